package net.minecraft.item;

import net.minecraft.util.IItemProvider;

/** Stand-in for Minecraft's Item: one object per kind of item. */
public class Item implements IItemProvider {
    @Override
    public Item asItem() { return this; }
}
