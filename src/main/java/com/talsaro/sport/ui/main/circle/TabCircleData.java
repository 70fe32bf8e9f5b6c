/*
 * Builds and maintains the row list for the circle tab: a few fixed rows at the top (topic list,
 * the user's circles, live entrance, hot activity) followed by a pageable list of hot-article
 * rows, with an optional recommendation row and ad rows spliced in. The constructor fills rows
 * from JSON cached in the "circles" preferences. query then starts separate network requests, and
 * each callback replaces its row, re-caches its JSON and notifies the list. Fixed rows return
 * through onYDNetWorkCallback, told apart by comparing req_id with the stored call handles, and
 * insertPosition places them using saveRecords. Articles and ads go through the two inner helpers,
 * which take the article rows out of rows, rebuild articlesRows and append it again at the end.
 */
package com.talsaro.sport.ui.main.circle;

import android.content.SharedPreferences;

import com.talsaro.common.base.CancelAble;
import com.talsaro.common.data.QueryList;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.utils.JsonEx;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.NetStatusObserver;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.model.RollBanner;
import com.talsaro.sport.controller.net.IYDNetWorkCallback;
import com.talsaro.sport.controller.net.NetWork;
import com.talsaro.sport.controller.net.YDNetWorkRequest;
import com.talsaro.sport.main.domain.AdInfo360;
import com.talsaro.sport.ui.main.circle.entities.Ad360Item;
import com.talsaro.sport.ui.main.circle.entities.CircleItem;
import com.talsaro.sport.ui.main.circle.entities.HotActivity;
import com.talsaro.sport.ui.main.circle.entities.HotThemes;
import com.talsaro.sport.ui.main.circle.entities.LiveCover;
import com.talsaro.sport.ui.main.circle.entities.MyCircle;
import com.talsaro.sport.ui.main.circle.entities.RecommendInfos;
import com.talsaro.sport.ui.main.circle.entities.SubThemes;
import com.talsaro.sport.ui.main.circle.entities.TopicItem;
import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;
import com.talsaro.yuebase.controller.tools.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 圈子页Tab数据
 */
public class TabCircleData extends QueryList<CircleRow> implements IYDNetWorkCallback
{
	/**
	 * Preference key under which saveMyCircleCache writes, and loadCache reads, the user-circle
	 * JSON.
	 */
	public static final String kKeyMyCircle = "my_circle";
	/**
	 * Count sent with the user-circle request that query starts.
	 */
	public static final int kMyCircleCount = 4;
	/**
	 * Action key handed to Utils.isActionExpiry to decide whether queryIfDataExpiration refetches.
	 */
	private static final String kKeyCircleDataCache = "tab_circle_data_ts";
	// cache
	private static final String kKeyLiveEntrance = "live_entrance";
	private static final String kKeyHotActivity = "hot_activity";
	private static final String kKeyHotArticles = "hot_articles";
	private static final String kKeyHotTheme = "hot_theme";
	/**
	 * Stores the jump action taken from each successful article response.
	 */
	private static final String kKeyAllHotArticlesJumpAction = "hot_articles_jump";



	private static final String kUrlQueryMyCircle = Configs.HTTP_HOST + "/circle/get_user_circle"; // 拉取用户关注的圈子
	private static final String kUrlQueryHotActivity = Configs.HTTP_HOST + "/circle/get_hot_activity"; // 拉取热点活动
	private static final String kUrlQueryHotArticles = Configs.HTTP_HOST + "/circle/get_hot_article"; // 拉取热门文章
	private static final String kUrlQueryHotTheme = Configs.HTTP_HOST + "/circle/get_hot_theme"; // 拉取热点话题
	private static final String kUrlQueryLivePhoto = Configs.HTTP_HOST + "/live/get_live_photo"; // 拉取直播封面
	private static final String kUrlQueryAd360 = Configs.AD_HTTP_HOST + "/banner/get_circle_banner"; // 拉取360广告信息

