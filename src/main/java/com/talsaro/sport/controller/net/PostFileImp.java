/*
 * Uploads a file in two network steps. execute() hashes the file contents to a hex MD5, adds it to
 * the caller's params and posts them to the info URL. onNetFinished then reads an upload key, a
 * target URL and form fields from the reply, and posts the file to that URL with those fields. The
 * listener gets the final result plus the key from the first reply, or a null key when hashing or
 * the first request fails. The call field tracks whichever request is in flight, so cancel() works
 * at either stage.
 */
package com.talsaro.sport.controller.net;

import com.litesuits.common.utils.HexUtil;
import com.litesuits.common.utils.MD5Util;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import okhttp3.Call;

import org.json.JSONObject;

public class PostFileImp implements YDNetWorkBase.YDNetCallBack
{
    public static final String kSourceAvatar = "avatar";

    /**
     * Receives the outcome once per execute(): the first failure, or the second request's result
     * whether it succeeded or not, together with the key from the first reply.
     */
    public interface PostFileListener {
        void onPostFileFinished(NetResult res, String fileKey);
    }

    private String urlGetPostInfo;
    private String contentType;
    private String fileName;
    private File file;
    private PostFileListener callBack;

    /**
     * These three are filled from the first reply in onNetFinished and stay unset until then.
     */
    private String urlPostFile;
    private String fileKey;
    private JSONObject formData;
    private Call call;
    private YDHttpParams getPostInfoParams;

    public PostFileImp(String urlGetPostInfo, String contentType, String fileName, File file, YDHttpParams params, PostFileListener callBack)
    {
        this.urlGetPostInfo = urlGetPostInfo;
        this.contentType = contentType;
        this.fileName = fileName;
        this.file = file;
        this.callBack = callBack;
        this.getPostInfoParams = params;
    }
    /**
     * Cancels whichever request call refers to and clears it, so a second cancel() does nothing;
     * the listener is not notified here.
     */
    public void cancel(){
        if(call != null){
            call.cancel();
            call = null;
        }
    }
    public void execute()
    {
        try{
            // The whole file is read to build the digest; a missing or unreadable file lands in
            // the IOException branch, which reports -101 with a null key and returns before any
            // request is made.
            String md5 = HexUtil.encodeHexStr(MD5Util.md5(new FileInputStream(file)));
            getPostInfoParams.put("md5",md5);
        }
        catch (NoSuchAlgorithmException e){
            e.printStackTrace();
            callBack.onPostFileFinished(new NetResult(-101),null);
            return;
        }catch (IOException e)
        {
            callBack.onPostFileFinished(new NetResult(-101),null);
            e.printStackTrace();
            return;
        }



        // call holds this request and then the file post started in onNetFinished, so cancel()
        // stops whichever is running.
        call = YDNetWorkBase.netWork().asyncPostInternal(urlGetPostInfo, getPostInfoParams, PostFileImp.this);
    }

    @Override
    public void onNetFinished(NetResult result) {
        // Only a successful first reply leads to the file post; otherwise the failed result is
        // passed straight to the listener with a null key.
        if(result.ok()) {
            // optString yields an empty string rather than null when key or post_url is absent
            // from the reply.
            fileKey = result.data().optString("key");
            urlPostFile = result.data().optString("post_url");
            formData = result.data().optJSONObject("form_datas");
            // When form_datas is missing, an empty JSONObject is sent instead, so the file post
            // still goes ahead with no extra fields.
            if (formData != null) {
                call = YDNetWorkBase.netWork().asyncPostFile(urlPostFile, formData, contentType, file, fileName, new YDNetWorkBase.YDNetCallBack() {
                    @Override
                    public void onNetFinished(NetResult result) {
                        // The listener gets the upload result, success or failure, with the key
                        // taken from the first reply.
                        callBack.onPostFileFinished(result, fileKey);
                    }
                });
            } else {
                call = YDNetWorkBase.netWork().asyncPostFile(urlPostFile, new JSONObject(), contentType, file, fileName, new YDNetWorkBase.YDNetCallBack() {
                    @Override
                    public void onNetFinished(NetResult result) {
                        callBack.onPostFileFinished(result, fileKey);
                    }
                });
            }
        }else
        {
            callBack.onPostFileFinished(result,null);
        }
    }

}
