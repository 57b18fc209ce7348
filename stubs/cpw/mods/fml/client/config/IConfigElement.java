/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package cpw.mods.fml.client.config;

public interface IConfigElement
{
	String getName();

	Object[] getList();

	void set( Object[] values );
}
