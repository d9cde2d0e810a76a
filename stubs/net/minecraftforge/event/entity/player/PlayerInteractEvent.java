// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerInteractEvent {
	private final World world;
	private final BlockPos pos;

	/**
	 * Takes the world directly, where Forge's event gets it from the player who clicked.
	 */
	PlayerInteractEvent(World world, BlockPos pos) {
		this.world = world;
		this.pos = pos;
	}

	public World getWorld() { return world; }
	public BlockPos getPos() { return pos; }

	public static class RightClickBlock extends PlayerInteractEvent {
		public RightClickBlock(World world, BlockPos pos) { super(world, pos); }
	}

	public static class LeftClickBlock extends PlayerInteractEvent {
		public LeftClickBlock(World world, BlockPos pos) { super(world, pos); }
	}
}
