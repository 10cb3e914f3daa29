package net.minecraft.world.server;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.eventbus.api.Event;

/**
 * Stand-in for Minecraft's ServerWorld, an overworld. tick and spawnNaturally
 * play the server's part: they post the Forge events that the game posts, in the game's order.
 * No physics, AI or mob spawning of its own.
 */
public class ServerWorld extends World {
    public ServerWorld() {
        super(World.field_234918_g_);
    }

    /**
     * Adding the same entity twice succeeds here; the game refuses a duplicate UUID.
     */
    public boolean func_217376_c(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity))) {
            return false;
        }
        entity.field_70170_p = this;
        return entities.add(entity);
    }

    public void func_241114_a_(long time) { dayTime = time; }

    /** One server tick: WorldTickEvent at START, game time and day time +1, WorldTickEvent at END. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, this));
        gameTime++;
        dayTime++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, this));
    }

    /** A natural spawn: CheckSpawn; unless denied, SpecialSpawn, then the mob is added. */
    public boolean spawnNaturally(MobEntity mob, double x, double y, double z) {
        mob.func_70012_b(x, y, z, 0.0F, 0.0F);
        LivingSpawnEvent.CheckSpawn check = new LivingSpawnEvent.CheckSpawn(mob, this, x, y, z);
        MinecraftForge.EVENT_BUS.post(check);
        // DEFAULT spawns here; the game then applies its own checks.
        if (check.getResult() == Event.Result.DENY) {
            return false;
        }
        MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent.SpecialSpawn(mob, this, x, y, z));
        return func_217376_c(mob);
    }
}
