/*
 * Registers one creative mode tab under "gavinite" and fills it from a fixed list of items. Every
 * item lookup sits inside a lambda, so nothing is resolved when the class loads. The lambdas run
 * later, after the item registers have been filled, and each get() throws if its item was never
 * registered.
 */
package net.mcreator.gavinite.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CustomTab {
    public static final DeferredRegister<CreativeModeTab> REGISTRY =
            DeferredRegister.create(Registries.f_279569_, "gavinite");

    public static final RegistryObject<CreativeModeTab> GAVINITE_TAB =
            REGISTRY.register("gavinite_tab", () ->
                    CreativeModeTab.builder()
                            .m_257941_(Component.m_237113_("Gavinite"))
                            .m_257737_(() -> new ItemStack(GaviniteModItems.GAVINITE_INGOT.get()))
                            .m_257501_((params, output) -> {
                                // Entries are added one call at a time in the order shown. Most
                                // come from GaviniteModItems, but the gavinite block item and the
                                // crafting table item come from CustomBlocks, so each entry has to
                                // be read from the class that declares it.
                                output.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_SWORD.get());
                                output.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_PICKAXE.get());
                                output.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_AXE.get());
                                output.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_SHOVEL.get());
                                output.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_BOW.get());
                                output.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_STICK.get());
                                output.m_246326_(GaviniteModItems.GAVINS_MINIGUN.get());
                                output.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_HELMET.get());
                                output.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_CHESTPLATE.get());
                                output.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_LEGGINGS.get());
                                output.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_BOOTS.get());
                                output.m_246326_(GaviniteModItems.GAVINITE_INGOT.get());
                                output.m_246326_(GaviniteModItems.GAVINITE_ORE.get());
                                output.m_246326_(CustomBlocks.GAVINITE_BLOCK_ITEM.get());
                                output.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_TNT.get());
                                output.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_NUKE.get());
                                output.m_246326_(CustomBlocks.GAVINS_CRAFTING_TABLE_ITEM.get());
                            })
                            .m_257652_()
            );
}
