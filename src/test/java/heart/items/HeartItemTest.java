/*
 * Builds one item of each of the mod's item classes after Game.start and checks, through
 * assertBuilt, that each comes out named, textured, stacked, tabbed and registered as its
 * constructor arguments say.
 */
package heart.items;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;

import heart.Game;
import heart.items.augmentations.HeartItemAugmentation;
import heart.items.food.HeartItemFood;
import heart.items.weapons.BU_HeartItemScythe;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.common.util.EnumHelper;

import org.junit.Test;

public class HeartItemTest
{

	/**
	 * The unlocalized name gets an item.heart_ prefix and the texture a heart: domain, and the
	 * item must be the one GameRegistry finds under its bare name.
	 */
	private static void assertBuilt( Item item, String name, String texture, int stackSize, CreativeTabs tab )
	{
		assertEquals( "item.heart_" + name, item.func_77658_a() );
		assertEquals( "heart:" + texture, item.func_111208_A() );
		assertEquals( stackSize, item.func_77639_j() );
		assertSame( tab, item.func_77640_w() );
		assertSame( item, GameRegistry.findItem( "heart", name ) );
	}

	@Test
	public void itemClassesBuildNamedTabbedAndRegisteredItems()
	{
		Game.start();
		assertBuilt( new HeartItem( "testGem", "test_gem", 16 ), "testGem", "test_gem", 16, CreativeTabs.field_78026_f );
		HeartItemFood food = new HeartItemFood( "testFood", "test_food", 4, 8, true );
		assertBuilt( food, "testFood", "test_food", 8, CreativeTabs.field_78026_f );
		assertTrue( food.field_77852_bZ );
		assertFalse( new HeartItemFood( "testSnack", "test_snack", 4, 8, false ).field_77852_bZ );
		// The augmentation is given 16 yet must stack to 1, and the scythe lands in the combat tab
		// where the others go to misc.
		assertBuilt( new HeartItemAugmentation( "testAugment", "test_augment", 16 ), "testAugment", "test_augment", 1, CreativeTabs.field_78026_f );
		assertBuilt( new BU_HeartItemScythe( "oldScythe", "old_scythe", EnumHelper.addToolMaterial( "OLD", 3, 100, 8.0F, 0.0F, 10 ) ),
			"oldScythe", "old_scythe", 1, CreativeTabs.field_78037_j );
	}
}
