/*
 * Declares a plain item built from default item properties, with no overrides.
 */
package net.mcreator.gavinite.item;

import net.minecraft.world.item.Item;

public class GaviniteIngotItem extends Item {
	public GaviniteIngotItem() {
		super(new Item.Properties());
	}
}
