/*
 * Registers the chest-bubble interaction handler on the Forge event bus at initialization, for
 * client and server proxies alike.
 */
package squirtle8459.underwaterchestbubbles.common;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import squirtle8459.underwaterchestbubbles.render.RenderChestBubbles;

@Mod.EventBusSubscriber
public class CommonProxy {
	public void init(FMLInitializationEvent e) {
		// A single handler instance receives every interaction event.
		MinecraftForge.EVENT_BUS.register(new RenderChestBubbles());
	}
}