	/**
	 * Slot indices into saveRecords, in top-of-list order: 0 topic list, 1 my circle, 2 live
	 * entrance, 3 hot activity.
	 */
	private static final int kMyCircleInteger = 1;
	public static final int kLiveInteger = 2;
	public static final int kHotActivityInteger = 3;
	private static final int kHotActivityCount = 4;
	private static final int kAllTopic = 0;

	/**
	 * The list returned by data(): fixed rows first, article rows after them.
	 */
	private ArrayList<CircleRow> rows = new ArrayList<CircleRow>();
	/**
	 * Article, recommendation and ad rows in display order; its size is also the offset sent for
	 * the next page.
	 */
	private ArrayList<CircleRow> articlesRows = new ArrayList<CircleRow>();
	public CircleRow myCircleRow;
	private CircleRow liveCoverRow;
	private CircleRow hotActivityRow;
	private CircleRow hotThemesRow;
	private CircleRow allTopicRow;
	private CircleRow recommendRow;
	private SharedPreferences sp;
	private Call refreshBannerCall;
	private CancelAble myCircleCall;
	private CancelAble liveEntranceCall;
	private CancelAble hotActivityCall;
	private CancelAble hotThemeCall;
	private CancelAble allTopciCall;
	private OnQueryFinishedListener listener;
	private boolean hasMore = false;
	/**
	 * Set once the recommendation row is placed, so later pages skip it until a first-page reload
	 * resets it.
	 */
	private boolean hasInserted;
	/**
	 * Marks which fixed slots currently hold a row, indexed by the slot constants above;
	 * insertPosition counts the false entries.
	 */
	private boolean[] saveRecords = {false, false, false, false};
	private RollBanner banner;
	private ArrayList<CircleRow> arrAd360Row = new ArrayList<CircleRow>(); //记录已插入到articlesRow中的360广告
	/**
	 * Ads from the latest ad response that could not be placed yet because articlesRows was too
	 * short.
	 */
	private List<AdInfo360> local360Data = new ArrayList<AdInfo360>();


	private QueryArticlesImp queryArticlesImp;
	/**
	 * Number of rows added by the latest article page, including inserted recommendation and ad
	 * rows; passed to notifyAppend.
	 */
	private int size;

	public TabCircleData()
	{
		// sp must be set before loadCache, which reads every cached block from it.
		this.sp = UserInstance.userPreferences("circles");
		queryArticlesImp = new QueryArticlesImp();
		loadCache();
		queryAd360Imp = new QueryAd360Imp();
	}

	// 放我的圈子缓存
	private void loadCache()
	{
		// Blocks are read in display order (my circle, live, hot activity, articles), matching the
		// slot order insertPosition assumes; the topic slot is not restored here and stays false.
		String str = sp.getString(kKeyMyCircle, null);
		JSONObject json = JsonEx.jsonFromString(str);

		if (json != null)
		{
			myCircleRow = new CircleRow(CircleRow.RowType.kMyCircle, json);
			rows.add(myCircleRow);
			saveRecords[kMyCircleInteger] = true;
		}

		str = sp.getString(kKeyLiveEntrance, null);
		json = JsonEx.jsonFromString(str);

		if (json != null)
		{
			JSONArray infoArray = json.optJSONArray("infos");

			// A cached live block with no infos adds no row, mirroring the network branch, which
			// needs a non-empty cover list.
			if (infoArray != null && infoArray.length() > 0)
			{
				liveCoverRow = new CircleRow(CircleRow.RowType.kLiveEntrance, json);
				rows.add(liveCoverRow);
				saveRecords[kLiveInteger] = true;
			}
		}
		str = sp.getString(kKeyHotActivity, null);
		json = JsonEx.jsonFromString(str);
		if (json != null)
		{
			hotActivityRow = new CircleRow(CircleRow.RowType.kHotActivity, json);
			rows.add(hotActivityRow);
			saveRecords[kHotActivityInteger] = true;
		}
		str = sp.getString(kKeyHotArticles, null);
		JSONArray jsonArray = JsonEx.jsonArrayFromString(str);
		if (jsonArray != null)
		{
			parseArticles(jsonArray);
			rows.addAll(articlesRows);
		}


	}

