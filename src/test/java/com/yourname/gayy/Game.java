/*
 * Shared fixture for every test class. Its static block runs once, on first use, building the mod
 * and posting the command registration event so DISPATCHER holds /smartzombies; all tests then
 * share those handlers and their static state. The helpers make a fresh world with a stone floor
 * and add players and zombies at given spots.
 */
package com.yourname.gayy;

import java.util.List;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

/** The game's part in the tests: the mod loaded once, as Forge does, and worlds with a stone floor. */
final class Game {
    static final CommandDispatcher<CommandSource> DISPATCHER = new CommandDispatcher<>();

    static {
        // Runs once per test run, so handler state such as the blood moon schedule carries over
        // from one test to the next.
        new SmartZombiesMod();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
    }

    static ServerWorld world() {
        ServerWorld world = new ServerWorld();
        // x and z run from -20 to 20, a 41 by 41 floor at y 0, so entities placed at y 1 stand on
        // it.
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) {
                world.func_180501_a(new BlockPos(x, 0, z), Blocks.STONE.func_176223_P(), 3);
            }
        }
        return world;
    }

    static <T extends Entity> T add(ServerWorld world, T entity, double x, double y, double z) {
        // The position is set before the entity is added, so it enters the world already on its
        // spot.
        entity.func_70012_b(x, y, z, 0.0F, 0.0F);
        world.func_217376_c(entity);
        return entity;
    }

    static ZombieEntity zombie(ServerWorld world, double x, double y, double z) {
        return add(world, EntityType.field_200725_aD.func_200721_a(world), x, y, z);
    }

    static PlayerEntity player(ServerWorld world, double x, double y, double z) {
        return add(world, new PlayerEntity(world, "Steve"), x, y, z);
    }

    static List<ZombieEntity> zombies(ServerWorld world) {
        // Lists every zombie in the world, whoever spawned it.
        return world.func_217357_a(ZombieEntity.class, world.func_175723_af().func_222521_a().func_197752_a());
    }

    static void tick(ServerWorld world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }
}
