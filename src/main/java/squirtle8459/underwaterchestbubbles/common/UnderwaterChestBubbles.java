/*
 * Mod entry point: Forge picks a side-specific proxy and, at initialization, forwards the event to
 * it, which registers the chest-bubble handler.
 */
package squirtle8459.underwaterchestbubbles.common;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@Mod(modid = UnderwaterChestBubbles.modid, name = "Underwater Chest Bubbles", version = UnderwaterChestBubbles.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class UnderwaterChestBubbles {

	public static final String modid = "ucb";
	public static final String VERSION = "0.1 Beta";
	/**
	 * Forge injects ClientProxy on the client and CommonProxy on a dedicated server before init
	 * runs.
	 */
	@SidedProxy(clientSide = "squirtle8459.underwaterchestbubbles.client.ClientProxy", serverSide = "squirtle8459.underwaterchestbubbles.common.CommonProxy")
	public static CommonProxy proxy;

	@Mod.Instance(modid)
	public static UnderwaterChestBubbles instance;

	@Mod.EventHandler
	public void init(FMLInitializationEvent e) {
		proxy.init(e);

	}

}
