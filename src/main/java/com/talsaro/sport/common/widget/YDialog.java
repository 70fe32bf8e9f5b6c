/*
 * Builds a themed dialog with a title, a message and either one button or a left/right pair, and
 * reports clicks through a three-method listener. The layout and view lookups happen in onCreate,
 * which runs on the first show(), so the chainable setters that touch views must be called after
 * show(); constructor values are applied inside onCreate instead. Every button click dismisses the
 * dialog first, then dispatches by view id when a listener is set. showNeedLoginDlg builds a
 * ready-made login prompt whose right button opens the login screen by class name.
 */
package com.talsaro.sport.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsaro.yuebase.R;

public class YDialog extends Dialog implements View.OnClickListener {

    private TextView titleView, contentView;
    private TextView singleBtn, leftBtn, rightBtn;

    private LinearLayout bottomBtnLayout;

    private Context context;
    private String title;// 标题
    private String content;// 内容
    /**
     * Chooses in onCreate whether the single button or the bottom pair is shown; it stays false
     * with the one-argument constructor.
     */
    private boolean isSingleBtn;// 是否单按钮
    private YDialogClickListener listener; // 点击监听事件

    public YDialog(Context context) {
        super(context, R.style.sports_dialog_theme);
        this.context = context;
    }

    public YDialog(Context context, String title, String content, boolean isSingleBtn) {
        super(context, R.style.sports_dialog_theme);
        this.context = context;
        this.title = title;
        this.content = content;
        this.isSingleBtn = isSingleBtn;
    }

    private void getView() {
        titleView = (TextView) findViewById(R.id.yd_dialog_title);
        contentView = (TextView) findViewById(R.id.yd_dialog_content);

        bottomBtnLayout = (LinearLayout) findViewById(R.id.yd_dialog_layout_bottom_btn);
        singleBtn = (TextView) findViewById(R.id.yd_dialog_single_btn);
        leftBtn = (TextView) findViewById(R.id.yd_dialog_left_btn);
        rightBtn = (TextView) findViewById(R.id.yd_dialog_right_btn);
    }

    /**
     * Called once from onCreate; the view fields stay null until then.
     */
    private void init() {
        setContentView(R.layout.dialog_yue_dong);
        setCanceledOnTouchOutside(false);
        getView();
        initEvent();
    }

    private void initEvent() {
        singleBtn.setOnClickListener(this);
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
    }

    /**
     * 需要登录的提示弹窗
     */
    public static void showNeedLoginDlg(final Context context) {
        YDialog dialog = new YDialog(context);
        // 先显示，使视图已创建
        dialog.show();
        // The bottom pair is already visible here because the one-argument constructor leaves
        // isSingleBtn false.
        dialog.setTitle(context.getString(R.string.dialog_sports_account_login_need_you));
        dialog.setContent(context.getString(R.string.dialog_sports_status_login_need_func));
        dialog.setRightBtnText(context.getString(R.string.dialog_sports_login_to));
        dialog.setLeftBtnText(context.getString(R.string.dialog_sports_cancel));
        dialog.setOnYDialogClickListener(new YDialogClickListener() {
            // The single and left buttons do nothing beyond the dismissal that onClick already
            // performs.
            @Override
            public void onDialogSingleClick(View view) {

            }

            @Override
            public void onDialogLeftClick(View view) {

            }

            @Override
            public void onDialogRightClick(View view) {
                // An explicit intent naming the login activity by class name, resolved in the
                // context's own package.
                Intent intent = new Intent();
                intent.setClassName(context, "com.talsaro.sport.register.register2.ActivityLogin");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dismissing comes first, so any button closes the dialog even with no listener; clicks
        // from other ids are ignored.
        dismiss();
        if (listener == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.yd_dialog_single_btn) {
            listener.onDialogSingleClick(v);
        } else if (id == R.id.yd_dialog_left_btn) {
            listener.onDialogLeftClick(v);
        } else if (id == R.id.yd_dialog_right_btn) {
            listener.onDialogRightClick(v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // A null or empty constructor string leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }

        // 按钮
        if (isSingleBtn) {
            singleBtn.setVisibility(View.VISIBLE);
            bottomBtnLayout.setVisibility(View.GONE);
        } else {
            singleBtn.setVisibility(View.GONE);
            bottomBtnLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setOnYDialogClickListener(YDialogClickListener l) {
        listener = l;
    }

    /**
     * Empty or null text is skipped, so the current text stays.
     */
    public YDialog setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        return this;
    }

    /**
     * Hides the title; nothing in this class shows it again.
     */
    public YDialog setNoTitle() {
        titleView.setVisibility(View.GONE);
        return this;
    }

    public YDialog setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        return this;
    }

    public YDialog setSingleBtnText(String btnText) {
        if (!TextUtils.isEmpty(btnText)) {
            singleBtn.setText(btnText);
        }
        return this;
    }

    public YDialog setLeftBtnText(String btnText) {
        // Setting left or right text reveals the button row even in single-button mode, where the
        // single button then stays visible as well.
        if (bottomBtnLayout.getVisibility() != View.VISIBLE) {
            bottomBtnLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(btnText)) {
            leftBtn.setText(btnText);
        }
        return this;
    }

    public YDialog setRightBtnText(String btnText) {
        if (bottomBtnLayout.getVisibility() != View.VISIBLE) {
            bottomBtnLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(btnText)) {
            rightBtn.setText(btnText);
        }

        return this;
    }

    /**
     * The text is optional, but size and colour always apply; setTextSize takes scaled pixels.
     */
    public YDialog setSingleStyle(String btnText, float size, int color) {
        if (singleBtn.getVisibility() != View.VISIBLE) {
            singleBtn.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(btnText)) {
            singleBtn.setText(btnText);
        }
        singleBtn.setTextSize(size);
        singleBtn.setTextColor(color);
        return this;
    }

    public YDialog setLeftBtnStyle(String btnText, float size, int color) {
        if (bottomBtnLayout.getVisibility() != View.VISIBLE) {
            bottomBtnLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(btnText)) {
            leftBtn.setText(btnText);
        }
        leftBtn.setTextColor(color);
        leftBtn.setTextSize(size);
        return this;
    }

    public YDialog setRightBtnStyle(String btnText, float size, int color) {
        if (bottomBtnLayout.getVisibility() != View.VISIBLE) {
            bottomBtnLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(btnText)) {
            rightBtn.setText(btnText);
        }
        rightBtn.setTextColor(color);
        rightBtn.setTextSize(size);
        return this;
    }

    public interface YDialogClickListener {

        public void onDialogSingleClick(View view);

        public void onDialogLeftClick(View view);

        public void onDialogRightClick(View view);
    }
}
