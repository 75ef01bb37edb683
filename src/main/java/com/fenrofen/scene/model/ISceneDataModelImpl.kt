/*
 * Adapts the app's scene beans to the scene manager of TuyaHomeSdk. Outgoing beans and lists are
 * turned into the SDK's types. Results come back through callback wrappers that map each SDK bean
 * to the app bean and replace a null error code or message with an empty string. Every conversion
 * is a JSON round trip through one shared Gson, so paired types only need matching field names.
 * Calls without an explicit home id use the id stored in PreferenceUtils. Push, delay and
 * device-condition entries are built as maps and converted the same way.
 */
package com.fenrofen.scene.model

import com.dormelin.weeye.tuya.home.model.HomeDevice
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.scene.callback.ISceneEmptyResultCallback
import com.fenrofen.scene.callback.ISceneResultCallback
import com.fenrofen.scene.util.SceneHelper
import com.fenrofen.sdk.scene.bean.PreCondition
import com.fenrofen.sdk.scene.bean.SceneAppearance
import com.fenrofen.sdk.scene.bean.SceneBean
import com.fenrofen.sdk.scene.bean.SceneCondition
import com.fenrofen.sdk.scene.bean.SceneTask
import com.fenrofen.sdk.scene.bean.TaskListBean
import com.fenrofen.sdk.scene.bean.condition.rule.BoolRule
import com.fenrofen.sdk.scene.bean.condition.rule.EnumRule
import com.fenrofen.sdk.scene.bean.condition.rule.ValueRule
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.api.IResultCallback

/**
 * 场景数据：场景在家庭的场景服务（涂鸦家庭 SDK）中保存、执行；这里把它的场景、条件、动作转换成 sdk 的场景实体
 */
object ISceneDataModelImpl {

    private val gson = Gson()

    /**
     * Serializes from to JSON, then parses that JSON as type. Fields are matched by JSON name:
     * fields the target lacks are dropped, and target fields absent from the JSON are not set by
     * the parse. A Type rather than a class is taken so TypeToken can keep a list's element type.
     */
    private fun <T> convert(from: Any?, type: java.lang.reflect.Type): T = gson.fromJson(gson.toJson(from), type)

    /**
     * isTuyaScene is set after the conversion, so every bean made here has it true whatever the
     * JSON carried.
     */
    fun toSdk(scene: com.tuya.smart.home.sdk.bean.scene.SceneBean): SceneBean =
        convert<SceneBean>(scene, SceneBean::class.java).apply { isTuyaScene = true }

    fun toTuya(scene: SceneBean): com.tuya.smart.home.sdk.bean.scene.SceneBean =
        convert(scene, com.tuya.smart.home.sdk.bean.scene.SceneBean::class.java)

    /**
     * Read again on every call, so a home id changed in preferences applies to the next operation.
     */
    private fun homeId(): Long = PreferenceUtils.getInstance().tuyaHomeId

    /**
     * Bridges the SDK's no-result callback to the app's callback. A null code or message becomes
     * an empty string before it is passed on.
     */
    private fun empty(callback: ISceneEmptyResultCallback) = object : IResultCallback {
        override fun onError(code: String?, error: String?) {
            callback.onError(code ?: "", error ?: "")
        }

        override fun onSuccess() {
            callback.onSuccess()
        }
    }

    /**
     * Generic bridge: the SDK result of type F goes through map to build the app's T before
     * onSuccess. Errors get the same null-to-empty handling as in empty.
     */
    private fun <F, T> result(callback: ISceneResultCallback<T>, map: (F) -> T) = object : ITuyaResultCallback<F> {
        override fun onSuccess(result: F) {
            callback.onSuccess(map(result))
        }

        override fun onError(errorCode: String?, errorMessage: String?) {
            callback.onError(errorCode ?: "", errorMessage ?: "")
        }
    }

    fun getSceneList(callback: ISceneResultCallback<List<SceneBean>>) {
        getSceneList(homeId(), callback)
    }

    fun getSceneList(homeId: Long, callback: ISceneResultCallback<List<SceneBean>>) {
        // Each SDK scene in the list is converted with toSdk, so every delivered bean has
        // isTuyaScene set.
        TuyaHomeSdk.getSceneManagerInstance().getSceneList(homeId,
            result<List<com.tuya.smart.home.sdk.bean.scene.SceneBean>, List<SceneBean>>(callback) { list -> list.map { toSdk(it) } })
    }

