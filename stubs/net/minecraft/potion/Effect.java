package net.minecraft.potion;

/** Stand-in for Minecraft's Effect: one object per kind of effect. */
public class Effect {
}
