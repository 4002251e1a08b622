// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;

/** Health, absorption, effects, equipment, death, and an item in use. */
public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final float maxHealth = 20f;
    private float health = maxHealth;
    private float absorption;
    private boolean blocking;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    @Nullable
    private InteractionHand swingingArm;
    /** hurtTime */
    public int f_20916_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    /** getHealth */
    public float m_21223_() {
        return health;
    }

    /** setHealth: kept between 0 and the max */
    public void m_21153_(float health) {
        this.health = Math.max(0f, Math.min(maxHealth, health));
    }

    /** getMaxHealth */
    public float m_21233_() {
        return maxHealth;
    }

    /** setAbsorptionAmount */
    public void m_7911_(float amount) {
        this.absorption = Math.max(0f, amount);
    }

    public float getAbsorptionAmount() {
        return absorption;
    }

    /** addEffect: replaces an effect of the same kind */
    public boolean m_7292_(MobEffectInstance instance) {
        effects.put(instance.getEffect(), instance);
        return true;
    }

    /** removeEffect */
    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    public boolean hasEffect(MobEffect effect) {
        return effects.containsKey(effect);
    }

    @Nullable
    public MobEffectInstance getEffect(MobEffect effect) {
        return effects.get(effect);
    }

    public void setBlocking(boolean blocking) {
        this.blocking = blocking;
    }

    /**
     * hurt: a blocking entity's shield takes the hit unless ShieldBlockEvent is cancelled; then
     * LivingHurtEvent, and the damage (absorption first) unless that is cancelled.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || !m_6084_()) return false;
        if (blocking && !MinecraftForge.EVENT_BUS.post(new ShieldBlockEvent(this, source))) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        float absorbed = Math.min(absorption, event.getAmount());
        absorption -= absorbed;
        m_21153_(health - (event.getAmount() - absorbed));
        f_20916_ = 10;
        if (health <= 0) m_6667_(source);
        return true;
    }

    /** kill: a hurt of Float.MAX_VALUE, which one already dead does not take */
    @Override
    public void m_6074_() {
        m_6469_(m_9236_().m_269111_().m_287172_(), Float.MAX_VALUE);
    }

    /** die: the death, removed as killed */
    public void m_6667_(DamageSource source) {
        m_142687_(RemovalReason.KILLED);
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    @Override
    public boolean m_6087_() {
        return !isRemoved();
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    /** getArmorSlots: feet, legs, chest, head */
    public Iterable<ItemStack> m_6168_() {
        return List.of(getItemBySlot(EquipmentSlot.FEET), getItemBySlot(EquipmentSlot.LEGS),
                getItemBySlot(EquipmentSlot.CHEST), getItemBySlot(EquipmentSlot.HEAD));
    }

    /** swing */
    public void m_21011_(InteractionHand hand, boolean updateSelf) {
        swingingArm = hand;
    }

    @Nullable
    public InteractionHand getSwingingArm() {
        return swingingArm;
    }

    /** startUsingItem: the use lasts the item's use duration */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || isUsingItem()) return;
        useItem = stack;
        useItemRemaining = stack.m_41720_().m_8105_(stack);
    }

    public boolean isUsingItem() {
        return !useItem.m_41619_();
    }

    public ItemStack getUseItem() {
        return useItem;
    }

    public void stopUsingItem() {
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
    }

    /** One use tick: the item's onUseTick with the ticks left, until they run out. */
    protected void tickUseItem() {
        if (!isUsingItem()) return;
        useItem.m_41720_().m_5929_(m_9236_(), this, useItem, useItemRemaining);
        if (--useItemRemaining <= 0) stopUsingItem();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        effects.values().removeIf(effect -> !effect.tick());
        if (f_20916_ > 0) f_20916_--;
    }
}
