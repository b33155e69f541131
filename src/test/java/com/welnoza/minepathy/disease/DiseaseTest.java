package com.welnoza.minepathy.disease;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.welnoza.minepathy.GameTest;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import java.util.Arrays;
import java.util.UUID;
import java.util.stream.Collectors;
import net.minecraft.class_3222;

/** Diseases made through the command with fixed stats (stability 1), so the rolls are known. */
abstract class DiseaseTest extends GameTest {
    static UUID create(String transmission, float strength, float transmissibility, float latency, String... effects) throws CommandSyntaxException {
        String list = Arrays.stream(effects).map(e -> "\"minepathy:" + e + "\"").collect(Collectors.joining(","));
        String m = run("minepathy diseases create {effects:[" + list + "],strength:" + strength + "f,transmissibility:" + transmissibility
                + "f,stability:1f,latency:" + latency + "f,transmission:\"" + transmission + "\",name:\"T\"}").get(0);
        return UUID.fromString(m.substring(m.lastIndexOf(' ') + 1));
    }

    /** Contracts and activates the disease, then ticks once so its effects apply. */
    static DiseasesComponent infect(class_3222 player, UUID uuid) {
        DiseasesComponent diseases = DiseasesComponent.get(player);
        diseases.contract(uuid);
        diseases.activateAll();
        tick(1);
        return diseases;
    }
}
