package net.minecraft.world.border;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.shapes.VoxelShape;

/** Stand-in for Minecraft's WorldBorder: the default border, 29999984 blocks out, of any height. */
public class WorldBorder {
    private static final double EDGE = 29999984;

    public VoxelShape func_222521_a() {
        return new VoxelShape(new AxisAlignedBB(-EDGE, Double.NEGATIVE_INFINITY, -EDGE, EDGE, Double.POSITIVE_INFINITY, EDGE));
    }
}
