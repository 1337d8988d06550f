// Stand-in for Fabric's WorldRenderContext: the camera.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_4184;

public interface WorldRenderContext {
    class_4184 camera();
}
