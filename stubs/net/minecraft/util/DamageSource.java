package net.minecraft.util;

import net.minecraft.entity.Entity;

/** Stand-in for Minecraft's DamageSource: a damage type and the entity behind it, if any. */
public class DamageSource {
    public final String type;
    private final Entity trueSource;

    public DamageSource(String type) {
        this(type, null);
    }

    public DamageSource(String type, Entity trueSource) {
        this.type = type;
        this.trueSource = trueSource;
    }

    public Entity func_76346_g() { return trueSource; }
}
