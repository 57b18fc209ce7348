/*
 * Single-stack item: the constructor passes 1 instead of stackSize, then sets the creative tab
 * again after the parent has registered it.
 */
package heart.items.augmentations;

import heart.items.HeartItem;

import net.minecraft.creativetab.CreativeTabs;

public class HeartItemAugmentation extends HeartItem {

	public HeartItemAugmentation(String name, String textureName, int stackSize) {
		super(name, textureName, 1);
		
		this.func_77637_a(CreativeTabs.field_78026_f);
	}
	
}
