/*
 * A reusable two-button dialog with title, message, optional image, checkbox and second message
 * line. Views are bound in onCreate, which runs inside the first show, so setters that touch views
 * must be called after show, as both static helpers do. show also computes width before
 * super.show, so onCreate can apply it to the button row. Button clicks forward to an optional
 * DialogClickListener and then dismiss. The login helper picks a login screen by API level and a
 * config flag.
 */
package com.talsaro.sport.common.widget;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsaro.sport.common.Configs;
import com.talsaro.yuebase.R;

public class SportsDialog extends Dialog implements android.view.View.OnClickListener {

    private Context m_context = null;
    private TextView title = null;
    private TextView message = null;
    private TextView left_but = null;
    private TextView right_but = null;
    private ImageView dialog_image;
    private LinearLayout llt_but_layout;
    private LinearLayout ad_banner_llt;
    /**
     * Written by show before super.show triggers onCreate, so onCreate sees 90% of the display
     * width; remains 0 if show fails before that line.
     */
    private int width;
    private LinearLayout checkbox_llt;
    private CheckBox checkbox;

    /**
     * Optional; when null, the buttons just dismiss the dialog.
     */
    private DialogClickListener dialogClickListener = null;

    /**
     * Shows first so the views exist, then fills in a one-button notice with the confirm label on
     * the right.
     */
    public static void showDlg(Context context, String title, String message) {
        SportsDialog dlg = new SportsDialog(context);
        dlg.show();
        dlg.setTitle(title);
        dlg.setMessage(message);
        dlg.setLeftButHide();
        dlg.setRightButText(context.getString(R.string.dialog_sports_confirm));
    }

