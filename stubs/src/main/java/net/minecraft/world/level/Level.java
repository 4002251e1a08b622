// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Block states by position (air elsewhere), block entities, entities and players, and a record of
 * the explosions, sounds and dropped stacks. Explosions are recorded, not simulated.
 */
public class Level implements LevelReader {
    public record Sound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
            float volume, float pitch) {
    }

    public record Drop(BlockPos pos, ItemStack stack) {
    }

    /** isClientSide */
    public final boolean f_46443_;
    /** random */
    public final RandomSource f_46441_;

    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final List<Player> players = new ArrayList<>();
    private final List<Explosion> explosions = new ArrayList<>();
    private final List<Sound> sounds = new ArrayList<>();
    private final List<Drop> drops = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();

    public Level(boolean clientSide) {
        this(clientSide, RandomSource.create());
    }

    public Level(boolean clientSide, RandomSource random) {
        this.f_46443_ = clientSide;
        this.f_46441_ = random;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        // No world bounds: any unset position, at any height, reads as plain air.
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** Sets the state; a block that is an EntityBlock gets its block entity. */
    public void setBlock(BlockPos pos, BlockState state) {
        // Unlike the game's setBlock, there are no flags, no neighbour updates and no onPlace or
        // onRemove calls, and the block entity is replaced even when the same state is set again.
        blockEntities.remove(pos);
        if (state.m_60795_()) {
            blocks.remove(pos);
            return;
        }
        blocks.put(pos, state);
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
            if (blockEntity != null) {
                blockEntity.setLevel(this);
                blockEntities.put(pos, blockEntity);
            }
        }
    }

    /** removeBlock: true when there was a block to remove */
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        boolean present = !m_8055_(pos).m_60795_();
        setBlock(pos, Blocks.AIR.defaultBlockState());
        return present;
    }

    /** destroyBlock: removes the block, dropping its drops when asked to */
    public boolean m_46953_(BlockPos pos, boolean dropBlock, @Nullable Entity entity) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        // Only drops happen here; the game's destroyBlock also fires the break particle and sound
        // event and lets the block spawn experience.
        if (dropBlock && this instanceof ServerLevel serverLevel) {
            Block.m_49874_(state, serverLevel, pos, m_7702_(pos), entity, ItemStack.f_41583_)
                    .forEach(stack -> Block.m_49840_(this, pos, stack));
        }
        setBlock(pos, Blocks.AIR.defaultBlockState());
        return true;
    }

    /** sendBlockUpdated: the stand-in has no client connection to tell */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    /** playSound */
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
            float volume, float pitch) {
        sounds.add(new Sound(player, x, y, z, sound, source, volume, pitch));
    }

    /** addFreshEntity */
    public boolean m_7967_(Entity entity) {
        // Every entity is accepted, on either side, with no check for one already added.
        entities.add(entity);
        return true;
    }

    /** explode: recorded */
    public void m_255391_(@Nullable Entity source, double x, double y, double z, float power, boolean fire,
            ExplosionInteraction interaction) {
        explosions.add(new Explosion(source, x, y, z, power, fire, interaction));
    }

    /** clip: walks the blocks the segment crosses and stops at the first one that is not air */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.getFrom();
        Vec3 to = context.getTo();
        double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] delta = {to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_};
        int[] cell = new int[3];
        int[] step = new int[3];
        double[] next = new double[3];
        double[] stride = new double[3];
        for (int axis = 0; axis < 3; axis++) {
            cell[axis] = (int) Math.floor(start[axis]);
            step[axis] = (int) Math.signum(delta[axis]);
            stride[axis] = step[axis] == 0 ? Double.POSITIVE_INFINITY : Math.abs(1 / delta[axis]);
            double edge = step[axis] > 0 ? cell[axis] + 1 - start[axis] : start[axis] - cell[axis];
            next[axis] = step[axis] == 0 ? Double.POSITIVE_INFINITY : edge * stride[axis];
        }
        Direction[][] entered = {{Direction.EAST, Direction.WEST}, {Direction.UP, Direction.DOWN}, {Direction.SOUTH, Direction.NORTH}};
        while (true) {
            int axis = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
            double t = next[axis];
            if (t > 1) break;
            cell[axis] += step[axis];
            next[axis] += stride[axis];
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            // Any non-air block counts as a full cube, whatever the ClipContext's block or fluid
            // mode. The starting cell is never tested, unlike the game's clip.
            if (!m_8055_(pos).m_60795_()) {
                Vec3 hit = new Vec3(start[0] + delta[0] * t, start[1] + delta[1] * t, start[2] + delta[2] * t);
                return new BlockHitResult(hit, entered[axis][step[axis] > 0 ? 1 : 0], pos, false);
            }
        }
        // A miss always names UP as the face.
        return new BlockHitResult(to, Direction.UP, BlockPos.containing(to.f_82479_, to.f_82480_, to.f_82481_), true);
    }

    /** getEntities: every entity and player in the box but the one excluded */
    public List<Entity> m_45933_(@Nullable Entity except, AABB box) {
        return allEntities().filter(e -> e != except && e.m_20191_().intersects(box)).toList();
    }

    /** getEntitiesOfClass */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return allEntities().filter(type::isInstance).map(type::cast).filter(e -> e.m_20191_().intersects(box)).toList();
    }

    private Stream<Entity> allEntities() {
        return Stream.concat(entities.stream(), players.stream()).filter(e -> !e.isRemoved());
    }

    /** isClientSide */
    public boolean m_5776_() {
        return f_46443_;
    }

    /** damageSources */
    public DamageSources m_269111_() {
        return damageSources;
    }

    /** getRandom */
    public RandomSource m_213780_() {
        return f_46441_;
    }

    /** Ticks every entity that is not removed, then drops the removed ones. */
    public void tickEntities() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) entity.m_8119_();
        }
        entities.removeIf(Entity::isRemoved);
    }

    public void addDrop(BlockPos pos, ItemStack stack) {
        drops.add(new Drop(pos, stack));
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public List<Explosion> getExplosions() {
        return explosions;
    }

    public List<Sound> getSounds() {
        return sounds;
    }

    public List<Drop> getDrops() {
        return drops;
    }

    public enum ExplosionInteraction {
        NONE, MOB, TNT
    }
}
