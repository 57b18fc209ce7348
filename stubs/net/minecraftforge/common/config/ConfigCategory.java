/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;

/** A category's properties by name. */
public class ConfigCategory
	extends LinkedHashMap<String, Property>
{
	private final String name;

	public ConfigCategory( String name )
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
