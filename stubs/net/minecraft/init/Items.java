/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	public static final Item field_151137_ax = new Item().func_77655_b( "redstone" ), field_151166_bC = new Item().func_77655_b( "emerald" ),
		field_151103_aS = new Item().func_77655_b( "bone" ), field_151100_aR = new Item().func_77655_b( "dyePowder" );
}
