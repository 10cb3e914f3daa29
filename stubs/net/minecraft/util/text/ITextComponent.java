package net.minecraft.util.text;

/** Stand-in for Minecraft's ITextComponent: a piece of chat text. */
public interface ITextComponent {
    String getString();
}
