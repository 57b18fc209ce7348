/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP
	extends EntityPlayer
{
	public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer( this );

	public EntityPlayerMP( World world, String name )
	{
		super( world, name );
	}
}
