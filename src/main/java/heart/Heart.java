/*
 * Sets up the mod at load and keeps its settings as public statics that the rest of the mod reads.
 * preInit reads the config into those statics, then builds every item into the static item fields,
 * then hooks the handlers onto Forge's event bus and this class onto FML's bus. Later edits on the
 * config screen reach onConfigChanged, which reruns syncConfig so the statics change at once. The
 * static item fields number 26, and callers look them up by name: the example's wear builds names
 * as set plus piece, and pickup scans every Item field.
 */
package heart;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import heart.handlers.HeartHandler;
import heart.handlers.ItemHandler;
import heart.items.HeartItem;
import heart.items.armor.HeartItemArmor;
import heart.items.buffs.DamageBuff;
import heart.items.buffs.HealthHeart;
import heart.items.weapons.HeartItemHammer;
import heart.items.weapons.HeartItemScythe;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.Item.ToolMaterial;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.util.EnumHelper;

/**
 * guiFactory names the class that Forge's mod list loads by name to build the config screen, so it
 * must match HeartGuiFactory's full name.
 */
@Mod( modid = "heart", name = "Heart", version = "1.7.10", guiFactory = "heart.gui.HeartGuiFactory" )
public class Heart
{

	/**
	 * All plain settings sit in this one category; only the ignore list has its own.
	 */
	public static final String CATEGORY = "general";

	public static Configuration config;
	public static boolean config_enabled;
	public static double config_heartModifier;
	public static int config_heartLimit;
	public static boolean config_heartRetrofit;
	public static double config_heartStart;
	public static double config_damageModifier;
	public static int config_damageLimit;
	public static boolean config_damageRetrofit;
	/**
	 * Read from an int property and widened to float, so the file only holds whole numbers for it.
	 */
	public static float config_legacyMitigator;
	public static boolean config_legacyNotifications;
	public static int config_legacyScytheThreshold;
	public static int config_legacyHammerThreshold;
	/**
	 * A fixed-size view over the file's string array, replaced as a whole on each sync; the pickup
	 * test shows a display name listed here keeps that item from being picked up.
	 */
	public static List<String> _ignoreList;

	/**
	 * Filled only by preInit; each stays null until the mod has loaded.
	 */
	public static Item healthHeart, damageBuff, bloodGem, thunderGem, legacyScythe, legacyHammer;
	public static Item emeraldHelmet, emeraldChest, emeraldLegs, emeraldBoots;
	public static Item boneHelmet, boneChest, boneLegs, boneBoots;
	public static Item lapisHelmet, lapisChest, lapisLegs, lapisBoots;
	public static Item reaperHelmet, reaperChest, reaperLegs, reaperBoots;
	public static Item thunderHelmet, thunderChest, thunderLegs, thunderBoots;

