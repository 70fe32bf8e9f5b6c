/*
 * Resolves, creates and caches the app's storage folders and builds file paths inside them. init
 * picks a base folder: private external storage, then a public path, then the internal cache
 * folder. appDir runs init lazily. Most getters append a subfolder to appDir(), create it through
 * initDir and keep the string in a static field, leaving the field null so the next call retries
 * when creation fails. Some getters also start an age-based ClearFileTask or empty their folder
 * the first time they resolve it, while the cacheXxxFile and tmpXxxFile helpers only build File
 * objects and create nothing.
 */
package com.talsaro.sport.controller;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.litesuits.common.io.FileUtils;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.AndroidRComp;
import com.talsaro.common.utils.ClearFileTask;
import com.talsaro.common.utils.StrUtil;
import com.talsaro.common.utils.YDTime;
import com.talsaro.sport.cache.PreferenceUtil;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.util.DeleteFileUtils;

import java.io.File;

public class PathMgr
{
    private static final String TAG = "PathMgr";

    //APP基本文件目录
    private static String sAppDir;
    //用户目录
    private static String sUserDir;
    //图片缓存目录
    private static String sPhotoCacheDir;
    //相关图片
    private static String sUserIamgeDir;
    private static String sAvatarDir;
    private static String sWaterMaskDir;
    //对外APK下载目录
    private static String sAppMarketDir;
    //摇一摇缓存目录
    private static String sShakeDir;
    //临时文件夹
    private static String sTmpDir;

    /**
     * Holds only the folder from the most recent tmpCoachDir call; cleanTmpCoachDir empties that
     * folder and sets this back to null.
     */
    private static String sTmpCoachDir;
    //日志目录
    private static String sLogDir;
    private static String sAiqaDir;
    //模块缓存目录
    private static String sModuleCache;
    private static String sVideoDir;
    private static String sVoiceDir;
    private static String sAutoClearDir;
    private static String sAiCsvDir;
    private static String sAdDir;
    private static String sAdVideoDir;
    private static String sShareVidoeWater;
    private static String sShareVidoeWaterCache;
    private static String sShareVidoeCache;
    private static String sShortVideoCache;

    /**
     * Returns AndroidRComp's private path for a null subfolder without creating anything or
     * touching the cached fields.
     */
    public static String tmDirPath()
    {
        return AndroidRComp.getPrivateDir(null);

    }

    /**
     * Runs init on every call while sAppDir is null, so a failed init is retried each time any
     * path is requested.
     */
    public static String appDir()
    {
        if (sAppDir == null)
        {
            init();
        }
        return sAppDir;
    }

    public static void init()
    {
        File dir = null;

        // External storage is tried when a card is mounted or the primary storage is built in;
        // otherwise the internal cache folder is used directly.
        if (AndroidRComp.isSDCardMount()
                || !Environment.isExternalStorageRemovable())
        {
            //优先从私有地址获取
            dir = AndroidRComp.getPrivateFile(null);
            if (dir == null)
                dir = new File(AndroidRComp.getPublicPath(null));

            // Creating a temp subfolder checks that the chosen location can be written; if that
            // fails the internal cache folder is used instead.
            if (!initDir(dir.getPath() + "/temp"))
                dir = ShadowApp.context().getCacheDir();

            createPicDir();
        } else
            dir = ShadowApp.context().getCacheDir();

        YDLog.logDebeg(TAG, "dir:" + dir);

        // Old log migration runs only while no base path has been set yet, so it happens on the
        // first init and on retries after a failed one.
        if (null == sAppDir) {
            getBackUpDir(ShadowApp.context());
        }

        // A null dir leaves sAppDir null, which makes appDir retry init on its next call.
        if (dir != null) {
            sAppDir = dir.getPath();
            if (!sAppDir.endsWith("/"))
                sAppDir += "/";
            // The ".talsaro/" subdir is only created; sAppDir is reset to the bare base path right
            // after, so getters build paths on dir.getPath(), not on ".talsaro/".
            if (!initDir(sAppDir += ".talsaro/"))
                sAppDir = null;
            sAppDir = dir.getPath();

        } else {
            sAppDir = null;
        }
        YDLog.logDebeg(TAG, "sAppDir:" + sAppDir);

    }

