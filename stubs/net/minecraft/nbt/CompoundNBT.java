package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's CompoundNBT: named numbers. A boolean is kept as
 * the byte 1 or 0, as in the game; a missing key reads as 0 or false.
 */
public class CompoundNBT {
    private final Map<String, Number> values = new HashMap<>();

    public void func_74757_a(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    public void func_74768_a(String key, int value) { values.put(key, value); }
    public void func_74772_a(String key, long value) { values.put(key, value); }

    public boolean func_74767_n(String key) { return func_74762_e(key) != 0; }
    public int func_74762_e(String key) { return values.getOrDefault(key, 0).intValue(); }
}
