/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package cpw.mods.fml.client.config;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;

/** A mod's config screen: its elements, edited on screen. */
public class GuiConfig
	extends GuiScreen
{
	public final GuiScreen parentScreen;
	public final List<IConfigElement> configElements;
	public final String modID;
	public final String title;

	public GuiConfig( GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title )
	{
		this.parentScreen = parentScreen;
		this.configElements = configElements;
		this.modID = modID;
		this.title = title;
	}

	/** The config file's path from the game's folder on: ".../config/heart.cfg" gives "config/heart.cfg". */
	public static String getAbridgedConfigPath( String path )
	{
		return path.substring( path.replace( '\\', '/' ).lastIndexOf( "/config/" ) + 1 );
	}
}
