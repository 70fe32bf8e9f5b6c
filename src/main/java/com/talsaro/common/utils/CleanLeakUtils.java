/*
 * Clears views that InputMethodManager still holds for a context being destroyed. It reads four
 * private view fields of the manager through reflection and sets each one to null when its view
 * belongs to the given context. Any failure is caught and printed, including a field that this
 * platform version lacks.
 */
package com.talsaro.common.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class CleanLeakUtils {

    private CleanLeakUtils() {
    }

    /**
     * 修复某些android版本中InputMethodManager导致的内存泄漏问题
     *
     * @param destContext Activity
     */
    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) destContext.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }

            String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView", "mLastSrvView"};
            Field f;
            Object obj_get;
            for (int i = 0; i < arr.length; i++) {
                String param = arr[i];
                // A missing field throws and ends the whole loop, so the names after it are not
                // checked.
                f = imm.getClass().getDeclaredField(param);

                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);
                // A null field is skipped, and the loop goes on to the next name.
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == destContext) { // 被InputMethodManager持有引用的context是想要目标销毁的
                        f.set(imm, null); // 置空，破坏掉path to gc节点
                    } else {
                        // 不是想要目标销毁的，即为又进了另一层界面了，不要处理，避免影响原逻辑,也就不用继续for循环了
                        break;
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
