// Stand-in for NeoForge's ConfigurationScreen: one toggle button per boolean value of the mod's
// config specs, labelled by the value's translation key.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigurationScreen extends Screen {
    private final ModContainer mod;
    private final Screen parent;

    public ConfigurationScreen(ModContainer mod, Screen parent) {
        super(Component.translatable(mod.getModId() + ".configuration.title"));
        this.mod = mod;
        this.parent = parent;
    }

    @Override
    protected void init() {
        int y = 40;
        for (ModConfig config : mod.getConfigs()) {
            if (!(config.spec() instanceof ModConfigSpec spec)) continue;
            for (ModConfigSpec.ConfigValue<?> value : spec.getValues().values()) {
                // Only boolean values get a control here, whereas NeoForge's screen also edits
                // numbers, strings, enums and lists.
                if (value instanceof ModConfigSpec.BooleanValue bool) {
                    String key = bool.getTranslation() != null ? bool.getTranslation() : mod.getModId() + ".configuration." + bool.getPath();
                    addRenderableWidget(Button.builder(Component.translatable(key), b -> bool.set(!bool.get())).bounds(width / 2 - 100, y, 200, 20).build());
                    y += 24;
                }
            }
        }
    }

    @Override
    public void onClose() {
        minecraft.setScreen(parent);
    }
}
