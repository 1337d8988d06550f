// Stand-in for the game client: it starts the mod as Fabric Loader does, then plays the host from
// commands on standard input (look X Y Z, look, press KEY, tick, render X Y Z).
package net.minecraft.client.main;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2338;
import net.minecraft.class_286;
import net.minecraft.class_293;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_4184;
import net.minecraft.class_746;
import net.minecraft.class_9801;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Main {
    public static void main(String[] args) throws Exception {
        String modJson = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), StandardCharsets.UTF_8);
        // Only the first name in a string-form client array is started; Fabric Loader starts every
        // listed entrypoint.
        Matcher entrypoint = Pattern.compile("\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(modJson);
        if (!entrypoint.find()) throw new IllegalStateException("fabric.mod.json names no client entrypoint");
        ((ClientModInitializer) Class.forName(entrypoint.group(1)).getDeclaredConstructor().newInstance()).onInitializeClient();

        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                if (words[0].equals("look") && words.length == 1) {
                    client.field_1765 = new class_3965(class_239.class_240.field_1333, null);
                } else if (words[0].equals("look") && words.length == 4) {
                    client.field_1765 = new class_3965(class_239.class_240.field_1332, new class_2338(
                            Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])));
                } else if (words[0].equals("press") && words.length == 2) {
                    class_304 binding = KeyBindingHelper.REGISTERED.get(words[1]);
                    if (binding == null) System.out.println("unknown key: " + words[1]);
                    else binding.presses++;
                } else if (words[0].equals("tick") && words.length == 1) {
                    // Only END_CLIENT_TICK fires here; a real tick also fires START_CLIENT_TICK
                    // first.
                    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                } else if (words[0].equals("render") && words.length == 4) {
                    class_4184 camera = new class_4184(new class_243(
                            Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
                    // Only LAST fires, with a context that gives nothing but the camera.
                    WorldRenderEvents.LAST.invoker().onLast(() -> camera);
                    class_286.DRAWS.forEach(Main::print);
                    class_286.DRAWS.clear();
                } else {
                    System.out.println("cannot read: " + line);
                }
            } catch (NumberFormatException e) {
                System.out.println("cannot read: " + line);
            }
        }
    }

    private static void print(class_286.Draw draw) {
        float[] box = draw.buffer().box();
        class_9801.Vertex first = draw.buffer().vertices().get(0);
        System.out.printf("draw %s width %s vertices %d color %d %d %d %d box %s %s %s to %s %s %s%n",
                draw.buffer().mode() == class_293.class_5596.field_27378 ? "LINE_STRIP" : "TRIANGLE_FAN",
                draw.lineWidth(), draw.buffer().vertices().size(), first.red() & 0xFF, first.green() & 0xFF,
                first.blue() & 0xFF, first.alpha() & 0xFF, box[0], box[1], box[2], box[3], box[4], box[5]);
    }
}
