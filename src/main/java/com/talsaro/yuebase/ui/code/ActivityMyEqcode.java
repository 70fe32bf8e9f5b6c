/*
 * Shows the current user's avatar, nickname and rank, fetches a follow link from the server, and
 * renders that link as a QR code image. onCreate sets the layout, binds the views, then starts
 * loading, in that order because initView writes to the bound views. A progress indicator covers
 * the request and is dismissed when it finishes, whether or not it succeeded.
 */
package com.talsaro.yuebase.ui.code;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.common.CommFuncs;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.domain.UserObject;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.ui.base.ActivitySportBase;
import com.talsaro.yuebase.R;

public class ActivityMyEqcode extends ActivitySportBase {

    /**
     * The response's data object carries the link under "url".
     */
    public static final String kGetQrUrl = Configs.HTTP_HOST + "/ydsocial/get_qr_url";//获取二维码，入参为 user_id+oper_type=follow(关注)

    private SimpleDraweeView myEqcodeAvator;
    private TextView myEqcodeNick;
    private ImageView myEqcodeSex;
    private TextView myEqcodeRank;
    private ImageView myEqcodeCode;

    private void assignViews(){
        myEqcodeAvator = (SimpleDraweeView) findViewById(R.id.my_eqcode_avator);
        myEqcodeNick = (TextView) findViewById(R.id.my_eqcode_nick);
        myEqcodeSex = (ImageView) findViewById(R.id.my_eqcode_sex);
        myEqcodeRank = (TextView) findViewById(R.id.my_eqcode_rank);
        myEqcodeCode = (ImageView) findViewById(R.id.my_eqcode_code);
    }

    private void initView(){
        showProgress();
        UserObject userObject = AppInstance.account().getUserObject();
        String head = CommFuncs.getPortraitUrl(userObject.getUserId());
        // The avatar is set only when a portrait URL exists; otherwise the view keeps its layout
        // default.
        if (!TextUtils.isEmpty(head)) {
            myEqcodeAvator.setImageURI(Uri.parse(head));
        }
        myEqcodeNick.setText(userObject.getNick());
        myEqcodeRank.setText(getString(R.string.my_epcode_rank,userObject.getRank()));

        // The request uses AppInstance.uid(), while the labels above come from the account's
        // UserObject.
        YDHttpParams yd=YDHttpParams.genValidParams("user_id",AppInstance.uid(),"oper_type","follow");
        YDNetWorkBase.netWork().asyncPostInternal(kGetQrUrl,yd,new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult netResult) {
                // Dismissed before the result check, so the indicator clears on both success and
                // failure.
                dismissProgress();
                // On a failed result nothing else happens, and the code image stays blank.
                if(netResult.ok()){
                    String qr_url=netResult.data().optString("url");
                    BarcodeEncoder mBarcodeEncoder = new BarcodeEncoder();
                    // The bitmap is square, with its side set to the dp_280 dimension in pixels.
                    int size=getResources().getDimensionPixelOffset(R.dimen.dp_280);
                    try {
                        // Encoding failures are only logged, which leaves the image unset.
                        Bitmap bitmap = mBarcodeEncoder.encodeBitmap(qr_url, BarcodeFormat.QR_CODE,size,size);
                        myEqcodeCode.setImageBitmap(bitmap);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_eqcode);
        assignViews();
        initView();
    }
}
