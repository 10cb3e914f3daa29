package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft's MobEntity: attack target, navigator and drop
 * chances (0.085 until set, as in the game). Concrete here, so that any mob type can be made.
 */
public class MobEntity extends LivingEntity {
    private LivingEntity attackTarget;
    private final PathNavigator navigator = new PathNavigator();
    private final Map<EquipmentSlotType, Float> dropChances = new EnumMap<>(EquipmentSlotType.class);

    public MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
    }

    public LivingEntity func_70638_az() { return attackTarget; }
    /**
     * Posts no Forge LivingSetAttackTargetEvent, unlike the game.
     */
    public void func_70624_b(LivingEntity target) { attackTarget = target; }
    public PathNavigator func_70661_as() { return navigator; }
    public void func_184642_a(EquipmentSlotType slot, float chance) { dropChances.put(slot, chance); }
    public float getDropChance(EquipmentSlotType slot) { return dropChances.getOrDefault(slot, 0.085F); }
}
