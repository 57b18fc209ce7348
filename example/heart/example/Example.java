package heart.example;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.config.IConfigElement;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import heart.ExtendedPlayer;
import heart.Heart;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

/**
 * The host's part, as Forge and Minecraft play it: loads the mod, builds a small world with a player and a
 * mob, and routes the player's actions, read one a line from standard input, to the mod.
 */
public class Example
{

	private static final String USAGE = "actions: eat heart|damage, wear emerald|bone|lapis|reaper|thunder|none, hold scythe|hammer|none,"
		+ " use, hit H, tick N, time T, rain on|off, pickup NAME, die, respawn, relog, config, ignore NAME[,NAME...]";
	/**
	 * Set once the mod is loaded, and only read or written under the class lock, so later callers
	 * such as each test's Game.start skip preInit.
	 */
	private static boolean loaded;

	public final World world = new World( 42L );
	public final EntityLiving mob = new EntityLiving( world );
	public EntityPlayerMP player;
	private int chatShown;

	/**
	 * Loads the mod once, as Forge does: constructs Heart and runs its preInit on the config file.
	 */
	public static synchronized void load( File configFile )
	{
		if( !loaded )
		{
			new Heart().preInit( new FMLPreInitializationEvent( configFile ) );
			loaded = true;
		}
	}

	public static void main( String[] args ) throws IOException
	{
		load( new File( "run/config/heart.cfg" ) );
		Example game = new Example();
		BufferedReader in = new BufferedReader( new InputStreamReader( System.in ) );
		// Reads until end of input. Blank lines are neither echoed nor run, and every other line
		// runs trimmed.
		for( String line = in.readLine(); line != null; line = in.readLine() )
		{
			if( !line.trim().isEmpty() )
			{
				System.out.println( "> " + line.trim() );
				game.run( line.trim() );
			}
		}
	}

	/**
	 * A grass floor at y=63 with water, stone, tall grass, a log and leaves in reach, a mob ahead, and the player.
	 */
	public Example()
	{
		for( int x = -8; x <= 8; x++ )
		{
			for( int z = -8; z <= 16; z++ )
			{
				// The floor is 17 by 25 blocks (x -8..8, z -8..16), so it reaches under the mob at
				// z 11.5 and the blocks placed at z 8..10.
				world.func_147449_b( x, 63, z, Blocks.field_150349_c );
			}
		}
		world.func_147449_b( 1, 63, 9, Blocks.field_150355_j );
		world.func_147449_b( -1, 63, 9, Blocks.field_150348_b );
		world.func_147449_b( 1, 64, 10, Blocks.field_150329_H );
		world.func_147449_b( -1, 64, 8, Blocks.field_150364_r );
		world.func_147449_b( -1, 65, 8, Blocks.field_150362_t );
		mob.func_70107_b( 0.5, 64, 11.5 );
		world.func_72838_d( mob );
		// Built after the blocks and the mob are in place. Null saved data means a fresh player.
		player = join( new EntityPlayerMP( world, "Steve" ), null );
	}

	/**
	 * A player entity is constructed, loads its saved data if there is any, and joins the world at the spawn,
	 * looking ahead (+z) and a little down.
	 */
	private EntityPlayerMP join( EntityPlayerMP next, NBTTagCompound saved )
	{
		// The constructing event comes before the saved compound is read, so what handlers attach
		// here exists when the compound is loaded.
		MinecraftForge.EVENT_BUS.post( new EntityEvent.EntityConstructing( next ) );
		if( saved != null )
		{
			next.func_70020_e( saved );
		}
		next.func_70107_b( 0.5, 64, 0.5 );
		next.field_70125_A = 10;
		// The new entity's chat is read from its start again.
		chatShown = 0;
		world.func_72838_d( next );
		// Posted after the entity is in the world. HeartHandlerTest shows that this event
		// reapplies the counters and sets the weapon statics.
		MinecraftForge.EVENT_BUS.post( new EntityJoinWorldEvent( next, world ) );
		return next;
	}

	public void eat( Item food )
	{
		( (ItemFood) food ).func_77654_b( new ItemStack( food ), world, player );
	}

