package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Stand-in for Minecraft's Blocks: the blocks that the mod and the example name. */
public class Blocks {
    public static final Block field_150350_a = new Block(Material.AIR); // AIR
    public static final Block STONE = new Block(Material.SOLID);
    public static final Block field_150346_d = new Block(Material.SOLID); // DIRT
    /**
     * TNT, lava, cobweb, magma, redstone wire, the redstone block and the end portal frame are
     * plain Blocks here, while the game gives each its own Block subclass.
     */
    public static final Block field_150335_W = new Block(Material.SOLID); // TNT
    public static final Block field_150353_l = new Block(Material.LIQUID); // LAVA
    public static final Block field_150357_h = new Block(Material.SOLID); // BEDROCK
    public static final Block field_150378_br = new Block(Material.SOLID); // END_PORTAL_FRAME
    public static final Block field_150451_bX = new Block(Material.SOLID); // REDSTONE_BLOCK
    public static final Block field_150456_au = new PressurePlateBlock(); // STONE_PRESSURE_PLATE
    public static final Block field_150488_af = new Block(Material.DECORATION); // REDSTONE_WIRE
    public static final Block field_196553_aF = new Block(Material.DECORATION); // COBWEB
    public static final Block field_196814_hQ = new Block(Material.SOLID); // MAGMA_BLOCK
    public static final Block field_196725_fI = new CarpetBlock(); // ORANGE_CARPET
    public static final Block field_196731_fL = new CarpetBlock(); // YELLOW_CARPET
    public static final Block field_196737_fO = new CarpetBlock(); // GRAY_CARPET
    public static final Block field_196747_fT = new CarpetBlock(); // BROWN_CARPET
    public static final Block field_196749_fU = new CarpetBlock(); // GREEN_CARPET
    public static final Block field_196751_fV = new CarpetBlock(); // RED_CARPET
    public static final Block field_196753_fW = new CarpetBlock(); // BLACK_CARPET
}
