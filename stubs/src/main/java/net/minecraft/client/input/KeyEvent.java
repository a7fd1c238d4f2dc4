// Stand-in for Minecraft's KeyEvent: a pressed key (GLFW key code), its scancode and modifier bits.
package net.minecraft.client.input;

public record KeyEvent(int key, int scancode, int modifiers) {
    /** GLFW's key code for Escape. */
    public static final int KEY_ESCAPE = 256;

    /** A key press with no scancode and no modifiers. */
    public KeyEvent(int key) {
        this(key, 0, 0);
    }

    public boolean isEscape() {
        return key == KEY_ESCAPE;
    }
}