	/**
	 * All four pieces of a set ("emerald" …) into the armor slots (0 boots … 3 helmet); "none" empties them.
	 */
	public void wear( String set ) throws ReflectiveOperationException
	{
		String[] pieces = { "Boots", "Legs", "Chest", "Helmet" };
		for( int slot = 0; slot < 4; slot++ )
		{
			// Slot 0 is boots and 3 is the helmet, the reverse of the type index used in Heart.
			// The field is the set plus the piece, e.g. "bone" + "Legs" gives boneLegs. An unknown
			// set throws NoSuchFieldException.
			player.field_71071_by.field_70460_b[ slot ] = set.equals( "none" ) ? null : new ItemStack( (Item) Heart.class.getField( set + pieces[ slot ] ).get( null ) );
		}
	}

	public void hold( Item item )
	{
		// Replaces the stack in the selected hotbar slot; null empties it.
		player.field_71071_by.field_70462_a[ player.field_71071_by.field_70461_c ] = item == null ? null : new ItemStack( item );
	}

	/**
	 * A right click with the held item; each lightning bolt it spawns strikes what stands near it.
	 */
	public String use()
	{
		ItemStack held = player.field_71071_by.func_70448_g();
		if( held == null )
		{
			return "nothing held";
		}
		// Math.floor rather than a cast alone, so x = -0.5 gives block -1, not 0.
		int x0 = (int) Math.floor( player.field_70165_t ), z0 = (int) Math.floor( player.field_70161_v );
		// A snapshot of x0±12, y 58..72 and z0±12: 25×15×25 = 9375 cells, compared after the use.
		Map<List<Integer>, Block> before = new HashMap<List<Integer>, Block>();
		for( int x = x0 - 12; x <= x0 + 12; x++ )
		{
			for( int y = 58; y <= 72; y++ )
			{
				for( int z = z0 - 12; z <= z0 + 12; z++ )
				{
					before.put( Arrays.asList( x, y, z ), world.func_147439_a( x, y, z ) );
				}
			}
		}
		// The entities the use adds are taken to be the ones appended after this count.
		int entities = world.field_72996_f.size();
		held.func_77973_b().func_77659_a( held, world, player );
		Map<String, Integer> changed = new TreeMap<String, Integer>();
		for( Map.Entry<List<Integer>, Block> cell : before.entrySet() )
		{
			Block now = world.func_147439_a( cell.getKey().get( 0 ), cell.getKey().get( 1 ), cell.getKey().get( 2 ) );
			if( now != cell.getValue() )
			{
				String kind = cell.getValue() + " -> " + now;
				// Counts each "old -> new" pair. The TreeMap prints the pairs in sorted order.
				changed.put( kind, changed.containsKey( kind ) ? changed.get( kind ) + 1 : 1 );
			}
		}
		String spawned = "";
		for( Entity entity : world.field_72996_f.subList( entities, world.field_72996_f.size() ) )
		{
			spawned += String.format( " %s at (%.2f, %.2f, %.2f)", entity.getClass().getSimpleName(), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v );
			if( entity instanceof EntityLightningBolt )
			{
				strike( (EntityLightningBolt) entity );
			}
		}
		return "blocks replaced " + changed + ", spawned [" + spawned.trim() + "]";
	}

	/**
	 * As the game does: each living entity within 3 blocks of the bolt (up to 9 above it) is struck, unless the
	 * mod cancels the strike.
	 */
	private void strike( EntityLightningBolt bolt )
	{
		for( Entity entity : world.field_72996_f )
		{
			// The box is |dx| ≤ 3, |dz| ≤ 3, and dy from -3 to 9. post returns true when a handler
			// cancels, and then there is no strike.
			if( entity instanceof EntityLivingBase && Math.abs( entity.field_70165_t - bolt.field_70165_t ) <= 3
				&& Math.abs( entity.field_70161_v - bolt.field_70161_v ) <= 3 && entity.field_70163_u - bolt.field_70163_u >= -3
				&& entity.field_70163_u - bolt.field_70163_u <= 9 && !MinecraftForge.EVENT_BUS.post( new EntityStruckByLightningEvent( entity, bolt ) ) )
			{
				entity.func_70077_a( bolt );
			}
		}
	}

	/**
	 * The held item hits the mob, whose health after the blow is the given one (0 is a kill).
	 */
	public void hit( float health )
	{
		ItemStack held = player.field_71071_by.func_70448_g();
		// Health is set before the item's hook runs, so the hook sees the result of the blow.
		mob.func_70606_j( health );
		if( held != null )
		{
			held.func_77973_b().func_77644_a( held, mob, player );
		}
	}

