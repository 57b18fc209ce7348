/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package cpw.mods.fml.common.eventhandler;

public class Event
{
	private boolean canceled;

	public boolean isCanceled()
	{
		return canceled;
	}

	public void setCanceled( boolean canceled )
	{
		// Any event can be canceled here; Forge throws unless the event is cancelable.
		this.canceled = canceled;
	}
}
