package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.border.WorldBorder;

/**
 * Stand-in for Minecraft's World: block states by position (air where none
 * was set), the entities in it, game time and day time. Sounds, world events and explosions are
 * not played but kept in {@link #played}, for a run to read.
 */
public abstract class World implements IWorld {
    public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>("overworld");

    /** One sound, world event or explosion that the world was asked to play or set off. */
    public static class Played {
        public final String kind;
        public final BlockPos pos;
        public final Object what;

        Played(String kind, BlockPos pos, Object what) {
            this.kind = kind;
            this.pos = pos;
            this.what = what;
        }
    }

    public final List<Played> played = new ArrayList<>();
    public boolean field_72995_K; // isRemote: true in a client's copy of a world
    protected final List<Entity> entities = new ArrayList<>();
    protected long gameTime, dayTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final WorldBorder border = new WorldBorder();
    private final RegistryKey<World> dimension;

    protected World(RegistryKey<World> dimension) {
        this.dimension = dimension;
    }

    public RegistryKey<World> func_234923_W_() { return dimension; }
    public long func_82737_E() { return gameTime; }
    public long func_72820_D() { return dayTime; }
    public WorldBorder func_175723_af() { return border; }

    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /**
     * Flags are ignored, so there are no neighbour updates or client sync, and it returns true
     * even where the game returns false, as for an unchanged state.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        if (state.func_177230_c() == Blocks.field_150350_a) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        return true;
    }

    public boolean func_175623_d(BlockPos pos) { return !blocks.containsKey(pos); }

    /**
     * Always leaves plain air, where the game puts back the fluid that the block held.
     */
    public boolean func_217377_a(BlockPos pos, boolean isMoving) {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /**
     * Drops nothing and records no break event, where the game plays one and can drop items.
     */
    public boolean func_175655_b(BlockPos pos, boolean dropItems) {
        return blocks.remove(pos) != null;
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(e -> (T) e)
                .filter(e -> e.func_174813_aQ().intersects(box) && filter.test(e)).collect(Collectors.toList());
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        return func_175647_a(type, box, e -> true);
    }

    public List<PlayerEntity> func_217369_A() {
        return func_217357_a(PlayerEntity.class, func_175723_af().func_222521_a().func_197752_a());
    }

    /**
     * A negative maxDistance finds no one here, where the game takes it as no limit.
     */
    public PlayerEntity func_217362_a(Entity entity, double maxDistance) {
        PlayerEntity closest = null;
        for (PlayerEntity player : func_217357_a(PlayerEntity.class, entity.func_174813_aQ().func_186662_g(maxDistance))) {
            if (player.func_70032_d(entity) < maxDistance
                    && (closest == null || player.func_70032_d(entity) < closest.func_70032_d(entity))) {
                closest = player;
            }
        }
        return closest;
    }

    public void func_217379_c(int type, BlockPos pos, int data) { played.add(new Played("event", pos, type)); }

    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        played.add(new Played("sound", pos, sound));
    }

    public Explosion func_217385_a(Entity source, double x, double y, double z, float power, Explosion.Mode mode) {
        Explosion explosion = new Explosion(x, y, z, power, mode);
        played.add(new Played("explosion", new BlockPos(x, y, z), explosion));
        return explosion;
    }
}
