/*
 * Wraps Android storage access: copying directory trees, saving images and files into shared
 * MediaStore collections, resolving app-private and public storage paths, checking for an image by
 * name, decoding bitmaps from content Uris and sharing a file through FileProvider. Most save
 * methods follow one sequence: fill ContentValues with DISPLAY_NAME, a location and MIME_TYPE,
 * insert into a collection to get a row Uri, then open an output stream on that Uri and write the
 * bytes. The location is RELATIVE_PATH on API 30+ and the DATA column below that. Returned path
 * strings are assembled from Environment pieces and the requested name, not read back from the
 * inserted row.
 */
package com.talsaro.common.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Size;

import androidx.core.content.FileProvider;

import com.talsaro.common.uibase.ShadowApp;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Every member is static and the only state is the constants below, so the methods can be called
 * in any order.
 */
public class AndroidRComp {
 
    public static final String TAG = "AndroidRComp";
    public static final String TEMP_IMAGE = "tempImage";
    public static final String LIC = "lic";
    public static final String TALSARO_DIR = "talsaro";
    /**
     * These hold Environment's directory names, such as "DCIM" or "Download". They serve both as
     * RELATIVE_PATH prefixes for MediaStore and as folder names when absolute paths are built.
     */
    public static final String DCIM = Environment.DIRECTORY_DCIM;
    public static final String MOVIES = Environment.DIRECTORY_MOVIES;
    public static final String PICTURES = Environment.DIRECTORY_PICTURES;
    public static final String DOWNLOADS = Environment.DIRECTORY_DOWNLOADS;

    //复制整个文件夹的内容到新目录
    public static boolean copyFolder(String oldPath, String newPath) {
        // Copies the regular files of one level byte by byte and recurses into subdirectories. The
        // first exception stops the whole walk and returns false, and files already copied are
        // left in place.
        try {
            (new File(newPath)).mkdirs();
            File sourceDir = new File(oldPath);
            // list() yields bare names, so each entry is joined back onto oldPath below.
            String[] file = sourceDir.list();
            File temp = null;
            for (int i = 0; i < file.length; i++) {
                //万一带/
                if (oldPath.endsWith(File.separator)) {
                    // Checking for a trailing separator makes "a/" and "a" with entry "b" both
                    // resolve to "a/b".
                    temp = new File(oldPath + file[i]);
                } else {
                    temp = new File(oldPath + File.separator + file[i]);
                }
                if (temp.isFile()) {
                    //这是输入
                    FileInputStream fis = new FileInputStream(temp);
                    //FileOutputStream不会自动建文件夹
                    FileOutputStream output = new FileOutputStream(newPath + "/" + (temp.getName()).toString());
                    // Each pass writes only len bytes, because the last read usually fills just
                    // part of the 5 KB buffer.
                    byte[] buffer = new byte[1024 * 5];
                    //读到多少个字节
                    int len;
                    //读到末尾返回-1
                    while ((len = fis.read(buffer)) != -1) {
                        output.write(buffer, 0, len);
                    }
                    output.flush();
                    output.close();
                    fis.close();
                }
                if (temp.isDirectory()) {
                    // The nested call begins with mkdirs on its own newPath, so the subdirectory
                    // exists before its files are written.
                    copyFolder(oldPath + "/" + file[i], newPath + "/" + file[i]);
                }
            }
            return true;
        } catch (Exception e) {
            System.out.println("复制整个文件夹内容操作出错");
            e.printStackTrace();
            return false;
        }
    }
 
    //复制图片以及视频的到公有共享目录
    public static boolean copyPrivateToDcim(Context context, String orgFilePath, String fileName) {
        // Returns true only after the source exists, an insert Uri came back and every chunk was
        // copied without an IOException.
        try {
            //应用目录 路径   ；
            File privateFile = new File(orgFilePath);
            if (!privateFile.exists()) {
                // A missing source file returns false here, as do a null insert URI and any
                // exception later on.
                return false;
            }
            // The input stream is opened before the insert, so the finally block and the null-Uri
            // branch both close it.
            InputStream inputStream = new FileInputStream(privateFile);
            //新建文件的附加内容
            ContentValues values = new ContentValues();
            //文件名称
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            //安卓版本
            if (Build.VERSION.SDK_INT > 29) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, DCIM + "/Camera");
            } else {
                values.put(MediaStore.Images.Media.DATA,
                        Environment.getExternalStoragePublicDirectory(PICTURES).getPath());
            }
 
