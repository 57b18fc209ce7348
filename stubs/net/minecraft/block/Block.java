/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.block;

public class Block
{
	private final String name;

	public Block( String name )
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
