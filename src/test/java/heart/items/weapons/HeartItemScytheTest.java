/*
 * Drives the legacy scythe, and for the kill bonus also an old-material scythe, each in a fresh
 * game. Hits wither mobs, while kills heal the holder, count, and raise a damage bonus. A use
 * teleports the holder to the block the look meets and withers the ground around it. The fatigue a
 * use adds decides what follows: past the threshold the holder stays put and gets wither and
 * hunger by tier.
 */
package heart.items.weapons;

import static org.junit.Assert.*;

import heart.ExtendedPlayer;
import heart.Game;
import heart.Heart;
import heart.example.Example;

import net.minecraft.block.Block;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;

import org.junit.Test;

public class HeartItemScytheTest
{

	private static Example holding( Item item )
	{
		Example game = Game.start();
		game.hold( item );
		return game;
	}

	@Test
	public void hitsWitherAndKillsHealCountAndGrowTheBonus()
	{
		Example game = holding( Heart.legacyScythe );
		ExtendedPlayer props = ExtendedPlayer.get( game.player );
		game.hit( 10 );
		assertEquals( 1, Game.effect( game.mob, 20 ) );
		game.player.func_70606_j( 10 );
		props.setScytheResource( 30 );
		props.setScytheKillCount( 20 );
		// The killing hit raises the kill count from 20 to 21, heals 10 health to 12 and takes
		// fatigue from 30 to 15.
		game.hit( 0 );
		assertEquals( 12.0F, game.player.func_110143_aJ(), 0.0F );
		assertEquals( 21, props.getScytheKillCount() );
		assertEquals( 15, props.getScytheResource() );
		assertTrue( Game.lastChat( game ), Game.lastChat( game ).contains( "Harvested: \u00a7c1/10 (21) [+1.0dmg]" ) );
		assertEquals( 7.5, damage( game ), 0.0 );
	}

	/**
	 * Reads the first attack-damage modifier of the held stack, so the value follows whatever
	 * bonus the holder's kill count gives.
	 */
	private static double damage( Example game )
	{
		ItemStack held = game.player.field_71071_by.func_70448_g();
		return ( (AttributeModifier) held.func_77973_b().getAttributeModifiers( held ).get( "generic.attackDamage" ).iterator().next() ).func_111164_d();
	}

	@Test
	public void eachHoldersScytheKeepsItsOwnBonusWhenAnotherJoinsAndHits()
	{
		// Both players hold the same Item object, so the bonus must come from each holder: 20
		// kills give 7.5 and none give 6.5, a gap of the +1.0dmg the chat reports.
		for( Item scythe : new Item[]{ Heart.legacyScythe, new BU_HeartItemScythe( "oldScythe", "legacy_scythe", EnumHelper.addToolMaterial( "OLD", 3, 2000, 8.0F, 0.0F, 15 ) ) } )
		{
			Example first = holding( scythe );
			ExtendedPlayer.get( first.player ).setScytheKillCount( 20 );
			first.hit( 10 );
			Example second = holding( scythe );
			second.hit( 10 );
			assertEquals( 7.5, damage( first ), 0.0 );
			assertEquals( 6.5, damage( second ), 0.0 );
		}
	}

	@Test
	public void aHitThatDoesNotKillNeverHealsPastMaxHealth()
	{
		Example game = holding( Heart.legacyScythe );
		// Health starts half a point under the 20 maximum, so any heal from the 60 non-killing
		// hits would show, and it must stay at exactly 19.5.
		game.player.func_70606_j( 19.5F );
		for( int i = 0; i < 60; i++ )
		{
			game.hit( 10 );
		}
		assertEquals( 19.5F, game.player.func_110143_aJ(), 0.0F );
	}

	@Test
	public void useTeleportsToTheBlockAheadAndWithersTheGroundAround()
	{
		Example game = holding( Heart.legacyScythe );
		game.use();
		assertEquals( 9.36, game.player.field_70161_v, 0.01 );
		assertEquals( 64.06, game.player.field_70163_u, 0.01 );
		// Water, grass, stone, log, leaves, tall grass, two corner columns, and grass under a corner.
		Block[] turned = { Blocks.field_150432_aD, Blocks.field_150346_d, Blocks.field_150347_e, Blocks.field_150347_e, Blocks.field_150347_e,
			Blocks.field_150330_I, Blocks.field_150480_ab, Blocks.field_150480_ab, Blocks.field_150349_c };
		int[][] at = { { 1, 63, 9 }, { 0, 63, 9 }, { -1, 63, 9 }, { -1, 64, 8 }, { -1, 65, 8 }, { 1, 64, 10 }, { 2, 64, 11 }, { -2, 67, 7 }, { 2, 63, 11 } };
		for( int i = 0; i < at.length; i++ )
		{
			assertSame( turned[ i ], game.world.func_147439_a( at[ i ][ 0 ], at[ i ][ 1 ], at[ i ][ 2 ] ) );
		}
		assertEquals( 0, Game.effect( game.player, 12 ) );
		assertEquals( 7, Game.effect( game.player, 2 ) );
		assertEquals( 75, ExtendedPlayer.get( game.player ).getScytheResource() );
		// The use added 75 fatigue, and ticking afterwards wears it down.
		game.tick( 500 );
		assertTrue( ExtendedPlayer.get( game.player ).getScytheResource() < 75 );
	}

