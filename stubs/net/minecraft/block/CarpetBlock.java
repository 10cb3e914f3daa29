package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Stand-in for Minecraft's CarpetBlock. */
public class CarpetBlock extends Block {
    /**
     * Takes no dye colour, unlike the game's CarpetBlock(DyeColor, Properties).
     */
    public CarpetBlock() {
        super(Material.DECORATION);
    }
}
