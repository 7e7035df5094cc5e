/*
 * Drives the mod through the stub game. Each test builds a player from words, where a word ending
 * in + gets the handler's KEEP_INVENTORY enchantment at level 1 and the word keepInventory turns
 * that rule on. It then fires the death listeners with Game.die and the respawn listeners with
 * Game.copyFrom, and compares the shown slots.
 */
package com.caldedex.keepinventory;

import static org.junit.Assert.assertEquals;

import java.util.List;

import net.minecraft.Game;
import net.minecraft.class_3222;
import org.junit.BeforeClass;
import org.junit.Test;

public class KeepInventoryHandlerTest {
	@BeforeClass
	public static void registerOnce() {
		// Runs once for the whole class, because the event listener lists are static and shared by
		// every test.
		new KeepInventoryMod().onInitialize();
	}

	@Test
	public void deathHoldsBackEnchantedStacksUntilTheDeathCopy() {
		class_3222 player = Game.player(List.of("sword+", "dirt", "totem_of_undying+"));
		Game.die(player);
		assertEquals("[dirt, totem_of_undying+]", inventory(player));
		// With alive true nothing comes back, yet the sword is still held for the death copy on
		// the next line.
		assertEquals("[]", inventory(Game.copyFrom(player, 36, true)));
		assertEquals("[sword+]", inventory(Game.copyFrom(player, 36, false)));
		// A second death copy finds nothing, so held stacks are handed back only once.
		assertEquals("[]", inventory(Game.copyFrom(player, 36, false)));
	}

	@Test
	public void keepInventoryRuleHoldsNothingBack() {
		class_3222 player = Game.player(List.of("keepInventory", "sword+"));
		Game.die(player);
		assertEquals("[sword+]", inventory(player));
	}

	@Test
	public void stacksThatDoNotFitAreDroppedAtThePlayer() {
		class_3222 player = Game.player(List.of("sword+", "pick+"));
		Game.die(player);
		// One slot: the sword takes it and the pick lands in the new player's dropped list.
		class_3222 respawned = Game.copyFrom(player, 1, false);
		assertEquals("[sword+]", inventory(respawned));
		assertEquals("[pick+]", Game.show(respawned.dropped()));
	}

	@Test
	public void laterDeathWithNothingEnchantedClearsTheEarlierEntry() {
		class_3222 player = Game.player(List.of("sword+"));
		Game.die(player);
		Game.die(player);
		assertEquals("[]", inventory(Game.copyFrom(player, 36, false)));
	}

	private static String inventory(class_3222 player) {
		return Game.show(player.method_31548().slots());
	}
}
