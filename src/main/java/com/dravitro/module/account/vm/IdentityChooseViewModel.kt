/*
 * Builds the identity-choice list by pairing each role held by the user info service with colours
 * and an icon chosen by role type, then publishes the list through an observable field.
 * pullUserOrgRoleList fetches roles, stores them in the service and rebuilds the list whether or
 * not the fetch succeeds. Each rebuild then fetches rejected or pending join audits to fill
 * bottomTips.
 */
package com.dravitro.module.account.vm

import android.app.Application

import androidx.databinding.ObservableField

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.account.R
import com.dravitro.module.account.model.RolesModel
import com.dravitro.module.account.model.UserAuditModel
import com.dravitro.module.account.user.UserInfoService
import com.dravitro.module.base.mvvm.vm.BaseAndroidViewModel
import com.dravitro.module.base.router.ModuleManager
import com.dravitro.module.account.data.bean.UserOrgRoleStyleBean
import com.dravitro.module.base.AuditStatus
import com.dravitro.module.base.RoleType
import com.talsaro.macrotellectlink.R as BaseR

/**
 * Description: 身份选择
 */
class IdentityChooseViewModel(application: Application) : BaseAndroidViewModel(application) {
    val userOrgRoleStyleBeanObservable : ObservableField<List<UserOrgRoleStyleBean>> = ObservableField()
    // 优先使用已缓存的服务，否则通过路由获取并缓存
    val mUserInfoService: UserInfoService? =
        if (ModuleManager.mServiceMap.containsKey("/login/service/userInfoService")
            && ModuleManager.mServiceMap["/login/service/userInfoService"] is UserInfoService) {
            ModuleManager.mServiceMap["/login/service/userInfoService"] as? UserInfoService
        } else {
            ARouter.getInstance().build("/login/service/userInfoService").navigation().let { service ->
                if (service is IProvider) {
                    // Only IProvider results are cached, so any other route result is looked up
                    // again by the next view model.
                    ModuleManager.mServiceMap["/login/service/userInfoService"] = service
                }
                service as? UserInfoService
            }
        }
    val bottomTips = ObservableField("")
    var source: Byte = 1

    private fun getUserOrgRoleList() {
        val styleList = mutableListOf<UserOrgRoleStyleBean>()
        val resources = getApplication<Application>().applicationContext.resources
        // A missing service or role list leaves styleList empty, and the empty list is still
        // published.
        mUserInfoService?.userOrgRoleList?.roleList?.forEach {
            // 2: 老师，1000/100000: 管理员，其余按学生处理
            val backgroundColor = when(it.type){
                RoleType.ROLE_TYPE_TEACHER -> resources.getColor(BaseR.color.color_f0f9ff)
                RoleType.ROLE_TYPE_ADMIN, RoleType.ROLE_TYPE_SU_ADMIN -> resources.getColor(BaseR.color.color_fff5f1)
                else -> resources.getColor(BaseR.color.color_f2fffb)
            }

            val textColor = when(it.type){
                RoleType.ROLE_TYPE_TEACHER -> resources.getColor(BaseR.color.color_20a9ff)
                RoleType.ROLE_TYPE_ADMIN, RoleType.ROLE_TYPE_SU_ADMIN -> resources.getColor(BaseR.color.color_f7684a)
                else -> resources.getColor(BaseR.color.color_2DD19C)
            }

            val identityIcon = when(it.type){
                RoleType.ROLE_TYPE_TEACHER -> R.mipmap.ic_identity_teacher
                RoleType.ROLE_TYPE_ADMIN, RoleType.ROLE_TYPE_SU_ADMIN -> R.mipmap.ic_identity_admin
                else -> R.mipmap.ic_identity_student
            }
            styleList.add(UserOrgRoleStyleBean(it, textColor, backgroundColor, identityIcon))
        }

        userOrgRoleStyleBeanObservable.set(styleList)
        // Audit tips are refreshed after every rebuild, so each role pull also triggers an audit
        // request.
        pullUserAudits()
    }

    /** 拉取审核中或未通过的申请信息 */
    fun pullUserAudits(){
        // -2: 审核未通过，-1: 审核中
        UserAuditModel().getUserAudits(arrayOf<Byte>(
            AuditStatus.AUDIT_STATUS_AUDIT_FAIL,
            AuditStatus.AUDIT_STATUS_AUDITING
        ), {
            // Cleared first, so a response with no audits removes an old tip.
            bottomTips.set("")
            it.audits?.let { audits ->
                if (audits.isNotEmpty()){
                    // Only the first audit is shown; with one rejected and one pending audit, the
                    // tip follows whichever comes first in the response.
                    val item = audits[0]
                    // Any status other than the fail value reads as under review.
                    val tips = "你申请加入\"${item.auditOrgName}\"" + if(item.auditStatus.toByte() == AuditStatus.AUDIT_STATUS_AUDIT_FAIL){
                        "审核未通过"
                    }else{
                        "正在审核中"
                    }
                    bottomTips.set(tips)
                }
            }
        }, {
            tips.value = it
        })
    }

    /** 更新用户角色列表 */
    fun pullUserOrgRoleList(success: ((Boolean) -> Unit)? = null){
        RolesModel().pullUserRoles({
            val auditCount = it.roleList?.size ?: 0
            val oldCount = userOrgRoleStyleBeanObservable.get()?.size ?: 0
            // Fires only when both counts are nonzero and the new count is larger: 2 old and 3 new
            // calls success(true), while 0 old and 3 new does not. It is never called with false,
            // and oldCount must be read before the rebuild replaces the list.
            if (auditCount > 0 && oldCount > 0 && auditCount > oldCount){
                // 角色数量增加时通知调用方
                success?.invoke(true)
            }
            // Stored before rebuilding, since getUserOrgRoleList reads the roles back from the
            // service.
            mUserInfoService?.setUserOrgRoleList(it)
            getUserOrgRoleList()
        }, {
            // On failure the list is rebuilt from the roles the service already holds.
            getUserOrgRoleList()
        })
    }
}