	@EventHandler
	public void preInit( FMLPreInitializationEvent event )
	{
		// The weapons read the config when built, so it is read first.
		config = new Configuration( event.getSuggestedConfigurationFile() );
		syncConfig();

		// The number handed to both buffs is the same 2; they are the only items registered by
		// hand here, each under its field name.
		healthHeart = new HealthHeart( 2 );
		GameRegistry.registerItem( healthHeart, "healthHeart" );
		damageBuff = new DamageBuff( 2 );
		GameRegistry.registerItem( damageBuff, "damageBuff" );
		bloodGem = new HeartItem( "bloodGem", "blood_gem", 64 );
		thunderGem = new HeartItem( "thunderGem", "thunder_gem", 64 );

		// Forge's tool material arguments: harvest level 3, 2000 uses, efficiency 8.0, base damage
		// 0.0, enchantability 15.
		ToolMaterial legacy = EnumHelper.addToolMaterial( "LEGACY", 3, 2000, 8.0F, 0.0F, 15 );
		// Refers to the blood gem, so the gem has to be built before this line and both weapons
		// after it.
		legacy.customCraftingMaterial = bloodGem;
		legacyScythe = new HeartItemScythe( "legacyScythe", "legacy_scythe", legacy );
		legacyHammer = new HeartItemHammer( "legacyHammer", "legacy_hammer", legacy );

		// Pieces: type = index = 0 helmet, 1 chest, 2 legs, 3 boots.
		ArmorMaterial emerald = EnumHelper.addArmorMaterial( "EMERALD", 30, new int[]{ 3, 8, 6, 3 }, 20 );
		emeraldHelmet = new HeartItemArmor( "emeraldHelmet", emerald, 0, 0 );
		emeraldChest = new HeartItemArmor( "emeraldChest", emerald, 1, 1 );
		emeraldLegs = new HeartItemArmor( "emeraldLegs", emerald, 2, 2 );
		emeraldBoots = new HeartItemArmor( "emeraldBoots", emerald, 3, 3 );
		ArmorMaterial bone = EnumHelper.addArmorMaterial( "BONE", 15, new int[]{ 2, 5, 4, 1 }, 15 );
		boneHelmet = new HeartItemArmor( "boneHelmet", bone, 0, 0 );
		boneChest = new HeartItemArmor( "boneChest", bone, 1, 1 );
		boneLegs = new HeartItemArmor( "boneLegs", bone, 2, 2 );
		boneBoots = new HeartItemArmor( "boneBoots", bone, 3, 3 );
		ArmorMaterial lapis = EnumHelper.addArmorMaterial( "LAPIS", 20, new int[]{ 2, 6, 5, 2 }, 25 );
		lapisHelmet = new HeartItemArmor( "lapisHelmet", lapis, 0, 0 );
		lapisChest = new HeartItemArmor( "lapisChest", lapis, 1, 1 );
		lapisLegs = new HeartItemArmor( "lapisLegs", lapis, 2, 2 );
		lapisBoots = new HeartItemArmor( "lapisBoots", lapis, 3, 3 );
		// Reaper and thunder share emerald's reduction values but take the higher durability
		// factor of 40 and enchantability 15.
		ArmorMaterial reaper = EnumHelper.addArmorMaterial( "LEGACY_BLOOD", 40, new int[]{ 3, 8, 6, 3 }, 15 );
		reaperHelmet = new HeartItemArmor( "reaperHelmet", reaper, 0, 0 );
		reaperChest = new HeartItemArmor( "reaperChest", reaper, 1, 1 );
		reaperLegs = new HeartItemArmor( "reaperLegs", reaper, 2, 2 );
		reaperBoots = new HeartItemArmor( "reaperBoots", reaper, 3, 3 );
		ArmorMaterial thunder = EnumHelper.addArmorMaterial( "LEGACY_THUNDER", 40, new int[]{ 3, 8, 6, 3 }, 15 );
		thunderHelmet = new HeartItemArmor( "thunderHelmet", thunder, 0, 0 );
		thunderChest = new HeartItemArmor( "thunderChest", thunder, 1, 1 );
		thunderLegs = new HeartItemArmor( "thunderLegs", thunder, 2, 2 );
		thunderBoots = new HeartItemArmor( "thunderBoots", thunder, 3, 3 );

		// HeartHandler and ItemHandler go on Forge's bus, which carries the entity and player
		// events.
		MinecraftForge.EVENT_BUS.register( new HeartHandler() );
		MinecraftForge.EVENT_BUS.register( new ItemHandler() );
		// ConfigChangedEvent is posted on FML's own bus rather than Forge's, so this instance is
		// registered there for onConfigChanged to hear it.
		FMLCommonHandler.instance().bus().register( this );
	}

	/**
	 * What is edited on the config screen takes effect at once.
	 */
	@SubscribeEvent
	public void onConfigChanged( ConfigChangedEvent.OnConfigChangedEvent event )
	{
		// Every mod's config screen posts this event, so changes to other mods are ignored.
		if( event.modID.equals( "heart" ) )
		{
			syncConfig();
		}
	}

	/**
	 * Reads every setting, writing the defaults of missing ones, and saves the file when it changed.
	 */
	public static void syncConfig()
	{
		// config.get adds a missing property with the given default and marks the file changed,
		// and getX falls back to the same default when the stored text does not parse.
		config_enabled = config.get( CATEGORY, "enabled", true ).getBoolean( true );
		config_heartModifier = config.get( CATEGORY, "heartModifier", 2.0 ).getDouble( 2.0 );
		config_heartLimit = config.get( CATEGORY, "heartLimit", -1 ).getInt( -1 );
		config_heartRetrofit = config.get( CATEGORY, "heartRetrofit", false ).getBoolean( false );
		config_heartStart = config.get( CATEGORY, "heartStart", 20.0 ).getDouble( 20.0 );
		config_damageModifier = config.get( CATEGORY, "damageModifier", 1.0 ).getDouble( 1.0 );
		config_damageLimit = config.get( CATEGORY, "damageLimit", -1 ).getInt( -1 );
		config_damageRetrofit = config.get( CATEGORY, "damageRetrofit", false ).getBoolean( false );
		config_legacyMitigator = config.get( CATEGORY, "legacyMitigator", 10 ).getInt( 10 );
		config_legacyNotifications = config.get( CATEGORY, "legacyNotifications", true ).getBoolean( true );
		config_legacyScytheThreshold = config.get( CATEGORY, "legacyScytheThreshold", 300 ).getInt( 300 );
		config_legacyHammerThreshold = config.get( CATEGORY, "legacyHammerThreshold", 100 ).getInt( 100 );
		// The ignore list lives under its own category and key, both "item_ignore", with no names
		// by default.
		_ignoreList = Arrays.asList( config.get( "item_ignore", "item_ignore", new String[ 0 ] ).getStringList() );
		// The first run adds every property, so the file is written then; a sync that changes
		// nothing does not rewrite it.
		if( config.hasChanged() )
		{
			config.save();
		}
	}

	public static boolean isServer()
	{
		// Asks FML for the side of the thread that calls this.
		return FMLCommonHandler.instance().getEffectiveSide().isServer();
	}
}
