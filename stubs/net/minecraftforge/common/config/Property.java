/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraftforge.common.config;

/** One setting: a single value, or a list when its values are set. */
public class Property
{
	private final String name;
	final char type;
	private String value;
	private String[] values;
	boolean changed;

	Property( String name, char type, String value, String[] values )
	{
		this.name = name;
		this.type = type;
		this.value = value;
		this.values = values;
	}

	public String getName()
	{
		return name;
	}

	public boolean isList()
	{
		return values != null;
	}

	public String getString()
	{
		return value;
	}

	public boolean getBoolean( boolean _default )
	{
		return value.equals( "true" ) || value.equals( "false" ) ? Boolean.parseBoolean( value ) : _default;
	}

	public int getInt( int _default )
	{
		try
		{
			return Integer.parseInt( value );
		}
		catch( NumberFormatException e )
		{
			return _default;
		}
	}

	public double getDouble( double _default )
	{
		try
		{
			return Double.parseDouble( value );
		}
		catch( NumberFormatException e )
		{
			return _default;
		}
	}

	public String[] getStringList()
	{
		return values;
	}

	public void set( String[] values )
	{
		this.values = values;
		changed = true;
	}
}
