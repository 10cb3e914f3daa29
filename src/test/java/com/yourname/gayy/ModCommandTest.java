/*
 * Runs commands through the shared dispatcher with sources of permission level 2 and 0. It checks
 * each branch's result and feedback, and that bad input is refused with CommandSyntaxException.
 */
package com.yourname.gayy;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class ModCommandTest {

    @Test
    void commandsCountAndClearTrapsAndStartABloodMoon() throws CommandSyntaxException {
        ServerWorld world = ZombieTrapHandlerTest.worldWithOneTrap();
        CommandSource operator = new CommandSource(world, 2);

        // The traps branch returns the count, here 1 for the single trap in this world.
        assertEquals(1, Game.DISPATCHER.execute("smartzombies traps", operator));
        assertTrue(operator.messages.get(0).getString().contains("1 traps"));
        Game.DISPATCHER.execute("smartzombies traps clear", operator);
        assertEquals(0, ZombieTrapHandler.getTrapCount());
        // Each command sends one message to the source, so two commands leave two.
        assertEquals(2, operator.messages.size());

        PlayerEntity player = Game.player(world, 0.5, 1, 0.5);
        // The blood moon starts at once whatever the clock shows, and the player added just before
        // gets the warning.
        Game.DISPATCHER.execute("smartzombies bloodmoon", operator);
        assertEquals(1, player.messages.size());
        assertEquals(3, operator.messages.size());
    }

    @Test
    void playersWithoutPermissionAndUnknownSubcommandsAreRefused() {
        CommandSource player = new CommandSource(Game.world(), 0);
        CommandSource operator = new CommandSource(Game.world(), 2);
        // Level 0 fails the root's check, "nothing" matches no branch, and the bare root has
        // nothing to run.
        assertThrows(CommandSyntaxException.class, () -> Game.DISPATCHER.execute("smartzombies traps", player));
        assertThrows(CommandSyntaxException.class, () -> Game.DISPATCHER.execute("smartzombies nothing", operator));
        assertThrows(CommandSyntaxException.class, () -> Game.DISPATCHER.execute("smartzombies", operator));
    }
}