    /**
     * Offers a login prompt whose right button opens a login screen chosen by name; the left
     * button only dismisses.
     */
    public static void showNeedLoginDlg(final Context context) {
        SportsDialog dlg = new SportsDialog(context);
        dlg.show();
        dlg.setTitle(context.getString(R.string.dialog_sports_account_login_need_you));
        dlg.setMessage(context.getString(R.string.dialog_sports_status_login_need_func));
        dlg.setRightButText(context.getString(R.string.dialog_sports_login_to));
        dlg.setLeftButText(context.getString(R.string.dialog_sports_cancel));
        dlg.setOnDialogClick(new DialogClickListener() {
            @Override
            public void onLeftClick() {}

            @Override
            public void onRightClick() {
                Intent intent = new Intent();
                boolean nextTry = true;
                // On API 15 or later with login flag 1, it opens registerlogin.ActivityLogin and
                // does not retry. In every other case it opens register2.ActivityLogin and, if
                // that is not found, tries registerlogin.ActivityLogin.
                if (android.os.Build.VERSION.SDK_INT >= 15) {
                    if (Configs.getInstance().getLoginFlag() == 1) {
                        intent.setClassName(context, "com.talsaro.sport.register.registerlogin.ActivityLogin");
                        nextTry = false;
                    } else {
                        intent.setClassName(context, "com.talsaro.sport.register.register2.ActivityLogin");
                    }
                } else {
                    intent.setClassName(context, "com.talsaro.sport.register.register2.ActivityLogin");
                }

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // 没找到，改用另一个登录页
                    if (nextTry) {
                        intent.setClassName(context, "com.talsaro.sport.register.registerlogin.ActivityLogin");
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    public LinearLayout getAdbannerllt() {
        return ad_banner_llt;
    }

    /**
     * Reads the checkbox bound in onCreate, so it is only valid after show.
     */
    public boolean getChecked() {
        return checkbox.isChecked();
    }

    public TextView getMessage() {
        return message;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Left and right clicks both notify the listener, when set, and then dismiss.
        if (id == R.id.dialog_left_but) {
            if (dialogClickListener != null)
                dialogClickListener.onLeftClick();
            dismiss();
        } else if (id == R.id.dialog_right_but) {
            if (dialogClickListener != null)
                dialogClickListener.onRightClick();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_container);
        title = (TextView) findViewById(R.id.dialog_title);
        message = (TextView) findViewById(R.id.dialog_msg);
        left_but = (TextView) findViewById(R.id.dialog_left_but);
        right_but = (TextView) findViewById(R.id.dialog_right_but);
        dialog_image = (ImageView) findViewById(R.id.dialog_image);
        llt_but_layout = (LinearLayout) findViewById(R.id.llt_but_layout);
        ad_banner_llt = (LinearLayout) findViewById(R.id.ad_banner_llt);
        left_but.setOnClickListener(this);
        right_but.setOnClickListener(this);
        checkbox_llt = (LinearLayout) findViewById(R.id.dialog_checkbox_layout);
        checkbox = (CheckBox) findViewById(R.id.dialog_checkbox);
        // Applies the width computed in show to the button row so it matches the 90% window width.
        LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) llt_but_layout.getLayoutParams();
        linearLayout.width = width;
        llt_but_layout.setLayoutParams(linearLayout);
    }

    public SportsDialog(Context context) {
        super(context, R.style.sports_dialog_theme);
        this.m_context = context;
    }

    public void setImageMessage(SpannableStringBuilder mMessage) {
        if (mMessage != null)
            message.setText(mMessage);
    }

    public void setImageShow() {
        dialog_image.setVisibility(View.VISIBLE);
    }

    public void setLeftButHide() {
        left_but.setVisibility(View.GONE);
    }

    public void setLeftButText(String str) {
        left_but.setVisibility(View.VISIBLE);
        String text = str;
        left_but.setText(text);
    }

    public void setLeftButTextColor(int color) {
        left_but.setVisibility(View.VISIBLE);
        left_but.setTextColor(color);
    }

    public void setLeftButTextSize(float size) {
        left_but.setVisibility(View.VISIBLE);
        left_but.setTextSize(size);
    }

    /**
     * An empty string leaves the previous message in place; the message-view null check covers
     * calls made before onCreate.
     */
    public void setMessage(String str) {
        if (str.length() > 0 && message != null) {
            message.setText(str);
        }
    }

    public void setNotitle() {
        if (title != null) {
            title.setVisibility(View.GONE);
        }
    }

    public void setOnDialogClick(DialogClickListener listener) {
        this.dialogClickListener = listener;
    }

    public void setRightButHide() {
        right_but.setVisibility(View.GONE);
    }

    public void setRightButText(String str) {
        right_but.setVisibility(View.VISIBLE);
        right_but.setText(str);
    }

    public void setRightButTextColor(int color) {
        right_but.setVisibility(View.VISIBLE);
        right_but.setTextColor(color);
    }

    public void setRightButTextSize(float size) {
        right_but.setVisibility(View.VISIBLE);
        right_but.setTextSize(size);
    }

    public void setShowCheckBox() {
        checkbox_llt.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the title visible even for an empty string, in which case it keeps whatever text the
     * layout already had.
     */
    public void setTitle(String str) {
        title.setVisibility(View.VISIBLE);
        String text = str;
        if (text.length() > 0) {
            title.setText(text);
        }
    }

    public void setTxLineSpacing(float add, float mult) {
        message.setLineSpacing(add, mult);
    }

    /**
     * Bounds are set to the drawable's minimum size because setCompoundDrawables draws with the
     * bounds as given; without them the icon would not appear.
     */
    public void setmessageTwo(String msg, int resId) {
        Drawable drawable = m_context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView message_two = (TextView) findViewById(R.id.dialog_msg_line2);
        message_two.setVisibility(View.VISIBLE);
        message_two.setCompoundDrawables(drawable, null, null, null);
        message_two.setText(msg);
    }

    /**
     * Sizes the window to 90% of the display width (972 on a 1080-pixel display) and records it
     * for onCreate. Unlike DislikeDialog, a failure here is only logged and the dialog is not
     * shown.
     */
    @Override
    public void show() {
        try {
            WindowManager wm = (WindowManager) m_context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            width = (int) ((display.getWidth() * 9) / 10.0f);
            lp.width = (int) ((display.getWidth() * 9) / 10.0f);
            getWindow().setAttributes(lp);
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the icon to the left of the main message, sized as in setmessageTwo, and always
     * replaces the text, even when empty.
     */
    public void setMessage(String str, int resId) {
        Drawable drawable = m_context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        message.setCompoundDrawables(drawable, null, null, null);
        message.setText(str);
    }

    /**
     * LinkMovementMethod lets clickable spans in the text react to taps; it is installed even when
     * the spanned text is empty.
     */
    public void setMessage(Spanned spanned) {
        if (spanned.length() > 0 && message != null) {
            message.setText(spanned);
        }
        message.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