	/**
	 * Appends one row per element to articlesRows without clearing it; callers clear or remove the
	 * old rows first when they replace a page.
	 */
	private void parseArticles(JSONArray jsonArray)
	{
		int length = jsonArray.length();
		for (int i = 0; i != length; i++)
		{
			JSONObject jsonObject = jsonArray.optJSONObject(i);
			TopicItem item = new TopicItem(jsonObject);
			CircleRow row = new CircleRow(item);
			articlesRows.add(row);
		}
	}


	@Override
	public void cancel()
	{
		// Nulling each handle means a callback that still arrives no longer matches any req_id
		// branch.
		if (refreshBannerCall != null)
		{
			refreshBannerCall.cancel();
			refreshBannerCall = null;
		}
		if (hotActivityCall != null)
		{
			hotActivityCall.cancel();
			hotActivityCall = null;
		}
		if (myCircleCall != null)
		{
			myCircleCall.cancel();
			myCircleCall = null;
		}
		if (hotThemeCall != null)
		{
			hotThemeCall.cancel();
			hotThemeCall = null;
		}
		if (liveEntranceCall != null)
		{
			liveEntranceCall.cancel();
			liveEntranceCall = null;
		}
		if (allTopciCall != null)
		{
			allTopciCall.cancel();
			allTopciCall = null;
		}
		// The helpers also drop their listeners, so a late article or ad response reports to no
		// one.
		queryArticlesImp.cancel();
		queryAd360Imp.cancel();
	}

	@Override
	public List<CircleRow> data()
	{
		return rows;
	}

	@Override
	public boolean hasMore()
	{
		return hasMore;
	}

