/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLivingBase
	extends Entity
{
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
	private final Map<Integer, PotionEffect> effects = new TreeMap<Integer, PotionEffect>();
	private float health;
	private float absorption;

	public EntityLivingBase( World world )
	{
		super( world );
		attributes.put( SharedMonsterAttributes.field_111267_a, new ModifiableAttributeInstance( 20.0 ) );
		attributes.put( SharedMonsterAttributes.field_111264_e, new ModifiableAttributeInstance( 1.0 ) );
		health = func_110138_aP();
	}

	public IAttributeInstance func_110148_a( IAttribute attribute )
	{
		return attributes.get( attribute );
	}

	public float func_110138_aP()
	{
		return (float) func_110148_a( SharedMonsterAttributes.field_111267_a ).func_111126_e();
	}

	public float func_110143_aJ()
	{
		return health;
	}

	public void func_70606_j( float health )
	{
		this.health = Math.max( 0.0F, Math.min( health, func_110138_aP() ) );
	}

	public float func_110139_bj()
	{
		return absorption;
	}

	public void func_110149_m( float amount )
	{
		absorption = Math.max( 0.0F, amount );
	}

	/**
	 * An effect with the same id is replaced outright, while the game merges the two.
	 */
	public void func_70690_d( PotionEffect effect )
	{
		effects.put( effect.func_76456_a(), effect );
	}

	public Collection<PotionEffect> func_70651_bq()
	{
		return effects.values();
	}

	/**
	 * Damage comes straight off health, without the game's armor and absorption.
	 */
	@Override
	public boolean func_70097_a( DamageSource source, float amount )
	{
		func_70606_j( health - amount );
		return true;
	}
}
