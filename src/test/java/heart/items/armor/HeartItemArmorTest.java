/*
 * Checks the five armor sets: each piece names its set's layer file through getArmorTexture, and
 * each accepts only its own set's material for repair.
 */
package heart.items.armor;

import static org.junit.Assert.*;

import heart.Game;
import heart.Heart;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class HeartItemArmorTest
{

	private static String texture( Item item )
	{
		// The entity and type are passed as null and the slot as 0, so the expected path must
		// follow from the item alone.
		return item.getArmorTexture( new ItemStack( item ), null, 0, null );
	}

	@Test
	public void eachSetNamesItsLayerFilesAndIsRepairedByItsMaterial()
	{
		Game.start();
		Item[][] sets = { { Heart.emeraldHelmet, Heart.emeraldChest, Heart.emeraldLegs, Heart.emeraldBoots },
			{ Heart.boneHelmet, Heart.boneChest, Heart.boneLegs, Heart.boneBoots },
			{ Heart.lapisHelmet, Heart.lapisChest, Heart.lapisLegs, Heart.lapisBoots },
			{ Heart.reaperHelmet, Heart.reaperChest, Heart.reaperLegs, Heart.reaperBoots },
			{ Heart.thunderHelmet, Heart.thunderChest, Heart.thunderLegs, Heart.thunderBoots } };
		String[] names = { "emerald", "bone", "lapis", "reaper", "thunder" };
		Item[] repair = { Items.field_151166_bC, Items.field_151103_aS, Items.field_151100_aR, Heart.bloodGem, Heart.thunderGem };
		for( int i = 0; i < sets.length; i++ )
		{
			for( int piece = 0; piece < 4; piece++ )
			{
				// Piece index 2, the legs, takes the _2 layer and the other three take _1: for
				// lapis legs that is heart:textures/models/armor/lapis_2.png.
				assertEquals( "heart:textures/models/armor/" + names[ i ] + ( piece == 2 ? "_2.png" : "_1.png" ), texture( sets[ i ][ piece ] ) );
				assertTrue( names[ i ], sets[ i ][ piece ].func_82789_a( new ItemStack( sets[ i ][ piece ] ), new ItemStack( repair[ i ] ) ) );
				// (i + 1) % 5 pairs each set with the next set's material, wrapping thunder round
				// to emerald, and that material must be refused.
				assertFalse( names[ i ], sets[ i ][ piece ].func_82789_a( new ItemStack( sets[ i ][ piece ] ), new ItemStack( repair[ ( i + 1 ) % 5 ] ) ) );
			}
		}
	}

	@Test
	public void anUnlistedItemKeepsTheDefaultTexture()
	{
		Game.start();
		assertEquals( "heart:textures/models/armor/emerald_1.png", Heart.emeraldHelmet.getArmorTexture( new ItemStack( Heart.bloodGem ), null, 0, null ) );
	}
}
