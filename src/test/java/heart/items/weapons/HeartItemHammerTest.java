/*
 * Drives the legacy hammer in a fresh game for each test. Hits slow mobs and count kills into a
 * chat line. A use calls a bolt where the player's look meets a block. Each use adds fatigue,
 * which kills and rain reduce and ticking wears down.
 */
package heart.items.weapons;

import static org.junit.Assert.*;

import heart.ExtendedPlayer;
import heart.Game;
import heart.Heart;
import heart.example.Example;

import net.minecraft.entity.effect.EntityLightningBolt;

import org.junit.Test;

public class HeartItemHammerTest
{

	private static Example holdingTheHammer()
	{
		Example game = Game.start();
		game.hold( Heart.legacyHammer );
		return game;
	}

	private static int bolts( Example game )
	{
		int bolts = 0;
		for( Object entity : game.world.field_72996_f )
		{
			bolts += entity instanceof EntityLightningBolt ? 1 : 0;
		}
		return bolts;
	}

	@Test
	public void hitsSlowAndKillsCount()
	{
		Example game = holdingTheHammer();
		game.hit( 10 );
		assertEquals( 2, Game.effect( game.mob, 2 ) );
		// hit( 10 ) leaves the mob alive while hit( 0 ) kills it, as the kill count rising to 1
		// shows.
		game.hit( 0 );
		assertEquals( 1, ExtendedPlayer.get( game.player ).getHammerKillCount() );
		assertTrue( Game.lastChat( game ), Game.lastChat( game ).contains( "Decimated: \u00a7b1/10 (1) [+0% recovery]" ) );
	}

	@Test
	public void useCallsLightningWhereTheLookMeetsABlockThenOnlyReportsFatigue()
	{
		Example game = holdingTheHammer();
		game.use();
		assertEquals( 1, bolts( game ) );
		EntityLightningBolt bolt = (EntityLightningBolt) game.world.field_72996_f.get( game.world.field_72996_f.size() - 1 );
		assertEquals( 9.36, bolt.field_70161_v, 0.01 );
		assertEquals( 64.06, bolt.field_70163_u, 0.01 );
		assertEquals( 100, ExtendedPlayer.get( game.player ).getHammerResource() );
		// At 100 fatigue a second use adds no bolt and only posts the fatigue line.
		game.use();
		assertEquals( 1, bolts( game ) );
		assertEquals( "\u00a73Fatigue: \u00a7b100/100", Game.lastChat( game ) );
		game.tick( 500 );
		assertTrue( ExtendedPlayer.get( game.player ).getHammerResource() < 100 );
	}

	@Test
	public void killsAndRainCutTheFatigueButNeverBelowZero()
	{
		Example game = holdingTheHammer();
		ExtendedPlayer props = ExtendedPlayer.get( game.player );
		props.setHammerKillCount( 20 );
		game.use();
		// Twenty kills cut the first use's 100 fatigue to 90.
		assertEquals( 90, props.getHammerResource() );
		props.setHammerResource( 0 );
		game.world.func_72894_k( 1.0F );
		game.use();
		// 100 x (0.9 - 0.1) in float arithmetic truncates to 79.
		assertEquals( 80, props.getHammerResource(), 1 );
		// Reset to 0 before each use, so the value asserted is that use's cost alone.
		props.setHammerResource( 0 );
		props.setHammerKillCount( 400 );
		game.use();
		assertEquals( 0, props.getHammerResource() );
	}
}
