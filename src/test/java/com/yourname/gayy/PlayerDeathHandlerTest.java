/*
 * Posts death events straight to the bus and counts the zombies. A player killed by a cow, a
 * player killed by a fall, and a zombie killed by a zombie all leave only the killer; only the
 * player's death from the zombie adds a second, named zombie.
 */
package com.yourname.gayy;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.Test;

class PlayerDeathHandlerTest {

    @Test
    void onlyAPlayerKilledByAZombieRisesAsANamedZombie() {
        ServerWorld world = Game.world();
        ZombieEntity killer = Game.zombie(world, 5.5, 1, 4.5);
        PlayerEntity player = Game.player(world, 3.5, 1, 4.5);
        // Yaw 90, so the test can check that the risen zombie copies the player's facing.
        player.field_70177_z = 90;

        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, new DamageSource("mob", EntityType.COW.func_200721_a(world))));
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, new DamageSource("fall")));
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(killer, new DamageSource("mob", killer)));
        // Only the killer exists, so none of the three deaths above spawned anything.
        assertEquals(1, Game.zombies(world).size());

        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, new DamageSource("mob", killer)));
        List<ZombieEntity> zombies = Game.zombies(world);
        assertEquals(2, zombies.size());
        // The risen zombie is the second one, after the killer.
        ZombieEntity risen = zombies.get(1);
        // The name is the green colour code followed by the player's name.
        assertEquals("§2Steve", risen.func_200201_e().getString());
        assertTrue(risen.isCustomNameVisible());
        // The player's spot (3.5, 4.5), not the killer's at 5.5.
        assertEquals(3.5, risen.func_226277_ct_());
        assertEquals(4.5, risen.func_226281_cx_());
        assertEquals(90, risen.field_70177_z);
    }
}
