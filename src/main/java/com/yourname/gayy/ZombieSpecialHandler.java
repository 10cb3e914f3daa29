/*
 * Drives role-specific zombie behaviour once per world tick, skipping worlds where field_72995_K
 * is set. onWorldTick takes the zombies returned by SmartZombiesMod.findZombiesNearPlayers. For
 * each one it runs the scout and healer routines when the matching persistent-data flags are true,
 * then the hearing and fake-sound routines. Zombies pass on what they learn through
 * persistent-data keys (LastKnownX/Y/Z, LastKnownTime, ScoutCooldown, HealCooldown) and through
 * two static maps that are shared by every world and handler instance. A separate death listener
 * makes zombies flagged IsExplosive explode.
 */
package com.yourname.gayy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ZombieSpecialHandler {

    // Кэш для положений игроков (для разведчика)
    private static final Map<UUID, PlayerLocationInfo> PLAYER_LOCATIONS = new HashMap<>();
    // Кэш для звуков (чтобы создавать фейковые звуки)
    private static final Map<UUID, Long> LAST_FAKE_SOUND = new HashMap<>();

    private static final Random RANDOM = new Random();

    /**
     * A single scout sighting; the timestamp is taken at construction, so its age counts from the
     * moment the scout saw the player.
     */
    private static class PlayerLocationInfo {
        BlockPos position;
        long timestamp;
        UUID scoutId;

        PlayerLocationInfo(BlockPos pos, UUID scout) {
            this.position = pos;
            this.timestamp = System.currentTimeMillis();
            this.scoutId = scout;
        }

        /**
         * True only once more than 10000 ms have passed; an entry aged exactly 10000 ms is still
         * fresh.
         */
        boolean isExpired() {
            return System.currentTimeMillis() - timestamp > 10000;
        }
    }

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        // Forge fires the world tick in both START and END phases; keeping only END makes every
        // counter below step once per tick, so a ScoutCooldown of 40 lasts 40 ticks.
        if (event.phase != TickEvent.Phase.END) return;
        // The client's copy of the world is left to the server, which owns the zombies.
        if (event.world.field_72995_K) return;

        // Collects the zombies that players can meet, each tick.
        List<ZombieEntity> zombies = SmartZombiesMod.findZombiesNearPlayers(event.world, zombie -> true);

        // A zombie flagged both IsScout and IsHealer runs both routines in the same tick, and
        // every zombie then gets the hearing and fake-sound steps whatever its role.
        for (ZombieEntity zombie : zombies) {
            if (zombie.getPersistentData().func_74767_n("IsScout")) {
                handleScout(zombie);
            }

            if (zombie.getPersistentData().func_74767_n("IsHealer")) {
                handleHealer(zombie);
            }

            detectPlayerSounds(zombie);
            createFakeSoundsNearPlayers(zombie);
        }

        // The purge runs after the loop, so sightings written during this tick carry fresh
        // timestamps and survive it.
        PLAYER_LOCATIONS.entrySet().removeIf(entry -> entry.getValue().isExpired());
    }

    private void detectPlayerSounds(ZombieEntity zombie) {
        // Hearing only applies to zombies whose func_70638_az() is null;
        // createFakeSoundsNearPlayers needs the opposite, so the two routines split zombies on
        // that value.
        if (zombie.func_70638_az() != null) return;

        // Candidates come from the func_174813_aQ() box widened with func_186662_g by
        // SOUND_DETECTION_RANGE; players for whom func_184812_l_ or func_175149_v is true are
        // excluded.
        List<PlayerEntity> nearbyPlayers = zombie.field_70170_p.func_175647_a(PlayerEntity.class,
                zombie.func_174813_aQ().func_186662_g(ModConfig.SOUND_DETECTION_RANGE),
                p -> !p.func_184812_l_() && !p.func_175149_v());

        for (PlayerEntity player : nearbyPlayers) {
            boolean heardSound = false;
            // The position is captured before the tests because it is both what gets stored and
            // where the zombie walks.
            BlockPos soundSource = player.func_233580_cy_();

            if (player.func_70051_ag()) heardSound = true;
            if (player.func_184587_cr() || player.field_82175_bq) heardSound = true;
            // The vertical test counts only when func_233570_aj_ is false and the second motion
            // component exceeds 0.1.
            if (!player.func_233570_aj_() && player.func_213322_ci().field_72448_b > 0.1) heardSound = true;

            // Speed comes from the first and third motion components; for example 0.04 and 0.03
            // give exactly 0.05, which is not above the threshold, so this test alone does not
            // count that player.
            double speed = Math.sqrt(player.func_213322_ci().field_72450_a * player.func_213322_ci().field_72450_a + player.func_213322_ci().field_72449_c * player.func_213322_ci().field_72449_c);
            if (speed > 0.05) heardSound = true;

            // A player who passed no test but is within 20 blocks still has a 5% chance per tick
            // of being noticed; over 20 ticks that is roughly a 64% chance of at least one hit.
            if (!heardSound) {
                double distance = zombie.func_70032_d(player);
                if (distance < 20 && RANDOM.nextDouble() < 0.05) {
                    heardSound = true;
                }
            }

            if (heardSound) {
                zombie.func_70624_b(player);
                // These are the same keys handleScout writes, so a sound heard here and a scout
                // alert overwrite each other; the time is wall-clock milliseconds.
                zombie.getPersistentData().func_74768_a("LastKnownX", soundSource.func_177958_n());
                zombie.getPersistentData().func_74768_a("LastKnownY", soundSource.func_177956_o());
                zombie.getPersistentData().func_74768_a("LastKnownZ", soundSource.func_177952_p());
                zombie.getPersistentData().func_74772_a("LastKnownTime", System.currentTimeMillis());

                zombie.func_70661_as().func_75492_a(soundSource.func_177958_n(), soundSource.func_177956_o(), soundSource.func_177952_p(), 1.2);

                // Processing stops at the first player heard, so list order, not distance, decides
                // which of several noisy players is chosen.
                break;
            }
        }
    }

    /**
     * Зомби, преследующие игрока, иногда создают фейковые звуки рядом с ним
     */
    private void createFakeSoundsNearPlayers(ZombieEntity zombie) {
        // Only a func_70638_az() value that is a PlayerEntity proceeds; null or any other entity
        // returns early.
        if (zombie.func_70638_az() == null) return;
        if (!(zombie.func_70638_az() instanceof PlayerEntity)) return;

        PlayerEntity player = (PlayerEntity) zombie.func_70638_az();
        UUID playerId = player.func_110124_au();

        long currentTime = System.currentTimeMillis();
        // The cooldown is keyed by player, so the 8000 ms gap is shared by all zombies pursuing
        // that player, and the first one to win the 2% roll afterwards uses it.
        if (LAST_FAKE_SOUND.containsKey(playerId)) {
            long lastSound = LAST_FAKE_SOUND.get(playerId);
            if (currentTime - lastSound < 8000) return;
        }

        // 2% шанс создать звук для каждого зомби
        if (RANDOM.nextDouble() < 0.02) {
            // Unit vector from the player's yaw, using the game's convention that yaw 0 faces +Z.
            // The offset below goes against it, so the sound comes from behind the player.
            double lookX = -Math.sin(Math.toRadians(player.field_70177_z));
            double lookZ = Math.cos(Math.toRadians(player.field_70177_z));

            // The sound lands 5 to 10 blocks behind the player, plus up to ±1.5 blocks of jitter
            // on each horizontal axis.
            double distance = 5 + RANDOM.nextDouble() * 5;
            double offsetX = -lookX * distance + (RANDOM.nextDouble() - 0.5) * 3;
            double offsetZ = -lookZ * distance + (RANDOM.nextDouble() - 0.5) * 3;

            // Casting truncates toward zero, so −6.7 becomes −6; the Y offset is −1, 0 or 1. With
            // yaw 0 the look vector is (0, 1), so offsetZ lies between −11.5 and −3.5.
            BlockPos soundPos = player.func_233580_cy_().func_177982_a((int)offsetX, RANDOM.nextInt(3) - 1, (int)offsetZ);

            // Volume and pitch are each drawn from 0.8 to 1.2, and null is passed as the first
            // argument.
            zombie.field_70170_p.func_184133_a(null, soundPos,
                    SoundEvents.field_187899_gZ,
                    SoundCategory.HOSTILE,
                    0.8f + RANDOM.nextFloat() * 0.4f,
                    0.8f + RANDOM.nextFloat() * 0.4f);

            // The time is recorded only when a sound is actually played, so a failed roll does not
            // start the 8 s wait.
            LAST_FAKE_SOUND.put(playerId, currentTime);

            SmartZombiesMod.LOGGER.debug("Created fake zombie sound behind player at {}", soundPos);
        }
    }

    private void handleScout(ZombieEntity scout) {
        // The counter drops by one per tick while it is positive, and the scan below runs only
        // once it reaches 0.
        int cooldown = scout.getPersistentData().func_74762_e("ScoutCooldown");
        if (cooldown > 0) {
            scout.getPersistentData().func_74768_a("ScoutCooldown", cooldown - 1);
            return;
        }

        // Players come from a box sized by 50 and are filtered as in detectPlayerSounds; the first
        // one in the returned list becomes the target regardless of distance.
        List<PlayerEntity> players = scout.field_70170_p.func_175647_a(PlayerEntity.class,
                scout.func_174813_aQ().func_186662_g(50), p -> !p.func_184812_l_() && !p.func_175149_v());

        if (!players.isEmpty()) {
            PlayerEntity target = players.get(0);
            BlockPos playerPos = target.func_233580_cy_();

            // This overwrites any earlier sighting of the same player, so the map holds one entry
            // per player carrying the newest scout.
            PLAYER_LOCATIONS.put(target.func_110124_au(), new PlayerLocationInfo(playerPos, scout.func_110124_au()));

            // The alert radius of 200 leaves out the scout itself and every other IsScout zombie,
            // so scouts never retarget one another.
            List<ZombieEntity> nearbyZombies = scout.field_70170_p.func_175647_a(ZombieEntity.class,
                    scout.func_174813_aQ().func_186662_g(200),
                    z -> z != scout && !z.getPersistentData().func_74767_n("IsScout"));

            for (ZombieEntity zombie : nearbyZombies) {
                // Only zombies whose func_70638_az() is null are retargeted; zombies that already
                // have one keep it and their stored position.
                if (zombie.func_70638_az() == null) {
                    zombie.func_70624_b(target);
                    zombie.getPersistentData().func_74768_a("LastKnownX", playerPos.func_177958_n());
                    zombie.getPersistentData().func_74768_a("LastKnownY", playerPos.func_177956_o());
                    zombie.getPersistentData().func_74768_a("LastKnownZ", playerPos.func_177952_p());
                    zombie.getPersistentData().func_74772_a("LastKnownTime", System.currentTimeMillis());
                }
            }

            // The logged count is the size of the whole nearby list, including zombies that
            // already had a func_70638_az() value and were left unchanged.
            SmartZombiesMod.LOGGER.info("Scout found player {} at {} and alerted {} zombies!",
                    target.func_200200_C_().getString(), playerPos, nearbyZombies.size());

            // The scout keeps within a band: under 15 blocks it retreats, from 15 to 25 it keeps
            // its current path, and beyond 25 it follows the player with func_75497_a at 1.2.
            double distance = scout.func_70032_d(target);
            if (distance < 15) {
                scout.func_70661_as().func_75499_g();

                // This is the horizontal vector from the player to the scout. With the scout at
                // x=10, z=0 and the player at the origin, dx=10 and len=10, so the scout heads for
                // x=15, five blocks farther away, at 1.5.
                double dx = scout.func_226277_ct_() - target.func_226277_ct_();
                double dz = scout.func_226281_cx_() - target.func_226281_cx_();
                // If the scout and player share the same X and Z, len is 0 and there is no
                // direction to retreat in, so the scout only stops.
                double len = Math.sqrt(dx * dx + dz * dz);

                if (len > 0) {
                    scout.func_70661_as().func_75492_a(
                            scout.func_226277_ct_() + (dx / len) * 5,
                            scout.func_226278_cu_(),
                            scout.func_226281_cx_() + (dz / len) * 5,
                            1.5
                    );
                }
            } else if (distance > 25) {
                scout.func_70661_as().func_75497_a(target, 1.2);
            }

            // The 40-tick cooldown is set only when a player was found; with no player in range
            // the scan repeats every tick.
            scout.getPersistentData().func_74768_a("ScoutCooldown", 40);
        }
    }

    private void handleHealer(ZombieEntity healer) {
        // This uses the same countdown pattern as ScoutCooldown, but the timer restarts at 100
        // only after a heal actually happens.
        int healCooldown = healer.getPersistentData().func_74762_e("HealCooldown");
        if (healCooldown > 0) {
            healer.getPersistentData().func_74768_a("HealCooldown", healCooldown - 1);
            return;
        }

        // Targets are other zombies within a box sized by 10 whose func_110143_aJ is below
        // func_110138_aP; the healer never picks itself.
        List<ZombieEntity> nearbyZombies = healer.field_70170_p.func_175647_a(ZombieEntity.class,
                healer.func_174813_aQ().func_186662_g(10),
                z -> z != healer && z.func_110143_aJ() < z.func_110138_aP());

        if (!nearbyZombies.isEmpty()) {
            ZombieEntity target = nearbyZombies.get(0);
            // The heal adds 2 capped at func_110138_aP, so 19 of 20 becomes 20, not 21; only the
            // first zombie in the list is healed per activation.
            target.func_70606_j(Math.min(target.func_110143_aJ() + 2.0F, target.func_110138_aP()));

            SmartZombiesMod.LOGGER.debug("Healer zombie healed nearby zombie");
            healer.getPersistentData().func_74768_a("HealCooldown", 100);
        }
    }

    @SubscribeEvent
    public void onZombieDeath(LivingDeathEvent event) {
        if (event.getEntityLiving() instanceof ZombieEntity) {
            ZombieEntity zombie = (ZombieEntity) event.getEntityLiving();
            // The flag is read at death. The explosion has strength 2.0 and Explosion.Mode.BREAK,
            // is centred on the zombie's coordinates and names the zombie as its source.
            if (zombie.getPersistentData().func_74767_n("IsExplosive")) {
                zombie.field_70170_p.func_217385_a(zombie, zombie.func_226277_ct_(), zombie.func_226278_cu_(), zombie.func_226281_cx_(),
                        2.0F, Explosion.Mode.BREAK);
                SmartZombiesMod.LOGGER.info("Explosive zombie detonated!");
            }
        }
    }
}
