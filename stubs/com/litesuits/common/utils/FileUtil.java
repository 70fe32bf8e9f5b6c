// Stand-in for LiteCommon's FileUtil (com.litesuits.common.utils): copies a file through file channels.
package com.litesuits.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FileUtil {
    /** Copies source to target; a failure is printed, not thrown. */
    public static void fileChannelCopy(File source, File target) {
        try (FileInputStream in = new FileInputStream(source);
             FileOutputStream out = new FileOutputStream(target);
             FileChannel inChannel = in.getChannel();
             FileChannel outChannel = out.getChannel()) {
            long size = inChannel.size();
            for (long pos = 0; pos < size; ) {
                pos += inChannel.transferTo(pos, size - pos, outChannel);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
