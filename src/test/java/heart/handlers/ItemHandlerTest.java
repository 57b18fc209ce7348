/*
 * Checks the mod's event handling in small setups from Game.start. A bolt that lands within one
 * and a half seconds of a hammer cast sets the mob on fire and brings it to 0 health, but puts out
 * a burning caster and leaves their health whole. A later strike changes nothing, and a pickup
 * whose name is on the ignore list is refused.
 */
package heart.handlers;

import static org.junit.Assert.*;

import heart.Game;
import heart.Heart;
import heart.example.Example;
import heart.items.weapons.HeartItemHammer;

import java.util.Arrays;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;

import org.junit.After;
import org.junit.Test;

public class ItemHandlerTest
{

	/**
	 * Runs after every test here, since the tests overwrite static fields (Heart._ignoreList,
	 * HeartItemHammer.castTime) that persist into later tests.
	 */
	@After
	public void readTheConfigAgain()
	{
		Heart.syncConfig();
	}

	@Test
	public void lightningJustAfterAHammerCastBurnsAndHurtsMobsAndPutsOutPlayers()
	{
		Example game = Game.start();
		game.hold( Heart.legacyHammer );
		game.use();
		assertTrue( game.mob.func_70027_ad() );
		assertEquals( 0.0F, game.mob.func_110143_aJ(), 0.0F );
		// Looking down steeply, the caster, on fire, stands within the bolt's reach.
		game = Game.start();
		game.hold( Heart.legacyHammer );
		game.player.field_70125_A = 30;
		game.player.func_70015_d( 5 );
		game.use();
		assertFalse( game.player.func_70027_ad() );
		assertEquals( 20.0F, game.player.func_110143_aJ(), 0.0F );
	}

	@Test
	public void aStrikeLaterThanOneAndAHalfSecondsAfterTheCastChangesNothing()
	{
		Example game = Game.start();
		// Two seconds before now is outside the 1.5-second window, so both strikes posted below
		// must leave things as they were.
		HeartItemHammer.castTime = System.currentTimeMillis() - 2000;
		game.player.func_70015_d( 5 );
		// Posted straight on the bus with a null bolt, so only the mod's handler reacts, and the
		// player's 5 seconds of fire must survive it.
		MinecraftForge.EVENT_BUS.post( new EntityStruckByLightningEvent( game.mob, null ) );
		MinecraftForge.EVENT_BUS.post( new EntityStruckByLightningEvent( game.player, null ) );
		assertFalse( game.mob.func_70027_ad() );
		assertEquals( 20.0F, game.mob.func_110143_aJ(), 0.0F );
		assertTrue( game.player.func_70027_ad() );
	}

	@Test
	public void itemsOnTheIgnoreListAreLeftOnTheGround() throws Exception
	{
		Example game = Game.start();
		Heart._ignoreList = Arrays.asList( "Blood Gem" );
		assertFalse( game.pickup( "Blood Gem" ) );
		assertTrue( game.pickup( "Thunder Gem" ) );
	}
}
