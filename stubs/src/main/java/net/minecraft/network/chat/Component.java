// Stand-in for Minecraft's chat Component: a translation key or a literal text, no styling.
package net.minecraft.network.chat;

import java.util.Objects;

public class Component {
    private final String key;
    private final boolean literal;

    protected Component(String key, boolean literal) {
        this.key = key;
        this.literal = literal;
    }

    public static Component translatable(String key) {
        return new Component(key, false);
    }

    public static Component literal(String text) {
        return new Component(text, true);
    }

    /** The translation key, or the text of a literal. */
    public String getKey() {
        return key;
    }

    public boolean isLiteral() {
        return literal;
    }

    public String getString() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Component c && c.literal == literal && c.key.equals(key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, literal);
    }

    @Override
    public String toString() {
        return literal ? "literal{" + key + "}" : "translation{" + key + "}";
    }
}
