package net.minecraft.potion;

/** Stand-in for Minecraft's EffectInstance: an effect and its amplifier. */
public class EffectInstance {
    private final Effect effect;
    private final int amplifier;

    /**
     * Duration and both flags are dropped here; the game keeps them.
     */
    public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.effect = effect;
        this.amplifier = amplifier;
    }

    public Effect getPotion() { return effect; }
    public int getAmplifier() { return amplifier; }
}
