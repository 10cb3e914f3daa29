package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.IWorld;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's LivingSpawnEvent: a mob about to spawn at a spot. */
public class LivingSpawnEvent extends Event {
    private final LivingEntity entity;
    private final IWorld world;
    private final double x, y, z;

    public LivingSpawnEvent(LivingEntity entity, IWorld world, double x, double y, double z) {
        this.entity = entity;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public LivingEntity getEntityLiving() { return entity; }
    public IWorld getWorld() { return world; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    /** Posted before a natural spawn; DENY stops it. */
    public static class CheckSpawn extends LivingSpawnEvent {
        public CheckSpawn(LivingEntity entity, IWorld world, double x, double y, double z) {
            super(entity, world, x, y, z);
        }
    }

    /** Posted once a natural spawn is allowed, before the mob is added. */
    public static class SpecialSpawn extends LivingSpawnEvent {
        public SpecialSpawn(LivingEntity entity, IWorld world, double x, double y, double z) {
            super(entity, world, x, y, z);
        }
    }
}
