/*
 * Root detection for the privileged flag of the activation record.
 */
package com.dalnevel.android.tracking.separate;

import android.os.Build;

import java.io.File;

public class Checker {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su",
            "/data/local/xbin/su", "/su/bin/su"};

    /** True where an su binary stands in one of the usual paths or the build is signed with test keys. */
    public static boolean isRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys"))
            return true;
        for (String path : SU_PATHS) {
            if (new File(path).exists())
                return true;
        }
        return false;
    }
}
