/*
 * Tests how eating a health heart or damage buff changes max health, attack and the counters; how
 * joining reapplies the counters; and how the limit, retrofit, start and enabled settings change
 * this. Tests write the settings' statics directly, and readTheConfigAgain restores them from the
 * file after each test.
 */
package heart.handlers;

import static org.junit.Assert.*;

import heart.ExtendedPlayer;
import heart.Game;
import heart.Heart;
import heart.example.Example;
import heart.items.weapons.HeartItemHammer;
import heart.items.weapons.HeartItemScythe;
import heart.lib.CommonProxy;

import net.minecraft.entity.SharedMonsterAttributes;

import org.junit.After;
import org.junit.Test;

public class HeartHandlerTest
{

	@After
	public void readTheConfigAgain()
	{
		// Without this, a changed limit or a disabled mod would carry into later tests in the same
		// run.
		Heart.syncConfig();
	}

	private static double attack( Example game )
	{
		return game.player.func_110148_a( SharedMonsterAttributes.field_111264_e ).func_111126_e();
	}

	@Test
	public void aHealthHeartAddsAHeartForGood()
	{
		Example game = Game.start();
		game.eat( Heart.healthHeart );
		// The default heartModifier of 2.0 added to the 20 base gives 22; the chat counts hearts
		// as 2.0 / 2 = 1.0.
		assertEquals( 22.0F, game.player.func_110138_aP(), 0.0F );
		assertEquals( "You gained 1.0 extra heart(s)!", Game.lastChat( game ) );
		game.eat( Heart.healthHeart );
		assertEquals( 24.0F, game.player.func_110138_aP(), 0.0F );
	}

	@Test
	public void aDamageBuffAddsDamageForGood()
	{
		Example game = Game.start();
		game.eat( Heart.damageBuff );
		game.eat( Heart.damageBuff );
		// The base attack of 1 plus 2 buffs at damageModifier 1.0 gives 3.
		assertEquals( 3.0, attack( game ), 0.0 );
		assertEquals( "You gained 1.0 extra damage!", Game.lastChat( game ) );
	}

	@Test
	public void joiningReappliesTheCountsAndSetsTheWeapons()
	{
		Example game = Game.start();
		ExtendedPlayer props = ExtendedPlayer.get( game.player );
		props.setHeartCount( 2 );
		props.setDamageCount( 1 );
		props.setScytheKillCount( 25 );
		props.setScytheResource( 40 );
		props.setHammerKillCount( 7 );
		props.setHammerResource( 30 );
		game.relog();
		// Counts reapplied on join: 20 + 2 × 2.0 = 24 health, 1 + 1 × 1.0 = 2 attack.
		assertEquals( 24.0F, game.player.func_110138_aP(), 0.0F );
		assertEquals( 2.0, attack( game ), 0.0 );
		// The weapons keep kill count and fatigue in static fields, which the join sets from this
		// player's counters.
		assertEquals( 25, HeartItemScythe.killCount );
		assertEquals( 1.0F, HeartItemScythe.bonusDamage, 0.0F );
		assertEquals( 40, HeartItemScythe.summoningFatigue );
		assertEquals( 7, HeartItemHammer.killCount );
		assertEquals( 30, HeartItemHammer.summoningFatigue );
	}

	@Test
	public void limitsCapTheBonusAndRetrofitLowersTheStoredCount()
	{
		Example game = Game.start();
		ExtendedPlayer props = ExtendedPlayer.get( game.player );
		Heart.config_heartLimit = 1;
		Heart.config_heartRetrofit = true;
		Heart.config_damageLimit = 2;
		props.setHeartCount( 3 );
		props.setDamageCount( 3 );
		// heartLimit 1 with retrofit lowers the stored 3 to 1, so max health is 20 + 1 × 2.0 = 22.
		game.eat( Heart.healthHeart );
		game.eat( Heart.damageBuff );
		assertEquals( 22.0F, game.player.func_110138_aP(), 0.0F );
		assertEquals( 1, props.getHeartCount() );
		// Lowering the count also stored the player's data under its save key; reading it back
		// here also removes it.
		assertNotNull( CommonProxy.getEntityData( CommonProxy.getSaveKey( game.player ) ) );
		// damageLimit 2 without retrofit caps the bonus at 1 + 2 = 3 yet keeps the stored count at
		// 3.
		assertEquals( 3.0, attack( game ), 0.0 );
		assertEquals( 3, props.getDamageCount() );
	}

	@Test
	public void baseMaxHealthIsNeverBelowHalfAHeartPoint()
	{
		Example game = Game.start();
		Heart.config_heartStart = 0.2;
		game.eat( Heart.healthHeart );
		// A heartStart of 0.2 is raised to 0.5, and one heart adds 2.0 for 2.5.
		assertEquals( 2.5F, game.player.func_110138_aP(), 0.0F );
	}

	@Test
	public void withTheConfigDisabledEatingHealsAndBuffs()
	{
		Example game = Game.start();
		Heart.config_enabled = false;
		// With the mod disabled, the heart heals from 5 to 20 and gives absorption 6 and id 10 at
		// amplifier 2. The buff then raises absorption to 12 and gives id 5 at amplifier 2, and
		// max health and attack keep their base values.
		game.player.func_70606_j( 5.0F );
		game.eat( Heart.healthHeart );
		assertEquals( 20.0F, game.player.func_110143_aJ(), 0.0F );
		assertEquals( 6.0F, game.player.func_110139_bj(), 0.0F );
		assertEquals( 2, Game.effect( game.player, 10 ) );
		game.eat( Heart.damageBuff );
		assertEquals( 12.0F, game.player.func_110139_bj(), 0.0F );
		assertEquals( 2, Game.effect( game.player, 5 ) );
		assertEquals( 20.0F, game.player.func_110138_aP(), 0.0F );
		assertEquals( 1.0, attack( game ), 0.0 );
	}
}