	@Override
	public <T extends JSONCacheAble> void onYDNetWorkCallback(int err_code, String err_msg,
															  T result, CancelAble req_id)
	{
		// Responses are matched to their request by identity against the stored handles.
		if (err_code == 0)
		{
			if (req_id == myCircleCall)
			{
				if (result instanceof MyCircle)
				{
					// The old row is removed before the new one is inserted so it never appears
					// twice; on a first load myCircleRow may be null and nothing is removed.
					rows.remove(myCircleRow);
					MyCircle myCircle = (MyCircle) result;

					Map<String, CircleItem> newCircles = myCircle.circles;
					// Keeps a circle's red-point flag when the previous row held the same key and
					// timeDesc matches by ==.
					for (String key : newCircles.keySet())
					{
						if (null != myCircleRow)
						{
							CircleItem newCircle = newCircles.get(key);
							CircleItem oldCircle = myCircleRow.myCircle.circles.get(key);
							if (null != newCircle && null != oldCircle && newCircle.timeDesc == oldCircle.timeDesc)
							{
								newCircle.hasRedPoint = oldCircle.hasRedPoint;
							}
						}
					}

					myCircleRow = new CircleRow(CircleRow.RowType.kMyCircle, myCircle);

					saveMyCircleCache(myCircle);
					rows.add(insertPosition(CircleRow.RowType.kMyCircle), myCircleRow);
					saveRecords[kMyCircleInteger] = true;
				}

				// listener is only set by refreshMyCircle, so the call from query (null listener)
				// reports nothing here.
				if (listener != null)
				{
					listener.onQueryFinished(this, err_code == 0, false, err_msg);
				}
			}
			else if (req_id == hotActivityCall)
			{
				if (result instanceof HotActivity)
				{
					HotActivity hotActivity = (HotActivity) result;
					rows.remove(hotActivityRow);
					hotActivityRow = new CircleRow(CircleRow.RowType.kHotActivity, hotActivity);

					sp.edit().putString(kKeyHotActivity, ((JSONCacheAble) result).toJson().toString()).apply();
					rows.add(insertPosition(CircleRow.RowType.kHotActivity), hotActivityRow);
					saveRecords[kHotActivityInteger] = true;
				}
			}
			else if (req_id == liveEntranceCall)
			{
				if (result instanceof LiveCover)
				{
					LiveCover liveCover = (LiveCover) result;
					rows.remove(liveCoverRow);
					liveCoverRow = new CircleRow(CircleRow.RowType.kLiveEntrance, liveCover);

					// The JSON is cached even when there are no covers, but the row is shown only
					// when coverInfos is non-empty; otherwise the slot flag keeps its earlier
					// value.
					sp.edit().putString(kKeyLiveEntrance, ((JSONCacheAble) result).toJson().toString()).apply();
					if (liveCover.coverInfos.size() > 0)
					{
						rows.add(insertPosition(CircleRow.RowType.kLiveEntrance), liveCoverRow);
						saveRecords[kLiveInteger] = true;
					}
				}
			}
			else if (req_id == allTopciCall && result instanceof SubThemes)
			{
				SubThemes subThemes = (SubThemes) result;
				rows.remove(allTopicRow);
				allTopicRow = new CircleRow(CircleRow.RowType.kAllTopic, subThemes);
				// 缓存话题数据
				sp.edit().putString("key_sub_theme_2", ((JSONCacheAble) result).toJson().toString()).apply();
				if (subThemes.subThemeList.size() > 0)
				{
					// kAllTopic has no case in insertPosition, so this row always goes to index 0.
					rows.add(insertPosition(CircleRow.RowType.kAllTopic), allTopicRow);
					saveRecords[kAllTopic] = true;
				}
			}

			// Any successful response, even one matching no branch, refreshes the whole list.
			notifyListUpdate();
		}
		else if (req_id == myCircleCall && listener != null)
		{
			listener.onQueryFinished(this, false, false, err_msg);
		}
	}


	@Override
	public void query(OnQueryFinishedListener listener)
	{
		// The user-circle request gets a null listener; the caller's listener goes to the article
		// request.
		refreshMyCircle(kMyCircleCount, null);
		queryWithoutCircle(listener);
	}

	public void refreshMyCircle(int count, OnQueryFinishedListener listener)
	{

		// Replaces any earlier listener; only the user-circle response reports to it.
		this.listener = listener;
		YDHttpParams params = YDHttpParams.genValidParams();
		params.put("user_id", AppInstance.uid());
		params.put("count", count);


		YDNetWorkRequest request = new YDNetWorkRequest();
		myCircleCall = request.execute(kUrlQueryMyCircle, params, this, new MyCircle());

	}
	private void refreshHotTheme()
	{

		YDNetWorkRequest request = new YDNetWorkRequest();
		YDHttpParams params = new YDHttpParams();
		params.put("user_id", AppInstance.uid());
		hotThemeCall = request.execute(kUrlQueryHotTheme, params, this, new HotThemes());

	}

	private void queryWithoutCircle(OnQueryFinishedListener listener)
	{
		refreshLiveEntrance();
		refreshHotActivity(kHotActivityCount);

		refreshAllTopic();
			// Always asks for the first article page (offset 0).
			queryArticlesImp.queryArticles(false, listener);

	}


