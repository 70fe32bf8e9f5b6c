/*
 * Contract for preparing a record's share content. prepare takes a file id, a target and a
 * RecordShareDataPrepareListener, and returns an IRecordShareDataPrepareImp. The remaining methods
 * supply the file, URL, thumbnail, texts and record used for sharing. Because it extends
 * CancelAble, pending preparation can be cancelled.
 */
package com.talsaro.yuebase.imodule.review.share;

import com.talsaro.common.base.CancelAble;
import com.talsaro.common.bitmap.NEBitmap;
import com.talsaro.sport.controller.record.Record;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface IRecordShareDataPrepareImp extends CancelAble {

    /**
     * Share destinations; the same value is passed to both prepare and genShareSummary.
     */
    public enum ShareTo {
        kShareToQQ,
        kShareToQZone,
        kShareToWechat,
        kShareToWechatTimeline,
        kShareToWeibo,
        kShareToFacebook,
        kShareToTwitter,
    }

    String getFileId();

    IRecordShareDataPrepareImp prepare(String fileId, ShareTo shareTo, RecordShareDataPrepareListener listener);
    File shareFile();
    String shareFileUrl();
    NEBitmap thembnail();
    String genShareTitle();
    String genShareSummary(String model, ShareTo shareTo, boolean hasVideoProcess);
    Map<String, List<String> > emoText();

    Record record();
    String sourceName();
}
