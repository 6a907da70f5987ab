package com.welmeren.common.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * Returns a Unique Generated Installation Id that is based on a randomly generated UUID but written
 * to a local file in storage which guarantees this is the same id as long as the file is not removed.
 *
 * If the file is removed we get a new id. This must be kept in mind when using this identifier.
 *
 * It is also completely independent of other requirements such as sign-in etc.
 */
public class Installation {
    private static String cachedId = null;

    /**
     * Synchronized so concurrent first calls cannot both create the file with different ids.
     */
    public synchronized static String getId(Context context) {
        if (cachedId == null) {
            File installation = new File(context.getFilesDir(), "INSTALLATION");
            try {
                // The file is written once; later calls and restarts read the same id until the
                // file is deleted.
                if (!installation.exists()) {
                    writeInstallationFile(installation);
                }
                cachedId = readInstallationFile(installation);
            } catch (Exception e) {
                // I/O failures surface as unchecked exceptions, and cachedId stays null so the
                // next call retries.
                throw new RuntimeException(e);
            }
        }
        return cachedId;
    }

    private static String readInstallationFile(File installation) throws IOException {
        try (RandomAccessFile f = new RandomAccessFile(installation, "r")) {
            // Reads the whole file; an empty file gives an empty id.
            byte[] bytes = new byte[(int) f.length()];
            f.readFully(bytes);
            // Written and read with the platform default charset; a UUID string is ASCII, so it
            // round-trips.
            return new String(bytes);
        }
    }

    private static void writeInstallationFile(File installation) throws IOException {
        try (FileOutputStream out = new FileOutputStream(installation)) {
            String id = UUID.randomUUID().toString();
            out.write(id.getBytes());
        }
    }
}
