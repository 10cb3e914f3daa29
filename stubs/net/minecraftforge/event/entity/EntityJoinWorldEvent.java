package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's EntityJoinWorldEvent: posted as an entity is added; cancelling it keeps the entity out. */
public class EntityJoinWorldEvent extends Event {
    private final Entity entity;

    public EntityJoinWorldEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() { return entity; }
}
