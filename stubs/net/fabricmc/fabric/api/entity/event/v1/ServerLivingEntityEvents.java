// Stand-in for Fabric API's ServerLivingEntityEvents
package net.fabricmc.fabric.api.entity.event.v1;

import java.util.ArrayList;

import net.fabricmc.fabric.api.event.Event;

public final class ServerLivingEntityEvents {
	public static final Event<AllowDeath> ALLOW_DEATH = new Event<>(new ArrayList<>());

	public interface AllowDeath {
		/**
		 * Typed Object here, where Fabric API takes a LivingEntity and a DamageSource.
		 */
		boolean allowDeath(Object entity, Object source, float damageAmount);
	}
}
