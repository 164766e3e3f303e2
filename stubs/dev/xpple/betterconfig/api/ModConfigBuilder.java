// BetterConfig stand-in: in the game, /config sets the @Config fields
package dev.xpple.betterconfig.api;
public class ModConfigBuilder {
    public ModConfigBuilder(String modId, Class<?> configs) {}
    /**
     * Empty here; BetterConfig registers the config.
     */
    public void build() {}
}
