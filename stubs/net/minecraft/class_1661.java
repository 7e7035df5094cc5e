// Stand-in for Minecraft's PlayerInventory: a fixed number of slots
package net.minecraft;

import java.util.List;

public record class_1661(List<class_1799> slots) {
	public int method_5439() {
		return slots.size();
	}

	public class_1799 method_5438(int slot) {
		return slots.get(slot);
	}

	public void method_5447(int slot, class_1799 stack) {
		slots.set(slot, stack);
	}

	/**
	 * Never merges into a matching stack, unlike Minecraft's insertStack.
	 */
	public boolean method_7394(class_1799 stack) {
		int free = slots.indexOf(class_1799.field_8037);
		return free >= 0 && slots.set(free, stack) != null;
	}
}
