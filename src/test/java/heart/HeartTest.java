/*
 * Tests what preInit leaves behind: every default written to the config file, all 26 item fields
 * set and registered under the mod id, and both handlers on the event bus. The mod loads once per
 * test run, so this test sees the file written by whichever test started first.
 */
package heart;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;

import heart.example.Example;
import heart.items.weapons.HeartItemHammer;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;

import org.junit.Test;

public class HeartTest
{

	@Test
	public void preInitWritesTheConfigRegistersEveryItemAndBothHandlers() throws Exception
	{
		Example game = Game.start();
		String file = new String( Files.readAllBytes( Game.CONFIG.toPath() ), StandardCharsets.UTF_8 );
		// Each default appears in the file as Forge writes it, a type letter, the key and the
		// value; the ignore list is the one string list.
		for( String line : new String[]{ "B:enabled=true", "D:heartModifier=2.0", "I:heartLimit=-1", "B:heartRetrofit=false",
			"D:heartStart=20.0", "D:damageModifier=1.0", "I:damageLimit=-1", "B:damageRetrofit=false", "I:legacyMitigator=10",
			"B:legacyNotifications=true", "I:legacyScytheThreshold=300", "I:legacyHammerThreshold=100", "S:item_ignore <" } )
		{
			assertTrue( line, file.contains( line ) );
		}
		int items = 0;
		for( Field field : Heart.class.getFields() )
		{
			if( field.getType() == Item.class )
			{
				assertNotNull( field.getName(), field.get( null ) );
				assertSame( field.get( null ), GameRegistry.findItem( "heart", field.getName() ) );
				items++;
			}
		}
		// 26 is 6 plain items plus 5 armor sets of 4 pieces.
		assertEquals( 26, items );
		// HeartHandler gave the constructed player its counters; ItemHandler puts out a player struck just after a cast.
		assertNotNull( ExtendedPlayer.get( game.player ) );
		// Sets the player burning for 5, so the check that follows can tell whether the strike
		// handler put the fire out.
		game.player.func_70015_d( 5 );
		HeartItemHammer.castTime = System.currentTimeMillis();
		MinecraftForge.EVENT_BUS.post( new EntityStruckByLightningEvent( game.player, null ) );
		assertFalse( game.player.func_70027_ad() );
	}
}
