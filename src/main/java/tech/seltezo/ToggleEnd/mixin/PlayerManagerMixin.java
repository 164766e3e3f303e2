/*
 * Mixin into class_3324 that changes two steps of player login based on Settings: the hardcore
 * value read during onPlayerConnect, and the join check in checkCanJoin. Both read static Settings
 * fields on every call, so toggling them affects the next connection.
 */
package tech.seltezo.ToggleEnd.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.mojang.authlib.GameProfile;

import java.net.SocketAddress;

import net.minecraft.class_2561;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import tech.seltezo.ToggleEnd.Settings;

@Mixin(class_3324.class)
public abstract class PlayerManagerMixin {

    /**
     * Shadow lets the mixin call the target class's own method_14569; it is declared abstract
     * because the real body comes from class_3324.
     */
    @Shadow public abstract boolean method_14569(GameProfile profile);

    /**
     * Only the value returned by this isHardcore() call inside onPlayerConnect is replaced;
     * nothing is written back to the world properties.
     */
    @ModifyExpressionValue(method = "onPlayerConnect", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/WorldProperties;isHardcore()Z"))
    private boolean isHardcore(boolean original) {
        // OR keeps a real hardcore world reported as hardcore, so fakeHardcore can only turn the
        // flag on, never off.
        return original || Settings.fakeHardcore;
    }

    // Operators may still join while connections are disabled
    @Inject(method = "checkCanJoin", at = @At("HEAD"), cancellable = true)
    private void canPlayerJoin(SocketAddress socketAddress, GameProfile gameProfile, CallbackInfoReturnable<class_2561> cir) {
        // Setting a return value skips the rest of checkCanJoin and returns the configured message
        // as text. Profiles passing method_14569, or any profile while the flag is off, fall
        // through to the normal checks.
        if (Settings.disablePlayerConnections && !this.method_14569(gameProfile)) cir.setReturnValue(class_2561.method_30163(Settings.disablePlayerConnectionsJoinMessage));
    }
}
