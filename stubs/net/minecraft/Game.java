// Stand-in for the game: loads the mod as Fabric does, then runs a death and a respawn
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.caldedex.keepinventory.KeepInventoryHandler;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;

public final class Game {
	public static void main(String[] args) throws Exception {
		String json = new String(Game.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		String main = json.replaceAll("(?s).*\"main\": \\[\"(.+?)\".*", "$1");
		((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
		class_3222 player = player(List.of(args));
		die(player);
		System.out.println("left at death: " + show(player.method_31548().slots()));
		class_3222 respawned = copyFrom(player, 36, false);
		System.out.println("after respawn: " + show(respawned.method_31548().slots()) + ", dropped: " + show(respawned.dropped()));
	}

	// Words naming a rule turn it on, the others are stacks
	public static class_3222 player(List<String> words) {
		class_3222 player = player(new class_3218(new class_1928(Set.copyOf(words)), new class_5455()), UUID.randomUUID(), 36);
		for (String word : words.stream().filter(word -> !word.equals(class_1928.field_19389)).toList()) {
			player.method_31548().method_7394(new class_1799(new class_1792(word.replace("+", "")), word.endsWith("+") ? Map.of(KeepInventoryHandler.KEEP_INVENTORY, 1) : Map.of()));
		}
		return player;
	}

	public static void die(class_3222 player) {
		// Every listener runs and each result is ignored, whereas in Fabric API the first false
		// from ALLOW_DEATH stops the rest and cancels the death.
		ServerLivingEntityEvents.ALLOW_DEATH.listeners().forEach(listener -> listener.allowDeath(player, null, 20));
	}

	public static class_3222 copyFrom(class_3222 oldPlayer, int slots, boolean alive) {
		// The new player always starts empty, whereas Minecraft's copyFrom carries the inventory
		// over when alive or keepInventory is on.
		class_3222 newPlayer = player(oldPlayer.method_51469(), oldPlayer.method_5667(), slots);
		ServerPlayerEvents.COPY_FROM.listeners().forEach(listener -> listener.copyFromPlayer(oldPlayer, newPlayer, alive));
		return newPlayer;
	}

	public static String show(List<class_1799> stacks) {
		return stacks.stream().filter(stack -> !stack.method_7960())
				.map(stack -> stack.item().name() + (stack.enchantments().isEmpty() ? "" : "+")).toList().toString();
	}

	private static class_3222 player(class_3218 world, UUID uuid, int slots) {
		List<class_1799> empty = Collections.nCopies(slots, class_1799.field_8037);
		return new class_3222(world, uuid, new class_1661(new ArrayList<>(empty)), new ArrayList<>());
	}
}
