// Stand-in for Minecraft's client (Minecraft): one instance holding the open screen, the level,
// the font, the keyboard handler (clipboard) and the sound manager. Nothing is rendered or ticked.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

public class Minecraft {
    /** The fixed GUI size every screen is initialised at. */
    public static final int GUI_WIDTH = 480;
    public static final int GUI_HEIGHT = 240;

    private static final Minecraft INSTANCE = new Minecraft();

    public @Nullable Screen screen;
    public @Nullable Level level;
    public final KeyboardHandler keyboardHandler = new KeyboardHandler();
    public final Font font = new Font();
    private final SoundManager soundManager = new SoundManager();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /**
     * Makes the given screen the current one and initialises it at {@link #GUI_WIDTH} x
     * {@link #GUI_HEIGHT} (every time, also when it was shown before); null closes the screen.
     */
    public void setScreen(@Nullable Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(GUI_WIDTH, GUI_HEIGHT);
        }
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }
}
