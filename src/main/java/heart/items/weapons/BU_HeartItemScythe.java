/*
 * A melee item that keeps a kill count and a fatigue value in the holder's ExtendedPlayer and
 * turns them into bonus damage and a short-range teleport. Each hit recomputes the bonus from the
 * stored kill count and writes it to the stack's NBT under "Bonus", where getAttributeModifiers
 * reads it back. Using the item adds fatigue and, while fatigue is within summoningFatigueMax,
 * moves the player to the last free spot along the look line and converts nearby blocks there.
 * Fatigue at or above that limit applies tiered potion effects, and the inventory tick drains
 * fatigue by 100 on random ticks.
 */
package heart.items.weapons;

import com.google.common.collect.Multimap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import heart.ExtendedPlayer;
import heart.Heart;
import heart.items.HeartItem;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BU_HeartItemScythe extends HeartItem {
	private final ToolMaterial toolMaterial;
	private int weaponType = 100; 
	private String name = "legacyScythe";
	private float weaponDamage = 6.5F;
	/**
	 * Halves the bonus per step; the chat message shows the stored bonus.
	 */
	private int bonusDamageDivisor = 2;
	
	public static NBTTagCompound properties = new NBTTagCompound();
	public static NBTTagCompound compound = new NBTTagCompound();
	/**
	 * Both config values are read when each instance is created, so the values present at that
	 * moment are used and later changes are not picked up.
	 */
	private float bonusDamageMitigator = Heart.config_legacyMitigator; //number of kills required for each bonus damage step
	private boolean verboseLegacy = Heart.config_legacyNotifications; // true = print messages to chat, false = no chat messages
	/**
	 * Static, so the last attacker's value is shared; each stack keeps its own copy under "Bonus".
	 */
	public static float bonusDamage = 0;
	public static int killCount = 0;
	public static int summoningFatigue = 0;
	/**
	 * Read once when the class is initialised; it bounds teleporting and scales the penalty tiers
	 * in func_77659_a.
	 */
	public static int summoningFatigueMax = Heart.config_legacyScytheThreshold; 
	
	public BU_HeartItemScythe(String name, String textureName, ToolMaterial creationMaterial) {
        // The parent constructor registers the item with stack size 1 before the tab here is set.
        super(name, textureName, 1);
        this.name = name;
        this.func_77637_a(CreativeTabs.field_78037_j);

        this.toolMaterial = creationMaterial;   
    }
	
	public BU_HeartItemScythe(String name, String textureName, ToolMaterial creationMaterial, int type) {
        this(name, textureName, creationMaterial);
        this.weaponType = type;
    }
	
	public float func_150893_a(ItemStack stack, Block block) {
        // Only Blocks.field_150321_G gets 20.0F, the same block that func_150897_b accepts.
        return block == Blocks.field_150321_G ? 20.0F :  1.5F;
    }
	
	public boolean func_150897_b(Block block) {
        return block == Blocks.field_150321_G;
    }
	
	//ATTACKING ENTITIES
	public boolean func_77644_a(ItemStack _item, EntityLivingBase entityTarget, EntityLivingBase entityPlayer) {
		final int potionTime = 80;
		// The cast requires the attacker to be an EntityPlayer.
		ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)entityPlayer);
		BU_HeartItemScythe.killCount = props.getScytheKillCount();
		// The bonus comes from the kill count before this hit is counted. With a mitigator of 10
		// and 25 kills, floor(2.5) = 2, and dividing by 2 gives 1.0. A kill that crosses a step
		// therefore raises the stored bonus only on the next hit.
		BU_HeartItemScythe.bonusDamage  = (float) (Math.floor(BU_HeartItemScythe.killCount/this.bonusDamageMitigator) / bonusDamageDivisor);
		// A stack with no tag gets a fresh compound, so the bonus can always be written.
		if (_item.field_77990_d == null) {
			_item.field_77990_d = new NBTTagCompound();
		}
		_item.field_77990_d.func_74776_a("Bonus", BU_HeartItemScythe.bonusDamage);
		//Weakness
		entityTarget.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, potionTime, 1));
		
		//Chance to steal HP
		if (entityTarget.func_110143_aJ() == 0) {
			// A health of exactly 0 counts as a kill: the attacker gains 2 health, the kill count
			// rises by one and fatigue drops by 15.
			entityPlayer.func_70606_j(entityPlayer.func_110143_aJ()+2);
			props.addScytheKillCount();
			props.addScytheResource(-15);
			
			if (this.verboseLegacy) {
				EntityPlayer player = (EntityPlayer) entityPlayer;
				// Shows progress to the next step, the total kills including this one, and the
				// bonus computed before it. With a mitigator of 10 and 25 kills after the hit, it
				// reads 5/10 (25) [+1.0dmg].
				ChatComponentText message = new ChatComponentText("\u00a74Harvested: \u00a7c" + ((int) (props.getScytheKillCount()%this.bonusDamageMitigator)) + "/" + (int) this.bonusDamageMitigator + " (" + props.getScytheKillCount() + ")" + " [+" + BU_HeartItemScythe.bonusDamage + "dmg]");
				player.func_145747_a(message);
			}

		} else {
			// random takes a value from 1 to 4, so about one non-lethal hit in four heals 1, and
			// only while health is at least 1 below the maximum.
			int random = (int)((Math.random() * 4) + 1);
			if (random == 4 && entityPlayer.func_110143_aJ() <= (entityPlayer.func_110138_aP()-1)) {
				entityPlayer.func_70606_j((entityPlayer.func_110143_aJ())+1);
			}			
		}
     
		return true;
	}
	
	//RMB ON A BLOCK
	public boolean func_77648_a(ItemStack _item, EntityPlayer _player, World _world, int _x, int _y, int _z, int _side, float hitX,
			float hitY, float hitZ) {
		// Using the item on a block runs the same logic as using it in the air, including the
		// fatigue cost.
		func_77659_a(_item, _world, _player);
		return true;
	}
	
	public void func_77663_a(ItemStack _item, World _world, Entity _entity, int slot, boolean held) {
		// About once per 25 ticks, fatigue drops by 100 while positive. addScytheResource floors it
		// at 0. The cast requires the holder to be a player.
		if (_world.field_73012_v.nextInt(25) == 0) {
			ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer) _entity);
			if (props.getScytheResource() > 0) {
				props.addScytheResource(-100);
			} else {
				// A zero or negative value is reset to exactly 0.
				props.setScytheResource(0);
			}
		}
	}
	
	public ItemStack func_77659_a(ItemStack _item, World _world, EntityPlayer _player) {
		ExtendedPlayer props = ExtendedPlayer.get(_player);
        // Fatigue rises by 9 before the check, so a use made at exactly summoningFatigueMax - 9
        // still teleports.
        props.addScytheResource(9);

        if (props.getScytheResource() <= summoningFatigueMax) {
        	// While field_70154_o or field_70153_n is set, the use ends here with the 9 fatigue
        	// already added and no penalties applied.
        	if (_player.field_70154_o != null || _player.field_70153_n != null) return _item;
        	double coordY = _player.field_70163_u + _player.func_70047_e();
    		double coordZ = _player.field_70161_v;
    		double coordX = _player.field_70165_t;
    		// Step along the look direction; teleport just before the first non-air block
    		for (int x = 4; x < 128; x++) {
    			// Angles in degrees are divided by 57.29578 to give radians. With field_70125_A at
    			// 0, cos(-90°) is 0, so Y stays at eye height and the point lies x blocks away
    			// horizontally. The search starts 4 steps out and stops after step 127.
    			double newPosY = coordY - (Math.cos((_player.field_70125_A - 90) / 57.29578f) * x);
    			double newPosX = coordX + ((Math.cos(realAngle((_player.field_70177_z-90)) / 57.29578f) * (Math.sin((_player.field_70125_A - 90) / 57.29578f) * x)));
    			double newPosZ = coordZ + ((Math.sin(realAngle((_player.field_70177_z-90)) / 57.29578f) * (Math.sin((_player.field_70125_A - 90) / 57.29578f) * x)));
    			Block block = _player.field_70170_p.func_147439_a(MathHelper.func_76128_c(newPosX), MathHelper.func_76128_c(newPosY), MathHelper.func_76128_c(newPosZ));
    			if (block != Blocks.field_150350_a) {
    				// Recomputes the point one step back, at x - 1. This is the previous checked
    				// step, except when the hit is at the first step, 4, where step 3 was never
    				// checked.
    				newPosY = coordY - (Math.cos((_player.field_70125_A - 90) / 57.29578f) * (x-1));
        			newPosX = coordX + ((Math.cos(realAngle((_player.field_70177_z-90)) / 57.29578f) * (Math.sin((_player.field_70125_A - 90) / 57.29578f) * (x-1))));
        			newPosZ = coordZ + ((Math.sin(realAngle((_player.field_70177_z-90)) / 57.29578f) * (Math.sin((_player.field_70125_A - 90) / 57.29578f) * (x-1))));
        			// The teleport is sent only on the server, where the cast requires the player
        			// to be an EntityPlayerMP.
        			if (Heart.isServer()) {
        				EntityPlayerMP thePlayer = (EntityPlayerMP) _player;
        				thePlayer.field_71135_a.func_147364_a(newPosX, newPosY, newPosZ, _player.field_70177_z, _player.field_70125_A);
        			}
        			_player.func_71008_a(_item, 200);
        			
        			// These read the player's position after the teleport call; Y is cast by
        			// truncation, not floor.
        			int _x = (int) Math.floor(_player.field_70165_t);
        			int _z = (int) Math.floor(_player.field_70161_v);
        			int _y= (int)(_player.field_70163_u - _player.func_70033_W());
        			
        			// Wither the area around the landing spot, skipping the corners
        			for (int pass = 0; pass <= 2; pass++) {
        				for (int dy = -1; dy <= 3; dy++) {
        					for (int dx = -2; dx <= 2; dx++) {
        						for (int dz = -2; dz <= 2; dz++) {
        							if ( !((dx == 2 && dz == 2) || (dx == -2 && dz == 2) || (dx == 2 && dz == -2) || (dx == -2 && dz == -2)) ) {
        								if (_world.func_147439_a(_x + dx, _y + dy, _z + dz) == Blocks.field_150355_j) {
        									_world.func_147449_b(_x + dx, _y + dy, _z + dz, Blocks.field_150432_aD);
        								} else if (_world.func_147439_a(_x + dx, _y + dy, _z + dz) == Blocks.field_150349_c) {
        									_world.func_147449_b(_x + dx, _y + dy, _z + dz, Blocks.field_150346_d);
        								} else if (
        										(_world.func_147439_a(_x + dx, _y + dy, _z + dz) == Blocks.field_150329_H) ||
        										(_world.func_147439_a(_x + dx, _y + dy, _z + dz) == Blocks.field_150328_O) ||
        										(_world.func_147439_a(_x + dx, _y + dy, _z + dz) == Blocks.field_150327_N) ||
        										(_world.func_147439_a(_x + dx, _y + dy, _z + dz) == Blocks.field_150464_aj) ||
        										(_world.func_147439_a(_x + dx, _y + dy, _z + dz) == Blocks.field_150469_bN) ||
        										(_world.func_147439_a(_x + dx, _y + dy, _z + dz) == Blocks.field_150459_bM) ||
        										(_world.func_147439_a(_x + dx, _y + dy, _z + dz) == Blocks.field_150434_aF) ||
        										(_world.func_147439_a(_x + dx, _y + dy, _z + dz) == Blocks.field_150395_bd) ||
        										(_world.func_147439_a(_x + dx, _y + dy, _z + dz) == Blocks.field_150345_g) ||
        										(_world.func_147439_a(_x + dx, _y + dy, _z + dz) == Blocks.field_150436_aH) ||
        										(_world.func_147439_a(_x + dx, _y + dy, _z + dz) == Blocks.field_150398_cm)
        										) {
        									_world.func_147449_b(_x + dx, _y + dy, _z + dz, Blocks.field_150330_I);
        								} else if (
        										(_world.func_147439_a(_x + dx, _y + dy, _z + dz) == Blocks.field_150364_r) ||
        										(_world.func_147439_a(_x + dx, _y + dy, _z + dz) == Blocks.field_150363_s) ||
        										(_world.func_147439_a(_x + dx, _y + dy, _z + dz) == Blocks.field_150362_t) ||
        										(_world.func_147439_a(_x + dx, _y + dy, _z + dz) == Blocks.field_150361_u)
        										) {
        									_world.func_147449_b(_x + dx, _y + dy, _z + dz, Blocks.field_150347_e);
        								}
        							}
        						}
        					}
        				}
        			}
        			// Returning here skips the fatigue penalties and the use call below.
        			return _item;
    			}
    		}
    		// No non-air block within 127 steps means no teleport, and the use falls through to
    		// the penalty check.
    		_player.func_71008_a(_item, func_77626_a(_item));
        }
        
        // Overuse penalties grow with the accumulated fatigue
        if (props.getScytheResource() >= summoningFatigueMax) {
        	if (this.verboseLegacy) {
        		ChatComponentText message = new ChatComponentText("\u00a7cInfernum postulat excambium...");
        		_player.func_145747_a(message);
        		message = new ChatComponentText("\u00a74Fatigue: \u00a7c" + props.getScytheResource() + "/" + summoningFatigueMax);
        		_player.func_145747_a(message);
        	}
        	_player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 80, 0));
        	if (props.getScytheResource() >= summoningFatigueMax * 9) {
        		_player.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 200, 5));
        		_player.func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, 200, 10));
        		_player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 400, 0));
        	} else if (props.getScytheResource() >= summoningFatigueMax * 6) {
        		_player.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 140, 3));
        		_player.func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, 140, 7));
        		_player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 200, 0));
        	} else if (props.getScytheResource() >= summoningFatigueMax * 3) {
        		_player.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 80, 1));
        		_player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 120, 0));
        	}
        }
        // Runs even when the use was already started above, with no block in range.
        _player.func_71008_a(_item, func_77626_a(_item));
		return _item;
	}
	
	public static float realAngle(float origAngle) {
    	// Java's % keeps the sign of the dividend, so -450 gives -90; cosine and sine are
    	// unchanged either way.
    	return origAngle % 360;
    }
	
    
	// SCYTHE BONUS DAMAGE
	@Override
	public Multimap getAttributeModifiers(ItemStack _item) {
		float bonus;
		try{
			// A stack with no tag throws on this call, and the catch turns that into a bonus of 0.
			bonus = _item.field_77990_d.func_74760_g("Bonus");
	    }
	    catch (Exception e) {
	    	bonus = 0.00F;
	    }
		// Damage is 6.5 plus the bonus stored on this stack, e.g. 6.5 + 1.0 = 7.5. Operation 0 adds
		// the amount.
		AttributeModifier finalWeaponDamage = new AttributeModifier(field_111210_e, "Weapon Modifier", weaponDamage + bonus, 0); 
		 
		Multimap modifiers = super.getAttributeModifiers(_item);
		// Multimap.put adds this modifier alongside any the parent already put under the same key.
		modifiers.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), finalWeaponDamage);
		return modifiers;
	}
	
	/**
     * Returns the enchantability of the tool material.
     */
    public int func_77619_b() {
        return this.toolMaterial.func_77995_e();
    }
    
    /* 
     * Returns current material name
     */
    public String getToolMaterialName() {
		return this.toolMaterial.toString();
	}
    
    /* 
     * Repairable with the tool material's repair item
     */
    
    public boolean func_82789_a(ItemStack toRepair, ItemStack repairMaterial) {
        return this.toolMaterial.func_150995_f() == repairMaterial.func_77973_b() ? true : super.func_82789_a(toRepair, repairMaterial);
    }
    
    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase entity)
    {
        // Every call passes 2 and the entity to func_77972_a, whatever the block.
        stack.func_77972_a(2, entity);
        return true;
    }
    
    //Rendered like a tool and used with the blocking action.
    @SideOnly(Side.CLIENT)
    public boolean func_77662_d() {
		return true;
	}
    
    public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.block;
	}
    
    public int func_77626_a(ItemStack stack) {
		// This value is the use duration passed to func_71008_a when no teleport happens, against
		// 200 after a teleport.
		return 72000;
	}
}
