package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Stand-in for Minecraft's PressurePlateBlock. */
public class PressurePlateBlock extends Block {
    /**
     * Takes no Sensitivity or Properties, unlike the game's constructor.
     */
    public PressurePlateBlock() {
        super(Material.SOLID);
    }
}
