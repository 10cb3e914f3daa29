/*
 * Exercises the special zombies on fresh test worlds. Scouts alert far zombies and keep their
 * distance from the player, and a healer heals on the server only and then waits. Untargeted
 * zombies hear sprinting or moving players in range, a chasing zombie plays one fake sound behind
 * the player, and an explosive zombie blows up when it dies. ModConfig values are static, so the
 * hearing test puts its range back when it ends.
 */
package com.yourname.gayy;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.Test;

class ZombieSpecialHandlerTest {

    @Test
    void scoutAlertsZombiesAndKeepsItsDistance() {
        ServerWorld world = Game.world();
        PlayerEntity player = Game.player(world, 0.5, 1, 0.5);
        // The scout stands 20 blocks from the player.
        ZombieEntity scout = Game.zombie(world, 20.5, 1, 0.5);
        scout.getPersistentData().func_74757_a("IsScout", true);
        scout.func_70624_b(player); // so that it doesn't also hear the player
        // The other zombie is 150 blocks away, beyond hearing range, so it can get the player only
        // from the scout's alert.
        ZombieEntity other = Game.zombie(world, 150.5, 1, 0.5);
        ZombieEntity otherScout = Game.zombie(world, 150.5, 1, 10.5);
        otherScout.getPersistentData().func_74757_a("IsScout", true);
        // The second scout is on a long cooldown, so it takes no part in this tick.
        otherScout.getPersistentData().func_74768_a("ScoutCooldown", 1000);

        world.tick();
        // The far zombie now targets the player.
        assertSame(player, other.func_70638_az());
        assertEquals(0, other.getPersistentData().func_74762_e("LastKnownX"));
        // The second scout, still on cooldown, gets no target from the alert.
        assertNull(otherScout.func_70638_az());
        // After the alert the scout's cooldown is 40.
        assertEquals(40, scout.getPersistentData().func_74762_e("ScoutCooldown"));
        PathNavigator navigator = scout.func_70661_as();
        // At 20 blocks the scout sets no path at all.
        assertNull(navigator.destination);
        assertNull(navigator.targetEntity);

        // From 30 blocks the scout paths toward the player.
        scoutAgainFrom(scout, 30.5, 0.5);
        assertSame(player, navigator.targetEntity);
        // From 10 blocks it backs off along the line from the player: 0.5 + 15 = 15.5, so it keeps
        // 15 blocks away.
        scoutAgainFrom(scout, 10.5, 0.5);
        assertEquals(15.5, navigator.destination.field_72450_a, 1e-9);
        assertEquals(0.5, navigator.destination.field_72449_c, 1e-9);
        scoutAgainFrom(scout, 0.5, 0.5); // right above the player's head: no direction to back off in
        assertNull(navigator.destination);
    }

    private static void scoutAgainFrom(ZombieEntity scout, double x, double z) {
        // The cooldown is cleared so the scout acts on the very next tick; y 3 keeps it above the
        // floor.
        scout.func_70107_b(x, 3, z);
        scout.getPersistentData().func_74768_a("ScoutCooldown", 0);
        ((ServerWorld) scout.field_70170_p).tick();
    }

    @Test
    void healerHealsOneInjuredZombieThenWaits() {
        ServerWorld world = Game.world();
        Game.player(world, 100.5, 1, 0.5);
        Game.zombie(world, 0.5, 1, 0.5).getPersistentData().func_74757_a("IsHealer", true);
        ZombieEntity injured = Game.zombie(world, 5.5, 1, 0.5);
        // Health 10, below the zombie's 20, so this zombie needs healing.
        injured.func_70606_j(10);

        // With the client flag set nothing heals; on the server tick health goes from 10 to 12,
        // and the next 100 ticks add nothing, so the healer waits longer than that before healing
        // again.
        world.field_72995_K = true; // the client's copy: the server heals
        world.tick();
        assertEquals(10, injured.func_110143_aJ());
        world.field_72995_K = false;
        world.tick();
        assertEquals(12, injured.func_110143_aJ());
        Game.tick(world, 100);
        assertEquals(12, injured.func_110143_aJ());
    }

    @Test
    void untargetedZombiesHearNoisyPlayersInRange() {
        // Range 30, so the zombie 25 blocks away is within it.
        ModConfig.SOUND_DETECTION_RANGE = 30;
        List<Consumer<PlayerEntity>> noises = Arrays.asList(
                player -> player.setSprinting(true),
                player -> player.setMotion(new Vector3d(0.1, 0, 0)));
        for (Consumer<PlayerEntity> noise : noises) {
            ServerWorld world = Game.world();
            PlayerEntity player = Game.player(world, 0.5, 1, 0.5);
            ZombieEntity zombie = Game.zombie(world, 25.5, 1, 0.5);
            noise.accept(player);
            world.tick();
            assertSame(player, zombie.func_70638_az());
            // The zombie's path heads for x 0, the player's block.
            assertEquals(0, zombie.func_70661_as().destination.field_72450_a);
        }

        ServerWorld world = Game.world();
        PlayerEntity silent = Game.player(world, 0.5, 1, 0.5);
        PlayerEntity creative = Game.player(world, 0.5, 1, 5.5);
        // Both a silent player and a sprinting player in creative mode go unheard.
        creative.creative = true;
        creative.setSprinting(true);
        ZombieEntity zombie = Game.zombie(world, 25.5, 1, 0.5);
        world.tick();
        assertNull(zombie.func_70638_az());
        // Back to 16 so later tests see that range.
        ModConfig.SOUND_DETECTION_RANGE = 16;
    }

    @Test
    void chasingZombiesPlayAFakeSoundBehindThePlayerOncePerEightSeconds() {
        ServerWorld world = Game.world();
        // Facing +Z, so behind the player is -Z, where the sound must land at z of -3 or less.
        PlayerEntity player = Game.player(world, 0.5, 1, 0.5); // yaw 0: facing +Z
        Game.zombie(world, 0.5, 1, -20.5).func_70624_b(player);

        // The first sound does not come on a fixed tick, so ticks run until one is heard, up to
        // 2000.
        for (int i = 0; i < 2000 && fakeSounds(world).isEmpty(); i++) {
            world.tick();
        }
        assertEquals(1, fakeSounds(world).size());
        assertTrue(fakeSounds(world).get(0).pos.func_177952_p() <= -3);
        // No second sound comes in the next 300 ticks.
        Game.tick(world, 300);
        assertEquals(1, fakeSounds(world).size());
    }

    private static List<World.Played> fakeSounds(World world) {
        // Keeps only this one sound event, so other sounds do not count.
        return world.played.stream().filter(played -> played.what == SoundEvents.field_187899_gZ).collect(Collectors.toList());
    }

    @Test
    void explosiveZombieBlowsUpWhenItDies() {
        ServerWorld world = Game.world();
        ZombieEntity explosive = Game.zombie(world, 2.5, 1, 3.5);
        explosive.getPersistentData().func_74757_a("IsExplosive", true);

        // An ordinary zombie's death plays nothing.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(Game.zombie(world, 0.5, 1, 0.5), new DamageSource("player")));
        assertTrue(world.played.isEmpty());
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(explosive, new DamageSource("player")));
        Explosion explosion = (Explosion) world.played.get(0).what;
        // The explosion is at the zombie's spot, with power 2 and mode BREAK.
        assertEquals(Arrays.asList(2.5, 1.0, 3.5, 2.0), Arrays.asList(explosion.x, explosion.y, explosion.z, (double) explosion.power));
        assertEquals(Explosion.Mode.BREAK, explosion.mode);
    }
}
