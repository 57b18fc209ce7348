/*
 * Configurable food item whose constructor applies the given heal amount, stack size, tab and
 * names, then registers itself with GameRegistry under name.
 */
package heart.items.food;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemFood;

public class HeartItemFood extends ItemFood {
	public HeartItemFood(String name, String textureName, int healAmount, int stackSize, boolean isAlwaysEdible) {
		// The saturation modifier is always 0.
		super(healAmount, 0.0F, false);
		
		this.func_77625_d(stackSize);
		this.func_77637_a(CreativeTabs.field_78026_f);
		this.func_77655_b("heart_"+name);
		this.func_111206_d("heart:"+textureName);
		
		// Only the isAlwaysEdible flag decides this call; the third super argument is fixed at
		// false either way.
		if (isAlwaysEdible) {
			this.func_77848_i();
		}
		
		GameRegistry.registerItem(this, name);
	}
}
