/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood
	extends Item
{
	/** Whether it can be eaten at full hunger. */
	public boolean field_77852_bZ;

	/**
	 * Stores none of its arguments, unlike the host.
	 */
	public ItemFood( int amount, float saturation, boolean wolfsFavorite )
	{
	}

	public ItemFood func_77848_i()
	{
		field_77852_bZ = true;
		return this;
	}

	/** The host's "eaten": one of the stack is used up, then the food's effect. */
	public ItemStack func_77654_b( ItemStack stack, World world, EntityPlayer player )
	{
		stack.field_77994_a--;
		func_77849_c( stack, world, player );
		return stack;
	}

	protected void func_77849_c( ItemStack stack, World world, EntityPlayer player )
	{
	}
}
