/*
 * Mod entry point that, on initialization, builds the "toggleend" configuration backed by the
 * static fields of Settings, which the mixins read at runtime.
 */
package tech.seltezo.ToggleEnd;

import dev.xpple.betterconfig.api.ModConfigBuilder;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToggleEnd implements ModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("toggle-end");

    @Override
    public void onInitialize() {
        new ModConfigBuilder("toggleend", Settings.class).build();
        LOGGER.info("Toggle End Loaded!");
    }
}
