/*
 * Shows the user agreement as a dialog-styled screen in which two agreement titles are clickable
 * links that open a web-view route. Confirming stores the agreement in preferences, sets the
 * PrivacyApiUtil flag and closes. Cancelling or pressing back closes the device module, broadcasts
 * "action_report_close_app", reports an event and closes. The static starter opens the screen only
 * while the stored protocol value is not USER_ALLOW. onCreate calls initView before initData
 * because initData reads the views it finds.
 */
package com.talsaro.app_macrotellect.protocol;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.litesuits.android.log.Log;
import com.dravitro.module.base.router.SimpleNavigateCallback;
import com.dravitro.module.base.util.PrivacyApiUtil;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.macrotellectlink.R;
import com.talsaro.sport.cache.PreferenceUtil;
import com.talsaro.sport.controller.net.Report;
import com.talsaro.yuebase.imodule.ModuleHub;

@Route(path = "/main/activity/protocol_dialog_activity")
public class ProtocolDialogActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Value stored in preferences once the user confirms; any other value makes the starter show
     * this screen again.
     */
    private static final int USER_ALLOW = 1;

    private TextView tvCancel;
    private TextView tvOK;
    private TextView tvMessages;
    private TextView protocaDesc;
    private boolean btnFlag = true;//标记按钮是否被点击

    private SpannableStringBuilder getTextToClick(String ss) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(ss);
        // The span length 9 is the character count of this title including its brackets. The
        // string resource must contain the exact title, or indexOf gives -1 and the span bounds
        // are invalid.
        int startIndex = ss.indexOf("《舒压仪隐私协议》");
        ssb.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                onClickProtocol("https://www.legal.example/agreement/#/privacy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Called after super, so only the link colour is replaced and the default link
                // styling stays.
                ds.setColor(getResources().getColor(R.color.color_67d1ed));
            }
        }, startIndex, startIndex + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Length 13 is the character count of this second title including its brackets.
        int startIndex1 = ss.indexOf("《舒压仪软件许可服务协议》");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClickProtocol("https://www.legal.example/agreement/#/");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_67d1ed));
            }
        }, startIndex1, startIndex1 + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    private void initData() {
        tvMessages.setText(getResources().getString(R.string.user_protocol));
        protocaDesc.setText(getTextToClick(getResources().getString(R.string.user_protocol_next)));
        // Without a LinkMovementMethod the ClickableSpans never receive taps; the transparent
        // highlight hides the pressed background.
        protocaDesc.setMovementMethod(LinkMovementMethod.getInstance());
        protocaDesc.setHighlightColor(getResources().getColor(android.R.color.transparent));

        // Lets the message text scroll and follow any links it contains.
        tvMessages.setMovementMethod(LinkMovementMethod.getInstance());

        tvOK.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }


    private void initView() {
        tvOK = (TextView) findViewById(R.id.dialog_confirm_but);
        tvCancel = (TextView) findViewById(R.id.dialog_cancel_but);
        // This id comes from the account module's R class, not this module's.
        tvMessages = (TextView) findViewById(com.dravitro.module.account.R.id.dialog_msg);
        protocaDesc = (TextView) findViewById(R.id.protocal_desc);
    }


    private void onClickCancel() {
        ModuleHub.moduleYdDevice().close();
        Intent intent = new Intent("action_report_close_app");
        sendBroadcast(intent);
        btnFlag = true;
        // Makes sure ShadowApp has a context before the report call below.
        if (null == ShadowApp.context()) ShadowApp.buildInstance(getApplicationContext());
        Report.reportEventPriority(213, 18);
        finish();
    }

    private void onClickProtocol(String url) {
        // Opens the web-view route with the agreement URL passed under "Key_WebView_url".
        ARouter.getInstance().build("/webView/activity/webView")
                .withString("Key_WebView_url", url)
                .navigation(this, SimpleNavigateCallback.getInstance());
    }

    public static void startProtocolDialogActivity(Context context) {
        // Launches the screen only while the user has not agreed; otherwise it just logs.
        if (PreferenceUtil.getUserProtocol(context) != USER_ALLOW && context != null) {
            context.startActivity(new Intent(context, ProtocolDialogActivity.class));
        } else {
            Log.d("PopWindowHandler", "startProtocolDialogActivity");
        }
    }

    /**
     * Back counts as declining, so the screen cannot be dismissed without choosing.
     */
    @Override
    public void onBackPressed() {
        onClickCancel();
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id, because this Activity is the single click listener for both
        // buttons.
        int id = v.getId();
        if (id == R.id.dialog_cancel_but) {
            onClickCancel();
        } else if (id == R.id.dialog_confirm_but) {
            // Agreement is stored before the event is posted, so listeners of "OnAgreePrivacy"
            // already see it saved. PrivacyApiUtil keeps the flag the application reads at start
            // and posts the event.
            PreferenceUtil.setUserProtocol(USER_ALLOW, this);
            PrivacyApiUtil.INSTANCE.setAppProcotolShow(true);
            btnFlag = false;
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_procotol_dialog);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
