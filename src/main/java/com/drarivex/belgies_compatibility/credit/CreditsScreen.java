/*
 * Builds a credits menu that shows a row of contributor face icons, two rows of promoted-mod tiles
 * and footer buttons, all drawn over a menu background with separator lines. init fills the devs
 * and modPromo lists from fixed entries, then turns each entry into an ImageWidget placed by its
 * id; the layout manages only the header title and the footer buttons. Clicking a promo tile opens
 * CustomConfirmLinkScreen, and its integer choice decides which of the tile's two links the
 * platform opens before this screen is shown again. The static draw helpers cut the face and hat
 * regions out of a 64x64 skin texture.
 */
package com.drarivex.belgies_compatibility.credit;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.gui.ComponentPath;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.layouts.HeaderAndFooterLayout;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.navigation.FocusNavigationEvent;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Util;

import org.jspecify.annotations.Nullable;

public class CreditsScreen extends Screen {

    private static final Component TITLE = Component.translatable("credits.title");
    private static final Component SUBTITLE = Component.translatable("credits.subtitle");
    private final HeaderAndFooterLayout layout = new HeaderAndFooterLayout(this);

    /**
     * Filled by collectAllModItems during init; each entry's id, not its list position, decides
     * where its widget goes.
     */
    public final List<DevLoader> devs = new ArrayList<>();
    public final List<ModPromo> modPromo = new ArrayList<>();

    public CreditsScreen() {
        super(TITLE);
    }

    @Override
    protected void init() {

        // Cleared before refilling so that running init again does not stack duplicate entries and
        // duplicate widgets.
        this.devs.clear();
        this.modPromo.clear();

        collectAllModItems();

        this.layout.addTitleHeader(TITLE, this.font);

        for (DevLoader dev : this.devs) {
            // Each contributor gets a 50-pixel column starting 216 left of centre; id 8 lands at
            // width/2 + 184, so its 32-wide icon ends at width/2 + 216, mirroring the left edge.
            int X = this.width / 2 - 216 + dev.id * 50;
            // mod=false selects skin-face drawing and gives no links, so a click opens nothing; an
            // empty image becomes a null texture.
            ImageWidget widget = new ImageWidget(false, dev.name, Optional.empty(), Optional.empty(), X, this.height / 2 - 86, 32, 32, dev.image.orElse(null), 64, 64);
            this.addRenderableWidget(widget);
        }

        for (ModPromo promo : this.modPromo) {
            // Seven promos per row; ids above 6 go to the second row
            int col = promo.id % 7;
            // Columns are 66 pixels apart for 55-wide tiles, so the seven columns span width/2 -
            // 225 to width/2 + 226.
            int X = this.width / 2 - 225 + col * 66;
            // Example: id 9 gives col 2, X = width/2 - 93, rowOffset -30 and so Y = height/2 + 30;
            // id 3 gives col 3 and Y = height/2 - 28.
            int rowOffset = promo.id <= 6 ? 28 : -30;

            int Y = this.height / 2 - rowOffset;

            // The tooltip shows the supported version range.
            Tooltip tooltip = Tooltip.create(Component.literal("Name: " + promo.name + "\n\nSupported Versions: " + promo.versions));

            // Both links are wrapped as present, which the tile's click handler relies on; the
            // empty name means no label text is drawn for tiles.
            ImageWidget widget = new ImageWidget(true, "", Optional.of(promo.url), Optional.of(promo.url1), X, Y, 55, 55, promo.image.orElse(null), 400, 400);
            widget.setTooltip(tooltip);
            this.addRenderableWidget(widget);
        }


        // Done closes the screen; the footer settings centre it with 15 pixels of padding below.
        this.layout.addToFooter(Button.builder(CommonComponents.GUI_DONE, button -> this.onClose())
                .width(200).build(),
            layoutSettings -> layoutSettings.alignHorizontallyCenter().paddingBottom(15));

        // The confirmation screen opens the link only when confirmed, and after either answer it
        // puts this credits screen back.
        this.layout.addToFooter(
            Button.builder(Component.translatable("credits.discord"),
                button -> this.getMinecraft().setScreen(
                    new ConfirmLinkScreen(confirmed -> {
                            if (confirmed) {
                                Util.getPlatform().openUri(URI.create("https://discord.example/invite/example"));
                            }
                            this.minecraft.setScreen(this);
                        },
                        URI.create("https://discord.example/invite/example").toString(),
                        true))
            ).tooltip(Tooltip.create(Component.translatable("credits.discord.details"))).bounds(this.width / 2 - 216, this.height / 2 - 6, 100, 20).build(),
            layoutSettings -> layoutSettings.alignHorizontallyRight().paddingRight(15).paddingBottom(15));

        // The action is empty, so this button only shows its tooltip.
        this.layout.addToFooter(
            Button.builder(Component.translatable("credits.supporters"), button -> {}).tooltip(Tooltip.create(Component.translatable("credits.soon"))).bounds(this.width / 2 + 115, this.height / 2 - 6, 100, 20).build(),
            layoutSettings -> layoutSettings.alignHorizontallyLeft().paddingLeft(15).paddingBottom(15));

        // Arranging first fixes the title and footer positions; visiting then registers those
        // layout-owned widgets, which the loops above did not add.
        this.layout.arrangeElements();
        this.layout.visitWidgets(widget -> {
            this.addRenderableWidget(widget);
        });
    }

