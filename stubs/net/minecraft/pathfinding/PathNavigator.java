package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Stand-in for Minecraft's PathNavigator: no pathfinding, it records the
 * destination or entity that it was last sent to; clearPath forgets both.
 */
public class PathNavigator {
    public Vector3d destination;
    public Entity targetEntity;

    /**
     * Always true here; the game gives false when it finds no path.
     */
    public boolean func_75492_a(double x, double y, double z, double speed) {
        func_75499_g();
        destination = new Vector3d(x, y, z);
        return true;
    }

    public boolean func_75497_a(Entity entity, double speed) {
        func_75499_g();
        targetEntity = entity;
        return true;
    }

    public void func_75499_g() {
        destination = null;
        targetEntity = null;
    }
}
