// BetterConfig stand-in: marks a setting
package dev.xpple.betterconfig.api;
/**
 * No runtime retention here, unlike BetterConfig's.
 */
public @interface Config {}
