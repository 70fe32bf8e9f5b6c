/*
 * Abstract full-screen dialog with an image, a title, a description and two buttons. Subclasses
 * provide the content and the button actions. init looks up the views, fills them from the
 * subclass getters and then attaches one shared click listener. For this reason the layout from
 * getLayoutResId must already be in place when init runs.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talsaro.yuebase.R;

public abstract class NewAuthorityDialog extends FullScreenDialog {

    private ImageView dialogAuthorityImg;
    private TextView dialogAuthorityTitle;
    private TextView dialogAuthorityDesc;
    private TextView dialogAuthorityToSetting;
    private TextView dialogAuthorityNotToSetting;

    public NewAuthorityDialog(@NonNull Context context) {
        super(context);
    }

    private void initEvent() {
        dialogAuthorityNotToSetting.setOnClickListener(onClickListener);
        dialogAuthorityToSetting.setOnClickListener(onClickListener);
    }

    private void assignViews() {
        dialogAuthorityImg = (ImageView) findViewById(R.id.dialog_authority_img);

        dialogAuthorityTitle = (TextView) findViewById(R.id.dialog_authority_title);

        dialogAuthorityDesc = (TextView) findViewById(R.id.dialog_authority_desc);

        dialogAuthorityToSetting = (TextView) findViewById(R.id.dialog_authority_to_setting);

        dialogAuthorityNotToSetting = (TextView) findViewById(R.id.dialog_authority_not_to_setting);

        // GONE also frees the space the button took in the layout.
        if (hideNotToSetting()) {
            dialogAuthorityNotToSetting.setVisibility(View.GONE);
        }
    }

    protected abstract int getImgRes();

    protected abstract String getTitle();

    protected abstract String getDesc();

    protected abstract void onSetting();

    protected abstract void onNotToSetting();

    /**
     * Override to return true to remove the second button.
     */
    protected boolean hideNotToSetting() {
        return false;
    }

    private void setTitle() {
        // An empty or null title keeps the text already in the layout. The same holds for the
        // description and for an image id of 0.
        if (!TextUtils.isEmpty(getTitle())) {
            dialogAuthorityTitle.setText(getTitle());
        }
    }

    private void setDesc() {
        if (!TextUtils.isEmpty(getDesc())) {
            dialogAuthorityDesc.setText(getDesc());
        }
    }

    private void setImg() {
        if (getImgRes() != 0) {
            dialogAuthorityImg.setImageResource(getImgRes());
        }
    }

    /**
     * Both buttons share this listener, which routes by view id, so a subclass only implements
     * onSetting and onNotToSetting.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.dialog_authority_to_setting) {
                onSetting();
            } else if (v.getId() == R.id.dialog_authority_not_to_setting) {
                onNotToSetting();
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.layout_new_authority;
    }

    @Override
    public void init() {
        // Views must be assigned first, because every later step writes to them.
        assignViews();
        setImg();
        setTitle();
        setDesc();
        initEvent();
    }

    /**
     * Lets callers adjust the second button after init; the field is null before init runs.
     */
    public TextView getDialogAuthorityNotToSetting() {
        return dialogAuthorityNotToSetting;
    }
}
