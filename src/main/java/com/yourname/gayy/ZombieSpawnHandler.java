/*
 * Turns monster spawns into zombies and upgrades zombies as they spawn. On each spawn check,
 * entities whose type or classification is excluded pass through untouched. A monster that reaches
 * the roll has a ZOMBIE_SPAWN_CHANCE chance of being denied and replaced by a fresh zombie at the
 * same spot. On a zombie's special spawn, two independent rolls may give it random gear, one of
 * eleven elite variants, or both. Elite variants get very long effects, health changes, optional
 * names and persistent-data tags. All randomness in both events comes from one static Random.
 */
package com.yourname.gayy;

import java.util.Random;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ZombieSpawnHandler {

    /**
     * Shared by every instance and by both event handlers.
     */
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public void onEntitySpawn(LivingSpawnEvent.CheckSpawn event) {
        // Zombie spawns return here, so a zombie is never rolled for replacement by another
        // zombie.
        if (event.getEntityLiving().func_200600_R() == EntityType.field_200725_aD) {
            return;
        }

        // Any type whose classification gives true here is skipped, whatever else it is.
        if (event.getEntityLiving().func_200600_R().func_220339_d().func_82705_e()) {
            return;
        }

        if (event.getEntityLiving().func_200600_R().func_220339_d() == EntityClassification.WATER_CREATURE ||
                event.getEntityLiving().func_200600_R().func_220339_d() == EntityClassification.WATER_AMBIENT) {
            return;
        }

        if (event.getEntityLiving().func_200600_R().func_220339_d() == EntityClassification.AMBIENT) {
            return;
        }

        // These three types are exempt even when their classification is MONSTER.
        if (event.getEntityLiving().func_200600_R() == EntityType.field_204724_o ||
                event.getEntityLiving().func_200600_R() == EntityType.field_200761_A ||
                event.getEntityLiving().func_200600_R() == EntityType.field_200800_n) {
            return;
        }

        // Only MONSTER spawns that got past the checks above reach the roll; with a chance of 0.3,
        // about 3 in 10 are replaced.
        if (event.getEntityLiving().func_200600_R().func_220339_d() == EntityClassification.MONSTER) {
            if (RANDOM.nextDouble() < ModConfig.ZOMBIE_SPAWN_CHANCE) {
                // The denial is set before the world and the new zombie are checked, so outside a
                // ServerWorld, or when creation returns null, the spawn is simply lost.
                event.setResult(Event.Result.DENY);

                if (event.getWorld() instanceof ServerWorld) {
                    ServerWorld serverWorld = (ServerWorld) event.getWorld();
                    ZombieEntity zombie = EntityType.field_200725_aD.func_200721_a(serverWorld);

                    if (zombie != null) {
                        // The zombie takes the exact coordinates of the denied spawn, with both
                        // rotations at zero.
                        zombie.func_70012_b(event.getX(), event.getY(), event.getZ(), 0.0F, 0.0F);
                        // The zombie is added straight to the world rather than through another
                        // spawn check.
                        serverWorld.func_217376_c(zombie);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onZombieSpawn(LivingSpawnEvent.SpecialSpawn event) {
        // Any ZombieEntity qualifies, subclasses included.
        if (event.getEntityLiving() instanceof ZombieEntity) {
            ZombieEntity zombie = (ZombieEntity) event.getEntityLiving();

            // The gear roll and the elite roll are independent; with chances of 0.5 and 0.1, about
            // 5 in 100 zombies get both.
            if (RANDOM.nextDouble() < ModConfig.EQUIPMENT_CHANCE) {
                equipZombie(zombie);
            }

            if (ModConfig.ENABLE_ELITE_ZOMBIES && RANDOM.nextDouble() < ModConfig.ELITE_ZOMBIE_CHANCE) {
                applyBuffs(zombie);
            }
        }
    }

    private void equipZombie(ZombieEntity zombie) {
        // The main hand always gets a weapon, while each armor slot has its own 50% roll, so two
        // pieces is the average.
        zombie.func_184201_a(EquipmentSlotType.MAINHAND, getRandomWeapon());

        if (RANDOM.nextBoolean()) {
            zombie.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(getRandomArmorPiece("head")));
        }
        if (RANDOM.nextBoolean()) {
            zombie.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(getRandomArmorPiece("chest")));
        }
        if (RANDOM.nextBoolean()) {
            zombie.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(getRandomArmorPiece("legs")));
        }
        if (RANDOM.nextBoolean()) {
            zombie.func_184201_a(EquipmentSlotType.FEET, new ItemStack(getRandomArmorPiece("feet")));
        }

        // The same 0.5f goes to all five slots, including armor slots that were left empty.
        zombie.func_184642_a(EquipmentSlotType.MAINHAND, 0.5f);
        zombie.func_184642_a(EquipmentSlotType.HEAD, 0.5f);
        zombie.func_184642_a(EquipmentSlotType.CHEST, 0.5f);
        zombie.func_184642_a(EquipmentSlotType.LEGS, 0.5f);
        zombie.func_184642_a(EquipmentSlotType.FEET, 0.5f);
    }

    private void applyBuffs(ZombieEntity zombie) {
        // The draw is 0 to 10, so each variant takes 1/11 of elite spawns; with
        // ELITE_ZOMBIE_CHANCE at 0.11, each variant comes to about 1 in 100 zombies.
        switch (RANDOM.nextInt(11)) {
            case 0: // Scout Zombie
                // A duration of Integer.MAX_VALUE ticks keeps the effect going for the zombie's
                // life in practice; amplifier 2 is level III, and the two false flags turn off
                // ambient mode and particles.
                zombie.func_195064_c(new EffectInstance(Effects.field_76424_c, Integer.MAX_VALUE, 2, false, false));
                zombie.func_195064_c(new EffectInstance(Effects.field_76441_p, Integer.MAX_VALUE, 0, false, false));
                // Only current health drops, to 70% of the maximum, which is left unchanged: a
                // maximum of 20 gives 14.
                zombie.func_70606_j(zombie.func_110138_aP() * 0.7f);
                // Tags go in Forge persistent data, so they are saved with the entity; the
                // cooldown starts at 0.
                zombie.getPersistentData().func_74757_a("IsScout", true);
                zombie.getPersistentData().func_74768_a("ScoutCooldown", 0);
                if (ModConfig.SHOW_ELITE_NAMES) {
                    zombie.func_200203_b(new StringTextComponent("§7§lSCOUT ZOMBIE"));
                    zombie.func_174805_g(true);
                }
                SmartZombiesMod.LOGGER.info("Spawned Scout Zombie!");
                break;

            case 1: // Fast Zombie
                zombie.func_195064_c(new EffectInstance(Effects.field_76424_c, Integer.MAX_VALUE, 1, false, false));
                if (ModConfig.SHOW_ELITE_NAMES) {
                    zombie.func_200203_b(new StringTextComponent("§cFast Zombie"));
                    zombie.func_174805_g(true);
                }
                // Every variant makes this call except Scout and Trapper.
                zombie.func_184195_f(true);
                break;

            case 2: // Tank Zombie
                zombie.func_195064_c(new EffectInstance(Effects.field_76429_m, Integer.MAX_VALUE, 1, false, false));
                scaleMaxHealth(zombie, ModConfig.TANK_HEALTH_MULTIPLIER);
                if (ModConfig.SHOW_ELITE_NAMES) {
                    zombie.func_200203_b(new StringTextComponent("§6Tank Zombie"));
                    zombie.func_174805_g(true);
                }
                zombie.func_184195_f(true);
                break;

            case 3: // Berserker
                zombie.func_195064_c(new EffectInstance(Effects.field_76420_g, Integer.MAX_VALUE, 1, false, false));
                if (ModConfig.SHOW_ELITE_NAMES) {
                    zombie.func_200203_b(new StringTextComponent("§4Berserker Zombie"));
                    zombie.func_174805_g(true);
                }
                zombie.func_184195_f(true);
                break;

            case 4: // Regenerating
                zombie.func_195064_c(new EffectInstance(Effects.field_76428_l, Integer.MAX_VALUE, 0, false, false));
                if (ModConfig.SHOW_ELITE_NAMES) {
                    zombie.func_200203_b(new StringTextComponent("§aRegenerating Zombie"));
                    zombie.func_174805_g(true);
                }
                zombie.func_184195_f(true);
                break;

            case 5: // Alpha
                zombie.func_195064_c(new EffectInstance(Effects.field_76424_c, Integer.MAX_VALUE, 0, false, false));
                zombie.func_195064_c(new EffectInstance(Effects.field_76420_g, Integer.MAX_VALUE, 0, false, false));
                zombie.func_195064_c(new EffectInstance(Effects.field_76429_m, Integer.MAX_VALUE, 0, false, false));
                scaleMaxHealth(zombie, ModConfig.ALPHA_HEALTH_MULTIPLIER);
                if (ModConfig.SHOW_ELITE_NAMES) {
                    zombie.func_200203_b(new StringTextComponent("§5§lALPHA ZOMBIE"));
                    zombie.func_174805_g(true);
                }
                zombie.func_184195_f(true);
                break;

            case 6: // Juggernaut
                zombie.func_195064_c(new EffectInstance(Effects.field_76429_m, Integer.MAX_VALUE, 2, false, false));
                zombie.func_195064_c(new EffectInstance(Effects.field_76421_d, Integer.MAX_VALUE, 0, false, false));
                // The multiplier here is the fixed 3.0 rather than a config value: a maximum of 20
                // becomes 60.
                scaleMaxHealth(zombie, 3.0f);
                if (ModConfig.SHOW_ELITE_NAMES) {
                    zombie.func_200203_b(new StringTextComponent("§8§lJUGGERNAUT"));
                    zombie.func_174805_g(true);
                }
                zombie.func_184195_f(true);
                break;

            case 7: // Assassin
                zombie.func_195064_c(new EffectInstance(Effects.field_76424_c, Integer.MAX_VALUE, 2, false, false));
                zombie.func_195064_c(new EffectInstance(Effects.field_76420_g, Integer.MAX_VALUE, 2, false, false));
                // Current health is halved and the maximum is untouched: 20 becomes 10.
                zombie.func_70606_j(zombie.func_110138_aP() * 0.5f);
                if (ModConfig.SHOW_ELITE_NAMES) {
                    zombie.func_200203_b(new StringTextComponent("§c§lASSASSIN"));
                    zombie.func_174805_g(true);
                }
                zombie.func_184195_f(true);
                break;

            case 8: // Healer
                zombie.func_195064_c(new EffectInstance(Effects.field_76428_l, Integer.MAX_VALUE, 1, false, false));
                // This variant is marked only by the tag and its effect; its health is left as it
                // was.
                zombie.getPersistentData().func_74757_a("IsHealer", true);
                if (ModConfig.SHOW_ELITE_NAMES) {
                    zombie.func_200203_b(new StringTextComponent("§d§lHEALER"));
                    zombie.func_174805_g(true);
                }
                zombie.func_184195_f(true);
                break;

            case 9: // Explosive
                zombie.func_195064_c(new EffectInstance(Effects.field_76424_c, Integer.MAX_VALUE, 0, false, false));
                // Only the tag and one effect set this variant apart; it gets no health change.
                zombie.getPersistentData().func_74757_a("IsExplosive", true);
                if (ModConfig.SHOW_ELITE_NAMES) {
                    zombie.func_200203_b(new StringTextComponent("§e§lEXPLOSIVE"));
                    zombie.func_174805_g(true);
                }
                zombie.func_184195_f(true);
                break;

            case 10: // Trapper Zombie
                zombie.func_195064_c(new EffectInstance(Effects.field_76424_c, Integer.MAX_VALUE, 0, false, false)); // Speed I
                zombie.func_195064_c(new EffectInstance(Effects.field_76441_p, Integer.MAX_VALUE, 0, false, false)); // Invisibility
                // TRAPPER_HEALTH_MULTIPLIER scales max health the same way, and the zombie starts at
                // full health.
                scaleMaxHealth(zombie, ModConfig.TRAPPER_HEALTH_MULTIPLIER);

                // Mark this zombie as a trapper
                zombie.getPersistentData().func_74757_a("IsTrapper", true);
                // The trap search timer starts at 0 alongside the trapper tag.
                zombie.getPersistentData().func_74768_a("TrapSearchTimer", 0);

                if (ModConfig.SHOW_ELITE_NAMES) {
                    zombie.func_200203_b(new StringTextComponent("§5§lTRAPPER"));
                    zombie.func_174805_g(true);
                }
                SmartZombiesMod.LOGGER.info("Spawned Trapper Zombie!");
                break;
        }

        // Logged for every variant, so Scout and Trapper, which also log their own line, appear
        // twice.
        SmartZombiesMod.LOGGER.info("Spawned elite zombie: {}", zombie.func_200201_e());
    }

    /**
     * Multiplies the zombie's max health and fills its health to the new maximum.
     */
    private void scaleMaxHealth(ZombieEntity zombie, float multiplier) {
        // The new base value is the current reading times the multiplier, and health is set after
        // it so that the new value is the one read back: a reading of 20 with 1.5 gives 30 and
        // health 30.
        zombie.func_110148_a(Attributes.field_233818_a_).func_111128_a(zombie.func_110138_aP() * multiplier);
        zombie.func_70606_j(zombie.func_110138_aP());
    }

    private ItemStack getRandomWeapon() {
        // nextInt(5) yields 0 to 4, each with chance 1/5.
        switch(RANDOM.nextInt(5)) {
            case 0: return new ItemStack(Items.field_151041_m);
            case 1: return new ItemStack(Items.field_151052_q);
            case 2: return new ItemStack(Items.field_151040_l);
            case 3: return new ItemStack(Items.field_151036_c);
            case 4: return new ItemStack(Items.field_151048_u);
            case 5: return new ItemStack(Items.field_151006_E);
            case 6: return new ItemStack(Items.field_151010_B);
            default: return new ItemStack(Items.field_151049_t);
        }
    }

    private Item getRandomArmorPiece(String slot) {
        String[] materials = {"leather", "chainmail", "iron", "golden"};
        // Each call draws its own material with chance 1/4 each, so one zombie can wear pieces of
        // different materials.
        String material = materials[RANDOM.nextInt(materials.length)];

        // The slot string picks which material mapping is used; equipZombie passes only these four
        // literals.
        switch(slot) {
            case "head":
                return getHelmet(material);
            case "chest":
                return getChestplate(material);
            case "legs":
                return getLeggings(material);
            case "feet":
                return getBoots(material);
            default:
                return Items.field_151024_Q;
        }
    }

    private Item getHelmet(String material) {
        // An unrecognised material falls to the default, which returns the same item as the
        // "leather" case.
        switch(material) {
            case "leather": return Items.field_151024_Q;
            case "chainmail": return Items.field_151020_U;
            case "iron": return Items.field_151028_Y;
            case "golden": return Items.field_151169_ag;
            case "diamond": return Items.field_151161_ac;
            default: return Items.field_151024_Q;
        }
    }

    private Item getChestplate(String material) {
        // Same mapping rule as getHelmet: an unknown name gives the "leather" item.
        switch(material) {
            case "leather": return Items.field_151027_R;
            case "chainmail": return Items.field_151023_V;
            case "iron": return Items.field_151030_Z;
            case "golden": return Items.field_151171_ah;
            case "diamond": return Items.field_151163_ad;
            default: return Items.field_151027_R;
        }
    }

    private Item getLeggings(String material) {
        // Unknown names return the "leather" item here as well.
        switch(material) {
            case "leather": return Items.field_151026_S;
            case "chainmail": return Items.field_151022_W;
            case "iron": return Items.field_151165_aa;
            case "golden": return Items.field_151149_ai;
            case "diamond": return Items.field_151173_ae;
            default: return Items.field_151026_S;
        }
    }

    private Item getBoots(String material) {
        // Unknown materials return the same item as "leather", as in the other three mappings.
        switch(material) {
            case "leather": return Items.field_151021_T;
            case "chainmail": return Items.field_151029_X;
            case "iron": return Items.field_151167_ab;
            case "golden": return Items.field_151151_aj;
            case "diamond": return Items.field_151175_af;
            default: return Items.field_151021_T;
        }
    }
}
