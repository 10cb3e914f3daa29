package com.yourname.gayy;

import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Makes each night longer as the days go by: from day 10 on, the clock is held at midnight for 2
 * more minutes (2400 ticks) every 10 days. Only the overworld has a day cycle to stretch.
 */
public class DayNightHandler {

    static final long TICKS_PER_DAY = 24000;
    static final long NIGHT_START = 13000;
    private static final long MIDNIGHT = 18000;

    // Ticks the clock has been held at midnight this night; back to 0 each day.
    private long heldTicks = 0;

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        // A single instance keeps heldTicks for one world, which is why the overworld filter
        // follows.
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.world instanceof ServerWorld) || event.world.func_234923_W_() != World.field_234918_g_) return;

        ServerWorld world = (ServerWorld) event.world;
        long dayTime = world.func_72820_D();
        long timeOfDay = dayTime % TICKS_PER_DAY;

        // Any tick before nightfall clears the count, so each night starts with nothing held.
        if (timeOfDay < NIGHT_START) {
            heldTicks = 0;
            return;
        }

        // Day 9 gives 0, days 10 to 19 give 2400 and day 25 gives 4800.
        long extraTicks = (dayTime / TICKS_PER_DAY / 10) * 2400;
        // The clock has just moved past midnight: set it back, until the night has its extra ticks.
        if (timeOfDay == MIDNIGHT + 1 && heldTicks < extraTicks) {
            // Each step past midnight is undone once per held tick, so the night runs extraTicks
            // longer.
            world.func_241114_a_(dayTime - 1);
            heldTicks++;
        }
    }
}
