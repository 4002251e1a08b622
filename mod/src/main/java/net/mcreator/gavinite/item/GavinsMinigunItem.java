/*
 * Defines a held item that spawns a ring of LargeFireball entities in front of a player while it
 * is in use, and shows an animated multicolored tooltip. Calling m_7203_ starts use through
 * player.m_6672_, and each later m_5929_ call with a Player entity places fireballs around a
 * circle of BARREL_RADIUS facing the look direction. The circle's angle and a barrel group index
 * are kept per player UUID in two static maps, so every instance of the item shares them.
 */
package net.mcreator.gavinite.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class GavinsMinigunItem extends PickaxeItem {
    /**
     * The tooltip picks entries at index (time + i) % 6, so colors repeat every six characters and
     * every six tenths of a second.
     */
    private static final ChatFormatting[] COLOR_SHIFT = {
        ChatFormatting.RED, ChatFormatting.DARK_RED, ChatFormatting.BLUE,
        ChatFormatting.DARK_BLUE, ChatFormatting.BLUE, ChatFormatting.RED
    };
    
    private static final int BARRELS = 6;
    /**
     * Consecutive entries differ by 3 barrels, which is 3 * 60 = 180 degrees, so each pair fires
     * from opposite sides of the ring.
     */
    private static final int[] BARREL_ORDER = {0, 3, 1, 4, 2, 5}; // Opposite side pattern
    private static final double BARREL_RADIUS = 2.0;
    private static final double ROTATION_PER_SHOT = 30; // degrees per shot
    private static final int FIRE_INTERVAL = 1; // Change this to alter fire rate (higher = slower)
    private static final int BARRELS_PER_SHOT = 6; // Fires all 6 barrels each time
    
    // Store the current rotation angle and barrel group for each player
    private static final Map<UUID, Double> rotationMap = new HashMap<>();
    /**
     * Flips between 0 and 1 on each firing call for the same player; entries stay in the map
     * across calls.
     */
    private static final Map<UUID, Integer> barrelGroupMap = new HashMap<>();
    
    public GavinsMinigunItem() {
        // The anonymous Tier returns fixed values, and the 1 and -3.0F that follow are passed
        // straight on to PickaxeItem's constructor.
        super(new Tier() {
            public int m_6609_() { return Integer.MAX_VALUE; }
            public float m_6624_() { return 4.0F; }
            public float m_6631_() { return 2.0F; }
            public int m_6604_() { return 0; }
            public int m_6601_() { return 2; }
            public Ingredient m_6282_() { return Ingredient.m_151265_(); }
        }, 1, -3.0F, new Item.Properties());
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // An empty immutable multimap gives this item no attribute modifiers in any equipment
        // slot.
        return ImmutableMultimap.of();
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return Integer.MAX_VALUE;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        // The returned holder carries the stack already in that hand, unchanged.
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public void m_5929_(Level world, LivingEntity entity, ItemStack stack, int count) {
        // Returns early whenever world.f_46443_ is true, so no fireballs are spawned and neither
        // map is updated on that side.
        if (world.f_46443_) return;
        
        if (entity instanceof Player player) {
            // With FIRE_INTERVAL at 1, count % 1 is always 0 and every call fires; a value of 3
            // would fire only when count is a multiple of 3.
            if (count % FIRE_INTERVAL != 0) return;

            Vec3 look = player.m_20154_();
            // When the look vector's f_82480_ component is nearly ±1, look almost lines up with
            // (0, 1, 0), so (1, 0, 0) is used to build the ring's axes instead.
            Vec3 worldUp = Math.abs(look.f_82480_) > 0.999 ? 
                new Vec3(1, 0, 0) : 
                new Vec3(0, 1, 0);
                
            Vec3 right = look.m_82537_(worldUp).m_82541_();
            Vec3 up = right.m_82537_(look).m_82541_();

            UUID playerUUID = player.m_20148_();
            // The angle read here is used for this call, while the stored value moves on by 30
            // degrees; 330 is stored as 0, so twelve calls make a full turn.
            double currentRotation = rotationMap.getOrDefault(playerUUID, 0.0);
            rotationMap.put(playerUUID, (currentRotation + ROTATION_PER_SHOT) % 360);

            // Get current barrel group (0 or 1)
            int currentGroup = barrelGroupMap.getOrDefault(playerUUID, 0);
            barrelGroupMap.put(playerUUID, (currentGroup + 1) % 2);

            // Calculate which barrel group to fire this shot
            int startBarrel = currentGroup * BARRELS_PER_SHOT;
            // For group 0, start is 0 and end is min(6, 6) = 6, so all six barrels fire; min keeps
            // the end from going past BARREL_ORDER's length.
            int endBarrel = Math.min(startBarrel + BARRELS_PER_SHOT, BARRELS);

            // Spawn fireballs for the current group of barrels
            for (int b = startBarrel; b < endBarrel; b++) {
                int i = BARREL_ORDER[b];
                // Example: rotation 30 and barrel 3 give 30 + 3 * 60 = 210 degrees, so the cos and
                // sin factors below are about -1.732 and -1.0.
                double barrelAngle = Math.toRadians(currentRotation + (i * (360.0 / BARRELS)));
                Vec3 offset = right.m_82490_(Math.cos(barrelAngle) * BARREL_RADIUS)
                    .m_82549_(up.m_82490_(Math.sin(barrelAngle) * BARREL_RADIUS));

                // The ring is centred 4.0 times the look vector beyond the point m_146892_
                // returns, and offset then places each barrel on it.
                Vec3 spawnPos = player.m_146892_()
                    .m_82549_(look.m_82490_(4.0))
                    .m_82549_(offset);

                LargeFireball fireball = new LargeFireball(
                    world, player,
                    look.f_82479_, look.f_82480_, look.f_82481_,
                    10
                );

                fireball.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
                // The look components are scaled by 20 before they reach m_20334_.
                double speedMultiplier = 20.0;
                fireball.m_20334_(
                    look.f_82479_ * speedMultiplier,
                    look.f_82480_ * speedMultiplier,
                    look.f_82481_ * speedMultiplier
                );

                fireball.m_20242_(true);
                fireball.f_19802_ = 3;
                // Each fireball is added inside the loop, so one call can add up to six entities.
                world.m_7967_(fireball);
            }
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Dividing by 100 makes time change every tenth of a second, which moves each character
        // one step along COLOR_SHIFT.
        long time = System.currentTimeMillis() / 100;
        String text = "+ ∞ Gun";
        
        Component animated = Component.m_237113_("");
        // Character i is colored with COLOR_SHIFT at (time + i) % 6; when time % 6 is 0, the first
        // three characters are RED, DARK_RED and BLUE.
        for (int i = 0; i < text.length(); i++) {
            animated = animated.m_6881_()
                .m_7220_(Component.m_237113_(String.valueOf(text.charAt(i)))
                    .m_130948_(Style.f_131099_.m_131140_(COLOR_SHIFT[(int)((time + i) % COLOR_SHIFT.length)])
                    .m_131136_(true)));
        }
        
        tooltip.add(animated);
        tooltip.add(Component.m_237113_("Hold right click to fire 60 fireballs a second.")
            .m_130948_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GRAY).m_131155_(true)));
        
        // The parent's tooltip lines are added after the two custom lines, so the custom lines
        // appear first.
        super.m_7373_(stack, level, tooltip, flag);
    }
}
