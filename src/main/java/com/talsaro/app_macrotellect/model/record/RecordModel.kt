/*
 * Wraps a lazily created Retrofit record service and turns each remote call into a callback result
 * for the caller. Every public method builds a query, subscribes with ydSubscribe, and checks
 * handCode() first; when it returns true, most methods hand back an empty list, null or -1 without
 * parsing. Successful payloads are read either with Gson into page or report beans or walked by
 * hand with org.json. The two record-list queries ask for page "1" with size "1000" and return
 * items newest first by beginAt.
 */
package com.talsaro.app_macrotellect.model.record

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.talsaro.app_macrotellect.patient.PatientItem
import com.talsaro.app_macrotellect.patient.RecordTag
import com.talsaro.app_macrotellect.patient.ReportData
import com.talsaro.app_macrotellect.utils.BaseResult
import com.talsaro.app_macrotellect.utils.getBeanList
import com.talsaro.app_macrotellect.utils.time
import com.talsaro.app_macrotellect.utils.getType
import com.talsaro.app_macrotellect.utils.handCode
import com.talsaro.app_macrotellect.utils.makeShortToast
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class RecordModel : BaseModel() {
    /**
     * Built on first use and then shared by every query method in this model.
     */
    private val api by lazy {
        MacroRetrofitHelper.create(RecordDataService::class.java)
    }

    /**
     * Sends the member id, the logged-in user's id, page "1" and size "1000"; loginInfoBean!!
     * throws if no login info is present yet.
     */
    fun getAllRecord(familyMemberId: String, callBack: (List<RecordBean>) -> Unit) {
        val query = api.queryAllPatientRecord(
            familyMemberId.toString(),
            MacroUserInfoService.loginInfoBean!!.data.id.toString(),
            "1",
            "1000",
        )
        // A true handCode() ends the call with an empty list before data is touched.
        query.ydSubscribe(success = {
            if (it.handCode()) {
                callBack(ArrayList<RecordBean>())
                return@ydSubscribe;
            }
            val data = it.data
            if (it.code == 0) {
                val gson = Gson()
                val appointmentPageBean = gson.fromJson(
                    data!!.toString(),
                    RecordPageBean::class.java
                )
                // Ascending sort then reverse gives newest first, e.g. beginAt 3, 1, 2 becomes 3,
                // 2, 1; a null list becomes an empty one.
                val list =
                    appointmentPageBean.list?.sortedBy { bean -> bean.beginAt }?.reversed()
                        ?: ArrayList()
                callBack(list)
            } else {
                // This throws inside the success lambda, so the callback is not invoked on this
                // path.
                throw Exception("接口数数据异常,无法转化为${RecordPageBean::class.java.simpleName}")
            }
        }, fail = {
            makeShortToast(it.message)
            callBack(ArrayList())
        })
    }

    //根据落点id进行查数据
    fun getLogData(
        logDataId: Long,
        callBack: (List<List<Int>>, PatientItem?) -> Unit
    ) {
        // Fetches the log entries for one logDataId, page "1" with size "1000", and returns their
        // point rows together with a PatientItem for the time span.
        val query = api.getLogData(
            logDataId.toString(),
            "1",
            "1000"
        )
        query.ydSubscribe(success = { res ->
            if (res.handCode()) {
                callBack(ArrayList(), null)
                return@ydSubscribe
            }
            //获取下data中的数据
            val listData = ArrayList<List<Int>>()
            var logRes: PatientItem? = null
            //获取到LIST
            val jsonData = JSONObject(res.data.toString())
            val optJSONArray = jsonData.optJSONArray("list")
            optJSONArray?.let { array ->
                //遍历每一个
                for (i in 0 until array.length()) {
                    val optJSONObject = array.optJSONObject(i)
                    //获取到元素DATA
                    val dateType = optJSONObject.optInt("dataType")
                    // Only entries with dataType 0 add rows or set logRes; other types are
                    // skipped.
                    if (dateType == 0) {
                        try {
                            // The "data" string is read as nested int arrays, e.g. "[[1,2],[3]]"
                            // adds two rows; rows from all matching entries are concatenated.
                            val data = Gson().fromJson<List<List<Int>>>(
                                optJSONObject.optString("data") ?: "",
                                object : TypeToken<MutableList<MutableList<Int>>>() {}.type
                            )
                            // logRes is built after addAll, so an entry that fails to parse
                            // changes neither value; with several matching entries the last one's
                            // logRes is kept.
                            listData.addAll(data)
                            //落点 红线
                            logRes = PatientItem(
                                optJSONObject.optLong("logDataId"),
                                null,
                                optJSONObject.optString("beginAt").time,
                                optJSONObject.optString("endAt").time,
                                -1,
                                -1,
                            )
                        } catch (e: Exception) {
                            // A bad entry is skipped and the loop goes on with the next one.
                            e.printStackTrace()
                        }
                    }
                }
            }
            callBack(listData, logRes)
        }, fail = {
            makeShortToast(it.message)
            callBack(ArrayList(), null)
        })
    }

    /**
     * Every error path, including a network failure, yields an empty list without a toast.
     */
    fun getLogRecordTag(
        logID: Long,
        callBack: (List<RecordTag>) -> Unit
    ) {
        val query = api.getLogRecordTAG(
            logID.toString()
        )
        query.ydSubscribe(success = {
            if (it.handCode()) {
                callBack(ArrayList())
                return@ydSubscribe
            } else {
                try {
                    // The callback runs inside try, so if it throws, the catch calls it a second
                    // time with an empty list.
                    callBack(
                        it.getBeanList(
                            getType(
                                List::class.java,
                                RecordTag::class.java
                            )
                        )
                    )
                } catch (e: Exception) {
                    callBack(ArrayList())
                }
            }
        }, fail = {
            callBack(ArrayList())
        })
    }

    /**
     * Loads the record label dictionary; like the tag query, failure or bad data gives an empty
     * list.
     */
    fun getAllRecordLabels2(
        callBack: (List<RecordLabel>) -> Unit
    ) {
        val query = api.getLogLabels2()
        query.ydSubscribe(success = {
            if (it.handCode()) {
                callBack(ArrayList())
                return@ydSubscribe
            } else {
                try {
                    callBack(it.getRecordLabels())
                } catch (e: Exception) {
                    callBack(ArrayList())
                }
            }
        }, fail = {
            callBack(ArrayList())
        })
    }

    /**
     * Reads data as an object whose "values" array holds {key, value} pairs, mapped to dictCode
     * and dictLabel; a missing "values" array returns an empty list.
     */
    fun BaseResult.getRecordLabels(): List<RecordLabel> {
        val labels = ArrayList<RecordLabel>()
        val jsonObject = JSONObject(this.data.toString())
        val optJSONArray = jsonObject.optJSONArray("values")
        if (optJSONArray != null) {
            for (i in 0 until optJSONArray.length()) {
                // getJSONObject throws on a non-object element, which the caller's catch turns
                // into an empty list.
                val optJSONObject = optJSONArray.getJSONObject(i)
                labels.add(
                    RecordLabel(
                        dictCode = optJSONObject.optInt("key"),
                        dictLabel = optJSONObject.optString("value"),
                    )
                )
            }
        }
        return labels
    }

    /**
     * Unlike the list queries, the fail branch only shows a toast and never calls the callback, so
     * the caller gets no answer on network failure.
     */
    fun getReport(
        id: Int,
        callBack: (ReportData?) -> Unit,
    ) {
        api.getReport(id).ydSubscribe(success = {
            if (it.handCode()) {
                callBack(null)
                return@ydSubscribe;
            }
            val data = it.data
            if (it.code == 0) {
                val gson = Gson()
                val report = gson.fromJson(
                    data!!.toString(),
                    ReportData::class.java
                )
                callBack(report)
            } else {
                throw Exception("接口数数据异常,无法转化为${ReportData::class.java.simpleName}")
            }
        }, fail = {
            makeShortToast(it.message)
        })
    }

    /**
     * Posts {"reqs": [each tag's JSON]} as a UTF-8 JSON body; an empty tag list sends an empty
     * reqs array.
     */
    fun upDateRecordTAG(
        tag: List<RecordTag>,
        callBack: (Int) -> Unit,
    ) {
        val body = JSONObject().apply {
            put(
                "reqs", JSONArray().apply {
                    tag.forEach { tag ->
                        put(tag.getJson())
                    }
                }
            )
        }.toString()
        api.updateRecordTags(
                body.toRequestBody("application/json; charset=utf-8".toMediaType())
            ).ydSubscribe(success = {
                if (it.handCode()) {
                    // -1 signals failure here and in the fail branch; 1 is the only success value.
                    callBack(-1)
                    return@ydSubscribe;
                } else {
                    callBack(1)
                }
            },
            fail = {
                callBack(-1)
            }
        )
    }


    /**
     * Same flow as getAllRecord, but the result is parsed into MusicPageBean for the member's
     * music records.
     */
    fun getAllMusicRecord(
        familyMemberId: String,
        callBack: (List<MusicRecordBean>) -> Unit,
    ) {
        val query = api.queryAllPatientMusicRecord(
            familyMemberId.toString(),
            MacroUserInfoService.loginInfoBean!!.data.id.toString(),
            "1",
            "1000",
        )
        query.ydSubscribe(success = {
            if (it.handCode()) {
                callBack(ArrayList<MusicRecordBean>())
                return@ydSubscribe;
            }
            val data = it.data
            if (it.code == 0) {
                val gson = Gson()
                val appointmentPageBean = gson.fromJson(
                    data!!.toString(),
                    MusicPageBean::class.java
                )
                // The list is sorted without a null check, then reversed to put the latest beginAt
                // first.
                val list =
                    appointmentPageBean.list.sortedBy { bean -> bean.beginAt }.reversed()
                callBack(list)
            } else {
                throw Exception("接口数数据异常,无法转化为${MusicPageBean::class.java.simpleName}")
            }
        }, fail = {
            makeShortToast(it.message)
            callBack(ArrayList())
        })
    }
}
