package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;

/** Stand-in for Minecraft's Block: a material and one state, numbered in order of creation. */
public class Block {
    private static final List<BlockState> STATES = new ArrayList<>();
    final Material material;
    private final BlockState defaultState = new BlockState(this);

    public Block(Material material) {
        this.material = material;
        STATES.add(defaultState);
    }

    public BlockState func_176223_P() { return defaultState; }

    public static int func_196246_j(BlockState state) { return STATES.indexOf(state); }
}
