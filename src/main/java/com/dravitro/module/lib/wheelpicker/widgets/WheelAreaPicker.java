/*
 * Shows three side-by-side wheels for province, city and district, filled from a region dataset
 * read from the app assets on an IO thread and delivered on the main thread. The dataset holds
 * three flat arrays; each province and city carries an index pair that selects its children from
 * the next array. Picking a province rebuilds the city wheel and then the district wheel, and
 * picking a city rebuilds only the district wheel. The getters read the current wheel positions
 * against the child lists from the last rebuild, so they give results only after the data has
 * loaded.
 */
package com.dravitro.module.lib.wheelpicker.widgets;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.dravitro.module.base.util.ToastUtils;
import com.dravitro.module.lib.wheelpicker.R;
import com.dravitro.module.lib.wheelpicker.WheelPicker;
import com.dravitro.module.lib.wheelpicker.model.Area;
import com.dravitro.module.lib.wheelpicker.model.Region;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**********************
 * @Description: 地区选择器
 ***********************/
public class WheelAreaPicker extends LinearLayout implements IWheelAreaPicker {

    private static final String SELECTED_ITEM_COLOR = "#353535";

    private static final float ITEM_TEXT_SIZE = 18f;

    /**
     * Province selected, and used to fill the city and district wheels, right after the dataset
     * loads.
     */
    private static final int PROVINCE_INITIAL_INDEX = 0;

    private WheelPicker mProvincePicker, mCityPicker, mDistrictPicker;

    private LinearLayout.LayoutParams mLayoutParams;

    /**
     * 当前所选省份下的城市列表
     */
    private final List<Region> mCurCityList = new ArrayList<>();

    /**
     * Districts of the current city, refilled in place by getCurRegion; wheel position i maps to
     * element i.
     */
    private final List<Region> mCurDistrictList = new ArrayList<>();

    private Disposable mJsonDispose;

    /**
     * Observable that reads and parses the asset; it is built only while this field is null.
     */
    private Observable<Area> mRegionJson = null;

    /**
     * This and the next two arrays hold result entries 0, 1 and 2 of the parsed dataset; all stay
     * null until loading succeeds.
     */
    private Region[] mProvinceList;

    private Region[] mCityList;

    private Region[] mDistrictList;

    private Context mContext;

