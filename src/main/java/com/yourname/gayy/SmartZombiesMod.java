/*
 * Forge mod entry point that wires the mod together. The constructor adds setup to the mod event
 * bus, then registers this object and seven handler objects on the Forge event bus. The one
 * BloodMoonHandler is also kept in a public static field. At run time every zombie joining a world
 * is handed to ZombieAIHandler, and each world tick drives its gradual block cleanup.
 * findZombiesNearPlayers is a static query that needs no instance.
 */
package com.yourname.gayy;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("smartzombies")
public class SmartZombiesMod {
    public static final String MOD_ID = "smartzombies";
    public static final Logger LOGGER = LogManager.getLogger();

    private int cleanupTimer = 0;
    /**
     * Set once in the constructor; it stays null until the mod object has been built.
     */
    public static BloodMoonHandler bloodMoonHandler;

    public SmartZombiesMod() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(new ZombieSpawnHandler());
        MinecraftForge.EVENT_BUS.register(new ZombieAIHandler());
        MinecraftForge.EVENT_BUS.register(new PlayerDeathHandler());
        MinecraftForge.EVENT_BUS.register(new ZombieSpecialHandler());
        MinecraftForge.EVENT_BUS.register(new DayNightHandler());
        // Assigned before it is registered, so the stored instance and the one receiving events
        // are the same object.
        bloodMoonHandler = new BloodMoonHandler();
        MinecraftForge.EVENT_BUS.register(bloodMoonHandler);
        MinecraftForge.EVENT_BUS.register(new ZombieTrapHandler());
    }

    private void setup(FMLCommonSetupEvent event) {
        // setup only writes these log lines; the mod's handlers are wired in the constructor.
        LOGGER.info("Smart Zombies Mod is loading!");
        LOGGER.info("Features: Scout, Healer, Explosive, Trapper zombies and more!");
        LOGGER.info("Progressive night system: Night gets 2 minutes longer every 10 days!");
        LOGGER.info("§4BLOOD MOON SYSTEM: Random hordes every 7-15 days!");
        LOGGER.info("§5TRAPPER ZOMBIES: Watch out for deadly traps!");
    }

    /**
     * The zombies in this world within 128 blocks of a player that pass the filter, each once.
     * Zombies farther from every player despawn.
     */
    public static List<ZombieEntity> findZombiesNearPlayers(World world, Predicate<ZombieEntity> filter) {
        // Runs one query per entry of the world's list, and distinct then drops a zombie that
        // turns up in several queries; the order follows that list, and with no entries the result
        // is empty.
        return world.func_217369_A().stream()
                .flatMap(player -> world.func_175647_a(ZombieEntity.class, player.func_174813_aQ().func_186662_g(128), filter).stream())
                .distinct().collect(Collectors.toList());
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // ModCommand adds its commands to the dispatcher each time this event fires.
        ModCommand.register(event.getDispatcher());
        LOGGER.info("Smart Zombies commands registered!");
    }

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        // Every joining zombie is enhanced, including the replacement zombies that
        // ZombieSpawnHandler adds.
        if (event.getEntity() instanceof ZombieEntity) {
            ZombieAIHandler.enhanceZombieAI((ZombieEntity) event.getEntity());
        }
    }

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        // Runs once per tick in the END phase, and only while the world's field_72995_K flag is
        // false.
        if (event.phase == TickEvent.Phase.END && !event.world.field_72995_K) {
            // One counter for the whole mod object, so every qualifying world tick advances it.
            cleanupTimer++;

            // Process cleanup queue gradually, over multiple ticks
            ZombieAIHandler.cleanupOldBlocksGradual(event.world, ModConfig.CLEANUP_BLOCKS_PER_TICK);

            // Reset the timer every 1200 ticks
            if (cleanupTimer >= 1200) {
                // Wrapping at 1200 keeps the counter within 0 to 1199.
                cleanupTimer = 0;
            }
        }
    }
}
