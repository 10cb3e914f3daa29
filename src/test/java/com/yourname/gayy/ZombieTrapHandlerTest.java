/*
 * Tests ZombieTrapHandler's trap placing through the Game helper. worldWithOneTrap sets
 * ModConfig's static fields, calls clearAllTraps and ticks a fresh world until exactly one trap
 * exists. The test then checks the trap block, the event played there, a second trapper, and the
 * trap count over time.
 */
package com.yourname.gayy;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.Blocks;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class ZombieTrapHandlerTest {

    /** A world where a trapper has put a TNT trap 3 blocks ahead of a player, at (0, 1, 3). */
    static ServerWorld worldWithOneTrap() {
        ModConfig.ENABLE_TRAPPER_ZOMBIES = true;
        ModConfig.TRAP_TNT_CHANCE = 1.0;
        ModConfig.TRAP_HIDE_PLATES = false;
        ModConfig.TRAP_SEARCH_INTERVAL = 5;
        ModConfig.TRAP_PLACE_COOLDOWN = 100000;
        // The trap count is static, so traps left by an earlier test would throw off the count
        // checks unless they are cleared first.
        ZombieTrapHandler.clearAllTraps();
        ServerWorld world = Game.world();
        Game.player(world, 0.5, 1, 0.5); // yaw 0: facing +Z
        Game.zombie(world, 4.5, 1, 0.5).getPersistentData().func_74757_a("IsTrapper", true);

        // The asserts pin placement to exactly the fifth tick, not earlier.
        Game.tick(world, 4);
        assertEquals(0, ZombieTrapHandler.getTrapCount());
        world.tick();
        assertEquals(1, ZombieTrapHandler.getTrapCount());
        return world;
    }

    @Test
    void trapperPlacesATrapAheadOfThePlayerThenWaits() {
        ServerWorld world = worldWithOneTrap();
        BlockPos trap = new BlockPos(0, 1, 3);
        assertSame(Blocks.field_150335_W, world.func_180495_p(trap).func_177230_c());
        assertTrue(world.played.stream().anyMatch(played -> played.kind.equals("event") && played.pos.equals(trap)));

        ZombieEntity second = Game.zombie(world, -4.5, 1, 0.5);
        second.getPersistentData().func_74757_a("IsTrapper", true);
        Game.tick(world, 50);
        assertEquals(1, ZombieTrapHandler.getTrapCount()); // the first waits, the second finds no spot 5 blocks clear

        second.getPersistentData().func_74757_a("IsTrapper", false);
        world.func_180501_a(trap, Blocks.field_150350_a.func_176223_P(), 3);
        // This brings game time to 5999. The trap stays counted through then, even with its TNT
        // replaced by air, and is gone one tick later.
        Game.tick(world, (int) (5999 - world.func_82737_E()));
        assertEquals(1, ZombieTrapHandler.getTrapCount());
        world.tick();
        assertEquals(0, ZombieTrapHandler.getTrapCount());
    }
}
