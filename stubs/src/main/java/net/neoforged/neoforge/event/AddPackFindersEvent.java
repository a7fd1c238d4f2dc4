// Stand-in for NeoForge's AddPackFindersEvent: the built-in packs offered for one pack type, each
// read from a folder of the mod's resources.
package net.neoforged.neoforge.event;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class AddPackFindersEvent extends Event implements IModBusEvent {
    private final PackType packType;
    private final List<Pack> packs = new ArrayList<>();

    public AddPackFindersEvent(PackType packType) {
        this.packType = packType;
    }

    public PackType getPackType() {
        return packType;
    }

    public void addPackFinders(Identifier packLocation, PackType packType, Component packName, PackSource source, boolean alwaysActive, Pack.Position position) {
        if (packType != this.packType) return;
        // The folder is looked up on the class path of this class's loader, not inside the mod's
        // own file as in NeoForge.
        URL meta = AddPackFindersEvent.class.getClassLoader().getResource(packLocation.getPath() + "/pack.mcmeta");
        if (meta == null) throw new IllegalStateException("No pack.mcmeta in " + packLocation);
        packs.add(new Pack(packLocation, packName, source, alwaysActive, position, meta));
    }

    public List<Pack> getPacks() {
        return packs;
    }
}
