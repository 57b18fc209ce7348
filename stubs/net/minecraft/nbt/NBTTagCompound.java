/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound
	extends NBTBase
{
	private final Map<String, Object> tags = new HashMap<String, Object>();

	public void func_74768_a( String key, int value )
	{
		tags.put( key, value );
	}

	/**
	 * A stored float gives 0 here; the host converts it.
	 */
	public int func_74762_e( String key )
	{
		Object value = tags.get( key );
		return value instanceof Integer ? (Integer) value : 0;
	}

	public void func_74776_a( String key, float value )
	{
		tags.put( key, value );
	}

	public float func_74760_g( String key )
	{
		Object value = tags.get( key );
		return value instanceof Float ? (Float) value : 0.0F;
	}

	public void func_74782_a( String key, NBTBase value )
	{
		tags.put( key, value );
	}

	public NBTBase func_74781_a( String key )
	{
		Object value = tags.get( key );
		return value instanceof NBTBase ? (NBTBase) value : null;
	}
}
