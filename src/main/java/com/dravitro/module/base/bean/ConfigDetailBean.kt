/*
 * Holds configuration decoded from JSON by Gson, where each @SerializedName gives the snake_case
 * key that fills the Kotlin property. Role, department and type options arrive as lists, lookup
 * tables as string-keyed maps, and page links as plain strings, while ServiceInfo groups one
 * service block; the classes carry data only and have no behaviour.
 */
package com.dravitro.module.base.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * When built through the Kotlin constructor, collections default to null and URL strings to empty,
 * so callers must null-check lists and maps and treat an empty URL as a link not supplied;
 * serviceInfo has no default and must be passed. Equality, hashCode and copy cover every
 * constructor property.
 */
data class ConfigDetailBean(
    @SerializedName("base_parent_role_id")
    val parentsIdList: List<ConfigItemBean>? = null,
    @SerializedName("base_parent_role_type")
    val parentsTypeList: List<ConfigItemBean>? = null,
    @SerializedName("base_role_id")
    val baseIdList: List<ConfigItemBean>? = null,
    @SerializedName("base_staff_role_id")
    val teachersIdList: List<ConfigItemBean>? = null,
    @SerializedName("base_staff_role_type")
    val teachersTypeList: List<ConfigItemBean>? = null,
    @SerializedName("base_student_role_id")
    val studentsIdList: List<ConfigItemBean>? = null,
    @SerializedName("base_student_role_type")
    val studentsTypeList: List<ConfigItemBean>? = null,
    @SerializedName("dep_section")
    val depSectionList: List<ConfigItemBean>? = null,
    @SerializedName("dep_type")
    val depTypeList: List<ConfigItemBean>? = null,
    @SerializedName("dep_big_type")
    val depBigTypeList: List<ConfigItemBean>? = null,
    @SerializedName("student_dep_type")
    val studentDepTypeList: List<ConfigItemBean>? = null,
    @SerializedName("teacher_dep_type")
    val teacherDepTypeList: List<ConfigItemBean>? = null,
    @SerializedName("data_type")
    val dateTypeMap: Map<String, ConfigItemBean>? = null,
    @SerializedName("sport_constraints")
    val sportConstraintsMap: Map<String, SportConstraintBean>? = null,
    @SerializedName("tx_edu_login_url")
    val txEduLoginUrl: String = "",
    @SerializedName("user_join_org_url")
    val userJoinOrgUrl: String = "",
    @SerializedName("task_data_url")
    val taskDataUrl: String = "",
    @SerializedName("sport_data_url")
    val sportDataUrl: String = "",
    @SerializedName("create_task_url")
    val createTaskUrl: String = "",
    @SerializedName("user_task_url")
    val userTaskUrl: String = "",
    @SerializedName("assign_task_guide_url")
    val assignTaskGuideUrl: String = "",
    @SerializedName("finish_task_guide_url")
    val finishTaskGuideUrl: String = "",
    @SerializedName("about_us_url")
    val aboutUsUrl: String = "",
    @SerializedName("service_info")
    val serviceInfo: ServiceInfo,

    ) : Serializable {

    // All four strings are nullable yet default to empty, so readers should treat both null and an
    // empty string as absent text.
    data class ServiceInfo(
        @SerializedName("service_title")
        val serviceTitle: String? = "",
        @SerializedName("service_content")
        val serviceContent: String? = "",
        @SerializedName("service_button_title")
        val serviceButtonTitle: String? = "",
        @SerializedName("service_url")
        val serviceUrl: String? = ""
    )
}
