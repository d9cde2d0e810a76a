package squirtle8459.underwaterchestbubbles.render;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import squirtle8459.underwaterchestbubbles.client.ClientProxy;
import squirtle8459.underwaterchestbubbles.common.UnderwaterChestBubbles;

public class RenderChestBubblesTest {
	static final Block CHEST = new BlockContainer("minecraft:chest", "Chest", false);
	static final Block WATER = new Block("minecraft:water", "Water", false);
	static final BlockPos POS = new BlockPos(3, 10, 7), EAST = POS.func_177974_f();

	@BeforeClass
	public static void loadMod() {
		UnderwaterChestBubbles.proxy = new ClientProxy();
		new UnderwaterChestBubbles().init(new FMLInitializationEvent());
	}

	static World world(boolean client, BlockPos other, Block half) {
		World world = new World(client);
		world.place(POS, CHEST);
		world.place(other, half);
		world.place(POS.func_177984_a(), WATER);
		world.place(other.func_177984_a(), WATER);
		return world;
	}

	static List<double[]> rightClick(World world) throws Exception {
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(world, POS));
		return world.particles.get(EnumParticleTypes.WATER_BUBBLE);
	}

	@Test
	public void rightClickOnChestUnderWaterSpawnsBubbles() throws Exception {
		List<double[]> bubbles = rightClick(world(true, EAST, WATER));
		assertTrue(bubbles.size() >= 35 && bubbles.size() <= 203 && bubbles.size() % 7 == 0);
		for (double[] bubble : bubbles) {
			assertArrayEquals(new double[] {3.5, 11, 7.5, 0, 0.1, 0}, bubble, 0);
		}
	}
}
