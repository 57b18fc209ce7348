/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource
{
	private final Entity entity;

	protected DamageSource( Entity entity )
	{
		this.entity = entity;
	}

	/** Damage dealt by a player. */
	public static DamageSource func_76365_a( EntityPlayer player )
	{
		return new DamageSource( player );
	}

	/** Marks the damage as absolute; armor is not modelled here. */
	public DamageSource func_151518_m()
	{
		return this;
	}

	public Entity func_76346_g()
	{
		return entity;
	}
}
