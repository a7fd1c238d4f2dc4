// Stand-in for Minecraft's registries: values by id, and tags read from the tag files
// (data/<namespace>/tags/<registry>/<path>.json) found on the class path.
package net.minecraft.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class Registry<T> implements Iterable<T> {
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();

    private final ResourceKey<? extends Registry<T>> key;
    private final Identifier defaultId;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> byValue = new IdentityHashMap<>();
    private final Map<T, Holder.Reference<T>> holders = new IdentityHashMap<>();
    private final Map<Identifier, Set<T>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key, Identifier defaultId) {
        this.key = key;
        this.defaultId = defaultId;
        ALL.put(key, this);
    }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        Registry<T> registry = (Registry<T>) ALL.get(key);
        if (registry == null) throw new IllegalArgumentException("Unknown registry " + key);
        return registry;
    }

    /** Every registry, in the order the registry events fire. */
    public static Collection<Registry<?>> all() {
        return Collections.unmodifiableCollection(ALL.values());
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public <V extends T> V register(Identifier id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + key.identifier());
        if (byValue.containsKey(value)) throw new IllegalStateException("Value registered twice: " + id + " in " + key.identifier());
        byId.put(id, value);
        byValue.put(value, id);
        // Tags are read from files on demand and reset by each registration; Minecraft's
        // registries accept no registration once frozen.
        tags.clear();
        return value;
    }

    /** The value, or the default entry (air) of a defaulted registry, or null. */
    public T getValue(Identifier id) {
        T value = byId.get(id);
        return value != null || defaultId == null ? value : byId.get(defaultId);
    }

    public Optional<T> getOptional(Identifier id) {
        return Optional.ofNullable(byId.get(id));
    }

    public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
        T value = byId.get(key.identifier());
        if (value == null) throw new IllegalStateException("Missing key in " + this.key.identifier() + ": " + key.identifier());
        return wrapAsHolder(value);
    }

    public boolean containsKey(Identifier id) {
        return byId.containsKey(id);
    }

    public Identifier getKey(T value) {
        return byValue.get(value);
    }

    public Set<Identifier> keySet() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    public Holder.Reference<T> wrapAsHolder(T value) {
        return holders.computeIfAbsent(value, v -> new Holder.Reference<>(this, v));
    }

    @Override
    public java.util.Iterator<T> iterator() {
        return Collections.unmodifiableCollection(byId.values()).iterator();
    }

    public boolean isIn(TagKey<T> tag, T value) {
        return getTag(tag).contains(value);
    }

    public Set<T> getTag(TagKey<T> tag) {
        Set<T> cached = tags.get(tag.location());
        if (cached == null) {
            cached = loadTag(tag.location(), new LinkedHashSet<>());
            tags.put(tag.location(), cached);
        }
        return cached;
    }

    private Set<T> loadTag(Identifier id, Set<Identifier> seen) {
        Set<T> out = new LinkedHashSet<>();
        // A tag reached again through nested references gives nothing here instead of failing,
        // where Minecraft reports the cycle.
        if (!seen.add(id)) return out;
        String file = "data/" + id.getNamespace() + "/tags/" + key.identifier().getPath() + "/" + id.getPath() + ".json";
        try {
            Enumeration<URL> urls = Registry.class.getClassLoader().getResources(file);
            while (urls.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    // Entries of every matching file on the class path are merged and any replace
                    // flag is ignored, unlike Minecraft, where replace drops entries from earlier
                    // packs.
                    for (JsonElement entry : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        boolean required = true;
                        String name;
                        if (entry.isJsonObject()) {
                            JsonObject o = entry.getAsJsonObject();
                            name = o.get("id").getAsString();
                            required = !o.has("required") || o.get("required").getAsBoolean();
                        } else {
                            name = entry.getAsString();
                        }
                        T value = name.startsWith("#") ? null : byId.get(Identifier.parse(name));
                        if (name.startsWith("#")) {
                            // A referenced tag with no file gives no values even when required;
                            // Minecraft fails on a missing required tag.
                            out.addAll(loadTag(Identifier.parse(name.substring(1)), seen));
                        } else if (value != null) {
                            out.add(value);
                        } else if (required) {
                            throw new IllegalStateException("Tag " + id + " names the missing entry " + name);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read tag " + file, e);
        }
        return out;
    }
}
