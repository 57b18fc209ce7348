/*
 * Base item whose constructor applies the stack size, creative tab, "heart_" unlocalized name and
 * "heart:" texture, then registers itself with GameRegistry under name.
 */
package heart.items;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class HeartItem extends Item {

	public HeartItem(String name, String textureName, int stackSize) {
		super();
		this.func_77625_d(stackSize);
		
		this.func_77637_a(CreativeTabs.field_78026_f);
		this.func_77655_b("heart_"+name);
		this.func_111206_d("heart:"+textureName);
		
		GameRegistry.registerItem(this, name);
	}
}
