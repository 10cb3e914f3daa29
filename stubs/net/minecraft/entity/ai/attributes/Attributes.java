package net.minecraft.entity.ai.attributes;

/** Stand-in for Minecraft's Attributes: the one that the mod names. */
public class Attributes {
    public static final Attribute field_233818_a_ = new Attribute(); // MAX_HEALTH
}
