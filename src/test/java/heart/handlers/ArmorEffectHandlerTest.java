/*
 * Tests the full armor sets' potion effects through the example's ticks. A test checks only potion
 * ids and amplifiers: the ones each set gives, that a mixed set gives none, and how world time,
 * rain and the held weapon change them.
 */
package heart.handlers;

import static org.junit.Assert.*;

import heart.Game;
import heart.Heart;
import heart.example.Example;

import net.minecraft.item.ItemStack;

import org.junit.Test;

public class ArmorEffectHandlerTest
{

	/**
	 * A new game with the set worn; tests tick long enough for the armor's one-in-75 update to come round.
	 */
	private static Example wearing( String set ) throws Exception
	{
		Example game = Game.start();
		game.wear( set );
		return game;
	}

	@Test
	public void eachFullSetGivesItsEffects() throws Exception
	{
		String[] sets = { "emerald", "bone", "lapis", "reaper", "thunder" };
		// Potion ids each set should give, in the same order as sets.
		int[][] effects = { { 3 }, { 16 }, { 1 }, { 16, 13, 2 }, { 12, 1 } };
		for( int i = 0; i < sets.length; i++ )
		{
			Example game = wearing( sets[ i ] );
			// 300 ticks come to four full rounds of the one-in-75 update.
			game.tick( 300 );
			for( int id : effects[ i ] )
			{
				assertNotEquals( sets[ i ] + " " + id, -1, Game.effect( game.player, id ) );
			}
			// The count must match too, so a set giving an id not in its row fails.
			assertEquals( sets[ i ], effects[ i ].length, game.player.func_70651_bq().size() );
		}
	}

	@Test
	public void aMixedSetGivesNothing() throws Exception
	{
		Example game = wearing( "bone" );
		// Slot 3 holds the helmet, so three bone pieces and an emerald helmet make no full set.
		game.player.field_71071_by.field_70460_b[ 3 ] = new ItemStack( Heart.emeraldHelmet );
		game.tick( 300 );
		assertTrue( game.player.func_70651_bq().isEmpty() );
	}

	@Test
	public void reaperByNightAndByDayAndHoldingTheScythe() throws Exception
	{
		Example game = wearing( "reaper" );
		game.tick( 300 );
		// At the world's starting time, id 2 is on at amplifier 1.
		assertEquals( 1, Game.effect( game.player, 2 ) );
		game = wearing( "reaper" );
		// The second night: world time counts on across days.
		game.world.func_72877_b( 42000 );
		game.hold( Heart.legacyScythe );
		game.tick( 300 );
		// At 42000, with the scythe held, id 2 is gone and ids 1 and 12 come at amplifier 0.
		assertEquals( 0, Game.effect( game.player, 1 ) );
		assertEquals( -1, Game.effect( game.player, 2 ) );
		assertEquals( 0, Game.effect( game.player, 12 ) );
	}

	@Test
	public void thunderInRainGivesStrengthAndTheHammerRaisesIt() throws Exception
	{
		Example game = wearing( "thunder" );
		// Full rain strength, as the example's rain on sets it.
		game.world.func_72894_k( 1.0F );
		game.tick( 300 );
		assertEquals( 0, Game.effect( game.player, 5 ) );
		game.hold( Heart.legacyHammer );
		game.tick( 300 );
		// Holding the hammer raises the amplifier of id 5 from 0 to 1.
		assertEquals( 1, Game.effect( game.player, 5 ) );
	}
}
