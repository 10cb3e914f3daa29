package net.minecraft.world;

/** Stand-in for Minecraft's IWorld: the type that Forge's spawn events hand out. */
public interface IWorld {
}