    @Override
    protected void repositionElements() {
        // Only the layout is rearranged; contributor and promo widgets keep the positions computed
        // from width and height in init.
        this.layout.arrangeElements();
    }

    /**
     * Promo ids run 0 to 13 without repeats, though not in insertion order; since placement uses
     * only the id, the three placeholder tiles with ids 11 to 13 take columns 4 to 6 of the second
     * row, and ids 7 to 10 fill columns 0 to 3.
     */
    private void collectAllModItems() {

        this.devs.clear();
        this.modPromo.clear();

        // Dev ids 0 to 8 map to nine adjacent columns, matching the span computed in init.
        this.devs.add(new DevLoader(0, "Nimbus", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/nimbus.png")), "Coding"));
        this.devs.add(new DevLoader(1, "Quill", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/quill.png")), "Texture / Concept Art"));
        this.devs.add(new DevLoader(2, "Harbor", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/harbor.png")),"Texture / Models"));
        this.devs.add(new DevLoader(3, "Tundra", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/tundra.png")), "Beta Tester / ?"));
        this.devs.add(new DevLoader(4, "Pebble", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/pebble.png")), "Texture / Models"));
        this.devs.add(new DevLoader(5, "Lantern", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/lantern.png")), "Texture / Models"));
        this.devs.add(new DevLoader(6, "Sable", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/sable.png")), "Texture / Models"));
        this.devs.add(new DevLoader(7, "Juniper", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/juniper.png")), "ArtWork / Animations"));
        this.devs.add(new DevLoader(8, "Cobalt", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/cobalt.png")), "Beta Tester"));

        this.modPromo.add(new ModPromo(0, "Tricky Trials +", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/tricky_trials.png")), URI.create("https://www.curseforge.com/minecraft/mc-mods/tricky-trials-plus"), URI.create("https://modrinth.com/mod/tricky-trials-+"), "1.21 - present"));
        this.modPromo.add(new ModPromo(1, "Garden Awakens +", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/garden_awakens.png")), URI.create("https://www.curseforge.com/minecraft/mc-mods/garden-awakens"), URI.create("https://modrinth.com/mod/garden-awakens-+"), "1.21.4 - present"));
        this.modPromo.add(new ModPromo(2, "Age of Ores +", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/age_of_ores.png")), URI.create("https://www.curseforge.com/minecraft/mc-mods/the-age-of-ores-1-21-9"), URI.create("https://modrinth.com/mod/the-age-of-ores"), "1.21.9 - present"));
        this.modPromo.add(new ModPromo(3, "Glide the Globe", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/chase_the_skies.png")), URI.create("https://www.curseforge.com/minecraft/mc-mods/chase-the-skies"), URI.create("https://modrinth.com/mod/glide-the-globe"), "1.21.6 - present"));
        this.modPromo.add(new ModPromo(4, "Mounts & Monsters", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/mounts_and_monsters.png")), URI.create("https://www.curseforge.com/minecraft/mc-mods/mounts-monsters"), URI.create("https://modrinth.com/mod/mounts-monsters"), "1.21.11 - present"));
        this.modPromo.add(new ModPromo(5, "Trails & Tales +", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/trials_and_tales.png")), URI.create("https://www.curseforge.com/minecraft/mc-mods/trails-and-tales"), URI.create("https://modrinth.com/mod/trails-and-tales-plus"), "1.20 - present"));
        this.modPromo.add(new ModPromo(6, "Endless Spring", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/endless_spring.png")), URI.create("https://www.curseforge.com/minecraft/mc-mods/spring-to-life"), URI.create("https://modrinth.com/mod/endless-spring-(stl+)"), "1.21.5 - present"));
        this.modPromo.add(new ModPromo(10, "Mini Madness", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/mini_madness.png")), URI.create("https://www.curseforge.com/minecraft/mc-mods/mini-madness"), URI.create("https://modrinth.com/mod/mini-madness-(26.1+)"), "26.1 - present"));

        this.modPromo.add(new ModPromo(8, "Badgers", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/badgers.png")), URI.create("https://www.curseforge.com/minecraft/mc-mods/minecraft-legends-features"), URI.create("https://modrinth.com/mod/legends-badgers"), "1.19 - present"));
        this.modPromo.add(new ModPromo(9, "Mo' Villagers", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/mo_villagers.png")), URI.create("https://www.curseforge.com/minecraft/mc-mods/mo-villager"), URI.create("https://modrinth.com/mod/mo-villagers"), "1.16 - present"));
        this.modPromo.add(new ModPromo(7, "Moobloom", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/moobloom.png")), URI.create("https://www.curseforge.com/minecraft/mc-mods/mooblooms-flowercow"), URI.create("https://modrinth.com/mod/mooblooms-(with-data-driven-variants)"), "1.19 - present"));

        this.modPromo.add(new ModPromo(11, "Coming Soon", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/more_soon.png")), URI.create(""), URI.create(""), "?"));
        this.modPromo.add(new ModPromo(12, "Coming Soon", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/more_soon.png")), URI.create(""), URI.create(""), "?"));
        this.modPromo.add(new ModPromo(13, "Coming Soon", Optional.of(Identifier.fromNamespaceAndPath("belgies_compatibility", "textures/gui/sprites/more_soon.png")), URI.create(""), URI.create(""), "?"));

    }

    @Override
    public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.extractBackground(guiGraphics, mouseX, mouseY, partialTick);
        // After the default background, the in-world menu texture is stretched over the whole
        // screen and the separators are drawn last, so this order decides what covers what.
        extractMenuBackgroundTexture(guiGraphics, Identifier.withDefaultNamespace("textures/gui/inworld_menu_background.png"), 0, 0, 0.0F, 0.0F, this.width, this.height);
        this.renderListSeparators(guiGraphics);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
    }

    /**
     * Picks the in-world separator textures when a level is loaded and the menu ones otherwise.
     * Lines sit at fixed y values 30, 80, 100 and 220 whatever the screen size, and the subtitle
     * is centred at x 232, y 88, between the 80 and 100 lines.
     */
    protected void renderListSeparators(GuiGraphicsExtractor guiGraphics) {
        Identifier headerSeparator = this.minecraft.level == null ? HEADER_SEPARATOR : INWORLD_HEADER_SEPARATOR;
        Identifier footerSeparator =  this.minecraft.level == null ? FOOTER_SEPARATOR : INWORLD_FOOTER_SEPARATOR;
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, headerSeparator, 0, 30, 0.0F, 0.0F, this.width, 2, 32, 2);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, headerSeparator, 0, 100, 0.0F, 0.0F, this.width, 2, 32, 2);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, footerSeparator, 0, 80, 0.0F, 0.0F, this.width, 2, 32, 2);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, footerSeparator, 0, 220, 0.0F, 0.0F, this.width, 2, 32, 2);
        guiGraphics.centeredText(this.font, SUBTITLE, 232, 88, -1);
    }

    /**
     * Inner class so it can reach this screen's font and reopen this screen after the link dialog;
     * mod chooses between a 55x55 tile and a skin face, and the optional links decide whether a
     * click opens the dialog.
     */
    public class ImageWidget extends AbstractWidget {

        private Identifier texture;
        private String name;

        private final int textureWidth;
        private final int textureHeight;

        private final boolean mod;

        private final Optional<URI> url;
        private final Optional<URI> url1;

        /**
         * Constructor position kept apart from the widget's own; the label uses it while the image
         * uses getX and getY.
         */
        private final int x;
        private final int y;

        public ImageWidget(boolean mod, String name, Optional<URI> url, Optional<URI> url1, int x, int y, int width, int height, Identifier texture, int textureWidth, int textureHeight) {
            super(x, y, width, height, CommonComponents.EMPTY);
            this.texture = texture;
            this.name = name;
            this.textureWidth = textureWidth;
            this.textureHeight = textureHeight;
            this.mod = mod;
            this.url = url;
            this.url1 = url1;
            this.x = x;
            this.y = y;
        }

        @Override
        public void onClick(MouseButtonEvent mouseButtonEvent, boolean isDoubleClick) {
            // The dialog is built with url.get() and url1.get(), so any widget entering this
            // branch needs both links present; contributor widgets have neither and skip it.
            if (this.url.isPresent() || this.url1.isPresent()) {

                // Choice 1 opens the first link, choice 2 the second, anything else just returns
                getMinecraft().setScreen(
                        new CustomConfirmLinkScreen(choice -> {
                                if (choice == 1 && this.url.isPresent()) {
                                    Util.getPlatform().openUri(this.url.get());
                                }
                                if (choice == 2 && this.url1.isPresent()) {
                                    Util.getPlatform().openUri(this.url1.get());
                                }
                                // Runs for every choice the callback receives, including 0 from
                                // copying or Escape, so those choices lead back to this credits
                                // screen.
                                minecraft.setScreen(CreditsScreen.this);
                            },
                            this.url.get().toString(),
                            this.url1.get().toString(),
                            Component.literal(""),
                            Component.literal(""),
                            Component.translatable("credits.curseforge"),
                            Component.translatable("credits.modrinth")));

            }

            super.onClick(mouseButtonEvent, isDoubleClick);
        }

        /**
         * Narration and the click sound are turned off, and the widget counts as active regardless
         * of its state.
         */
        @Override
        protected void updateWidgetNarration(NarrationElementOutput narrationElementOutput) {}

        @Override
        public void playDownSound(SoundManager soundManager) {}

        @Override
        public boolean isActive() {
            return true;
        }

        @Override
        protected void extractWidgetRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
            guiGraphics.pose().pushMatrix();
            // The label is centred 16 pixels right of the constructor x, the middle of a 32-wide
            // face, at a fixed y of 35 rather than relative to the widget.
            guiGraphics.centeredText(CreditsScreen.this.font, this.name, this.x + 16, 35, -1);
            guiGraphics.pose().popMatrix();

            // Promo textures are drawn whole, scaled into 55x55 by declaring the texture itself as
            // 55x55; contributor textures are treated as skins and only the face plus hat is drawn
            // at 32 pixels.
            if (this.mod) {
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.texture, this.getX(), this.getY(), 0f, 0f, 55, 55, 55, 55);
            } else {
                CreditsScreen.draw(guiGraphics, this.texture, this.getX(), this.getY(), 32, true, false, 0xFFFFFFFF);
            }
        }

        @Override
        public @Nullable ComponentPath nextFocusPath(FocusNavigationEvent focusNavigationEvent) {
            // Returning null keeps keyboard focus navigation from landing on these widgets.
            return null;
        }
    }

    // Draws the face region of a 64x64 skin texture, optionally with the hat layer on top
    public static void draw(GuiGraphicsExtractor guiGraphics, Identifier skinTexture, int x, int y, int size, boolean drawHat, boolean upsideDown, int color) {
        // The face is the 8x8 block at u 8, v 8, scaled to size. With upsideDown, v becomes 16 and
        // the region height -8, so sampling runs from row 16 back to row 8 and the face comes out
        // vertically flipped.
        int v = 8 + (upsideDown ? 8 : 0);
        int vHeight = 8 * (upsideDown ? -1 : 1);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, skinTexture, x, y, 8.0F, v, size, size, 8, vHeight, 64, 64, color);
        // The hat layer is drawn after the face so it covers it.
        if (drawHat) {
            CreditsScreen.drawHat(guiGraphics, skinTexture, x, y, size, upsideDown, color);
        }
    }

    /**
     * Same sampling as the face, but from u 40, where a skin keeps the hat overlay for the face.
     */
    private static void drawHat(GuiGraphicsExtractor guiGraphics, Identifier skinTexture, int x, int y, int size, boolean upsideDown, int color) {
        int v = 8 + (upsideDown ? 8 : 0);
        int vHeight = 8 * (upsideDown ? -1 : 1);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, skinTexture, x, y, 40.0F, v, size, size, 8, vHeight, 64, 64, color);
    }

    /**
     * One promoted mod. url is the first link, url1 the second, and versions is the supported
     * version range; id decides the tile's slot.
     */
    public static class ModPromo {

        public final String name;
        public final Optional<Identifier> image;
        public final URI url;

        public final String versions;
        /**
         * Column is id % 7 and the top row holds ids up to 6, so two promos with the same id, or
         * ids 7 apart in the same row, would overlap.
         */
        public final int id;

        public final URI url1;

        public ModPromo(int id, String name, Optional<Identifier> image, URI url, URI url1, String versions) {
            this.name = name;
            this.image = image;
            this.url = url;
            this.url1 = url1;
            this.versions = versions;
            this.id = id;
        }
    }

    /**
     * One contributor entry: id sets its column in 50-pixel steps, image is the skin whose face is
     * shown, and role is a text label kept with the entry.
     */
    public static class DevLoader {

        public final String name;
        public final Optional<Identifier> image;
        public final String role;
        public final int id;

        public DevLoader(int id, String name, Optional<Identifier> image, String role) {
            this.name = name;
            this.image = image;
            this.role = role;
            this.id = id;
        }
    }
}
