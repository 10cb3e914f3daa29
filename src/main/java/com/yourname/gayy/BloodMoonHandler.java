package com.yourname.gayy;

import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Brings a blood moon every 7 to 15 days: at nightfall on the scheduled day, every player is told
 * and a horde of zombies comes for each of them. It ends when the next day begins.
 */
public class BloodMoonHandler {

    private static final Random RANDOM = new Random();

    // The day of the next blood moon, and the day of the current one while it is up.
    long nextBloodMoonDay = 7 + RANDOM.nextInt(9);
    /**
     * Set by startBloodMoon and cleared by the first tick whose day differs from bloodMoonDay.
     */
    private boolean bloodMoonActive = false;
    private long bloodMoonDay;

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        // One set of fields holds the schedule, so only the world matching World.field_234918_g_
        // may advance or end it.
        if (!(event.world instanceof ServerWorld) || event.world.func_234923_W_() != World.field_234918_g_) return;

        ServerWorld world = (ServerWorld) event.world;
        long day = world.func_72820_D() / DayNightHandler.TICKS_PER_DAY;

        if (bloodMoonActive) {
            // Any change of day ends it, whether the clock moves forward or back.
            if (day != bloodMoonDay) {
                bloodMoonActive = false;
                // Counted from the blood moon's day, not from today. A blood moon on day 20 puts
                // the next one on day 27 to 35.
                nextBloodMoonDay = bloodMoonDay + 7 + RANDOM.nextInt(9);
                SmartZombiesMod.LOGGER.info("The blood moon has set. The next one comes on day {}", nextBloodMoonDay);
            }
        } else if (day >= nextBloodMoonDay && world.func_72820_D() % DayNightHandler.TICKS_PER_DAY >= DayNightHandler.NIGHT_START) {
            // Starts on the first tick at or after 13000 into the scheduled day, or on any later
            // day if that night had no such tick.
            startBloodMoon(world);
        }
    }

    /**
     * Starts a blood moon now: each player gets a warning and a horde of zombies 16 to 24 blocks
     * away, all targeting that player.
     */
    public void startBloodMoon(ServerWorld world) {
        // Starting while one is already up sends a second horde and moves bloodMoonDay to today.
        bloodMoonActive = true;
        bloodMoonDay = world.func_72820_D() / DayNightHandler.TICKS_PER_DAY;

        for (PlayerEntity player : world.func_217369_A()) {
            player.func_146105_b(new StringTextComponent("§4§lThe blood moon rises... the horde is coming!"), false);

            // Each player gets a full horde, so the total is the number of players times
            // BLOOD_MOON_HORDE_SIZE.
            for (int i = 0; i < ModConfig.BLOOD_MOON_HORDE_SIZE; i++) {
                ZombieEntity zombie = EntityType.field_200725_aD.func_200721_a(world);
                // A null from creation skips that zombie, and the horde is one short.
                if (zombie != null) {
                    double angle = RANDOM.nextDouble() * 2 * Math.PI;
                    // This picks a random point on a ring 16 to 24 blocks out, at the player's
                    // height.
                    double distance = 16 + RANDOM.nextDouble() * 8;
                    zombie.func_70012_b(player.func_226277_ct_() + Math.cos(angle) * distance, player.func_226278_cu_(),
                            player.func_226281_cx_() + Math.sin(angle) * distance, 0.0F, 0.0F);
                    zombie.func_70624_b(player);
                    world.func_217376_c(zombie);
                }
            }
        }

        SmartZombiesMod.LOGGER.info("§4Blood moon on day {}: a horde of {} zombies for each player!",
                bloodMoonDay, ModConfig.BLOOD_MOON_HORDE_SIZE);
    }
}
