package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

/**
 * Stand-in for Minecraft's CommandSource: who runs a command, in which world
 * and at which permission level. Feedback is kept in {@link #messages}.
 */
public class CommandSource {
    public final List<ITextComponent> messages = new ArrayList<>();
    private final ServerWorld world;
    private final int permissionLevel;

    public CommandSource(ServerWorld world, int permissionLevel) {
        this.world = world;
        this.permissionLevel = permissionLevel;
    }

    public boolean func_197034_c(int level) { return permissionLevel >= level; }
    /**
     * Ignores allowLogging, which in the game informs operators.
     */
    public void func_197030_a(ITextComponent message, boolean allowLogging) { messages.add(message); }
    public ServerWorld func_197023_e() { return world; }
}
