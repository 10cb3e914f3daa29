package net.minecraft.util;

/** Stand-in for Minecraft's RegistryKey: a named key, compared by identity. */
public class RegistryKey<T> {
    private final String name;

    public RegistryKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
