/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class Entity
{
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public float field_70177_z, field_70125_A;
	public Entity field_70154_o, field_70153_n;
	private int fireTicks;
	private final Map<String, IExtendedEntityProperties> properties = new LinkedHashMap<String, IExtendedEntityProperties>();

	public Entity( World world )
	{
		this.field_70170_p = world;
	}

	public void func_70107_b( double x, double y, double z )
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public float func_70047_e()
	{
		return 0.0F;
	}

	public double func_70033_W()
	{
		return 0.0;
	}

	public void func_70015_d( int seconds )
	{
		fireTicks = Math.max( fireTicks, seconds * 20 );
	}

	public void func_70066_B()
	{
		fireTicks = 0;
	}

	public boolean func_70027_ad()
	{
		return fireTicks > 0;
	}

	public boolean func_70097_a( DamageSource source, float amount )
	{
		return false;
	}

	/** Struck by lightning: 5 fire damage, and on fire for 8 seconds. */
	public void func_70077_a( EntityLightningBolt bolt )
	{
		func_70097_a( new DamageSource(), 5.0F );
		func_70015_d( 8 );
	}

	/**
	 * A taken identifier is replaced here; Forge numbers the new one and returns that.
	 */
	public String registerExtendedProperties( String identifier, IExtendedEntityProperties properties )
	{
		this.properties.put( identifier, properties );
		properties.init( this, field_70170_p );
		return identifier;
	}

	public IExtendedEntityProperties getExtendedProperties( String identifier )
	{
		return properties.get( identifier );
	}

	/** The host's save: each extended property writes itself into the entity's compound. */
	public void func_70109_d( NBTTagCompound compound )
	{
		for( IExtendedEntityProperties property : properties.values() )
		{
			property.saveNBTData( compound );
		}
	}

	public void func_70020_e( NBTTagCompound compound )
	{
		for( IExtendedEntityProperties property : properties.values() )
		{
			property.loadNBTData( compound );
		}
	}
}
