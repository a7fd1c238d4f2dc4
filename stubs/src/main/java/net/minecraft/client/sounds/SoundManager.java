// Stand-in for Minecraft's SoundManager: nothing is heard; each sound asked for is recorded by id.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.Identifier;

public class SoundManager {
    private final List<Identifier> played = new ArrayList<>();

    public void play(Identifier sound) {
        played.add(sound);
    }

    /** Every sound played so far, oldest first. */
    public List<Identifier> played() {
        return Collections.unmodifiableList(played);
    }
}
