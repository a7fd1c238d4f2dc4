// Stand-in for Minecraft's CommonComponents.
package net.minecraft.network.chat;

public class CommonComponents {
    public static final Component EMPTY = Component.literal("");
    public static final Component GUI_DONE = Component.translatable("gui.done");
    public static final Component GUI_YES = Component.translatable("gui.yes");
    public static final Component GUI_NO = Component.translatable("gui.no");

    /**
     * Flattens the parts into one literal text, unlike Minecraft, which joins the components
     * themselves.
     */
    public static Component joinForNarration(Component... parts) {
        StringBuilder b = new StringBuilder();
        for (Component c : parts) {
            if (b.length() > 0) b.append(", ");
            b.append(c.getString());
        }
        return Component.literal(b.toString());
    }
}
