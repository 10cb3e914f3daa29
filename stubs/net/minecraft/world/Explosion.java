package net.minecraft.world;

/** Stand-in for Minecraft's Explosion: where it went off and how strong; it breaks nothing. */
public class Explosion {
    public enum Mode { NONE, BREAK, DESTROY }

    public final double x, y, z;
    public final float power;
    public final Mode mode;

    public Explosion(double x, double y, double z, float power, Mode mode) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.power = power;
        this.mode = mode;
    }
}
