/*
 * ARouter provider for the signed-in user. Modules read account, organisation, role and audit
 * fields through it, get login JSON for a given type, and call logout, handWelcome or
 * pullUserDetailInfo. Most getters are nullable, so callers handle an absent value.
 */
package com.dravitro.module.base.router.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.dravitro.module.base.YdException;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The signed-in user of the school account, route "/login/service/userInfoService".
 */
public interface IUserInfoService extends IProvider {
    @Nullable
    Integer getAuditOrgId();

    @Nullable
    Integer getAuditStatus();

    @NonNull
    String getAvatorUrl();

    /**
     * Nullable result for each type; the meaning of type lies with the implementing module.
     */
    @Nullable
    JSONObject getLoginUserBean(int type);

    @Nullable
    JSONObject getLoginUserInfo(int type);

    @Nullable
    Integer getOrgId();

    @Nullable
    String getOrgName();

    @Nullable
    String getRoleName();

    @Nullable
    Integer getRoleType();

    /**
     * A primitive long, unlike the nullable getUserId.
     */
    long getSubUserId();

    @Nullable
    Long getUserId();

    @Nullable
    String getUserName();

    /**
     * The page a login error leads to, or null when it leads nowhere.
     */
    @Nullable
    Postcard handLoginYdException(@NonNull YdException e);

    boolean handWelcome();

    boolean hasLogin();

    boolean isVisitor();

    void logout();

    /**
     * success may be null; it is a Kotlin no-argument function.
     */
    void pullUserDetailInfo(@Nullable Function0<Unit> success);
}
