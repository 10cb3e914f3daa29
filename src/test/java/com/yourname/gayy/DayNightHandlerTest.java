/*
 * Counts how many extra ticks the clock is held at midnight: day 9 gives 0, day 10 gives 2400, and
 * day 25 gives (25 / 10) * 2400 = 4800, since integer division drops the remainder.
 */
package com.yourname.gayy;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class DayNightHandlerTest {

    @Test
    void theClockStaysAtMidnightTwoMinutesLongerEveryTenDays() {
        assertEquals(0, extraTicksAtMidnight(9));
        assertEquals(2400, extraTicksAtMidnight(10));
        assertEquals(4800, extraTicksAtMidnight(25));
    }

    /** Runs the given day from the afternoon until the clock goes past midnight. */
    private static int extraTicksAtMidnight(int day) {
        ServerWorld world = Game.world();
        world.func_241114_a_(day * 24000L + 12000);
        int atMidnight = 0;
        while (world.func_72820_D() % 24000 <= 18000) {
            world.tick();
            atMidnight += world.func_72820_D() % 24000 == 18000 ? 1 : 0;
        }
        // The clock reaches 18000 once on its own, and each held tick brings it back there, so
        // that one pass is subtracted.
        return atMidnight - 1;
    }
}
