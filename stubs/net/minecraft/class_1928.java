// Stand-in for Minecraft's GameRules: the rules that are on
package net.minecraft;

import java.util.Set;

public record class_1928(Set<String> on) {
	public static final String field_19389 = "keepInventory";

	public boolean method_76185(String rule) {
		return on.contains(rule);
	}
}
