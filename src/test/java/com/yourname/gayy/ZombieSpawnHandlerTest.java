/*
 * Spawns mobs through the test world's natural spawn path and checks the results. With
 * ZOMBIE_SPAWN_CHANCE at 1 a skeleton is replaced by a zombie on its spot, while the other listed
 * types keep their spawn. Zombies then get a weapon, armour and elite traits as ModConfig sets.
 * The settings are static and shared by all tests, so each test sets the ones it relies on first.
 */
package com.yourname.gayy;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class ZombieSpawnHandlerTest {

    @Test
    void hostileNaturalSpawnBecomesAZombieAtItsSpot() {
        ModConfig.ZOMBIE_SPAWN_CHANCE = 1.0;
        ServerWorld world = Game.world();

        // The skeleton's own spawn returns false, and one zombie stands where it would have been.
        assertFalse(world.spawnNaturally(EntityType.SKELETON.func_200721_a(world), 3.5, 1, 4.5));

        List<ZombieEntity> zombies = Game.zombies(world);
        assertEquals(1, zombies.size());
        assertEquals(3.5, zombies.get(0).func_226277_ct_());
        assertEquals(4.5, zombies.get(0).func_226281_cx_());
    }

    @Test
    void otherSpawnsAreLeftAlone() {
        ModConfig.ZOMBIE_SPAWN_CHANCE = 1.0;
        ServerWorld world = Game.world();
        // Each listed type still spawns, and returns true, even at chance 1, the zombie itself
        // included.
        for (EntityType<? extends MobEntity> type : Arrays.asList(EntityType.COW, EntityType.SQUID, EntityType.BAT,
                EntityType.field_204724_o, EntityType.field_200761_A, EntityType.field_200800_n, EntityType.field_200725_aD)) {
            assertTrue(world.spawnNaturally(type.func_200721_a(world), 0.5, 1, 0.5));
        }
        // At chance 0 even a skeleton keeps its spawn.
        ModConfig.ZOMBIE_SPAWN_CHANCE = 0.0;
        assertTrue(world.spawnNaturally(EntityType.SKELETON.func_200721_a(world), 0.5, 1, 0.5));
        // Only the zombie from the list exists, so no skeleton was swapped.
        assertEquals(1, Game.zombies(world).size());
    }

    @Test
    void specialSpawnedZombiesGetAWeaponAndEachArmourPieceOnItsOwnRoll() {
        // Equipment always on and elites off, so elite traits do not mix into the gear checks.
        ModConfig.EQUIPMENT_CHANCE = 1.0;
        ModConfig.ENABLE_ELITE_ZOMBIES = false;
        ServerWorld world = Game.world();
        // The main hand must hold one of these five items.
        List<Item> weapons = Arrays.asList(Items.field_151041_m, Items.field_151052_q, Items.field_151040_l,
                Items.field_151036_c, Items.field_151048_u);
        Set<EquipmentSlotType> armour = EnumSet.of(EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET);
        Set<EquipmentSlotType> filled = EnumSet.noneOf(EquipmentSlotType.class);
        Set<EquipmentSlotType> empty = EnumSet.noneOf(EquipmentSlotType.class);

        // With EQUIPMENT_CHANCE at 1 every zombie gets a weapon, yet armour slots are sometimes
        // empty, so each armour slot has its own roll; 100 spawns are run so that each slot is
        // seen both filled and empty.
        for (int i = 0; i < 100; i++) {
            ZombieEntity zombie = EntityType.field_200725_aD.func_200721_a(world);
            world.spawnNaturally(zombie, 0.5, 1, 0.5);
            assertTrue(weapons.contains(zombie.getItemStackFromSlot(EquipmentSlotType.MAINHAND).getItem()));
            // The drop chance is 0.5 in the main hand and in every armour slot, filled or not.
            assertEquals(0.5f, zombie.getDropChance(EquipmentSlotType.MAINHAND));
            for (EquipmentSlotType slot : armour) {
                (zombie.getItemStackFromSlot(slot) == null ? empty : filled).add(slot);
                assertEquals(0.5f, zombie.getDropChance(slot));
            }
        }
        // Both sets equal all four slots, so every armour slot was filled at least once and empty
        // at least once.
        assertEquals(armour, filled);
        assertEquals(armour, empty);
    }

    @Test
    void eachEliteKindGetsItsEffectsHealthGlowAndTags() {
        // No gear, and elites on every spawn with their names shown; 400 spawns so that every
        // elite kind turns up.
        ModConfig.EQUIPMENT_CHANCE = 0.0;
        ModConfig.ENABLE_ELITE_ZOMBIES = true;
        ModConfig.ELITE_ZOMBIE_CHANCE = 1.0;
        ModConfig.SHOW_ELITE_NAMES = true;
        // Health is 20 times the multiplier where one applies: 0.8 gives the trapper 16.0, 2.0
        // gives the tank 40.0 and 2.5 gives the alpha 50.0.
        ModConfig.TRAPPER_HEALTH_MULTIPLIER = 0.8f;
        ServerWorld world = Game.world();
        Map<String, String> kinds = new HashMap<>();
        for (int i = 0; i < 400; i++) {
            ZombieEntity zombie = EntityType.field_200725_aD.func_200721_a(world);
            world.spawnNaturally(zombie, 0.5, 1, 0.5);
            // Every elite's name is shown.
            assertTrue(zombie.isCustomNameVisible());
            // Keyed by name, so the map keeps each kind's last description, and the full map
            // compare below means exactly these eleven kinds came up.
            kinds.put(zombie.func_200201_e().getString(), describe(zombie));
        }

        Map<String, String> expected = new HashMap<>();
        // Scout and trapper are the two kinds that do not glow; scout, healer, explosive and
        // trapper are the four that carry a tag.
        expected.put("§7§lSCOUT ZOMBIE", "speed2 invisibility0 health 14.0 IsScout");
        expected.put("§cFast Zombie", "speed1 health 20.0 glowing");
        expected.put("§6Tank Zombie", "resistance1 health 40.0 glowing");
        expected.put("§4Berserker Zombie", "strength1 health 20.0 glowing");
        expected.put("§aRegenerating Zombie", "regeneration0 health 20.0 glowing");
        expected.put("§5§lALPHA ZOMBIE", "speed0 strength0 resistance0 health 50.0 glowing");
        expected.put("§8§lJUGGERNAUT", "slowness0 resistance2 health 60.0 glowing");
        expected.put("§c§lASSASSIN", "speed2 strength2 health 10.0 glowing");
        expected.put("§d§lHEALER", "regeneration1 health 20.0 glowing IsHealer");
        expected.put("§e§lEXPLOSIVE", "speed0 health 20.0 glowing IsExplosive");
        expected.put("§5§lTRAPPER", "speed0 invisibility0 health 16.0 IsTrapper");
        assertEquals(expected, kinds);

        // With names off an elite gets no custom name at all; the value is then set back for later
        // tests.
        ModConfig.SHOW_ELITE_NAMES = false;
        ZombieEntity unnamed = EntityType.field_200725_aD.func_200721_a(world);
        world.spawnNaturally(unnamed, 0.5, 1, 0.5);
        assertNull(unnamed.func_200201_e());
        ModConfig.SHOW_ELITE_NAMES = true;
    }

    private static String describe(ZombieEntity zombie) {
        // Lists each active effect as its name and amplifier, where 0 is the first level, always
        // in this order, then health, glowing and any of the four tags, so that two zombies of the
        // same kind give the same string.
        String[] names = {"speed", "slowness", "strength", "regeneration", "resistance", "invisibility"};
        Effect[] effects = {Effects.field_76424_c, Effects.field_76421_d, Effects.field_76420_g,
                Effects.field_76428_l, Effects.field_76429_m, Effects.field_76441_p};
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            if (zombie.getActivePotionEffect(effects[i]) != null) {
                text.append(names[i]).append(zombie.getActivePotionEffect(effects[i]).getAmplifier()).append(' ');
            }
        }
        text.append("health ").append(zombie.func_110143_aJ()).append(zombie.isGlowing() ? " glowing" : "");
        for (String tag : new String[] {"IsScout", "IsHealer", "IsExplosive", "IsTrapper"}) {
            text.append(zombie.getPersistentData().func_74767_n(tag) ? " " + tag : "");
        }
        return text.toString();
    }
}
