/*
 * Downloads the server-provided share images described in a ShareDelopyInfo, one file at a time.
 * The constructor collects the entries that ask for a server image and starts the first download.
 * Each finished download, successful or not, triggers the next through the listener callback until
 * the iterator runs out.
 */
package com.talsaro.sport.ui.base;

import android.text.TextUtils;

import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.file.NetFile;
import com.talsaro.sport.controller.PathMgr;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShareDelopyInfoMannge implements NetFile.DownloadListener {

    private ShareDelopyInfo shareDelopyInfo;
    public ShareDelopyInfoMannge(ShareDelopyInfo shareDelopyInfo) {
        this.shareDelopyInfo = shareDelopyInfo;
        initDownInfo();
    }

    /**
     * Cursor over the pending downloads, set once by initDownInfo and advanced by each
     * downSingleFile call.
     */
    private  Iterator<Map.Entry<String, ShareDelopyInfo.ShareExtraInfo> > entryIterator;
    public void downSingleFile(){
        try {
            Map.Entry<String, ShareDelopyInfo.ShareExtraInfo> entry = null;

            if(entryIterator != null && entryIterator.hasNext()) {
                entry = entryIterator.next();

                String key = entry.getKey();

                ShareDelopyInfo.ShareExtraInfo value = entry.getValue();

                // The target name is the map key followed by share_type again, so for the name
                // "run" and type 3, the key "run3" is saved under "run33".
                NetFile netFile = new NetFile(value.share_img_url,
                        PathMgr.shareInfoFile(key +value.share_type));

                netFile.registerDownloadListener(this);

                netFile.download();
            }
        }catch (Throwable t){
            // If anything here throws, no download is registered, so no callback arrives and the
            // chain stops.
            t.printStackTrace();
        }


    }

    public void initDownInfo(){
        Iterator<Map.Entry<String, List<ShareDelopyInfo.ShareExtraInfo>>> iter = shareDelopyInfo.hmShareInfoes.entrySet().iterator();

        HashMap<String, ShareDelopyInfo.ShareExtraInfo> hmInfo = new HashMap<>();


        while (iter.hasNext()) {
            Map.Entry<String, List<ShareDelopyInfo.ShareExtraInfo>> entry = iter.next();
            String key = entry.getKey();

            List<ShareDelopyInfo.ShareExtraInfo> value = entry.getValue();


            if (!TextUtils.isEmpty(key) &&  value != null && !value.isEmpty()) {

                for (ShareDelopyInfo.ShareExtraInfo info : value) {
                    // Only entries flagged 1 with a non-empty image URL are queued, keyed by name
                    // plus type; when two entries share a key, the later one is kept.
                    if(info != null && info.share_img_use_sever_flag == 1 && !TextUtils.isEmpty(info.share_img_url)){

                        hmInfo.put(key + info.share_type, info);
                    }
                }


            }
        }

        if(!hmInfo.isEmpty()){

            entryIterator = hmInfo.entrySet().iterator();

            downSingleFile();
        }
    }


    @Override
    public void onFileDownloadFinished(NetFile netFile, NetResult netResult) {
        // Called whether or not the download succeeded, so one failed file does not block the
        // rest.
        downSingleFile();
    }

}
