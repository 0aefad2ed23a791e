/*
 * Lets Robolectric tests run the app against a local Python backend process. start stops any
 * earlier backend, writes the edited sample data to target/backend-data.json, launches the script,
 * records its pid in target/backend.pid and waits for its ready line. Tests then call idleUntil to
 * pump the main looper until a reply has landed, and data to read what the backend saved. The two
 * files in target are the state shared between calls and across runs.
 */
package com.torlanex.jlongg;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.RuntimeEnvironment;

/**
 * Runs the backend stand-in (stubs/backend/backend.py) on this machine, at the address the app's
 * setting names, with a fresh copy of the sample data. One runs at a time; it stops with the JVM.
 */
public final class Backend {
    private static final File DATA = new File("target/backend-data.json");
    /**
     * Kept on disk, so stop can find a backend left running by an earlier JVM.
     */
    private static final File PID = new File("target/backend.pid");

    public static void start() throws Exception {
        start(data -> { });
    }

    /**
     * Starts the backend on the sample data as edit leaves it.
     */
    public static void start(Consumer<JsonObject> edit) throws Exception {
        stop();
        JsonObject data = JsonParser.parseString(Files.readString(new File("stubs/backend/sample-data.json").toPath())).getAsJsonObject();
        edit.accept(data);
        Files.writeString(DATA.toPath(), data.toString());
        // The port is the URL's explicit port; Uri.getPort gives -1 when the URL names none.
        Uri address = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.backend_base_url));
        // Merging stderr into stdout lets a start-up error show up as the line reported in the
        // exception.
        Process process = new ProcessBuilder("python3", "stubs/backend/backend.py", "--port", String.valueOf(address.getPort()),
                "--data", DATA.getPath(), "--exit-on-stdin-close").redirectErrorStream(true).start();
        Files.writeString(PID.toPath(), String.valueOf(process.pid()));
        // Blocks until the first output line, so start returns only after the backend has printed
        // it or ended; null means the process closed its output first.
        String line = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
        if (line == null || !line.startsWith("backend listening")) {
            throw new IllegalStateException("backend did not start: " + line);
        }
    }

    /**
     * The backend's data as its POST calls left it.
     */
    public static JsonObject data() {
        try {
            return JsonParser.parseString(Files.readString(DATA.toPath())).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Runs the main looper until done holds: replies arrive on the io thread, then post to the main looper.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Checks done before each round, fails once 5000 ms have passed and sleeps 20 ms between
        // rounds, so there are about 250 rounds at most.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the backend's reply");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Stops the backend that runs (if any), so that requests to it fail.
     */
    public static void stop() throws IOException {
        if (PID.exists()) {
            // The pid file can outlive its process and the number can be reused, so only a process
            // whose command line mentions backend.py is stopped; a process that no longer exists
            // is skipped.
            ProcessHandle.of(Long.parseLong(Files.readString(PID.toPath()).trim()))
                    .filter(old -> old.info().commandLine().orElse("").contains("backend.py"))
                    .ifPresent(Backend::stop);
        }
    }

    private static void stop(ProcessHandle process) {
        process.destroy();
        // Waiting for the exit frees the port before start launches the next backend.
        process.onExit().join();
    }
}
