package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft's Entity: position, motion, rotation, name,
 * glowing and Forge's persistent data, kept as plain state. Every entity is 0.6 wide and 1.8 high.
 */
public class Entity {
    public World field_70170_p;
    public float field_70177_z;
    private final EntityType<?> type;
    private final UUID uniqueId = UUID.randomUUID();
    private final CompoundNBT persistentData = new CompoundNBT();
    private double posX, posY, posZ;
    private Vector3d motion = new Vector3d(0, 0, 0);
    private boolean onGround, sprinting, glowing, customNameVisible;
    private ITextComponent customName;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
    }

    public EntityType<?> func_200600_R() { return type; }

    /**
     * The pitch argument is dropped here, while the game stores it as the entity's pitch.
     */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        field_70177_z = yaw;
    }

    public void func_70107_b(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public double func_226277_ct_() { return posX; }
    public double func_226278_cu_() { return posY; }
    public double func_226281_cx_() { return posZ; }
    public BlockPos func_233580_cy_() { return new BlockPos(posX, posY, posZ); }

    public Vector3d func_213322_ci() { return motion; }
    public void setMotion(Vector3d motion) { this.motion = motion; }
    /**
     * Nothing here sets onGround, so this is always false; the game updates it as the entity
     * moves.
     */
    public boolean func_233570_aj_() { return onGround; }
    public boolean func_70051_ag() { return sprinting; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }

    public AxisAlignedBB func_174813_aQ() {
        return new AxisAlignedBB(posX - 0.3, posY, posZ - 0.3, posX + 0.3, posY + 1.8, posZ + 0.3);
    }

    public float func_70032_d(Entity other) {
        double dx = posX - other.posX, dy = posY - other.posY, dz = posZ - other.posZ;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public UUID func_110124_au() { return uniqueId; }

    /**
     * Always uses HOSTILE and the block position, while the game uses the entity's own category
     * and exact coordinates and skips silent entities.
     */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        field_70170_p.func_184133_a(null, func_233580_cy_(), sound, SoundCategory.HOSTILE, volume, pitch);
    }

    public ITextComponent func_200200_C_() {
        return customName != null ? customName : new StringTextComponent(type.name);
    }

    public void func_200203_b(ITextComponent name) { customName = name; }
    public ITextComponent func_200201_e() { return customName; }
    public void func_174805_g(boolean visible) { customNameVisible = visible; }
    public boolean isCustomNameVisible() { return customNameVisible; }
    public void func_184195_f(boolean glowing) { this.glowing = glowing; }
    public boolean isGlowing() { return glowing; }

    public CompoundNBT getPersistentData() { return persistentData; }
}
