/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraftforge.common.config;

import cpw.mods.fml.client.config.IConfigElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A config screen's element over a category (its children) or over one property. */
public class ConfigElement
	implements IConfigElement
{
	private final ConfigCategory category;
	private final Property property;

	public ConfigElement( ConfigCategory category )
	{
		this.category = category;
		this.property = null;
	}

	public ConfigElement( Property property )
	{
		this.category = null;
		this.property = property;
	}

	/**
	 * On a property element this throws; the host gives null.
	 */
	public List<IConfigElement> getChildElements()
	{
		List<IConfigElement> children = new ArrayList<IConfigElement>();
		for( Property child : category.values() )
		{
			children.add( new ConfigElement( child ) );
		}
		return children;
	}

	public String getName()
	{
		return property == null ? category.getName() : property.getName();
	}

	public Object[] getList()
	{
		return property.getStringList();
	}

	public void set( Object[] values )
	{
		property.set( Arrays.copyOf( values, values.length, String[].class ) );
	}
}
