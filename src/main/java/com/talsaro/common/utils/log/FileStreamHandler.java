/*
 * Each published record is flushed straight to disk, so the size check that follows it sees the
 * record. Rotation closes the stream, shifts the numbered files up by one index and reopens
 * log_0.txt empty.
 */
package com.talsaro.common.utils.log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

/**
 * Writes log records to "log_0.txt" in a folder. When that file passes the size limit it becomes
 * "log_1.txt", and so on; the oldest of count files is dropped.
 */
public class FileStreamHandler extends StreamHandler {
    private final File dir;
    private final long limit;
    private final int count;
    private File current;

    public FileStreamHandler(String dirPath, int limit, int count, boolean append) throws java.io.IOException {
        this.dir = new File(dirPath);
        this.limit = limit;
        // At least one file is kept; with count 1, rotation just deletes log_0.txt and starts it
        // again.
        this.count = Math.max(1, count);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new java.io.IOException("can't create " + dirPath);
        }
        current = fileAt(0);
        setOutputStream(new FileOutputStream(current, append));
    }

    private File fileAt(int index) {
        return new File(dir, "log_" + index + ".txt");
    }

    @Override
    public synchronized void publish(LogRecord record) {
        super.publish(record);
        flush();
        // The check runs after the write, so a file can end over the limit by the size of its last
        // record.
        if (current.length() > limit) {
            rotate();
        }
    }

    private void rotate() {
        try {
            close();
            fileAt(count - 1).delete();
            // Going from the highest index down frees each target name before a file moves into
            // it: with count 3, log_2 is deleted, log_1 becomes log_2, and log_0 becomes log_1.
            for (int i = count - 2; i >= 0; i--) {
                File f = fileAt(i);
                if (f.exists()) {
                    f.renameTo(fileAt(i + 1));
                }
            }
            current = fileAt(0);
            setOutputStream(new FileOutputStream(current, false));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
