/*
 * Adds an icon button to the pause screen that opens CreditsScreen. The hook runs at the head of
 * init, so the button is added before the pause screen's own widgets each time the screen
 * initialises.
 */
package com.drarivex.belgies_compatibility.mixin;

import com.drarivex.belgies_compatibility.credit.CreditsScreen;

import net.minecraft.client.gui.components.SpriteIconButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PauseScreen.class)
public class PauseScreenMixin extends Screen {

    /**
     * Exists only to satisfy Screen's constructor, which takes the title.
     */
    protected PauseScreenMixin(Component title) {
        super(title);
    }

    @Inject(method = "init", at = @At("HEAD"))
    protected void init(CallbackInfo ci) {

        // Casting through Object compiles even though this class does not extend PauseScreen; at
        // run time this code runs inside PauseScreen, so the cast holds.
        PauseScreen screen = (PauseScreen) (Object) this;

        // Example: with a 480×270 GUI, topPos is 270/4 + 32 = 99, so the button sits at x 240 −
        // 126 = 114, y 141.
        int topPos = screen.height / 4 + 32;

        // Make a button that opens the credits screen
        var creditsButton = SpriteIconButton.builder(Component.translatable("+"), b ->

                        screen.getMinecraft().setScreen(new CreditsScreen()), true)
                .sprite(Identifier.fromNamespaceAndPath("belgies_compatibility", "credits"), 18, 18).size(20, 20).build();

        // Set the button position
        creditsButton.setPosition(this.width / 2 - 126, topPos + 42);
        creditsButton.setTooltip(Tooltip.create(Component.translatable("Sample Team & Mods")));
        addRenderableWidget(creditsButton);
    }
}