	/**
	 * Game ticks: the held item's update, then each worn piece's armor tick.
	 */
	public void tick( int ticks )
	{
		for( int i = 0; i < ticks; i++ )
		{
			ItemStack held = player.field_71071_by.func_70448_g();
			if( held != null )
			{
				// The selected slot and true are passed, as for a held item.
				held.func_77973_b().func_77663_a( held, world, player, player.field_71071_by.field_70461_c, true );
			}
			for( ItemStack piece : player.field_71071_by.field_70460_b )
			{
				if( piece != null )
				{
					piece.func_77973_b().onArmorTick( world, player, piece );
				}
			}
		}
	}

	/**
	 * A dropped stack of the item with this display name touches the player; true when it is picked up.
	 */
	public boolean pickup( String name ) throws ReflectiveOperationException
	{
		for( Field field : Heart.class.getFields() )
		{
			// Matches on display name and takes the first Item field of Heart that fits.
			if( field.getType() == Item.class && new ItemStack( (Item) field.get( null ) ).func_82833_r().equals( name ) )
			{
				EntityItem dropped = new EntityItem( world, player.field_70165_t, player.field_70163_u, player.field_70161_v, new ItemStack( (Item) field.get( null ) ) );
				// A cancelled pickup leaves the inventory as it was.
				if( MinecraftForge.EVENT_BUS.post( new EntityItemPickupEvent( player, dropped ) ) )
				{
					return false;
				}
				// Arrays.asList writes through to the inventory array. indexOf(null) gives the
				// first empty slot.
				List<ItemStack> main = Arrays.asList( player.field_71071_by.field_70462_a );
				main.set( main.indexOf( null ), dropped.func_92059_d() );
				return true;
			}
		}
		throw new IllegalArgumentException( "no item named " + name );
	}

	public void die()
	{
		// Only the death event is posted. The entity stays until respawn replaces it.
		MinecraftForge.EVENT_BUS.post( new LivingDeathEvent( player ) );
	}

	public void respawn()
	{
		// A new entity with the same name and no saved data. Only what the handlers restore
		// carries over.
		player = join( new EntityPlayerMP( world, player.func_70005_c_() ), null );
	}

	/**
	 * The host saves the player to NBT, and a new entity of the same player loads it and joins.
	 */
	public void relog()
	{
		NBTTagCompound saved = new NBTTagCompound();
		player.func_70109_d( saved );
		EntityPlayerMP next = new EntityPlayerMP( world, player.func_70005_c_() );
		// The same inventory object moves to the new entity, so held and worn items stay across a
		// relog.
		next.field_71071_by = player.field_71071_by;
		player = join( next, saved );
	}

	/**
	 * Opens the mod's config screen as Forge's mod list does: through the factory that @Mod names, over the main menu.
	 */
	public static GuiConfig openConfig() throws ReflectiveOperationException
	{
		// The class name comes from @Mod's guiFactory, "heart.gui.HeartGuiFactory".
		IModGuiFactory factory = (IModGuiFactory) Class.forName( Heart.class.getAnnotation( Mod.class ).guiFactory() ).newInstance();
		// The screen class needs a public constructor that takes the parent GuiScreen.
		return (GuiConfig) factory.mainConfigGuiClass().getConstructor( GuiScreen.class ).newInstance( new GuiScreen() );
	}

	/**
	 * Sets the item_ignore list on the config screen and presses Done.
	 */
	public static void ignore( String... names ) throws ReflectiveOperationException
	{
		GuiConfig screen = openConfig();
		for( IConfigElement element : screen.configElements )
		{
			if( element.getName().equals( "item_ignore" ) )
			{
				// Every element named item_ignore is edited. When none matches, Done still runs.
				screen.edit( element, names );
			}
		}
		// Done saves the edit and makes it take effect. HeartConfigGUITest checks both the file
		// and the pickup.
		screen.done();
	}

