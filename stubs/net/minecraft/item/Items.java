/*
 * Each field is a bare Item of its own, made with new and never registered, unlike the game's
 * Items, whose fields are entries of the item registry.
 */
package net.minecraft.item;

/** Stand-in for Minecraft's Items: the items that the mod names. */
public class Items {
    public static final Item field_151041_m = new Item();
    public static final Item field_151052_q = new Item();
    public static final Item field_151040_l = new Item();
    public static final Item field_151036_c = new Item();
    public static final Item field_151048_u = new Item();
    public static final Item field_151006_E = new Item();
    public static final Item field_151010_B = new Item();
    public static final Item field_151049_t = new Item();
    public static final Item field_151024_Q = new Item();
    public static final Item field_151027_R = new Item();
    public static final Item field_151026_S = new Item();
    public static final Item field_151021_T = new Item();
    public static final Item field_151020_U = new Item();
    public static final Item field_151023_V = new Item();
    public static final Item field_151022_W = new Item();
    public static final Item field_151029_X = new Item();
    public static final Item field_151028_Y = new Item();
    public static final Item field_151030_Z = new Item();
    public static final Item field_151165_aa = new Item();
    public static final Item field_151167_ab = new Item();
    public static final Item field_151169_ag = new Item();
    public static final Item field_151171_ah = new Item();
    public static final Item field_151149_ai = new Item();
    public static final Item field_151151_aj = new Item();
    public static final Item field_151161_ac = new Item();
    public static final Item field_151163_ad = new Item();
    public static final Item field_151173_ae = new Item();
    public static final Item field_151175_af = new Item();
}
