/*
 * Extends Event directly, so LivingEvent listeners miss it, unlike Forge's.
 */
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's LivingDeathEvent: posted when a living entity dies. */
public class LivingDeathEvent extends Event {
    private final LivingEntity entity;
    private final DamageSource source;

    public LivingDeathEvent(LivingEntity entity, DamageSource source) {
        this.entity = entity;
        this.source = source;
    }

    public LivingEntity getEntityLiving() { return entity; }
    public DamageSource getSource() { return source; }
}