            // insertItem,获取此目录下的uri；
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG");
            // insert creates the MediaStore row and returns its Uri, or null when the provider
            // refuses the values.
            Uri insetUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Log.e(TAG, "saveSignImage" + insetUri);
            if (insetUri != null) {
                // try-with-resources closes the output stream first, then finally closes the input
                // stream.
                try (OutputStream outputStream = context.getContentResolver().openOutputStream(insetUri)) {
                    if (orgFilePath != null) {
                        byte[] bytes = new byte[4069];
                        int j = 0;
                        while ((j = inputStream.read(bytes)) != -1) {
                            outputStream.write(bytes, 0, j);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                } finally {
                    inputStream.close();
                }
            } else {
                inputStream.close();
                return false;
            }
            // This path is only logged; the caller gets the boolean.
            String path = Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + fileName + ".jpg"; // jpg 是mime_type
            Log.d(TAG, "path:" + path);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
 
    public static boolean createDir(String dirName, Context context) {
        //public_base_path
        Uri rootUri = MediaStore.Files.getContentUri("external");
        Uri resultUri;
        ContentValues values = new ContentValues();
        String dirPath = DOWNLOADS + File.separator + TALSARO_DIR + File.separator + dirName;
        values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, dirPath);// tip:不能使用absolutely
        values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, dirName);
        // TITLE gets the full relative path, while DISPLAY_NAME gets only the last segment.
        values.put(MediaStore.Files.FileColumns.TITLE, dirPath);
        // Inserting into the Files collection with a RELATIVE_PATH makes MediaStore create the
        // Download/talsaro/<dirName> directory chain. The result is true only when a row URI came
        // back.
        resultUri = context.getContentResolver().insert(rootUri, values);// 这一部即创建出了 dir
        Log.d(TAG, "createDir resultUri:" + resultUri);
        return resultUri != null;
    }
 
