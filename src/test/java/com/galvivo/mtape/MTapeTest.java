/*
 * Runs net.minecraft.client.main.Main from target/classes in a child JVM, feeds it one script on
 * standard input and compares the lines it prints.
 */
package com.galvivo.mtape;

import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Drives the stand-in client, which starts the mod from fabric.mod.json, as a user would.
 */
class MTapeTest {
    /**
     * Closing standard input ends the client's read loop; left open, readAllBytes would wait
     * forever. Errors are merged so a failure shows any stack trace.
     */
    private static List<String> play(String... commands) throws IOException, InterruptedException {
        Process client = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", "target/classes", "net.minecraft.client.main.Main").redirectErrorStream(true).start();
        try (OutputStream in = client.getOutputStream()) {
            in.write(String.join("\n", commands).getBytes(StandardCharsets.UTF_8));
        }
        List<String> out = new String(client.getInputStream().readAllBytes(), StandardCharsets.UTF_8).lines().toList();
        assertEquals(0, client.waitFor(), String.join("\n", out));
        return out;
    }

    @Test
    void marksTheLookedAtBlockOnlyWhileOn() throws Exception {
        // The render before the toggle prints nothing; with the camera at 0.5 0 0 the block at 1 2
        // 3 starts at x 0.5; after a bare look nothing is drawn.
        assertEquals(List.of(
                "draw LINE_STRIP width 3.0 vertices 16 color 255 255 255 255 box 0.5 2.0 3.0 to 1.5 3.01 4.0",
                "draw TRIANGLE_FAN width 1.0 vertices 8 color 255 255 255 64 box 0.5 2.0 3.0 to 1.5 3.0 4.0",
                "draw TRIANGLE_FAN width 1.0 vertices 8 color 255 255 255 64 box 0.5 2.0 3.0 to 1.5 3.0 4.0"),
                play("look 1 2 3", "tick", "render 0 0 0", "press key.mtape.toggle", "tick", "render 0.5 0 0",
                        "look", "tick", "render 0 0 0"));
    }

    @Test
    void measuresFromTheOriginAndMarksIt() throws Exception {
        // Toggle and origin are pressed before the first tick, which handles toggle first, so the
        // origin lands on 0 0 0. Index 5 follows the looked-at block's three draws.
        List<String> out = play("press key.mtape.toggle", "look 0 0 0", "press key.mtape.origin", "tick",
                "look 3 4 0", "tick", "render 0 0 0");
        assertEquals(List.of("actionbar: 0, 0, 0 (Dist: 0.000)", "actionbar: 3, 4, 0 (Dist: 5.000)"), out.subList(0, 2));
        assertEquals("draw LINE_STRIP width 3.0 vertices 16 color 255 64 64 255 box 0.0 0.0 0.0 to 1.0 1.01 1.0",
                out.get(5));
    }

    @Test
    void selectsAndDeselectsBlocksAndStopsWhenTurnedOff() throws Exception {
        // The block is deselected, reselected, then the tape is turned off, so the last render
        // prints nothing though a block stays selected.
        List<String> out = play("press key.mtape.toggle", "look 2 0 0", "press key.mtape.select", "tick",
                "look", "tick", "render 0 0 0", "look 2 0 0", "press key.mtape.select", "tick", "press key.mtape.select",
                "tick", "press key.mtape.toggle", "tick", "render 0 0 0");
        assertEquals(List.of(
                "draw LINE_STRIP width 2.0 vertices 16 color 64 255 64 255 box 2.35 0.35 0.35 to 2.65 0.65 0.65",
                "draw TRIANGLE_FAN width 1.0 vertices 8 color 64 255 64 64 box 2.35 0.35 0.35 to 2.65 0.65 0.65",
                "draw TRIANGLE_FAN width 1.0 vertices 8 color 64 255 64 64 box 2.35 0.35 0.35 to 2.65 0.65 0.65"), out);
    }

    @Test
    void reportsLinesItCannotReadAndGoesOn() throws Exception {
        // 5 5 5 as both origin and block gives 0, 0, 0, so the message shows the offset from the
        // origin.
        assertEquals(List.of("unknown key: key.mtape.nothing", "cannot read: look a b c", "cannot read: jump",
                "actionbar: 0, 0, 0 (Dist: 0.000)"),
                play("press key.mtape.nothing", "look a b c", "jump", "press key.mtape.toggle", "look 5 5 5",
                        "press key.mtape.origin", "tick"));
    }
}
