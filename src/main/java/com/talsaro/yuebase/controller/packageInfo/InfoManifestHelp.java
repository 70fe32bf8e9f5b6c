/*
 * Reads another installed package's compiled AndroidManifest.xml and rebuilds part of it as a
 * tree: an InfoApplication holding InfoActivity entries, each holding InfoIntentFilter entries,
 * each holding InfoData entries. Parsing runs once, from the constructor, in a single pull-parser
 * loop. A start tag creates the current object for its level and copies selected attributes, and
 * the matching end tag attaches that object to its parent's list. The fields below are that loop's
 * shared working state, so the nesting application, activity, intent-filter, data is what puts
 * each object in the right list.
 */
package com.talsaro.yuebase.controller.packageInfo;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class InfoManifestHelp {
    private InfoApplication infoApplication;
    /**
     * The element currently open at each level; each is replaced on its start tag and added to its
     * parent's list on its end tag.
     */
    private InfoIntentFilter infoIntentFilter;
    private InfoData infoData;
    private InfoActivity infoActivity;

    /**
     * Child lists being filled: activities for the whole application, filters for the latest
     * activity, data for the latest filter; each is recreated when its parent's start tag is seen.
     */
    private List<InfoActivity> infoActivities;
    private List<InfoIntentFilter> infoIntentFilters;
    private List<InfoData> infoDatas;

    /**
     * Parsing finishes before the constructor returns, so the getters see the final result; any
     * failure is printed and keeps whatever was built up to that point.
     */
    public InfoManifestHelp(Context targetContext, String applicationId) {
        parserApplicationManifest(targetContext, applicationId);
    }

    private void parserApplicationManifest(Context targetContext, String applicationId) {
        try {
            // createPackageContext throws if the package is not installed, which lands in the
            // catch below and leaves infoApplication null.
            Context context = targetContext.createPackageContext(applicationId, Context.CONTEXT_IGNORE_SECURITY);
            Resources resources = context.getResources();

            // Opening AndroidManifest.xml through that package's assets gives its binary manifest
            // as a pull parser, whose tag and attribute names come back without a namespace
            // prefix, such as "activity" and "name".
            XmlResourceParser mXmlPullParser = resources.getAssets().openXmlResourceParser("AndroidManifest.xml");
            int mEventType = mXmlPullParser.getEventType();
            while (mEventType != XmlResourceParser.END_DOCUMENT) {
                switch (mEventType) {
                    /**
                     * 文档开始
                     */
                    case XmlResourceParser.START_DOCUMENT:
                        // The activity list is created once here, so activities from the whole
                        // document accumulate in it.
                        infoApplication = new InfoApplication();
                        infoActivities = new ArrayList<>();
                        break;
                    /**
                     *节点开始
                     */
                    case XmlResourceParser.START_TAG:
                        if (mXmlPullParser.getName().equalsIgnoreCase("application")) {
                            // 设置 infoApplication 属性
                            setInfoApplicationAttribute(mXmlPullParser);
                        } else if (mXmlPullParser.getName().equalsIgnoreCase("activity")) {
                            // A fresh filter list per activity keeps one activity's filters out of
                            // the next one's list.
                            infoActivity = new InfoActivity();
                            infoIntentFilters = new ArrayList<>();
                            setInfoActivityAttribute(mXmlPullParser);
                        } else if (mXmlPullParser.getName().equalsIgnoreCase("intent-filter")) {
                            infoIntentFilter = new InfoIntentFilter();
                            infoDatas = new ArrayList<>();
                        } else if (mXmlPullParser.getName().equalsIgnoreCase("data")) {
                            infoData = new InfoData();
                            setInfoData(mXmlPullParser);
                        }
                        break;
                    /**
                     *节点结束
                     */
                    case XmlResourceParser.END_TAG:
                        if (mXmlPullParser.getName().equalsIgnoreCase("application")) {
                            // The activity list is attached only when the application end tag is
                            // reached.
                            infoApplication.setActivityInfos(infoActivities);
                        } else if (mXmlPullParser.getName().equalsIgnoreCase("activity")) {
                            // The activity is added at its end tag, after its children were
                            // parsed, together with the filter list filled while it was open.
                            infoActivities.add(infoActivity);
                            infoActivity.setIntentFilters(infoIntentFilters);
                        } else if (mXmlPullParser.getName().equalsIgnoreCase("intent-filter")) {
                            // The null check covers a filter closing before any activity has
                            // started; after that, a filter goes into the list of the most
                            // recently opened activity.
                            if (infoIntentFilters!=null) {
                                infoIntentFilters.add(infoIntentFilter);
                            }
                            infoIntentFilter.setInfoDatas(infoDatas);
                        } else if (mXmlPullParser.getName().equalsIgnoreCase("data")) {
                            // Likewise, a data element seen before any intent-filter has no list
                            // to join and is dropped.
                            if (infoDatas!=null) {
                                infoDatas.add(infoData);
                            }
                        }
                        break;
                }
                mEventType = mXmlPullParser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setInfoActivityAttribute(XmlResourceParser mXmlPullParser) {
        int count = mXmlPullParser.getAttributeCount();
        for (int index = 0; index < count; index++) {
            String attributeName = mXmlPullParser.getAttributeName(index);
            String attrValue = mXmlPullParser.getAttributeValue(index);

            if (attributeName.equalsIgnoreCase("name")) {
                infoActivity.setName(attrValue);
            }
        }
    }

    /**
     * 设置 infoApplication 属性
     */
    private void setInfoApplicationAttribute(XmlResourceParser mXmlPullParser) {
        int count = mXmlPullParser.getAttributeCount();
        for (int index = 0; index < count; index++) {
            String attributeName = mXmlPullParser.getAttributeName(index);
            String attrValue = mXmlPullParser.getAttributeValue(index);
            // Empty values are skipped, leaving that property as it was; the activity and data
            // setters below store empty values as they are.
            if (TextUtils.isEmpty(attrValue)) {
                continue;
            }
            if (attributeName.equalsIgnoreCase("name")) {
                infoApplication.setName(attrValue);
            } else if (attributeName.equalsIgnoreCase("allowBackup")) {
                infoApplication.setAllowBackup(attrValue);
            } else if (attributeName.equalsIgnoreCase("hardwareAccelerated")) {
                infoApplication.setHardwareAccelerated(attrValue);
            } else if (attributeName.equalsIgnoreCase("icon")) {
                infoApplication.setIcon(attrValue);
            } else if (attributeName.equalsIgnoreCase("label")) {
                infoApplication.setLabel(attrValue);
            } else if (attributeName.equalsIgnoreCase("largeHeap")) {
                infoApplication.setLargeHeap(attrValue);
            } else if (attributeName.equalsIgnoreCase("persistent")) {
                infoApplication.setPersistent(attrValue);
            } else if (attributeName.equalsIgnoreCase("supportsRtl")) {
                infoApplication.setSupportsRtl(attrValue);
            } else if (attributeName.equalsIgnoreCase("theme")) {
                infoApplication.setTheme(attrValue);
            }
        }
    }

    /**
     * 设置 intent-filter data
     */
    private void setInfoData(XmlResourceParser mXmlPullParser) {
        int count = mXmlPullParser.getAttributeCount();
        for (int index = 0; index < count; index++) {
            String attributeName = mXmlPullParser.getAttributeName(index);
            String attrValue = mXmlPullParser.getAttributeValue(index);

            if (attributeName.equalsIgnoreCase("host")) {
                infoData.setHost(attrValue);
            } else if (attributeName.equalsIgnoreCase("scheme")) {
                infoData.setScheme(attrValue);
            } else if (attributeName.equalsIgnoreCase("pathPrefix")) {
                infoData.setPathPrefix(attrValue);
            }
        }

    }


    /**
     * Never returns null: if parsing failed before the document start, an empty InfoApplication is
     * created and kept.
     */
    public InfoApplication getInfoApplication() {
        if (infoApplication == null) {
            infoApplication = new InfoApplication();
        }

        return infoApplication;
    }

    /**
     * @return 获取 manifest 中所有的 activity 的 scheme
     */
    public List<String> getManifestAllActivitySchemes() {
        // Walks activity, intent-filter and data in manifest order and adds each data element's
        // getScheme() value, duplicates included. Example: two activities, each with one filter
        // holding data scheme "app", give ["app", "app"]. Returns an empty list when
        // infoApplication is null.
        String scheme = null;
        List<String> schemes = new ArrayList<>();
        if (infoApplication != null) {
            List<InfoActivity> infoActs = infoApplication.getActivityInfos();
            for (int actIndex = 0; actIndex < infoActs.size(); actIndex++) {
                InfoActivity infoAct = infoActs.get(actIndex);
                List<InfoIntentFilter> filters = infoAct.getIntentFilters();

                for (int fiIndex = 0; fiIndex < filters.size(); fiIndex++) {
                    InfoIntentFilter filter = filters.get(fiIndex);
                    List<InfoData> datas = filter.getInfoDatas();

                    for (int infoIndex = 0; infoIndex < datas.size(); ++infoIndex) {
                        scheme = datas.get(infoIndex).getScheme();
                        schemes.add(scheme);
                    }
                }
            }
        }

        return schemes;
    }
}
