/*
 * Process-wide registry from URL to the NetFile downloading it, backed by a ConcurrentHashMap.
 * NetFile.download() adds itself here and removes itself when it finishes.
 */
package com.talsaro.common.net.file;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NetFileDownloadInstance {
    private final Map<String,NetFile> mUrlMap ;


    private NetFileDownloadInstance(){
        mUrlMap = new ConcurrentHashMap<String, NetFile>();
    }

    public static NetFileDownloadInstance getInstance() {
        return DownloadInstance.mInstance;
    }

    /**
     * The first registration wins; NetFile.download() removes an existing entry before adding, to
     * replace it.
     */
    public void addUrl(String url, NetFile file){
        if(mUrlMap.containsKey(url)){
            return;
        }
        mUrlMap.put(url,file);
    }

    public boolean contains(String url){
        return mUrlMap.containsKey(url);
    }

    public NetFile getNetFile(String url){
        return mUrlMap.get(url);
    }
    public void removeUrl(String url){
        mUrlMap.remove(url);
    }

    /**
     * Holder class: the single instance is created when getInstance() first touches it.
     */
    private static class DownloadInstance{
        public static  NetFileDownloadInstance mInstance = new NetFileDownloadInstance();
    }
}
