// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.network.chat;

import java.util.List;

/** A piece of styled text with appended siblings. */
public interface Component {
    /** literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    /** copy: same text, style and siblings */
    MutableComponent m_6881_();

    Style getStyle();

    List<Component> getSiblings();

    /** This component's own text, without its siblings. */
    String getContents();

    /** The whole text, siblings included. */
    default String getString() {
        StringBuilder text = new StringBuilder(getContents());
        for (Component sibling : getSiblings()) {
            text.append(sibling.getString());
        }
        return text.toString();
    }
}