    fun createScene(
        name: String, stickyOnTop: Boolean, background: String, displayColor: String, coverIcon: String,
        conditions: List<SceneCondition>, tasks: List<SceneTask>, preConditions: List<PreCondition>?, matchType: Int,
        callback: ISceneResultCallback<SceneBean>
    ) {
        // Conditions and tasks are converted as whole lists. The TypeTokens make Gson build SDK
        // SceneCondition and SceneTask elements instead of generic maps. preConditions are passed
        // through as they are. The created scene is converted back with toSdk.
        TuyaHomeSdk.getSceneManagerInstance().createScene(
            homeId(), name, stickyOnTop, background, displayColor, coverIcon,
            convert(conditions, object : TypeToken<List<com.tuya.smart.home.sdk.bean.scene.SceneCondition>>() {}.type),
            convert(tasks, object : TypeToken<List<com.tuya.smart.home.sdk.bean.scene.SceneTask>>() {}.type),
            preConditions, matchType,
            result<com.tuya.smart.home.sdk.bean.scene.SceneBean, SceneBean>(callback) { toSdk(it) })
    }

    fun modifyScene(sceneBean: SceneBean, callback: ISceneResultCallback<SceneBean>) {
        // The scene instance is chosen by the bean's id, and the whole bean is converted back to
        // the SDK type. The scene returned on success is converted again.
        TuyaHomeSdk.newSceneInstance(sceneBean.id).modifyScene(toTuya(sceneBean),
            result<com.tuya.smart.home.sdk.bean.scene.SceneBean, SceneBean>(callback) { toSdk(it) })
    }

    fun deleteScene(sceneId: String, callback: ISceneEmptyResultCallback, isTuyaScene: Boolean = true) {
        TuyaHomeSdk.newSceneInstance(sceneId).deleteScene(empty(callback))
    }

    fun deleteScene(homeId: Long, sceneId: String, callback: ISceneEmptyResultCallback) {
        deleteScene(sceneId, callback)
    }

    fun enableScene(sceneId: String, callback: ISceneEmptyResultCallback, isTuyaScene: Boolean) {
        TuyaHomeSdk.newSceneInstance(sceneId).enableScene(sceneId, empty(callback))
    }

    fun disableScene(sceneId: String, callback: ISceneEmptyResultCallback, isTuyaScene: Boolean) {
        TuyaHomeSdk.newSceneInstance(sceneId).disableScene(sceneId, empty(callback))
    }

    /** 执行场景：它的动作下发到所指的设备 */
    fun executeScene(sceneId: String, callback: ISceneEmptyResultCallback, isTuyaScene: Boolean) {
        TuyaHomeSdk.newSceneInstance(sceneId).executeScene(empty(callback))
    }

    fun executeScene(homeId: Long, sceneId: String, callback: ISceneEmptyResultCallback) {
        executeScene(sceneId, callback, true)
    }

    /**
     * The SDK builds the task from deviceId and the value map keyed by id. Only its result is
     * converted to the app's SceneTask.
     */
    fun createDpTask(deviceId: String, dps: Map<String, Any>): SceneTask =
        convert(TuyaHomeSdk.getSceneManagerInstance().createDpTask(deviceId, dps), SceneTask::class.java)

    fun createSceneTask(sceneBean: SceneBean): SceneTask =
        convert(TuyaHomeSdk.getSceneManagerInstance().createSceneTask(toTuya(sceneBean)), SceneTask::class.java)

    /** 发送通知到手机的动作 */
    fun createPushMessage(): SceneTask = convert(
        mapOf("id" to "push_" + System.currentTimeMillis(), "entityId" to "appPushTrigger", "actionExecutor" to "appPushTrigger"),
        SceneTask::class.java
    )

