// Stand-in for Minecraft's StringRepresentable.
package net.minecraft.util;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

public interface StringRepresentable {
    String getSerializedName();

    /** A codec writing each constant as its serialized name. */
    static <E extends Enum<E> & StringRepresentable> Codec<E> fromEnum(Supplier<E[]> values) {
        // Reads only names, unlike Minecraft's enum codec, which also uses ordinals in compressed
        // form.
        return Codec.STRING.comapFlatMap(name -> {
            for (E e : values.get())
                if (e.getSerializedName().equals(name)) return com.mojang.serialization.DataResult.success(e);
            return com.mojang.serialization.DataResult.error(() -> "Unknown value " + name);
        }, StringRepresentable::getSerializedName);
    }
}
