package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft's PlayerEntity: a named player whose game mode is
 * two flags and whose status messages are kept in a list instead of being sent to a client.
 */
public class PlayerEntity extends LivingEntity {
    public boolean creative, spectator;
    public final List<ITextComponent> messages = new ArrayList<>();
    private final String name;

    public PlayerEntity(World world, String name) {
        super(EntityType.PLAYER, world);
        this.name = name;
    }

    @Override
    public ITextComponent func_200200_C_() { return new StringTextComponent(name); }

    public boolean func_184812_l_() { return creative; }
    public boolean func_175149_v() { return spectator; }
    /**
     * actionBar is ignored; both kinds land in messages.
     */
    public void func_146105_b(ITextComponent message, boolean actionBar) { messages.add(message); }
}
