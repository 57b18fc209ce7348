/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** A base value plus the amounts of its operation-0 modifiers. */
public class ModifiableAttributeInstance
	implements IAttributeInstance
{
	private double base;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();

	public ModifiableAttributeInstance( double base )
	{
		this.base = base;
	}

	public void func_111128_a( double base )
	{
		this.base = base;
	}

	public void func_111121_a( AttributeModifier modifier )
	{
		if( modifiers.containsKey( modifier.func_111167_a() ) )
		{
			throw new IllegalArgumentException( "Modifier is already applied on this attribute!" );
		}
		modifiers.put( modifier.func_111167_a(), modifier );
	}

	public void func_111124_b( AttributeModifier modifier )
	{
		modifiers.remove( modifier.func_111167_a() );
	}

	public double func_111126_e()
	{
		double value = base;
		for( AttributeModifier modifier : modifiers.values() )
		{
			// Skips operations 1 and 2, which Minecraft applies as multipliers.
			if( modifier.func_111169_c() == 0 )
			{
				value += modifier.func_111164_d();
			}
		}
		return value;
	}
}
