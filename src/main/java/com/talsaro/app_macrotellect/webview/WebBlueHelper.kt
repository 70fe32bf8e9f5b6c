package com.talsaro.app_macrotellect.webview

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.elririo.bluetoothconnect.bean.BrainWave
import com.clj.fastble.data.BleDevice
import com.google.gson.Gson
import com.litesuits.android.log.Log
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.webview.IBlueToothService
import com.dravitro.module.webview.IBlueToothServiceCallBack
import com.dravitro.module.webview.YDWebView
import com.talsaro.app_macrotellect.bean.patient.addReasons
import com.talsaro.app_macrotellect.bean.patient.getPatients
import com.talsaro.app_macrotellect.blutooth.service.BlueToothService2
import com.talsaro.app_macrotellect.data.db.bean.Patient
import com.talsaro.app_macrotellect.manager.PatientManager
import com.talsaro.app_macrotellect.model.patient.PatientModel
import com.talsaro.app_macrotellect.utils.makeShortToast
import org.json.JSONObject

@Route(name = "web蓝牙服务", path = "/bluetooth/service/webBluetoothService")
class WebBlueHelper:IBlueToothService{
    /**
     * These flags only gate forwarding to the page; the listeners stay registered while a flag is
     * false.
     */
    var listenWave = false
    var listenConnect = false
    var listenerState = false
    /**
     * Null until init, so registering or removing before init does nothing.
     */
    var eegPowerDataListener: ((Byte, BrainWave?, Int?) -> Unit)? = null
    var connectListener:((Byte,BleDevice?,String?)->Unit)? = null
    val patientModel by lazy { PatientModel() }
    override fun getBlueToothState(): Boolean {
        // state 4 means connected
        return BlueToothService2.getInstance().currentState.get() == BlueToothService2.CONNECT_STATE_FLAG_CONNECT_SUCCESS
    }

    /**
     * Returns "{}" when PatientManager reports no patient; otherwise the Gson serialization of the
     * current patient.
     */
    override fun getCurrentMemberInfo(): String {
        var patient : Patient? = null
        if (PatientManager.hasPatient()){
            patient = PatientManager.curPatientInfo
        }
        return patient?.let { Gson().toJson(it) }?:"{}"
    }

    override fun getCurrentUserInfo(): String {
        return MacroUserInfoService.loginInfoBean?.let { Gson().toJson(it) }?:"{}"
    }

    @Deprecated("unUse")
    override fun init(context: Context?) {
    }

    /**
     * A repeated init replaces both lambdas. Call remove* before re-initialising, because remove*
     * passes the current instance and the one registered earlier would stay attached.
     */
    override fun init(context: Context?, webView: YDWebView) {
        clear()
        eegPowerDataListener = {state,data,value ->
            if (listenWave){
                // state 1 carries valid wave data
                if (state == BlueToothService2.EEG_POWER_DATA_FLAG_WAVE){
                    data?.let {
                        // Every band is put into the JSON as its toString() text, so the page
                        // receives string values. The empty callback discards whatever the script
                        // returns.
                        webView.evaluateJavascript("javascript:onGetWaveData(${JSONObject().apply {
                            put("att",it.att.toString())
                            put("med",it.med.toString())
                            put("delta",it.delta.toString())
                            put("theta",it.theta.toString())
                            put("lowAlpha",it.lowAlpha.toString())
                            put("highAlpha",it.highAlpha.toString())
                            put("lowBeta",it.lowBeta.toString())
                            put("highBeta",it.highBeta.toString())
                            put("lowGamma",it.lowGamma.toString())
                            put("middleGamma",it.middleGamma.toString())
                        }})"){}
                    }
                }
            }
        }

        connectListener = {state,device,msg ->
            if (listenConnect){
                // only state 6 notifies the page that the connection is gone
                when(state){
                    BlueToothService2.CONNECT_STATE_FLAG_CONNECT_LOST ->{
                        // Kotlin interpolates the literal, so the script run is
                        // "javascript:onChangerConnect(false)".
                        webView.evaluateJavascript("javascript:onChangerConnect(${false})"){}
                    }
                }
            }
        }
    }

    override fun clear() {
        listenWave=false
        listenConnect = false
    }

    /**
     * Queries all patients of the logged-in user and makes the one whose id matches memberId
     * current. callBack.onFinish is called on the failure path as well as on success.
     */
    override fun setCurrentMember(memberId: String, callBack: IBlueToothServiceCallBack) {
        Log.d("WebBlueHelper", "setCurrentMember memberId : $memberId")
        // Requires a logged-in user: if loginInfoBean is null, the !! throws before any query
        // starts.
        patientModel.queryAllPatient(MacroUserInfoService.loginInfoBean!!.data.id.toLong()) {
            // If the query yields nothing, a toast is shown and the page is released via onFinish,
            // and the current patient is not touched.
            if (it == null) {
                makeShortToast("无法从后台拉取角色列表，请稍后重试！")
                callBack.onFinish()
                return@queryAllPatient
            }
            // When no patient matches memberId, or memberId is empty, callBack.onFinish is still
            // called and the current patient is left unchanged.
            var found = false
            it.getPatients().forEach { p ->
                p.addReasons()
                Log.d("WebBlueHelper", "setCurrentMember p.id : ${p.id}")
                // The ids are compared as text. A memberId of "12" matches a patient whose id
                // prints as 12.
                if (!memberId.isNullOrEmpty() && memberId == p.id.toString()) {
                    PatientManager.setCurPatientInfo(p)
                    found = true
                    Log.d("WebBlueHelper", "setCurrentMember PatientManager.getCurPatientInfo()?.id : ${PatientManager.curPatientInfo?.id}")
                    callBack.onFinish()
                }
            }
            // Calls onFinish for the no-match case, which the loop above did not cover.
            if (!found) {
                callBack.onFinish()
            }
        }
    }

    /**
     * Takes effect only after init; before that the listener is null and the call is skipped
     * silently.
     */
    override fun registerWaveDataListener() {
        eegPowerDataListener?.let{
            BlueToothService2.getInstance().registerEegPowerListener(it)
        }
    }

    override fun removeWaveDataListener() {
        eegPowerDataListener?.let {
            BlueToothService2.getInstance().unRegisterEegPowerListener(it)
        }
    }

    override fun registerConnectListener() {
        connectListener?.let {
            BlueToothService2.getInstance().registerConnectListener(it)
        }
    }

    override fun removeConnectListener() {
        connectListener?.let {
            BlueToothService2.getInstance().unRegisterConnectListener(it)
        }
    }

    override fun isListener(): Boolean {
        return listenerState
    }

    override fun listenBtWaveData() {
        listenWave = true
    }

    override fun listenBtConnect() {
        listenConnect = true
    }

    override fun disListenWave() {
        listenWave = false
    }

    override fun disListenConnect() {
        listenConnect = false
    }
}
