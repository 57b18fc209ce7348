/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** Translations from the mod's own en_US.lang; a key without one stands for itself. */
public class StatCollector
{
	private static Properties lang;

	public static String func_74838_a( String key )
	{
		if( lang == null )
		{
			lang = new Properties();
			try( InputStream in = StatCollector.class.getResourceAsStream( "/assets/heart/lang/en_US.lang" ) )
			{
				if( in != null )
				{
					lang.load( in );
				}
			}
			catch( IOException e )
			{
				throw new RuntimeException( e );
			}
		}
		return lang.getProperty( key, key );
	}
}
