/*
 * A block that carries a crafting-table block entity and opens that entity's menu when a player
 * uses it. When used with the main hand on the server, it looks up the block entity at the clicked
 * position. If the entity is of the expected type, it asks the network hooks to open that entity's
 * menu for the player.
 */
package net.mcreator.gavinite.block;

import net.mcreator.gavinite.blockentity.GavinsCraftingTableBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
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

public class GavinsCraftingTableBlock extends Block implements EntityBlock {
    public GavinsCraftingTableBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56736_)
                .m_60978_(2.5f));
    }

    @Override
    public String m_7705_() {
        return "Jordan's Crafting Table";
    }

    @Override
    public MutableComponent m_49954_() {
        return Component.m_237113_("Jordan's Crafting Table");
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new GavinsCraftingTableBlockEntity(pos, state);
    }

    @Override
    @SuppressWarnings("deprecation")
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        // Only the main hand is acted on, so one click opens the menu at most once.
        if (hand != InteractionHand.MAIN_HAND) {
            return InteractionResult.PASS;
        }

        // The menu is opened only in the branch where the player can be cast to ServerPlayer. The
        // position is passed along so the other side can find the same block.
        if (!world.f_46443_) {
            BlockEntity be = world.m_7702_(pos);

            if (be instanceof GavinsCraftingTableBlockEntity ct) {
                NetworkHooks.openScreen((ServerPlayer) player, ct, pos);
            }
        }

        // The result comes from the same flag that gated the branch above, so each side answers
        // from its own view of the click.
        return InteractionResult.m_19078_(world.f_46443_);
    }
}
