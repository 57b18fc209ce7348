/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
	public ItemStack[] field_70462_a = new ItemStack[ 36 ];
	/** Armor: 0 boots, 1 legs, 2 chest, 3 helmet. */
	public ItemStack[] field_70460_b = new ItemStack[ 4 ];
	public int field_70461_c;

	/**
	 * Any slot is read here; the host gives null outside hotbar slots 0 to 8.
	 */
	public ItemStack func_70448_g()
	{
		return field_70462_a[ field_70461_c ];
	}

	public ItemStack func_70440_f( int slot )
	{
		return field_70460_b[ slot ];
	}
}
