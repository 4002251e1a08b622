/*
 * A block that carries an overpowered-chest block entity and opens its menu when used. A main-hand
 * use on the server finds the block entity at the clicked position. If the entity is the chest
 * type, it is handed to the network hooks, which open its menu for the player.
 */
package net.mcreator.gavinite.block;

import net.mcreator.gavinite.blockentity.GavinsOverpoweredChestBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class GavinsOverpoweredChestBlock extends Block implements EntityBlock {
    public GavinsOverpoweredChestBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56736_)
                .m_60913_(100f, 1200f));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed chest gets its own block entity, which holds the item slots and builds the
        // menu.
        return new GavinsOverpoweredChestBlockEntity(pos, state);
    }

    @Override
    @SuppressWarnings("deprecation")
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        // The off hand returns PASS, so a click is acted on once, through the main hand.
        if (hand != InteractionHand.MAIN_HAND) {
            return InteractionResult.PASS;
        }

        if (!world.f_46443_) {
            BlockEntity be = world.m_7702_(pos);

            // If the entity at the position is missing or of another type, nothing opens, but the
            // click still returns the result below.
            if (be instanceof GavinsOverpoweredChestBlockEntity chest) {
                NetworkHooks.openScreen((ServerPlayer) player, chest, pos);
            }
        }

        // The result is chosen from the same side flag that gated the server branch.
        return InteractionResult.m_19078_(world.f_46443_);
    }
}
