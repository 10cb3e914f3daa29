package net.minecraft.util;

/** Stand-in for Minecraft's SoundEvents: the sounds that the mod names. */
public class SoundEvents {
    public static final SoundEvent field_187899_gZ = new SoundEvent(); // ENTITY_ZOMBIE_AMBIENT
    public static final SoundEvent field_187576_at = new SoundEvent(); // a block click
}
