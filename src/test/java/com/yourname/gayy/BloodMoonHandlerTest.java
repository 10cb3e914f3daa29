/*
 * Drives the blood moon by setting the world clock to a chosen day and time and running one tick
 * at each point. It checks that nothing happens before nightfall on the scheduled day, that the
 * horde and one message come at nightfall, and that the next date is set once the following
 * morning arrives.
 */
package com.yourname.gayy;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class BloodMoonHandlerTest {

    @Test
    void aHordeComesAtNightfallOnTheScheduledDayAndTheNextOneIsSevenToFifteenDaysLater() {
        // The horde size is a static setting shared by all tests, so it is set here before the
        // count of 5 is checked.
        ModConfig.BLOOD_MOON_HORDE_SIZE = 5;
        ServerWorld world = Game.world();
        PlayerEntity player = Game.player(world, 0.5, 1, 0.5);
        // Two mornings in a row end any blood moon that an earlier test started.
        tickAt(world, 1, 0);
        tickAt(world, 2, 0);
        // Read after the two mornings, since ending a blood moon rewrites this date.
        long day = SmartZombiesMod.bloodMoonHandler.nextBloodMoonDay;

        // The night before is past NIGHT_START, but its day is below the scheduled one, so nothing
        // starts.
        tickAt(world, day - 1, 20000);
        tickAt(world, day, 12998);
        assertTrue(player.messages.isEmpty());
        assertTrue(Game.zombies(world).isEmpty());

        // The asserts put the switch between a set time of 12998 and 12999, one tick before
        // NIGHT_START of 13000.
        tickAt(world, day, 12999);
        assertEquals(1, player.messages.size());
        List<ZombieEntity> horde = Game.zombies(world).stream()
                .filter(zombie -> zombie.func_70638_az() == player).collect(Collectors.toList());
        assertEquals(5, horde.size());
        for (ZombieEntity zombie : horde) {
            // The zombies are placed at the player's height, so the full distance equals the 16 to
            // 24 block ring.
            assertTrue(zombie.func_70032_d(player) >= 16 && zombie.func_70032_d(player) <= 24);
        }

        tickAt(world, day, 20000);
        // Later that same night the blood moon is already active, so no second message or horde
        // comes.
        assertEquals(1, player.messages.size());
        tickAt(world, day + 1, 0);
        long next = SmartZombiesMod.bloodMoonHandler.nextBloodMoonDay;
        // The next date is bloodMoonDay + 7 + nextInt(9), and nextInt(9) gives 0 to 8, so it lands
        // 7 to 15 days on.
        assertTrue(next >= day + 7 && next <= day + 15);
    }

    private static void tickAt(ServerWorld world, long day, long timeOfDay) {
        world.func_241114_a_(day * 24000 + timeOfDay);
        world.tick();
    }
}
