/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.creativetab;

public class CreativeTabs
{
	public static final CreativeTabs field_78037_j = new CreativeTabs( "combat" ), field_78026_f = new CreativeTabs( "misc" );
	private final String label;

	public CreativeTabs( String label )
	{
		this.label = label;
	}

	@Override
	public String toString()
	{
		return label;
	}
}
