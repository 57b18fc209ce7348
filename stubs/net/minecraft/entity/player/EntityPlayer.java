/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class EntityPlayer
	extends EntityLivingBase
{
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	/** The chat messages this player received. */
	public final List<ChatComponentText> chat = new ArrayList<ChatComponentText>();
	private final String name;

	public EntityPlayer( World world, String name )
	{
		super( world );
		this.name = name;
	}

	public String func_70005_c_()
	{
		return name;
	}

	public UUID getPersistentID()
	{
		return UUID.nameUUIDFromBytes( name.getBytes( StandardCharsets.UTF_8 ) );
	}

	@Override
	public float func_70047_e()
	{
		return 1.62F;
	}

	/**
	 * Kept in chat for reading back rather than sent to a client.
	 */
	public void func_145747_a( ChatComponentText message )
	{
		chat.add( message );
	}

	/** Raises the item for use; using items over ticks is not modelled here. */
	public void func_71008_a( ItemStack stack, int duration )
	{
	}

	public ItemStack func_82169_q( int slot )
	{
		return field_71071_by.func_70440_f( slot );
	}
}
