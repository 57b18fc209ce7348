/*
 * Gives Forge's mod list HeartConfigGUI as the mod's config screen; Forge and the example build it
 * through a constructor taking the parent GuiScreen. There are no runtime option categories, and
 * initialize needs no setup.
 */
package heart.gui;

import cpw.mods.fml.client.IModGuiFactory;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * Hands HeartConfigGUI to Forge's mod list.
 */
public class HeartGuiFactory
	implements IModGuiFactory
{

	@Override
	public void initialize( Minecraft minecraftInstance )
	{
	}

	@Override
	public Class<? extends GuiScreen> mainConfigGuiClass()
	{
		return HeartConfigGUI.class;
	}

	@Override
	public Set<RuntimeOptionCategoryElement> runtimeGuiCategories()
	{
		return null;
	}

	@Override
	public RuntimeOptionGuiHandler getHandlerFor( RuntimeOptionCategoryElement element )
	{
		return null;
	}
}
