/*
 * Checks builder zombies: a target at least two blocks above makes a builder put dirt at its feet
 * and rise one block, and the placed dirt is removed only once it is older than
 * BUILT_BLOCK_LIFETIME, a few blocks per tick. It also checks that no target, a target not high
 * enough or a blocked head space leads to no building.
 */
package com.yourname.gayy;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.Blocks;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class ZombieAIHandlerTest {

    @Test
    void buildersPillarUpAndTheirBlocksAreClearedOnceOldEnough() {
        // Small values so the timing can be traced: a lifetime of 100 ticks and 2 blocks cleared
        // per tick.
        ModConfig.BUILT_BLOCK_LIFETIME = 100;
        ModConfig.CLEANUP_BLOCKS_PER_TICK = 2;
        ServerWorld world = Game.world();
        // The player at y 4 is three blocks above the zombies at y 1, above the two needed for
        // building.
        PlayerEntity player = Game.player(world, 60.5, 4, 0.5);
        ZombieEntity[] builders = new ZombieEntity[3];
        for (int i = 0; i < 3; i++) {
            builders[i] = Game.zombie(world, 0.5, 1, i * 2 + 0.5);
            builders[i].func_70624_b(player);
        }

        world.tick();
        for (int i = 0; i < 3; i++) {
            assertTrue(builders[i].canBreakDoors());
            // Each zombie put dirt at its feet, y 1, and moved up to y 2.
            assertEquals(2, builders[i].func_226278_cu_());
            assertSame(Blocks.field_150346_d, world.func_180495_p(new BlockPos(0, 1, i * 2)).func_177230_c());
            // Dropping the target stops any further building.
            builders[i].func_70624_b(null);
        }

        // After 100 more ticks the blocks are exactly 100 old, not over the lifetime, so all three
        // stay; on the next tick two go, as two are cleared per tick, and on the one after that
        // the last one goes.
        Game.tick(world, 100);
        assertEquals(3, dirtLeft(world));
        world.tick();
        assertEquals(1, dirtLeft(world));
        world.tick();
        assertEquals(0, dirtLeft(world));
    }

    private static int dirtLeft(ServerWorld world) {
        int count = 0;
        for (int i = 0; i < 3; i++) {
            count += world.func_180495_p(new BlockPos(0, 1, i * 2)).func_177230_c() == Blocks.field_150346_d ? 1 : 0;
        }
        return count;
    }

    @Test
    void noTargetOrNoTargetAboveOrNoRoomBuildsNothing() {
        ServerWorld world = Game.world();
        ZombieEntity idle = Game.zombie(world, 0.5, 1, 0.5);
        // This target at y 2 is only one block above, short of the two needed.
        Game.zombie(world, 5.5, 1, 0.5).func_70624_b(Game.player(world, 60.5, 2, 0.5));
        Game.zombie(world, 10.5, 1, 0.5).func_70624_b(Game.player(world, 60.5, 4, 0.5));
        // Stone at y 3 fills the head space this zombie at y 1 would need after stepping up, feet
        // plus 2.
        world.func_180501_a(new BlockPos(10, 3, 0), Blocks.STONE.func_176223_P(), 3);

        Game.tick(world, 5);
        for (int x : new int[] {0, 5, 10}) {
            assertTrue(world.func_175623_d(new BlockPos(x, 1, 0)));
        }
        // The zombie with no target stayed at y 1.
        assertEquals(1, idle.func_226278_cu_());
    }
}
