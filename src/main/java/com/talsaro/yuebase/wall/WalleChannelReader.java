package com.talsaro.yuebase.wall;

import android.content.Context;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the distribution channel written into the installed APK's signing block (entry id
 * 0x71777777, a JSON object with "channel"). Gives null when the APK has no such entry.
 */
public class WalleChannelReader {
    private static final int kChannelBlockId = 0x71777777;
    private static final int kEocdSignature = 0x06054b50;
    private static final String kBlockMagic = "APK Sig Block 42";

    public static String getChannel(Context context) {
        try {
            String value = readBlockValue(context.getApplicationInfo().sourceDir, kChannelBlockId);
            // optString with a null fallback gives null when the JSON has no "channel".
            return value == null ? null : new JSONObject(value).optString("channel", null);
        } catch (Throwable e) {
            return null;
        }
    }

    static String readBlockValue(String apkPath, int id) throws Exception {
        RandomAccessFile file = new RandomAccessFile(apkPath, "r");
        try {
            // This is -1 when no end record is found, and the check below then gives null.
            long cdOffset = centralDirectoryOffset(file);
            // The block needs at least its 24-byte footer plus the 8-byte size field in front of
            // it.
            if (cdOffset < 32) {
                return null;
            }
            // The footer sits right before the central directory: an 8-byte size, then the 16-byte
            // magic.
            ByteBuffer footer = read(file, cdOffset - 24, 24);
            long blockSize = footer.getLong();
            byte[] magic = new byte[16];
            footer.get(magic);
            // The size must cover at least the footer, and the block plus its leading size field
            // must fit before the central directory.
            if (!kBlockMagic.equals(new String(magic, "US-ASCII")) || blockSize < 24 || blockSize > cdOffset - 8) {
                return null;
            }
            // For example, with cdOffset 100000 and blockSize 4096, the block starts at 95896 and
            // the pairs at 95904. They run 4072 bytes and end where the footer starts.
            ByteBuffer pairs = read(file, cdOffset - blockSize - 8 + 8, (int) (blockSize - 24));
            // Each pair needs 12 bytes: an 8-byte length, then a 4-byte id.
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                // The length counts the id, so it is at least 4 and must fit what is left.
                // Otherwise the block is read as broken and the result is null.
                if (length < 4 || length > pairs.remaining()) {
                    return null;
                }
                int pairId = pairs.getInt();
                byte[] data = new byte[(int) (length - 4)];
                pairs.get(data);
                if (pairId == id) {
                    return new String(data, "UTF-8");
                }
            }
            return null;
        } finally {
            file.close();
        }
    }

    /**
     * Finds the end-of-central-directory record from the end of the file (it may be followed by a
     * comment of up to 64 KB) and gives the central directory's offset from it.
     */
    private static long centralDirectoryOffset(RandomAccessFile file) throws Exception {
        long length = file.length();
        // The end record takes 22 bytes and its comment up to 0xffff more. A shorter file is read
        // whole.
        int tail = (int) Math.min(length, 22 + 0xffff);
        ByteBuffer buf = read(file, length - tail, tail);
        // The search runs backwards from the last place a record could start, so the record
        // nearest the end wins.
        for (int pos = tail - 22; pos >= 0; pos--) {
            if (buf.getInt(pos) == kEocdSignature) {
                // The offset is at byte 16 of the record. The mask reads it as an unsigned 32-bit
                // value.
                return buf.getInt(pos + 16) & 0xffffffffL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws Exception {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        // Zip and signing-block numbers are little-endian.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
