/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.util;

public enum EnumChatFormatting
{
	DARK_RED( '4' ), RED( 'c' );

	private final char code;

	EnumChatFormatting( char code )
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
