/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.util;

import net.minecraft.entity.player.EntityPlayer;

public class DamageSource
{
	/** Damage dealt by a player. */
	public static DamageSource func_76365_a( EntityPlayer player )
	{
		return new DamageSource();
	}

	/** Marks the damage as absolute; armor is not modelled here. */
	public DamageSource func_151518_m()
	{
		return this;
	}
}
