package net.minecraft.entity;

/** Stand-in for Minecraft's EntityClassification. */
public enum EntityClassification {
    MONSTER(false), CREATURE(true), AMBIENT(false), WATER_CREATURE(false), WATER_AMBIENT(false), MISC(true);

    private final boolean animal;

    EntityClassification(boolean animal) {
        this.animal = animal;
    }

    public boolean func_82705_e() { return animal; }
}
