/*
 * Declares the Retrofit HTTP endpoints for playlists (albums) and the audio items inside them. The
 * album calls list albums page by page, create an album from form fields or from an uploaded
 * picture, and delete albums by a list of ids. The audio calls list one playlist's audio page by
 * page, change an item's order, delete items, and upload an audio file into a playlist. Methods
 * typed as Observable yield BaseResult or BaseListResult. Methods typed as Call hand back the raw
 * ResponseBody for the caller to run and parse.
 */
package com.talsaro.app_macrotellect.model

import com.talsaro.app_macrotellect.utils.BaseListResult
import com.talsaro.app_macrotellect.utils.BaseResult

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. Observable methods send nothing until
 * subscribed, and Call methods send nothing until execute or enqueue is called.
 */
interface AlbumDataService {

    /****************************** 专辑***********************************************/
    @GET("/api/brain/playlist/userPlaylistAudio/systemList")
    fun getPressureAlbums(
        @Query("userId")
        userId: String = "1",
        @Query(value = "pageSize")
        pageSize: String,
        @Query("pageNum")
        pageNum: String
    ): Observable<BaseListResult>

    /**
     * Lists the user's own playlists, unlike the system list above, which uses the audio path and
     * is typed BaseListResult. Paging values go out as query strings, and userId is "1" when the
     * caller omits it.
     */
    @GET("/api/brain/playlist/userPlaylist/list")
    fun getAlbums(
        @Query("userId")
        userId: String = "1",
        @Query(value = "pageSize")
        pageSize: String,
        @Query("pageNum")
        pageNum: String
    ): Observable<BaseResult>

    //新增专辑（名称和封面）
    @FormUrlEncoded
    @POST("/api/brain/playlist/userPlaylist/add")
    fun addAlbum(
        @Field("picture")
        picture: String,
        @Field("title")
        title: String,
        @Field(value = "userId")
        userId: Int,
    ): Call<ResponseBody>

    @Multipart
    @POST("/api/brain/playlist/userPlaylist/upload_and_add")
    fun addAlbumByUploadIMAGE(
        @Part
        pictureFile: MultipartBody.Part,
        @Part("title")
        title: String,
        @Part("userId")
        userId: Long
    ): Observable<BaseResult>

    //删除专辑
    @DELETE("/api/brain/playlist/userPlaylist/delete")
    fun deleteAlbum(
        @Query("ids") ids: List<Int>
    ): Call<ResponseBody>

    /****************************** 音频***********************************************/
    @GET("/api/brain/playlist/userPlaylistAudio/list")
    fun getMusics(
        @Query("userId")
        userId: String = "1",
        @Query(value = "pageSize")
        pageSize: String,
        @Query("pageNum")
        pageNum: String,
        @Query("playlistId")
        playlistId: String
    ): Observable<BaseResult>


    /**
     * 修改专辑中的音频的位置
     */
    @PUT("/api/brain/playlist/userPlaylistAudio/edit")
    fun modifyAlbumMusic(
        @Query(value = "audioId")
        audioId: Int,
        @Query("audioOrder")
        audioOrder: Int,
        @Query("id")
        id: Int,
        @Query(value = "playlistId")
        playlistId: Int
    ): Observable<BaseResult>

    //删除专辑音乐
    @DELETE("/api/brain/playlist/userPlaylistAudio/delete")
    fun deleteMusicFromAlbum(
        @Query("ids") ids: List<Int>
    ): Observable<BaseResult>


    //编辑专辑内容
    @Multipart
    @POST("/api/brain/playlist/userPlaylistAudio/upload_and_add")
    fun addMusicForAlbumByUploadMP3(
        @Part
        audioFile: MultipartBody.Part,
        @Part("userId")
        userId: Int,
        @Part(value = "audioDuration")
        audioDuration: Int,
        @Part("audioOrder")
        audioOrder: Int,
        @Part(value = "playlistId")
        playlistId: Int
    ): Observable<BaseResult>

}
