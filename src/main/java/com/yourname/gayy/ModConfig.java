package com.yourname.gayy;

/**
 * The mod's settings, read by the handlers. Chances are from 0 to 1; times are in ticks.
 */
public class ModConfig {
    // Natural spawns and gear
    public static double ZOMBIE_SPAWN_CHANCE = 0.3;
    /**
     * These are plain static fields. Tests assign them directly, and the values stay for the rest
     * of the run.
     */
    public static double EQUIPMENT_CHANCE = 0.5;

    // Elite zombies
    public static boolean ENABLE_ELITE_ZOMBIES = true;
    public static double ELITE_ZOMBIE_CHANCE = 0.1;
    public static boolean SHOW_ELITE_NAMES = true;
    /**
     * Multiplied into base health. A zombie with 20 health gets 40 as a tank, 50 as an alpha and
     * 16 as a trapper.
     */
    public static float TANK_HEALTH_MULTIPLIER = 2.0f;
    public static float ALPHA_HEALTH_MULTIPLIER = 2.5f;
    public static float TRAPPER_HEALTH_MULTIPLIER = 0.8f;

    // Hearing, and the blocks that builder zombies place
    public static double SOUND_DETECTION_RANGE = 16.0;
    /**
     * Most blocks removed per cleanup call. Zero or less removes none.
     */
    public static int CLEANUP_BLOCKS_PER_TICK = 5;
    /**
     * A built block goes only once its age exceeds this. At 1200 it goes at 1201 ticks.
     */
    public static int BUILT_BLOCK_LIFETIME = 1200;

    // Trapper zombies
    public static boolean ENABLE_TRAPPER_ZOMBIES = true;
    public static int TRAP_PLACE_COOLDOWN = 200;
    public static int TRAP_SEARCH_INTERVAL = 20;
    public static double TRAP_PLACE_RANGE = 16.0;
    public static double TRAP_TNT_CHANCE = 0.15;
    public static double TRAP_WEB_CHANCE = 0.3;
    public static double TRAP_PIT_CHANCE = 0.25;
    public static double TRAP_LAVA_CHANCE = 0.1;
    public static double TRAP_PRESSURE_PLATE_CHANCE = 0.2;
    public static boolean TRAP_HIDE_PLATES = true;
    public static int TRAP_PIT_DEPTH = 3;

    // Blood moon
    public static int BLOOD_MOON_HORDE_SIZE = 10;
}
