/*
 * Keeps each player's counters across entity rebuilds and turns them into attribute bonuses.
 * Constructing a player registers an ExtendedPlayer, which reads its counts from the CommonProxy
 * store, and a player's death writes the counts back there. On joining a world, the static scythe
 * and hammer fields are loaded from that player. If config_enabled is set, updateHeartCount and
 * updateDamageCount then rebuild the two modifiers from the stored counts without raising them.
 */
package heart.handlers;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import heart.ExtendedPlayer;
import heart.Heart;
import heart.items.weapons.HeartItemHammer;
import heart.items.weapons.HeartItemScythe;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class HeartHandler
{

	@SubscribeEvent
	public void onEntityConstructing( EntityEvent.EntityConstructing event )
	{
		// Registers only when nothing is attached yet, so this handler never gives a player two
		// instances.
		if( event.entity instanceof EntityPlayer && ExtendedPlayer.get( (EntityPlayer) event.entity ) == null )
		{
			ExtendedPlayer.register( (EntityPlayer) event.entity );
		}
	}

	@SubscribeEvent
	public void onLivingDeathEvent( LivingDeathEvent event )
	{
		if( !event.entity.field_70170_p.field_72995_K )
		{
			if( event.entity instanceof EntityPlayer )
			{
				// Stores the dying player's counters so that the constructor of the next
				// ExtendedPlayer with the same save key restores them.
				ExtendedPlayer.saveProxyData( (EntityPlayer) event.entity );
			}
		}
	}

	@SubscribeEvent
	public void onEntityJoinWorld( EntityJoinWorldEvent event )
	{
		if( !event.entity.field_70170_p.field_72995_K )
		{
			if( event.entity instanceof EntityPlayer )
			{
				ExtendedPlayer props = ExtendedPlayer.get( (EntityPlayer) event.entity );

				EntityPlayer player = (EntityPlayer) event.entity;

				// These are static fields that the last player to join sets; a hit reads its own
				// player's counts again, and a scythe's damage uses the bonus on its own stack.
				HeartItemScythe.killCount = props.getScytheKillCount();
				// For example, 25 kills with config_legacyMitigator 10 floor to 2, which is halved
				// to 1.0 bonus damage.
				HeartItemScythe.bonusDamage = (float) ( Math.floor( HeartItemScythe.killCount / Heart.config_legacyMitigator ) / 2 );
				HeartItemScythe.summoningFatigue = props.getScytheResource();
				HeartItemScythe.summoningFatigueMax = Heart.config_legacyScytheThreshold;
				HeartItemHammer.killCount = props.getHammerKillCount();
				HeartItemHammer.summoningFatigue = props.getHammerResource();
				HeartItemHammer.summoningFatigueMax = Heart.config_legacyHammerThreshold;

				boolean enabled = Heart.config_enabled;
				if( enabled )
				{
					double healthModifier = Heart.config_heartModifier;
					double damageModifier = Heart.config_damageModifier;

					//reapply the stored bonuses, then nudge health back and forth
					updateHeartCount( player, healthModifier, true );
					updateDamageCount( player, damageModifier, true );
					player.func_70606_j( player.func_110143_aJ() - 0.001F );
					player.func_70606_j( player.func_110143_aJ() + 0.001F );
				}
			}
		}
	}

	public static void updateHeartCount( EntityPlayer player, double modifier, boolean isUpdate )
	{

		int limit = Heart.config_heartLimit;
		boolean retro = Heart.config_heartRetrofit;

		//base max health from config, never below 0.5
		double heartStart = Heart.config_heartStart;
		// The threshold is inclusive, so exactly 0.5 and anything lower both set 0.5.
		if( heartStart <= 0.5 )
		{
			player.func_110148_a( SharedMonsterAttributes.field_111267_a ).func_111128_a( 0.5 );
		}
		else
		{
			player.func_110148_a( SharedMonsterAttributes.field_111267_a ).func_111128_a( heartStart );
		}

		ExtendedPlayer props = ExtendedPlayer.get( player );
		// A limit of -1 turns off the cap. At or above the limit the bonus is fixed at limit times
		// modifier and isUpdate is ignored. For example, limit 10, modifier 2 and 12 stored hearts
		// give 20.
		if( props.getHeartCount() >= limit && limit != -1 )
		{

			double healthModifier = limit * modifier;

			AttributeModifier moreHealth = new AttributeModifier(
				player.getPersistentID(),
				"HealthHeart Modifier",
				healthModifier,
				0
			);

			IAttributeInstance attribute = player.func_110148_a( SharedMonsterAttributes.field_111267_a );
			attribute.func_111124_b( moreHealth );
			attribute.func_111121_a( moreHealth );

			// With retrofit on, a count above the limit is cut back to it and saved to the store
			// at once.
			if( retro )
			{
				props.setHeartCount( limit );
				ExtendedPlayer.saveProxyData( player );
			}

		}
		else
		{

			// A real gain adds one to the count and reports modifier / 2 hearts, e.g. modifier 2
			// prints "You gained 1.0 extra heart(s)!".
			if( !isUpdate )
			{
				props.addHeartCount();
				ChatComponentText message = new ChatComponentText( "You gained " + ( modifier / 2 ) + " extra heart(s)!" );
				player.func_145747_a( message );
			}

			// Uses the count after any increment above, e.g. a gain from 3 to 4 at modifier 2
			// gives 8.
			double healthModifier = props.getHeartCount() * modifier;

			AttributeModifier moreHealth = new AttributeModifier(
				player.getPersistentID(),
				"HealthHeart Modifier",
				healthModifier,
				0
			);

			IAttributeInstance attribute = player.func_110148_a( SharedMonsterAttributes.field_111267_a );
			attribute.func_111124_b( moreHealth );
			attribute.func_111121_a( moreHealth );
		}
	}

	public static void updateDamageCount( EntityPlayer player, double modifier, boolean isUpdate )
	{

		int limit = Heart.config_damageLimit;
		boolean retro = Heart.config_damageRetrofit;

		ExtendedPlayer props = ExtendedPlayer.get( player );
		// Same capping as updateHeartCount, but on the field_111264_e attribute and with no
		// base-value reset. For example, limit 5, modifier 1.5 and 7 stored counts give 7.5.
		if( props.getDamageCount() >= limit && limit != -1 )
		{

			double damageModifier = limit * modifier;

			AttributeModifier moreDamage = new AttributeModifier(
				player.getPersistentID(),
				"DamageBuff Modifier",
				damageModifier,
				0
			);

			IAttributeInstance attribute = player.func_110148_a( SharedMonsterAttributes.field_111264_e );
			attribute.func_111124_b( moreDamage );
			attribute.func_111121_a( moreDamage );

			if( retro )
			{
				props.setDamageCount( limit );
				ExtendedPlayer.saveProxyData( player );
			}

		}
		else
		{

			if( !isUpdate )
			{
				props.addDamageCount();
				// Unlike the heart message, this shows the full modifier, e.g. 1.5 prints "You
				// gained 1.5 extra damage!".
				ChatComponentText message = new ChatComponentText( "You gained " + modifier + " extra damage!" );
				player.func_145747_a( message );
			}

			AttributeModifier moreDamage = new AttributeModifier(
				player.getPersistentID(),
				"DamageBuff Modifier",
				props.getDamageCount() * modifier,
				0
			);

			IAttributeInstance attribute = player.func_110148_a( SharedMonsterAttributes.field_111264_e );
			attribute.func_111124_b( moreDamage );
			attribute.func_111121_a( moreDamage );
		}
	}
}
