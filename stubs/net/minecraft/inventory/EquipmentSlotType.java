package net.minecraft.inventory;

/** Stand-in for Minecraft's EquipmentSlotType. */
public enum EquipmentSlotType {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
