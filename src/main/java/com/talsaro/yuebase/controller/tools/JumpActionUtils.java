/*
 * Carries out a jump action. Null is ignored, and an action that needs login shows a login dialog
 * when the user is logged out. Type 3 opens a local screen; types 0 and 2 open the jump URL in a
 * web detail page; other types do nothing.
 */
package com.talsaro.yuebase.controller.tools;

import android.app.Activity;
import android.content.Context;

import com.talsaro.sport.common.widget.SportsDialog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.controller.data.bean.JumpActionBase;
import com.talsaro.yuebase.imodule.ModuleHub;

public class JumpActionUtils {

    public static void jumpAction(Context context, JumpActionBase jumpActionBase){
        if (jumpActionBase==null){
            return;
        }
        if (jumpActionBase.getNeedLogin()&&!AppInstance.account().hasLogin()){
            SportsDialog.showNeedLoginDlg(context);
            return;
        }
        if (jumpActionBase.getActionType()== 3) {
            // For type 3 the context must be an Activity, or the cast throws ClassCastException.
            ModuleHub.moduleMain().jumpToLocal((Activity) context,jumpActionBase.getNativeInt(),"",jumpActionBase.getParams());
        }else if (jumpActionBase.getActionType()==0){
            ModuleHub.moduleMain().toActivityWebDetail(context,jumpActionBase.getJumpUrl());
        }else if(jumpActionBase.getActionType()==2){
            ModuleHub.moduleMain().toActivityWebDetail(context,jumpActionBase.getJumpUrl());
        }
    }

}
