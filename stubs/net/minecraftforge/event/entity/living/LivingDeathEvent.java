/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingDeathEvent
	extends EntityEvent
{
	/**
	 * No damage source here, unlike the host's event.
	 */
	public LivingDeathEvent( EntityLivingBase entity )
	{
		super( entity );
	}
}
