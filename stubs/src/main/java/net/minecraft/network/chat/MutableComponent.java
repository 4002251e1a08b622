// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

/**
 * Text whose style and sibling list change in place, each setter returning the same object; the
 * copy gets its own sibling list but shares the sibling components.
 */
public class MutableComponent implements Component {
    private final String text;
    private final List<Component> siblings;
    private Style style;

    MutableComponent(String text) {
        this(text, new ArrayList<>(), Style.f_131099_);
    }

    private MutableComponent(String text, List<Component> siblings, Style style) {
        this.text = text;
        this.siblings = siblings;
        this.style = style;
    }

    /** append */
    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    /** withStyle: the given style's set values over this one's */
    public MutableComponent m_130948_(Style style) {
        this.style = style.applyTo(this.style);
        return this;
    }

    /** withStyle(format) */
    public MutableComponent m_130940_(ChatFormatting format) {
        this.style = this.style.m_131140_(format);
        return this;
    }

    /** withStyle(operator) */
    public MutableComponent m_130938_(UnaryOperator<Style> operator) {
        this.style = operator.apply(this.style);
        return this;
    }

    @Override
    public MutableComponent m_6881_() {
        return new MutableComponent(text, new ArrayList<>(siblings), style);
    }

    @Override
    public Style getStyle() {
        return style;
    }

    @Override
    public List<Component> getSiblings() {
        return siblings;
    }

    @Override
    public String getContents() {
        return text;
    }

    @Override
    public String toString() {
        return getString();
    }
}
