/*
 * Edible item that, when eaten, either passes the player to HeartHandler.updateDamageCount or
 * applies its own effects, depending on Heart.config_enabled; the constructor makes no
 * GameRegistry call.
 */
package heart.items.buffs;

import heart.Heart;
import heart.handlers.HeartHandler;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class DamageBuff extends ItemFood {

	public DamageBuff(int healAmount) {
		super(healAmount, 0.0F, false);
		
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78026_f);
		this.func_77655_b("heart_damageBuff");
		this.func_111206_d("heart:damage_buff");
		
		this.func_77848_i();
	}
	
	@Override
    protected void func_77849_c(ItemStack _itemStack, World _world, EntityPlayer _player)
    {
		boolean enabled = Heart.config_enabled;
		double modifier = Heart.config_damageModifier;
		
		if (enabled) {
			HeartHandler.updateDamageCount(_player, modifier, false);
		} else {
			// Fallback path: 12.0 times config_damageModifier goes to func_110149_m, so a modifier
			// of 1.5 gives 18.0. The potion lasts 2400 ticks at amplifier 2.
			_player.func_70606_j(_player.func_110138_aP());
			_player.func_110149_m((float) (12.0 * modifier));
			_player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 2400, 2));
		}
		
    }
}
