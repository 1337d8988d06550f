// Stand-in for Fabric's KeyBindingHelper: it keeps the registered bindings by translation key.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

import java.util.HashMap;
import java.util.Map;

public final class KeyBindingHelper {
    public static final Map<String, class_304> REGISTERED = new HashMap<>();

    public static class_304 registerKeyBinding(class_304 binding) {
        // Duplicates replace silently here; Fabric's helper throws.
        REGISTERED.put(binding.translationKey, binding);
        return binding;
    }
}
