package net.minecraft.util.math.shapes;

import net.minecraft.util.math.AxisAlignedBB;

/** Stand-in for Minecraft's VoxelShape: a single box. */
public class VoxelShape {
    private final AxisAlignedBB box;

    public VoxelShape(AxisAlignedBB box) {
        this.box = box;
    }

    public AxisAlignedBB func_197752_a() { return box; }
}
