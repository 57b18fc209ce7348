/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package net.minecraft.util;

public class ChatComponentText
{
	private final String text;

	public ChatComponentText( String text )
	{
		this.text = text;
	}

	public String func_150260_c()
	{
		return text;
	}
}
