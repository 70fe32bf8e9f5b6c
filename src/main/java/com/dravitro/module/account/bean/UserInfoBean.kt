/*
 * Holds the account profile the server returns as JSON, mapped through Gson @SerializedName keys
 * into nested data classes: the user record, global roles, organisation roles with their
 * organisation and department roles, and family relations. Every property is nullable and has a
 * default, so on the JVM the class gets a no-argument constructor that Gson can use. Through it,
 * an absent key keeps its default while an explicit JSON null still yields null. The companion
 * helpers read a parsed bean and turn these nullable fields into plain numbers, taking the first
 * role entry and falling back to 0.
 */
package com.dravitro.module.account.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Root of the parsed profile; callers must still handle null on every property, since the defaults
 * only cover keys missing from the JSON. userId is a Long here, while the ids in User and Relation
 * are Int.
 */
data class UserInfoBean(
    @SerializedName("user_id") val userId: Long? = 0,
    @SerializedName("user") val user: User? = User(),
    @SerializedName("phone") val phone: String? = "",
    @SerializedName("email") val email: String? = "",
    @SerializedName("roles") val roles: List<Role>? = listOf(),
    @SerializedName("org_roles") val orgRoles: List<OrgRole>? = listOf(),
    @SerializedName("relations") val relations: List<Relation>? = listOf(),
    @SerializedName("audit_status") val auditStatus: Int? = 0,
    @SerializedName("audit_role_type") val auditRoleType: Int? = 0,
    @SerializedName("audit_org_id") val auditOrgId: Int? = 0,
    @SerializedName("audit_org_name") val auditOrgName: String? = ""
) {
    /**
     * Profile record of the user; sex is the only var in the whole bean, so it is the one field
     * that can be changed in place after parsing, while any other change needs copy().
     */
    data class User(
        @SerializedName("id") val id: Int? = 0,
        @SerializedName("nick") val nick: String? = "",
        @SerializedName("province") val province: String? = "",
        @SerializedName("city") val city: String? = "",
        @SerializedName("district") val district: String? = "",
        @SerializedName("street") val street: String? = "",
        @SerializedName("location") val location: String? = "",
        @SerializedName("source") val source: String? = "",
        @SerializedName("ip") val ip: String? = "",
        @SerializedName("phone_type") val phoneType: String? = "",
        @SerializedName("os") val os: String? = "",
        @SerializedName("ver") val ver: String? = "",
        @SerializedName("name") val name: String? = "",
        @SerializedName("device_id") val deviceId: String? = "",
        @SerializedName("channel") val channel: String? = "",
        @SerializedName("head_val") val headVal: String? = "",
        @SerializedName("face") val face: String? = "",
        @SerializedName("extra") val extra: String? = "",
        @SerializedName("reg_day") val regDay: Int? = 0,
        @SerializedName("last_ts") val lastTs: Int? = 0,
        @SerializedName("is_used") val isUsed: Int? = 0,
        @SerializedName("is_deleted") val isDeleted: Int? = 0,
        @SerializedName("created_at") val createdAt: Int? = 0,
        @SerializedName("id_no") val idNo: String? = "",
        @SerializedName("updated_at") val updatedAt: Int? = 0,
        @SerializedName("hash") val hash: String? = "",
        @SerializedName("sex") var sex: Int? = 0,
        @SerializedName("rank") val rank: Int? = 0,
        @SerializedName("birth") val birth: Int? = 0,
        @SerializedName("join_org_time") val joinOrgTime: Int? = 0,
        @SerializedName("height") val height: Int? = 0,
        @SerializedName("weight") val weight: Int? = 0
    ) {

        // These constants are Byte values while isUsed is declared Int?, so comparing isUsed
        // against them needs a conversion such as toInt(), which keeps 1 and -1 unchanged.
        companion object {
            /**
             * user.is_used 状态 在使用
             */
            const val USE_TYPE_IN_USE = 1.toByte()
            /**
             * user.is_used 状态 禁止使用
             */
            const val USE_TYPE_DISABLE = (-1).toByte()
        }
    }

    /**
     * One entry of the roles list; getRoleType reads roleType only from the first entry.
     */
    data class Role(
        @SerializedName("role_id") val roleId: Int? = 0, // 角色id
        @SerializedName("role_name") val roleName: String? = "", // 角色名称
        @SerializedName("role_type") val roleType: Int? = 0, // 角色类型 1:student  2:teacher  3:parent
    ) {
        /**
         * Codes matched against roleType; the two manager codes sit well above the 1 to 3 range
         * used for student, teacher and parent.
         */
        companion object {
            /**
             * 100000:  超级管理
             */
            const val ROLE_TYPE_SUPER_MANAGER = 100000  // 超级管理
            /**
             * 1000:  管理员
             */
            const val ROLE_TYPE_MANAGR = 1000
            /**
             * 3:家长
             */
            const val ROLE_TYPE_PARENT = 3
            /**
             * 2:老师
             */
            const val ROLE_TYPE_TEACHER = 2
            /**
             * 1:学生
             */
            const val ROLE_TYPE_STUDENT = 1
        }
    }

    /**
     * Role the user holds in one organisation; depRoles groups department roles into lists under
     * string keys taken from the JSON object's own keys, and an absent key leaves an empty map.
     */
    data class OrgRole(
        @SerializedName("role_id") val roleId: Int? = 0, // 角色id
        @SerializedName("role_name") val roleName: String? = "", // 角色名称
        @SerializedName("role_type") val roleType: Int? = 0, // 角色类型
        @SerializedName("dep_roles") val depRoles: Map<String, List<DepRole>>? = mapOf(),
        @SerializedName("org") val org: Org? = Org()
    ) {
        /**
         * Organisation record; getOrgId returns the id of the Org attached to the first orgRoles
         * entry.
         */
        data class Org(
            @SerializedName("id") val id: Int? = 0,
            @SerializedName("parent_id") val parentId: Int? = 0,
            @SerializedName("district") val district: String? = "",
            @SerializedName("district_code") val districtCode: String? = "",
            @SerializedName("street") val street: String? = "",
            @SerializedName("location") val location: String? = "",
            @SerializedName("intro") val intro: String? = "",
            @SerializedName("type") val type: Int? = 0,
            @SerializedName("extra") val extra: String? = "",
            @SerializedName("id_path") val idPath: String? = "",
            @SerializedName("name_path") val namePath: String? = "",
            @SerializedName("editable") val editable: Int? = 0,
            @SerializedName("depth") val depth: Int? = 0,
            @SerializedName("is_used") val isUsed: Int? = 0,
            @SerializedName("is_deleted") val isDeleted: Int? = 0,
            @SerializedName("created_at") val createdAt: Int? = 0,
            @SerializedName("updated_at") val updatedAt: Int? = 0,
            @SerializedName("hash") val hash: String? = "",
            @SerializedName("index") val index: Int? = 0,
            @SerializedName("name") val name: String? = "",
            @SerializedName("logo") val logo: String? = "",
            @SerializedName("province") val province: String? = "",
            @SerializedName("province_code") val provinceCode: String? = "",
            @SerializedName("city") val city: String? = "", // 市名称
            @SerializedName("city_code") val cityCode: String? = ""
        )

        /**
         * Role held in a single department, wrapping the department record itself.
         */
        data class DepRole(
            @SerializedName("dep") val dep: Dep? = Dep(),
            @SerializedName("role_id") val roleId: Int? = 0, // 角色id
            @SerializedName("role_name") val roleName: String? = "", // 角色名称
            @SerializedName("role_type") val roleType: Int? = 0, // 角色类型
            @SerializedName("dep_user_tag") val depUserTag: String? = "",
            @SerializedName("dep_user_extra") val depUserExtra: String? = ""
        ) {
            // Only this department record implements java.io.Serializable; the types that contain
            // it do not, so it is the one part of the bean that can go through Java serialization
            // on its own.
            data class Dep(
                @SerializedName("id") val id: Int? = 0,
                @SerializedName("org_id") val orgId: Int? = 0,
                @SerializedName("standard_grade") val standardGrade: Int? = 0,
                @SerializedName("section") val section: Int? = 0,
                @SerializedName("id_path") val idPath: String? = "",
                @SerializedName("name_path") val namePath: String? = "",
                @SerializedName("is_used") val isUsed: Int? = 0,
                @SerializedName("is_deleted") val isDeleted: Int? = 0,
                @SerializedName("created_at") val  createdAt: Int? = 0,
                @SerializedName("updated_at") val updatedAt: Int? = 0,
                @SerializedName("hash") val hash: String? = "",
                @SerializedName("parent_id") val parentId: Int? = 0,
                @SerializedName("depth") val depth: Int? = 0,
                @SerializedName("index") val index: Int? = 0,
                @SerializedName("name") val name: String? = "",
                @SerializedName("extra") val extra: String? = "",
                @SerializedName("dep_type") val depType: Int? = 0,
                @SerializedName("type") val type: Int? = 0,
                @SerializedName("register_year") val registerYear: Int? = 0
            ) : Serializable
        }
    }

    /**
     * Family relation linking the account to a student, read directly with no helper in the
     * companion.
     */
    data class Relation(
        @SerializedName("user_id") val userId: Int? = 0, // 学生ID
        @SerializedName("user_name") val userName: String? = "", // 学生姓名
        @SerializedName("user_phone") val userPhone: String? = "", // 学生手机号
        @SerializedName("relation") val relation: Int? = 0, // 与学生关系
        @SerializedName("relation_name") val relationName: String? = "" // 与学生关系名称
    )

    /**
     * Static helpers that flatten a parsed bean into non-null values, using 0 whenever the data is
     * absent.
     */
    companion object {
        fun getOrgId(userInfoBean: UserInfoBean): Int {
            // The elvis operator binds tighter than <=, so this reads as (size ?: 0) <= 0: a null
            // list and an empty list both take the 0 branch, which keeps get(0) from failing on an
            // empty list.
            return (
                    if ((userInfoBean.orgRoles?.size) ?: 0 <= 0) {
                        0
                    } else {
                        // Only the first organisation role counts: orgRoles whose orgs have ids 12
                        // and 30 gives 12, and a first entry with a null org or id gives 0 even
                        // when later entries carry ids.
                        userInfoBean.orgRoles?.get(0)?.org?.id ?: 0
                    }
                    )
        }

        /**
         * Returns the role type of the first global role, or 0, a value that matches none of the
         * Role type constants.
         */
        fun getRoleType(userInfoBean: UserInfoBean): Int {
            // Same guard as getOrgId: a null or empty roles list returns 0 before get(0) is
            // reached.
            return (
                    if ((userInfoBean.roles?.size) ?: 0 <= 0) {
                        0
                    } else {
                        // Roles of a teacher with roleType 2 followed by a parent with 3 give 2,
                        // so a user holding several roles is reported by whichever the server
                        // lists first.
                        userInfoBean.roles?.get(0)?.roleType ?: 0
                    }
                )
        }

        fun getUserId(userInfoBean: UserInfoBean): Long {
            // A null userId, which Gson produces for an explicit JSON null, becomes 0L here.
            return userInfoBean.userId ?: 0
        }
    }
}
