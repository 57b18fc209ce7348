/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;

public class EntityStruckByLightningEvent
	extends EntityEvent
{
	public final EntityLightningBolt lightning;

	public EntityStruckByLightningEvent( Entity entity, EntityLightningBolt lightning )
	{
		super( entity );
		this.lightning = lightning;
	}
}
