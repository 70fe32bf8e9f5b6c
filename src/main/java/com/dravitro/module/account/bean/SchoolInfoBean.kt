/*
 * Holds one school record as a serializable value object, with region names and codes plus an
 * address assembled from the region parts on demand.
 */
package com.dravitro.module.account.bean

import java.io.Serializable

data class SchoolInfoBean(
    val id: Long = 0,
    val id_path: String? = null,
    val name: String? = null,
    val city: String? = null,
    val city_code: String? = null,
    val district: String? = null,
    val district_code: String? = null,
    val location: String? = null,
    val logo: String? = null,
    val name_path: String? = null,
    val province: String? = null,
    val province_code: String? = null,
    val street: String? = null,
    val type: String? = null
) : Serializable {
    /**
     * Built fresh on each read; a null part is written as the text null rather than skipped.
     */
    val address: String
        get() = "${province}${city}${district}${street}"

    override fun toString(): String {
        return "SchoolBean(name=$name, id=$id, address=$address)"
    }
}
