/*
 * Mod entry point that registers the death and respawn listeners at initialization.
 */
package com.caldedex.keepinventory;

import net.fabricmc.api.ModInitializer;

public class KeepInventoryMod implements ModInitializer {
	public static final String MOD_ID = "keepinventory";

	@Override
	public void onInitialize() {
		KeepInventoryHandler.register();
	}
}
