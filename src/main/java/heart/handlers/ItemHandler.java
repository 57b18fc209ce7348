/*
 * Cancels pickups of items whose name is on Heart._ignoreList. It also changes how lightning
 * affects entities within 1.5 seconds of the hammer's last recorded cast.
 */
package heart.handlers;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import heart.Heart;
import heart.items.weapons.HeartItemHammer;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class ItemHandler
{

	@SubscribeEvent
	public void onEntityItemPickupEvent( EntityItemPickupEvent event )
	{
		List<String> ignoreList = Heart._ignoreList;
		// List.contains compares whole strings exactly, so case and spacing must match.
		if( ignoreList.contains( event.item.func_92059_d().func_82833_r() ) )
		{
			event.setCanceled( true );
		}
	}

	//lightning cast by the hammer shortly before hurts non-players and spares players
	@SubscribeEvent
	public void onEntityStruckByLightning( EntityStruckByLightningEvent event )
	{
		// For example, with castTime 10000 ms a strike at 11500 still counts and one at 11501 does
		// not.
		if( System.currentTimeMillis() - HeartItemHammer.castTime <= 1500 )
		{
			if( !( event.entity instanceof EntityPlayer ) && !( event.entity instanceof EntityPlayerMP ) )
			{
				event.entity.func_70015_d( 10 );
				event.entity.func_70097_a( DamageSource.func_76365_a( HeartItemHammer.castPlayer ).func_151518_m(), 50 );
			}
			else
			{
				event.entity.func_70066_B();
				event.setCanceled( true );
			}
		}
	}
}
