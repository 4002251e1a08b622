/*
 * Fires a sphere of large fireballs that all travel forward together, and draws an animated
 * tooltip label. When used, it places 7 rings of 24 fireballs, 168 in all, on a sphere of radius
 * 10 centred 5 blocks ahead along the look direction. Every fireball shares one forward velocity
 * plus a small outward push, so the sphere expands slowly as it moves.
 */
package net.mcreator.gavinite.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class GavinsOverpoweredHollowPurpleItem extends Item {

    /**
     * The colours cycle across the label, as in the bow's tooltip, over ten steps instead of
     * seven.
     */
    private static final ChatFormatting[] PURPLE_GREEN_WHITE = {
            ChatFormatting.WHITE, ChatFormatting.WHITE,
            ChatFormatting.LIGHT_PURPLE, ChatFormatting.DARK_PURPLE,ChatFormatting.LIGHT_PURPLE,
            ChatFormatting.WHITE, ChatFormatting.GREEN, ChatFormatting.DARK_GREEN, ChatFormatting.GREEN,ChatFormatting.WHITE
    };

    public GavinsOverpoweredHollowPurpleItem() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        long tick = System.currentTimeMillis() / 100;
        String label = "+ \u221e Cursed Energy";
        MutableComponent rainbow = Component.m_237113_("");
        for (int i = 0; i < label.length(); i++) {
            // Example: tick 25 with i = 0 gives index 25 % 10 = 5, WHITE; the next 100 ms step
            // shows GREEN there.
            ChatFormatting color = PURPLE_GREEN_WHITE[(int)((tick + i) % PURPLE_GREEN_WHITE.length)];
            rainbow = rainbow.m_6881_().m_7220_(
                    Component.m_237113_(String.valueOf(label.charAt(i)))
                            .m_130948_(Style.f_131099_.m_131140_(color).m_131136_(true))
            );
        }
        tooltip.add(rainbow);
        super.m_7373_(stack, level, tooltip, flag);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!world.f_46443_) {
            Vec3 forward = player.m_20154_();

            // Center of the fireball sphere, 5 blocks ahead
            double startX = player.m_20185_() + forward.f_82479_ * 5;
            double startY = player.m_20188_() + forward.f_82480_ * 5;
            double startZ = player.m_20189_() + forward.f_82481_ * 5;

            int density = 6; // Rings of latitude; each ring holds density * 4 fireballs
            double sphereRadius = 10.0;
            Vec3 baseVelocity = forward.m_82490_(12.5);

            // Latitude/longitude sphere
            for (int i = 0; i <= density; i++) {
                // theta runs from 0 to pi in 6 steps, so both poles are included, giving 7 rings.
                double theta = Math.PI * i / density;
                for (int j = 0; j < density * 4; j++) {
                    // Each ring is divided into 24 points spaced 15 degrees apart around the
                    // forward axis.
                    double phi = 2 * Math.PI * j / (density * 4);

                    double x = Math.sin(theta) * Math.cos(phi);
                    double y = Math.cos(theta);
                    double z = Math.sin(theta) * Math.sin(phi);

                    LargeFireball fireball = new LargeFireball(world, player,
                            baseVelocity.f_82479_, baseVelocity.f_82480_, baseVelocity.f_82481_, 10);

                    fireball.m_6034_(startX + x * sphereRadius,
                            startY + y * sphereRadius,
                            startZ + z * sphereRadius);
                    fireball.m_20242_(true);

                    fireball.m_20331_(true);
                    fireball.m_5602_(player);

                    // The unit direction from the centre, scaled to 0.2 and added to the
                    // 12.5-speed forward push, makes the sphere widen slightly as it travels.
                    Vec3 spread = new Vec3(x, y, z).m_82541_().m_82490_(0.2);
                    fireball.m_20256_(baseVelocity.m_82549_(spread));
                    world.m_7967_(fireball);
                }
            }
        }

        return InteractionResultHolder.m_19090_(stack);
    }
}
