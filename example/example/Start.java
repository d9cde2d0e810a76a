/*
 * Sets up the mod the way Forge would for one side, which is the client unless the first argument
 * is "server". It then builds a world with one lone chest and a two-chest pair, each with water
 * above, and posts two right clicks and a left click to the event bus. After each click it prints
 * how many water-bubble particles were recorded and the distinct x and z they sit at.
 */
package example;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import squirtle8459.underwaterchestbubbles.common.CommonProxy;
import squirtle8459.underwaterchestbubbles.common.UnderwaterChestBubbles;

// Does Forge's part for the client, or the server given "server", and clicks chests in a stand-in world.
public class Start {
	public static void main(String[] args) throws Exception {
		boolean client = args.length == 0 || !args[0].equals("server");
		// The proxy field must be public and carry a SidedProxy kept at run time; otherwise
		// getAnnotation gives null and the next line throws.
		SidedProxy sided = UnderwaterChestBubbles.class.getField("proxy").getAnnotation(SidedProxy.class);
		UnderwaterChestBubbles.proxy = (CommonProxy) Class.forName(client ? sided.clientSide() : sided.serverSide()).newInstance();
		UnderwaterChestBubbles.instance = new UnderwaterChestBubbles();
		UnderwaterChestBubbles.instance.init(new FMLInitializationEvent());

		// The world's remote flag follows the side, and the test expects no bubbles in a world
		// that is not remote.
		World world = new World(client);
		BlockPos single = new BlockPos(0, 64, 0), pair = new BlockPos(4, 64, 0);
		// With the stub BlockPos, pair's neighbour is (5, 64, 0), so those two chests lie side by
		// side along x.
		for (BlockPos pos : new BlockPos[] {single, pair, pair.func_177974_f()}) {
			world.place(pos, new BlockContainer("minecraft:chest", "Chest", false));
			world.place(pos.func_177984_a(), new Block("minecraft:water", "Water", false));
		}
		for (PlayerInteractEvent click : new PlayerInteractEvent[] {new PlayerInteractEvent.RightClickBlock(world, single),
				new PlayerInteractEvent.RightClickBlock(world, pair), new PlayerInteractEvent.LeftClickBlock(world, single)}) {
			// Cleared before each click so the printed count is that click's alone; when nothing
			// was spawned, getOrDefault gives an empty list.
			world.particles.clear();
			MinecraftForge.EVENT_BUS.post(click);
			List<double[]> bubbles = world.particles.getOrDefault(EnumParticleTypes.WATER_BUBBLE, new ArrayList<>());
			List<Double> x = bubbles.stream().map(b -> b[0]).distinct().sorted().collect(Collectors.toList());
			List<Double> z = bubbles.stream().map(b -> b[2]).distinct().sorted().collect(Collectors.toList());
			System.out.println(click.getClass().getSimpleName() + " at " + click.getPos() + ": " + bubbles.size() + " bubbles, x " + x + ", z " + z);
		}
	}
}
