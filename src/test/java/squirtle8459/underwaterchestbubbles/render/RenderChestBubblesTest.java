/*
 * Tests the mod's chest-bubble handler through the event bus. The mod is set up once with the
 * client proxy. Each test builds a stub World with a chest at POS, a second block beside it and
 * water above both. It then posts a click on POS and reads the water-bubble particles the world
 * recorded, and the last test calls isChest and connectedChest directly.
 */
package squirtle8459.underwaterchestbubbles.render;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.state.IBlockState;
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
	static final Block STONE = new Block("minecraft:stone", "Stone", true);
	/**
	 * With the stub BlockPos, EAST is (4, 10, 7).
	 */
	static final BlockPos POS = new BlockPos(3, 10, 7), EAST = POS.func_177974_f();

	@BeforeClass
	public static void loadMod() {
		// Runs once per class, because the stub bus keeps every registered listener in one static
		// list that is never emptied.
		UnderwaterChestBubbles.proxy = new ClientProxy();
		new UnderwaterChestBubbles().init(new FMLInitializationEvent());
	}

	static World world(boolean client, BlockPos other, Block half) {
		World world = new World(client);
		world.place(POS, CHEST);
		// If other is POS, as in one noBubbles case, half replaces the chest.
		world.place(other, half);
		world.place(POS.func_177984_a(), WATER);
		world.place(other.func_177984_a(), WATER);
		return world;
	}

	static List<double[]> rightClick(World world) throws Exception {
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(world, POS));
		// Map.get gives null when no bubble was spawned, so tests that expect none check
		// particles.isEmpty instead.
		return world.particles.get(EnumParticleTypes.WATER_BUBBLE);
	}

	// The first and last column of the bubbles, as x,z, and how many columns there are.
	static String columns(World world) throws Exception {
		// The keys are sorted as strings, which matches numeric order here because each value has
		// one digit before the point, as in "3.25" before "3.5" before "4.75". With no bubbles,
		// rightClick gives null and this line throws.
		List<String> columns = rightClick(world).stream().map(b -> b[0] + "," + b[2]).distinct().sorted().collect(Collectors.toList());
		return columns.get(0) + " " + columns.get(columns.size() - 1) + " " + columns.size();
	}

	@Test
	public void rightClickOnChestUnderWaterSpawnsBubbles() throws Exception {
		List<double[]> bubbles = rightClick(world(true, EAST, WATER));
		assertTrue(bubbles.size() >= 35 && bubbles.size() <= 203 && bubbles.size() % 7 == 0);
		for (double[] bubble : bubbles) {
			// Each bubble starts at the centre of POS in x and z, one block up (10 + 1), and moves
			// straight up at 0.1.
			assertArrayEquals(new double[] {3.5, 11, 7.5, 0, 0.1, 0}, bubble, 0);
		}
	}

	@Test
	public void doubleChestSpreadsColumnsAlongThePair() throws Exception {
		// A pair along x spans blocks 3 and 4, and its seven columns run from 3.25 to 4.75, a
		// quarter block in from each outer edge. The next pair, at z 6 and 7, spreads from 6.25 to
		// 7.75 in z.
		assertEquals("3.25,7.5 4.75,7.5 7", columns(world(true, EAST, CHEST)));
		assertEquals("3.5,6.25 3.5,7.75 7", columns(world(true, POS.func_177978_c(), CHEST)));
		// A display name that is an equal but separate String still pairs.
		assertEquals("3.25,7.5 4.75,7.5 7", columns(world(true, EAST, new BlockContainer("minecraft:chest", new String("Chest"), false))));
		// A trapped chest does not pair, which leaves one centred column.
		assertEquals("3.5,7.5 3.5,7.5 1", columns(world(true, EAST, new BlockContainer("minecraft:trapped_chest", "Trapped Chest", false))));
	}

	@Test
	public void noBubbles() throws Exception {
		World left = world(true, EAST, WATER);
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(left, POS));
		assertTrue(left.particles.isEmpty());
		World airAbove = new World(true);
		airAbove.place(POS, CHEST);
		World blocked = world(true, EAST, CHEST);
		// Stone above one half stops the bubbles for the whole double chest.
		blocked.place(EAST.func_177984_a(), STONE);
		// There are no bubbles in a world that is not remote, with air above the chest, or with
		// stone at POS in place of the chest.
		for (World world : new World[] {world(false, EAST, WATER), airAbove, world(true, POS, STONE), blocked}) {
			rightClick(world);
			assertTrue(world.particles.isEmpty());
		}
	}

	@Test
	public void isChestAndConnectedChest() {
		RenderChestBubbles handler = new RenderChestBubbles();
		World world = world(true, EAST, WATER);
		assertTrue(handler.isChest(CHEST, world));
		// A block named like a chest but with no tile entity is not a chest; the subclass below,
		// which only adds a tile entity, is one.
		assertFalse(handler.isChest(new Block("minecraft:chest", "Chest", false), world));
		assertFalse(handler.isChest(new BlockContainer("minecraft:furnace", "Furnace", true), world));
		assertTrue(handler.isChest(new Block("minecraft:chest", "Chest", false) {
			public boolean hasTileEntity(IBlockState state) { return true; }
		}, world));
		// Here connectedChest gives the block at index 1 of the list, which is the water above
		// POS.
		assertSame(WATER, handler.connectedChest(world, new ArrayList<>(Arrays.asList(POS, POS.func_177984_a())), 1));
	}
}
