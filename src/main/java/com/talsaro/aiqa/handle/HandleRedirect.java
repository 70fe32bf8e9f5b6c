/*
 * Turns a Redirect into navigation: jump chooses by redirect type between an in-app web page, the
 * default opener, or a native screen, and jumpToLocal picks the native screen by the redirect's
 * integer code. Codes listed as constants here open their screens directly by class name or
 * through the ModuleHub modules. Any other positive code is passed on to the main module, together
 * with the uri and the query params parsed from the redirect. Both methods are static and keep no
 * state; their only effect is starting screens on the given context.
 */
package com.talsaro.aiqa.handle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talsaro.aiqa.bean.Redirect;
import com.talsaro.common.utils.AndroidUtils;
import com.talsaro.sport.common.utils.RunUtils;
import com.talsaro.yuebase.imodule.ModuleHub;

import java.util.Map;

public class HandleRedirect {
    /**
     * Native codes matched in jumpToLocal; a native_int equal to one of these takes its dedicated
     * branch, other positive values fall to the default branch.
     */
    public static final int kNativeIntStartOutRun = 1000;//外场跑
    public static final int kNativeIntStartInnerRun = 1001; // 开始内场跑步
    public static final int kNativeIntWeekHealthReport = 114; // 健康周报
    public static final int kNativeIntFitnessMain = 601; // 健身主页


    public static final int kNativeOpenMyEvents = 1002; // 我的赛事
    public static final int kNativeOpenHealthExamination = 1003; // 身材检测
    public static final int kNativeOnFeetCmd = 1004; // 一公里跑
    public static final int kNativeRideCmd = 1005; // 骑行跑
    public static final int kNativeIntJumpToHealthDetect = 605; // 跳转到体态检测


    /**
     * A null redirect is ignored; otherwise the type decides the target, and type 3 and every
     * unlisted type take the same native-code route.
     */
    public static void jump(Context context, Redirect redirect) {
        if (null == redirect) return;

        switch (redirect.getType()) {
            case 0:
                String url = redirect.getUri();
                Intent intent = new Intent();
                // The web screen is named by a class string, so renaming that activity breaks this
                // path without a compile error; the url travels in the open_url extra.
                intent.setClassName(context, "com.talsaro.sport.activity.list.WebActivityDetail_");
                intent.putExtra("open_url", url);
                context.startActivity(intent);

                break;
            case 1:
                // Type 1 opens nothing.
                break;
            case 2:
                AndroidUtils.openDefault(context, redirect.getUri());
                break;
            case 3:
                // The params string is turned into a key-value map by RunUtils.getQueryParams
                // before dispatch.
                jumpToLocal(context, redirect.getNative_int(), redirect.getUri(), RunUtils.getQueryParams(redirect.getParams()));
                break;
            default:
                jumpToLocal(context, redirect.getNative_int(), redirect.getUri(), RunUtils.getQueryParams(redirect.getParams()));
                break;
        }
    }


    private static void jumpToLocal(Context context, int nativeInt, String url, Map<String, String> params) {
        // Zero and negative codes are ignored, so a redirect without a native code does nothing
        // here, not even in the default branch.
        if (nativeInt <= 0) return;
        switch (nativeInt) {
            case kNativeIntStartOutRun:
                // When moduleSport() returns null the jump does nothing; the other module branches
                // follow the same rule.
                if (ModuleHub.moduleSport() != null) {
                    context.startActivity(ModuleHub.moduleSport().runActivityIntent(context, "Ai_assistant"));
                }
                break;
            case kNativeIntStartInnerRun:
                if (ModuleHub.moduleSport() != null) {
                    context.startActivity(ModuleHub.moduleSport().indoorRunActivityIntent(context, "Ai_assistant", null));
                }
                break;
            case kNativeIntWeekHealthReport:
                Intent intent = new Intent();
                intent.setClassName(context, "com.talsaro.sport.run.NewWeekHealthActivity");
                context.startActivity(intent);
                break;
            case kNativeIntFitnessMain:
                if (ModuleHub.moduleFitnessVideo() != null) {
                    ModuleHub.moduleFitnessVideo().toActivityMyFitnessCourse(context);
                }
                break;
            case kNativeIntJumpToHealthDetect:
                if (ModuleHub.moduleMain() != null) {
                    ModuleHub.moduleMain().openHealthHomeActivity(context);
                }
                break;
            case kNativeOpenMyEvents: {
                // Reuses the intent variable declared in the week-report case, because all cases
                // of a switch share one scope and it cannot be declared again.
                intent = new Intent();
                intent.setClassName(context, "com.talsaro.sport.ui.main.tabchallenge.ActivityMyChallenge");
                context.startActivity(intent);
            }
            break;
            // Same target as kNativeIntJumpToHealthDetect: both codes open the health home
            // activity.
            case kNativeOpenHealthExamination:
                if (ModuleHub.moduleMain() != null) {
                    ModuleHub.moduleMain().openHealthHomeActivity(context);
                }
                break;

            case kNativeOnFeetCmd:
                if (ModuleHub.moduleSport() != null) {
                    // This case and the ride case differ only in the first numeric argument, 6L
                    // here and 3L there; the two booleans are the same.
                    ModuleHub.moduleSport().toRunningActivity(context, 6L, false, true);
                }
                break;
            case kNativeRideCmd:
                if (ModuleHub.moduleSport() != null) {
                    ModuleHub.moduleSport().toRunningActivity(context, 3L, false, true);
                }
                break;
            default:
              // Like the cases above, a missing moduleMain() or a context that is not an Activity
              // turns this jump into a no-op.
              if (ModuleHub.moduleMain() != null && context instanceof Activity) {
                  ModuleHub.moduleMain().jumpToLocal((Activity) context, nativeInt, url, params);
              }
              break;
        }

    }
}
