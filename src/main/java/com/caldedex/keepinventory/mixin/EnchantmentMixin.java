package com.caldedex.keepinventory.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2588;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * This mixin lets the keep_inventory enchantment apply to any item except the totem of undying
 */
@Mixin(class_1887.class)
public class EnchantmentMixin {
	@Inject(
			method = {
					"method_60046",
					"method_58444",
					"method_8192"
			},
			at = @At("HEAD"),
			cancellable = true,
			require = 0
	)
	private void keepInventory$allowAnyNonTotem(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
		// Cast needed because the mixin class is merged into class_1887 at runtime.
		class_1887 enchantment = (class_1887) (Object) this;

		// keep_inventory is recognised by the translation key of its description, not by registry
		// id. The injection targets three method names with require 0, so a name that is absent
		// does not fail loading. Other enchantments fall through to the original method.
		if (enchantment.comp_2686().method_10851() instanceof class_2588 content
				&& content.method_11022().equals("enchantment.keepinventory.keep_inventory")) {
			// For example, any stack returns true except field_8288, which returns false.
			cir.setReturnValue(!stack.method_31574(class_1802.field_8288));
		}
	}
}
