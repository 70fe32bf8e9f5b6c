/*
 * Shows toasts built from custom layouts: a plain centred text toast, an image toast, a loading
 * toast, and a toast with a left icon configured through Builder. showToast ignores a null context
 * or empty text and uses ToastCompat on API 25. Only on API 24, the first call swaps the handler
 * inside a Toast's internal TN object for ProxyTNHandler, which calls TN's show and hide through
 * reflection and catches their exceptions. Static fields hold the latest text toast, a reused
 * image toast and the once-only swap flag. Builder's build() creates and shows its toast at once,
 * and the show paths swallow any Throwable.
 */
package com.talsaro.yuebase.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.ui.widget.toast.ToastCompat;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ToastUtil {
    private static final String NULL = "null";
    /**
     * Latest toast created by showToast; release() clears it.
     */
    private static Toast toast;
    /**
     * Created on first use and reused afterwards, with its view replaced on each call.
     */
    private static Toast imgToast;
    /**
     * Stays true until the first TN handler swap, so the swap is done once per process.
     */
    private static boolean isReflectHandler = true;

    /**
     * Type codes read by toastLeftIconId; kTypeNullIcon maps to no icon and hides the icon view.
     */
    public static final int kTypeNullIcon = 0;
    public static final int kTypeNetError = 1;
    public static final int kTypeLocationError = 2;

    public static void showToast(Context context, String content) {
        showToast(context, content, Toast.LENGTH_SHORT);
    }

    /**
     * 创建toast 及初始化
     *
     * @param context
     * @param content
     * @param duration
     */
    @SuppressLint("ShowToast")
    public static Toast makeNewsToast(Context context, CharSequence content, int duration) {
        // Inflated without a parent, then shown centred with no offset for the given duration.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_new_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_content);
        textView.setText(content);
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        return toast;
    }

    /*
      替换 Toast 内部 TN 的 handler
     */
    public static void reflectTNHandler(Toast toast, Context context) {
        try {
            // With no toast passed in, a fresh Toast is created so there is a TN object whose
            // handler can be replaced.
            if (toast == null)
                toast = new Toast(context);
            // mTN is a private field of Toast, read through reflection; if it is missing,
            // NoSuchFieldException is caught below and nothing is changed.
            Field tnField = toast.getClass().getDeclaredField("mTN");
            if (tnField == null)
                return;
            tnField.setAccessible(true);

            Object object = tnField.get(toast);
            if (object == null)
                return;
            Class tnClass = object.getClass();
            Field handlerField = tnClass.getDeclaredField("mHandler");
            if (handlerField == null)
                return;
            handlerField.setAccessible(true);
            // 反射生成一个新的，替换原来的handler
            Handler proxyTNHandler = new ProxyTNHandler(object);
            handlerField.set(object, proxyTNHandler);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dropping the static reference lets the last toast and its inflated view be
     * garbage-collected.
     */
    public static void release() {
        if (toast != null) {
            toast = null;
        }
    }

    /**
     * 带图片的toast
     */
    public static void showImageToast(Context content, String msg) {
        // Each call inflates a new view but reuses the single imgToast, shown long and centred.
        try {
            View view = LayoutInflater.from(content).inflate(R.layout.layout_imgtoast, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_toast);
            textView.setText(msg);
            if (imgToast == null) {
                imgToast = new Toast(content);
            }
            imgToast.setDuration(Toast.LENGTH_LONG);
            imgToast.setGravity(Gravity.CENTER, 0, 0);
            imgToast.setView(view);
            imgToast.show();
        } catch (Throwable t) {

        }
    }

    public static void showLoadingToast(Context content, String msg) {
        // Unlike the image toast, a new Toast is created for every loading message.
        try {
            View view = LayoutInflater.from(content).inflate(R.layout.layout_toast_loading, null);
            TextView loadingMsgTv = (TextView) view.findViewById(R.id.toast_loading_msg);
            loadingMsgTv.setText(msg);
            Toast toast = new Toast(content);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view);
            toast.show();
        } catch (Throwable t) {

        }
    }

    /**
     * 用应用的 context 显示 Toast.LENGTH_SHORT 的toast
     *
     * @param charSequence
     */
    public static void showShort(final CharSequence charSequence) {
        // Uses the application context, so it can be called without an Activity; empty text is
        // dropped by showToast.
        showToast(ShadowApp.context(), charSequence.toString());
    }

    /**
     * 显示自定义布局的toast，context 为空或内容为空时不显示
     *
     * @param context
     * @param content
     * @param duration
     */
    public static void showToast(Context context, String content, int duration) {
        try {
            if (context == null || TextUtils.isEmpty(content)) {
                return;
            }
            // On API 25 ToastCompat shows the text and returns early, so the static toast field is
            // not updated.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompat.makeText(context, content, duration).show();
                return;
            }
            // Because API 25 returned above, this branch only runs on API 24.
            if (Build.VERSION.SDK_INT >= 24 && Build.VERSION.SDK_INT < 26) {// 7.x 系统上只替换一次 TN 的 handler
                if (isReflectHandler) {
                    reflectTNHandler(toast, context);
                    isReflectHandler = false;
                }
            }
            // Both branches build a new toast for every call and store it in the static field; the
            // lock on the Toast class guards only the first creation.
            if (toast == null) {
                synchronized (android.widget.Toast.class) {
                    if (toast == null) {
                        toast = makeNewsToast(context, content, duration);
                    }
                }
            } else {
                toast = makeNewsToast(context, content, duration);
            }
            toast.show();
        } catch (Throwable t) {

        }
    }

    /**
     * Unknown types fall back to the wifi icon, and kTypeNullIcon returns 0; for example type 2
     * gives the location icon and type 7 gives the wifi icon.
     */
    private static int toastLeftIconId(int type) {
        int res = R.mipmap.ic_toast_wifi_flag;
        switch (type) {
            case kTypeNetError:
                res = R.mipmap.ic_toast_wifi_flag;
                break;
            case kTypeLocationError:
                res = R.mipmap.ic_toast_location_flag;
                break;
            case kTypeNullIcon:
                res = 0;
            default:
                break;
        }
        return res;
    }

    /**
     * All options default to 0, and createToast reads 0 as "keep the layout's default" for
     * background, width, padding and icon, while initToast reads it as LENGTH_SHORT for duration.
     */
    public static class Builder {
        public int type;
        public int layoutId;
        public int iconId;
        public int backgroundId;
        public int width;
        public int paddingLeft;
        public int paddingTop;
        public int paddingRight;
        public int paddingBottom;
        public int duration;
        public Context context;
        public String content;
        public int gravity;
        public int xOffset;
        public int yOffset;

        public Builder(final Context context, int type, String content) {
            this.context = context;
            this.type = type;
            this.content = content;
        }

        public Builder layout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder icon(int resId) {
            this.iconId = resId;
            return this;
        }

        public Builder background(int resId) {
            this.backgroundId = resId;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder padding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
            this.paddingLeft = paddingLeft;
            this.paddingTop = paddingTop;
            this.paddingRight = paddingRight;
            this.paddingBottom = paddingBottom;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder gravity(int gravity, int xOffset, int yOffset) {
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
            return this;
        }

        /**
         * The constructor builds and shows the toast at once; the returned ToastUtil keeps no
         * state.
         */
        public ToastUtil build() {
            return new ToastUtil(this);
        }
    }

    private ToastUtil(Builder builder) {
        createToast(builder);
    }

    private void createToast(Builder builder) {
        // 加载带左侧icon的默认布局
        View view = LayoutInflater.from(builder.context).inflate(R.layout.toast_layout_with_left_icon, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout_toast);

        // 处理背景图
        if (builder.backgroundId != 0) {
            layout.setBackgroundResource(builder.backgroundId);
        }

        // 处理宽度
        if (builder.width != 0) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layout.getLayoutParams();
            // The params are changed in place before the view is attached, so the new width
            // applies at its first layout.
            lp.width = builder.width;
        }

        // 处理padding
        if (builder.paddingLeft != 0 || builder.paddingTop != 0 || builder.paddingRight != 0
                || builder.paddingBottom != 0) {
            layout.setPadding(builder.paddingLeft, builder.paddingTop, builder.paddingRight, builder.paddingBottom);
        }

        // 处理左侧icon
        SimpleDraweeView icon = (SimpleDraweeView) view.findViewById(R.id.toast_icon);
        GenericDraweeHierarchy hierarchy = icon.getHierarchy();
        // Icon priority is an explicit iconId first, then the type's default, and otherwise the
        // icon is hidden; for example kTypeNetError with no iconId shows the wifi icon, while
        // kTypeNullIcon hides it.
        if (builder.iconId != 0) {
            // No image URI is set, so the placeholder is the image the drawee shows.
            hierarchy.setPlaceholderImage(builder.iconId);
        } else {
            int id = toastLeftIconId(builder.type);
            if (id != 0) {
                hierarchy.setPlaceholderImage(id);
            } else {
                icon.setVisibility(View.GONE);
            }
        }

        // 处理内容
        TextView content = (TextView) view.findViewById(R.id.toast_content);
        content.setText(builder.content);

        initToast(view, builder);
    }

    private void initToast(View view, Builder builder) {
        try {
            // A new Toast is created for each build, and the gravity and offsets are passed as
            // given, including 0 when unset.
            Toast toast = new Toast(builder.context);
            toast.setView(view);
            if (builder.duration == 0) {
                toast.setDuration(Toast.LENGTH_SHORT);
            } else {
                toast.setDuration(builder.duration);
            }
            toast.setGravity(builder.gravity, builder.xOffset, builder.yOffset);
            toast.show();
        } catch (Throwable t) {

        }
    }

    // 代理 TN 的 handler，捕获显示和隐藏时的异常（用于 7.x 系统）
    private static class ProxyTNHandler extends Handler {
        ProxyTNHandler(Object tn) {
            tnObject = tn;
            try {
                handleShowMethod = tnObject.getClass().getDeclaredMethod("handleShow", IBinder.class);
                handleShowMethod.setAccessible(true);
                handleHideMethod = tnObject.getClass().getDeclaredMethod("handleHide");
                handleHideMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Codes 0, 1 and 2 follow the inline notes, and cancel and hide both end in
            // handleHide.
            switch (msg.what) {
                case 0:// mHandler中的show
                    IBinder obj = (IBinder) msg.obj;
                    try {
                        // 此处可能会抛出 BadTokenException异常，因此这里使用 try catch将其捕获
                        if (handleShowMethod != null)
                            handleShowMethod.invoke(tnObject, obj);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:// mHandler的cancel
                    try {
                        if (handleHideMethod != null)
                            handleHideMethod.invoke(tnObject);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:// mHandler的hide
                    try {
                        if (handleHideMethod != null)
                            handleHideMethod.invoke(tnObject);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                    break;
            }
            super.handleMessage(msg);
        }

        private Object tnObject;
        private Method handleShowMethod;
        private Method handleHideMethod;
    }
}
