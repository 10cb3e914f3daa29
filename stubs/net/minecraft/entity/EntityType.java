package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft's EntityType: a name, a classification and a
 * factory. Only the types that the mod, its tests and the example name are here.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<ZombieEntity> field_200725_aD = new EntityType<>("Zombie", EntityClassification.MONSTER, ZombieEntity::new);
    /**
     * Drowned is built as a plain MobEntity here, while the game's DrownedEntity extends
     * ZombieEntity, so instanceof ZombieEntity checks differ.
     */
    public static final EntityType<MobEntity> field_204724_o = new EntityType<>("Drowned", EntityClassification.MONSTER, MobEntity::new);
    public static final EntityType<MobEntity> field_200761_A = new EntityType<>("Guardian", EntityClassification.MONSTER, MobEntity::new);
    public static final EntityType<MobEntity> field_200800_n = new EntityType<>("Elder Guardian", EntityClassification.MONSTER, MobEntity::new);
    public static final EntityType<MobEntity> SKELETON = new EntityType<>("Skeleton", EntityClassification.MONSTER, MobEntity::new);
    public static final EntityType<MobEntity> COW = new EntityType<>("Cow", EntityClassification.CREATURE, MobEntity::new);
    public static final EntityType<MobEntity> SQUID = new EntityType<>("Squid", EntityClassification.WATER_CREATURE, MobEntity::new);
    public static final EntityType<MobEntity> BAT = new EntityType<>("Bat", EntityClassification.AMBIENT, MobEntity::new);
    /**
     * Typed for Entity here, whereas the game's is EntityType<PlayerEntity>.
     */
    public static final EntityType<Entity> PLAYER = new EntityType<>("Player", EntityClassification.MISC, null);

    final String name;
    private final EntityClassification classification;
    private final BiFunction<EntityType<T>, World, T> factory;

    private EntityType(String name, EntityClassification classification, BiFunction<EntityType<T>, World, T> factory) {
        this.name = name;
        this.classification = classification;
        this.factory = factory;
    }

    public T func_200721_a(World world) { return factory == null ? null : factory.apply(this, world); }
    public EntityClassification func_220339_d() { return classification; }
}
