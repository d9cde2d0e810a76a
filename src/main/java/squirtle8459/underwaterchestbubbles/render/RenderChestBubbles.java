package squirtle8459.underwaterchestbubbles.render;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Client-side handler that spawns water bubble particles above a chest, or a double chest, when a
 * player interacts with it.
 */
public class RenderChestBubbles {

	@SubscribeEvent
	public void openContainerEvent(PlayerInteractEvent event) {
		// Initializes simple variables
		boolean leftclicked = event.toString().toLowerCase().contains("leftclickblock");
		
		World world = event.getWorld();
		// Particles are only visible on the client, so the server side of each event returns here
		// without doing anything.
		if (!world.field_72995_K) { // If the world is not client-side, exit the method
			return;
		}
		
		
		BlockPos pos = event.getPos();
		// Get the block the player clicked on
		Block block = world.func_180495_p(pos).func_177230_c();
		
		// If the block isn't a container or a chest, exit the method, otherwise proceed
		if (!isChest(block, world)) {
			return;
		}
		
		// Initializes variables
		Random rand = new Random();
		// Between 5 and 29 bubbles are spawned for each column position.
		int bubbleCount = 5 + rand.nextInt(25);
		double modX = 0, modZ = 0;
		EnumFacing face = null;
		boolean createbubbles = canOpen(world, pos) || isChest(world.func_180495_p(pos.func_177984_a()).func_177230_c(), world);
		
		// Get the x, y, and z coordinates
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		
		// Get the four connecting blocks
		Block blocks[] = {world.func_180495_p(pos.func_177978_c()).func_177230_c(), world.func_180495_p(pos.func_177974_f()).func_177230_c(), world.func_180495_p(pos.func_177976_e()).func_177230_c(), world.func_180495_p(pos.func_177968_d()).func_177230_c()};
		BlockPos nextPos[] = {pos.func_177978_c(), pos.func_177974_f(), pos.func_177976_e(), pos.func_177968_d()};
		
		// Checks for double chests (north, east, west, south)
		for (int i = 0; i < blocks.length; i++) {
			// nextPos holds new BlockPos objects, so this reference check never filters anything
			// and every neighbour is tested.
			if (nextPos[i] != pos && isChest(blocks[i], world)) {
				// The offset points toward the other half, so a north neighbour gives modZ = -1
				// and an east one gives modX = 1.
				if (i == 0) modZ = -1;
				if (i == 1) modX = 1;
				if (i == 2) modX = -1;
				if (i == 3) modZ = 1;
				
				// Variables to make sure the chest can be opened
				boolean isChestAbove1 = isChest(world.func_180495_p(pos.func_177984_a()).func_177230_c(), world);
				boolean isChestAbove2 = isChest(world.func_180495_p(nextPos[i].func_177984_a()).func_177230_c(), world);
				boolean canOpenFirstChest = canOpen(world, pos);
				boolean canOpenSecondChest = canOpen(world, nextPos[i]);
				
				// Logic to determine if the chest can be opened
				// Makes sure that the chest can be opened or a chest is above it
				boolean verifyFirstChest = canOpenFirstChest || isChestAbove1;
				boolean verifySecondChest = canOpenSecondChest || isChestAbove2;
				
				
				// Makes sure both halves of the double chest have the same name
				if (modX + modZ != 0) {
					if (!block.func_149732_F().equals(blocks[i].func_149732_F())) {
						modX = 0;
						modZ = 0;
					}
				}
				
				// Insures that both blocks can be opened, if not then don't let bubbles be made
				if (!(verifyFirstChest && verifySecondChest)) {
					createbubbles = false;
				}
			}
		}
		
		// Seven steps from -0.75 to 0.75 spread the columns along the double chest's axis; on a
		// single chest all seven land on the centre.
		for (double m = -0.75; m < 1.0; m+=0.25) {
			double n = m, p = m;
			if (modX == 0) n = 0;
			if (modZ == 0) p = 0;
			
			// Left clicks and chests with air directly above get no bubbles.
			if (createbubbles && !leftclicked && world.func_180495_p(pos.func_177984_a()).func_177230_c() != Blocks.field_150350_a) {
				for (int q = 0; q < bubbleCount; q+=1) {
					// With modX = 1 the x coordinate runs from x+0.75 to x+2.25, which is centred
					// on the seam between the two halves.
					world.func_175688_a(EnumParticleTypes.WATER_BUBBLE, x+0.5+(modX/2)+n, y+1, z+0.5+(modZ/2)+p, 0, 0.1, 0, 0);
					
				}	
			}
		}	
	}
	
	public boolean isChest(Block block, World world) {
		// A block counts as a chest only if its name contains "chest" and it has a tile entity,
		// whether or not it is a BlockContainer.
		if (block instanceof BlockContainer || block.toString().contains("chest")) { // Checks if the block is a container or named like a chest
			if (block.hasTileEntity(block.func_176223_P())) { // Checks if the block clicked has a tile entity
				if (block.toString().contains("chest")) { // Checks if the block is a chest
					return true;
				}
			}
		}
		return false;
	}
	
	public Block connectedChest(World world, ArrayList list, int i) {
		Block block = world.func_180495_p((BlockPos) list.get(i)).func_177230_c();
		return block;
	}
	
	/**
	 * Returns true if the given chest is not obstructed.
	 */
	private boolean canOpen(World worldIn, BlockPos pos) {
		// Only the block directly above matters, checked on its down face.
		return !worldIn.func_180495_p(pos.func_177984_a()).doesSideBlockChestOpening(worldIn, pos.func_177984_a(), EnumFacing.DOWN);
	}
}
