/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityJoinWorldEvent
	extends EntityEvent
{
	public final World world;

	public EntityJoinWorldEvent( Entity entity, World world )
	{
		super( entity );
		this.world = world;
	}
}
