/*
 * Tests that the player's six counters come back after a death with respawn and after a relog,
 * that reading NBT without the mod's data leaves them unchanged, and that resources never go below
 * zero.
 */
package heart;

import static org.junit.Assert.*;

import heart.example.Example;

import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

public class ExtendedPlayerTest
{

	@Test
	public void countersOutliveDeathAndRelog()
	{
		Example game = Game.start();
		ExtendedPlayer props = ExtendedPlayer.get( game.player );
		props.setHeartCount( 1 );
		props.setDamageCount( 2 );
		props.setScytheKillCount( 3 );
		props.setScytheResource( 4 );
		props.setHammerKillCount( 5 );
		props.setHammerResource( 6 );
		// respawn joins a new entity with no saved NBT, so the counters it shows can only come
		// from data kept outside the entity across the death.
		game.die();
		game.respawn();
		assertEquals( 1, ExtendedPlayer.get( game.player ).getHeartCount() );
		assertEquals( 6, ExtendedPlayer.get( game.player ).getHammerResource() );
		game.relog();
		props = ExtendedPlayer.get( game.player );
		assertArrayEquals( new int[]{ 1, 2, 3, 4, 5, 6 }, new int[]{ props.getHeartCount(), props.getDamageCount(), props.getScytheKillCount(),
			props.getScytheResource(), props.getHammerKillCount(), props.getHammerResource() } );
	}

	@Test
	public void aCompoundWithoutHeartsLeavesTheCountersAndResourcesFloorAtZero()
	{
		Example game = Game.start();
		ExtendedPlayer props = ExtendedPlayer.get( game.player );
		props.setHeartCount( 3 );
		// The compound is empty, so it holds none of the mod's data, and the count of 3 is kept.
		game.player.func_70020_e( new NBTTagCompound() );
		assertEquals( 3, props.getHeartCount() );
		props.setScytheResource( 3 );
		// 3 plus -5 would be -2; the resource stops at 0 instead.
		props.addScytheResource( -5 );
		props.setHammerResource( 3 );
		props.addHammerResource( -5 );
		assertEquals( 0, props.getScytheResource() );
		assertEquals( 0, props.getHammerResource() );
	}
}
