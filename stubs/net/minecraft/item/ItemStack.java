package net.minecraft.item;

import net.minecraft.util.IItemProvider;

/** Stand-in for Minecraft's ItemStack: one item, no count or tags. */
public class ItemStack {
    private final Item item;

    public ItemStack(IItemProvider item) {
        this.item = item.asItem();
    }

    public Item getItem() { return item; }
}
