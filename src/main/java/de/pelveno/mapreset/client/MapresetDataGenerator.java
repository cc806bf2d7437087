/*
 * Fabric data-generation entrypoint, loaded only in the client environment, that creates one pack
 * when data generation runs.
 */
package de.pelveno.mapreset.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class MapresetDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fdg) {
        // No providers are added to the returned pack here.
        fdg.createPack();
    }
}
