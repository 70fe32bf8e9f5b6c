/*
 * Holds the lesson storage paths and small file helpers. init builds a lesson folder path under
 * the app's external Movies and Music directories, then creates both folders on a background
 * thread. The lesson-directory check and getMediaParentPath read those two lateinit paths, so init
 * must run first or they throw. isMedia picks a media type from a file's extension, and
 * getMediaParentPath uses it to choose the matching base folder. The other helpers are String and
 * Int extensions that wrap java.io.File checks, creation and deletion.
 */
package com.talsaro.app_macrotellect.component

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import android.util.Log
import java.io.File
import kotlin.jvm.JvmStatic

/**
 * desc: 文件管理器
 */

@SuppressLint("SdCardPath")
object PathManager {

    const val TAG = "PathManager"
    const val DIR_NAME_LESSON = "lesson"
    const val BASE_DIR_LESSON = ""
    const val TYPE_MUSIC = 1
    const val TYPE_MOVIE = 2
    const val TYPE_UNKNOW = 2

    /**
     * Set before the directories are created, so a second init returns at once even if the
     * background creation has not finished.
     */
    var isInit = false

    lateinit var baseLessonMovie: String
    lateinit var baseLessonAudio: String

    /*创建课程文件夹是否存在*/
    @JvmStatic
    fun Int.LessonDirexists(type:Int):Boolean {
        // The receiver is the lesson number: 3.LessonDirexists(TYPE_MUSIC) checks for
        // baseLessonAudio/lesson_3.
        return if(type == TYPE_MUSIC){
            // The path is resolved under the audio lesson base directory.
            File("$baseLessonAudio/lesson_$this").exists()
        }else if(type == TYPE_MOVIE){
            // The path is resolved under the movie lesson base directory.
            File("$baseLessonMovie/lesson_$this").exists()
        }else{
            false
        }
    }

    /*创建课程文件夹*/
    @JvmStatic
    fun String.createDir(){
        val f = File(this)
        try
        {
            if (!f.exists())
            {
                // mkdir creates only the last path element, so it fails without an exception when
                // the parent is missing.
                f.mkdir()
            }
        } catch (e:Exception) {
            Log.d(TAG, "createDir: failed path =${this}@createDir" )
        }
    }

    /*删除文件夹*/
    @JvmStatic
    fun String.deleteFile(){
        val f = File(this)
        try
        {
            if (f.exists())
            {
                // File.delete removes a directory only when it is empty, and it reports failure by
                // returning false rather than throwing.
                f.delete()
            }else{
                Log.d(TAG, "deleteFile: failed file not exists"+" path =${f.absolutePath}" )
            }
        } catch (e:Exception) {
            Log.d(TAG, "deleteFile: delete failed"+ " path =${f.absolutePath}"+" message =" + e.message )
        }
    }




    /*判断文件是否存在*/
    @JvmStatic
    fun String.fileExists():Boolean{
        return File(this).exists()
    }



    /**
     * 1.音乐
     * 2.视频
     */
    val musicType = mutableListOf<String>("mp3","wma","rm","wav","mid","ape","flac")
    val movieType = mutableListOf<String>("mp4","mpg","mpeg","avi","rm","rmvb","mov","wmv","asf","dat")

    @JvmStatic
    fun String.getFileName():String?{
        return try{
            // With no slash, lastIndexOf gives -1, so the whole string is returned. "a/b/c.mp3"
            // gives "c.mp3".
            this.substring(this.lastIndexOf("/")+1)
        }catch (e:Exception){
            null
        }
    }

    @JvmStatic
    fun String.isMedia():Int{
        var type = TYPE_MUSIC
        // Matching is case-sensitive on the text after the last dot. "rm" is in both lists, but
        // the music check runs first, so "x.rm" counts as music.
        this.substring(this.lastIndexOf(".") + 1).run {
            if (musicType.contains(this)){

            }else if(movieType.contains(this)){
                type = TYPE_MOVIE
            }else{
                type = TYPE_UNKNOW
            }
        }
        return type
    }


    @JvmStatic
    fun String.getMediaParentPath():String?{
        val mediaType = this.isMedia()
        return if (mediaType == TYPE_MUSIC) {
            baseLessonAudio
        }else if(mediaType == TYPE_MOVIE){
            baseLessonMovie
        }else{
            null
        }

    }

    @JvmStatic
    fun init(context:Context){

        if(isInit) return
        isInit = true

        val mp4Path: String = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString()
        val audioPath: String = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC).toString()

        baseLessonMovie = "${mp4Path}/${DIR_NAME_LESSON}"
        baseLessonAudio = "${audioPath}/${DIR_NAME_LESSON}"

        Thread(Runnable {
            kotlin.run {
              baseLessonMovie.createDir()
                Log.d(TAG, "init: movie $Unit")

                baseLessonAudio.createDir()
                Log.d(TAG, "init: movie $Unit")
            }
        }).start()


    }


}
