/*
 * Builds lists of clickable banner images for layout, together with a width/height ratio. Each
 * item holds an image address, an action with its type, and optional ad data. Server banners flow
 * through queryBanner: it maps the location to a number and posts it with the user id. It then
 * stores the reply in shared preferences under a per-location key, rereads that entry through
 * getCacheBanner and buildBanner, and hands the result to the listener. The three-argument form
 * skips the request when offline or when the same location was queried within the past hour.
 * Circle and challenge banners are built directly from their own data and are never cached.
 */
package com.talsaro.sport.controller.model;

import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.net.file.NetImage;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.JsonEx;
import com.talsaro.common.utils.StrUtil;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.NetStatusObserver;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.PathMgr;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.tools.YDAssert;
import com.talsaro.sport.main.domain.AdInfoBanner;
import com.talsaro.sport.ui.main.challenge.ChallengeTopBanner;
import com.talsaro.sport.ui.main.challenge.ChallengesMgr;
import com.talsaro.yuebase.controller.tools.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class RollBanner {

    /**
     * Rebuilt from the current host on every request, so a host change takes effect on the next
     * query.
     */
    private static String kQueryBannerUrl;

    public ArrayList<BannerItem> items = new ArrayList<BannerItem>();
    public float whRatio;      // width/height

    static public enum BannerLoc {
        kLocTabChallenge,
        kLocTabCircle,
        kLocTabInvite
    }

    /**
     * On null input this returns at once, leaving the initial empty list and a ratio of 0.
     */
    private RollBanner(JSONObject json) {
        if (json == null)
            return;

        // A reply without wh_ratio gets 3.0, so a view 300 pixels wide would be laid out 100
        // pixels tall.
        whRatio = (float) json.optDouble("wh_ratio", 3.0);
        JSONArray iarr = json.optJSONArray("banners");
        if (iarr != null) {
            int arrSize = iarr.length();
            items = new ArrayList<BannerItem>();
            // Every element becomes an item, even one that is not an object; optJSONObject then
            // gives null and the item keeps all its fields unset.
            for (int i = 0; i != arrSize; ++i) {
                items.add(new BannerItem(iarr.optJSONObject(i)));
            }
        } else
            items = new ArrayList<RollBanner.BannerItem>();
    }

    public void updateRatio(float whr) {
        whRatio = whr;
    }

    /**
     * Default used by the circle and challenge builders when they have no data: ratio 3 and no
     * items.
     */
    private RollBanner() {
        whRatio = 3;
        items = new ArrayList<BannerItem>();
    }

    public RollBanner(float ratio) {
        whRatio = ratio;
        items = new ArrayList<BannerItem>();
    }

    public static class BannerItem {
        private String imageUrl;
        private String action;
        public String adItentify;      // 广告项目唯一标识
        private NetImage bannerImage;

        public boolean isAdType;        // 是否是广告类型
        private String deepLink;        // 广告deeplink
        private int nativeInt;
        private String clickUrl;        // 广告点击重定向
        public int adsFlag;

        public AdInfoBanner adInfoBanner;

        public static final int kActionTypeInnerUrl = 0;
        public static final int kActionTypeOuterUrl = 2;
        public static final int kActionNativeInt = 3;

        public int actionType;        // 0 - inner browser, 2 - outer browser, 3 - native

        public String param;

        /**
         * Never sets actionType or nativeInt, so JSON-built items stay at 0, the inner-browser
         * type. Missing image, action and ad_identify become null, but a missing param becomes the
         * empty string, because optString without a fallback returns "".
         */
        public BannerItem(JSONObject json) {
            if (json != null) {
                imageUrl = json.optString("image", null);
                action = json.optString("action", null);
                adItentify = json.optString("ad_identify", null);
                param = json.optString("param");
            }
        }

        /**
         * Ad items have no action and keep actionType 0; the click target lives in adInfoBanner.
         */
        public BannerItem(boolean isAd, String imageUrl, AdInfoBanner adInfoBanner) {
            this.isAdType = isAd;
            this.imageUrl = imageUrl;
            this.adInfoBanner = adInfoBanner;
        }

        public BannerItem(String action, String imageUrl, int actionType) {
            this.action = action;
            this.imageUrl = imageUrl;
            this.actionType = actionType;
        }

        public BannerItem(String action, String imageUrl, int actionType, String param) {
            this.action = action;
            this.imageUrl = imageUrl;
            this.actionType = actionType;
            this.param = param;
        }

        public BannerItem(String action, String imageUrl, int actionType, String param, int nativeInt) {
            this.action = action;
            this.imageUrl = imageUrl;
            this.actionType = actionType;
            this.param = param;
            this.nativeInt = nativeInt;
        }

        public void setDeepLink(String deepLink) {
            this.deepLink = deepLink;
        }

        public String getDeepLink() {
            return deepLink;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public String getClickUrl() {
            return clickUrl;
        }

        public int getNativeInt() {
            return nativeInt;
        }

        public void setNativeInt(int nativeInt) {
            this.nativeInt = nativeInt;
        }

        public void setAdsFlag(int adsFlag) {
            this.adsFlag = adsFlag;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getAction() {
            return action;
        }

        /**
         * Creates the NetImage on first call and reuses it after that. Its local file comes from
         * PathMgr.urlKey of the image address. imageUrl is only set by constructors, so the cached
         * image always matches it.
         */
        public NetImage getImage() {
            if (bannerImage == null) {
                bannerImage = new NetImage(imageUrl, PathMgr.autoClearImageFile(PathMgr.urlKey(imageUrl)));
            }
            return bannerImage;
        }
    }

    /**
     * One preference entry per location, keyed by the prefix joined with the location. Passing
     * null deletes the entry, so later cache reads return null.
     */
    static public void saveRollBanner(BannerLoc loc, JSONObject json) {
        String key = StrUtil.linkObjects("banner_", loc);
        if (json != null) {
            // apply() updates the in-memory preferences at once, which is why the query callback
            // can reread the entry right after saving it.
            ShadowApp.preferences().edit().putString(key, json.toString()).apply();
        } else {
            ShadowApp.preferences().edit().remove(key).apply();
        }
    }

    /**
     * Returns null when no entry exists or buildBanner yields nothing. A non-null result always
     * has at least one item.
     */
    static public RollBanner getCacheBanner(BannerLoc loc) {
        String key = StrUtil.linkObjects("banner_", loc);
        RollBanner banner = RollBanner.buildBanner(JsonEx.jsonFromString(ShadowApp.preferences().getString(key, null)));
        if (banner == null) {
            return null;
        }
        if (banner != null && !banner.items.isEmpty()) {
            return banner;
        }
        return null;
    }

    public interface BannerQueryListener {
        public void onQueryBannerFinished(RollBanner banner, NetResult result);
    }

    static public Call queryBanner(final BannerLoc loc, boolean forceNet, final BannerQueryListener listener) {
        // When offline, this returns null and never calls the listener, so callers must handle a
        // missing callback.
        if (!NetStatusObserver.lastStatus().connected) {
            YDLog.logWannig("RollBanner", "queryBanner net is fail");
            return null;
        }

        // For example, "banner_query_kLocTabCircle", because concatenation uses the enum
        // constant's name.
        String actionKey = "banner_query_" + loc;
        // Allows one request per location per hour (3600 × 1000 ms) unless forced. The timestamp
        // is recorded before sending, so a failed request still holds off unforced retries for the
        // hour.
        if (forceNet || Utils.isActionExpiry(actionKey, 3600 * 1000)) {
            Utils.setActionLastTs(actionKey);
            return queryBanner(loc, listener);
        }
        return null;
    }

    static public Call queryBanner(final BannerLoc loc, final BannerQueryListener listener) {
        // Maps the locations to 1, 2 and 3. A null location reaches the assert, and if execution
        // continues, it is sent as 0.
        int locInt = 0;
        if (loc == BannerLoc.kLocTabChallenge) {
            locInt = 1;
        } else if (loc == BannerLoc.kLocTabCircle) {
            locInt = 2;
        } else if (loc == BannerLoc.kLocTabInvite) {
            locInt = 3;
        } else {
            YDAssert.assertTrue(false);
        }

        kQueryBannerUrl = Configs.getInstance().getHostUrl() + "/banner/get_banner";

        // 提交服务器
        YDHttpParams params = YDHttpParams.genValidParams("loc", locInt, "user_id", AppInstance.uid());
        // listener must not be null, because the callback calls it on both success and failure.
        return YDNetWorkBase.netWork().asyncPostInternal(kQueryBannerUrl, params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult net) {
                // On failure the cached entry is left as it was and the listener receives null.
                if (net.ok()) {
                    JSONArray arr = net.data().optJSONArray("banners");
                    // A non-empty banners array stores the whole data object, so wh_ratio is kept
                    // with it; an empty or missing array clears the cache.
                    if (arr != null && arr.length() != 0) {
                        RollBanner.saveRollBanner(loc, net.data());
                    } else {
                        RollBanner.saveRollBanner(loc, null);
                    }
                    // Rereading the cache gives the listener exactly what later getCacheBanner
                    // calls will return, or null after a clear.
                    listener.onQueryBannerFinished(RollBanner.getCacheBanner(loc), net);
                } else {
                    listener.onQueryBannerFinished(null, net);
                }
            }
        });
    }

    //生成服务器下发的banner
    static public RollBanner buildBanner(JSONObject json) {
        // Returns null for null input or a missing or empty banners array, so any banner it
        // returns has at least one item.
        RollBanner banner = null;
        if (json == null) {
            return banner;
        }
        JSONArray iarr = json.optJSONArray("banners");
        if (iarr != null && iarr.length() != 0) {
            banner = new RollBanner(json);
        }

        return banner;
    }

    /**
     * 生成圈子下发的banner
     */
    static public RollBanner getCircleBanner(JSONArray banners) {
        // Always returns a banner. With no input, it has ratio 3 and no items; otherwise the ratio
        // is fixed at 3.2.
        RollBanner infoBanner = new RollBanner();
        if (banners != null && banners.length() >= 1) {
            infoBanner.whRatio = (float) 3.2;
            for (int i = 0; i < banners.length(); i++) {
                JSONObject bannerObj = banners.optJSONObject(i);
                // Missing text keys give empty strings and missing numbers give 0, so an item
                // without action_type opens in the inner browser.
                String action = bannerObj.optString("jump_url");
                String imageUrl = bannerObj.optString("banner_url");
                String param = bannerObj.optString("params");
                int actionTyp = bannerObj.optInt("action_type");
                int nativeInt = bannerObj.optInt("native_int");
                int adsFlag = bannerObj.optInt("is_ads");

                BannerItem info = new BannerItem(action, imageUrl, actionTyp, param, nativeInt);
                info.setAdsFlag(adsFlag);
                infoBanner.items.add(info);
            }
        }
        return infoBanner;
    }

    /**
     * 生成挑战下发的banner
     */
    static public RollBanner getInfosBanner(ChallengesMgr mChallengeMgr) {
        // Takes the ratio from the first entry and copies only action, image, type and native
        // value. Unlike the list overload, it does not copy deep link, click URL or ads flag.
        if (mChallengeMgr != null) {
            ArrayList<ChallengeTopBanner> challengeInfos = mChallengeMgr.getTopBannersList();
            if (challengeInfos != null && challengeInfos.size() > 0) {
                RollBanner challengeBanner = new RollBanner(challengeInfos.get(0).whRatio);
                for (int i = 0; i < challengeInfos.size(); i++) {
                    String action = challengeInfos.get(i).actionUrl;
                    String url = challengeInfos.get(i).picUrl;
                    int nativeInt = challengeInfos.get(i).nativeInt;
                    int actionType = challengeInfos.get(i).actionType;
                    BannerItem info = new BannerItem(action, url, actionType);
                    info.setNativeInt(nativeInt);
                    challengeBanner.items.add(info);
                }
                return challengeBanner;
            }
        }

        // Falls back to an empty banner with ratio 3 when there is no manager or no entries.
        return new RollBanner();
    }

    /**
     * Uses nativeImg as the image address; adInfoBanner must not be null.
     */
    static public BannerItem getAdBannerItem(AdInfoBanner adInfoBanner) {
        return new BannerItem(true, adInfoBanner.nativeImg, adInfoBanner);
    }

    /**
     * 生成挑战下发的banner
     */
    static public RollBanner getInfosBanner(List<ChallengeTopBanner> challengeInfos) {
        // Like the manager overload, but it also copies each entry's deep link, click URL and ads
        // flag. The ratio still comes from the first entry only.
        if (challengeInfos != null && challengeInfos.size() > 0) {
            RollBanner challengeBanner = new RollBanner(challengeInfos.get(0).whRatio);
            for (int i = 0; i < challengeInfos.size(); i++) {
                String action = challengeInfos.get(i).actionUrl;
                String url = challengeInfos.get(i).picUrl;
                int nativeInt = challengeInfos.get(i).nativeInt;
                int actionType = challengeInfos.get(i).actionType;
                String deeplink = challengeInfos.get(i).deepLink;
                String clickUrl = challengeInfos.get(i).clickUrl;
                int adsFlag = challengeInfos.get(i).adsFlag;

                BannerItem info = new BannerItem(action, url, actionType);
                info.setNativeInt(nativeInt);
                info.setDeepLink(deeplink);
                info.setClickUrl(clickUrl);
                info.setAdsFlag(adsFlag);
                challengeBanner.items.add(info);
            }
            return challengeBanner;
        }

        // An empty or null list gives an empty banner with ratio 3 rather than null.
        return new RollBanner();
    }
}