    /**
     * On API 30+ dirName is appended to "Pictures" with no separator, so a subfolder needs a
     * leading slash in dirName: "/shots" gives "Pictures/shots".
     */
    public static boolean createDirInPic(String dirName, Context context) {
        //文件名称
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, dirName);
        //安卓版本
        if (Build.VERSION.SDK_INT > 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, PICTURES + dirName);
        } else {
            values.put(MediaStore.Images.Media.DATA,
                    Environment.getExternalStoragePublicDirectory(PICTURES).getPath());
        }
 
        // insertItem,获取此目录下的uri；
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG");
        Uri insetUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Log.e(TAG, "createDirInPic" + insetUri);
        // True is returned whatever insert gave back; insetUri is only logged.
        return true;
    }
 
    /**
     * Writes the bitmap as a JPEG at quality 90 into Download/talsaro/ under fileName + fileType.
     * It returns "" only when the insert fails. A write that throws is logged, and the path is
     * still returned.
     */
    public static String createFile(String fileName, Context context, String fileType, Bitmap bitmap) {
        String pathResult = "";
        Uri rootUri = MediaStore.Files.getContentUri("external");
        Uri resultUri;
        ContentValues values = new ContentValues();
 
        //公共目录
        String dirPath = DOWNLOADS + "/" + TALSARO_DIR + "/" + fileName;
 
        // MediaStore accepts only a relative path here, e.g. "Download/talsaro/". An absolute path
        // is rejected.
        values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, DOWNLOADS + "/" + TALSARO_DIR + "/");// tip:不能使用absolutely
        // With fileName "scan" and fileType ".jpg", the row is named "scan.jpg" and the method
        // returns "<external root>/Download/talsaro/scan.jpg".
        values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, fileName + fileType);
        values.put(MediaStore.Files.FileColumns.TITLE, dirPath);
 
        resultUri = context.getContentResolver().insert(rootUri, values);// 这一部即创建出了 dir
 
        Log.d(TAG, "createDir resultUri:" + resultUri);
        if (resultUri == null) {
            return pathResult;
        }
 
        try {
            // When openOutputStream yields null, nothing is written, yet the path below is still
            // returned.
            OutputStream out = context.getContentResolver().openOutputStream(resultUri);
            if (out != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The path is built from the requested name, not resolved from resultUri.
        pathResult = Environment.getExternalStorageDirectory() + "/" + DOWNLOADS + "/" + TALSARO_DIR + "/" + fileName + fileType;
 
        Log.d(TAG, "pathResult:" + pathResult);
        return pathResult;
    }
 
    public static boolean deleteFile(Uri uri, Context context) {
        // The count of deleted rows is ignored, so the method reports true even when nothing
        // matched.
        context.getContentResolver().delete(uri, null, null); // 删除
        return true;
    }
 
    public static Bitmap getBitmapFromUri(Context context, Uri uri) throws IOException {
        // The file is opened read-only. BitmapFactory returns null for data it cannot decode, and
        // that null is passed straight back.
        ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        // The descriptor is closed only after decoding, since the decoder reads through it.
        parcelFileDescriptor.close();
        return image;
    }
 
    public static String getPrivateDir(String dir) {
        File file = AndroidRComp.getPrivateFile(dir);
        return file.toString();
    }
 
    /**
     * Below KITKAT this returns the internal files dir and ignores dir. Otherwise it uses the
     * app-specific external dir for dir and falls back only when that is null.
     */
    public static File getPrivateFile(String dir) {
        File tmpDir;
 
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT)
            return ShadowApp.context().getFilesDir();
 
        tmpDir = ShadowApp.context().getExternalFilesDir(dir);
 
        if (tmpDir == null) {
            // The fallback chain is the external files root, then the internal files dir. Example:
            // dir "logs" with no external storage gives "<filesDir>/logs".
            File file = ShadowApp.context().getExternalFilesDir(null);
 
            if (file == null) file = ShadowApp.context().getFilesDir();
 
            tmpDir = new File(file, dir == null ? "" : dir);
 
            // mkdir creates just this one level; the parent from the fallback already exists.
            if (!tmpDir.exists()) tmpDir.mkdir();
        }
 
        return tmpDir;
    }
 
    public static String getPublicPath(String directoryType) {
        // A null type is turned into "", which resolves to the root of shared external storage.
        File file = getSdCardExternalFile(directoryType == null ? "" : directoryType);
        return file.getPath();
    }
 
    // 公用路经，会根据应用删除而产生残留
    public static String getPublicDcimImagePath() {
        // These helpers end with a separator so callers can append a file name directly, e.g.
        // "<external root>/DCIM/".
        return String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + Environment.DIRECTORY_DCIM + File.separator;
    }
 
    public static String getRecordVideoPath() {
        // This is built through getExternalStoragePublicDirectory rather than by joining strings,
        // and ends in "/" like the others.
        return Environment.getExternalStoragePublicDirectory(MOVIES) + "/";
    }
 
    public static String getPublicMoviesPath() {
        return String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + Environment.DIRECTORY_MOVIES + File.separator;
    }
 
    public static String getPublicPicImagePath() {
        return String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + Environment.DIRECTORY_PICTURES + File.separator + TALSARO_DIR + File.separator;
    }
 
    public static File getSdCardExternalFile(String directoryType) {
        return Environment.getExternalStoragePublicDirectory(directoryType);
    }
 
    // 将 assets 中的文件写入媒体库
    private static String insertMediaFile(Uri volumeUri, Context context, String mimeType, String displayName,
                                          String description, String saveFileName, String relativePath) {
        // Copies the asset saveFileName into a new row at relativePath in volumeUri. It returns
        // the row Uri as a string, or null when the insert fails.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, description);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
 
        ContentResolver contentResolver = context.getContentResolver();
        Uri item = null;
        try {
            item = contentResolver.insert(volumeUri, values);
            if (item == null) {
                return null;
            }
            byte[] buffer = new byte[1024];
            // The "w" descriptor is wrapped in a FileOutputStream, so the asset bytes go straight
            // into the media file.
            ParcelFileDescriptor pdf = contentResolver.openFileDescriptor(item, "w");
            FileOutputStream fos = new FileOutputStream(pdf.getFileDescriptor());
            InputStream inputStream = context.getResources().getAssets().open(saveFileName);
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
        } catch (Exception e) {
            Log.w(TAG, "Failed to insert media file");
            // On any failure after the insert, the half-written row is deleted so no empty entry
            // stays in the collection.
            if (item != null) {
                contentResolver.delete(item, null, null);
                item = null;
            }
        }
        return item == null ? null : item.toString();
    }
 
    public static boolean isAndroidR() {
        // True for API 30 and above.
        if (Build.VERSION.SDK_INT > 29) {
            return true;
        }
        return false;
    }
 
    /**
     * Query for the existence of a file by Name.
     */
    public static boolean isExsitFile(Context context, String fileName) {
        // Matches DISPLAY_NAME exactly, within the Images collection only.
        String[] whereArgs = new String[]{fileName};
        String[] projection = new String[]{MediaStore.Files.FileColumns._ID};
        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;// 同样，Downloads中改为MediaStore.Downloads.EXTERNAL_CONTENT_URI
        // 根据 FileColumns.DISPLAY_NAME 查找
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(queryUri, projection, MediaStore.Files.FileColumns.DISPLAY_NAME + "=?"
                , whereArgs, null);
        if (cursor != null && cursor.moveToFirst()) {
            // The id and the Uri built from it are used only for logging; finding any row is
            // enough to return true.
            long id = cursor.getLong(0);
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            //   getLong(int columnIndex) ， 通过给定的列Index获取long型数值
            Uri uriQuery = ContentUris.withAppendedId(uri, id);
            Log.d(TAG, "isExsit queryUri:" + uriQuery);
            cursor.close();
            return true;
        }
        return false;
    }
 
    public static boolean isSDCardMount() {
        String state = Environment.getExternalStorageState();
        // Any state other than MEDIA_MOUNTED, such as a read-only mount, gives false.
        return state.equals(Environment.MEDIA_MOUNTED);
    }
 
    public static boolean isSandBoxMode() {
        // True only on API 29+ while the app still has legacy external storage access. Below 29 it
        // is always false.
        if (Build.VERSION.SDK_INT >= 29) {
            if (Environment.isExternalStorageLegacy()) {
                Log.w(TAG, "isSandBoxMode true");
                return true;
            } else {
                Log.w(TAG, "isSandBoxMode false");
                return false;
            }
 
        }
        return false;
    }
 
    // 从系统目录中查找图片，获取图片所有路径
    public static void loadPhotoFiles(Context context) {
        Log.w(TAG, "loadPhotoFiles");
        // 第一个参数代表从系统多媒体中查询图片，第二个参数表示要查询的列，第三四个则是查询条件，最后一个则是对查询结果进行排序的
        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Only the _ID column is fetched, because each row's Uri is rebuilt from it.
        Cursor cursor = context.getContentResolver().query(queryUri, new String[]{MediaStore.Images.Media._ID},
                null, null, null);
        // 通过 MediaStore.Images.Media.EXTERNAL_CONTENT_URI，获取的uri 其 authority 为 media，且path为 external/images/media/25
        Log.w(TAG, "cursor size:" + cursor.getCount());
 
        // moveToNext starts before the first row, so each image is visited once.
        while (cursor.moveToNext()) {
            // 从 cursor 中获取到的是当前 uri 的 last path segment as long；  所以当前id为25的uri string为external/images/media/25
            Uri photoUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID)));//输出格式为 content://media/external/images/media/"+IdAux
            Log.w(TAG, "photoUri:" + photoUri);
 
            try {
                // Each image is decoded in full and the bitmap is discarded; only the Uri reaches
                // the log.
                getBitmapFromUri(context, photoUri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
 
    private static void saveBitmapToFile(Context context, Bitmap bitmap, String path, String ext) {
        // insertImage takes a title and a description, so path is stored as the title and ext as
        // the description.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, path, ext);
    }
 
    /**
     * Returns the DCIM/Camera path whenever no exception occurs, even if insert returned null, and
     * "" after an exception. Example: signName "sig01" returns "<external
     * root>/DCIM/Camera/sig01.jpg".
     */
    public static String saveImageToMedia(String signName, Bitmap image, Context context) {
        //文件名称
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, signName);
            //安卓版本
            if (Build.VERSION.SDK_INT > 29) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, DCIM + "/Camera");
            } else {
                values.put(MediaStore.Images.Media.DATA,
                        Environment.getExternalStoragePublicDirectory(PICTURES).getPath());
            }
 
            // insertItem,获取此目录下的uri；
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG");
            Uri insetUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Log.e(TAG, "saveSignImage" + insetUri);
            if (insetUri != null) {
                OutputStream out = context.getContentResolver().openOutputStream(insetUri);
                if (out != null) {
                    image.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.flush();
                    out.close();
                }
            }
            String path = Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + signName + ".jpg"; // jpg 是mime_type
            Log.d(TAG, "path:" + path);
            return path;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
 
    public static String saveImageToPic(String signName, Bitmap image, Context context, String moreDir) {
        //文件名称
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, signName);
            // A null moreDir becomes "", so RELATIVE_PATH is just "Pictures" and the image lands
            // directly in Pictures.
            if (moreDir == null) {
                moreDir = "";
            }
            //安卓版本
            if (Build.VERSION.SDK_INT > 29) {
                // moreDir is appended without a separator, so it needs its own leading slash, e.g.
                // "/talsaro".
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, PICTURES + moreDir);
            } else {
                values.put(MediaStore.Images.Media.DATA,
                        Environment.getExternalStoragePublicDirectory(PICTURES).getPath());
            }
 
            // insertItem,获取此目录下的uri；
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG");
            Uri insetUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Log.e(TAG, "saveSignImage" + insetUri);
            if (insetUri != null) {
                OutputStream out = context.getContentResolver().openOutputStream(insetUri);
                if (out != null) {
                    image.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.flush();
                    out.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The path is rebuilt from the same pieces and returned even when the insert or the write
        // failed. It uses the normalized moreDir.
        String path = Environment.getExternalStorageDirectory() + "/" + PICTURES + moreDir + "/" + signName + ".jpg"; // jpg 是mime_type
        Log.d(TAG, "path:" + path);
        return path;
    }
 
    public static void shareByFileProvider(Context context, String authority, File file) {
        //应用间数据共享，FileProvider是 androidx.core.content.FileProvider
        //！！！通过FileProvider创建一个 content://URI，拥有权限去分享到文件应用；
        Uri uri = FileProvider.getUriForFile(context, authority, file); // 根据自己项目配置authorities
        if (uri != null) {
            // 跳转到分享页面
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The read grant lets the receiving app open the content Uri for this share only.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type comes from the provider's answer for this Uri.
            shareIntent.setDataAndType(uri, context.getContentResolver().getType(uri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            context.startActivity(Intent.createChooser(shareIntent, "file share"));
        }
    }
 
    // android q以上外部存储无法通过绝对路径访问。
    public static Bitmap getBitmapFromUri(Context context, int thumbnailID) throws IOException {
        Uri uri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + File.separator + thumbnailID);
        // 从android Q开始，禁止外部存储使用绝对路径，必须要用uri访问
        // Then load a bitmap
        Bitmap thumbnail = null;
        // Below API 29 null is returned without any query, since loadThumbnail exists only from
        // 29.
        if (Build.VERSION.SDK_INT >= 29) {
            // 640x480 is the requested size; the platform returns a thumbnail scaled to fit it.
            thumbnail = context.getContentResolver().loadThumbnail(uri, new Size(640, 480), null);
        }
        return thumbnail;
    }
}
