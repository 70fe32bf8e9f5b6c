/*
 * Empty marker type that limits which classes BaseResult.getData may deserialize.
 */
package com.talsaro.app_macrotellect.utils

interface BaseDataType {

}
