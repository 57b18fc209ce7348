/*
 * Grants potion effects for each complete four-piece Heart armor set the player wears, checking
 * every set on each call. The reaper and thunder sets add conditional bonuses on top of their base
 * effects. Reaper's bonuses depend on the time of day and a held legacy scythe, and thunder's on
 * rain and a held legacy hammer. Each conditional check sits in its own try block, so a failure
 * skips only that bonus.
 */
package heart.handlers;

import heart.Heart;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ArmorEffectHandler
{

	public static void updatePlayerArmorEffects( EntityPlayer player, World world )
	{

		// Every set compares slot 0 against boots and slot 3 against helmets, so the array runs
		// from feet to head.
		ItemStack[] armorSlot = new ItemStack[ 4 ];
		armorSlot[ 0 ] = player.field_71071_by.func_70440_f( 0 );
		armorSlot[ 1 ] = player.field_71071_by.func_70440_f( 1 );
		armorSlot[ 2 ] = player.field_71071_by.func_70440_f( 2 );
		armorSlot[ 3 ] = player.field_71071_by.func_70440_f( 3 );

		//Emerald
		if(
			armorSlot[ 0 ] != null && armorSlot[ 0 ].func_77973_b() == Heart.emeraldBoots &&
			armorSlot[ 1 ] != null && armorSlot[ 1 ].func_77973_b() == Heart.emeraldLegs &&
			armorSlot[ 2 ] != null && armorSlot[ 2 ].func_77973_b() == Heart.emeraldChest &&
			armorSlot[ 3 ] != null && armorSlot[ 3 ].func_77973_b() == Heart.emeraldHelmet
		)
		{
			// Each PotionEffect gets an effect id, a duration of 300 ticks and amplifier 0. Sets
			// are checked independently, so every matching set adds its effects.
			player.func_70690_d( new PotionEffect( Potion.field_76422_e.field_76415_H, 300, 0 ) );
		}

		//Bone
		if(
			armorSlot[ 0 ] != null && armorSlot[ 0 ].func_77973_b() == Heart.boneBoots &&
			armorSlot[ 1 ] != null && armorSlot[ 1 ].func_77973_b() == Heart.boneLegs &&
			armorSlot[ 2 ] != null && armorSlot[ 2 ].func_77973_b() == Heart.boneChest &&
			armorSlot[ 3 ] != null && armorSlot[ 3 ].func_77973_b() == Heart.boneHelmet
		)
		{
			player.func_70690_d( new PotionEffect( Potion.field_76439_r.field_76415_H, 300, 0 ) );
		}

		//Lapis
		if(
			armorSlot[ 0 ] != null && armorSlot[ 0 ].func_77973_b() == Heart.lapisBoots &&
			armorSlot[ 1 ] != null && armorSlot[ 1 ].func_77973_b() == Heart.lapisLegs &&
			armorSlot[ 2 ] != null && armorSlot[ 2 ].func_77973_b() == Heart.lapisChest &&
			armorSlot[ 3 ] != null && armorSlot[ 3 ].func_77973_b() == Heart.lapisHelmet
		)
		{
			player.func_70690_d( new PotionEffect( Potion.field_76424_c.field_76415_H, 300, 0 ) );
		}

		//Reaper
		if(
			armorSlot[ 0 ] != null && armorSlot[ 0 ].func_77973_b() == Heart.reaperBoots &&
			armorSlot[ 1 ] != null && armorSlot[ 1 ].func_77973_b() == Heart.reaperLegs &&
			armorSlot[ 2 ] != null && armorSlot[ 2 ].func_77973_b() == Heart.reaperChest &&
			armorSlot[ 3 ] != null && armorSlot[ 3 ].func_77973_b() == Heart.reaperHelmet
		)
		{
			// Reaper shares its first effect id with the bone set and adds a second 300-tick
			// effect.
			player.func_70690_d( new PotionEffect( Potion.field_76439_r.field_76415_H, 300, 0 ) );
			player.func_70690_d( new PotionEffect( Potion.field_76427_o.field_76415_H, 300, 0 ) );

			//different effect at night than during the day
			try
			{
				// World time counts on across days, so the time of day (modulo 24000) is checked:
				// 13000 to 23000 is night.
				if( world.func_72820_D() % 24000 >= 13000 && world.func_72820_D() % 24000 < 23000 )
				{
					// Night gives a 60-tick effect at amplifier 0, and daytime a 100-tick one at
					// amplifier 1. For example, time 37000 leaves 13000, which is night, while
					// 47000 leaves 23000, which is day.
					player.func_70690_d( new PotionEffect( Potion.field_76424_c.field_76415_H, 60, 0 ) );
				}
				else
				{
					player.func_70690_d( new PotionEffect( Potion.field_76421_d.field_76415_H, 100, 1 ) );
				}
			}
			catch( Exception e )
			{
			}
			//check if holding a scythe
			try
			{
				// If this lookup throws, for example on a null held stack, only the scythe bonus
				// is skipped.
				if( player.field_71071_by.func_70448_g().func_77973_b() == Heart.legacyScythe )
				{
					player.func_70690_d( new PotionEffect( Potion.field_76426_n.field_76415_H, 60, 0 ) );
				}
			}
			catch( Exception e )
			{
			}
		}

		//Thunder
		if(
			armorSlot[ 0 ] != null && armorSlot[ 0 ].func_77973_b() == Heart.thunderBoots &&
			armorSlot[ 1 ] != null && armorSlot[ 1 ].func_77973_b() == Heart.thunderLegs &&
			armorSlot[ 2 ] != null && armorSlot[ 2 ].func_77973_b() == Heart.thunderChest &&
			armorSlot[ 3 ] != null && armorSlot[ 3 ].func_77973_b() == Heart.thunderHelmet
		)
		{
			player.func_70690_d( new PotionEffect( Potion.field_76426_n.field_76415_H, 300, 0 ) );
			player.func_70690_d( new PotionEffect( Potion.field_76424_c.field_76415_H, 300, 0 ) );

			//if it's raining or not
			try
			{
				if( world.func_72896_J() )
				{
					// Rain adds a 60-tick effect at amplifier 0 on top of the two 300-tick ones.
					player.func_70690_d( new PotionEffect( Potion.field_76420_g.field_76415_H, 60, 0 ) );
				}
			}
			catch( Exception e )
			{
			}

			//check if holding a hammer
			try
			{
				if( player.field_71071_by.func_70448_g().func_77973_b() == Heart.legacyHammer )
				{
					// With the hammer held this uses the same effect id as the rain bonus:
					// amplifier 1 in rain and 0 otherwise. In rain that effect is therefore added
					// twice, at two strengths.
					if( world.func_72896_J() )
					{
						player.func_70690_d( new PotionEffect( Potion.field_76420_g.field_76415_H, 60, 1 ) );
					}
					else
					{
						player.func_70690_d( new PotionEffect( Potion.field_76420_g.field_76415_H, 60, 0 ) );
					}
				}
			}
			catch( Exception e )
			{
			}
		}
	}
}
