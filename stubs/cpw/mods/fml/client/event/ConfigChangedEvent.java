/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package cpw.mods.fml.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class ConfigChangedEvent
	extends Event
{
	public final String modID;

	public ConfigChangedEvent( String modID )
	{
		this.modID = modID;
	}

	/** Posted on FML's bus when a mod's config screen is closed with Done. */
	public static class OnConfigChangedEvent
		extends ConfigChangedEvent
	{
		public OnConfigChangedEvent( String modID )
		{
			super( modID );
		}
	}
}
