package net.minecraft.entity.ai.attributes;

/** Stand-in for Minecraft's Attribute. */
public class Attribute {
}
