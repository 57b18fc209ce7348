/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;

public class World
{
	public final Random field_73012_v;
	public boolean field_72995_K = false;
	/** The spawned entities. */
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private long time;
	private float rain;

	public World( long seed )
	{
		field_73012_v = new Random( seed );
	}

	public Block func_147439_a( int x, int y, int z )
	{
		Block block = blocks.get( Arrays.asList( x, y, z ) );
		return block == null ? Blocks.field_150350_a : block;
	}

	public boolean func_147449_b( int x, int y, int z, Block block )
	{
		blocks.put( Arrays.asList( x, y, z ), block );
		return true;
	}

	public long func_72820_D()
	{
		return time;
	}

	public void func_72877_b( long time )
	{
		this.time = time;
	}

	public boolean func_72896_J()
	{
		return rain > 0.2F;
	}

	public void func_72894_k( float strength )
	{
		rain = strength;
	}

	/**
	 * Always adds the entity and returns true; Forge's world first posts an entity-join event and
	 * refuses the entity when a handler cancels it.
	 */
	public boolean func_72838_d( Entity entity )
	{
		field_72996_f.add( entity );
		return true;
	}
}
