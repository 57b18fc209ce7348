/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraftforge.common.util;

import net.minecraft.item.Item.ToolMaterial;
import net.minecraft.item.ItemArmor.ArmorMaterial;

public class EnumHelper
{
	/**
	 * Keeps only the name, dropping the stats the host stores.
	 */
	public static ArmorMaterial addArmorMaterial( String name, int durability, int[] reductionAmounts, int enchantability )
	{
		return new ArmorMaterial( name );
	}

	public static ToolMaterial addToolMaterial( String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability )
	{
		return new ToolMaterial( name, enchantability );
	}
}
