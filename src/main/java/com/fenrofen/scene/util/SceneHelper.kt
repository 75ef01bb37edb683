/*
 * Holds the scene-editing state shared by the create and edit screens as process-wide mutable
 * fields. The fields cover the scene being edited, its condition and task lists, the selected
 * device and function, and flags that tell screens why they were opened. Screens write the flags
 * before starting the next activity, and later screens read them. clearSceneCache resets
 * everything before a new edit.
 */
package com.fenrofen.scene.util

import com.dormelin.weeye.tuya.home.model.HomeDevice
import com.fenrofen.sdk.scene.bean.SceneBean
import com.fenrofen.sdk.scene.bean.SceneCondition
import com.fenrofen.sdk.scene.bean.SceneTask
import com.fenrofen.sdk.scene.bean.TaskListBean

/**
 * 场景编辑过程中的共享状态：正在编辑的场景、它的条件和动作、所选设备，以及首页的场景与设备列表
 */
object SceneHelper {

    /** 家庭中的设备（首页设备列表给出） */
    @JvmField
    var deviceList: List<HomeDevice> = ArrayList()

    /**
     * Home screen scene lists, split into tap-to-run and automation. They stay null until
     * assigned.
     */
    var tapSceneList: List<SceneBean>? = null
    var autoSceneList: List<SceneBean>? = null

    /**
     * The getter is renamed because the explicit getSceneBean() below would otherwise have the
     * same JVM signature. The same applies to the two list properties that follow.
     */
    @get:JvmName("sceneBeanValue")
    var sceneBean: SceneBean? = null

    @get:JvmName("sceneConditionsValue")
    var sceneConditions: MutableList<SceneCondition>? = mutableListOf()

    @get:JvmName("sceneTasksValue")
    var sceneTasks: MutableList<SceneTask>? = mutableListOf()

    /**
     * The setter is renamed so the explicit setHomeDevice below, which also updates currentDevice,
     * is the one Java callers reach.
     */
    @set:JvmName("assignHomeDevice")
    var homeDevice: HomeDevice? = null

    @set:JvmName("assignCurrentDevice")
    var currentDevice: String? = null

    /**
     * Function chosen on the device-condition screen, stored here for the next screen to read.
     */
    var taskListBean: TaskListBean? = null
    var timing: String? = null
    var loop: String? = null

    /** 添加的是“点击执行”的动作（否则是自动化） */
    var tapExecution = false

    /** 选择设备是为了条件（设备状态），否则是为了动作 */
    var deviceStatus = false

    /** 从编辑页添加条件或动作 */
    var fromEditAdd = false

    /**
     * Renamed setter avoids a clash with setRunTapExecution declared below.
     */
    @set:JvmName("assignRunTapExecution")
    var isRunTapExecution = false

    val isFromEditAdd: Boolean
        get() = fromEditAdd

    fun getSceneBean(): SceneBean? = sceneBean

    fun getSceneConditions(): MutableList<SceneCondition>? = sceneConditions

    fun getSceneTasks(): MutableList<SceneTask>? = sceneTasks

    fun isTapExecution(): Boolean = tapExecution

    fun isDeviceStatus(): Boolean = deviceStatus

    fun setRunTapExecution(run: Boolean) {
        isRunTapExecution = run
    }

    /**
     * Keeps homeDevice and currentDevice in step. Passing null clears both.
     */
    fun setHomeDevice(device: HomeDevice?) {
        homeDevice = device
        currentDevice = device?.deviceID
    }

    /** 按设备 id 选中设备 */
    fun setCurrentDevice(deviceId: String?) {
        currentDevice = deviceId
        // Resolves the device from deviceList. An id not in the list leaves homeDevice null while
        // currentDevice keeps the id.
        homeDevice = deviceList.firstOrNull { it.deviceID == deviceId }
    }

    fun hasTuyaDevice(): Boolean = deviceList.any { it.isTuyaDevice }

    /** 开始编辑新场景前清空上一次的编辑状态 */
    fun clearSceneCache() {
        sceneBean = null
        // Lists are reset to empty, not null, so callers that use !! on them keep working after a
        // reset.
        sceneConditions = mutableListOf()
        sceneTasks = mutableListOf()
        homeDevice = null
        currentDevice = null
        taskListBean = null
        timing = null
        loop = null
        tapExecution = false
        deviceStatus = false
        fromEditAdd = false
        isRunTapExecution = false
    }
}
