/*
 * Static file helpers for Android: copying asset trees and directories, recursive deletion,
 * whole-file text and JSON reads and writes, MD5 and SHA-1 hex digests, zip extraction, stream
 * copying with progress callbacks, and opening an APK install view. Most methods catch failures
 * and report them as false or null; copyFile, writeStreamToFile and getFileCharNum can throw.
 * delete and deleteDirectory recurse into each other. writeStreamToFile and the two-argument
 * writeStreamTo both funnel into the three-argument writeStreamTo, which closes both streams it is
 * given.
 */
package com.talsaro.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.litesuits.common.utils.HexUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONObject;

public class FileEx {
    // 极大值
    private static final long MAX_SKIP_COUNT = 1099511627776L;

    // 尝试把Asset下目录拷贝到目标目录中
    public static boolean copyAssetsToDir(final AssetManager assetMgr, String assetDir, final String dir, boolean overwriteExist) {
        boolean ret = false;
        String[] files;
        try {
            // If the asset listing fails, false is returned before any target directory is
            // created.
            files = assetMgr.list(assetDir);
        } catch (Throwable e) {
            return ret;
        }
        File outDir = new File(dir);
        if (!outDir.exists()) {
            if (!outDir.mkdirs())//Make the directory including any nonexistent parent dirs
                return ret;
        }

        for (String name : files) {
            try {
                if (name.contains(".")) { // a name with a dot is treated as a file
                    File outFile = new File(outDir, name);
                    // An existing file is deleted and rewritten when overwriteExist is set;
                    // otherwise it is skipped, and a skipped file still counts as success.
                    if (outFile.exists()) {
                        if (overwriteExist)
                            outFile.delete();
                        else
                            continue;
                    }
                    OutputStream out = null;
                    InputStream in = null;
                    try {
                        if (assetDir.length() != 0)
                            in = assetMgr.open(assetDir + "/" + name);
                        else
                            in = assetMgr.open(name);

                        out = new FileOutputStream(outFile);
                        byte[] buffer = new byte[1024];
                        int read = 0;
                        // Copies in 1024-byte chunks until read reports no more bytes.
                        while ((read = in.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                        }

                    } catch (Throwable e) {
                        e.printStackTrace();
                        // A failed copy returns false at once; the finally block still flushes and
                        // closes both streams, and files copied earlier stay on disk.
                        return false;
                    } finally {
                        if (out != null) {
                            out.flush();
                            out.close();
                        }
                        if (in != null) {
                            in.close();
                        }
                    }

                } else {// 继续遍历拷贝
                    // Names without a dot are treated as subdirectories and copied by a recursive
                    // call with the child asset path and a child target directory.
                    if (assetDir.length() == 0) {
                        // At the asset root, the child target is dir plus the name with no
                        // separator added, so a top-level dir must already end with one; for
                        // example "/data/x/" and "fonts" give "/data/x/fonts/".
                        copyAssetsToDir(assetMgr, name, dir + name + "/", overwriteExist);
                    } else {
                        copyAssetsToDir(assetMgr, assetDir + "/" + name, dir + "/" + name + "/", overwriteExist);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return false;
            }
        }
        ret = true;
        return ret;
    }

    /**
     * path must be an existing directory; listFiles returns null otherwise and the loop throws
     * NullPointerException.
     */
    public static void copyDir(File path, File destPath, boolean isCopyDir, boolean overwrite) {
        if (!destPath.exists()) destPath.mkdirs();
        for (File file : path.listFiles()) {
            // With isCopyDir false, subdirectories fall to the else branch and copyFile returns
            // false for them, so only top-level files are copied.
            if (file.isDirectory() && isCopyDir)
                copyDir(file, new File(destPath, file.getName()), isCopyDir, overwrite);
            else {
                File dest = new File(destPath, file.getName());
                // An existing destination is kept unless overwrite is set; an IOException on one
                // file is printed and the loop moves on.
                if (!dest.exists() || overwrite)
                    try {
                        copyFile(file, dest);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
        }
    }

    public static boolean copyFile(File source, File dest) throws IOException {
        if (!source.isFile()) return false;
        // An existing regular file at dest is deleted and recreated empty, while a directory at
        // dest makes the method return false.
        if (dest.exists()) {
            if (!dest.isFile()) return false;
            dest.delete();
            try {
                dest.createNewFile();
            } catch (IOException e) {
                // A createNewFile failure is rethrown; it is the only exception that leaves this
                // method.
                throw e;
            }
        }
        try {
            FileInputStream fin = null;
            FileOutputStream fout = null;
            try {
                fin = new FileInputStream(source);
                fout = new FileOutputStream(dest);
                byte buffer[] = new byte[1024];
                int hasRead = fin.read(buffer);
                while (-1 != hasRead) {
                    fout.write(buffer, 0, hasRead);
                    hasRead = fin.read(buffer);
                }
            } catch (FileNotFoundException fe) {
                fe.printStackTrace();
                return false;
            } finally {
                if (fin != null) {
                    fin.close();
                }
                if (fout != null) {
                    fout.close();
                }
            }
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    //根据路径删除指定的目录或文件，无论存在与否, 目录递归删除
    public static boolean delete(File file) {
        // Anything that is not a regular file goes to deleteDirectory, including a path that does
        // not exist; for such a path listFiles gives null and dir.delete() returns false.
        if (file.isFile()) return file.delete();
        else return deleteDirectory(file);
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @return 目录删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(File dir) {
        // 删除文件夹中的所有文件包括子目录
        File[] files = dir.listFiles();
        // Children are removed first because File.delete fails on a non-empty directory; the first
        // failing child aborts, which leaves earlier deletions done and dir in place.
        if (files != null) {
            for (File file : files) {
                if (!delete(file)) {
                    LogEx.w("delete " + file.getPath() + " failed");
                    return false;
                }
            }
        }

        // 删除当前目录
        return dir.delete();
    }

    /**
     * Empties dir but keeps the directory itself; it returns true when dir lists as null, and
     * false on the first failed child or any throwable.
     */
    public static boolean deleteDirectoryFile(File dir) {
        try {
            File[] listFiles = dir.listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    if (!delete(file)) {
                        LogEx.w("delete " + file.getPath() + " failed");
                        return false;
                    }
                }
                return true;
            }
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static String fileMD5(String inputFile) {
        MessageDigest digest = null;
        try {
            // Returns null if the platform has no MD5 implementation.
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        File f = new File(inputFile);
        // 将整个文件映射到内存后计算摘要
        FileInputStream in;
        // A missing or unreadable file returns null.
        try {
            in = new FileInputStream(new File(inputFile));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        FileChannel ch = in.getChannel();
        MappedByteBuffer byteBuffer;
        try {
            // The whole file is mapped at once; FileChannel.map rejects sizes over
            // Integer.MAX_VALUE. The mapping stays valid after the stream is closed.
            byteBuffer = ch.map(FileChannel.MapMode.READ_ONLY, 0, f.length());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The 16-byte MD5 digest of the mapped contents is passed to StrUtil.toHex for the
        // returned string.
        digest.update(byteBuffer);
        return StrUtil.toHex(digest.digest());
    }

    public static String getExternalVideoParentDir(Context context) {
        // The app's external files directory is used when external storage is mounted or is not
        // removable; otherwise the internal files directory is used. Both branches append the same
        // subfolder name.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            return context.getExternalFilesDir(null).getPath() + File.separator + "ai_coach_course_resource";
        } else {
            return context.getFilesDir().getPath() + File.separator + "ai_coach_course_resource";
        }
    }

    /**
     * Creates the folder on first use and returns it as a File.
     */
    public static File getExternalVideoPath(Context context) {
        File file = new File(getExternalVideoParentDir(context));
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 获取文件内容的字符数量
     *
     * @param file     文件
     * @param encoding 内部字符编码格式
     * @return 字符数
     */
    public static long getFileCharNum(File file, String encoding) throws Exception {
        long charNums = 0;
        try {
            FileInputStream fin = new FileInputStream(file);
            InputStreamReader reader = new InputStreamReader(fin, encoding);
            long skipped;
            while ((skipped = reader.skip(MAX_SKIP_COUNT)) > 0) {
                charNums += skipped;
            }
            reader.close();
        } catch (Exception e) {
            throw e;
        }
        return charNums;
    }

    /**
     * Reads available() bytes in a single read, decodes them with encoding and parses the result;
     * a missing file, an unknown encoding name or invalid JSON each print a trace and return null.
     */
    public static JSONObject jsonFromFile(File file, String encoding) {
        try {
            FileInputStream fin = new FileInputStream(file);
            int length = fin.available();
            byte[] buffer = new byte[length];
            fin.read(buffer);
            fin.close();
            String res = new String(buffer, encoding);
            return new JSONObject(res);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * From API 24 a content URI is built through FileProvider, whose authority is the package name
     * plus ".fileProvider" and must match a provider the app declares; older versions pass a file
     * URI. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the view.
     */
    public static void openApk(Context context, File file) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Missing parent directories are created and the file is overwritten, not appended; any
     * failure returns false without a trace.
     */
    public static boolean saveToFile(JSONObject jsonObject, File file, String encoding) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists())
            parent.mkdirs();
        try {
            FileOutputStream fout = new FileOutputStream(file);
            fout.write(jsonObject.toString().getBytes(encoding));
            fout.close();
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * hash url with sha1 and return it as hex, falls back to the url's hashCode on failure
     */
    public static String sha1DecodeUrl(String data) {
        try {
            // "SHA" selects SHA-1 in MessageDigest; the input bytes use the platform default
            // charset, and the digest is hex-encoded by HexUtil.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA");
            messageDigest.update(data.getBytes());
            StringBuffer strHexString = new StringBuffer(HexUtil.encodeHexStr(messageDigest.digest()));
            return strHexString.toString();
        } catch (Throwable throwable) {
            return String.valueOf(data.hashCode());
        }
    }

    /**
     * Same single-read approach as jsonFromFile, but returns the decoded text; any failure returns
     * null.
     */
    public static String stringFromFile(File file, String encoding) {
        try {
            FileInputStream fin = new FileInputStream(file);
            int length = fin.available();
            byte[] buffer = new byte[length];
            fin.read(buffer);
            fin.close();
            return new String(buffer, encoding);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 解压
     */
    public static boolean unzipFile(String spath, String toPath) {
        boolean ret = false;
        // A trailing separator is added so that toPath plus an entry name forms a child path; for
        // example "/sdcard/out" and "a/b.txt" give "/sdcard/out/a/b.txt".
        if (!toPath.endsWith(File.separator))
            toPath = toPath + File.separator;

        File tofile = new File(toPath);
        if (!tofile.exists()) {
            if (!tofile.mkdirs()) // Make the directory including any nonexistent parent dirs
                return ret;
        }

        ZipFile zipFile = null;
        InputStream input = null;
        OutputStream output = null;

        byte[] buffer = new byte[16 * 1024];

        try {
            zipFile = new ZipFile(spath);
            Enumeration<? extends ZipEntry> emu = ((ZipFile) zipFile).entries();
            // The canonical base keeps a trailing separator so that a sibling such as
            // "/sdcard/output" does not match the prefix "/sdcard/out/".
            String basePath = tofile.getCanonicalPath() + File.separator;
            while (emu.hasMoreElements()) {
                ZipEntry entry = emu.nextElement();
                // Entries under "__MACOSX" are skipped.
                if (entry.getName() == null
                        || entry.getName().startsWith("__MACOSX")) continue;
                String tofilepath = toPath + entry.getName();
                File to = new File(tofilepath);
                // skip entries that would land outside the target directory
                if (!to.getCanonicalPath().startsWith(basePath)) continue;
                // create a directory
                if (entry.isDirectory()) {
                    to.mkdirs();
                    continue;
                }
                input = zipFile.getInputStream(entry);
                // Parent folders are created when the archive has no directory entry for them.
                File parent = to.getParentFile();
                if (parent != null && !parent.exists())
                    parent.mkdirs();
                output = new FileOutputStream(to);

                int readLen = 0;
                while ((readLen = input.read(buffer, 0, buffer.length)) > 0)
                    output.write(buffer, 0, readLen);

                // Each stream is nulled after closing so the finally block closes only what an
                // exception left open.
                input.close();
                input = null;
                output.close();
                output = null;
                // True once any single file is written, unless a later entry fails.
                ret = true;
            }
        } catch (Throwable e) {
            // Any failure returns false even if earlier entries were written; those files stay on
            // disk.
            e.printStackTrace();
            ret = false;
        } finally {
            try {
                if (zipFile != null)
                    zipFile.close();
                if (input != null)
                    input.close();
                if (output != null)
                    output.close();

            } catch (Throwable e) {
            }
        }

        // An archive with no file entries, or only directory entries, returns false because ret is
        // set only after a file has been written.
        return ret;
    }

    /**
     * Delegates with no listener; both streams are closed by the callee.
     */
    public static boolean writeStreamTo(InputStream inputStream, OutputStream outputStream) {
        return writeStreamTo(inputStream, outputStream, null);
    }

    /**
     * Prepares dest the same way copyFile does; a FileOutputStream that cannot be opened, or any
     * copy error, returns false.
     */
    public static boolean writeStreamToFile(InputStream in, File dest) throws IOException {
        if (dest.exists()) {
            if (!dest.isFile()) return false;
            dest.delete();
            try {
                dest.createNewFile();
            } catch (IOException e) {
                throw e;
            }
        }
        try {
            return writeStreamTo(in, new FileOutputStream(dest));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The listener gets the running byte total on every eleventh chunk, since progress_check is
     * incremented before it is compared with 10; with full 1024-byte reads the first call comes at
     * 11264 bytes. No final call is made at the end, and both streams are closed in every case, so
     * callers must not reuse them.
     */
    public static boolean writeStreamTo(InputStream in, OutputStream out, StreamWriteProgressListener listener) {
        try {
            try {
                byte buffer[] = new byte[1024];
                int hasRead = in.read(buffer);
                long cur_wirte = 0;
                int progress_check = 0;
                while (-1 != hasRead) {
                    out.write(buffer, 0, hasRead);
                    cur_wirte += hasRead;
                    if (listener != null && ++progress_check > 10) {
                        listener.onWriteSizeChanged(cur_wirte);
                        progress_check = 0;
                    }
                    hasRead = in.read(buffer);
                }
            } catch (FileNotFoundException fe) {
                fe.printStackTrace();
                return false;
            } finally {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Appends to the file rather than overwriting it, and encodes with the platform default
     * charset because the writer is given none.
     */
    public static boolean saveToFile(final String text, File file) {
        boolean bSucc = false;
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
            bw.write(text.toCharArray());
            bSucc = true;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return bSucc;
    }

    /**
     * Same behaviour as the JSONObject overload: parent directories are created, the file is
     * overwritten, and any throwable returns false.
     */
    public static boolean saveToFile(JSONArray jsonArray, File file, String encoding) {
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists())
                parent.mkdirs();
            FileOutputStream fout = new FileOutputStream(file);
            fout.write(jsonArray.toString().getBytes(encoding));
            fout.close();
            return true;
        } catch (Throwable e) {
        }
        return false;
    }

    public interface StreamWriteProgressListener {
        /**
         * Receives the cumulative number of bytes written so far, not the size of the last chunk.
         */
        public void onWriteSizeChanged(long current_size);
    }
}
