/*
 * Copies bundled asset files to local paths (verbatim, XOR-transformed byte by byte, or appended),
 * reads a text file into a string, and posts a local file as one multipart/form-data part over
 * HTTP. The two cover-aware copy methods share one flow: check the target, ensure its parent
 * directory through existsOrCreateDir, stream the asset in 1 KB chunks, and on an IOException
 * remove the partial target with deleteFile. readFile delegates to readToBuffer, and the
 * two-argument fileUpload delegates to the three-argument one with an empty prefix. Failures
 * become a false return or a logged stack trace, except in readFile and readToBuffer, which throw
 * IOException.
 */
package com.talsaro.sport.common.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.talsaro.sport.controller.account.AppInstance;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileUtils {

    public static boolean copyFromAssets(Context context, String assetsFileName, String desFile,
            boolean cover) {
        AssetManager asset = context.getAssets();
        InputStream is = null;
        FileOutputStream fos = null;
        byte[] buf = new byte[1024];
        int readLen;
        File f = null;
        File dir = null;
        try {
            f = new File(desFile);
            dir = f.getParentFile();
            // An existing target is left untouched and counted as success unless cover is true.
            // Otherwise the parent directory must exist or be creatable, so a bare file name with
            // no parent path makes getParentFile return null and the copy return false.
            if (f.exists() && !cover) {
                return true;
            } else if (!existsOrCreateDir(dir)) {
                return false;
            }
            is = asset.open(assetsFileName);
            fos = new FileOutputStream(desFile);
            while (true) {
                // read returns -1 at end of stream, which ends the loop. Only readLen bytes are
                // written because the last chunk is usually shorter than the buffer; for example,
                // a 2500-byte asset gives chunks of 1024, 1024 and 452.
                readLen = is.read(buf, 0, buf.length);
                if (readLen < 0) {
                    break;
                }
                fos.write(buf, 0, readLen);
            }
        } catch (IOException ex) {
            // Removes any partial output so that a later call with cover false does not treat it
            // as a finished copy.
            deleteFile(f);
            ex.printStackTrace();
            Log.e("tester", "copyFromAssets:", ex);
            return false;
        } finally {
            // Both streams are closed here on every path, including the early returns above where
            // they are still null.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Same flow as copyFromAssets, but each byte is XORed with 0x02 before writing, which flips
     * one bit; applying the same XOR again restores the input.
     */
    public static boolean copyFromAssetsSecret(Context context, String assetsFileName, String desFile, boolean cover) {
        AssetManager asset = context.getAssets();
        InputStream is = null;
        FileOutputStream fos = null;
        byte[] buf = new byte[1024];
        int readLen;
        File f = null;
        File dir = null;
        try {
            f = new File(desFile);
            dir = f.getParentFile();
            if (f.exists() && !cover) {
                return true;
            } else if (!existsOrCreateDir(dir)) {
                return false;
            }
            is = asset.open(assetsFileName);
            fos = new FileOutputStream(desFile);
            while (true) {
                readLen = is.read(buf, 0, buf.length);
                if (readLen < 0) {
                    break;
                }
                byte[] buf2 = new byte[1024];
                for(int i = 0; i < readLen;i++ )
                {
                    // The XOR works on bytes promoted to int, and the cast keeps the low 8 bits,
                    // so for example 0x41 becomes 0x43.
                    buf2[i] = (byte) (buf[i] ^ 0x02);
                }
                fos.write(buf2, 0, readLen);
            }
        } catch (IOException ex) {
            deleteFile(f);
            ex.printStackTrace();
            Log.e("tester", "copyFromAssets:", ex);
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Copies one byte per read/write call and does no parent-directory check. When append is true
     * the asset bytes go after any existing content of desFile instead of replacing it. Returns
     * true only when the whole stream was copied; any IOException, including a missing asset,
     * falls through to return false after the finally block closes the streams.
     */
    public static boolean copyAsset(Context context, String assetsFileName, String desFile, boolean append) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = context.getAssets().open(assetsFileName);
            outputStream = new FileOutputStream(new File(desFile),
                    append);
            int item;
            while ((item = inputStream.read()) != -1) {
                outputStream.write(item);
            }
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (outputStream != null)
                    outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean deleteFile(File file) {
        // A null file and a failed delete both give false.
        return file != null && file.delete();
    }

    public static boolean existsOrCreateDir(File dir) {
        if (dir == null) {
            return false;
        }
        // An existing path counts only if it is a directory, so a regular file with that name
        // gives false rather than being replaced; mkdirs also creates any missing ancestors.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    public static String readFile(String strFile) throws IOException {
        StringBuffer strBuffer = new StringBuffer();

        readToBuffer(strBuffer, strFile);

        return strBuffer.toString();
    }

    /**
     * readLine strips line terminators, so \r\n endings become \n, and every line, including the
     * last, ends with \n even if the file had no trailing newline.
     */
    public static void readToBuffer(StringBuffer buffer, String filePath)
            throws IOException {
        InputStream is = new FileInputStream(filePath);
        String line; // 用来保存每行读取的内容
        // InputStreamReader without a charset decodes with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        line = reader.readLine(); // 读取第一行
        while (line != null) { // 如果 line 为空说明读完了
            buffer.append(line); // 将读到的内容添加到 buffer 中
            buffer.append("\n"); // 添加换行符
            line = reader.readLine(); // 读取下一行
        }
        reader.close();
        is.close();
    }


    public static void fileUpload(String filePath, String urlStr) {
        fileUpload(filePath, urlStr, "");
    }

    /**
     * sufix starts the uploaded part's filename and is followed by AppInstance.uid(); null is
     * treated as empty.
     */
    public static void fileUpload(final String filePath, final String urlStr, String sufix) {
        if (sufix == null) {
            sufix = "";
        }
        final String filePrefix = sufix;
        // The same BOUNDARY must appear in the Content-Type header and in each delimiter line of
        // the body: the single part opens with --BOUNDARY and the body ends with --BOUNDARY--.
        String BOUNDARY = "*****"; // 分类标志
        String NEWLINE = "\r\n"; // 换行标志
        String PREFIX = "--"; // 前缀

        HttpURLConnection uc = null;
        try {
            FileInputStream is = null;

            File file = new File(filePath);
            is = new FileInputStream(file);

            URL url = new URL(urlStr);

            uc = (HttpURLConnection) url.openConnection();
            uc.setDoInput(true);
            uc.setDoOutput(true);
            uc.setUseCaches(false);

            uc.setRequestMethod("POST");
            uc.setRequestProperty("Connection", "Keep-Alive");
            uc.setRequestProperty("Charset", "UTF-8");
            uc.setRequestProperty("Content-Type",
                    "multipart/form-data;boundary=" + BOUNDARY);


            uc.setConnectTimeout(30 * 1000);
            uc.setReadTimeout(30 * 1000);

            DataOutputStream ds = new DataOutputStream(uc.getOutputStream());

            ds.writeBytes(PREFIX + BOUNDARY + NEWLINE);

            ds.writeBytes("Content-Disposition: form-data; name=\"log_file\";filename=\""
                    + filePrefix + AppInstance.uid() + "\"" + NEWLINE);

            ds.writeBytes(NEWLINE);
            // Each chunk is sized by what available() reports at that moment, capped at 2 MB (1024
            // * 2048 bytes).
            int BUFFER_SIZE = 1024 * 2048;

            int bufferSize = Math.min(is.available(), BUFFER_SIZE);
            byte[] buffer = new byte[bufferSize];
            int length = -1;
            length = is.read(buffer, 0, bufferSize);
            // The loop ends when read returns 0 or -1; a read of length 0 returns 0, which happens
            // once available() reports nothing left.
            while (length > 0) {
                try {
                    ds.write(buffer, 0, bufferSize);
                    bufferSize = Math.min(is.available(), BUFFER_SIZE);
                    length = is.read(buffer, 0, bufferSize);
                } catch (Throwable e) {
                    e.printStackTrace();
                    break;
                }
            }
            // The CRLF must come before the closing delimiter so it is not taken as part of the
            // file data.
            ds.writeBytes(NEWLINE);
            ds.writeBytes(PREFIX + BOUNDARY + PREFIX + NEWLINE);

            is.close();
            ds.flush();
            ds.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // uc is still null only when the failure came before openConnection, such as a missing
        // file or a malformed URL, so there is no response to read.
        if (uc == null)
            return;
        DataInputStream dis = null;
        try {
            // Asking for the input stream makes the connection fetch the server's response. The
            // body is not read, only closed, and an error status surfaces as an exception that is
            // just logged.
            dis = new DataInputStream(uc.getInputStream());
            dis.close();
        } catch (Throwable ex) {
            Log.e("Debug", "error: " + ex.getMessage(), ex);
        }
    }
}
