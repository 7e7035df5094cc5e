// Stand-in for Minecraft's ServerPlayerEntity; it keeps what it drops
package net.minecraft;

import java.util.List;
import java.util.UUID;

public record class_3222(class_3218 method_51469, UUID method_5667, class_1661 method_31548, List<class_1799> dropped) {
	/**
	 * Flags are ignored; Minecraft spawns an item entity instead.
	 */
	public void method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
		dropped.add(stack);
	}
}
