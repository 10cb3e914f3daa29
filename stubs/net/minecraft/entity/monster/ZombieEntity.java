package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/** Stand-in for Minecraft's ZombieEntity: a mob that can be set to break doors. */
public class ZombieEntity extends MobEntity {
    private boolean breakDoors;

    public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) {
        super(type, world);
    }

    public void func_146070_a(boolean enabled) { breakDoors = enabled; }
    public boolean canBreakDoors() { return breakDoors; }
}
