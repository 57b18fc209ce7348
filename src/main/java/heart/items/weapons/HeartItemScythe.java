/*
 * Scythe item whose hits turn a per-player kill count into a damage bonus and whose use moves the
 * player along their look line, then rewrites blocks around them. The hit handler reads the kill
 * count from ExtendedPlayer, computes the bonus and writes it to the stack's "Bonus" tag, which
 * getAttributeModifiers later adds to the base damage. Each use adds 75 to a per-player resource,
 * each kill takes 15 off, and random ticks in func_77663_a drain 2. The move happens only while
 * the resource is at or below summoningFatigueMax, and higher multiples of that limit bring
 * stronger potion penalties.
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class HeartItemScythe extends HeartItem {
	private final Item.ToolMaterial toolMaterial;
	private int weaponType = 100;
	private String name="legacyScythe";
	/**
	 * Base damage that getAttributeModifiers adds the stored per-stack bonus to.
	 */
	private float weaponDamage = 6.5F;
	private int bonusDamageDivisor = 2;
	public static NBTTagCompound properties = new NBTTagCompound();
	public static NBTTagCompound compound = new NBTTagCompound();
	/**
	 * Number of kills per bonus step, read from config when the item is built; killCount is
	 * divided by this float, so the division is not integer division.
	 */
	private float bonusDamageMitigator = Heart.config_legacyMitigator;
	private boolean verboseLegacy = Heart.config_legacyNotifications;

	public static float bonusDamage = 0f;
	public static int  killCount = 0;

	public static int  summoningFatigue = 0;
	/**
	 * Read once when the class loads, so later config changes are not seen; func_77659_a compares
	 * the resource with this value and with its 3, 5 and 7 multiples.
	 */
	public static int  summoningFatigueMax = Heart.config_legacyScytheThreshold;

    /**
     * Both constructors run this one, so every scythe gets the same creative tab and keeps the
     * material used for repair and func_77619_b.
     */
    public HeartItemScythe(String name, String textureName, ToolMaterial creationMaterial) {
    	super(name, textureName, 1);
		this.name=name;
        this.func_77637_a(CreativeTabs.field_78037_j);
        this.toolMaterial = creationMaterial;
        
    }

    public HeartItemScythe(String name, String textureName, ToolMaterial creationMaterial, int type) {
        this(name, textureName, creationMaterial);
        this.weaponType = type;
    }

    /**
     * Returns 20 for the single block tested here and 1.5 for every other block.
     */
    public float func_150893_a(ItemStack stack, Block block) {
        return block == Blocks.field_150321_G ? 20.0F : 1.5F;
    }

    /**
     * Only the same block that gets the 20 value in func_150893_a passes this test.
     */
    public boolean func_150897_b(Block block) {
        return block == Blocks.field_150321_G;
    }

    /**
     * Runs with the stack, the struck target and the attacker, and casts the attacker to
     * EntityPlayer to get its ExtendedPlayer. Each hit puts an 80-tick effect on the target. A
     * target whose health reads exactly 0 counts as a kill. Any other hit has a one-in-four chance
     * of a small heal.
     */
    public boolean func_77644_a(ItemStack item, EntityLivingBase entityTarget, EntityLivingBase entityPlayer) {
    	int potionTime = 80;
    	ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer) entityPlayer);
    	// killCount and bonusDamage are static, so every scythe instance and every player shares
    	// them. The bonus is also stored on this stack, where getAttributeModifiers reads it.
    	killCount = props.getScytheKillCount();
    	// For example, with a mitigator of 10, a divisor of 2 and 25 kills: 25 / 10 = 2.5, floored
    	// to 2, then 2 / 2 gives a bonus of 1.0.
    	bonusDamage = (float) (Math.floor(killCount / bonusDamageMitigator) / bonusDamageDivisor);
    	// Creates the tag when the stack has none, so the bonus can still be written on a fresh
    	// stack.
    	if(item.field_77990_d == null){
    		item.field_77990_d = new NBTTagCompound();
    	}
    	item.field_77990_d.func_74776_a("Bonus", bonusDamage);
    	entityTarget.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, potionTime, 1));
    	
    	if(entityTarget.func_110143_aJ()==0f){
	    	// A kill heals the attacker by 2.
	    	entityPlayer.func_70606_j(entityPlayer.func_110143_aJ() + 2f);
	    	
	    	props.addScytheKillCount();
	    	
	    	// Each kill takes 15 off the resource, which partly offsets the 75 added by each use
	    	// in func_77659_a.
	    	props.addScytheResource(-15);
	
	    	if(verboseLegacy){
		    	EntityPlayer player = (EntityPlayer) entityPlayer;
		    	
				// The first count is read after the increment above. The bracketed bonus is the
				// one stored above, from killCount before it.
				ChatComponentText message = new ChatComponentText(EnumChatFormatting.DARK_RED+"Harvested: "+EnumChatFormatting.RED+((int) (props.getScytheKillCount() % bonusDamageMitigator))+"/"+((int) bonusDamageMitigator)+" ("+props.getScytheKillCount()+") [+"+bonusDamage+"dmg]");
				player.func_145747_a(message);
	    	}
    	}
    	else{
	    	// Math.random() * 4 lies in [0, 4), plus 1 gives [1, 5), and the int cast yields 1 to
	    	// 4, so the value 4 comes up one time in four.
	    	int random = (int) ((Math.random() * 4) + 1);
	
	        // Heals only when health is at least 1 below the maximum, so health + 1 never goes
	        // above the maximum.
	        if(random==4 && entityPlayer.func_110143_aJ()<=(entityPlayer.func_110138_aP()-1)){
		    	entityPlayer.func_70606_j(entityPlayer.func_110143_aJ() + 1f);
	        }
    	}
        return true;
    }

    /**
     * Using the item on a block runs the same path as using it in the air, so both add the
     * resource and may move the player.
     */
    public boolean func_77648_a(ItemStack item, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
    	func_77659_a(item, world, player);
        return true;
    }
    
    /**
     * Casts the holder to EntityPlayer on every call that passes the 1-in-25 roll. A resource of 1
     * drops to -1 on one pass and is reset to 0 on the next.
     */
    public void func_77663_a(ItemStack item, World world, Entity entity, int slot, boolean selected) {    	
    	if(world.field_73012_v.nextInt(25) == 0){
	    	ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer) entity);
	    	
	    	if(props.getScytheResource()>0){
	    		props.addScytheResource(-2);
	    	}
	    	else{
	    		props.setScytheResource(0);
	    	}
    	}
    }

	
	/**
	 * The 75 is added before any test, so every call raises the resource, including calls that
	 * return early.
	 */
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
    	ExtendedPlayer props = ExtendedPlayer.get(player);
    	
		// For example, with a limit of 300, a resource of 250 becomes 325, which is above the
		// limit, so the move is skipped and only the fatigue checks run.
		props.addScytheResource(75);
		
		if(props.getScytheResource() <= summoningFatigueMax){
			// When either of these player fields is set, the method returns here, and the 75 added
			// above stays.
			if(player.field_70154_o!=null || player.field_70153_n!=null){
				return item;
			}
			// The look line starts at eye height, not at the feet.
			double coordY = player.field_70163_u + player.func_70047_e();

	        double coordZ = player.field_70161_v;
	        double coordX = player.field_70165_t;
	        	
	        // Steps along the look direction (up to 127 blocks) until a non-air block is hit
	        for(int h = 4; h < 128; h++){
		        // Dividing by 57.29578 turns degrees into radians. With a pitch of 0, cos(-90°) is
		        // 0, so the height stays at eye level and every step moves h blocks sideways.
		        double actualHeight = (coordY - Math.cos((player.field_70125_A - 90) / 57.29578f)*h);
	            double actualX = coordX + Math.cos(realAngle(player.field_70177_z - 90f) / 57.29578F) * (Math.sin((player.field_70125_A - 90) / 57.29578f)*h);
	            double actualZ = coordZ + Math.sin(realAngle(player.field_70177_z - 90f) / 57.29578F) * (Math.sin((player.field_70125_A - 90) / 57.29578f)*h);
	                
	            // The point is floored to block coordinates and read from the player's own world.
	            Block actualBlock = player.field_70170_p.func_147439_a(MathHelper.func_76128_c(actualX), MathHelper.func_76128_c(actualHeight), MathHelper.func_76128_c(actualZ));
	            	
	            if(actualBlock != Blocks.field_150350_a){
	                // Step back to the last free position in front of the hit block
	                h--;
				    actualHeight = (coordY - Math.cos((player.field_70125_A - 90) / 57.29578f)*h);
		            actualX = coordX + Math.cos(realAngle(player.field_70177_z - 90f) / 57.29578F) * (Math.sin((player.field_70125_A - 90) / 57.29578f)*h);
		            actualZ = coordZ + Math.sin(realAngle(player.field_70177_z - 90f) / 57.29578F) * (Math.sin((player.field_70125_A - 90) / 57.29578f)*h);
		                
				    if(Heart.isServer()){

			            EntityPlayerMP thePlayer = (EntityPlayerMP) player;

		
			        	// Floored like the look-line search, so negative coordinates pick the same
			        	// block.
			        	int rx = MathHelper.func_76128_c(actualX);
			        	int ry = MathHelper.func_76128_c(actualHeight);
			        	int rz = MathHelper.func_76128_c(actualZ);
			            	
			
			        	// If the landing block is one of these eleven, the target is lowered by
			        	// half a block.
			        	if(world.func_147439_a(rx, ry, rz) == Blocks.field_150329_H
			        	|| world.func_147439_a(rx, ry, rz) == Blocks.field_150328_O
			        	|| world.func_147439_a(rx, ry, rz) == Blocks.field_150327_N
			        	|| world.func_147439_a(rx, ry, rz) == Blocks.field_150464_aj
			        	|| world.func_147439_a(rx, ry, rz) == Blocks.field_150469_bN
			        	|| world.func_147439_a(rx, ry, rz) == Blocks.field_150459_bM
			        	|| world.func_147439_a(rx, ry, rz) == Blocks.field_150434_aF
			        	|| world.func_147439_a(rx, ry, rz) == Blocks.field_150395_bd
			        	|| world.func_147439_a(rx, ry, rz) == Blocks.field_150345_g
			        	|| world.func_147439_a(rx, ry, rz) == Blocks.field_150436_aH
			        	|| world.func_147439_a(rx, ry, rz) == Blocks.field_150398_cm){
			        		actualHeight-=0.5;
			        	}
			        		
			        	// Moves the player to the computed point and keeps the current yaw and
			        	// pitch.
			        	thePlayer.field_71135_a.func_147364_a(actualX, actualHeight, actualZ, player.field_70177_z, player.field_70125_A);
					    
					    // This 80-tick effect is given on every server-side move, before the
					    // day-time effects below.
					    player.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 80, 0));
					    	
					    try
						{
						    // Inside 14000..23000 inclusive of each day, the player gets the speed
						    // effect. Otherwise, or if the time read throws, the player gets the slow
						    // effect.
						    if (player.field_70170_p.func_72820_D() % 24000L >= 14000L && player.field_70170_p.func_72820_D() % 24000L <= 23000L)
						    {
							    player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 60, 2));
						    }
						    else
						    {
						    	player.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 40, 7));
						    }
						}catch(Exception e){
					    	player.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 40, 7));
						}
				    }
					    
					// This path starts the use with 200 ticks, not the 72000 from func_77626_a.
					player.func_71008_a(item, 200);
					// x and z are floored, while y below is truncated by the int cast.
					int ix = (int) Math.floor(player.field_70165_t);
					int iz = (int) Math.floor(player.field_70161_v);
						
					int iy = (int) (player.field_70163_u-player.func_70033_W());
						
					// Covers a 5 by 5 square around the player, from one layer below the feet to
					// three above.
					for(int y = -1 ; y <= 3 ; y++){
						for(int x = -2 ; x <= 2 ; x++){
							for(int z = -2 ; z <= 2 ; z++){
								// The four corner columns change air and each listed block to one
								// fixed block. All other blocks in the corners stay as they are.
								if(((x==2 && z==2) || (x==-2 && z==2) || (x==2 && z==-2) || (x==-2 && z==-2))){
								    if(world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150350_a
									|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150364_r
									|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150363_s
									|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150362_t
									|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150361_u
									|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150329_H
									|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150328_O
									|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150327_N
									|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150464_aj
									|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150469_bN
									|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150459_bM
									|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150434_aF
									|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150395_bd
									|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150345_g
									|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150436_aH
									|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150398_cm
								    ){
							        	world.func_147449_b(ix + x, iy + y, iz + z, Blocks.field_150480_ab);
							        }
								}
								else{
							        // Outside the corners, the first three tests each swap one
							        // block for one fixed replacement.
							        if(world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150355_j){
							        	world.func_147449_b(ix + x, iy + y, iz + z, Blocks.field_150432_aD);
							        }
							        else if(world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150349_c){
								    	world.func_147449_b(ix + x, iy + y, iz + z, Blocks.field_150346_d);
							        }
							        else if(world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150348_b){
								    	world.func_147449_b(ix + x, iy + y, iz + z, Blocks.field_150347_e);
							        }
							        else if(!(world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150329_H
							        		|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150328_O
							        		|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150327_N
							        		|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150464_aj
							        		|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150469_bN
							        		|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150459_bM
							        		|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150434_aF
							        		|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150395_bd
							        		|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150345_g
							        		|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150436_aH
							        		|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150398_cm
							        		|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150364_r
											|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150363_s
							        		)){
							        	
							        	if(world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150362_t
							        	|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150361_u){
									    	world.func_147449_b(ix + x, iy + y, iz + z, Blocks.field_150347_e);
							        	}
							        }
						        	else if(world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150364_r
									|| world.func_147439_a(ix + x, iy + y, iz + z) == Blocks.field_150363_s){
									    	world.func_147449_b(ix + x, iy + y, iz + z, Blocks.field_150347_e);
						        	}
						        	else{
						        		// The eleven blocks from the landing-height list end up
						        		// here.
						        		world.func_147449_b(ix + x, iy + y, iz + z, Blocks.field_150330_I);
						        	}
								}
							}
						}
					}
					// Returning here skips the fatigue penalties below, on client and server
					// alike, once a block was found on the look line.
					return item;
				}
			}
			// No block within range: the use starts with the 72000 duration, and control goes on
			// to the fatigue checks. They fire only when the resource is exactly at the limit,
			// because this branch needs it at or below the limit.
			player.func_71008_a(item, func_77626_a(item));
		}
		
		

		// Blindness is given at any resource at or above the limit. The tiers are tested from
		// highest to lowest, so only one of them applies. For example, with a limit of 100, a
		// resource of 520 matches the 5× tier only.
		if(props.getScytheResource() >= summoningFatigueMax){
			if(verboseLegacy){
				ChatComponentText message = new ChatComponentText(EnumChatFormatting.RED+"Cave avaritiam...");
				player.func_145747_a(message);
				message = new ChatComponentText(EnumChatFormatting.DARK_RED+"Fatigue: "+EnumChatFormatting.RED+props.getScytheResource()+"/"+summoningFatigueMax);
				player.func_145747_a(message);
			}
			
			player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 60, 0));//blindness
			
        	if(props.getScytheResource()>=summoningFatigueMax*7){
				player.func_145747_a(new ChatComponentText(EnumChatFormatting.RED+"Debitum solvit..."));

				player.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 240, 5));//wither
				player.func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, 240, 10));//hunger
				player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 400, 0));//blindness
        	}
			else if(props.getScytheResource()>=summoningFatigueMax*5){
				player.func_145747_a(new ChatComponentText(EnumChatFormatting.RED+"Pretium est mortis..."));

				player.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 140, 3));//wither
				player.func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, 140, 7));//hunger
				player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 200, 0));//blindness
        	}
			else if(props.getScytheResource()>=summoningFatigueMax*3){
				player.func_145747_a(new ChatComponentText(EnumChatFormatting.RED+"Infernum postulat excambium..."));

				player.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 80, 1));//wither
				player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 120, 0));//blindness
        	}
		}
		
		

		// Starts the use again with the 72000 duration, which also covers the case where the
		// resource was above the limit.
		player.func_71008_a(item, func_77626_a(item));
		return item;
	}

	/**
	 * Java's % keeps the sign, so -450 gives -90. That is fine here because the result only feeds
	 * cos and sin.
	 */
	public static float realAngle(float origAngle){
		return origAngle%360;
	}

	@Override
	public Multimap getAttributeModifiers(ItemStack item){
		float bonus = 0f;
		try{
			// A stack with no tag throws here, and the catch turns that into a bonus of 0. The
			// bonus belongs to this stack, as written by the last hit made with it.
			bonus = item.field_77990_d.func_74760_g("Bonus");
		}
		catch(Exception e){
			bonus = 0;
		}
		
		// Damage is the base value plus the bonus stored on this stack by its holder's last hit.
		// For example, 6.5 + 1.0 gives 7.5.
		AttributeModifier finalWeaponDamage = new AttributeModifier(field_111210_e, "Weapon Modifier", weaponDamage+bonus, 0);

        // The damage modifier is added to the map returned by the superclass, under the name from
        // SharedMonsterAttributes.field_111264_e.
        Multimap modifiers = super.getAttributeModifiers(item);

        modifiers.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), finalWeaponDamage);

		return modifiers;
	}

    public int func_77619_b(){
        // Passes through the value that the tool material given at construction returns.
        return this.toolMaterial.func_77995_e();
    }

    public String getToolMaterialName()
    {
        return this.toolMaterial.toString();
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repairMaterial)
    {
        // Repair is allowed when the offered item matches the material's item; otherwise the
        // superclass decides.
        return this.toolMaterial.func_150995_f() == repairMaterial.func_77973_b() ? true : super.func_82789_a(toRepair, repairMaterial);
    }

    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase entity)
    {
        // Each block event handled here takes 2 durability off the stack and returns true.
        stack.func_77972_a(2, entity);
        return true;
    }
    
    @SideOnly(Side.CLIENT)
    public boolean func_77662_d(){
        return true;
    }

    public EnumAction func_77661_b(ItemStack stack){
        return EnumAction.block;
    }

    public int func_77626_a(ItemStack stack){
        // 72000 is used as the use duration by both calls in func_77659_a that start the use.
        return 72000;
    }

}
