/*
 * Tests the config screen end to end: the example opens it through the guiFactory, names one item
 * to ignore, and presses Done.
 */
package heart.gui;

import static org.junit.Assert.*;

import heart.Game;
import heart.example.Example;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class HeartConfigGUITest
{

	@Test
	public void theListSetOnTheScreenIsSavedAndTakesEffectAtOnce() throws Exception
	{
		Example game = Game.start();
		assertTrue( Example.openConfig() instanceof HeartConfigGUI );
		Example.ignore( "Blood Gem" );
		try
		{
			// The blood gem is now ignored, so its pickup is cancelled, while the thunder gem is
			// not.
			assertFalse( game.pickup( "Blood Gem" ) );
			assertTrue( game.pickup( "Thunder Gem" ) );
			String file = new String( Files.readAllBytes( Game.CONFIG.toPath() ), StandardCharsets.UTF_8 );
			// Done also saved the list to the file.
			assertTrue( file, file.contains( "S:item_ignore <\n        Blood Gem\n     >" ) );
		}
		finally
		{
			// Empties the list again, because the mod's settings are shared by every test in the
			// run.
			Example.ignore();
		}
	}
}
