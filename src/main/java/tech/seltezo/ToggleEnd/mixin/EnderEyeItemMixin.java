/*
 * Mixin into class_1777 that injects at the head of its use and useOnBlock methods. When the
 * matching Settings flag is set, it returns early with a fixed result so the original body never
 * runs. The flags are static fields read on each call, so config changes apply to the next use.
 */
package tech.seltezo.ToggleEnd.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1777;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import tech.seltezo.ToggleEnd.Settings;

@Mixin(class_1777.class)
public class EnderEyeItemMixin {
    @Inject(method = "useOnBlock", at = @At("HEAD"), cancellable = true)
    private void toggleEnd$conditionalEndPortalFrameFilling(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        // With the flag off, the callback is left untouched and the original useOnBlock continues
        // as normal.
        if (Settings.disableEndPortalFrameFilling) cir.setReturnValue(class_1269.field_5811);
    }

    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void toggleEnd$conditionalEnderEyeCasting(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        // The early result wraps the stack that user returns for the given hand, rather than a new
        // or modified stack.
        if (Settings.disableEyeOfEnderCasting) cir.setReturnValue(class_1271.method_22430(user.method_5998(hand)));
    }
}
