// Stand-in for LiteCommon's FileUtils (com.litesuits.common.io): empties a directory.
package com.litesuits.common.io;

import java.io.File;
import java.io.IOException;

public class FileUtils {
    /** Deletes everything inside the directory, keeping the directory itself. */
    public static void cleanDirectory(File directory) throws IOException {
        if (!directory.isDirectory()) {
            throw new IllegalArgumentException(directory + " is not a directory");
        }
        File[] files = directory.listFiles();
        if (files == null) {
            throw new IOException("Failed to list contents of " + directory);
        }
        for (File file : files) {
            if (file.isDirectory()) {
                cleanDirectory(file);
            }
            if (!file.delete()) {
                throw new IOException("Unable to delete " + file);
            }
        }
    }
}