    /** 设备的一个功能点作为条件：值满足规则时触发；expr 为 [["$dp<id>", 比较符, 值]] */
    fun createDevCondition(device: HomeDevice, dpId: String, rule: Any): SceneCondition {
        // Builds one expression triple ["$code", operator, value]. Bool and enum rules always
        // compare with "==", and a ValueRule brings its own operator. For example, a ValueRule
        // with code temp, operator ">" and value 30 gives ["$temp", ">", 30]. Any other object is
        // wrapped as a one-element list.
        val expr: List<Any> = when (rule) {
            is BoolRule -> listOf("$" + rule.code, "==", rule.value)
            is EnumRule -> listOf("$" + rule.code, "==", rule.value)
            is ValueRule -> listOf("$" + rule.code, rule.operator, rule.value)
            else -> listOf(rule)
        }
        // entityType is fixed at 1. expr wraps the single triple in an outer list, giving the
        // list-of-expressions shape that StringUtils.rule later finds is not a map.
        return convert(
            mapOf(
                "id" to "condition_" + System.nanoTime(), "entityId" to device.deviceID, "entitySubIds" to dpId,
                "entityName" to deviceName(device), "entityType" to 1, "expr" to listOf(expr)
            ), SceneCondition::class.java
        )
    }

    /**
     * Prefers the camera name, then the device bean's name, and falls back to the raw device id
     * when both are null.
     */
    private fun deviceName(device: HomeDevice): String =
        device.cameraInfo?.deviceName ?: device.deviceBean?.name ?: device.deviceID

    fun getDeviceTaskOperationList(deviceId: String, callback: ISceneResultCallback<List<TaskListBean>>) {
        TuyaHomeSdk.getSceneManagerInstance().getDeviceTaskOperationList(deviceId,
            result<List<com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean>, List<TaskListBean>>(callback) {
                // The whole SDK list is converted in one pass. The TypeToken makes each element
                // the app's TaskListBean.
                convert(it, object : TypeToken<List<TaskListBean>>() {}.type)
            })
    }

    /** 能作为条件的功能点与能下发的一致 */
    fun getDeviceConditionOperationList(deviceId: String, callback: ISceneResultCallback<List<TaskListBean>>) {
        getDeviceTaskOperationList(deviceId, callback)
    }

    fun getSceneAppearances(callback: ISceneResultCallback<SceneAppearance>) {
        TuyaHomeSdk.getSceneManagerInstance().getSceneAppearances(
            result<com.tuya.smart.home.sdk.bean.scene.SceneAppearance, SceneAppearance>(callback) {
                // The SDK's appearance bean is converted field by field by name into the app's
                // SceneAppearance.
                convert(it, SceneAppearance::class.java)
            })
    }

    fun getConditionDevList(callback: ISceneResultCallback<List<HomeDevice>>) {
        getHomeDevList(callback)
    }

    fun getTaskDevList(callback: ISceneResultCallback<List<HomeDevice>>) {
        getHomeDevList(callback)
    }

    /** 场景服务只认识智能家居家庭里的设备（它们的功能点才能作为条件和动作） */
    private fun getHomeDevList(callback: ISceneResultCallback<List<HomeDevice>>) {
        // Loads the home detail for the stored home id. Each SDK device bean is wrapped in a new
        // HomeDevice, and only deviceBean is set on it here.
        TuyaHomeSdk.newHomeInstance(homeId()).getHomeDetail(object : ITuyaHomeResultCallback {
            override fun onSuccess(bean: HomeBean) {
                callback.onSuccess(bean.deviceList.map { HomeDevice().apply { deviceBean = it } })
            }

            override fun onError(errorCode: String?, errorMsg: String?) {
                callback.onError(errorCode ?: "", errorMsg ?: "")
            }
        })
    }

    /**
     * Forwards to the three-argument deleteScene with the same flag.
     */
    fun deleteScene(homeId: Long, sceneId: String, callback: ISceneEmptyResultCallback, isTuyaScene: Boolean) {
        deleteScene(sceneId, callback, isTuyaScene)
    }

    /**
     * Forwards to executeScene with the given flag.
     */
    fun executeScene(homeId: Long, sceneId: String, callback: ISceneEmptyResultCallback, isTuyaScene: Boolean) {
        executeScene(sceneId, callback, isTuyaScene)
    }
    /** 延时动作：minutes、seconds 都以字符串保存 */
    fun createDelayTask(minutes: String, seconds: String): SceneTask = convert(
        mapOf(
            "id" to "delay_" + System.nanoTime(), "entityId" to "delay", "actionExecutor" to "delay",
            "executorProperty" to mapOf("minutes" to minutes, "seconds" to seconds)
        ), SceneTask::class.java
    )
}
