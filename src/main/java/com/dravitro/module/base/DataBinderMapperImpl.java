/*
 * Resolves data-binding layouts for this module by mapping a layout resource id to a local index,
 * checking the root view's tag and building the matching binding. Only base_activity_test is known
 * here; collectDependencies names three further mappers to consult, and tag strings and BR ids can
 * be turned back into layout ids and names.
 */
package com.dravitro.module.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.base.databinding.BaseActivityTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps resource ids to local indexes starting at 1; SparseIntArray.get returns 0 for an
     * unknown id, which is why 0 means the layout is not handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
    private static final int LAYOUT_BASEACTIVITYTEST = 1;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_test, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
        result.add(new com.dravitro.module_third_bugly.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (localizedLayoutId == 1) {
                // The tag must match exactly: a view tagged "layout/base_activity_test_0" yields
                // BaseActivityTestBindingImpl, and any other non-null tag throws rather than
                // returning null.
                if ("layout/base_activity_test_0".equals(tag)) {
                    return new BaseActivityTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for base_activity_test is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // With several root views this mapper never builds a binding; it returns null for empty
        // input, an unknown layout or a tagged first view, and throws only when a known layout's
        // first view has no tag.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null or unknown tag gives 0, the same "no layout" value the lookup above uses.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.brNames.get(localId);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> brNames = new SparseArray<>(2);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "activity");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

        static {
            layoutIds.put("layout/base_activity_test_0", Integer.valueOf((int) R.layout.base_activity_test));
        }
    }
}
