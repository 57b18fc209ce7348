/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.item;

public class ItemArmor
	extends Item
{
	/**
	 * Keeps none of its arguments; the host stores type and durability.
	 */
	public ItemArmor( ArmorMaterial material, int renderIndex, int armorType )
	{
		func_77625_d( 1 );
	}

	public static class ArmorMaterial
	{
		private final String name;

		public ArmorMaterial( String name )
		{
			this.name = name;
		}

		@Override
		public String toString()
		{
			return name;
		}
	}
}
