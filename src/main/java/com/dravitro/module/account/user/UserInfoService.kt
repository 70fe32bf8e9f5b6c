/*
 * Holds the signed-in user's login record, role list and detail profile in memory caches backed by
 * an MMKV store, and answers identity queries from them. init loads the store into the caches. The
 * set methods write both cache and store, and logout clears both. The selected role is the
 * role-list entry flagged isSwitchedRole; switchOrgRoleUser moves that flag and makes that role's
 * login record current. Each change of login record goes through setNetHeaderClientInfo, which
 * passes the main and sub-account credentials to RetrofitHelper. Most getters read the private
 * caches directly, so they return null or defaults until init or a setter has filled them.
 */
package com.dravitro.module.account.user

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.account.bean.BeanConstants
import com.dravitro.module.account.bean.UserInfoBean
import com.dravitro.module.account.bean.UserLoginInfoBean
import com.dravitro.module.account.bean.UserOrgRoleBean
import com.dravitro.module.account.bean.UserOrgRoleListBean
import com.dravitro.module.account.model.RolesModel
import com.dravitro.module.account.model.UserInfoModel
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.YdException
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.RetrofitHelper
import com.dravitro.module.base.router.service.IUserInfoService
import com.dravitro.module.base.router.ydNavigation
import com.dravitro.module.base.throwOrLog
import com.dravitro.module.base.util.MmkvManager
import com.dravitro.module.base.util.ReportEventHelper
import com.tencent.mmkv.MMKV
import com.talsaro.common.utils.JsonEx
import com.talsaro.common.utils.LogEx
import com.talsaro.sport.controller.account.Account
import com.talsaro.sport.controller.account.AppInstance
import org.json.JSONObject

@Route(path = "/login/service/userInfoService", name = "用户信息")
class UserInfoService : IUserInfoService {
    /**
     * Three states: null means the store had no visitor key at init; isVisitor() reports null as
     * false.
     */
    private var isVisitor: Boolean? = null
    private lateinit var mApplication: Context

