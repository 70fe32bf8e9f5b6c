/*
 * Serves the sub-theme list of one theme as a QueryList. The constructor loads the last saved copy
 * from user preferences, and query fetches a fresh copy from the server. The network callback
 * replaces the data, saves it back under the same key and reports to the listener. The list is a
 * single page, so hasMore is false and queryMore does nothing.
 */
package com.talsaro.sport.ui.main.circle;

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
import com.talsaro.sport.ui.main.circle.entities.SubThemes;
import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.util.List;

import org.json.JSONObject;

public class SubThemesData extends QueryList implements IYDNetWorkCallback {

    private OnQueryFinishedListener onQueryFinishedListener;
    private SubThemes subThemes;
    private SharedPreferences sp;
    /**
     * Used both in the request and in the cache key, so each theme keeps its own saved copy.
     */
    private int themeId;

    public static final String kGetSubTheme = Configs.HTTP_HOST + "/circle/get_sub_theme";
    /**
     * The theme id is appended to this prefix, so theme 7 is stored under key_sub_theme_7.
     */
    public static final String kKeySubTheme = "key_sub_theme_";

    public static final int kAllTopic = 2;

    public SubThemesData(int themeId){
        this.themeId = themeId;
        sp = UserInstance.userPreferences("sub_themes");
        loadcache();
    }

    /**
     * If the saved string yields no JSON object, subThemes stays null until data() or a successful
     * query fills it.
     */
    private void loadcache(){
        JSONObject jsonObject = JsonEx.jsonFromString(sp.getString(kKeySubTheme + themeId, null));
        if (jsonObject != null) {
            subThemes = new SubThemes(jsonObject);
        }
    }

    @Override
    public void cancel() {

    }

    @Override
    public List data() {
        // Creates an empty SubThemes on first use so callers get its list even before any cache or
        // response exists.
        if(subThemes == null){
            subThemes = new SubThemes();
        }
        return subThemes.subThemeList;
    }

    @Override
    public boolean hasMore() {
        return false;
    }


    @Override
    public void query(OnQueryFinishedListener onQueryFinishedListener) {
        // Kept so the callback can report back; a later query replaces it.
        this.onQueryFinishedListener = onQueryFinishedListener;

        YDNetWorkRequest request = new YDNetWorkRequest();
        YDHttpParams params = new YDHttpParams();
        params.put("user_id",AppInstance.uid());
        params.put("theme_id",themeId);
        // Sends the user id and theme id, and the response arrives through onYDNetWorkCallback on
        // this object.
        request.execute(kGetSubTheme,params,this,new SubThemes());

    }

    @Override
    public void queryMore(OnQueryFinishedListener onQueryFinishedListener) {

    }

    @Override
    public <T extends JSONCacheAble> void onYDNetWorkCallback(int errCode, String errMsg, T result, CancelAble cancelAble) {
        // On failure the cached or earlier data stays as it was and no list update is sent, but
        // the listener is still called with success false and errMsg.
        if (errCode == 0) {
            if (result instanceof SubThemes) {
                subThemes = (SubThemes) result;
                // Saved so that the next SubThemesData created for this theme starts from this
                // response.
                sp.edit().putString(kKeySubTheme + themeId, subThemes.toJson().toString()).apply();
            }
            notifyListUpdate();
        }
        if (onQueryFinishedListener != null) {
            // The third argument is a constant false here, matching hasMore.
            onQueryFinishedListener.onQueryFinished(this, errCode == 0, false, errMsg);
        }
    }
}
