/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package cpw.mods.fml.client.config;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiScreen;

/** A mod's config screen: its elements, edited on screen. */
public class GuiConfig
	extends GuiScreen
{
	public final GuiScreen parentScreen;
	public final List<IConfigElement> configElements;
	public final String modID;
	public final String title;
	private final Map<IConfigElement, Object[]> edits = new LinkedHashMap<IConfigElement, Object[]>();

	public GuiConfig( GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title )
	{
		// The two restart flags are dropped here; Forge's screen keeps them.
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

	/** What the player enters in an element's entry on the screen. */
	public void edit( IConfigElement element, Object[] values )
	{
		edits.put( element, values );
	}

	/** The Done button: the edits go into their properties, then the change is posted on FML's bus. */
	public void done()
	{
		for( Map.Entry<IConfigElement, Object[]> edit : edits.entrySet() )
		{
			edit.getKey().set( edit.getValue() );
		}
		edits.clear();
		FMLCommonHandler.instance().bus().post( new ConfigChangedEvent.OnConfigChangedEvent( modID ) );
	}
}
