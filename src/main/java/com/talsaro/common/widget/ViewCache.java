/*
 * Keeps reusable views in per-class pools, keyed by each view's runtime class. releaseView and
 * releaseAllChildView put views in, calling release first on ReleaseAble ones. dequeView takes the
 * most recently stored view of the requested class, or null when that pool is empty. The map is
 * static, created lazily and shared by all callers.
 */
package com.talsaro.common.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.talsaro.common.base.ReleaseAble;

import java.util.HashMap;
import java.util.LinkedList;

public class ViewCache {

    private static HashMap<Class<?>,LinkedList<View>> cacheViews;

    private static LinkedList<View> clsList(Class<?> cls)
    {
        if(cacheViews == null)
        {
            cacheViews = new HashMap<>();
        }
        LinkedList<View> all = cacheViews.get(cls);
        if(all == null)
        {
            all = new LinkedList<>();
            cacheViews.put(cls,all);
        }
        return all;
    }

    public static View dequeView(Class<?> cls,Context context)
    {
        LinkedList<View> all = clsList(cls);
        return all.pollLast();
    }

    public static void releaseAllChildView(ViewGroup vg)
    {
        int count = vg.getChildCount();
        // Every child is pooled first, and removeAllViews then detaches them all from the group.
        for(int i = 0;i != count;i++)
        {
            releaseView(vg.getChildAt(i));
        }
        vg.removeAllViews();
    }

    public static void releaseCache()
    {
        // Dropping the map is enough, since clsList recreates it on the next use.
        if(cacheViews != null) {
            cacheViews.clear();
            cacheViews = null;
        }
    }


    public static void releaseClassView(Class<?> cls)
    {
        if(cacheViews == null)
        {
            return ;
        }
        LinkedList<View> cacheView = cacheViews.get(cls);
        if(cacheView == null || cacheView.isEmpty())
        {
            return ;
        }
        cacheView.clear();
    }


    public static void releaseView(View v)
    {
        LinkedList<View> all = clsList(v.getClass());
        if(v instanceof ReleaseAble)
        {
            ((ReleaseAble) v).release();
        }
        all.add(v);
    }


}
