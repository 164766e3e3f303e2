/*
 * Calls mixin handler methods directly through reflection, running them against stub Minecraft
 * classes instead of a game. Each test first sets a static Settings switch, then checks what the
 * handler reports; the switches are static and are not reset between tests. The run helper plays
 * the role Mixin would, supplying a cancellable callback when the handler wants one and reading
 * back whatever it set.
 */
package tech.seltezo.ToggleEnd;

import static org.junit.Assert.*;

import com.mojang.authlib.GameProfile;
import java.io.*;
import java.util.Arrays;
import java.util.stream.Stream;
import net.minecraft.*;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import tech.seltezo.ToggleEnd.mixin.*;

public class ToggleEndTest {
    // Does Mixin's part: an @Inject handler's target returns what it set
    static Object run(Object mixin, String handler, Object... args) throws Exception {
        // The handler is looked up on the superclass because callers pass anonymous subclasses,
        // whose own declared methods do not include it; get() throws when no method has that name.
        var m = Arrays.stream(mixin.getClass().getSuperclass().getDeclaredMethods()).filter(h -> h.getName().equals(handler)).findAny().get();
        m.setAccessible(true);
        // When the given arguments already fill every parameter, the handler takes no callback, so
        // its own return value is the result.
        if (m.getParameterCount() == args.length) return m.invoke(mixin, args);
        // Cancellable is true because setReturnValue cancels the call, which Mixin rejects on a
        // non-cancellable callback.
        var cir = new CallbackInfoReturnable<>(handler, true);
        m.invoke(mixin, Stream.concat(Arrays.stream(args), Stream.of(cir)).toArray());
        // Gives null when the handler set nothing.
        return cir.getReturnValue();
    }

    static PlayerManagerMixin server(boolean operator) {
        // Every profile gets the same fixed operator answer, which lets the last test compare the
        // two cases.
        return new PlayerManagerMixin() { public boolean method_14569(GameProfile profile) { return operator; } };
    }

    @Test public void startLogsLoaded() {
        var log = new ByteArrayOutputStream();
        var err = System.err;
        // The loaded message is expected on stderr, so the stream is captured and then restored.
        System.setErr(new PrintStream(log));
        new ToggleEnd().onInitialize();
        System.setErr(err);
        assertTrue(log.toString().contains("Toggle End Loaded!"));
    }

    @Test public void endPortalFrameFilling() throws Exception {
        Settings.disableEndPortalFrameFilling = true;
        assertEquals(class_1269.field_5811, run(new EnderEyeItemMixin() {}, "toggleEnd$conditionalEndPortalFrameFilling", new class_1838()));
    }

    @Test public void eyeOfEnderCasting() throws Exception {
        Settings.disableEyeOfEnderCasting = true;
        var stack = new class_1799();
        // The stub player returns the wrapped stack for any hand, so the same instance must come
        // back.
        assertSame(stack, ((class_1271<?>) run(new EnderEyeItemMixin() {}, "toggleEnd$conditionalEnderEyeCasting", null, new class_1657(stack), null)).value());
    }

    @Test public void fakeHardcore() throws Exception {
        Settings.fakeHardcore = true;
        assertEquals(true, run(server(false), "isHardcore", false));
    }

    @Test public void disablePlayerConnections() throws Exception {
        Settings.disablePlayerConnections = true;
        var refusal = (class_2561) run(server(false), "canPlayerJoin", null, new GameProfile());
        assertEquals(Settings.disablePlayerConnectionsJoinMessage, refusal.string());
        // For an operator, null means no refusal.
        assertNull(run(server(true), "canPlayerJoin", null, new GameProfile()));
    }
}
