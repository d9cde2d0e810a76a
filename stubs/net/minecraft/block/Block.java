// Stand-in for the game.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class Block {
	public final boolean solid;
	private final String name, displayName;
	private final IBlockState defaultState = () -> this;

	public Block(String name, String displayName, boolean solid) {
		this.name = name;
		this.displayName = displayName;
		this.solid = solid;
	}

	public String func_149732_F() { return displayName; }
	public IBlockState func_176223_P() { return defaultState; }
	public boolean hasTileEntity(IBlockState state) { return false; }
	public String toString() { return name; }
}
