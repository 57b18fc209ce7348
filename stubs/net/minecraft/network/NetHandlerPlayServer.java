/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer
{
	private final EntityPlayerMP player;

	public NetHandlerPlayServer( EntityPlayerMP player )
	{
		this.player = player;
	}

	/**
	 * Moves the player directly; no packet goes to a client.
	 */
	public void func_147364_a( double x, double y, double z, float yaw, float pitch )
	{
		player.func_70107_b( x, y, z );
		player.field_70177_z = yaw;
		player.field_70125_A = pitch;
	}
}
