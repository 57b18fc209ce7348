/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.potion;

public class Potion
{
	public static final Potion field_76424_c = new Potion( 1 ), field_76421_d = new Potion( 2 ), field_76422_e = new Potion( 3 ),
		field_76420_g = new Potion( 5 ), field_76428_l = new Potion( 10 ), field_76426_n = new Potion( 12 ), field_76427_o = new Potion( 13 ),
		field_76440_q = new Potion( 15 ), field_76439_r = new Potion( 16 ), field_76438_s = new Potion( 17 ), field_82731_v = new Potion( 20 ),
		field_76443_y = new Potion( 23 );
	public final int field_76415_H;

	protected Potion( int id )
	{
		field_76415_H = id;
	}
}
