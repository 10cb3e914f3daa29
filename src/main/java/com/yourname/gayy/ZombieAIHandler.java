package com.yourname.gayy;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Makes zombies break doors and build: a builder whose target stands above it places a dirt block
 * under itself and steps up onto it. The placed blocks are queued, and removed again once they are
 * older than BUILT_BLOCK_LIFETIME, a few per tick.
 */
public class ZombieAIHandler {

    /**
     * A dirt block placed by a builder, with its world and the world's game time at placing. The
     * queue holds them oldest first.
     */
    private static class PlacedBlock {
        final World world;
        final BlockPos pos;
        final long placedAt;

        PlacedBlock(World world, BlockPos pos, long placedAt) {
            this.world = world;
            this.pos = pos;
            this.placedAt = placedAt;
        }
    }

    /**
     * Shared by all worlds. Each entry keeps its world, and cleanup for one world passes over the
     * others' entries without counting them.
     */
    private static final Deque<PlacedBlock> CLEANUP_QUEUE = new ArrayDeque<>();

    /**
     * Safe to run again on the same zombie: it only sets the same flags.
     */
    public static void enhanceZombieAI(ZombieEntity zombie) {
        zombie.func_146070_a(true);
        // onWorldTick selects builders by this flag. It is kept in the zombie's persistent data.
        zombie.getPersistentData().func_74757_a("IsBuilder", true);
    }

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        // Skips the client copy. Unlike the blood moon and night handlers, every server world
        // builds.
        if (event.phase != TickEvent.Phase.END || event.world.field_72995_K) return;

        List<ZombieEntity> builders = SmartZombiesMod.findZombiesNearPlayers(event.world,
                zombie -> zombie.getPersistentData().func_74767_n("IsBuilder"));

        for (ZombieEntity builder : builders) {
            handleBuilder(builder);
        }
    }

    /**
     * The build cooldown is counted in world ticks, like the scout's, and kept in entity data.
     */
    private void handleBuilder(ZombieEntity builder) {
        // Counts down by one on each tick the builder is handled. While it is above zero the
        // builder does nothing else.
        int cooldown = builder.getPersistentData().func_74762_e("BuildCooldown");
        if (cooldown > 0) {
            builder.getPersistentData().func_74768_a("BuildCooldown", cooldown - 1);
            return;
        }

        LivingEntity target = builder.func_70638_az();
        // The target must be at least 2 blocks higher.
        if (target == null || target.func_226278_cu_() - builder.func_226278_cu_() < 2) return;

        World world = builder.field_70170_p;
        BlockPos feet = builder.func_233580_cy_();
        // After stepping up, the zombie's head is at feet + 2, so that block must be free.
        if (!world.func_175623_d(feet.func_177981_b(2))) return;

        // Dirt goes into the block the zombie stands in, then the zombie is lifted onto it. A
        // zombie at y 1 ends at y 2.
        world.func_180501_a(feet, Blocks.field_150346_d.func_176223_P(), 3);
        builder.func_70107_b(builder.func_226277_ct_(), feet.func_177956_o() + 1, builder.func_226281_cx_());
        // Appended at the tail with the current game time, which keeps the queue oldest first.
        CLEANUP_QUEUE.add(new PlacedBlock(world, feet, world.func_82737_E()));
        // 20 ticks pass before the next block.
        builder.getPersistentData().func_74768_a("BuildCooldown", 20);
    }

    /**
     * Takes up to max of this world's oldest queued blocks that are older than the lifetime, and
     * sets each back to air if it is still dirt. Newer blocks wait for a later tick.
     */
    public static void cleanupOldBlocksGradual(World world, int max) {
        int taken = 0;
        Iterator<PlacedBlock> iterator = CLEANUP_QUEUE.iterator();

        while (taken < max && iterator.hasNext()) {
            PlacedBlock block = iterator.next();
            if (block.world != world) continue;
            // The queue is oldest first, so once one block is too young, all after it are too.
            if (world.func_82737_E() - block.placedAt <= ModConfig.BUILT_BLOCK_LIFETIME) break;

            // The entry leaves the queue even if the block is no longer dirt, and it still counts
            // toward max.
            iterator.remove();
            taken++;
            // A block changed since placing is left alone.
            if (world.func_180495_p(block.pos).func_177230_c() == Blocks.field_150346_d) {
                world.func_217377_a(block.pos, false);
            }
        }
    }
}
