/*
 * Test helper: starts the tracking-server stand-in (stubs/tracking-server/start.sh) once per test
 * JVM on a free port, with SILENCED_TID in its silenced-tids setting, makes the JVM trust its
 * certificate, and keeps the event lines it prints.
 */
package com.dalnevel.android.tracking.sdk;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class TrackingServerProcess {

    static final String SILENCED_TID = "silenced-tid";

    /**
     * Every line the server prints after its ready line, appended by the pump thread and read by
     * the test thread, so all access synchronizes on the list itself; it is never cleared and
     * grows for the life of the JVM.
     */
    private static final List<String> lines = new ArrayList<>();
    /**
     * Non-null once a start has finished, which makes it the once-per-JVM guard; it is set last,
     * so a start that throws leaves it null and the next call tries again.
     */
    private static String url;

    static synchronized String start() throws Exception {
        if (url != null)
            return url;
        int port;
        // Binding port 0 lets the OS pick a free port; the socket is closed right away so the
        // server can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Errors are merged into the output stream so that start-up failures are echoed by the
        // loop below.
        ProcessBuilder builder = new ProcessBuilder("bash", "stubs/tracking-server/start.sh").redirectErrorStream(true);
        builder.environment().put("TRACKING_PORT", String.valueOf(port));
        builder.environment().put("TRACKING_SILENCED_TIDS", SILENCED_TID);
        final Process process = builder.start();
        // Stops the server when the test JVM exits; nothing else ever stops it.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        final BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line;
        // Lines before the ready line are echoed to the console and not kept; the server prints
        // "tracking server listening on ..." once it is bound.
        while ((line = reader.readLine()) != null && !line.contains("listening"))
            System.out.println(line);
        // Output ended before any ready line, meaning the process quit during start-up.
        if (line == null)
            throw new IllegalStateException("tracking server stand-in did not start");
        // Keeps reading the same reader after the ready line, so later event lines land in lines;
        // a read error simply ends the thread.
        Thread pump = new Thread(() -> {
            try {
                String next;
                while ((next = reader.readLine()) != null) {
                    synchronized (lines) {
                        lines.add(next);
                    }
                }
            } catch (Exception ignored) {
            }
        });
        // Daemon, so an open server pipe never keeps the JVM alive.
        pump.setDaemon(true);
        pump.start();
        System.setProperty("javax.net.ssl.trustStore", new File("stubs/tracking-server/localhost.p12").getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        url = "https://localhost:" + port;
        return url;
    }

    /** The server's event lines for tid so far. */
    static List<String> events(String tid) {
        List<String> found = new ArrayList<>();
        synchronized (lines) {
            for (String line : lines) {
                // The spaces on both sides keep one tid from matching another that starts with it:
                // tid "a" does not match a line with " tid=ab ".
                if (line.startsWith("event ") && line.contains(" tid=" + tid + " "))
                    found.add(line);
            }
        }
        return found;
    }

    /** Waits up to 20 s for count event lines for tid and returns them. */
    static List<String> awaitEvents(String tid, int count) throws InterruptedException {
        // Polls every 50 ms; after 20 s it returns whatever is there, which may be fewer than
        // count, and it can return more than count, so callers must check the size.
        long end = System.currentTimeMillis() + 20000;
        while (events(tid).size() < count && System.currentTimeMillis() < end)
            Thread.sleep(50);
        return events(tid);
    }

    static String path(String line) {
        // Takes the text between "path=" and " tid=": "event path=/event tid=t1 tick=5 ..." gives
        // "/event".
        return line.substring(line.indexOf("path=") + 5, line.indexOf(" tid="));
    }

    static JSONObject mxpara(String line) throws Exception {
        // mxpara is printed last, so everything after " mxpara=" (8 characters) is the JSON text.
        return new JSONObject(line.substring(line.indexOf(" mxpara=") + 8));
    }
}
