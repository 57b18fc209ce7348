/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

public class EntityItemPickupEvent
	extends EntityEvent
{
	public final EntityItem item;

	public EntityItemPickupEvent( EntityPlayer player, EntityItem item )
	{
		super( player );
		this.item = item;
	}
}
