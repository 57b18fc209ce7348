/*
 * Shows an in-game config screen for the mod id heart, listing only the item_ignore category of
 * Heart.config, titled with the shortened config file path.
 */
package heart.gui;

import cpw.mods.fml.client.config.GuiConfig;

import heart.Heart;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;

public class HeartConfigGUI
	extends GuiConfig
{

	public HeartConfigGUI( GuiScreen parent )
	{
		super(
			parent,
			new ConfigElement( Heart.config.getCategory( "item_ignore" ) ).getChildElements(),
			"heart",
			false,
			false,
			GuiConfig.getAbridgedConfigPath( Heart.config.toString() )
		);
	}
}
