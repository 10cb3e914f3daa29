package net.minecraft.block.material;

/** Stand-in for Minecraft's Material: four kinds stand for the game's materials. */
public class Material {
    public static final Material AIR = new Material(false, true);
    /**
     * Stands for every liquid, while the game has separate WATER and LAVA.
     */
    public static final Material LIQUID = new Material(false, true);
    public static final Material SOLID = new Material(true, false);
    public static final Material DECORATION = new Material(false, false);

    private final boolean solid, replaceable;

    private Material(boolean solid, boolean replaceable) {
        this.solid = solid;
        this.replaceable = replaceable;
    }

    public boolean func_76220_a() { return solid; }
    public boolean func_76222_j() { return replaceable; }
}
