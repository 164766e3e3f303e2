/*
 * Holds static @Config switches, false by default, plus the refusal text canPlayerJoin returns.
 */
package tech.seltezo.ToggleEnd;

import dev.xpple.betterconfig.api.Config;

public class Settings {
    @Config public static boolean disableEndPortalFrameFilling, disableEyeOfEnderCasting, fakeHardcore, disablePlayerConnections;
    @Config public static String disablePlayerConnectionsJoinMessage = "Server closed";
}
