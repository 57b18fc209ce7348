package heart;

import heart.example.Example;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Loads the mod once per test run, as the example does, on a config file in a temporary folder; each test
 * plays in a new world.
 */
public class Game
{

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
		return new Example();
	}
}