    /**
     * Creates the shared Pictures/talsaro folder only when the stored user protocol value is 1;
     * exceptions are printed and ignored, and a failed mkdirs is not reported.
     */
    private static void createPicDir(){
        if(!checkUserProtocolStatusAgreed()){
            Log.d(TAG,"createPicDir: file  mkdirs() error,user protocol no agreed");
            return;
        }
        String s = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/talsaro";
        try{
            File dir = new File(s);
            if(!dir.exists()){
                dir.mkdirs();
            }
        } catch ( Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Any value other than 1, and any error while reading the preference, counts as not agreed.
     */
    private static boolean checkUserProtocolStatusAgreed(){
        boolean isAgreed = false;
        try{
            int userProtocolStatus = PreferenceUtil.getUserProtocol(ShadowApp.application());
            if(userProtocolStatus == 1){
                isAgreed = true;
            }
        } catch (Throwable throwable){
        }
        return isAgreed;
    }

    /**
     * Moves logs from the log folder at the root of external storage into a log folder under the
     * private folder. The check and the target mkdir run on the caller's thread, and the copy runs
     * on AsyncTask's shared executor. Old files are deleted only when copyFolder returns true, so
     * a failed copy leaves them for a later attempt.
     */
    public static void getBackUpDir(Context context) {
        final String oldLogDir = Environment.getExternalStorageDirectory() + "/log/";
        YDLog.logDebeg(TAG, "oldLogDir:" + oldLogDir);

        final String newLogDir = AndroidRComp.getPrivateFile(null) + "/log/";
        YDLog.logDebeg(TAG, "newLogDir:" + newLogDir);

        final File newLogFile = new File(newLogDir);
        if (!needBackUpLog(oldLogDir)) {
            YDLog.logDebeg(TAG, "getBackUpDir  不需要备份了");
            return;
        }
        if (!newLogFile.exists()) {
            // mkdir creates only the last level, so this relies on the private folder already
            // existing.
            newLogFile.mkdir();
        }
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                YDLog.logDebeg(TAG, "getBackUpDir need:" + newLogFile.getAbsolutePath());
                boolean backUpOk = AndroidRComp.copyFolder(oldLogDir,newLogDir);
                YDLog.logDebeg(TAG, "getBackUpDir  backUpOk:" + backUpOk);
                if (backUpOk) {
                    DeleteFileUtils.deleteFileList(oldLogDir);
                }
            }
        });

    }

    /**
     * Returns true only when the old folder exists and listFiles returns at least one entry; a
     * missing, unreadable or empty folder, or a plain file, gives false.
     */
    private static boolean needBackUpLog(String oldLogDir) {
        File oldLogFile = new File(oldLogDir);
        if (!oldLogFile.exists()) return false;

        File oldLogs[] = oldLogFile.listFiles();
        if (oldLogs == null || oldLogs.length <= 0) return false;

        return true;
    }


    /**
     * Cached once per process, so the path keeps the uid returned on the first successful call.
     */
    public static String userDir()
    {
        if (sUserDir == null)
        {
            if (!initDir(sUserDir = appDir() + AppInstance.uid() + "/"))
                sUserDir = null;
        }
        return sUserDir;
    }

    public static String avatarDir()
    {

        if (sAvatarDir == null)
        {
            if (!initDir(sAvatarDir = StrUtil.linkObjects(userDir(), "avatar/")))
                sAvatarDir = null;
        }
        return sAvatarDir;
    }

    /**
     * Joins the avatar folder, the given name and the .jpega suffix into a path; no file is
     * created.
     */
    public static String avatarPath(String avatar)
    {
        return StrUtil.linkObjects(avatarDir(), avatar, ".jpega");
    }
    public static String photoCacheDir()
    {
        if (sPhotoCacheDir == null)
        {
            if (!initDir(sPhotoCacheDir = (appDir() + "/photo_cache/")))
                sPhotoCacheDir = null;
        }
        return sPhotoCacheDir;
    }

    public static String waterMaskDir()
    {
        if (sWaterMaskDir == null)
        {
            if (!initDir(sWaterMaskDir = (appDir() + "/watermask/")))
                sWaterMaskDir = null;
        }
        return sWaterMaskDir;
    }

    public static String userImageDir()
    {
        if (sUserIamgeDir == null)
        {
            if (!initDir(sUserIamgeDir = (appDir() + "/image/")))
                sUserIamgeDir = null;
        }
        return sUserIamgeDir;
    }


    public static String appMarketDir()
    {
        if (sAppMarketDir == null)
        {
            if (!initDir(sAppMarketDir = (appDir() + "/appMarketDir/")))
                sAppMarketDir = null;
        }
        return sAppMarketDir;
    }

    /**
     * The first time the folder is resolved in a process, a ClearFileTask starts with an age of 10
     * × 24 × 60 × 60 × 1000 = 864,000,000 ms (10 days); later calls return the cached path without
     * cleaning again.
     */
    public static String shakeDir()
    {
        if (null == sShakeDir)
        {
            if (!initDir(sShakeDir = (appDir() + "/shake/")))
                sShakeDir = null;
            if (null != sShakeDir)
            {
                new ClearFileTask(new File(sShakeDir), 10 * 24 * 60 * 60 * 1000l).execute();
            }
        }
        return sShakeDir;
    }

	/**
	 * Both branches rebuild the path from name, so every call points sTmpCoachDir at /tmp/<name>/
	 * and creates that folder.
	 */
	public static String tmpCoachDir(String name, String oldDir)
	{
		if(sTmpCoachDir == null)
		{
			if(!initDir(sTmpCoachDir = (appDir() + "/tmp/" + name + "/")))
				sTmpCoachDir = null;
		}
		else {
			if(!initDir(sTmpCoachDir = (appDir() + "/tmp/" + name + "/")))
				sTmpCoachDir = null;
		}
		return sTmpCoachDir;
	}

    /**
     * The first successful call in a process empties the whole /tmp/ folder, which also holds the
     * per-name folders made by tmpCoachDir; later calls return the cached path untouched.
     */
    public static String tmpUploadDir()
    {
        if (sTmpDir == null) {
            if (!initDir(sTmpDir = (appDir() + "/tmp/")))
                sTmpDir = null;
            if (null != sTmpDir) {
                try {
                    FileUtils.cleanDirectory(new File((sTmpDir)));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        return sTmpDir;
    }


    /**
     * Like shakeDir, the first resolution starts a 10-day cleanup of old log files.
     */
    public static String logDir()
    {
        if (sLogDir == null) {
            if (!initDir(sLogDir = (appDir() + "/log/")))
                sLogDir = null;
            if (null != sLogDir) {
                new ClearFileTask(new File(sLogDir), 10 * 24 * 60 * 60 * 1000l).execute();
            }
        }
        return sLogDir;
    }

    /**
     * Lives under the app's internal files folder rather than appDir(), so it does not depend on
     * which storage init chose; the path has no trailing slash.
     */
    public static String moduleCache()
    {
        if (sModuleCache == null)
        {
            if (!initDir(sModuleCache = new File(ShadowApp.application().getFilesDir(), "modules").getAbsolutePath()))
                sModuleCache = null;
        }
        return sModuleCache;
    }

    /**
     * Points at the public picture path, unlike the tmpImgFile variants, which use the private
     * tempImage folder.
     */
    @Deprecated
    public static String tmpDir()
    {
        return AndroidRComp.getPublicPicImagePath();
    }

    public static String adVideoDir()
    {
        if (sAdVideoDir == null)
        {
            if (!initDir(sAdVideoDir = (appDir() + "/advideo/")))
                sAdVideoDir = null;
        }
        return sAdVideoDir;
    }


    /**
     * Not cached: each call creates the folder if it is missing, e.g. codeId 7 gives
     * appDir()/voices/run_voice_7/, or null if creation fails.
     */
    public static String personalVoiceDownloadDir(int codeId)
    {
        String dirPath = appDir() + "/voices/run_voice_" + codeId + "/";
        if(!initDir((dirPath)))
            dirPath = null;
        return dirPath;
    }

	public static String personalVoiceDir()
	{
		String dirPath = appDir() + "/voices/";
		if(!initDir(dirPath))
			dirPath = null;

		return dirPath;
	}

    /**
     * These helpers only build a File in the given folder from the id or url plus a fixed suffix.
     * The distinct suffixes (.jpgp, _m.jpgm, _t.jpgt) let the full, mid-size and thumbnail images
     * of one url share a folder.
     */
    public static File cacheMusicFile(String dir, String id)
    {
        return new File(dir, StrUtil.linkObjects(id, ".mp3"));
    }

    public static File cacheImageFile(String dir, String url)
    {
        return new File(dir, StrUtil.linkObjects(url, ".jpgp"));
    }

    public static File cacheMidImageFile(String dir, String url)
    {
        return new File(dir, StrUtil.linkObjects(url, "_m.jpgm"));
    }

    public static File cacheThumbnailFile(String dir, String url)
    {
        return new File(dir, StrUtil.linkObjects(url, "_t.jpgt"));
    }

    public static File cacheVideoFile(String dir, String id)
    {
        return new File(dir, StrUtil.linkObjects(id, ".mp4"));
    }

    public static File cacheAdGifFile(String dir, String url)
    {
        return new File(dir, StrUtil.linkObjects(url, ".gif"));
    }

    public static File cacheAdZipFile(String dir, String id)
    {
        return new File(dir, StrUtil.linkObjects(id, ".zip"));
    }

    /**
     * With an empty suffix the returned File is named by the id alone.
     */
    public static File cacheAdUnZipFile(String dir, String id)
    {
        return new File(dir, StrUtil.linkObjects(id, ""));
    }

    public static File cacheAdVideoFile(String dir, String id)
    {
        return new File(dir, StrUtil.linkObjects(id, ".mp4"));
    }

    /**
     * For example, updateVer 120 gives 120.apk directly in appDir().
     */
    public static File appUpdateFile(int updateVer)
    {
        return new File(appDir(), StrUtil.linkObjects(updateVer, ".apk"));
    }


    @Deprecated
    public static File tmpImageFile()
    {
        return new File(tmpDir(), "tmp_" + YDTime.currentTimeMillis() + ".jpg");
    }

    @Deprecated
    public static File tmpLongImageFile()
    {
        return new File(tmpDir(), "tmp_long_" + YDTime.currentTimeMillis() + ".jpg");
    }

    @Deprecated
    public static File tmpThumbnailFile()
    {
        return new File(tmpDir(), "tmp_thumbnail_" + YDTime.currentTimeMillis() + ".jpg");
    }

    /**
     * Named from the current time in milliseconds, so two calls in the same millisecond return the
     * same path.
     */
    public static File tmpImgFile()
    {
        return new File(AndroidRComp.getPrivateFile("tempImage"), "/tmp_" + YDTime.currentTimeMillis() + ".jpg");
    }

    public static File tmpLongImgFile()
    {
        return new File(AndroidRComp.getPrivateFile("tempImage"), "/tmp_long_" + YDTime.currentTimeMillis() + ".jpg");
    }

    public static File tmpThumbnailImgFile()
    {
        return new File(AndroidRComp.getPrivateFile("tempImage"), "/tmp_thumbnail_" + YDTime.currentTimeMillis() + ".jpg");
    }

    @Deprecated
    public static File tmpImageFile(String name)
    {
        return new File(tmpDir(), name + "_" + YDTime.currentTimeMillis() + ".jpg");
    }

    public static File tmpImgFile(String name)
    {
        return new File(AndroidRComp.getPrivateFile("tempImage"), "/" + name + "_" + YDTime.currentTimeMillis() + ".jpg");
    }

    /**
     * Per-course folder built on every call, not cached; returns null when the folder can't be
     * created.
     */
    public static String musicDir(int courseId)

    {
        String mscCourseDir = appDir() + "/fitness/music/course_" + courseId + "/";
        if(!initDir(mscCourseDir)){
            mscCourseDir =null;
        }
        return mscCourseDir;
    }

    public static String videoDir(int courseId)
    {
        String videoCourseDir = appDir() + "/fitness/video/course_" + courseId + "/";
        if(!initDir(videoCourseDir)){
            videoCourseDir =null;
        }
        return videoCourseDir;
    }

    public static String voiceDir(int courseId)
    {
        String voiceCourseDir = appDir() + "/fitness/voice/course_" + courseId + "/";
        if(!initDir(voiceCourseDir)){
            voiceCourseDir =null;
        }
        return voiceCourseDir;
    }

    public static String shareInfoDir()
    {
        String dir = appDir() + "/share/";
        if(!initDir(dir)){
           dir = null;
        }
        return dir;
    }

    /**
     * Returns null for a null or empty name; otherwise shareInfoDir creates the share folder
     * before the path is built.
     */
    public static File shareInfoFile(String name)
    {
        if (TextUtils.isEmpty(name))
            return null;
        return new File(shareInfoDir(), "tmp_thumbnail_" + name + ".jpg");
    }

    /**
     * The first resolution starts a cleanup with an age of 15 × 24 × 60 × 60 × 1000 =
     * 1,296,000,000 ms (15 days); the long literals keep the product in long arithmetic.
     */
    public static String autoCleanDir()
    {
        if (sAutoClearDir == null) {
            if (!initDir(sAutoClearDir = (appDir() + "/autoclear/")))
                sAutoClearDir = null;
            if (sAutoClearDir != null) {
                new ClearFileTask(new File(sAutoClearDir), 15L * 24L * 60L * 60L * 1000L).execute();
            }
        }
        return sAutoClearDir;
    }

    /**
     * Resolving the folder here starts its cleanup if this is the first use in the process.
     */
    public static File autoClearImageFile(String url)
    {
        return new File(autoCleanDir(), StrUtil.linkObjects(url, ".jpgi"));
    }

    public static String aiqaDir()
    {
        if (sAiqaDir == null) {
            if (!initDir(sAiqaDir = (appDir() + "/aiqa/")))
                sAiqaDir = null;
            if (sAiqaDir != null) {
                new ClearFileTask(new File(sAiqaDir), 10L * 24L * 60L * 60L * 1000L).execute();
            }
        }
        return sAiqaDir;
    }

    /**
     * Deletes only the folder's direct children. File.delete fails on non-empty subfolders, so
     * those stay. A null or empty path does nothing, and all errors are swallowed.
     */
    public static void removeDirFile(String dirPath)
    {
        if (TextUtils.isEmpty(dirPath))
            return;
        try {
            File dir = new File(dirPath);
            if (dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (null != files && files.length > 0) {
                    for (int i = 0; i < files.length; i++) {
                        files[i].delete();
                    }
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Does nothing until tmpCoachDir has set a folder; after emptying it, the field is cleared so
     * a second call is a no-op.
     */
    public static void cleanTmpCoachDir()
    {
        if(null == sTmpCoachDir)
            return ;

        try{
            FileUtils.cleanDirectory(new File((sTmpCoachDir)));
        }catch (Throwable e) {
            e.printStackTrace();
        }
        sTmpCoachDir = null;
    }


    /**
     * Returns true when the path already exists, even as a plain file, or when mkdirs creates it
     * together with any missing parents.
     */
    private static boolean initDir(String dir)
    {
        File f = new File(dir);
        return f.exists() || f.mkdirs();
    }

    public static String aiCsvDir()
    {
        if (sAiCsvDir == null) {
            if (!initDir(sAiCsvDir = (appDir() + "/ai_csv/")))
                sAiCsvDir = null;
        }
        return sAiCsvDir;
    }

    /**
     * The local and temp folders sit inside the sharevideo folder from shareVideoCacheDir, and
     * none of the three is cleaned automatically.
     */
    public static String shareVideoWaterMaskDir()
    {
        if (sShareVidoeWater == null)
        {
            if (!initDir(sShareVidoeWater = (appDir() + "/sharevideo/local/")))
                sShareVidoeWater = null;
        }
        return sShareVidoeWater;
    }

    public static String shareVideoWaterMaskCacheDir()
    {
        if (sShareVidoeWaterCache == null)
        {
            if (!initDir(sShareVidoeWaterCache = (appDir() + "/sharevideo/temp/")))
                sShareVidoeWaterCache = null;
        }
        return sShareVidoeWaterCache;
    }

    public static String shareVideoCacheDir()
    {
        if (sShareVidoeCache == null)
        {
            if (!initDir(sShareVidoeCache = (appDir() + "/sharevideo/")))
                sShareVidoeCache = null;
        }
        return sShareVidoeCache;
    }


    public static String shortVideoCache()
    {
        if (sShortVideoCache == null)
        {
            if (!initDir(sShortVideoCache = (appDir() + "/yuedongvideo/")))
                sShortVideoCache = null;
        }
        return sShortVideoCache;
    }

    /**
     * Builds a key from String.hashCode. A positive hash becomes its decimal digits; zero or a
     * negative hash is negated and followed by '_', e.g. -42 gives "42_", so it cannot clash with
     * hash 42. Integer.MIN_VALUE negates to itself, giving "-2147483648_". A null or empty url
     * gives "".
     */
    public static String urlKey(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        String key;
        int hashCode = url.hashCode();
        if (hashCode > 0) {
            key = Integer.toString(hashCode);
        } else {
            key = StrUtil.linkObjects(-hashCode, '_');
        }
        return key;
    }


}
