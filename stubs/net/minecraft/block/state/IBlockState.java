// Stand-in for the game.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockState {
	Block func_177230_c();

	/**
	 * Ignores world, pos and side, which Forge passes on to the block; only solid decides.
	 */
	default boolean doesSideBlockChestOpening(World world, BlockPos pos, EnumFacing side) {
		return func_177230_c().solid;
	}
}
