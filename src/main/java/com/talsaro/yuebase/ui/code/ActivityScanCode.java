/*
 * Shows a camera barcode scanner screen whose extra controls depend on how it was launched. open()
 * starts it for a result with a source tag and tip text, and onCreate reads those and shows or
 * hides the manual-input and lamp buttons for that source. onCreate then wires the scanner view
 * into a CaptureManager, starts one decode, and applies optional flag and title extras. Torch
 * callbacks from the scanner view update state and the lamp images, and lifecycle calls are
 * forwarded to the CaptureManager. String events on the default EventBus can close the screen or
 * switch the torch.
 */
package com.talsaro.yuebase.ui.code;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.talsaro.common.uibase.ActivityBase;
import com.talsaro.sport.ui.base.ActivitySportBase;
import com.talsaro.sport.ui.utils.StatusUtil;
import com.talsaro.sport.ui.widget.NavigationBar;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.imodule.ModuleHub;
import com.talsaro.yuebase.permission.PermissionRequestCode;
import com.talsaro.yuebase.permission.PermissionUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityScanCode extends ActivitySportBase implements View.OnClickListener, DecoratedBarcodeView.TorchListener {

    public static final int REQUEST_CODE_FOR_SCAN_CODE = 2000;
    public static final int RESULT_FURIT = 5000;

    public static final String TIPS = "tip";

    public static final String FROM_CIRCLE = "circle";
    public static final String FROM_WATCH = "watch";
    public static final String FROM_SHOES = "shoes";
    public static final String FROM_SOURCE = "from_source";
    public static final String FROM_SHARE_BIKE = "share_bike";

    /**
     * Set to 1 by onTorchOn and 0 by onTorchOff; the lamp button reads it to decide whether its
     * next tap turns the torch on or off.
     */
    private volatile int state = 0;
    /**
     * Toggled only by the two fruit controls themselves, not by the torch callbacks, so it can
     * differ from state.
     */
    private int flashLightStatus = 0; // 果园的扫描二维码 活动 开启闪光灯 0 关闭闪光灯 ，1 打开闪光灯

    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;

    private TextView textViewInputCode;
    private TextView textViewLamp;
    private String textTips;
    private ImageView lightIv;
    private ImageView lightIv2;

    private String fromSource;

    private TextView codeFrameText;

    private TextView tvFlashLight;
    private ImageView imgFlashLight;

    /**
     * Caches the tip text and source tag that open() put into the launching intent; each is null
     * when the intent lacks that extra.
     */
    private void getIntentData() {
        //接收传递过来的数据
        Intent intent = getIntent();
        textTips = intent.getStringExtra(TIPS);
        fromSource = getIntent().getStringExtra(FROM_SOURCE);
    }

    /**
     * A flag of fruit shows the two flash-light controls, while any other or missing flag hides
     * them, and a non-null title replaces the default title that onCreate set earlier.
     */
    private void initFlagInfo() {
        Intent intent = getIntent();
        if (intent == null)
            return;

        Bundle bundle = intent.getExtras();
        if (bundle == null)
            return;
        String flag = null; // 标志位
        String title = null;
        // Both reads share one try, so a missing flag key throws on toString before title is read
        // and leaves both null; a missing title alone still keeps the flag.
        try {
            flag = bundle.get("flag").toString();
            title = bundle.get("title").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (flag != null && flag.equals("fruit")) {
            tvFlashLight.setVisibility(View.VISIBLE);
            imgFlashLight.setVisibility(View.VISIBLE);

            // Each fruit control flips flashLightStatus and sets the torch to match; the two
            // listeners behave identically.
            tvFlashLight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (flashLightStatus == 0) {
                        flashLightStatus = 1;
                        barcodeScannerView.setTorchOn();
                    } else {
                        flashLightStatus = 0;
                        barcodeScannerView.setTorchOff();
                    }
                }
            });
            imgFlashLight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (flashLightStatus == 0) {
                        flashLightStatus = 1;
                        barcodeScannerView.setTorchOn();
                    } else {
                        flashLightStatus = 0;
                        barcodeScannerView.setTorchOff();
                    }
                }
            });
        } else {
            tvFlashLight.setVisibility(View.GONE);
            imgFlashLight.setVisibility(View.GONE);
        }
        if (title != null) {
            setTitle(title);
        }
    }

    /**
     * Launches the scanner for a result under reqCode; source picks the button layout in onCreate
     * when it matches a FROM_ constant, and tips replaces the text over the scan frame when
     * non-empty.
     */
    public static void open(Activity activity, String tips, int reqCode, String source) {
        Intent intent = new Intent(activity, ActivityScanCode.class);
        intent.putExtra(ActivityScanCode.FROM_SOURCE, source);
        intent.putExtra(TIPS, tips);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    protected void initNavBar(NavigationBar navigationBar) {
        navigationBar.setLeftBnContent(NavigationBar.backBn(this));
        navigationBar.getLabelTitle().setTextColor(getResources().getColor(R.color.white));
        navigationBar.invisibleSplitLine();
    }

    /**
     * Attached only to the frame text, and only for the circle source, where tapping it opens
     * ActivityMyEqcode.
     */
    @Override
    public void onClick(View v) {
        ActivityBase.open(this, ActivityMyEqcode.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_scanner);

        getIntentData();

        // Default title; initFlagInfo, called later in this method, may replace it.
        setTitle(getString(R.string.custom_scan_code_title));

        codeFrameText = (TextView) findViewById(R.id.code_frame_text);
        textViewInputCode = (TextView) findViewById(R.id.tv_code_input);
        textViewLamp = (TextView) findViewById(R.id.tv_code_lamp);
        lightIv = (ImageView) findViewById(R.id.iv_code_light);
        lightIv2 = (ImageView) findViewById(R.id.iv_code_light2);
        tvFlashLight = (TextView) findViewById(R.id.tv_flashlight_activity_custom_scanner);
        imgFlashLight = (ImageView)findViewById(R.id.img_flashlight_activity_custom_scanner);

        // Circle, shoes and watch hide the input and lamp buttons, share bike shows them, and an
        // unknown non-empty source keeps the visibility set in the layout; a null or empty source
        // hides both.
        if (!TextUtils.isEmpty(fromSource)) {
            switch (fromSource){
                case FROM_CIRCLE:
                    textViewInputCode.setVisibility(View.GONE);
                    textViewLamp.setVisibility(View.GONE);
                    codeFrameText.setOnClickListener(this);
                    break;
                case FROM_SHARE_BIKE:
                    textViewInputCode.setVisibility(View.VISIBLE);
                    textViewLamp.setVisibility(View.VISIBLE);
                    break;
                case FROM_SHOES:
                    textViewInputCode.setVisibility(View.GONE);
                    textViewLamp.setVisibility(View.GONE);
                    break;
                case FROM_WATCH:
                    textViewInputCode.setVisibility(View.GONE);
                    textViewLamp.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else {
            textViewInputCode.setVisibility(View.GONE);
            textViewLamp.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(textTips)) {
            codeFrameText.setText(textTips);
        }

        // Posts input on the default EventBus, then opens the choice screen through the main
        // module.
        textViewInputCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post("input");
                openChoiceActivity();
            }
        });

        textViewLamp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles only when the camera permission check passes, and the direction comes
                // from state rather than from a tap count: with state 0 the tap turns the torch
                // on, with state 1 it turns it off.
                if (PermissionUtil.hasPermission(ActivityScanCode.this, Manifest.permission.CAMERA,
                        PermissionRequestCode.getValue(PermissionRequestCode.kRequestCodeCamera))) {
                    switch (state) {
                        case 0:
                            barcodeScannerView.setTorchOn();
                            break;
                        case 1:
                            barcodeScannerView.setTorchOff();
                            break;
                    }
                }
            }
        });


        // The scanner view must be looked up before initFlagInfo runs, because its toggles call
        // barcodeScannerView; it sets itself up when the layout inflates it.
        barcodeScannerView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        // Torch changes come back through onTorchOn and onTorchOff, which keep state and the lamp
        // UI in step whatever turned the torch on or off.
        barcodeScannerView.setTorchListener(this);

        // The CaptureManager gets a fresh empty intent, so no scan settings come from the
        // launching intent; savedInstanceState is passed on to it, and decode starts scanning.
        capture = new CaptureManager(this, barcodeScannerView);
        Intent intent = new Intent();
        capture.initializeFromIntent(intent, savedInstanceState);
        capture.decode();


        // Runs after the setTitle call above, so a title extra wins over the default title.
        initFlagInfo();

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The CaptureManager is also told about pause, resume, state saving and permission results
        // in the overrides below.
        capture.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the view calls here are allowed; finish closes the screen,
     * 0 turns the torch off, 1 turns it on, and any other string does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String string) {
        if (!TextUtils.isEmpty(string) && string.equals("finish")) {
            finish();
        }
        if(string.equals("0")){
            barcodeScannerView.setTorchOff();
        }
        if (string.equals("1")) {
            barcodeScannerView.setTorchOn();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key press first; keys it does not consume fall through to the
        // default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the CaptureManager can act on the result of its own camera permission
        // request.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onTorchOff() {
        // Off hides both light images with GONE, while on shows lightIv and makes lightIv2
        // INVISIBLE, which keeps its layout space.
        state = 0;
        textViewLamp.setText(R.string.mobike_lamp_on);

        lightIv.setVisibility(View.GONE);
        lightIv2.setVisibility(View.GONE);
    }

    @Override
    public void onTorchOn() {
        state = 1;
        textViewLamp.setText(R.string.mobike_lamp_off);

        lightIv.setVisibility(View.VISIBLE);
        lightIv2.setVisibility(View.INVISIBLE);
    }

    public void openChoiceActivity() {
        ModuleHub.moduleMain().gotoActivityChoice(this);
    }

    @Override
    protected void setSystemStatus() {
        // Sets the status bar through StatusUtil and paints the root view black;
        // isTransparentNavigation below also returns true for this screen.
        StatusUtil.setSystemStatus(this, true, false);
        setRootViewColor(Color.BLACK);
    }

    @Override
    protected boolean isTransparentNavigation() {
        return true;
    }
}
