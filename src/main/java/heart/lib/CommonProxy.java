package heart.lib;

import heart.ExtendedPlayer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Player data that outlives the player entity, such as across a death, kept by save key.
 */
public class CommonProxy
{

	/**
	 * Static, so entries outlive entities and games within one JVM. Game.start clears Steve's key.
	 */
	private static final Map<String, NBTTagCompound> extendedEntityData = new HashMap<String, NBTTagCompound>();

	public static void storeEntityData( String key, NBTTagCompound compound )
	{
		extendedEntityData.put( key, compound );
	}

	/**
	 * Hands the stored compound back and forgets it; null when there is none.
	 */
	public static NBTTagCompound getEntityData( String key )
	{
		// remove: each stored compound can be fetched only once.
		return extendedEntityData.remove( key );
	}

	public static String getSaveKey( EntityPlayer player )
	{
		// E.g. "Steve:" followed by ExtendedPlayer.HEARTS.
		return player.func_70005_c_() + ":" + ExtendedPlayer.HEARTS;
	}
}
