/*
 * Client-side entry point that only logs that it loaded; the @Environment marker limits it to the
 * client.
 */
package welrovia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class NovaShulkerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        NovaShulker.LOGGER.info("Nova Shulker Mod Client Initializer loaded.");
    }
}
