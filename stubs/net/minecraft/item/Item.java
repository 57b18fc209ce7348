/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item
{
	/** The UUID of a held item's attack damage modifier. */
	protected static final UUID field_111210_e = UUID.nameUUIDFromBytes( "Item attack damage".getBytes( StandardCharsets.UTF_8 ) );
	private int maxStackSize = 64;
	private CreativeTabs tab;
	private String unlocalizedName;
	private String textureName;

	public Item func_77625_d( int size )
	{
		maxStackSize = size;
		return this;
	}

	public int func_77639_j()
	{
		return maxStackSize;
	}

	public Item func_77637_a( CreativeTabs tab )
	{
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_77640_w()
	{
		return tab;
	}

	public Item func_77655_b( String name )
	{
		unlocalizedName = name;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + unlocalizedName;
	}

	public Item func_111206_d( String name )
	{
		textureName = name;
		return this;
	}

	/**
	 * Gives null until a texture name is set, whereas Minecraft makes up a missing-icon name in
	 * that case.
	 */
	public String func_111208_A()
	{
		return textureName;
	}

	public Multimap getAttributeModifiers( ItemStack stack )
	{
		return HashMultimap.create();
	}

	public String getArmorTexture( ItemStack stack, Entity entity, int slot, String type )
	{
		return null;
	}

	public void onArmorTick( World world, EntityPlayer player, ItemStack stack )
	{
	}

	public boolean func_82789_a( ItemStack stack, ItemStack material )
	{
		return false;
	}

	public boolean func_77644_a( ItemStack stack, EntityLivingBase target, EntityLivingBase attacker )
	{
		return false;
	}

	public float func_150893_a( ItemStack stack, Block block )
	{
		return 1.0F;
	}

	public boolean func_150897_b( Block block )
	{
		return false;
	}

	public void func_77663_a( ItemStack stack, World world, Entity entity, int slot, boolean held )
	{
	}

	public ItemStack func_77659_a( ItemStack stack, World world, EntityPlayer player )
	{
		return stack;
	}

	public int func_77619_b()
	{
		return 0;
	}

	public EnumAction func_77661_b( ItemStack stack )
	{
		return EnumAction.none;
	}

	public int func_77626_a( ItemStack stack )
	{
		return 0;
	}

	public static class ToolMaterial
	{
		private final String name;
		private final int enchantability;
		public Item customCraftingMaterial;

		public ToolMaterial( String name, int enchantability )
		{
			this.name = name;
			this.enchantability = enchantability;
		}

		public int func_77995_e()
		{
			return enchantability;
		}

		public Item func_150995_f()
		{
			return customCraftingMaterial;
		}

		@Override
		public String toString()
		{
			return name;
		}
	}
}
