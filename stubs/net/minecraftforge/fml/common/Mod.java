// Stand-in for Forge.
package net.minecraftforge.fml.common;

/**
 * Without Retention these cannot be read by reflection at run time, unlike Forge's.
 */
public @interface Mod {
	String modid();
	String name();
	String version();
	String acceptedMinecraftVersions();

	@interface EventBusSubscriber {}

	@interface Instance { String value(); }

	@interface EventHandler {}
}
