/*
 * Armor item for several material sets. The constructor sets the tab and names and registers with
 * GameRegistry. getArmorTexture picks a texture by comparing the stack's item with fields on
 * Heart, and onArmorTick now and then hands the player to ArmorEffectHandler. Repair accepts the
 * item that determineRepairItem derives from the material's name, and otherwise falls back to the
 * parent rule.
 */
package heart.items.armor;

import cpw.mods.fml.common.registry.GameRegistry;

import heart.Heart;
import heart.handlers.ArmorEffectHandler;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class HeartItemArmor extends ItemArmor {
	private final ArmorMaterial armorMaterial;
	public static int augmentType = 0;
	public static int augmentSlots = 0;
	public static int bufferTick = 0;
	public final int field_77881_a;
	
	public HeartItemArmor(String name, ArmorMaterial material, int type, int index) {
		super(material, type, index);
		this.armorMaterial = material;
		// Keeps the type argument in this class's own field; the same value also goes to the
		// parent constructor.
		this.field_77881_a = type;
		
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.func_77655_b("heart_"+name);
		this.func_111206_d("heart:"+name);
		
		GameRegistry.registerItem(this, name);
	}
	
	@Override
	public String getArmorTexture(ItemStack armorPiece, Entity entity, int slot, String layer)
	{
		// Starts as emerald_1.png, so any item that no check below matches gets that texture,
		// emerald included. Each set is checked in turn: legs use the _2 file and the other three
		// pieces the _1 file. Since the sets share no items, at most one check matches. Example: a
		// stack of Heart.boneLegs returns "heart:textures/models/armor/bone_2.png". The slot,
		// entity and layer arguments do not affect the result.
		String armorTexture = "emerald_1.png";
		
		if ((armorPiece.func_77973_b() == Heart.emeraldHelmet) || (armorPiece.func_77973_b() == Heart.emeraldChest) || (armorPiece.func_77973_b() == Heart.emeraldBoots)) {
			armorTexture = "emerald_1.png";
		}
		if ((armorPiece.func_77973_b() == Heart.emeraldLegs)) {
			armorTexture = "emerald_2.png";
		}
		
		if ((armorPiece.func_77973_b() == Heart.boneHelmet) || (armorPiece.func_77973_b() == Heart.boneChest) || (armorPiece.func_77973_b() == Heart.boneBoots)) {
			armorTexture = "bone_1.png";
		}
		if ((armorPiece.func_77973_b() == Heart.boneLegs)) {
			armorTexture = "bone_2.png";
		}
		
		if ((armorPiece.func_77973_b() == Heart.reaperHelmet) || (armorPiece.func_77973_b() == Heart.reaperChest) || (armorPiece.func_77973_b() == Heart.reaperBoots)) {
			armorTexture = "reaper_1.png";
		}
		if ((armorPiece.func_77973_b() == Heart.reaperLegs)) {
			armorTexture = "reaper_2.png";
		}
		
		if ((armorPiece.func_77973_b() == Heart.lapisHelmet) || (armorPiece.func_77973_b() == Heart.lapisChest) || (armorPiece.func_77973_b() == Heart.lapisBoots)) {
			armorTexture = "lapis_1.png";
		}
		if ((armorPiece.func_77973_b() == Heart.lapisLegs)) {
			armorTexture = "lapis_2.png";
		}
		
		if ((armorPiece.func_77973_b() == Heart.thunderHelmet) || (armorPiece.func_77973_b() == Heart.thunderChest) || (armorPiece.func_77973_b() == Heart.thunderBoots)) {
			armorTexture = "thunder_1.png";
		}
		if ((armorPiece.func_77973_b() == Heart.thunderLegs)) {
			armorTexture = "thunder_2.png";
		}
		
	
		return "heart:textures/models/armor/" + armorTexture;
	}
	
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
		// The roll is made on every call, so the handler runs on about one call in 75. The piece
		// from func_82169_q(3) must itself be a HeartItemArmor, whichever piece this stack is.
		if (world.field_73012_v.nextInt(75) == 0) {
			if (player.func_82169_q(3) != null) {
				ItemStack helmet = player.func_82169_q(3);
				if (helmet != null && helmet.func_77973_b() instanceof HeartItemArmor) ArmorEffectHandler.updatePlayerArmorEffects(player, world);
			}
		}
	 }
	
	@Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repairMaterial) {
        // The item from determineRepairItem repairs this armor; any other item falls back to
        // the parent rule.
        return this.determineRepairItem() == repairMaterial.func_77973_b() ? true : super.func_82789_a(toRepair, repairMaterial);
    }
	
	/**
	 * Maps the material name to its repair item. Names not listed return the default set first.
	 */
	public Item determineRepairItem () {
		// Lapis is the dye of damage value 4, but only the dye Item is returned, so the repair
		// check ignores that value.
        Item repairItem = Items.field_151137_ax;
        // Material names are compared as strings from toString, in this order; a match sets the
        // item and ends the chain.
        if (this.armorMaterial.toString() == "EMERALD") {
        	repairItem = Items.field_151166_bC;
        } else if (this.armorMaterial.toString() == "BONE") {
        	repairItem = Items.field_151103_aS;
        } else if (this.armorMaterial.toString() == "LAPIS") {
        	repairItem = Items.field_151100_aR;
        } else if (this.armorMaterial.toString() == "LEGACY_BLOOD") {
        	repairItem = Heart.bloodGem;
        } else if (this.armorMaterial.toString() == "LEGACY_THUNDER") {
        	repairItem = Heart.thunderGem;
        } 
        
        return repairItem;
	}
	@Override
	public boolean func_77644_a ( ItemStack _item, EntityLivingBase entityTarget, EntityLivingBase entityPlayer ) {
		// Returns true for every target and attacker, with no other effect.
		return true;
	}
	
}
