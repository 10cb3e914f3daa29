/*
 * Listens to every living death and, when a player on a ServerWorld was killed by a zombie, spawns
 * one zombie on the player's spot with the player's yaw and the player's name in green. The early
 * returns skip non-players, any other killer and any world that is not a ServerWorld.
 */
package com.yourname.gayy;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * A player killed by a zombie rises again as a zombie that carries the player's name.
 */
public class PlayerDeathHandler {

    @SubscribeEvent
    public void onPlayerDeath(LivingDeathEvent event) {
        if (!(event.getEntityLiving() instanceof PlayerEntity)) return;
        // The source's entity must be a zombie; a fall, or a kill by a cow, spawns nothing.
        if (!(event.getSource().func_76346_g() instanceof ZombieEntity)) return;

        PlayerEntity player = (PlayerEntity) event.getEntityLiving();
        if (!(player.field_70170_p instanceof ServerWorld)) return;

        ServerWorld world = (ServerWorld) player.field_70170_p;
        ZombieEntity zombie = EntityType.field_200725_aD.func_200721_a(world);
        // If no zombie is made, nothing spawns and nothing is logged.
        if (zombie != null) {
            String name = player.func_200200_C_().getString();
            // Copies x, y, z and yaw from the player; pitch is always 0.
            zombie.func_70012_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(),
                    player.field_70177_z, 0.0F);
            zombie.func_200203_b(new StringTextComponent("§2" + name));
            zombie.func_174805_g(true);
            world.func_217376_c(zombie);
            SmartZombiesMod.LOGGER.info("{} was killed by a zombie and rose as one!", name);
        }
    }
}
