/*
 * Supplies the topic rows for one sub-theme, sorted hot or new, to a QueryList consumer, seeded
 * from a per-user preferences cache keyed by sub-theme id. setCurrentType picks the sort sent as
 * oper_type on the next request. query fetches from offset 0 and replaces topicRows, while
 * queryMore fetches from the current row count and appends. Responses arrive in
 * onYDNetWorkCallback, which reads the shared queryMore and onQueryFinishedListener fields set by
 * the latest request.
 */
package com.talsaro.sport.ui.main.circle.entities;

import android.content.SharedPreferences;

import com.talsaro.common.base.CancelAble;
import com.talsaro.common.data.QueryList;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.utils.JsonEx;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.net.IYDNetWorkCallback;
import com.talsaro.sport.controller.net.YDNetWorkRequest;
import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.List;

import org.json.JSONObject;

public class CircleTopicData extends QueryList implements IYDNetWorkCallback {
    public static final String kThemeTopic = Configs.HTTP_HOST + "/circle/get_sub_theme_topic";
    public static final String kOperType = "oper_type";

    public static final int kTypeHot = 0;
    public static final int kTypeNew = 1;
    private static final String kKeyCircleTopic = "key_circle_tpoic";

    private int subThemeId;
    private boolean queryMore;
    private CancelAble cancelAble;
    private OnQueryFinishedListener onQueryFinishedListener;

    /**
     * Starts at 0, which equals kTypeHot, so hot is the default sort.
     */
    public int currentType;
    public TopicRows topicRows;
    public TopicRows hotTopicRows;
    public TopicRows latestTopicRows;
    SharedPreferences cachePrefs;

    public CircleTopicData(int subThemeId) {
        this.subThemeId = subThemeId;
        cachePrefs = UserInstance.userPreferences("circle_topic");
        loadCache();
    }

    private void loadCache() {
        // The sub-theme id is appended to the key, so sub-theme 7 reads key_circle_tpoic7 and each
        // sub-theme keeps its own copy.
        JSONObject cacheJson = JsonEx.jsonFromString(cachePrefs.getString(kKeyCircleTopic + subThemeId, null));
        if (cacheJson != null) {
            topicRows = new TopicRows(cacheJson);
        }
    }

    private void queryData(boolean isQueryMore, QueryList.OnQueryFinishedListener onQueryFinishedListener) {
        this.queryMore = isQueryMore;
        this.onQueryFinishedListener = onQueryFinishedListener;
        YDNetWorkRequest request = new YDNetWorkRequest();
        YDHttpParams param = new YDHttpParams();
        // Any type other than kTypeHot sends "new", not only kTypeNew.
        if(currentType == kTypeHot){
            param.put(kOperType, "hot");
        }else{
            param.put(kOperType, "new");
        }
        param.put("user_id", AppInstance.uid());
        param.put("sub_theme_id", subThemeId);
        // The offset is the number of rows already held, so 15 rows gives offset 15 for the next
        // page.
        param.put("offset", isQueryMore ? topicRows.topicRowList.size() : 0);
        cancelAble = request.execute(kThemeTopic, param, this, new TopicRows());
    }

    @Override
    public void cancel() {
        if (cancelAble != null) {
            cancelAble.cancel();
            cancelAble = null;
        }
    }

    @Override
    public List data() {
        if (topicRows == null) {
            topicRows = new TopicRows();
        }
        return topicRows.topicRowList;
    }

    @Override
    public boolean hasMore() {
        if (topicRows == null) {
            topicRows = new TopicRows();
        }
        return topicRows.hasMore;
    }

    @Override
    public <T extends JSONCacheAble> void onYDNetWorkCallback(int err_code, String err_msg, T result, CancelAble cancelAble) {
        if (err_code == 0) {
            // A more-page appends to topicRows and skips the cache. A first page replaces
            // topicRows and is saved under this sub-theme's key, whichever sort was fetched, with
            // no record of currentType.
            if (result instanceof TopicRows) {
                TopicRows newPostsData = null;
                if (queryMore) {
                    newPostsData = (TopicRows) result;
                    topicRows.topicRowList.addAll(newPostsData.topicRowList);
                } else {
                    topicRows = (TopicRows) result;
                    cachePrefs.edit().putString(kKeyCircleTopic + subThemeId, topicRows.toJson().toString()).apply();
                }
            }
            // Unlike the article source, listeners are notified on any success, even when the
            // result is not a TopicRows.
            notifyListUpdate();
        }

        if (onQueryFinishedListener != null) {
            // Called for success and failure alike, with err_code 0 meaning success.
            onQueryFinishedListener.onQueryFinished(this, err_code == 0, queryMore, err_msg);
        }
    }

    @Override
    public void query(OnQueryFinishedListener onQueryFinishedListener) {
        queryData(false, onQueryFinishedListener);
    }

    @Override
    public void queryMore(OnQueryFinishedListener onQueryFinishedListener) {
        queryData(true, onQueryFinishedListener);
    }

    /**
     * Takes effect only on the next query or queryMore. The held rows are neither cleared nor
     * refetched here.
     */
    public void setCurrentType(int type) {
        currentType = type;
    }
}
