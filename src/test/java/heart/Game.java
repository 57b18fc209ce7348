package heart;

import heart.example.Example;
import heart.lib.CommonProxy;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;

/**
 * Loads the mod once per test run, as the example does, on a config file in a temporary folder; each test
 * plays in a new world.
 */
public class Game
{

	/**
	 * One temp folder per JVM. preInit writes the file once, and later tests read the same file.
	 */
	public static final File CONFIG;

	static
	{
		try
		{
			CONFIG = new File( Files.createTempDirectory( "heart" ).toFile(), "config/heart.cfg" );
		}
		catch( IOException e )
		{
			throw new RuntimeException( e );
		}
	}

	public static Example start()
	{
		Example.load( CONFIG );
		// The example's player is always "Steve": forget what an earlier test left in the proxy store.
		CommonProxy.getEntityData( "Steve:" + ExtendedPlayer.HEARTS );
		return new Example();
	}

	/**
	 * The amplifier of the entity's effect with this potion id, -1 when it has none.
	 */
	public static int effect( EntityLivingBase entity, int id )
	{
		for( PotionEffect effect : entity.func_70651_bq() )
		{
			if( effect.func_76456_a() == id )
			{
				return effect.func_76458_c();
			}
		}
		return -1;
	}

	public static String lastChat( Example game )
	{
		// The text of the newest chat line.
		return game.player.chat.get( game.player.chat.size() - 1 ).func_150260_c();
	}
}
