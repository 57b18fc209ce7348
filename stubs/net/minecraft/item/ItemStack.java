/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;

public class ItemStack
{
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private final Item item;
	private int damage;

	public ItemStack( Item item )
	{
		this( item, 1, 0 );
	}

	public ItemStack( Item item, int size, int damage )
	{
		this.item = item;
		this.field_77994_a = size;
		this.damage = damage;
	}

	public Item func_77973_b()
	{
		return item;
	}

	public String func_82833_r()
	{
		return StatCollector.func_74838_a( item.func_77658_a() + ".name" );
	}

	/**
	 * Only adds; the host also breaks the stack and checks unbreakable items.
	 */
	public void func_77972_a( int amount, EntityLivingBase entity )
	{
		damage += amount;
	}
}
