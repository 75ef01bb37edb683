/*
 * Snapshots app, server and account details for the debug screens into LiveData, all in init. A
 * screen observing the model therefore sees the values as they were when the model was built. The
 * cloud and IoT settings are packed into JSON text inside ConfigData for display.
 */
package com.dormelin.weeye.view.activity.debug

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.fenrofen.base.common.CommonFunction
import com.fenrofen.base.util.CustomUiManager
import com.fenrofen.sdk.FenrofenSmartSdk
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.UserInfo
import com.fenrofen.sdk.json.BaseJSONObject

/**
 * What the debug screens show: the app's build and brand, the cloud it talks to (the set address and
 * the one the redirect gave), the signed-in user, and the cloud and IoT settings the SDK holds.
 */
class DebugViewModel(application: Application) : AndroidViewModel(application) {
    val sourceApp = MutableLiveData<String>()
    val versionName = MutableLiveData<String>()
    val versionCode = MutableLiveData<String>()
    val appUiType = MutableLiveData<String>()
    val domainName = MutableLiveData<String>()
    val redirectDomainName = MutableLiveData<String>()
    val userInfo = MutableLiveData<UserInfo>()
    val cloudConfig = MutableLiveData<ConfigData>()
    val iotConfig = MutableLiveData<ConfigData>()

    /**
     * Wraps the JSON text of one settings group; data may be null.
     */
    class ConfigData(val data: String?)

    /**
     * Assigning .value directly needs the main thread, so the model has to be created there.
     */
    init {
        val user = FenrofenUser.getInstance()
        sourceApp.value = "${CommonFunction.SOURCEAPP}"
        versionName.value = user.appVersionName
        versionCode.value = user.appVersionCode
        appUiType.value = "${CustomUiManager.getCustomUiType(application)}"
        // The configured address comes from the "base_url" key of the "sp_common" preferences, and
        // is empty when nothing is stored.
        domainName.value = application.getSharedPreferences("sp_common", Context.MODE_PRIVATE).getString("base_url", "")
        // This entry and the apiServer entry of the cloud group read the same SDK field.
        redirectDomainName.value = FenrofenSmartSdk.apiServer
        // With no signed-in user, userInfo keeps no value and its observers are never called.
        user.userInfo?.let { userInfo.value = it }
        val cloud = BaseJSONObject()
        cloud.put("apiServer", FenrofenSmartSdk.apiServer)
        cloud.put("logServer", FenrofenSmartSdk.logServer)
        cloud.put("audioServer", FenrofenSmartSdk.audioServer)
        cloud.put("ossPath", FenrofenSmartSdk.ossPath)
        cloud.put("mqttHost", FenrofenSmartSdk.fenrofenMqttHost)
        cloud.put("mqttPort", FenrofenSmartSdk.fenrofenMqttPort)
        cloudConfig.value = ConfigData(cloud.toString())
        val iot = BaseJSONObject()
        iot.put("domain", FenrofenSmartSdk.fenrofenPlatDomain)
        iot.put("openApiServer", FenrofenSmartSdk.fenrofenPlatOpenApiServer)
        iot.put("accessId", FenrofenSmartSdk.fenrofenPlatAccessId)
        iot.put("aliIotEnable", FenrofenSmartSdk.aliIotEnable)
        iotConfig.value = ConfigData(iot.toString())
    }
}
