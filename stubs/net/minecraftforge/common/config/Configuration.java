/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A config file in Forge's text layout: "name {", "B:key=true", "S:key <" a value a line ">", "}". */
public class Configuration
{
	private final File file;
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();
	private boolean changed;

	public Configuration( File file )
	{
		this.file = file;
		load();
	}

	public void load()
	{
		categories.clear();
		// A missing file leaves the configuration empty and creates nothing, whereas Forge creates
		// the file while loading.
		if( !file.exists() )
		{
			return;
		}
		try
		{
			ConfigCategory category = null;
			String listName = null;
			List<String> list = null;
			for( String line : Files.readAllLines( file.toPath(), StandardCharsets.UTF_8 ) )
			{
				line = line.trim();
				if( list != null )
				{
					if( line.equals( ">" ) )
					{
						// Every list is stored with type 'S' whatever letter came before its name,
						// whereas Forge keeps the letter read from the file.
						category.put( listName, new Property( listName, 'S', null, list.toArray( new String[ 0 ] ) ) );
						list = null;
					}
					else
					{
						list.add( line );
					}
				}
				else if( line.isEmpty() || line.startsWith( "#" ) )
				{
					continue;
				}
				else if( line.endsWith( "{" ) )
				{
					category = getCategory( line.substring( 0, line.length() - 1 ).trim() );
				}
				else if( line.equals( "}" ) )
				{
					// Clears the current category instead of returning to an enclosing one, so
					// nested categories, which Forge supports, are not read here.
					category = null;
				}
				else if( line.endsWith( "<" ) )
				{
					listName = line.substring( 2, line.length() - 1 ).trim();
					list = new ArrayList<String>();
				}
				else if( line.indexOf( '=' ) > 2 )
				{
					String name = line.substring( 2, line.indexOf( '=' ) );
					category.put( name, new Property( name, line.charAt( 0 ), line.substring( line.indexOf( '=' ) + 1 ), null ) );
				}
			}
		}
		catch( IOException e )
		{
			throw new RuntimeException( e );
		}
	}

	public ConfigCategory getCategory( String name )
	{
		ConfigCategory category = categories.get( name );
		if( category == null )
		{
			category = new ConfigCategory( name );
			categories.put( name, category );
			changed = true;
		}
		return category;
	}

	public Property get( String category, String key, boolean _default )
	{
		return get( category, key, 'B', String.valueOf( _default ), null );
	}

	public Property get( String category, String key, int _default )
	{
		return get( category, key, 'I', String.valueOf( _default ), null );
	}

	public Property get( String category, String key, double _default )
	{
		return get( category, key, 'D', String.valueOf( _default ), null );
	}

	public Property get( String category, String key, String[] _default )
	{
		return get( category, key, 'S', null, _default );
	}

	private Property get( String category, String key, char type, String value, String[] values )
	{
		ConfigCategory properties = getCategory( category );
		Property property = properties.get( key );
		if( property == null )
		{
			property = new Property( key, type, value, values );
			properties.put( key, property );
			changed = true;
		}
		return property;
	}

	public boolean hasChanged()
	{
		for( ConfigCategory category : categories.values() )
		{
			for( Property property : category.values() )
			{
				changed |= property.changed;
			}
		}
		return changed;
	}

	public void save()
	{
		StringBuilder out = new StringBuilder( "# Configuration file\n" );
		for( ConfigCategory category : categories.values() )
		{
			out.append( "\n" ).append( category.getName() ).append( " {\n" );
			for( Property property : category.values() )
			{
				property.changed = false;
				if( property.isList() )
				{
					out.append( "    S:" ).append( property.getName() ).append( " <\n" );
					for( String value : property.getStringList() )
					{
						out.append( "        " ).append( value ).append( "\n" );
					}
					out.append( "     >\n" );
				}
				else
				{
					out.append( "    " ).append( property.type ).append( ':' ).append( property.getName() ).append( '=' ).append( property.getString() ).append( "\n" );
				}
			}
			out.append( "}\n" );
		}
		try
		{
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write( file.toPath(), out.toString().getBytes( StandardCharsets.UTF_8 ) );
		}
		catch( IOException e )
		{
			throw new RuntimeException( e );
		}
		changed = false;
	}

	@Override
	public String toString()
	{
		return file.getAbsolutePath();
	}
}
