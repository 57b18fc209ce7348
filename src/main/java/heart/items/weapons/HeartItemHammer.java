/*
 * A Forge melee hammer that grows stronger with its wielder's kill tally and casts lightning on
 * use. Hits read the per-player kill count from ExtendedPlayer, derive a bonus, slow the target
 * and count kills. Use marches along the look direction to the first solid block and spawns a bolt
 * just short of it. It then sets a fatigue resource that shrinks as kills grow, and the per-tick
 * callback drains it. Static fields are shared by every hammer instance and hold the last bonus,
 * kill count, cast time and caster.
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
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class HeartItemHammer extends HeartItem {

    private final ToolMaterial toolMaterial;
    private int weaponType = 100;
    private String name = "legacyHammer";
    private float weaponDamage = 8.5F;
    private int bonusDamageDivisor = 2;
    /**
     * Static, so the "Bonus" value written on each hit is shared by all hammers and all players.
     */
    public static NBTTagCompound properties = new NBTTagCompound();
    public static NBTTagCompound compound = new NBTTagCompound();
    /**
     * Read from config once per instance at construction; used as a float divisor, so kill counts
     * are divided without integer truncation before flooring.
     */
    private float bonusDamageMitigator = Heart.config_legacyMitigator;
    private boolean verboseLegacy = Heart.config_legacyNotifications;
    public static float bonusDamage = 0;
    public static int killCount = 0;
    public static int summoningFatigue = 0; 
    /**
     * Read from config when the class loads; the upper bound of the fatigue resource before the
     * kill-based reduction.
     */
    public static int summoningFatigueMax = Heart.config_legacyHammerThreshold; 
    public static long castTime = 0; 
    public static EntityPlayer castPlayer; 
    public static boolean isCastKey = false;
    
    public HeartItemHammer(String name, String textureName, ToolMaterial creationMaterial) {

        super(name, textureName, 1);
        this.name = name;
        func_77637_a(CreativeTabs.field_78037_j);
        toolMaterial = creationMaterial;

    }

    public HeartItemHammer(String name, String textureName, ToolMaterial creationMaterial, int type) { 
        
        this(name, textureName, creationMaterial);
        this.weaponType = type; 
    
    }
    public float func_150893_a(ItemStack stack, Block block) {

        // Mines one specific block at speed 20 and everything else at 1.5.
        return block == Blocks.field_150321_G ? 20 : 1.5F;
    }

    public boolean func_150897_b(Block block) {

        return block == Blocks.field_150321_G;
    }

    /**
     * Example with mitigator 10 and 25 stored kills: floor(25/10)=2, divided by the divisor 2
     * gives a bonus of 1.0. The kill count is read before this hit's kill is added.
     */
    public boolean func_77644_a(ItemStack _item, EntityLivingBase entityTarget, EntityLivingBase entityPlayer) {

        int potionTime = 60; 
        ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)entityPlayer); 
        killCount = props.getHammerKillCount(); 
        bonusDamage = (float)(Math.floor(killCount/bonusDamageMitigator)/bonusDamageDivisor);
        properties.func_74776_a("Bonus", bonusDamage);
        // Applies a 60-tick, amplifier-2 effect to every target hit, whether or not it dies.
        entityTarget.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, potionTime, 2));
        
        // Zero health is taken as a kill; only then does the stored tally grow.
        if(entityTarget.func_110143_aJ() == 0.0F)  
        {
            entityPlayer.func_70690_d(new PotionEffect(Potion.field_76443_y.field_76415_H, 1, 0));
            props.addHammerKillCount();
            if(verboseLegacy)
            {
                EntityPlayer player = (EntityPlayer)entityPlayer; 
                // The progress fraction uses the updated tally, but the bracketed percentage uses
                // killCount read before the increment, so it can trail by one kill. With 25 kills
                // and mitigator 10 it shows 10%.
                ChatComponentText message = new ChatComponentText("§3Decimated: §b" + (int)(props.getHammerKillCount() % bonusDamageMitigator) + "/" + (int)bonusDamageMitigator + " (" + props.getHammerKillCount() +") [+" +(int)((Math.floor(killCount/bonusDamageMitigator)/bonusDamageDivisor)*10) + "% recovery]"); 
                player.func_145747_a(message); 
            
            }
            
        }
        else 
        {
            // Yields 1 to 4, so a non-lethal hit grants the brief effect one time in four.
            int random = (int) (Math.random() * 4 + 1);
            if(random == 4)
            {
                
                entityPlayer.func_70690_d(new PotionEffect(Potion.field_76443_y.field_76415_H, 1, 0));
                
            }
        }
        return true;
    }
    
    
    

    public boolean func_77648_a(ItemStack _item, EntityPlayer _player, World _world, int _x, int _y, int _z,
            int side, float hitX, float hitY, float hitZ) {

        // Using the hammer on a block takes the same path as using it in the air.
        this.func_77659_a(_item, _world, _player);
        return true;
    }

        
    public void func_77663_a(ItemStack _item, World _world, Entity _entity,
            int slot, boolean held) {

        
        // About one tick in 25, fatigue falls by one; a non-positive value is reset to 0, so it
        // never stays negative.
        if (_world.field_73012_v.nextInt(25) == 0) {
            ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)_entity); 
            if (props.getHammerResource() > 0) {
                props.addHammerResource(-1);
            } else
                props.setHammerResource(0);
        }

    }

    public ItemStack func_77659_a(ItemStack _item, World _world, EntityPlayer _player) {

        ExtendedPlayer props = ExtendedPlayer.get(_player); 
              
        if(isCastKey) 
        {
            
            
            
        }
        
        // A cast is allowed only when fatigue has drained to zero or below.
        if (props.getHammerResource() <= 0) {

            // Casting is skipped while the player rides something or is ridden.
            if (_player.field_70154_o == null && _player.field_70153_n == null) {
                double coordY = _player.field_70163_u + _player.func_70047_e();
                double coordZ = _player.field_70161_v;
                double coordX = _player.field_70165_t;

                // Step along the look direction until the first non-air block
                for (int x = 4; x < 128; x++) {
                    // Degrees become radians by dividing by 57.29578. cos(pitch−90°) equals
                    // sin(pitch), so looking level (pitch 0) keeps the eye height and looking down
                    // lowers the point by x times sin(pitch).
                    double newPosY = coordY - Math.cos((_player.field_70125_A - 90) / 57.29578F) * x;
                    // Horizontal offset is x times cos(pitch) split by yaw; with yaw 0 and pitch 0
                    // this gives X unchanged and Z increased by x. That matches the game's look
                    // direction.
                    double newPosX = coordX
                            + Math.cos(realAngle(_player.field_70177_z - 90) / 57.29578F)
                            * (Math.sin((_player.field_70125_A - 90) / 57.29578F) * x);
                    double newPosZ = coordZ
                            + Math.sin(realAngle(_player.field_70177_z - 90) / 57.29578F)
                            * (Math.sin((_player.field_70125_A - 90) / 57.29578F) * x);
                    // Sampled blocks start 4 units from the eye and run out to 127, so nearer
                    // obstacles are skipped.
                    Block block = _player.field_70170_p.func_147439_a(MathHelper.func_76128_c(newPosX),
                            MathHelper.func_76128_c(newPosY),
                            MathHelper.func_76128_c(newPosZ));
                    if (block != Blocks.field_150350_a) {
                        // Steps back one unit so the bolt lands in the last air cell rather than
                        // inside the solid block.
                        newPosY = coordY - Math.cos((_player.field_70125_A - 90) / 57.29578F) * (x - 1);
                        newPosX = coordX
                                + Math.cos(realAngle(_player.field_70177_z - 90) / 57.29578F)
                                * (Math.sin((_player.field_70125_A - 90) / 57.29578F) * (x - 1));
                        newPosZ = coordZ
                                + Math.sin(realAngle(_player.field_70177_z - 90) / 57.29578F)
                                * (Math.sin((_player.field_70125_A - 90) / 57.29578F) * (x - 1));
                        // The bolt and the static cast record are only created on the server; the
                        // client still sets fatigue below.
                        if (Heart.isServer()) {
                            EntityLightningBolt bolt = new EntityLightningBolt(_world, newPosX, newPosY, newPosZ);
                            castTime = System.currentTimeMillis(); 
                            castPlayer = _player; 
                            _world.func_72838_d(bolt);
                        }
                        _player.func_71008_a(_item, 200);
                        // With 25 kills and mitigator 10: floor(2.5)/2*10 = 10, giving 0.9, so
                        // fatigue is set to 90% of the maximum.
                        float percentage = (int)(Math.floor(props.getHammerKillCount() / bonusDamageMitigator) / bonusDamageDivisor * 10);
                        percentage = (100.0f - percentage) / 100.0f;
                        
                        
                        if(_world.func_72896_J())
                        {   
                           // Rain lowers the fraction by a further 0.1, for example 0.9 to 0.8.
                           percentage -= 0.1; 
                        }
                        
                        
                        // Clamped so a large kill tally yields zero fatigue rather than a negative
                        // value; with mitigator 10 this happens from 200 kills.
                        if(percentage <= 0)
                        {
                            percentage = 0; 
                        }
                        props.setHammerResource((int) (summoningFatigueMax * percentage));
                        
                        
                        
                        // Returns early so the long fallback use below is not started after a
                        // successful cast.
                        return _item;
                    }
                }

                // Reached only when no solid block lies within range; the item is then held in use
                // for the full duration without a bolt.
                _player.func_71008_a(_item, this.func_77626_a(_item));
            }
        
        } 
        else 
        {
            if(verboseLegacy)
            {
                // Recomputes the cap as in the cast branch, but without the rain reduction, so the
                // shown maximum can exceed the value actually set while raining.
                float percentage = (int)(Math.floor(props.getHammerKillCount() / bonusDamageMitigator) / bonusDamageDivisor * 10);
                percentage = (100.0f - percentage) / 100.0f;
                if(percentage <= 0)
                {
                    percentage = 0; 
                }
                
                percentage =  summoningFatigueMax * percentage; 
                
                ChatComponentText message = new ChatComponentText("§3Fatigue: §b" + props.getHammerResource() + "/" + (int) (percentage)); 
                _player.func_145747_a(message); 
            }
        }
        return _item;
    }

    public static float realAngle(float origAngle) {

        // Java's remainder keeps the sign, so −450 becomes −90; the trig calls above accept this
        // because they repeat every 360 degrees.
        return origAngle % 360;
    }

    public Multimap getAttributeModifiers(ItemStack _item) {

        Multimap modifiers = super.getAttributeModifiers(_item);
        // Adds the fixed 8.5 damage as operation 0, an additive modifier, on top of whatever the
        // superclass supplies.
        modifiers.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon Modifier", this.weaponDamage, 0));
        return modifiers;
    }

    public int func_77619_b() {

        return toolMaterial.func_77995_e();
    }

    public String getToolMaterialName() {

        return toolMaterial.toString();
    }

    public boolean func_82789_a(ItemStack stack, ItemStack otherStack) {

        // Repairs with the material's repair item, otherwise defers to the superclass rule.
        return toolMaterial.func_150995_f() == otherStack.func_77973_b() ? true : super.func_82789_a(
                stack, otherStack);
    }

    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z,
            EntityLivingBase entityLiving) {

        // Breaking any block costs two points of durability.
        stack.func_77972_a(2, entityLiving);
        return true;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77662_d() {

        return true;
    }

    public EnumAction func_77661_b(ItemStack stack) {

        return EnumAction.block;
    }

    public int func_77626_a(ItemStack stack) {

        // Long enough that holding use is in practice ended by the player, not by the timer.
        return 72000;
    }

}
