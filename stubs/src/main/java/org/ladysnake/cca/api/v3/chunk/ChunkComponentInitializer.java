// Stand-in for Cardinal Components API: org.ladysnake.cca.api.v3.chunk.ChunkComponentInitializer, written for this project.
package org.ladysnake.cca.api.v3.chunk;

public interface ChunkComponentInitializer {
    void registerChunkComponentFactories(ChunkComponentFactoryRegistry registry);
}
