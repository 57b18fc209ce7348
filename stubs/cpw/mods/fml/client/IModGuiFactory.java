/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package cpw.mods.fml.client;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/** Named in a mod's @Mod(guiFactory); Forge's mod list opens its mainConfigGuiClass with the menu as parent. */
public interface IModGuiFactory
{
	void initialize( Minecraft minecraftInstance );

	Class<? extends GuiScreen> mainConfigGuiClass();

	Set<RuntimeOptionCategoryElement> runtimeGuiCategories();

	RuntimeOptionGuiHandler getHandlerFor( RuntimeOptionCategoryElement element );

	class RuntimeOptionCategoryElement
	{
	}

	interface RuntimeOptionGuiHandler
	{
	}
}