	private void refreshLiveEntrance()
	{
		YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid());
		YDNetWorkRequest request = new YDNetWorkRequest();
		liveEntranceCall = request.execute(kUrlQueryLivePhoto, params, this, new LiveCover());
	}

	private void refreshAllTopic()
	{
		YDNetWorkRequest request = new YDNetWorkRequest();
		YDHttpParams params = new YDHttpParams();
		params.put("user_id", AppInstance.uid());
		params.put("theme_id", 2);
		allTopciCall = request.execute(SubThemesData.kGetSubTheme, params, this, new SubThemes());
	}

	private void refreshHotActivity(int count)
	{
		YDNetWorkRequest request = new YDNetWorkRequest();
		YDHttpParams params = YDHttpParams.genValidParams();
		params.put("user_id", AppInstance.uid());
		params.put("count", count);
		hotActivityCall = request.execute(kUrlQueryHotActivity, params, this, new HotActivity());
	}


	private void insertRecomInfo(NetResult result)
	{
		//添加热门推荐
		JSONObject jsonObject = result.data();
		RecommendInfos info = new RecommendInfos(jsonObject);

		// Drops the previous recommendation row first; it is re-added only when articlesRows is
		// longer than info.position and the server sent at least one entry. Example: position 5
		// with 10 article rows inserts it as the sixth row.
		articlesRows.remove(recommendRow);
		if (articlesRows.size() > info.position && info.recommendInfos.size() > 0)
		{
			recommendRow = new CircleRow(CircleRow.RowType.kUserRecommend, info);
			articlesRows.add(info.position, recommendRow);
			size++;
			hasInserted = true;
		}
	}

	/**
	 * Counts empty slots before currentPosition. Example: saveRecords {false, true, false, false}
	 * and currentPosition 3 gives 2.
	 */
	private int preLackPositionNum(int currentPosition)
	{
		int num = 0;
		for (int i = 0; i < currentPosition; i++)
		{
			if (!saveRecords[i])
			{
				num++;
			}
		}
		return num;
	}

	/**
	 * Slot index minus the empty slots above it. Example: with only my circle filled, hot activity
	 * gets 3 - 2 = 1, directly under my circle.
	 */
	private int insertPosition(CircleRow.RowType rowType)
	{
		int position = 0;
		switch (rowType)
		{
			case kMyCircle:
				position = kMyCircleInteger - preLackPositionNum(kMyCircleInteger);
				break;
			case kLiveEntrance:
				position = kLiveInteger - preLackPositionNum(kLiveInteger);
				break;
			case kHotActivity:
				position = kHotActivityInteger - preLackPositionNum(kHotActivityInteger);
				break;
		}

		// Clamped so that add() cannot go past the end of rows.
		return (position > rows.size()) ? rows.size() : position;
	}

	public void saveMyCircleCache(MyCircle myCircle)
	{
		sp.edit().putString(kKeyMyCircle, myCircle.toJson().toString()).apply();
	}

	@Override
	public void queryMore(OnQueryFinishedListener listener)
	{
		// Offline, the caller is told at once with queryMore true and the not-connected message;
		// no request is made.
		if (!NetStatusObserver.lastStatus().connected)
		{
			YDLog.logWannig("tabCircleData", "queryMore net is fail");
			if (listener != null)
			{
				listener.onQueryFinished(this, false, true, NetResult.netUnConnected().msg());
			}
			return;
		}

		queryArticlesImp.queryArticles(true, listener);
	}

	@Override
	public void queryIfDataExpiration()
	{
		if (!NetStatusObserver.lastStatus().connected)
		{
			YDLog.logWannig("tabCircleData", "queryIfDataExpiration net is fail");
			return;
		}
		// Refetches everything except the user circles when the list is empty or the 30-minute
		// window (1000*60*30 = 1,800,000 ms) has expired.
		if (data() == null || data().isEmpty() || Utils.isActionExpiry(kKeyCircleDataCache, 1000 * 60 * 30))
		{
			queryWithoutCircle(null);
		}
	}

	private void insert360Ads()
	{
		// Places pending ads whose position is strictly below the current row count, removes them
		// from the pending list and grows size for the append notice.
		List<AdInfo360> removeList = new ArrayList<>();
		if (null != local360Data && local360Data.size() > 0)
		{
			for (int i = 0; i < local360Data.size(); i++)
			{
				AdInfo360 info360 = local360Data.get(i);
				if (articlesRows.size() > info360.position)
				{
					articlesRows.add(info360.position, new CircleRow(CircleRow.RowType.kAd360, info360));
					removeList.add(info360);
					size++;
				}
			}
			local360Data.removeAll(removeList);
		}
	}

	/**
	 * Gates ad insertion in QueryAd360Imp; reset on each first-page ad request.
	 */
	private boolean bHasInsertAd360 = false;

	private class QueryAd360Imp implements CancelAble, YDNetWorkBase.YDNetCallBack
	{
		Call requestCall = null;
		OnQueryFinishedListener finishListener;
		boolean queryMore;
		private int addAdSize = 0; // 添加了几条广告


		void requestAd360(boolean isQueryMore, OnQueryFinishedListener listener)
		{
			finishListener = listener;
			queryMore = isQueryMore;

			// While a request is in flight, only the listener and the mode are updated, and the
			// pending response reports to them.
			if (requestCall != null)
				return;
			//不是分页加载更多，并且有已插入的广告，重新定位进行插入
			if (!isQueryMore)
			{
				bHasInsertAd360 = false;
			}
			else
			{ // 已经已插入广告成功，请求加载更多不再进行请求广告
				if (bHasInsertAd360)
					return;
			}
			YDHttpParams httpParams = YDHttpParams.genValidParams();
			String deviceId = NetWork.deviceId;
			httpParams.put("app_version", NetWork.version);
			httpParams.put("device_id", deviceId);
			httpParams.put("os_type", "android");
			httpParams.put("os_version", NetWork.osVersion);
			httpParams.put("brand", NetWork.brand);
			httpParams.put("model", NetWork.model);
			httpParams.put("carrier_id", 0);
			// net_type is 1 on Wi-Fi and 0 otherwise.
			httpParams.put("net_type", NetStatusObserver.lastStatus().isWifi ? 1 : 0);
			httpParams.put("user_id", AppInstance.uid());
			httpParams.put("is_circle", 2);
			requestCall = YDNetWorkBase.netWork().asyncPostInternal(kUrlQueryAd360, httpParams, this);
		}

		/**
		 * Rebuilds ad placement from scratch: article rows leave rows, earlier ads leave
		 * articlesRows, then ads are inserted in list order, so each insert shifts later
		 * positions. Example: with 10 rows and ads at 3 and 7, the first lands at index 3 and the
		 * second at index 7 of the 11-row list.
		 */
		private void insertAd360Info(NetResult result)
		{
			//添加360广告
			JSONObject jsonObject = result.data();
			Ad360Item info = new Ad360Item(jsonObject);
			List<AdInfo360> removeList = new ArrayList<>();
			local360Data.clear();
			local360Data.addAll(info.adInfoBaseList);
			rows.removeAll(articlesRows);
			int len = arrAd360Row.size();
			for (int i = 0; i < len; i++)
			{
				articlesRows.remove(arrAd360Row.get(i));
			}

			arrAd360Row.clear();

			len = local360Data.size();
			CircleRow ad360Row;
			for (int i = 0; i < len; i++)
			{
				AdInfo360 info360 = local360Data.get(i);
				// 位置可能改变，需要重新插入
				if (articlesRows.size() >= info360.position)
				{
					ad360Row = new CircleRow(CircleRow.RowType.kAd360, info360);
					articlesRows.add(info360.position, ad360Row);
					arrAd360Row.add(ad360Row);
					removeList.add(info360);
				}
			}
			local360Data.removeAll(removeList);
			rows.addAll(articlesRows);
		}

		@Override
		public void cancel()
		{
			if (requestCall != null)
			{
				requestCall.cancel();
				requestCall = null;
			}
			finishListener = null;
		}

		@Override
		public void onNetFinished(NetResult result)
		{
			// Clearing the handle first lets the next requestAd360 call start a new request.
			requestCall = null;

			if (result.ok() && !bHasInsertAd360)
			{ // 还没有进行360广告插入，解析并存入
				insertAd360Info(result);
				//放在加入到最终的rows后进行刷新
				notifyListUpdate();
			}

			if (finishListener != null)
			{
				// On a first-page load this is the article helper's listener, so the caller hears
				// once from articles and again here.
				finishListener.onQueryFinished(TabCircleData.this,
						result.ok(), queryMore, result.msg());
			}
		}
	}

	private QueryAd360Imp queryAd360Imp;

	private class QueryArticlesImp implements CancelAble, YDNetWorkBase.YDNetCallBack
	{
		Call requestCall = null;
		OnQueryFinishedListener finishListener;
		boolean queryMore;
		boolean retried = false;
		private String allHotArticlesJumpAction;

		void queryArticles(boolean isQueryMore, OnQueryFinishedListener listener)
		{
			finishListener = listener;
			// The listener is replaced even when a request is already running, so the newest
			// caller gets the result.
			if (requestCall != null)
				return;

			queryMore = isQueryMore;
			YDHttpParams httpParams = YDHttpParams.genValidParams("user_id", AppInstance.uid(), "is_show", 1);
			// The offset counts every row in articlesRows, including inserted recommendation and
			// ad rows.
			httpParams.put("offset", isQueryMore ? articlesRows.size() : 0);
			requestCall = YDNetWorkBase.netWork().asyncPostInternal(kUrlQueryHotArticles, httpParams, this);
		}

		@Override
		public void cancel()
		{
			if (requestCall != null)
			{
				requestCall.cancel();
				requestCall = null;
			}

			// Also cancels the user-circle request but keeps its handle.
			if (myCircleCall != null)
			{
				myCircleCall.cancel();
			}

			finishListener = null;
		}

		@Override
		public void onNetFinished(NetResult result)
		{
			requestCall = null;

			if (result.ok())
			{
				// has_more must be exactly 1 for more pages to be available.
				hasMore = result.data().optInt("has_more") == 1;
				allHotArticlesJumpAction = result.data().optString("all_hot_articles_jump_action", null);
				sp.edit().putString(kKeyAllHotArticlesJumpAction, allHotArticlesJumpAction).apply();
				JSONArray errJson = result.data().optJSONArray("articles");

				if (!queryMore)
				{
					// A first-page response discards all current article rows and lets the
					// recommendation row be placed again.
					rows.removeAll(articlesRows);
					articlesRows.clear();
					hasInserted = false;
					rows.addAll(articlesRows);
				}

				if (errJson != null)
				{
					//  接口串再次请求不进行缓存
					if (!queryMore)
					{
						sp.edit().putString(kKeyHotArticles, errJson.toString()).apply();
					}

					rows.removeAll(articlesRows);
					parseArticles(errJson);
					// Set before the recommendation and ad inserts, which each add one for the
					// rows they place.
					size = errJson.length();
				}


				if (!hasInserted)
				{
					insertRecomInfo(result);
				}
				insert360Ads();
				if (!queryMore) // 请求下一页数据不进行广告数据请求
					queryAd360Imp.requestAd360(false, finishListener);

				// Article rows always sit after every fixed row.
				rows.addAll(articlesRows);
				if (queryMore)
				{
					notifyAppend(size);
				}
				else
				{
					notifyListUpdate();
				}

			}
			else
			{
				// Retries once, and only when no caller is waiting and no article rows exist;
				// retried is never reset here, so at most one automatic retry happens per
				// instance.
				if (!retried && finishListener == null)
				{
					retried = true;
					if (articlesRows.isEmpty())
					{
						queryArticles(queryMore, null);
					}
				}
			}

			if (finishListener != null)
			{
				finishListener.onQueryFinished(TabCircleData.this,
						result.ok(), queryMore, result.msg());
			}
		}
	}
}
