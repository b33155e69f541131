// Stand-in for Cardinal Components API: org.ladysnake.cca.api.v3.block.BlockComponentInitializer, written for this project.
package org.ladysnake.cca.api.v3.block;

public interface BlockComponentInitializer {
    void registerBlockComponentFactories(BlockComponentFactoryRegistry registry);
}