	/**
	 * Runs one action and prints the chat lines it brought and the status.
	 */
	public void run( String line )
	{
		// Splits into the verb and the rest. Actions without an argument are compared with the
		// whole line, so "use x" prints the usage.
		String[] words = line.split( " ", 2 );
		String arg = words.length > 1 ? words[ 1 ].trim() : "";
		String extra = "";
		try
		{
			if( words[ 0 ].equals( "eat" ) && ( arg.equals( "heart" ) || arg.equals( "damage" ) ) )
			{
				eat( arg.equals( "heart" ) ? Heart.healthHeart : Heart.damageBuff );
			}
			else if( words[ 0 ].equals( "wear" ) && arg.matches( "emerald|bone|lapis|reaper|thunder|none" ) )
			{
				wear( arg );
			}
			else if( words[ 0 ].equals( "hold" ) && arg.matches( "scythe|hammer|none" ) )
			{
				hold( arg.equals( "scythe" ) ? Heart.legacyScythe : arg.equals( "hammer" ) ? Heart.legacyHammer : null );
			}
			else if( line.equals( "use" ) )
			{
				extra = use();
			}
			else if( words[ 0 ].equals( "hit" ) )
			{
				hit( Float.parseFloat( arg ) );
				extra = String.format( "mob health %.1f, effects %s", mob.func_110143_aJ(), effects( mob.func_70651_bq() ) );
			}
			else if( words[ 0 ].equals( "tick" ) )
			{
				tick( Integer.parseInt( arg ) );
			}
			else if( words[ 0 ].equals( "time" ) )
			{
				world.func_72877_b( Long.parseLong( arg ) );
			}
			else if( words[ 0 ].equals( "rain" ) && arg.matches( "on|off" ) )
			{
				world.func_72894_k( arg.equals( "on" ) ? 1.0F : 0.0F );
			}
			else if( words[ 0 ].equals( "pickup" ) && !arg.isEmpty() )
			{
				extra = ( pickup( arg ) ? "picked up " : "left on the ground: " ) + arg;
			}
			else if( line.equals( "config" ) )
			{
				GuiConfig screen = openConfig();
				extra = screen.title + ":";
				for( IConfigElement element : screen.configElements )
				{
					extra += " " + element.getName() + " = " + Arrays.toString( element.getList() );
				}
			}
			else if( words[ 0 ].equals( "ignore" ) && !arg.isEmpty() )
			{
				// Commas with any spaces around them separate names: "a , b" gives [a, b].
				ignore( arg.split( " *, *" ) );
				extra = "item_ignore = " + Heart._ignoreList;
			}
			else if( line.equals( "die" ) )
			{
				die();
			}
			else if( line.equals( "respawn" ) )
			{
				respawn();
			}
			else if( line.equals( "relog" ) )
			{
				relog();
			}
			else
			{
				System.out.println( USAGE );
				return;
			}
		}
		catch( NumberFormatException e )
		{
			System.out.println( USAGE );
			return;
		}
		catch( IllegalArgumentException | ReflectiveOperationException e )
		{
			System.out.println( e.getMessage() );
			return;
		}
		// Prints only the chat lines added since the last action.
		for( ; chatShown < player.chat.size(); chatShown++ )
		{
			System.out.println( "chat: " + player.chat.get( chatShown ).func_150260_c() );
		}
		if( !extra.isEmpty() )
		{
			System.out.println( extra );
		}
		ExtendedPlayer props = ExtendedPlayer.get( player );
		System.out.println( String.format( "health %.1f/%.1f, attack %.1f, absorption %.1f, effects %s, pos (%.2f, %.2f, %.2f),"
			+ " hearts %d, damage %d, scythe %d kills %d fatigue, hammer %d kills %d fatigue", player.func_110143_aJ(), player.func_110138_aP(),
			player.func_110148_a( SharedMonsterAttributes.field_111264_e ).func_111126_e(), player.func_110139_bj(), effects( player.func_70651_bq() ),
			player.field_70165_t, player.field_70163_u, player.field_70161_v, props.getHeartCount(), props.getDamageCount(), props.getScytheKillCount(),
			props.getScytheResource(), props.getHammerKillCount(), props.getHammerResource() ) );
	}

	private static String effects( Iterable<PotionEffect> effects )
	{
		String out = "";
		for( PotionEffect effect : effects )
		{
			out += " " + effect.func_76456_a() + ":" + effect.func_76458_c() + ":" + effect.func_76459_b();
		}
		// E.g. "[5:1:200] (id:amplifier:duration)"; "[]" when there are no effects.
		return "[" + out.trim() + "] (id:amplifier:duration)";
	}
}
