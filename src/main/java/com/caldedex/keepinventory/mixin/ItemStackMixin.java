package com.caldedex.keepinventory.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * This mixin makes every non-empty stack except the totem of undying enchantable
 */
@Mixin(class_1799.class)
public class ItemStackMixin {
	/**
	 * Only the result of method_7923 is overridden; when the check below fails, the original
	 * method runs.
	 */
	@Inject(method = "method_7923", at = @At("HEAD"), cancellable = true)
	private void keepInventory$allowAnyNonTotem(CallbackInfoReturnable<Boolean> cir) {
		class_1799 stack = (class_1799) (Object) this;

		// An empty stack or a field_8288 stack is not forced, so either one keeps the original
		// answer.
		if (!stack.method_7960() && !stack.method_31574(class_1802.field_8288)) {
			cir.setReturnValue(true);
		}
	}
}
