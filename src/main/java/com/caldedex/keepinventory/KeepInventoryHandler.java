/*
 * Moves items carrying the keep_inventory enchantment out of a dying server player's inventory and
 * gives them back to the respawned player. Both listeners share the static RETAINED_ITEMS map
 * keyed by player UUID: the ALLOW_DEATH listener fills it, and the later COPY_FROM listener
 * empties it. The death always proceeds, and items that stay in the inventory are handled by the
 * game as usual.
 */
package com.caldedex.keepinventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1928;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public final class KeepInventoryHandler {
	/**
	 * Registry key for keepinventory:keep_inventory, resolved against the world's enchantment
	 * registry on each death.
	 */
	public static final class_5321<class_1887> KEEP_INVENTORY = class_5321.method_29179(
			class_7924.field_41265,
			class_2960.method_60655("keepinventory", "keep_inventory")
	);

	// Items held back from the death drop, keyed by player, until the player respawns
	private static final Map<UUID, List<class_1799>> RETAINED_ITEMS = new HashMap<>();

	private KeepInventoryHandler() {
	}

	public static void register() {
		ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, damageAmount) -> {
			if (entity instanceof class_3222 player) {
				retainEnchantedItems(player);
			}

			// Returning true never cancels the death; the listener only removes items before they
			// can drop.
			return true;
		});

		ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
			// Copies with alive true are skipped, so a stored list waits for the copy that follows
			// a death.
			if (alive) {
				return;
			}

			// Removing the list means it is restored at most once.
			List<class_1799> retained = RETAINED_ITEMS.remove(oldPlayer.method_5667());

			if (retained == null) {
				return;
			}

			for (class_1799 stack : retained) {
				// Stacks that method_7394 cannot place are passed to method_7329 instead of being
				// discarded.
				if (!newPlayer.method_31548().method_7394(stack)) {
					newPlayer.method_7329(stack, false, false);
				}
			}
		});
	}

	private static void retainEnchantedItems(class_3222 player) {
		class_3218 world = player.method_51469();

		// While game rule field_19389 is on, nothing is taken and the map is left as it was.
		if (world.method_64395().method_76185(class_1928.field_19389)) {
			return;
		}

		class_1661 inventory = player.method_31548();
		List<class_1799> retained = new ArrayList<>();

		for (int slot = 0; slot < inventory.method_5439(); slot++) {
			class_1799 stack = inventory.method_5438(slot);

			// Empty slots and field_8288 items are skipped, so they stay with the normal death
			// handling.
			if (stack.method_7960() || stack.method_31574(class_1802.field_8288)) {
				continue;
			}

			if (hasKeepInventoryEnchantment(stack, world)) {
				retained.add(stack.method_7972());
				// The slot is cleared after copying, so the item is not also dropped with the rest
				// of the inventory.
				inventory.method_5447(slot, class_1799.field_8037);
			}
		}

		// An empty result clears any list left from an earlier death, so stale items cannot come
		// back later.
		if (retained.isEmpty()) {
			RETAINED_ITEMS.remove(player.method_5667());
		} else {
			RETAINED_ITEMS.put(player.method_5667(), retained);
		}
	}

	private static boolean hasKeepInventoryEnchantment(class_1799 stack, class_3218 world) {
		var enchantments = world.method_30349().method_30530(class_7924.field_41265);
		// If the registry lacks the key, entry is null and no stack counts as enchanted.
		var entry = enchantments.method_46746(KEEP_INVENTORY).orElse(null);
		return entry != null && class_1890.method_8225(entry, stack) > 0;
	}
}
