package net.minecraft.util;

/** Stand-in for Minecraft's SoundEvent: one object per sound. */
public class SoundEvent {
}
