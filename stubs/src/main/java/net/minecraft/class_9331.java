// Stand-in for Minecraft: net.minecraft.component.ComponentType (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_9331<T> {
    Codec<T> method_57875();

    /** getPacketCodec: how a value crosses the network, null for a type with neither codec nor packet codec */
    class_9139<? super class_9129, T> method_57878();

    default Codec<T> method_57876() {
        Codec<T> codec = method_57875();
        if (codec == null) throw new IllegalStateException(this + " is not a persistent component");
        return codec;
    }

    default boolean method_57877() {
        return method_57875() == null;
    }

    static <T> class_9332<T> method_57873() {
        return new class_9332<>();
    }

    class class_9332<T> {
        private Codec<T> codec;
        private class_9139<? super class_9129, T> packetCodec;

        public class_9332<T> method_57881(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        public class_9332<T> method_57882(class_9139<? super class_9129, T> packetCodec) {
            this.packetCodec = packetCodec;
            return this;
        }

        /**
         * Does nothing in this stub, unlike Minecraft, where this makes the built type cache its
         * encoded values.
         */
        public class_9332<T> method_59871() {
            return this;
        }

        public class_9331<T> method_57880() {
            Codec<T> codec = this.codec;
            // With neither codec set, this leaves the packet codec null, where Minecraft's builder
            // fails instead.
            class_9139<? super class_9129, T> packetCodec = this.packetCodec != null || codec == null ? this.packetCodec : class_9135.method_56896(codec);
            return new class_9331<>() {
                @Override
                public Codec<T> method_57875() {
                    return codec;
                }

                @Override
                public class_9139<? super class_9129, T> method_57878() {
                    return packetCodec;
                }

                @Override
                public String toString() {
                    class_2960 id = class_7923.field_49658.method_10221(this);
                    return id == null ? "ComponentType[unregistered]" : id.toString();
                }
            };
        }
    }
}
