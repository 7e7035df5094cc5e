// Stand-in for Minecraft's Registry: it holds an entry when a data pack on the class path defines it
package net.minecraft;

import java.util.Optional;

public record class_2378<T>(class_2960 id) {
	public Optional<class_5321<T>> method_46746(class_5321<T> key) {
		String file = "/data/" + key.value().namespace() + "/" + id.path() + "/" + key.value().path() + ".json";
		return Optional.ofNullable(getClass().getResource(file)).map(found -> key);
	}
}
