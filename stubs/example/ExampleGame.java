package example;

import java.util.Random;

import com.mojang.brigadier.CommandDispatcher;
import com.yourname.gayy.SmartZombiesMod;

import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The example, on the stand-in (not the game): it plays the game's part. It loads the mod as Forge
 * does, builds a world with a stone floor and a player, runs natural spawns, ticks the world
 * for 16 days, runs a command, and prints what the mod did.
 */
public class ExampleGame {
    public static void main(String[] args) throws Exception {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        new SmartZombiesMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));

        ServerWorld world = new ServerWorld();
        for (int i = 0; i < 81 * 81; i++) {
            world.func_180501_a(new BlockPos(i / 81 - 40, 0, i % 81 - 40), Blocks.STONE.func_176223_P(), 3);
        }
        PlayerEntity steve = new PlayerEntity(world, "Steve");
        steve.func_70012_b(0.5, 1, 0.5, 0, 0);
        world.func_217376_c(steve);

        Random random = new Random();
        for (int i = 0; i < 20; i++) {
            EntityType<? extends MobEntity> type = i % 4 == 0 ? EntityType.COW : i % 4 == 1 ? EntityType.field_200725_aD : EntityType.SKELETON;
            world.spawnNaturally(type.func_200721_a(world), random.nextInt(60) - 29.5, 1, random.nextInt(60) - 29.5);
        }
        System.out.println("After 20 natural spawns (10 skeletons, 5 zombies, 5 cows): " + zombies(world) + " zombies");

        long nightTicks = 0;
        while (world.func_72820_D() < 16 * 24000) {
            world.tick();
            nightTicks += world.func_72820_D() % 24000 >= 13000 ? 1 : 0;
            if (world.func_72820_D() % 24000 == 0) {
                System.out.println("Day " + (world.func_72820_D() / 24000 - 1) + ": night of " + nightTicks + " ticks, "
                        + zombies(world) + " zombies, Steve was told " + steve.messages);
                nightTicks = 0;
                steve.messages.clear();
            }
        }

        CommandSource operator = new CommandSource(world, 4);
        dispatcher.execute("smartzombies traps", operator);
        System.out.println("/smartzombies traps: " + operator.messages);
    }

    private static int zombies(ServerWorld world) {
        return world.func_217357_a(ZombieEntity.class, world.func_175723_af().func_222521_a().func_197752_a()).size();
    }
}
