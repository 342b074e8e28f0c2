/*
 * Makes the MCID: a random id kept in a file on external storage, so that later calls, and other
 * apps' copies of the SDK, get the same id back. Called only with WRITE_EXTERNAL_STORAGE granted.
 */
package com.dalnevel.android.tracking.separate;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public class Generator {

    private static final String MCID_FILE = ".maxent/mcid";

    public String generate() {
        File file = new File(Environment.getExternalStorageDirectory(), MCID_FILE);
        try {
            if (file.exists()) {
                String stored = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
                if (!stored.isEmpty())
                    return stored;
            }
            String mcid = UUID.randomUUID().toString();
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), mcid.getBytes(StandardCharsets.UTF_8));
            return mcid;
        } catch (IOException e) {
            return null;
        }
    }
}
