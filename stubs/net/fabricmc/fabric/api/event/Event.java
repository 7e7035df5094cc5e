// Stand-in for Fabric API's Event: the game's part runs the listeners it holds
package net.fabricmc.fabric.api.event;

import java.util.List;

public record Event<T>(List<T> listeners) {
	public void register(T listener) {
		listeners.add(listener);
	}
}
