/*
 * Static helpers for the sports screens: Base64 file encoding, portrait URL lookup, crop and
 * gallery intents, reading system properties, matching web URLs against comma-separated lists,
 * copying images to the public DCIM area, and importing a picked image into a given file. The crop
 * intent writes to a fresh temp JPEG made by getSavePicFile, whose name comes from
 * getTempPicFilePath. The same path is stored in Configs. The URL-list checks share one pattern: a
 * list from the module returned by ModuleHub.moduleUmeng(), or a built-in default when that module
 * is missing or gives an empty value, is then matched in both directions.
 */
package com.talsaro.sport.common;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;

import com.litesuits.common.utils.FileUtil;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.AndroidRComp;
import com.talsaro.common.utils.ImageUtil;
import com.talsaro.common.utils.YDTime;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.imodule.ModuleHub;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class CommFuncs {
    private static final String TAG = "CommFuncs";

    /**
     * Reads the file into a buffer sized by available() with a single read, then Base64-encodes it
     * without line breaks. Any exception is printed and null is returned. The method is
     * synchronized on the class.
     */
    public static final synchronized String fileString(File file) {
        String result = null;
        try {
            FileInputStream im = new FileInputStream(file);
            byte[] buffer = new byte[im.available()];
            im.read(buffer);
            im.close();
            result = Base64.encodeToString(buffer, Base64.NO_WRAP);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static String getBigPortraitUrl(long userId) {
        // A non-positive id falls back to 10000 before any lookup.
        if (userId <= 0L)
            userId = 10000L;
        String headUrl = "";
        // Only the signed-in user's own id uses the stored head_url. Other ids, or an empty stored
        // URL, get the prefix plus the id, so id 42 gives prefix + "42&size=160".
        if (userId == AppInstance.uid())
            headUrl = AppInstance.account().getUserObject().head_url;

        if (TextUtils.isEmpty(headUrl)) // 头像url为空用拼接
            headUrl = Configs.getPortraitUrlPrefix1() + userId + "&size=160";

        return headUrl;
    }

    public static Intent getCropImageIntent(Uri imageUri) {
        // Defaults to a 300x300 output.
        return getCropImageIntent(imageUri, 300, 300);
    }
    public static Intent getCropImageIntent(Uri imageUri, int outputWidth, int
            outputHeight) {

        // Builds a square (1:1) crop request. Because return-data is false, the result is written
        // to the EXTRA_OUTPUT file rather than returned in the intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", outputWidth);
        intent.putExtra("outputY", outputHeight);
        intent.putExtra("UMENG_SCALE", true);
        intent.putExtra("noFaceDetection", false);
        intent.putExtra("return-data", false);

        // On API 23 and up, the activity that handles the intent is given read permission for
        // imageUri.
        if (Build.VERSION.SDK_INT >= 23) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // The same freshly created path goes to EXTRA_OUTPUT and to Configs, so both refer to one
        // file.
        String savePicPath = getSavePicFile();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(savePicPath)));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        Configs.getInstance().saveCropImgFilePath(savePicPath);
        return intent;
    }

    /**
     * Both the medium and the plain portrait URLs resolve to the same value as the big one.
     */
    public static String getMediumPortraitUrl(long userId) {
        return getBigPortraitUrl(userId);
    }

    /** 从缓存中找是否有更新的头像url **/
    public static String getNewUpdatedUrl(long userId) {
        // Once a URL is cached under this key, it is returned for any userId. The id-based lookup
        // runs only when the cached value is empty.
        String newUpdateUrl = UserInstance.userPreferences().getString(
                "app_user_new_update_head_url", "");
        if (TextUtils.isEmpty(newUpdateUrl))
            newUpdateUrl = getPortraitUrl(userId);

        return newUpdateUrl;
    }

    public static String getPortraitUrl(long userId) {
        return getBigPortraitUrl(userId);
    }

    public static String getSavePicFile() {
        // A file already at the path is deleted and an empty one is created. A creation failure is
        // only logged, and the path is still returned.
        String cameraFile = getTempPicFilePath();
        File file = new File(cameraFile);
        if (file.exists()) {
            file.delete();
        } else {
            YDLog.logInfo(TAG, "camera file exist");
        }
        try {
            file.createNewFile();
            YDLog.logInfo(TAG, "camera file create success");
        } catch (Throwable e) {
            YDLog.logWannig(TAG, "camera file create exception");
        }
        return cameraFile;
    }

    public static Intent getSystemImageIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        return intent;
    }

    /**
     * Runs the getprop command and returns the first line it prints. The result is null on
     * IOException or when nothing is printed.
     */
    public static String getSystemProperty(String key) {
        BufferedReader bufferedReader = null;
        try {
            Process process = Runtime.getRuntime().exec("getprop " + key);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            return bufferedReader.readLine();
        } catch (IOException ioe) {
            YDLog.logError(TAG, "Unable to read sysprop " + key, ioe);
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                YDLog.logWannig(TAG, "Exception while closing InputStream", e);
            }
        }
        return null;
    }

    public static String getTempPicFilePath() {
        // The file name is the current time in milliseconds plus .jpg. On Android R it goes in the
        // public picture path; otherwise it goes in the Configs cache dir followed by a slash.
        if (AndroidRComp.isAndroidR()) {
            return AndroidRComp.getPublicPicImagePath() + System.currentTimeMillis() + ".jpg";
        } else {
            return Configs.getInstance().getCacheDir() + "/" + System.currentTimeMillis() + ".jpg";
        }
    }

    public static String getWebShareImagePath(String url) {
        // Checks run in order and the first match wins; no match gives an empty string. indexOf is
        // case-sensitive, so a URL containing weekClaimedReward does not hit the "claimed" test
        // and reaches the third branch.
        String imagePath = "";
        if (url.indexOf("getRank") != -1) {
            imagePath = "image/thum_rank.png";
        } else if (url.indexOf("claimed") != -1 || url.indexOf("superise") != -1) {
            imagePath = "image/thum_chall_day.jpg";
        } else if (url.indexOf("weekClaimedReward") != -1) {
            imagePath = "image/thum_chall_print.jpg";
        }
        return imagePath;
    }

    public static boolean isNotRreshUrl(String url) {
        // A non-empty web_not_refresh_url parameter replaces the default list. The result is true
        // when the URL contains any listed entry, so .../viewPic?id=1 matches viewPic.
        String urls = "";
        String defaultUrl = "editDiscussion,viewPic,viewGroupPic,viewFeedGroupPic,exchange/productDetailInfo,topic/replyDiscussion";
        if (ModuleHub.moduleUmeng() != null) {
            urls = ModuleHub.moduleUmeng().getUmengParams("web_not_refresh_url", "");
        }
        if (urls.equalsIgnoreCase("")) {
            urls = defaultUrl;
        }
        String[] tmpUrls = urls.split(",");
        for (String u : tmpUrls) {
            if (url.indexOf(u) != -1)
                return true;
        }

        // The reverse check also matches a URL that is a substring of the list string, such as
        // "Pic", which no entry is contained in.
        if (urls.indexOf(url) != -1) {
            return true;
        }
        return false;
    }

    public static boolean isShareTextViewWebInfo(String url) {
        // Explicit flags in the URL are checked first, then a configured share title and content
        // (both must be non-empty), then the same two-way list match.
        if (url.indexOf("webText=true") != -1 || url.indexOf("view_web_text=true") != -1) {
            return true;
        }

        String configShareTile = Configs.getInstance().getWebPageShareTitle();
        String configShareContent = Configs.getInstance().getWebPageShareContent();
        if (!TextUtils.isEmpty(configShareTile) && !TextUtils.isEmpty(configShareContent)) {
            return true;
        }

        // The default entry "/claimed" carries a slash, so it only matches where claimed follows a
        // slash in the URL.
        String defaultUrl = "getRank,/claimed,weekClaimedReward,superise";
        String urls = "";
        if (ModuleHub.moduleUmeng() != null) {
            urls = ModuleHub.moduleUmeng().getUmengParams("share_text_view_web_info", "");
        }
        if (urls.equalsIgnoreCase("")) {
            urls = defaultUrl;
        }

        String[] tmpUrls = urls.split(",");
        for (String u : tmpUrls) {
            if (url.indexOf(u) != -1)
                return true;
        }

        if (urls.indexOf(url) != -1) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same two-way list match with the share_view_web_window parameter and a three-entry
     * default.
     */
    public static boolean isShareViewWebWindow(String url) {
        String urls = "";
        String defaultUrl = "claimed,weekClaimedReward,superise";
        if (ModuleHub.moduleUmeng() != null) {
            urls = ModuleHub.moduleUmeng().getUmengParams("share_view_web_window", "");
        }

        if (urls.equalsIgnoreCase("")) {
            urls = defaultUrl;
        }

        String[] tmpUrls = urls.split(",");
        for (String u : tmpUrls) {
            if (url.indexOf(u) != -1)
                return true;
        }

        if (urls.indexOf(url) != -1) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same two-way list match with web_specify_share_url, whose default holds only
     * getRank.
     */
    public static boolean isWebSpecifyShareUrl(String url) {
        String urls = "";
        String defaultUrl = "getRank";
        if (ModuleHub.moduleUmeng() != null) {
            urls = ModuleHub.moduleUmeng().getUmengParams("web_specify_share_url", "");
        }
        if (urls.equalsIgnoreCase("")) {
            urls = defaultUrl;
        }

        String[] tmpUrls = urls.split(",");
        for (String u : tmpUrls) {
            if (url.indexOf(u) != -1)
                return true;
        }

        if (urls.indexOf(url) != -1) {
            return true;
        }
        return false;
    }

    /**
     * On Android R the copy is handed to AndroidRComp with a yyyyMMdd_kkmmss name taken from
     * YDTime, and no extension is added here. Other versions write into a Talsaro folder under the
     * public DCIM path, named with the .jpg pattern from System time.
     */
    public static void saveToDicm(File file) {
        StringBuilder sb = new StringBuilder();
        if (AndroidRComp.isAndroidR()) {
            sb.append(DateFormat.format("yyyyMMdd_kkmmss", YDTime.currentTimeMillis()));
            AndroidRComp.copyPrivateToDcim(ShadowApp.context(), file.getAbsolutePath(), sb.toString());
        } else {
            File dic = new File(AndroidRComp.getPublicDcimImagePath() + "Talsaro");
            if (!dic.exists()) {
                // If the folder cannot be created, nothing is copied.
                if (!dic.mkdirs()) {
                    return;
                }
            }
            sb.append(DateFormat.format("yyyyMMdd_kkmmss.jpg", System.currentTimeMillis()));
            File dcmFile = new File(dic, sb.toString());
            try {
                // A file with the same second-resolution name is replaced. A failure to create it
                // stops the method before any copy.
                if (dcmFile.exists()) {
                    dcmFile.delete();
                }
                dcmFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            FileUtil.fileChannelCopy(file, dcmFile);
        }
    }

    /**
     * Finds the picked image's file path from the media store and copies that file to
     * originFilePath. If the path cannot be decoded, it decodes the Uri's stream instead and
     * writes a quality-100 JPEG. It then runs fixPictureOrientation on originFilePath.
     */
    public static void takeFixImage(Intent data, Context context, String originFilePath) {
        Uri uri = data.getData();
        ContentResolver resolver = context.getContentResolver();
        String imagePath = null;
        Cursor cursor = null;
        try {
            // Above API 19, the document id (for example "image:1234") is split on the colon, and
            // the part after it is queried as the media _ID. Any failure in this block only leaves
            // imagePath null.
            if (Build.VERSION.SDK_INT > 19) {
                String wholeID = DocumentsContract.getDocumentId(uri);
                String id = wholeID.split(":")[1];

                String[] column = {MediaStore.Images.Media.DATA};
                String sel = MediaStore.Images.Media._ID + "=?";

                cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        column, sel, new String[]{id}, null);
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                imagePath = cursor.getString(columnIndex).toString();
            } else {
                cursor = resolver.query(uri, null, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    // On older versions, column 1 of the first row is taken as the path.
                    imagePath = cursor.getString(1);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        try {
            // An unresolved or undecodable path leaves bitmap null, which selects the
            // file-descriptor fallback.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            if (bitmap == null) {
                try {
                    // Errors in the fallback are ignored, and the orientation fix still runs on
                    // whatever is at originFilePath.
                    ParcelFileDescriptor parcelFileDescriptor = resolver.openFileDescriptor(uri, "r");
                    FileDescriptor fd = parcelFileDescriptor.getFileDescriptor();
                    bitmap = BitmapFactory.decodeFileDescriptor(fd, null, null);
                    ImageUtil.saveBitmap2file(bitmap, new File(originFilePath), Bitmap.CompressFormat.JPEG, 100);
                } catch (Exception e) {
                }
            } else {
                // Copies the original bytes rather than re-encoding the decoded bitmap. The bitmap
                // is only used as a decodability check and is recycled afterwards.
                FileUtil.fileChannelCopy(new File(imagePath), new File(originFilePath));
            }

            ImageUtil.fixPictureOrientation(originFilePath);
            if (bitmap != null) {
                bitmap.recycle();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }
}
