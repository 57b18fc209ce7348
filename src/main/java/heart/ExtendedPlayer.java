/*
 * Holds six per-player counters as Forge extended properties registered under HEARTS. The counters
 * sit in a nested compound under that same key. saveNBTData writes it, and loadNBTData and the
 * constructor read it back with the same key names. saveProxyData and loadProxyData pass that
 * compound through the CommonProxy store keyed by getSaveKey. The constructor reads the same
 * store, so a new instance starts from the last stored counts.
 */
package heart;

import heart.lib.CommonProxy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class ExtendedPlayer
	implements IExtendedEntityProperties
{

	/**
	 * Serves both as the registration key and as the name of the nested compound, so register, get
	 * and all the NBT methods depend on it.
	 */
	public final static String HEARTS = "Hearts";

	/**
	 * Kept only to derive the save key that the constructor looks up in the CommonProxy store.
	 */
	private final EntityPlayer player;
	private int countHearts;
	private int countDamage;
	private int scytheKillCount;
	private int scytheResource;
	private int hammerKillCount;
	private int hammerResource;

	//constructor
	public ExtendedPlayer( EntityPlayer player )
	{
		this.player = player;
		try
		{
			// Any exception in this block lands in the catch, which zeroes all six counters,
			// including ones already read before the failure. A missing stored compound or a
			// missing Hearts entry are such exceptions.
			NBTTagCompound compound = CommonProxy.getEntityData( CommonProxy.getSaveKey( this.player ) );
			NBTTagCompound properties = (NBTTagCompound) compound.func_74781_a( HEARTS );
			countHearts = properties.func_74762_e( "CountHearts" );
			countDamage = properties.func_74762_e( "CountDamage" );
			scytheKillCount = properties.func_74762_e( "ScytheKillCount" );
			scytheResource = properties.func_74762_e( "ScytheResource" );
			hammerKillCount = properties.func_74762_e( "HammerKillCount" );
			hammerResource = properties.func_74762_e( "HammerResource" );
		}
		catch( Exception e )
		{
			//no stored data, start from zero
			countHearts = 0;
			countDamage = 0;
			scytheKillCount = 0;
			scytheResource = 0;
			hammerKillCount = 0;
			hammerResource = 0;
		}
	}

	public static final void register( EntityPlayer player )
	{
		// Each call builds a new instance that loads from the store in its constructor;
		// HeartHandler calls this only when get returns null.
		player.registerExtendedProperties( ExtendedPlayer.HEARTS, new ExtendedPlayer( player ) );
	}

	public static final ExtendedPlayer get( EntityPlayer player )
	{
		// Returns null for a player that was never registered.
		return (ExtendedPlayer) player.getExtendedProperties( HEARTS );
	}

	@Override
	public void saveNBTData( NBTTagCompound compound )
	{
		NBTTagCompound properties = new NBTTagCompound();
		properties.func_74768_a( "CountHearts", this.countHearts );
		properties.func_74768_a( "CountDamage", this.countDamage );
		properties.func_74768_a( "ScytheKillCount", this.scytheKillCount );
		properties.func_74768_a( "ScytheResource", this.scytheResource );
		properties.func_74768_a( "HammerKillCount", this.hammerKillCount );
		properties.func_74768_a( "HammerResource", this.hammerResource );
		compound.func_74782_a( HEARTS, properties );
	}

	@Override
	public void loadNBTData( NBTTagCompound compound )
	{
		NBTTagCompound properties = (NBTTagCompound) compound.func_74781_a( HEARTS );
		// With no Hearts entry the current counters are kept as they are rather than reset to
		// zero.
		if( properties == null )
		{
			return;
		}
		this.countHearts = properties.func_74762_e( "CountHearts" );
		this.countDamage = properties.func_74762_e( "CountDamage" );
		this.scytheKillCount = properties.func_74762_e( "ScytheKillCount" );
		this.scytheResource = properties.func_74762_e( "ScytheResource" );
		this.hammerKillCount = properties.func_74762_e( "HammerKillCount" );
		this.hammerResource = properties.func_74762_e( "HammerResource" );
	}

	@Override
	public void init( Entity entity, World world )
	{

	}

	public int getDamageCount()
	{
		return this.countDamage;
	}

	public void setDamageCount( int count )
	{
		this.countDamage = count;
	}

	public void addDamageCount()
	{
		this.countDamage += 1;
	}

	public int getHeartCount()
	{
		return this.countHearts;
	}

	public void setHeartCount( int count )
	{
		this.countHearts = count;
	}

	/**
	 * Increments with no cap; the limit check happens in HeartHandler before this is called.
	 */
	public void addHeartCount()
	{
		this.countHearts += 1;
	}

	public int getScytheKillCount()
	{
		return this.scytheKillCount;
	}

	public void setScytheKillCount( int count )
	{
		this.scytheKillCount = count;
	}

	public void addScytheKillCount()
	{
		this.scytheKillCount += 1;
	}

	public int getScytheResource()
	{
		return this.scytheResource;
	}

	public void setScytheResource( int count )
	{
		this.scytheResource = count;
	}

	/**
	 * count may be negative to spend the resource; the result is clamped at zero but has no upper
	 * bound, e.g. 3 plus -5 gives 0 and 3 plus 5 gives 8.
	 */
	public void addScytheResource( int count )
	{
		this.scytheResource += count;
		if( this.scytheResource < 0 )
		{
			this.scytheResource = 0;
		}
	}

	public int getHammerKillCount()
	{
		return this.hammerKillCount;
	}

	public void setHammerKillCount( int count )
	{
		this.hammerKillCount = count;
	}

	public void addHammerKillCount()
	{
		this.hammerKillCount += 1;
	}

	public int getHammerResource()
	{
		return this.hammerResource;
	}

	public void setHammerResource( int count )
	{
		this.hammerResource = count;
	}

	/**
	 * Same clamping as addScytheResource, e.g. 2 plus -4 gives 0.
	 */
	public void addHammerResource( int count )
	{
		this.hammerResource += count;
		if( this.hammerResource < 0 )
		{
			this.hammerResource = 0;
		}
	}

	public static void saveProxyData( EntityPlayer player )
	{
		ExtendedPlayer playerData = ExtendedPlayer.get( player );
		NBTTagCompound savedData = new NBTTagCompound();
		// saveNBTData nests the counters under HEARTS inside savedData, which is the shape the
		// constructor and loadNBTData unpack from the store.
		playerData.saveNBTData( savedData );
		CommonProxy.storeEntityData( CommonProxy.getSaveKey( player ), savedData );
	}

	public static void loadProxyData( EntityPlayer player )
	{
		ExtendedPlayer playerData = ExtendedPlayer.get( player );
		NBTTagCompound savedData = CommonProxy.getEntityData( CommonProxy.getSaveKey( player ) );
		// With nothing stored under the save key, the registered counters are left unchanged.
		if( savedData != null )
		{
			playerData.loadNBTData( savedData );
		}
	}
}