    /**
     * Assigned only in init; as a lateinit property, any read or write before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mmkv: MMKV

    companion object {
        const val KEY_USER_LOGIN_INFO_BEAN = "Key_UserLoginInfoBean"
        const val KEY_USER_ORG_ROLE_LIST_BEAN = "Key_UserOrgRoleListBean"
        const val KEY_USER_ORG_INFO = "Key_userOrgInfo"
        const val KEY_VISITOR_MODE = "Key_visitorMode"

        /**
         * Codes carried by the YdException thrown from handleUserOrgRoleList and handleNoRole;
         * handLoginYdException turns each one into a navigation postcard.
         */
        const val CODE_MULTIPLE_ROLE = 1L
        const val CODE_NOT_ROLE = 2L
    }

    /**
     * Filled by the set methods or lazily by the matching public properties below, and set back to
     * null by logout.
     */
    private var userInfoBeanCache: UserInfoBean? = null
    private var userLoginInfoBeanCache: UserLoginInfoBean? = null
    private var userOrgRoleListCache: UserOrgRoleListBean? = null

    private val orgRoleUser: UserOrgRoleBean?
        get() {
            // Null when there is no role list, its roleList is null, or no entry is flagged;
            // switchOrgRoleUser leaves at most one entry flagged.
            return userOrgRoleListCache?.roleList?.firstOrNull { it.isSwitchedRole }
        }

    /**
     * 获取审核机构Id
     */
    override fun getAuditOrgId(): Int? {
        return userInfoBeanCache?.auditOrgId
    }

    /**
     * 审核状态
     */
    override fun getAuditStatus(): Int? {
        return userInfoBeanCache?.auditStatus
    }

    /**
     *  获取用户头像
     */
    override fun getAvatorUrl(): String {
        return this.userInfoBeanCache?.user?.headVal ?: ""
    }

    /**
     * 获取当前主用户信息
     */
    override fun getLoginUserBean(type: Int): JSONObject? {
        // Type 1 describes the main account plus the selected role, with 0 or "" for anything
        // missing. Type 2 reads the entries under key "8" of bindIdMap and key "2" of tokenMap.
        // Any other type returns null.
        when (type) {
            1 -> {
                return JSONObject().apply {
                    val user = orgRoleUser
                    val userBase = userLoginInfoBeanCache
                    put("user_id", userBase?.userId ?: 0L)
                    put("xyy", userBase?.clientToken ?: "")
                    put("org_id", user?.orgId ?: 0)
                    put("role_type", user?.type ?: 0)
                    // The phone is read from the main login record first; when that is empty, the
                    // sub-account login record in the role list is used instead.
                    val phone = userLoginInfoBeanCache?.bindIdMap?.get("1") ?: ""
                    put(
                        "phone", if (TextUtils.isEmpty(phone)) {
                            userOrgRoleListCache?.userLoginInfoBean?.bindIdMap?.get("1") ?: ""
                        } else phone
                    )
                }
            }
            2 -> {
                return JSONObject().apply {
                    put("user_id", userLoginInfoBeanCache?.bindIdMap?.get("8") ?: "")
                    put("xyy", userLoginInfoBeanCache?.tokenMap?.get("2")?.token ?: "")
                }
            }
            else -> {
                return null
            }
        }
    }

    /**
     * 获取用户信息
     * @param type 要获取的用户信息类型，1:审核状态。2 角色信息。3 全量用户信息
     */
    override fun getLoginUserInfo(type: Int): JSONObject? {
        when (type) {
            1 -> {
                return JSONObject().apply {
                    put("audit_status", userInfoBeanCache?.auditStatus ?: 0)
                }
            }
            3 -> {
                // Types 3 and 2 serialize the whole profile, or the selected role, with Gson and
                // parse the text back into a JSONObject through JsonEx.
                return JsonEx.jsonFromString(BaseModel.gson.toJson(userInfoBeanCache))
            }
            2 -> {
                return JsonEx.jsonFromString(BaseModel.gson.toJson(orgRoleUser))
            }
            else -> {
                return null
            }
        }
    }

    /**
     * 获取组织Id
     */
    override fun getOrgId(): Int? {
        return orgRoleUser?.orgId
    }

    /**
     * 机构名称
     */
    override fun getOrgName(): String? {
        return orgRoleUser?.orgName
    }

    /**
     * 获取role名字
     */
    override fun getRoleName(): String? {
        return orgRoleUser?.roleName
    }

    /**
     * 获取role类型
     */
    override fun getRoleType(): Int? {
        return orgRoleUser?.type
    }

    /**
     * 获取子账号UserId
     */
    override fun getSubUserId(): Long {
        // Returns 0 when there is no role list or it has no sub-account login record.
        return userOrgRoleListCache?.userLoginInfoBean?.userId ?: 0
    }

    /**
     * 获取用户Id；未登录为 null
     */
    override fun getUserId(): Long? {
        return userLoginInfoBeanCache?.userId
    }

    /**
     * 用户信息
     */
    val userInfoBean: UserInfoBean?
        get() {

            // Reads the store only while the cache is null. When the stored text is empty, the
            // cache stays null and every later access reads the store again.
            if (userInfoBeanCache == null) {
                val userOrgJson = mmkv.getString(KEY_USER_ORG_INFO, "")
                LogEx.i("userOrgJson:$userOrgJson")
                if (!userOrgJson.isNullOrEmpty()) {
                    userInfoBeanCache =
                        BaseModel.gson.fromJson(userOrgJson, UserInfoBean::class.java)
                }
            }

            return userInfoBeanCache
        }

    /**
     * 用户登录信息
     */
    val userLoginInfoBean: UserLoginInfoBean?
        get() {

            if (userLoginInfoBeanCache == null) {
                val userJson = mmkv.getString(KEY_USER_LOGIN_INFO_BEAN, "")
                // Unlike the other two loaders, this one logs only whether stored data exists, not
                // the JSON itself.
                LogEx.i("userJson present:" + !userJson.isNullOrEmpty())
                if (!userJson.isNullOrEmpty()) {
                    userLoginInfoBeanCache =
                        BaseModel.gson.fromJson(userJson, UserLoginInfoBean::class.java)
                }
            }

            return userLoginInfoBeanCache
        }

    /**
     * 获取用户name
     */
    override fun getUserName(): String? {
        // Prefers the selected role's userName, then the profile's name, then "". An empty role
        // name falls through, so the result is never null.
        val contentStr = orgRoleUser?.userName
        if (!TextUtils.isEmpty(contentStr)) {
            return contentStr
        }
        return userInfoBeanCache?.user?.name ?: ""
    }

    /**
     * 用户配置信息
     */
    val userOrgRoleList: UserOrgRoleListBean?
        get() {
            // Same lazy load as userInfoBean, but for the role list stored under
            // KEY_USER_ORG_ROLE_LIST_BEAN.
            if (userOrgRoleListCache == null) {
                val userJson = mmkv.getString(KEY_USER_ORG_ROLE_LIST_BEAN, "")
                LogEx.i("userRoleJson:$userJson")
                if (!userJson.isNullOrEmpty()) {
                    userOrgRoleListCache =
                        BaseModel.gson.fromJson(userJson, UserOrgRoleListBean::class.java)
                }
            }

            return userOrgRoleListCache
        }

    /**
     * The two role codes return a postcard for the caller to navigate and record whether the user
     * is new. Any other code logs out first, then hands the message to throwOrLog, or rethrows e
     * when it has no message. Null is returned only if throwOrLog comes back without throwing.
     */
    override fun handLoginYdException(e: YdException): Postcard? {
        when (e.code) {
            CODE_MULTIPLE_ROLE -> {
                ReportEventHelper.addReportTask("page_login", "login", "is_new_user", "否")
                return ARouter.getInstance()
                    .build("/account/activity/identity")
                    .withByte("Key_identity_activity_type", 2)

            }
            CODE_NOT_ROLE -> {
                ReportEventHelper.addReportTask("page_login", "login", "is_new_user", "是")
                return ARouter.getInstance().build("/account/activity/school")
                    .withByte("Key_school_activity_type", 1)
            }
            else -> {
                logout()
                val msg = e.message
                if (msg != null) {
                    msg.throwOrLog()
                } else {
                    throw e
                }
                return null
            }
        }
    }

    /**
     * Opens exactly one screen and always returns true. Users who are not logged in are cleared
     * and sent to login. Users with roles but no selection go to the identity picker, and everyone
     * else goes to the main activity.
     */
    override fun handWelcome(): Boolean {
        LogEx.i("hand welcome.")
        if (!hasLogin()) {
            logout()
            val postCard = ARouter.getInstance().build("/account/activity/school_login_activity")
            postCard.ydNavigation(mApplication)
            LogEx.i("hand welcome. not login and not visitor, go to login.")
            return true
        }

        // For example, two roles with neither flagged gives size 2 > 0 and a null orgRoleUser, so
        // the picker opens.
        if ((userOrgRoleListCache?.roleList?.size ?: 0) > 0 && orgRoleUser == null) {
            ARouter.getInstance().build("/account/activity/identity")
                .withByte("Key_identity_activity_type", 2)
                .ydNavigation(YdBaseApplication.application.applicationContext)
            return true
        }

        ARouter.getInstance().build("/main/activity/macro_main_activity").ydNavigation(mApplication)
        return true
    }

    /**
     * 判断是否登陆了
     */
    override fun hasLogin(): Boolean {
        // A null login record or a userId of 0 both count as logged out.
        return (userLoginInfoBeanCache?.userId ?: 0) > 0
    }

    /**
     * Must run before anything else that touches mmkv. It restores the visitor flag and the three
     * caches, then sets the network headers from the restored login record.
     */
    override fun init(context: Context) {
        mApplication = context.applicationContext
        mmkv = MmkvManager.userMmkv

        isVisitor =
            if (mmkv.containsKey(KEY_VISITOR_MODE)) mmkv.getBoolean(KEY_VISITOR_MODE, false) else null

        // The three property reads are made only for their side effect: each one fills its cache
        // from the store.
        userLoginInfoBean
        userOrgRoleList
        userInfoBean

        setNetHeaderClientInfo()
    }

    /**
     * 是否是游客
     */
    override fun isVisitor(): Boolean {
        return isVisitor ?: false
    }

    /**
     * 登出
     */
    override fun logout() {
        // The caches are cleared before setNetHeaderClientInfo runs so that it sees no user id and
        // clears the client info rather than re-adding the old credentials.
        userLoginInfoBeanCache = null
        userInfoBeanCache = null
        userOrgRoleListCache = null

        setNetHeaderClientInfo()

        LogEx.i("clear visitor mode")
        // Wipes every key in the user store, the visitor key included.
        mmkv.clearAll()

        AppInstance.account().logout()
    }

    override fun pullUserDetailInfo(success: (() -> Unit)?) {
        // 如果本地缓存有
        val userInfo = userInfoBeanCache
        // A cached profile is reused, with no network call, only when its userId, org id and role
        // type all match the current login and selected role.
        if (userInfo != null && with(UserInfoBean) {
                userInfo.userId == getUserId() && getOrgId(userInfo) == getOrgId() && getRoleType(userInfo) == getRoleType()
            }
        ) {
            success?.invoke()
            return
        }

        // 如果未选择角色
        if (orgRoleUser == null) {
            // With no role selected, the roles are fetched and stored first. An empty list pulls
            // the profile directly, and one role is selected and then the profile pulled. Several
            // roles open the picker instead, so success is not invoked in that case.
            RolesModel().pullUserRoles({
                setUserOrgRoleList(it)
                if (it.roleList.isNullOrEmpty()) {
                    // 获取详细信息
                    pullUserInfoBean(success)
                } else if (it.roleList.size == 1) {
                    switchOrgRoleUser(0)
                    pullUserInfoBean(success)
                } else {
                    ARouter.getInstance().build("/account/activity/identity")
                        .withByte("Key_identity_activity_type", 2)
                        .ydNavigation(YdBaseApplication.application.applicationContext)
                }
            })
        } else {
            // 获取详细信息
            pullUserInfoBean(success)
        }
    }

    /**
     * Missing ids are sent as 0. The response is cached and persisted before success runs, so the
     * callback sees the new profile.
     */
    fun pullUserInfoBean(success: (() -> Unit)?) {
        UserInfoModel().pullUserInfoBean(
            getUserId() ?: 0L,
            getOrgId() ?: 0,
            getRoleType() ?: 0
        ) {
            setUserInfoBean(it)
            success?.invoke()
        }
    }

    /**
     * 保存用户信息到本地
     */
    fun setUserInfoBean(userInfoBean: UserInfoBean) {
        userInfoBeanCache = userInfoBean

        val bindInfoJson = BaseModel.gson.toJson(userInfoBean)
        LogEx.i("cache $bindInfoJson")
        mmkv.putString(KEY_USER_ORG_INFO, bindInfoJson)
    }

    /**
     * 本地存储用户信息
     */
    fun setUserLoginInfoBean(userLoginInfoBean: UserLoginInfoBean) {

        // The same userId and clientToken count as the same login: only the headers are refreshed
        // and nothing is persisted. Any other record switches the service out of visitor mode,
        // both in memory and in the store.
        if (userLoginInfoBeanCache?.userId == userLoginInfoBean.userId && userLoginInfoBeanCache?.clientToken == userLoginInfoBean.clientToken) {
            setNetHeaderClientInfo()
            LogEx.i("same user, block.")
            return
        } else {
            isVisitor = false
            mmkv.putBoolean(KEY_VISITOR_MODE, false)
        }

        // 切换用户值
        this.userLoginInfoBeanCache = userLoginInfoBean

        val userLoginInfoJson = BaseModel.gson.toJson(userLoginInfoBeanCache)
        LogEx.i("setUserInfo, cache $userLoginInfoJson")
        mmkv.putString(KEY_USER_LOGIN_INFO_BEAN, userLoginInfoJson)

        // 刷新网络层切换用户信息
        setNetHeaderClientInfo()
        val token = userLoginInfoBean.tokenMap["2"]?.token
        // A missing entry gives 0, but a non-numeric one makes toLong throw NumberFormatException
        // after the new record has already been cached and persisted.
        val userId = userLoginInfoBean.bindIdMap["8"]?.toLong() ?: 0L

        AppInstance.account().loginSchoolAccout(userId, token)
        AppInstance.account().refreshAccountInfo(true, null)
        Account.setLoginStatus(true)
        Account.setLoginOutSchool(true)
    }

    /**
     * 设置多身份用户
     */
    fun setUserOrgRoleList(userOrgRoleInfo: UserOrgRoleListBean?) {
        // The merge and login switch run only when the argument is null or differs by equals from
        // the cached list. Passing the cached instance back, as switchOrgRoleUser and modifyBindId
        // do, skips straight to persisting it.
        var oldSelectRole: UserOrgRoleBean? = null
        if (userOrgRoleInfo == null || userOrgRoleListCache != userOrgRoleInfo) {
            // The old selection is kept so that a refreshed list from the server does not lose the
            // user's chosen role.
            val oldRole = userOrgRoleListCache?.roleList?.findLast { it.isSwitchedRole }
            oldSelectRole = oldRole

            userOrgRoleListCache = userOrgRoleInfo

            if (userOrgRoleInfo != null) {
                userOrgRoleInfo.roleList?.forEach {
                    // For example, if the old selected role had userId 10, orgId 5 and type 2, the
                    // new entry with those same three values is flagged again; every other entry
                    // keeps whatever flag it arrived with.
                    if (oldRole != null && it.userId == oldRole.userId && it.orgId == oldRole.orgId && it.type == oldRole.type) {
                        it.isSwitchedRole = oldRole.isSwitchedRole
                    }
                }
            }

            // The previously selected role's login record becomes current; without one, the new
            // list's own login record is used; if neither exists, the login is left unchanged.
            val finalSelectRole = oldSelectRole?.userLoginInfoBean
            if (finalSelectRole != null) {
                setUserLoginInfoBean(finalSelectRole)
            } else {
                userOrgRoleListCache?.userLoginInfoBean?.let { setUserLoginInfoBean(it) }
            }
        }

        // Persisting happens on every call, including when the list was unchanged or null.
        val bindInfoJson = BaseModel.gson.toJson(userOrgRoleListCache)
        LogEx.i("cache $bindInfoJson")

        mmkv.putString(KEY_USER_ORG_ROLE_LIST_BEAN, bindInfoJson)
    }

    /**
     * 切回某个身份
     */
    fun switchOrgRoleUser(postion: Int) {
        // Does nothing without a role list. An index outside roleList clears every flag and leaves
        // the current login unchanged.
        val userRole = userOrgRoleListCache ?: return

        userRole.roleList?.forEachIndexed { index, role ->
            role.isSwitchedRole = index == postion

            if (role.isSwitchedRole) {
                // A role without its own login record falls back to the list's shared login
                // record.
                val finalSelectRole = role.userLoginInfoBean
                if (finalSelectRole == null) {
                    userOrgRoleListCache?.userLoginInfoBean?.let { setUserLoginInfoBean(it) }
                } else {
                    setUserLoginInfoBean(finalSelectRole)
                }

                ReportEventHelper.addReportTask(
                    "page_switch_role",
                    "select_role",
                    "school_id",
                    "", role.orgId ?: 0
                )
                ReportEventHelper.addReportTask(
                    "page_switch_role",
                    "select_role",
                    "user_role",
                    "", role.type
                )
                // The report uses the first department id, or 0 when the role has none.
                ReportEventHelper.addReportTask(
                    "page_switch_role",
                    "select_role",
                    "class_id",
                    "",
                    (role.depIdList?.firstOrNull() ?: 0L).toInt()
                )
            }
        }

        // Persists the new flags; because the cached instance itself is passed, setUserOrgRoleList
        // only saves it.
        setUserOrgRoleList(userOrgRoleListCache)
    }

    private fun setNetHeaderClientInfo() {
        // Without a main user id, all client info is cleared. Otherwise the main credentials are
        // added, followed by the sub-account's when the role list has a login record.
        val mainUserId = userLoginInfoBeanCache?.userId
        if (mainUserId == null) {
            RetrofitHelper.clearClientInfo()
            return
        }

        RetrofitHelper.addClientInfo(
            "main_client_info",
            mainUserId,
            userLoginInfoBeanCache?.clientToken ?: ""
        )

        // 子账号
        val info = userOrgRoleListCache?.userLoginInfoBean
        if (info != null) {
            RetrofitHelper.addClientInfo(
                "sub_client_info",
                info.userId,
                info.clientToken
            )
        }
    }

    /**
     * 多身份登录插入判断
     */
    fun handleUserOrgRoleList() {
        // 多某个身份，进入某个身份
        if (userOrgRoleListCache?.roleList?.size == 1) {
            // 唯一的
            switchOrgRoleUser(0)
            // A single role is selected automatically, so a returning user with one identity never
            // sees the picker. A user with no roles falls through both branches unchanged.
            ReportEventHelper.addReportTask("page_login", "login", "is_new_user", "否")
        } else if ((userOrgRoleListCache?.roleList?.size ?: 0) > 1) {
            // 用户选中的多身份的某个
            val roleList = userOrgRoleListCache?.roleList
            // With several roles, the first entry whose orgId and type match the login record's
            // orgId and roleType is selected. For example, if the login record has orgId 7 and
            // roleType 3, the entry with orgId 7 and type 3 is chosen.
            roleList?.forEachIndexed { index, userOrgRoleBean ->
                if (userOrgRoleBean.orgId == userLoginInfoBeanCache?.orgId &&
                    userLoginInfoBeanCache != null && userOrgRoleBean.type == userLoginInfoBeanCache?.roleType
                ) {
                    switchOrgRoleUser(index)
                    return
                }
            }
            // No match means the user must choose, and handLoginYdException maps this code to the
            // identity picker.
            throw YdException("多身份需要进入身份选择页面", CODE_MULTIPLE_ROLE)
        }
    }

    /**
     * 没有多身份的情况下，跳转
     */
    fun handleNoRole() {
        // 用户认证信息
        if ((userOrgRoleListCache?.roleList?.size ?: 0) > 0) return
        // Without a cached profile there is nothing to judge, so no exception is thrown.
        val info = userInfoBeanCache ?: return
        // A missing auditOrgId is read as -1, so only a positive value returns early.
        if ((info.auditOrgId ?: -1) > 0) return
        // Reached only with no roles, a cached profile and no positive auditOrgId;
        // handLoginYdException maps this code to the school page.
        throw YdException("多身份需要进入身份选择页面", CODE_NOT_ROLE)
    }

    /**
     * 修改BindId
     * @param isMainUser true 主账号 false 副账号
     */
    private fun modifyBindId(type: Byte, value: String?, isMainUser: Boolean = true) {
        // The map key is the type byte written as a decimal string, and a null or blank value
        // removes the entry. The main branch edits the cached login record in place and persists
        // it without refreshing the headers. Either branch returns silently when the cache it
        // needs is null.
        if (isMainUser) {
            val infoBean = userLoginInfoBeanCache ?: return

            if (value.isNullOrBlank()) {
                infoBean.bindIdMap.remove("$type")
            } else {
                infoBean.bindIdMap["$type"] = value
            }
            val s = BaseModel.gson.toJson(infoBean)
            LogEx.i("modifyBindId, cache $s")
            mmkv.putString(KEY_USER_LOGIN_INFO_BEAN, s)
        } else {
            // The sub-account edit is persisted through setUserOrgRoleList with the same cached
            // instance, so it is only saved.
            userOrgRoleListCache ?: return
            if (value.isNullOrBlank()) {
                userOrgRoleListCache?.userLoginInfoBean?.bindIdMap?.remove("$type")
            } else {
                userOrgRoleListCache?.userLoginInfoBean?.bindIdMap?.put("$type", value)
            }
            setUserOrgRoleList(userOrgRoleListCache)
        }
    }

    fun updatePhoneNum(phoneNum: String, isMainUser: Boolean = true) {
        // A blank phone number removes the stored entry rather than saving an empty one.
        modifyBindId(BeanConstants.BIND_ID_TYPE_PHONE_NUM, phoneNum, isMainUser)
    }

    fun updateWeChat(weChatCode: String?, isMainUser: Boolean = true) {
        modifyBindId(BeanConstants.BIND_ID_TYPE_WE_CHAT, weChatCode, isMainUser)
    }

    fun updateFace(face: String?, isMainUser: Boolean = true) {
        modifyBindId(BeanConstants.BIND_ID_TYPE_FACE, face, isMainUser)
    }

    /**
     * Visitor mode lasts until setUserLoginInfoBean receives a different login, which turns it
     * off; logout wipes the stored flag.
     */
    fun visitorLogin() {
        LogEx.i("set visitor mode")
        isVisitor = true
        mmkv.putBoolean(KEY_VISITOR_MODE, true)
    }

}