    /**
     * Order matters: the layout params must exist before initView adds the wheels, and the wheels
     * must exist before the load callback and the listeners use them.
     */
    public WheelAreaPicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayoutParams();
        initView(context);
        initAreaData();
        addListenerToWheelPicker();
    }

    private void addListenerToWheelPicker() {
        // A province pick rebuilds its cities, which in turn resets the districts to those of the
        // first city; the district wheel has no listener and is read on demand.
        mProvincePicker.setOnItemSelectedListener((picker, data, position) ->
                getCurCity(mProvinceList[position]));
        mCityPicker.setOnItemSelectedListener((picker, data, position) ->
                getCurRegion(mCurCityList.get(position)));
    }

    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels, rounded to nearest: 18 dp at density 2.0 gives 36.5, cast to 36.
        return (int) (dpValue * scale + 0.5f);
    }

    private void getCurCity(@NonNull Region province) {
        // cidx is a half-open range [cidx[0], cidx[1]) into mCityList, so {3, 7} selects cities 3
        // to 6; a missing or short pair hides the city wheel.
        int[] cidx = province.getCidx();
        if (cidx == null || cidx.length < 2) {
            mCityPicker.setVisibility(View.GONE);
            return;
        }
        mCurCityList.clear();
        // subList throws unless 0 <= cidx[0] <= cidx[1] <= mCityList.length.
        mCurCityList.addAll(Arrays.asList(mCityList).subList(cidx[0], cidx[1]));
        // An empty range returns here without changing the city or district wheel.
        if (mCurCityList.isEmpty()) {
            return;
        }
        mCityPicker.setData(transform(mCurCityList));
        // Goes back to the first city and fills its districts, so the wheel position and the
        // district list refer to the same city.
        mCityPicker.setSelectedItemPosition(0);
        if (mCityPicker.getVisibility() == View.GONE) mCityPicker.setVisibility(VISIBLE);
        getCurRegion(mCurCityList.get(0));
    }

    private void getCurRegion(@NonNull Region city) {
        int[] cidx = city.getCidx();
        // Cleared before the range check so getDistrict returns null for a city without districts
        // rather than an old entry.
        mCurDistrictList.clear();
        if (cidx == null || cidx.length < 2) {
            mDistrictPicker.setVisibility(View.GONE);
            return;
        }
        mCurDistrictList.addAll(Arrays.asList(mDistrictList).subList(cidx[0], cidx[1]));
        if (mCurDistrictList.isEmpty()) {
            return;
        }
        mDistrictPicker.setData(transform(mCurDistrictList));
        mDistrictPicker.setSelectedItemPosition(0);
        if (mDistrictPicker.getVisibility() == View.GONE) mDistrictPicker.setVisibility(VISIBLE);
    }

    private void initAreaData() {
        // Loading is skipped once provinces are present or a subscription exists; the error
        // handler clears mJsonDispose so this second guard no longer blocks.
        if (null != mProvinceList) return;
        if (null != mJsonDispose) return;
        if (mRegionJson == null) {
            mRegionJson = Observable.<Area>create(emitter -> {
                StringBuilder sb = new StringBuilder();
                try {
                    // Lines are joined without separators, and Gson then parses the whole text as
                    // one Area.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(getContext().getAssets()
                            .open("YD_Region.dat")));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    emitter.onNext(new Gson().fromJson(new StringReader(sb.toString()), Area.class));
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // observeOn moves this callback to the main thread, so it can update the wheels directly
        // before filling the city wheel from the first province.
        mJsonDispose = mRegionJson.subscribe(area -> {
            mProvinceList = area.getResult().get(0);
            mCityList = area.getResult().get(1);
            mDistrictList = area.getResult().get(2);
            List<Region> regionList = Arrays.asList(mProvinceList);
            mProvincePicker.setData(transform(regionList));
            mProvincePicker.setSelectedItemPosition(PROVINCE_INITIAL_INDEX);
            getCurCity(mProvinceList[PROVINCE_INITIAL_INDEX]);
        }, e -> {
            mJsonDispose = null;
            // mContext is set by initView, which runs before this subscription in the constructor.
            ToastUtils.showShortToast(getContext(), mContext.getString(R.string.region_load_failed));
        });
    }

    private void initLayoutParams() {
        mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Margins are in pixels; zero width lets LinearLayout divide the row among the wheels by
        // weight.
        mLayoutParams.setMargins(5, 5, 5, 5);
        mLayoutParams.width = 0;
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);

        mContext = context;

        mProvincePicker = new WheelPicker(context);
        mCityPicker = new WheelPicker(context);
        mDistrictPicker = new WheelPicker(context);

        initWheelPicker(mProvincePicker, 1f);
        initWheelPicker(mCityPicker, 1.5f);
        initWheelPicker(mDistrictPicker, 1.5f);

        // Animates the city and district wheels when their visibility switches between GONE and
        // VISIBLE.
        LayoutTransition layoutTransition = new LayoutTransition();
        setLayoutTransition(layoutTransition);
    }

    private void initWheelPicker(WheelPicker wheelPicker, float weight) {
        mLayoutParams.weight = weight;
        // ITEM_TEXT_SIZE is in dp and is converted to pixels before it is passed to the wheel.
        wheelPicker.setItemTextSize(dip2px(mContext, ITEM_TEXT_SIZE));
        wheelPicker.setSelectedItemTextColor(Color.parseColor(SELECTED_ITEM_COLOR));
        wheelPicker.setCurved(true);
        wheelPicker.setLayoutParams(mLayoutParams);
        addView(wheelPicker);
    }

    private List<String> transform(List<Region> regionList) {
        // Keeps the list order, so wheel position i names element i of the list that the getters
        // index into.
        int len = regionList.size();
        List<String> nameList = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            nameList.add(regionList.get(i).getFullName());
        }
        return nameList;
    }

    @Override
    public Region getCity() {
        // Indexes the city list from the last rebuild; get throws if that list is empty, as it is
        // before the data loads.
        return mCurCityList.get(mCityPicker.getCurrentItemPosition());
    }

    @Override
    public String getCityName() {
        return getCity().getFullName();
    }

    @Override
    public Region getDistrict() {
        // Null when the current city has no districts or nothing has loaded yet.
        if (mCurDistrictList == null || mCurDistrictList.isEmpty()) return null;
        return mCurDistrictList.get(mDistrictPicker.getCurrentItemPosition());
    }

    @Override
    public String getDistrictName() {
        if (getDistrict() == null) return null;
        return getDistrict().getFullName();
    }

    @Override
    public Region getProvince() {
        // mProvinceList stays null until the load succeeds, so this needs the data loaded first.
        return mProvinceList[mProvincePicker.getCurrentItemPosition()];
    }

    @Override
    public String getProvinceName() {
        return getProvince().getFullName();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing stops a pending load from updating this view after it leaves the window.
        if (null != mJsonDispose) mJsonDispose.dispose();
        super.onDetachedFromWindow();
    }
}
