/*
 * Drives the credits GUI through the client singleton: the button the pause screen gains, the
 * layout of the face and tile image widgets, the two-link chooser a tile opens, and the link
 * confirmation. Before each test, the platform's record of opened addresses is cleared and a new
 * credits screen is set, so every test starts on credits with nothing opened. Helpers find widgets
 * among a screen's children, images in the order they were added and buttons by their message
 * text. Clicks are sent to whatever screen is current.
 */
package com.drarivex.belgies_compatibility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.belgies_compatibility.credit.CreditsScreen;
import com.drarivex.belgies_compatibility.credit.CustomConfirmLinkScreen;

import java.net.URI;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.MultiLineTextWidget;
import net.minecraft.client.gui.components.SpriteIconButton;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.util.Util;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** From the pause screen to the credits screen, its tiles and the two-link chooser. */
class CreditsTest {
    /**
     * One shared client. setScreen changes MC.screen, which the assertions read.
     */
    private static final Minecraft MC = Minecraft.getInstance();
    /**
     * Replaced before each test, so assertSame checks that a screen returns to this exact
     * instance.
     */
    private CreditsScreen credits;

    @BeforeAll
    static void load() {
        TestGame.load();
    }

    @BeforeEach
    void openCredits() {
        // Cleared so the later counts of opened addresses start from zero.
        Util.getPlatform().opened.clear();
        credits = new CreditsScreen();
        // setScreen runs the screen's init, which builds the children the helpers search.
        MC.setScreen(credits);
    }

    private static List<CreditsScreen.ImageWidget> images(Screen screen) {
        // The filter keeps the children's order, so an index picks out a particular face or tile.
        return screen.children().stream().filter(CreditsScreen.ImageWidget.class::isInstance).map(CreditsScreen.ImageWidget.class::cast).toList();
    }

    private static Button button(Screen screen, String key) {
        // Matches a button whose message text equals the given string. orElseThrow fails the test
        // when none matches.
        return (Button) screen.children().stream().filter(w -> w instanceof Button && w.getMessage().getString().equals(key)).findFirst().orElseThrow();
    }

    private static void click(AbstractWidget widget) {
        // A left press one pixel inside the widget's top-left corner, sent to the current screen.
        MC.screen.mouseClicked(new MouseButtonEvent(widget.getX() + 1, widget.getY() + 1, 0), false);
    }

    @Test
    void thePauseScreenGainsTheCreditsButton() {
        PauseScreen pause = new PauseScreen(true);
        MC.setScreen(pause);
        // The first sprite icon button among the pause screen's children is taken as the credits
        // button.
        SpriteIconButton button = (SpriteIconButton) pause.children().stream().filter(w -> w instanceof SpriteIconButton).findFirst().orElseThrow();
        assertEquals("belgies_compatibility:credits", button.getSprite().toString());
        // It sits 126 left of centre and 74 below a quarter of the height: on a 640 by 480 screen,
        // x = 320 - 126 = 194 and y = 120 + 74 = 194.
        assertEquals(List.of(pause.width / 2 - 126, pause.height / 4 + 32 + 42), List.of(button.getX(), button.getY()));
        button.onPress();
        assertInstanceOf(CreditsScreen.class, MC.screen);
    }

    @Test
    void facesAndTilesSitWhereTheirIdsPutThem() {
        List<CreditsScreen.ImageWidget> images = images(credits);
        // 23 images, 9 of them 32 wide, which leaves 14 tiles.
        assertEquals(23, images.size());
        assertEquals(9, images.stream().filter(w -> w.getWidth() == 32).count());
        // Face 0 starts the row; mod 7 (added last of its row) opens the second row of tiles.
        assertEquals(List.of(credits.width / 2 - 216, credits.height / 2 - 86), List.of(images.get(0).getX(), images.get(0).getY()));
        // Index 19 is the eleventh tile after the nine faces. On a 640 by 480 screen it sits at
        // 320 - 225 = 95 and 240 + 30 = 270.
        CreditsScreen.ImageWidget moobloom = images.get(9 + 10);
        assertEquals(List.of(credits.width / 2 - 225, credits.height / 2 + 30), List.of(moobloom.getX(), moobloom.getY()));
        // Setting the same screen again runs init again, and the count must stay at 23 rather than
        // doubling.
        MC.setScreen(credits);
        assertEquals(23, images(credits).size());
    }

    @Test
    void aTileOpensTheChooserAndEachChoiceReturns() {
        // Index 9 is the first tile after the nine faces.
        CreditsScreen.ImageWidget trickyTrials = images(credits).get(9);
        String curseforge = "https://www.curseforge.com/minecraft/mc-mods/tricky-trials-plus", modrinth = "https://modrinth.com/mod/tricky-trials-+";
        click(trickyTrials);
        CustomConfirmLinkScreen chooser = assertInstanceOf(CustomConfirmLinkScreen.class, MC.screen);
        // url holds the first address and url1 the second, in that order.
        assertEquals(List.of(curseforge, modrinth), List.of(chooser.url, chooser.url1));
        // The message sits below the title; a delay holds the link buttons until it runs out.
        AbstractWidget title = chooser.children().stream().filter(StringWidget.class::isInstance).findFirst().orElseThrow();
        AbstractWidget message = chooser.children().stream().filter(MultiLineTextWidget.class::isInstance).findFirst().orElseThrow();
        assertTrue(message.getY() >= title.getY() + title.getHeight());
        // A delay of 1 keeps the link buttons inactive until a single tick uses it up.
        chooser.setDelay(1);
        assertFalse(button(chooser, "credits.curseforge").active);
        chooser.tick();
        assertTrue(button(chooser, "credits.modrinth").active);
        // Each link button opens its address and returns to the credits screen. The two presses
        // leave both addresses recorded, in order.
        button(chooser, "credits.curseforge").onPress();
        assertSame(credits, MC.screen);
        click(trickyTrials);
        button(MC.screen, "credits.modrinth").onPress();
        assertEquals(List.of(URI.create(curseforge), URI.create(modrinth)), Util.getPlatform().opened);

        click(trickyTrials);
        // The chooser's sprite icon button copies the first address to the clipboard and returns
        // without opening anything.
        MC.screen.children().stream().filter(w -> w instanceof SpriteIconButton).map(Button.class::cast).findFirst().orElseThrow().onPress();
        assertEquals(curseforge, MC.keyboardHandler.getClipboard());
        assertSame(credits, MC.screen);

        click(trickyTrials);
        // Escape also returns to credits, and the opened count stays at two.
        MC.screen.keyPressed(new KeyEvent(KeyEvent.KEY_ESCAPE));
        assertSame(credits, MC.screen);
        assertEquals(2, Util.getPlatform().opened.size());
    }

    @Test
    void theDiscordButtonGoesThroughTheLinkConfirmation() {
        button(credits, "credits.discord").onPress();
        ConfirmLinkScreen confirm = assertInstanceOf(ConfirmLinkScreen.class, MC.screen);
        // Confirming opens the confirm screen's own URL and returns to the credits screen.
        button(confirm, "gui.yes").onPress();
        assertTrue(Util.getPlatform().opened.contains(URI.create(confirm.getUrl())));
        assertSame(credits, MC.screen);
    }
}
