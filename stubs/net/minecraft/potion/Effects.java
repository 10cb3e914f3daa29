package net.minecraft.potion;

/** Stand-in for Minecraft's Effects: the effects that the mod names. */
public class Effects {
    public static final Effect field_76424_c = new Effect(); // SPEED
    public static final Effect field_76421_d = new Effect(); // SLOWNESS
    public static final Effect field_76420_g = new Effect(); // STRENGTH
    public static final Effect field_76428_l = new Effect(); // REGENERATION
    public static final Effect field_76429_m = new Effect(); // RESISTANCE
    public static final Effect field_76441_p = new Effect(); // INVISIBILITY
}
