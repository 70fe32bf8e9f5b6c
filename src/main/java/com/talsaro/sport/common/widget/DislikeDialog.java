/*
 * Shows a popup anchored to a given view that lets the user either pick several reasons or press a
 * single "not interested" button, then reports the choice to a listener. With a non-empty reason
 * list, the reasons are laid out two per row. With a null or empty list, only the single button is
 * shown. onCreate inflates the layout, binds views, fills the content through setStr and records
 * the anchor's screen location. After a 100 ms post on the anchor, it moves the window above or
 * below the anchor and aligns the pointer triangles. Selected reasons collect in stringSet, and
 * the confirm button hands a copy of them to the listener before dismissing.
 */
package com.talsaro.sport.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talsaro.sport.widget.LittleTri;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.controller.tools.DensityUtil;

import java.util.ArrayList;
import java.util.HashSet;

public class DislikeDialog extends Dialog implements View.OnClickListener {
    private TextView dislikeButton;
    private LinearLayout dislikeStrContainer;
    private TextView notInterestedBn;
    private ArrayList<String> strings;
    /**
     * Holds the text of every reason currently toggled on; as a set, the same text can't be
     * counted twice, and its size decides whether the confirm button reads as confirm or close.
     */
    private HashSet<String> stringSet = new HashSet();
    private View closeButton;
    /**
     * May be null; onClick checks it before each callback and dismisses either way.
     */
    OnDislikeDialogListener onDislikeDialogListener;
    private LittleTri topTri;
    private LittleTri bottomTri;
    /**
     * Anchor's on-screen x and y, filled by getCloseButtonPosition; stays null without an anchor,
     * and setDialogPosition then leaves the window where show put it.
     */
    int[] closeButtonLocation;
    private LinearLayout layoutMain;
    /**
     * Only triPositionRight is tested, so any other value gets the centered layout in both
     * setDefaultStr and setTrianglePosition.
     */
    int triPositon;
    public final static int triPositionRight = 0;
    public final static int triPositionCenter = 1;

    /**
     * onNotWantToReadClicked gets a new list of the selected texts, which is empty when the user
     * confirmed without toggling anything; onNotInterestedClicked comes from the button shown when
     * there are no reasons.
     */
    public interface OnDislikeDialogListener {
        void onNotWantToReadClicked(ArrayList<String> notWantedStrings);

        void onNotInterestedClicked();
    }

    /**
     * Only stores the arguments; views exist only after onCreate, which Dialog runs on the first
     * show, so view-touching methods must not be called before that.
     */
    public DislikeDialog(@NonNull Context context, View closeButtonView, ArrayList<String> strings, OnDislikeDialogListener listener, int type) {
        super(context, R.style.dislikeDialog);
        this.closeButton = closeButtonView;
        this.strings = strings;
        this.onDislikeDialogListener = listener;
        this.triPositon = type;

    }

    /**
     * Must run after setContentView, since every lookup reads the inflated dialog_layout_dislike.
     */
    private void assignViews() {
        layoutMain = findViewById(R.id.layout_main);
        topTri = findViewById(R.id.top_tri);
        bottomTri = findViewById(R.id.bottom_tri);
        dislikeStrContainer = (LinearLayout) findViewById(R.id.dislike_str_container);
        notInterestedBn = (TextView) findViewById(R.id.not_interested_bn);
        dislikeButton = (TextView) findViewById(R.id.dislike_button);
    }

    private void initEvent() {
        dislikeButton.setOnClickListener(this);
        notInterestedBn.setOnClickListener(this);
    }

    public void initView() {
        if (strings == null) {
            return;
        }
        if (closeButton == null) {

        }
    }

    public static void showDislikeDialog(Context context, View closeButtonView, ArrayList<String> strings, OnDislikeDialogListener listener, int type) {
        DislikeDialog dislikeDialog = new DislikeDialog(context, closeButtonView, strings, listener, type);
        dislikeDialog.show();
    }

