package net.minecraft.entity.ai.attributes;

/** Stand-in for Minecraft's ModifiableAttributeInstance: a base value, with no modifiers. */
public class ModifiableAttributeInstance {
    private double baseValue;

    public ModifiableAttributeInstance(double baseValue) { this.baseValue = baseValue; }

    public double getBaseValue() { return baseValue; }
    public void func_111128_a(double value) { baseValue = value; }
}
