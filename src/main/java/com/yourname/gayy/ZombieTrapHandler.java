/*
 * Lets zombies flagged IsTrapper build block traps in a player's path. Each world tick,
 * onWorldTick passes every such zombie to handleTrapperBehavior. That method waits out a
 * per-zombie millisecond cooldown and then a tick counter before calling tryPlaceTrap.
 * tryPlaceTrap chains findTrapPosition, a spacing check against PLACED_TRAPS, selectTrapType and
 * placeTrap, whose per-type builders edit the world directly. The static trap-position set and
 * cooldown map are shared across worlds; cleanupOldTraps prunes positions whose block no longer
 * matches a trap block, and clearAllTraps empties both.
 */
package com.yourname.gayy;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.CarpetBlock;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ZombieTrapHandler {

    private static final Random RANDOM = new Random();

    // Кэш для отслеживания ловушек по зомби (чтобы не ставить слишком много)
    private static final Map<UUID, Long> TRAP_COOLDOWNS = new HashMap<>();

    // Позиции поставленных ловушек
    private static final Set<BlockPos> PLACED_TRAPS = new HashSet<>();

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!ModConfig.ENABLE_TRAPPER_ZOMBIES) return;
        if (event.world.field_72995_K) return;

        List<ZombieEntity> trappers = SmartZombiesMod.findZombiesNearPlayers(event.world,
                zombie -> zombie.getPersistentData().func_74767_n("IsTrapper"));

        for (ZombieEntity trapper : trappers) {
            handleTrapperBehavior(trapper);
        }

        // Cleanup reads the block at every stored position, so it runs only when func_82737_E() is
        // a multiple of 6000 rather than every tick.
        if (event.world.func_82737_E() % 6000 == 0) {
            cleanupOldTraps(event.world);
        }
    }

    private void handleTrapperBehavior(ZombieEntity trapper) {
        UUID trapperId = trapper.func_110124_au();
        long currentTime = System.currentTimeMillis();

        if (TRAP_COOLDOWNS.containsKey(trapperId)) {
            long lastTrap = TRAP_COOLDOWNS.get(trapperId);
            // Multiplying by 50 converts the configured ticks to milliseconds at 50 ms per tick; a
            // setting of 200 means 10000 ms.
            if (currentTime - lastTrap < ModConfig.TRAP_PLACE_COOLDOWN * 50) {
                return;
            }
        }

        // The timer advances only after the cooldown has passed, so after a placement the wait is
        // the cooldown plus TRAP_SEARCH_INTERVAL further calls.
        int searchTimer = trapper.getPersistentData().func_74762_e("TrapSearchTimer");
        searchTimer++;
        trapper.getPersistentData().func_74768_a("TrapSearchTimer", searchTimer);

        if (searchTimer < ModConfig.TRAP_SEARCH_INTERVAL) {
            return;
        }
        // The reset comes before the player lookup, so a search that finds no player or no spot
        // still waits a full interval.
        trapper.getPersistentData().func_74768_a("TrapSearchTimer", 0);

        PlayerEntity nearestPlayer = trapper.field_70170_p.func_217362_a(trapper, ModConfig.TRAP_PLACE_RANGE);

        if (nearestPlayer != null && !nearestPlayer.func_184812_l_() && !nearestPlayer.func_175149_v()) {
            if (tryPlaceTrap(trapper, nearestPlayer)) {
                // The cooldown and sound follow only a successful placement; a failed attempt
                // leaves the trapper free to try again after its next interval.
                TRAP_COOLDOWNS.put(trapperId, currentTime);
                trapper.func_184185_a(SoundEvents.field_187576_at, 0.5f, 1.5f);

                SmartZombiesMod.LOGGER.info("Trapper zombie placed a trap near player {}",
                        nearestPlayer.func_200200_C_().getString());
            }
        }
    }

    private boolean tryPlaceTrap(ZombieEntity trapper, PlayerEntity player) {
        World world = trapper.field_70170_p;
        BlockPos playerPos = player.func_233580_cy_();

        BlockPos trapPos = findTrapPosition(world, playerPos, player);

        if (trapPos == null) return false;

        // A linear scan over every recorded trap; any trap with func_177951_i below 25 blocks the
        // spot before a trap type is even drawn.
        for (BlockPos existingTrap : PLACED_TRAPS) {
            if (existingTrap.func_177951_i(trapPos) < 25) {
                return false;
            }
        }

        TrapType trapType = selectTrapType();
        boolean success = placeTrap(world, trapPos, trapType, trapper);

        if (success) {
            PLACED_TRAPS.add(trapPos);
            // Only successful placements are recorded; world event 2001 is then raised at the spot
            // using the state id from Block.func_196246_j.
            world.func_217379_c(2001, trapPos, Block.func_196246_j(Blocks.field_150451_bX.func_176223_P()));
        }

        return success;
    }

    private BlockPos findTrapPosition(World world, BlockPos playerPos, PlayerEntity player) {
        double motionX = player.func_213322_ci().field_72450_a;
        double motionZ = player.func_213322_ci().field_72449_c;

        // When both motion components are under 0.01, the yaw facing is used instead, with yaw 0
        // giving (0, 1).
        if (Math.abs(motionX) < 0.01 && Math.abs(motionZ) < 0.01) {
            double yaw = player.field_70177_z;
            motionX = -Math.sin(Math.toRadians(yaw));
            motionZ = Math.cos(Math.toRadians(yaw));
        }

        // The guard always passes here, because either a component is at least 0.01 or the yaw
        // fallback has length 1. Normalising makes distance count in blocks.
        double length = Math.sqrt(motionX * motionX + motionZ * motionZ);
        if (length > 0) {
            motionX /= length;
            motionZ /= length;
        }

        // Probes run from 3 to 7 blocks ahead; casting truncates, so direction (0.6, 0.8) at
        // distance 3 gives the offset (1, 2).
        for (int distance = 3; distance <= 7; distance++) {
            BlockPos testPos = playerPos.func_177982_a((int)(motionX * distance), 0, (int)(motionZ * distance));

            if (isValidTrapPosition(world, testPos)) {
                return testPos;
            }

            // The 3×3 ring includes the probe itself again, scanning from (−1, −1). At most 50
            // checks are made before null is returned.
            for (int offsetX = -1; offsetX <= 1; offsetX++) {
                for (int offsetZ = -1; offsetZ <= 1; offsetZ++) {
                    BlockPos neighbour = testPos.func_177982_a(offsetX, 0, offsetZ);
                    if (isValidTrapPosition(world, neighbour)) {
                        return neighbour;
                    }
                }
            }
        }

        return null;
    }

    private boolean isValidTrapPosition(World world, BlockPos pos) {
        BlockPos below = pos.func_177977_b();
        // A spot is valid when the block below has a material passing func_76220_a, the spot
        // passes func_76222_j, and the block above passes func_76222_j or func_175623_d.
        if (!world.func_180495_p(below).func_185904_a().func_76220_a()) return false;

        if (!world.func_180495_p(pos).func_185904_a().func_76222_j()) return false;

        BlockPos above = pos.func_177984_a();
        if (!world.func_180495_p(above).func_185904_a().func_76222_j() &&
                !world.func_175623_d(above)) {
            return false;
        }

        return true;
    }

    private TrapType selectTrapType() {
        // This is a cumulative roll: with chances of 0.1 for TNT and 0.3 for WEB, a draw of 0.25
        // misses 0.1 but falls under 0.4, so WEB is chosen.
        double random = RANDOM.nextDouble();
        double cumulative = 0;

        cumulative += ModConfig.TRAP_TNT_CHANCE;
        if (random < cumulative) return TrapType.TNT;

        cumulative += ModConfig.TRAP_WEB_CHANCE;
        if (random < cumulative) return TrapType.WEB;

        cumulative += ModConfig.TRAP_PIT_CHANCE;
        if (random < cumulative) return TrapType.PIT;

        cumulative += ModConfig.TRAP_LAVA_CHANCE;
        if (random < cumulative) return TrapType.LAVA;

        cumulative += ModConfig.TRAP_PRESSURE_PLATE_CHANCE;
        if (random < cumulative) return TrapType.PRESSURE_PLATE;

        // Any probability left when the five chances sum below 1 falls to WEB; if they reach 1 or
        // more, this line is never hit.
        return TrapType.WEB;
    }

    private boolean placeTrap(World world, BlockPos pos, TrapType type, ZombieEntity trapper) {
        // Every TrapType constant has a case, so the default branch is not taken with the current
        // enum.
        switch (type) {
            case TNT:
                return placeTNTTrap(world, pos);
            case WEB:
                return placeWebTrap(world, pos);
            case PIT:
                return placePitTrap(world, pos);
            case LAVA:
                return placeLavaTrap(world, pos);
            case PRESSURE_PLATE:
                return placePressurePlateTrap(world, pos);
            default:
                return false;
        }
    }

    private enum TrapType {
        TNT,
        WEB,
        PIT,
        LAVA,
        PRESSURE_PLATE
    }

    private boolean placeTNTTrap(World world, BlockPos pos) {
        // The spot was checked as replaceable with a solid block beneath, and flag 3 is passed to
        // func_180501_a.
        world.func_180501_a(pos, Blocks.field_150335_W.func_176223_P(), 3);

        // The cover needs TRAP_HIDE_PLATES, a coin flip and func_175623_d above the spot; it picks
        // one of five blocks at random.
        if (ModConfig.TRAP_HIDE_PLATES && RANDOM.nextBoolean()) {
            BlockPos above = pos.func_177984_a();
            if (world.func_175623_d(above)) {
                Block[] carpets = {
                        Blocks.field_196751_fV, Blocks.field_196749_fU, Blocks.field_196747_fT,
                        Blocks.field_196737_fO, Blocks.field_196753_fW
                };
                world.func_180501_a(above, carpets[RANDOM.nextInt(carpets.length)].func_176223_P(), 3);
            }
        }

        // This always returns true, so any position findTrapPosition returns is recorded as a
        // trap.
        return true;
    }

    private boolean placeWebTrap(World world, BlockPos pos) {
        // The web stack is 2 or 3 layers high starting at the spot, and each layer is set only
        // when it is empty or replaceable.
        int layers = 2 + RANDOM.nextInt(2);

        for (int i = 0; i < layers; i++) {
            BlockPos webPos = pos.func_177981_b(i);
            if (world.func_175623_d(webPos) || world.func_180495_p(webPos).func_185904_a().func_76222_j()) {
                world.func_180501_a(webPos, Blocks.field_196553_aF.func_176223_P(), 3);
            }
        }

        // Half the time, each of the 8 surrounding cells at the same height gets its own 50% roll
        // and is set only when func_175623_d holds; with all cells empty that averages 4 extra
        // blocks.
        if (RANDOM.nextBoolean()) {
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    if (x != 0 || z != 0) {
                        BlockPos sidePos = pos.func_177982_a(x, 0, z);
                        if (world.func_175623_d(sidePos) && RANDOM.nextBoolean()) {
                            world.func_180501_a(sidePos, Blocks.field_196553_aF.func_176223_P(), 3);
                        }
                    }
                }
            }
        }

        return true;
    }

    private boolean placePitTrap(World world, BlockPos pos) {
        int depth = ModConfig.TRAP_PIT_DEPTH;

        // y=0 is the trap spot itself, so the depth counts it; the dig stops at the first of the
        // two listed block types and leaves everything beneath untouched.
        for (int y = 0; y < depth; y++) {
            BlockPos digPos = pos.func_177979_c(y);
            Block block = world.func_180495_p(digPos).func_177230_c();

            if (block == Blocks.field_150357_h || block == Blocks.field_150378_br) {
                break;
            }

            world.func_175655_b(digPos, false);
        }

        // The bottom comes from the depth alone. It gets field_196814_hQ with 50% chance,
        // field_150353_l with 15% (0.5 × 0.3), and is left as dug otherwise.
        BlockPos bottom = pos.func_177979_c(depth - 1);
        if (RANDOM.nextBoolean()) {
            world.func_180501_a(bottom, Blocks.field_196814_hQ.func_176223_P(), 3);
        } else if (RANDOM.nextFloat() < 0.3f) {
            world.func_180501_a(bottom, Blocks.field_150353_l.func_176223_P(), 3);
        }

        if (ModConfig.TRAP_HIDE_PLATES) {
            Block[] carpets = {
                    Blocks.field_196749_fU, Blocks.field_196747_fT, Blocks.field_196737_fO
            };
            // The cover goes on the trap spot, which is the top of the pit.
            world.func_180501_a(pos, carpets[RANDOM.nextInt(carpets.length)].func_176223_P(), 3);
        }

        return true;
    }

    private boolean placeLavaTrap(World world, BlockPos pos) {
        BlockPos below = pos.func_177977_b();
        // The block under the spot is broken without drops, then replaced with field_150353_l,
        // while the recorded position stays the spot above it.
        world.func_175655_b(below, false);
        world.func_180501_a(below, Blocks.field_150353_l.func_176223_P(), 3);

        if (ModConfig.TRAP_HIDE_PLATES) {
            Block[] carpets = {
                    Blocks.field_196725_fI, Blocks.field_196751_fV, Blocks.field_196731_fL
            };
            world.func_180501_a(pos, carpets[RANDOM.nextInt(carpets.length)].func_176223_P(), 3);
        }

        return true;
    }

    /**
     * The stack built is field_150335_W below the spot, field_150456_au on the spot, and
     * field_150488_af above it only when that cell passes func_175623_d.
     */
    private boolean placePressurePlateTrap(World world, BlockPos pos) {
        BlockPos below = pos.func_177977_b();
        world.func_180501_a(below, Blocks.field_150335_W.func_176223_P(), 3);
        world.func_180501_a(pos, Blocks.field_150456_au.func_176223_P(), 3);

        BlockPos redstonePos = pos.func_177984_a();
        if (world.func_175623_d(redstonePos)) {
            world.func_180501_a(redstonePos, Blocks.field_150488_af.func_176223_P(), 3);
        }

        return true;
    }

    /**
     * A position is kept only if the block at the recorded spot is one of the three listed blocks
     * or a CarpetBlock or PressurePlateBlock; an unhidden lava trap leaves that spot as it was, so
     * it is usually dropped at the next cleanup.
     */
    private void cleanupOldTraps(World world) {
        Iterator<BlockPos> iterator = PLACED_TRAPS.iterator();

        while (iterator.hasNext()) {
            BlockPos pos = iterator.next();

            Block block = world.func_180495_p(pos).func_177230_c();
            if (block != Blocks.field_150335_W && block != Blocks.field_196553_aF &&
                    block != Blocks.field_150353_l && !(block instanceof CarpetBlock) &&
                    !(block instanceof PressurePlateBlock)) {
                iterator.remove();
            }
        }

        SmartZombiesMod.LOGGER.debug("Cleaned up traps. Remaining: {}", PLACED_TRAPS.size());
    }

    /**
     * Empties both static collections; blocks already placed in any world stay where they are.
     */
    public static void clearAllTraps() {
        PLACED_TRAPS.clear();
        TRAP_COOLDOWNS.clear();
        SmartZombiesMod.LOGGER.info("All traps cleared!");
    }

    public static int getTrapCount() {
        return PLACED_TRAPS.size();
    }
}