    /**
     * Builds rows of two weighted cells: the first row is added before the loop and each even
     * index above zero starts a new row with a 14dp top margin. Every cell has zero width and
     * weight 1, so the cells in a row split it evenly, and odd-index cells get a 31dp left gap.
     * For five reasons the rows hold [0,1], [2,3] and [4], and the last cell fills its row alone.
     */
    public void addStrsToContainer() {
        layoutMain.setVisibility(View.VISIBLE);
        notInterestedBn.setVisibility(View.GONE);
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        dislikeStrContainer.addView(linearLayout);
        for (int i = 0; i < strings.size(); i++) {
            int mod = i % 2;
            if (mod == 0 && i > 0) {
                linearLayout = new LinearLayout(getContext());
                dislikeStrContainer.addView(linearLayout);
                // The row only has LinearLayout params after addView into the container, which is
                // why its margin is set after adding rather than before.
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                linearLayoutParams.setMargins(0, DensityUtil.dip2px(getContext(), 14), 0, 0);
                linearLayout.setLayoutParams(linearLayoutParams);
            }
            FrameLayout frameLayout = createTextView(strings.get(i));
            linearLayout.addView(frameLayout);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            if (mod == 1) {
                layoutParams.setMargins(DensityUtil.dip2px(getContext(), 31), 0, 0, 0);
            }
            frameLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Inflates one reason cell. Tapping its text flips the selected state, adds or removes the
     * text in stringSet, and then relabels the confirm button.
     */
    public FrameLayout createTextView(String str) {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_dislike_dialog_textview, null);
        frameLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        final TextView textView = (TextView) frameLayout.findViewById(R.id.dislike_str);
        textView.setText(str);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (textView.isSelected()) {
                    textView.setSelected(false);
                    try {
                        CharSequence temp = textView.getText();
                        stringSet.remove(temp);
                    } catch (Throwable e) {
                    }
                } else {
                    textView.setSelected(true);
                    stringSet.add(textView.getText().toString());
                }
                if (stringSet.size() > 0) {
                    dislikeButton.setText(getContext().getResources().getString(R.string.dislike_confirm));
                } else {
                    dislikeButton.setText(getContext().getResources().getString(R.string.dislike_close));
                }
            }
        });
        return frameLayout;
    }

    /**
     * A null or empty list falls back to the single "not interested" button; anything else builds
     * the reason grid.
     */
    public void setStr() {
        if (strings == null || strings.size() < 1) {
            setDefaultStr();
        } else {
            addStrsToContainer();
        }
    }

    /**
     * Reads the anchor's position at onCreate time; if the anchor moves between then and the
     * delayed positioning, the stale coordinates are used.
     */
    public void getCloseButtonPosition() {
        if (closeButton == null) {
            return;
        } else {
            closeButtonLocation = new int[2];
            closeButton.getLocationOnScreen(closeButtonLocation);
        }
    }

    /**
     * Hides the reason panel and shows only the "not interested" button, aligned right or
     * centered. The centered case uses a raw 40-pixel left margin, unlike the dip2px margins
     * elsewhere.
     */
    public void setDefaultStr() {
        layoutMain.setVisibility(View.GONE);
        notInterestedBn.setVisibility(View.VISIBLE);
        if (triPositon == triPositionRight) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) notInterestedBn.getLayoutParams();
            params.gravity = Gravity.RIGHT;
            notInterestedBn.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) notInterestedBn.getLayoutParams();
            params.setMargins(40, 0, 0, 0);
            params.gravity = Gravity.CENTER;
            notInterestedBn.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View view) {
        // Both buttons notify the listener first and then dismiss; the selection is copied into a
        // new list so the listener does not hold stringSet itself.
        if (view.getId() == R.id.dislike_button) {
            if (onDislikeDialogListener != null) {
                ArrayList<String> arrayList = new ArrayList();
                arrayList.addAll(stringSet);
                onDislikeDialogListener.onNotWantToReadClicked(arrayList);
            }
            dismiss();
        } else if (view.getId() == R.id.not_interested_bn) {
            if (onDislikeDialogListener != null) {
                onDislikeDialogListener.onNotInterestedClicked();
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_dislike);
        assignViews();
        initView();
        initEvent();
        setStr();
        getCloseButtonPosition();
        // Positioning is deferred 100 ms through the anchor's queue so the content has a chance to
        // be laid out; setDialogPosition reads layoutMain.getHeight() when placing the dialog
        // above the anchor.
        closeButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                setDialogPosition();
                setTrianglePosition();

            }
        }, 100);
    }

    /**
     * Sets the window to 95% of the display width before showing, so the first layout uses it; on
     * a 1080-pixel display that is 1026. setDialogPosition later narrows it to 90% (972). If
     * anything fails, the dialog is still shown at its default size.
     */
    @Override
    public void show() {
        try {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = (int) (display.getWidth() * 9.5 / 10.0);
            getWindow().setAttributes(lp);
            super.show();
        } catch (Exception e) {
            super.show();
        }
    }

    /**
     * Anchors the window top to the anchor's y. If the anchor is in the upper half of the display,
     * the top triangle shows and the dialog starts 10dp above the anchor (30dp with a null list).
     * Otherwise the bottom triangle shows and the dialog is lifted by layoutMain's height plus
     * 25dp. Example: display height 2000, anchor y 1500, panel 400, dip2px(25) = 75 gives y =
     * 1025. Any error is swallowed and leaves the window unmoved.
     */
    private void setDialogPosition() {
        if (closeButtonLocation == null) {
            return;
        }
        try {
            int windowHeight = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
            int screenWidth = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            if (closeButtonLocation[1] < windowHeight / 2) {
                topTri.setVisibility(View.VISIBLE);
                bottomTri.setVisibility(View.GONE);
                if (strings == null) {
                    params.y = closeButtonLocation[1] - DensityUtil.dip2px(getContext(), 30);
                } else {
                    params.y = closeButtonLocation[1] - DensityUtil.dip2px(getContext(), 10);
                }
            } else {
                topTri.setVisibility(View.GONE);
                bottomTri.setVisibility(View.VISIBLE);
                if (strings == null) {
                    params.y = closeButtonLocation[1] - DensityUtil.dip2px(getContext(), 30);
                } else {
                    params.y = closeButtonLocation[1] - layoutMain.getHeight() - DensityUtil.dip2px(getContext(), 25);
                }
            }
            params.width = (int) (screenWidth * 9 / 10.0f);
            getWindow().setAttributes(params);
        } catch (Throwable e) {
        }
    }

    /**
     * Points both triangles at the anchor: right-aligned for triPositionRight, otherwise centered
     * with a 40dp left margin. Only the visible triangle matters, but both are set.
     */
    public void setTrianglePosition() {
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) topTri.getLayoutParams();
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) bottomTri.getLayoutParams();
        if (triPositon == triPositionRight) {
            layoutParams1.gravity = Gravity.RIGHT;
            layoutParams2.gravity = Gravity.RIGHT;
        } else {
            layoutParams1.gravity = Gravity.CENTER;
            layoutParams1.setMargins(DensityUtil.dip2px(getContext(), 40), 0, 0, 0);
            layoutParams2.gravity = Gravity.CENTER;
            layoutParams2.setMargins(DensityUtil.dip2px(getContext(), 40), 0, 0, 0);
        }
        topTri.setLayoutParams(layoutParams1);
        bottomTri.setLayoutParams(layoutParams2);
    }

}
