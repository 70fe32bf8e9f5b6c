package com.talsaro.yuebase.util;

import java.io.File;

public class DeleteFileUtils {
    /**
     * Deletes the file or folder at the path with everything in it; true when nothing is left.
     */
    public static boolean deleteFileList(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        // listFiles gives null for a plain file or a folder that cannot be read, so there is
        // nothing to recurse into.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // A child's result is ignored here: if any child is left, the folder's own delete
                // fails and reports it.
                delete(child);
            }
        }
        // A path that no longer exists counts as deleted.
        return file.delete() || !file.exists();
    }
}
