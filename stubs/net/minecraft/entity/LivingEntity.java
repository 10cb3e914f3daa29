package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft's LivingEntity: health (maximum from the MAX_HEALTH attribute, 20 at
 * first; set values clamped to 0..maximum as in the game), potion effects and equipment.
 * handActive stands for the game's item-use state. getItemStackFromSlot gives null for an empty slot.
 */
public class LivingEntity extends Entity {
    public boolean field_82175_bq;
    public boolean handActive;
    private float health = 20.0F;
    private final ModifiableAttributeInstance maxHealth = new ModifiableAttributeInstance(20.0);
    private final Map<Effect, EffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);

    public LivingEntity(EntityType<?> type, World world) {
        super(type, world);
    }

    public float func_110143_aJ() { return health; }
    public float func_110138_aP() { return (float) maxHealth.getBaseValue(); }
    public void func_70606_j(float health) { this.health = Math.max(0.0F, Math.min(health, func_110138_aP())); }

    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        // Only MAX_HEALTH has an instance here; any other attribute gives null, even ones the
        // game's entity has.
        return attribute == Attributes.field_233818_a_ ? maxHealth : null;
    }

    /**
     * Always stores and returns true; the game refuses effects that don't apply and combines one
     * with an existing effect.
     */
    public boolean func_195064_c(EffectInstance effect) {
        effects.put(effect.getPotion(), effect);
        return true;
    }

    public EffectInstance getActivePotionEffect(Effect effect) { return effects.get(effect); }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getItemStackFromSlot(EquipmentSlotType slot) { return equipment.get(slot); }

    public boolean func_184587_cr() { return handActive; }
}
