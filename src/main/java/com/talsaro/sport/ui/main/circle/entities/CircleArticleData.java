/*
 * Supplies the article list for one sub-theme to a QueryList consumer. It starts from a copy
 * cached in per-user preferences and refreshes it over the network. query asks for offset 0 and
 * replaces the list, while queryMore asks from the current list size and appends. Both route the
 * response to onYDNetWorkCallback, which notifies list listeners and the finish listener.
 * queryMore and onQueryFinishedListener are shared fields set per request, so a newer request
 * overwrites what a pending one will see in its callback.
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

public class CircleArticleData extends QueryList implements IYDNetWorkCallback {
    public static final String kSubThemeArticle = Configs.HTTP_HOST + "/circle/get_sub_theme_article";

    /**
     * One preference key holds the cached list whatever subThemeId is.
     */
    private static final String kKeyCircleArticle = "key_circle_article";

    private int subThemeId;
    private boolean queryMore;
    private CancelAble cancelAble;
    private QueryList.OnQueryFinishedListener onQueryFinishedListener;
    private ArticleItems articleItems;
    private SharedPreferences sp;

    public CircleArticleData(int subThemeId) {
        this.subThemeId = subThemeId;

        sp = UserInstance.userPreferences("circle_article");
        // Loading in the constructor lets data() return cached articles before the first query
        // finishes.
        loadcache();
    }

    private void loadcache() {
        // When no JSON object comes back, articleItems stays null until data() or hasMore()
        // creates an empty one or a query succeeds.
        JSONObject json = JsonEx.jsonFromString(sp.getString(kKeyCircleArticle, null));
        if (json != null) {
            articleItems = new ArticleItems(json);
        }
    }

    private void queryData(boolean isQueryMore, QueryList.OnQueryFinishedListener onQueryFinishedListener) {
        this.queryMore = isQueryMore;
        this.onQueryFinishedListener = onQueryFinishedListener;
        YDNetWorkRequest request = new YDNetWorkRequest();
        YDHttpParams param = new YDHttpParams();
        param.put("user_id", AppInstance.uid());
        param.put("sub_theme_id", subThemeId);
        // Paging uses the count of articles already held. With 20 loaded, queryMore requests
        // offset 20, while a fresh query starts at 0.
        param.put("offset", isQueryMore ? articleItems.articleItemList.size() : 0);
        // A fresh ArticleItems is passed as the result object the request fills, and the returned
        // handle is kept so cancel can stop it.
        cancelAble = request.execute(kSubThemeArticle, param, this, new ArticleItems());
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
        // Creating an empty page on demand means callers get a list rather than null.
        if (articleItems == null) {
            articleItems = new ArticleItems();
        }
        return articleItems.articleItemList;
    }

    @Override
    public boolean hasMore() {
        if (articleItems == null) {
            articleItems = new ArticleItems();
        }
        return articleItems.hasMore;
    }

    @Override
    public <T extends JSONCacheAble> void onYDNetWorkCallback(int err_code, String err_msg, T result, CancelAble cancelAble) {
        if (err_code == 0) {
            if (result instanceof ArticleItems) {
                ArticleItems newPostsData = (ArticleItems) result;
                // A more-page appends to the held list and is not written to the cache. Only a
                // first page replaces the list and is saved, so the cache holds the latest first
                // page.
                if (queryMore) {
                    // 更多帖子
                    articleItems.articleItemList.addAll(newPostsData.articleItemList);
                } else {
                    articleItems = newPostsData;
                    sp.edit().putString(kKeyCircleArticle, articleItems.toJson().toString()).apply();
                }
                // Listeners are notified only on success with an ArticleItems result.
                notifyListUpdate();
            }
        }

        if (onQueryFinishedListener != null) {
            // The finish listener is called on both success and failure, with err_code 0 as the
            // success flag.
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
}
