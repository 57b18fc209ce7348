/* Stand-in for Minecraft 1.7.10 / Forge, used to build and run the mod here: only what the mod, its example and tests call. */
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Calls each registered @SubscribeEvent method whose parameter type fits the posted event. */
public class EventBus
{
	private final List<Object> targets = new ArrayList<Object>();
	private final List<Method> methods = new ArrayList<Method>();

	public void register( Object target )
	{
		for( Method method : target.getClass().getMethods() )
		{
			if( method.isAnnotationPresent( SubscribeEvent.class ) )
			{
				targets.add( target );
				methods.add( method );
			}
		}
	}

	public boolean post( Event event )
	{
		// Canceled events still reach later handlers here, unlike Forge, which skips them.
		for( int i = 0; i < methods.size(); i++ )
		{
			if( methods.get( i ).getParameterTypes()[ 0 ].isInstance( event ) )
			{
				try
				{
					methods.get( i ).invoke( targets.get( i ), event );
				}
				catch( InvocationTargetException e )
				{
					throw new RuntimeException( e.getCause() );
				}
				catch( IllegalAccessException e )
				{
					throw new RuntimeException( e );
				}
			}
		}
		return event.isCanceled();
	}
}
