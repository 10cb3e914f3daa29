package net.minecraft.util.text;

/** Stand-in for Minecraft's StringTextComponent: plain text. */
public class StringTextComponent implements ITextComponent {
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    @Override
    public String getString() { return text; }

    /**
     * Gives the bare text; the game's toString also shows style and siblings.
     */
    @Override
    public String toString() { return text; }
}
