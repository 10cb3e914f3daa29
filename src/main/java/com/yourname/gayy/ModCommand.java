/*
 * Builds one command tree under SmartZombiesMod.MOD_ID with three runnable branches: "traps",
 * "traps clear" and "bloodmoon". The permission check sits on the root, so it guards every branch
 * below it, and the tests show a level 0 source refused and a level 2 source accepted. The root
 * has no executes of its own, so "smartzombies" alone or with an unknown word fails with a syntax
 * error. Each branch sends one feedback message to the source and returns an int that the
 * dispatcher hands back to its caller.
 */
package com.yourname.gayy;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.util.text.StringTextComponent;

/**
 * The /smartzombies command, for operators (permission level 2): "traps" counts the traps that
 * trapper zombies placed, "traps clear" forgets them, "bloodmoon" starts a blood moon now.
 */
public class ModCommand {

    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(Commands.func_197057_a(SmartZombiesMod.MOD_ID)
                .requires(source -> source.func_197034_c(2))
                .then(Commands.func_197057_a("traps")
                        .executes(context -> {
                            // The count is also the command's result, so with three traps recorded
                            // "smartzombies traps" returns 3.
                            int count = ZombieTrapHandler.getTrapCount();
                            context.getSource().func_197030_a(new StringTextComponent("§5Trapper zombies have placed " + count + " traps"), true);
                            return count;
                        })
                        .then(Commands.func_197057_a("clear")
                                .executes(context -> {
                                    ZombieTrapHandler.clearAllTraps();
                                    context.getSource().func_197030_a(new StringTextComponent("§5All traps forgotten (the blocks stay in the world)"), true);
                                    // Returns 1 however many traps were cleared, so this result
                                    // does not tell the count.
                                    return 1;
                                })))
                .then(Commands.func_197057_a("bloodmoon")
                        .executes(context -> {
                            // Uses the world the source is in and starts at once, whatever the
                            // clock shows. The handler records today as the blood moon's day, so
                            // it ends at the next day and the next one is then scheduled 7 to 15
                            // days after today.
                            SmartZombiesMod.bloodMoonHandler.startBloodMoon(context.getSource().func_197023_e());
                            context.getSource().func_197030_a(new StringTextComponent("§4The blood moon rises!"), true);
                            return 1;
                        })));
    }
}