	@Test
	public void aTeleportOnALaterNightGivesSpeed()
	{
		Example game = holding( Heart.legacyScythe );
		// 42000 ticks is past one 24000-tick day, in the night of the next.
		game.world.func_72877_b( 42000 );
		game.use();
		assertEquals( 2, Game.effect( game.player, 1 ) );
		assertEquals( -1, Game.effect( game.player, 2 ) );
	}

	@Test
	public void ridingOrNoBlockInRangeMeansNoTeleport()
	{
		Example game = holding( Heart.legacyScythe );
		// Riding the mob blocks the first use, and pitch -30 looks upward so the second finds no
		// block in range. Both uses still add 75 fatigue each, hence 150.
		game.player.field_70154_o = game.mob;
		game.use();
		game.player.field_70154_o = null;
		game.player.field_70125_A = -30;
		game.use();
		assertEquals( 0.5, game.player.field_70161_v, 0.0 );
		assertEquals( 150, ExtendedPlayer.get( game.player ).getScytheResource() );
		assertSame( Blocks.field_150349_c, game.world.func_147439_a( 0, 63, 0 ) );
	}

	@Test
	public void overTheThresholdFatigueGivesItsTier()
	{
		// Fatigue before the use's +75, with the threshold at 300: the wither and hunger each tier gives.
		int[][] tiers = { { 300, -1, -1 }, { 900, 1, -1 }, { 1500, 3, 7 }, { 2100, 5, 10 } };
		for( int[] tier : tiers )
		{
			Example game = holding( Heart.legacyScythe );
			ExtendedPlayer.get( game.player ).setScytheResource( tier[ 0 ] );
			// Every tier starts at or over the 300 threshold, so the use moves no one and z stays
			// 0.5; 1500 becomes 1575, giving wither 3 and hunger 7.
			game.use();
			assertEquals( 0.5, game.player.field_70161_v, 0.0 );
			assertEquals( 0, Game.effect( game.player, 15 ) );
			assertEquals( tier[ 1 ], Game.effect( game.player, 20 ) );
			assertEquals( tier[ 2 ], Game.effect( game.player, 17 ) );
			// The fatigue line is the second chat message and shows the sum after the use, for the
			// first tier 375/300.
			assertTrue( game.player.chat.get( 1 ).func_150260_c().contains( "Fatigue: \u00a7c" + ( tier[ 0 ] + 75 ) + "/300" ) );
		}
	}

	@Test
	public void bothWeaponsCutCobwebFastBlockAndRepairWithTheirMaterial()
	{
		for( Item weapon : new Item[]{ Heart.legacyScythe, Heart.legacyHammer } )
		{
			ItemStack stack = holding( weapon ).player.field_71071_by.func_70448_g();
			// Both weapons cut cobweb at 20 and the other block at 1.5, repair with the blood gem
			// only, and block for up to 72000 ticks.
			assertEquals( 20.0F, weapon.func_150893_a( stack, Blocks.field_150321_G ), 0.0F );
			assertEquals( 1.5F, weapon.func_150893_a( stack, Blocks.field_150348_b ), 0.0F );
			assertTrue( weapon.func_150897_b( Blocks.field_150321_G ) );
			assertFalse( weapon.func_150897_b( Blocks.field_150348_b ) );
			assertEquals( 15, weapon.func_77619_b() );
			assertTrue( weapon.func_82789_a( stack, new ItemStack( Heart.bloodGem ) ) );
			assertFalse( weapon.func_82789_a( stack, new ItemStack( Heart.thunderGem ) ) );
			assertEquals( EnumAction.block, weapon.func_77661_b( stack ) );
			assertEquals( 72000, weapon.func_77626_a( stack ) );
		}
	}
}
