/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks
{
	/**
	 * Each block here is a new object holding only a name; Minecraft's fields come from its block
	 * registry.
	 */
	public static final Block field_150350_a = new Block( "air" ), field_150348_b = new Block( "stone" ),
		field_150349_c = new Block( "grass" ), field_150346_d = new Block( "dirt" ), field_150347_e = new Block( "cobblestone" ),
		field_150345_g = new Block( "sapling" ), field_150355_j = new Block( "water" ), field_150364_r = new Block( "log" ),
		field_150362_t = new Block( "leaves" ), field_150321_G = new Block( "web" ), field_150329_H = new Block( "tallgrass" ),
		field_150330_I = new Block( "deadbush" ), field_150327_N = new Block( "yellow_flower" ), field_150328_O = new Block( "red_flower" ),
		field_150480_ab = new Block( "fire" ), field_150464_aj = new Block( "wheat" ), field_150432_aD = new Block( "ice" ),
		field_150434_aF = new Block( "cactus" ), field_150436_aH = new Block( "reeds" ), field_150395_bd = new Block( "vine" ),
		field_150459_bM = new Block( "potatoes" ), field_150469_bN = new Block( "carrots" ), field_150361_u = new Block( "leaves2" ),
		field_150363_s = new Block( "log2" ), field_150398_cm = new Block( "double_plant" );
}
