// Stand-in for Cardinal Components API: org.ladysnake.cca.api.v3.entity.EntityComponentInitializer, written for this project.
package org.ladysnake.cca.api.v3.entity;

public interface EntityComponentInitializer {
    void registerEntityComponentFactories(EntityComponentFactoryRegistry registry);
}
