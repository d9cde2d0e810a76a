// Stand-in for the game.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class BlockContainer extends Block {
	public BlockContainer(String name, String displayName, boolean solid) { super(name, displayName, solid); }

	public boolean hasTileEntity(IBlockState state) { return true; }
}
