/*
 * Downloads a URL into a local file by writing to a sibling "_tmp" file first and then renaming it
 * into place, and reports the outcome to one-shot listeners plus optional progress updates.
 * download() issues a GET that resumes with a Range header when the temp file already exists,
 * while downImageWithParam() posts _requestParam instead. Both store the running call in _call:
 * downloading() checks it, and notifyDownloadRes clears it. DownloadHandler receives the network
 * callbacks, writes the body and posts each result to the YDNetWorkBase handler. A static map and
 * NetFileDownloadInstance track instances by URL.
 */
package com.talsaro.common.net.file;

import android.text.TextUtils;

import com.litesuits.common.utils.HandlerUtil;
import com.talsaro.common.error.ErrorLog;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.utils.FileEx;
import com.talsaro.common.utils.LogEx;
import com.talsaro.common.utils.StrUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.LinkedList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class NetFile {
	protected String _url;//resource url.
	protected File _file;
    /**
     * Set by setMaybeModified so needDownload() asks for a fetch even when the file exists;
     * cleared by a 304 reply or a successful rename.
     */
    private boolean mabyModified = false;
	private Call _call;
	private File _tmpFile;
	private LinkedList<DownloadListener> _listeners;

	/**
	 * Keyed by _url, so adding a second instance with the same url replaces the first.
	 */
	private static HashMap<String, NetFile> sCaches = new HashMap<String, NetFile>();

    private DownloadProgressListener downloadProgressListener;
    private JSONObject _requestParam;
    public NetFile(String url, File file){
        this._url = url;
        this._file = file;
    }

    public NetFile(JSONObject requestParam,String url, File file){
        this._requestParam = requestParam;
        this._url = url;
        this._file = file;
    }

	public static void addToCache(NetFile cacher) {
		sCaches.put(cacher._url, cacher);
	}

	public interface DownloadListener {
		void onFileDownloadFinished(NetFile file, NetResult result);
	}

    public interface DownloadProgressListener{
        void onFileDownloadProgressChanged(final NetFile file , final int progress);
    }

	private File buildTmpFile() {
		// The temp file sits in the same directory as the target, e.g. "m_12.jpg" downloads into
		// "m_12.jpg_tmp", so the final step is a rename.
		return new File(_file.getAbsolutePath() + "_tmp");
	}

	public static NetFile getCache(String url) {
		return sCaches.get(url);
	}

    // Only http and https urls can be downloaded.
    private boolean isIllegal(String url){
        if(TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))){
            return true;
        }
        return false;
    }

    private void notifyProgressUpdate(final int progress){
        if(downloadProgressListener != null){
            // Progress is posted to the network handler, so the listener does not run on the
            // thread that writes the stream.
            YDNetWorkBase.netWork().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    downloadProgressListener.onFileDownloadProgressChanged(NetFile.this,progress);
                }
            });
        }
    }

	public static void removeFromCache(NetFile cacher) {
		sCaches.remove(cacher._url);
	}

	/**
	 * With _call gone, onFailure's stale-call check no longer filters this call's failure, so
	 * listeners may still receive a failure result.
	 */
	public void cancel() {
		if (_call != null) {
			_call.cancel();
			_call = null;
		}
	}

	/**
	 * Removing both the temp and the final file makes the next download() start from byte zero
	 * with no Range header.
	 */
	public void clearFile() {
		if (_call != null) {
			_call.cancel();
			_call = null;
		}

		if (_tmpFile != null) {
			_tmpFile.delete();
			_tmpFile = null;
		}

		_file.delete();
	}

    /**
     * Posts _requestParam and writes the response through the same handler; an existing temp file
     * is overwritten, since no range is sent.
     */
    public void downImageWithParam() {
        // A request already in flight is left alone; listeners registered meanwhile are notified
        // when it ends.
        if (downloading()) {
            return;
        }

        if (!YDNetWorkBase.netWork().isNetConnected()) {
            HandlerUtil.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    notifyDownloadRes(NetResult.netUnConnected());
                }
            });
            return;
        }


        _tmpFile = buildTmpFile();

        // An illegal url returns here without notifying any listener.
        if (isIllegal(_url)) {
            return;
        }

        // DownloadHandler(false) never appends, so the body always overwrites the temp file.
        _call = YDNetWorkBase.netWork().asyncDo( YDNetWorkBase.HttpMethod.kHttpPost,
                _url,_requestParam, null,
                new DownloadHandler(false));
    }


	public void download() {
        if (isIllegal(_url)) {
            return;
        }
        // A download registered for the same url is cancelled and replaced, even when it is this
        // instance; cancel() clears _call, so the downloading() check below then lets a new call
        // start.
        if(NetFileDownloadInstance.getInstance().contains(_url)){
            NetFile file = NetFileDownloadInstance.getInstance().getNetFile(this._url);
            if(file != null){
                file.cancel();
            }
            NetFileDownloadInstance.getInstance().removeUrl(this._url);
        }
        NetFileDownloadInstance.getInstance().addUrl(_url,this);
        // Added on every call; it fires once because notifyDownloadRes empties the list, and it
        // frees the url slot whatever the result.
        registerDownloadListener(new DownloadListener() {
            @Override
            public void onFileDownloadFinished(NetFile file, NetResult result) {
                NetFileDownloadInstance.getInstance().removeUrl(NetFile.this._url);
            }
        });

		if (downloading()) {
			return;
		}

		if (!YDNetWorkBase.netWork().isNetConnected()) {
			HandlerUtil.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					notifyDownloadRes(NetResult.netUnConnected());
				}
			});
			return;
		}


		_tmpFile = buildTmpFile();

        if (isIllegal(_url)) {
            return;
        }

		// Resuming needs the temp file's size; DownloadHandler reads the same length as its
		// progress offset.
		if (_tmpFile.exists()) {
			long fileSize = _tmpFile.length();
			HashMap<String,String> headers = new HashMap<String, String>();
			// Asks only for the bytes after those already on disk, e.g. a 4096-byte temp file
			// sends "bytes=4096-"; the handler appends when the answer is a 206 range.
			headers.put("RANGE", StrUtil.linkObjects("bytes=", fileSize, '-'));
			_call = YDNetWorkBase.netWork().asyncDo(
					YDNetWorkBase.HttpMethod.kHttpGet, _url, null, false,
					headers, new DownloadHandler(true));
		} else {
			// resume is still true here, but a missing temp file has length 0, so the offset is 0
			// and nothing is appended to.
			_call = YDNetWorkBase.netWork().asyncDo(YDNetWorkBase.HttpMethod.kHttpGet, _url,
                    null, false, null, new DownloadHandler(true));
		}
	}

	public boolean downloading() {
		return _call != null;
	}

	public File file() {
		return _file;
	}

	public boolean needDownload() {
        if(!_file.exists()){
            return true;
        }
        if(mabyModified){
            return true;
        }
        return false;
	}

	/**
	 * _call is cleared before listeners run so they can start a new download. The list is copied
	 * and emptied, so each listener fires once, and any listener registered during a callback
	 * waits for the next result.
	 */
	protected void notifyDownloadRes(NetResult res) {
		_call = null;
		if (_listeners != null) {
			@SuppressWarnings("unchecked")
			LinkedList<DownloadListener> listeners = (LinkedList<DownloadListener>) _listeners.clone();
			_listeners.clear();
			for (DownloadListener l : listeners) {
				l.onFileDownloadFinished(this, res);
			}
		}
	}

	public String path() {
		return _file.getAbsolutePath();
	}

	/**
	 * No duplicate check: a listener registered twice is called twice.
	 */
	public void registerDownloadListener(DownloadListener l) {
		if (_listeners == null) {
			_listeners = new LinkedList<DownloadListener>();
		}
		_listeners.add(l);
	}

    public void setDownloadProgressListener(DownloadProgressListener listener){
        this.downloadProgressListener = listener;
    }
    public void setMaybeModified(){
        mabyModified = true;
    }
	public void unregisterDownloadListener(DownloadListener l) {
		if (_listeners == null)
			return;
		_listeners.remove(l);
	}

    private class DownloadHandler implements Callback{
        private boolean resume;
        int resumeOffset = 0;
        int maxProgress = 0;

        DownloadHandler(boolean resume){
            this.resume = resume;
            if(resume){
                // Bytes already on disk, used only to scale progress over the whole file.
                resumeOffset = (int) _tmpFile.length();
            }
        }


        @Override
        public void onFailure(Call call, IOException exception) {
            // A failure of an earlier call that a newer running call has replaced is ignored.
            if (_call != null && _call != call) {
                return;
            }
            _call = null;
            final NetResult result = NetResult.netResultForRequest(exception);
            YDNetWorkBase.netWork().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    notifyDownloadRes(result);
                }
            });
        }

        public void onProgress(long bytesWritten, long totalSize){
            LogEx.d(StrUtil.linkObjects("onProgress written:", bytesWritten, ", total:", totalSize));
            // Progress counts the bytes already on disk, e.g. offset 4096, written 1024 of a
            // 4096-byte reply gives 5120/8192*100 = 62.
            int progress = (int) ((bytesWritten + resumeOffset) *1.0f/ (totalSize + resumeOffset) *100);
            if(progress >maxProgress){
                maxProgress = progress;
            }
            notifyProgressUpdate(progress);
        }



        @Override
        public void onResponse(Call call, final Response response)
                throws IOException {
            NetResult result;
            // A 304 with the file present counts as success; the temp file is not touched.
            if(response.code() == HttpURLConnection.HTTP_NOT_MODIFIED && _file.exists()){
                mabyModified = false;
                YDNetWorkBase.netWork().getHandler().post(
                        new Runnable() {
                            @Override
                            public void run() {
                                notifyDownloadRes(NetResult.sussRes());
                            }
                        });
                return;
            }

            // Any other unsuccessful code is passed on with the server's code and message.
            if(!response.isSuccessful()){
                YDNetWorkBase.netWork().getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        NetResult result1 = new NetResult(response.code(),response.message());
                        notifyDownloadRes(result1);
                    }
                });
                return;
            }
            InputStream is = null;
            try {
                is = response.body().byteStream();
                final long contentLength = response.body().contentLength();
                FileEx.StreamWriteProgressListener listener = null;

                if(downloadProgressListener != null){
                    listener = new FileEx.StreamWriteProgressListener() {
                        @Override
                        public void onWriteSizeChanged(long writeSize) {
                            DownloadHandler.this.onProgress(writeSize , contentLength);
                        }
                    };
                }

                // Appends only when resuming and the server answered 206; a 200 to a range request
                // rewrites the temp file from the start.
                boolean res = FileEx.writeStreamTo(is, new FileOutputStream(_tmpFile,
                        resume && response.code() == HttpURLConnection.HTTP_PARTIAL),listener);
                if(res){
                    FileEx.delete(_file);
                    // For a resumed 206 the content length covers only the remaining bytes while
                    // the temp file holds the whole file, so the check still passes.
                    if(contentLength <= _tmpFile.length() && _tmpFile.renameTo(_file)){
                        mabyModified = false;
                        result = NetResult.sussRes();
                    }else{
                        ErrorLog.logError("src", _tmpFile.getAbsolutePath(), "dest", _file.getAbsolutePath());
                        // -100 marks a short temp file or a failed rename; -52 below marks a
                        // failed write or read.
                        result = new NetResult(-100);
                    }
                }else{
                    result = new NetResult(-52);
                }
            } catch (IOException e) {
                result = new NetResult(-52);
            }finally{
                if(is!= null){
                    is.close();
                }
                response.body().close();
            }

            final NetResult finalResult = result;
            YDNetWorkBase.netWork().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    notifyDownloadRes(finalResult);
                }
            });
        }
    }
}
