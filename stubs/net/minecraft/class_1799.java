// Stand-in for Minecraft's ItemStack: an item with its enchantment levels
package net.minecraft;

import java.util.Map;

public record class_1799(class_1792 item, Map<class_5321<class_1887>, Integer> enchantments) {
	public static final class_1799 field_8037 = new class_1799(null, Map.of());

	/**
	 * Unlike Minecraft, there is no count or air check.
	 */
	public boolean method_7960() {
		return item == null;
	}

	public boolean method_31574(class_1792 other) {
		return other.equals(item);
	}

	public class_1799 method_7972() {
		return new class_1799(item, enchantments);
	}
}
