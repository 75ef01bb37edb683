/*
 * Every result reaches the screens as LiveData set with postValue from SDK callbacks, so a
 * callback may run on any thread. operatingFamily, familyMemberList and roomListManager have
 * getters that start an SDK call each time they are read; just touching one of them triggers a
 * reload, and its value arrives later. loadFamilies is the shared reload path: it replaces
 * Preference's cached, current and operating families, and only then tells its caller. Room edits
 * in modifyDeviceFromRoom run one SDK call at a time through runSteps. Deleting or leaving a
 * family clears the operating family.
 */
package com.fenrofen.family.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenrofen.base.common.Preference
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DevicePermission
import com.fenrofen.sdk.bean.FamilyMember
import com.fenrofen.sdk.bean.FenrofenFamily
import com.fenrofen.sdk.bean.FenrofenRoom
import com.fenrofen.sdk.callback.IFamilyListCallback
import com.fenrofen.sdk.callback.IFamilyMemberListCallback
import com.fenrofen.sdk.callback.IResultCallback
import com.fenrofen.sdk.callback.IStringResultCallback
import com.fenrofen.sdk.utils.Logger

/**
 * 家庭、房间、成员的数据。The family being worked on is Preference's operating family; each change
 * goes to the cloud and the families are read back, so every screen shows what the cloud keeps.
 */
class FamilyViewModel : ViewModel() {

    private val familyList = MutableLiveData<List<FenrofenFamily>>()
    /**
     * Starts as an empty list, so observers of the create screen's rooms first get a non-null
     * list.
     */
    private val roomListCreate = MutableLiveData<MutableList<FenrofenRoom>>(mutableListOf())
    private val updateNicknameSuccess = MutableLiveData<Boolean>()
    private val deleteMemberSuccess = MutableLiveData<Boolean>()
    private val modifyPermissionSuccess = MutableLiveData<Boolean>()

    val isUpdateFamilySuccess = MutableLiveData<Boolean>()
    val isDeleteFamilySuccess = MutableLiveData<Boolean>()
    /**
     * Posted by modifyDeviceFromRoom with the room read back. null means a step or the reload
     * failed, or the room is no longer in the family.
     */
    val operatingRoom = MutableLiveData<FenrofenRoom?>()

    /** Reading it reloads the operating family; null when it is gone. */
    val operatingFamily: MutableLiveData<FenrofenFamily?> = MutableLiveData()
        get() {
            // Every read starts a new load, so two reads mean two loads. The posted family is null
            // once the operating family is no longer among the families read.
            loadFamilies { field.postValue(Preference.getPreference().operatingFamily) }
            return field
        }

    /** Reading it reloads the members of the operating family. */
    val familyMemberList: MutableLiveData<List<FamilyMember>> = MutableLiveData()
        get() {
            // Without an operating family, nothing is loaded and the LiveData keeps its old value.
            val family = Preference.getPreference().operatingFamily ?: return field
            FenrofenUser.getInstance().getFamilyMemberList(family.familyId, object : IFamilyMemberListCallback {
                override fun onSuccess(list: List<FamilyMember>?) {
                    // A null list is posted as an empty one. On error the failure is only logged,
                    // so observers keep the previous members.
                    field.postValue(list ?: mutableListOf())
                }

                override fun onError(code: Int, error: String?) {
                    Logger.e(TAG, "getFamilyMemberList: $code $error")
                }
            })
            return field
        }

    /** Reading it reloads the rooms of the operating family; null when they could not be read. */
    val roomListManager: MutableLiveData<MutableList<FenrofenRoom>?> = MutableLiveData()
        get() {
            loadFamilies { ok ->
                field.postValue(if (ok) Preference.getPreference().operatingFamily?.roomList ?: mutableListOf() else null)
            }
            return field
        }

    /**
     * Starts a load and returns familyList at once; the list is posted only when the load
     * succeeds.
     */
    fun getFamilyList(): LiveData<List<FenrofenFamily>> {
        loadFamilies { }
        return familyList
    }

    /**
     * Reads the families; the cached list, the current and the operating family are replaced by
     * the ones read, so the Home list and these screens see the same families.
     */
    private fun loadFamilies(done: (Boolean) -> Unit) {
        FenrofenUser.getInstance().getFamilyList(object : IFamilyListCallback {
            override fun onSuccess(list: List<FenrofenFamily>?) {
                // A null answer is treated as no families at all.
                val families = list ?: mutableListOf()
                val preference = Preference.getPreference()
                preference.cacheFamilyList = families
                // The current family is kept by id but swapped for the freshly read object. If its
                // id is gone, the first family is used instead. For example, with current B:
                // reading [A, B] gives the new B, reading [A] gives A, and reading [] gives null.
                preference.currentFamily = families.firstOrNull { it.familyId == preference.currentFamily?.familyId }
                    ?: families.firstOrNull()
                // The operating family is only touched when one is set. If its id is missing from
                // the list read, it becomes null, which the operatingFamily getter then posts as
                // gone.
                preference.operatingFamily?.let { operating ->
                    preference.operatingFamily = families.firstOrNull { it.familyId == operating.familyId }
                }
                familyList.postValue(families)
                // done runs after Preference has been updated, so callers read the fresh families
                // inside it.
                done(true)
            }

            override fun onError(i: Int, s: String?) {
                Logger.e(TAG, "getFamilyList: $i $s")
                // On failure Preference is left as it was, and done gets false.
                done(false)
            }
        })
    }

    /**
     * An empty id when no family is being operated on; it is passed to the SDK as it is.
     */
    private fun operatingFamilyId(): String = Preference.getPreference().operatingFamily?.familyId ?: ""

    private fun userAccount(): String = FenrofenUser.getInstance().userInfo?.userAccount ?: ""

    /**
     * Each call returns a new LiveData that receives true or false once. On success a
     * RefreshFamilyManager event is also posted.
     */
    fun createFamily(name: String, location: String, roomList: List<FenrofenRoom>): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        FenrofenUser.getInstance().createFamily(userAccount(), name, roomList, object : IStringResultCallback {
            override fun onSuccess(s: String?) {
                result.postValue(true)
                RxBus.getInstance().post(RxEvent.RefreshFamilyManager())
            }

            override fun onError(code: Int, error: String?) {
                Logger.e(TAG, "createFamily: $code $error")
                result.postValue(false)
            }
        })
        return result
    }

    fun getRoomListCreate(): LiveData<MutableList<FenrofenRoom>> = roomListCreate

    /**
     * Replaces the whole room list that the create screen observes.
     */
    fun updateRoomListCreate(list: MutableList<FenrofenRoom>) {
        roomListCreate.postValue(list)
    }

    /**
     * Reports through isUpdateFamilySuccess. Only success posts RefreshFamilyManager, and errors
     * are not logged.
     */
    fun updateFamily(familyId: String, name: String, location: String) {
        Logger.i(TAG, "updateFamily $familyId $name $location")
        FenrofenUser.getInstance().updateFamily(userAccount(), familyId, name, object : IStringResultCallback {
            override fun onSuccess(s: String?) {
                isUpdateFamilySuccess.postValue(true)
                RxBus.getInstance().post(RxEvent.RefreshFamilyManager())
            }

            override fun onError(code: Int, error: String?) {
                isUpdateFamilySuccess.postValue(false)
            }
        })
    }

    /**
     * Takes an explicit family id, unlike the member calls, which use the operating family.
     * Success is handled by familyGone.
     */
    fun deleteFamily(familyId: String) {
        FenrofenUser.getInstance().deleteFamily(familyId, object : IStringResultCallback {
            override fun onSuccess(s: String?) {
                familyGone()
            }

            override fun onError(code: Int, error: String?) {
                isDeleteFamilySuccess.postValue(false)
            }
        })
    }

    /**
     * Leaves the operating family; member is only written to the log.
     */
    fun leaveFamily(member: FamilyMember) {
        Logger.i(TAG, "leaveFamily ${member.userAccount}")
        FenrofenUser.getInstance().leaveFamily(operatingFamilyId(), object : IResultCallback {
            override fun onSuccess() {
                familyGone()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                isDeleteFamilySuccess.postValue(false)
            }
        })
    }

    /**
     * The operating family is cleared before the refresh event is posted, so any screen that
     * reacts to the event no longer finds the removed family.
     */
    private fun familyGone() {
        Preference.getPreference().operatingFamily = null
        isDeleteFamilySuccess.postValue(true)
        RxBus.getInstance().post(RxEvent.RefreshFamilyManager())
    }

    fun updateFamilyMemberNickname(nickname: String, member: FamilyMember) {
        FenrofenUser.getInstance().updateFamilyMemberNickname(operatingFamilyId(), member.userAccount, nickname, "",
            object : IStringResultCallback {
                override fun onSuccess(s: String?) {
                    // The local member object gets the new nickname only after the cloud accepted
                    // it, so a shown list updates without a reload.
                    member.nickName = nickname
                    updateNicknameSuccess.postValue(true)
                }

                override fun onError(code: Int, error: String?) {
                    updateNicknameSuccess.postValue(false)
                }
            })
    }

    fun isUpdateNicknameSuccess(): LiveData<Boolean> = updateNicknameSuccess

    /**
     * Removal and revoking an invitation both report through deleteMemberSuccess, so one observer
     * covers both.
     */
    fun deleteMember(member: FamilyMember) {
        FenrofenUser.getInstance().removeMemberFromFamily(operatingFamilyId(), member.userAccount, object : IStringResultCallback {
            override fun onSuccess(s: String?) {
                deleteMemberSuccess.postValue(true)
            }

            override fun onError(code: Int, error: String?) {
                deleteMemberSuccess.postValue(false)
            }
        })
    }

    fun revokeMemberInvitation(member: FamilyMember) {
        FenrofenUser.getInstance().revokeMemberInvitation(operatingFamilyId(), member.userAccount, object : IResultCallback {
            override fun onSuccess() {
                deleteMemberSuccess.postValue(true)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                deleteMemberSuccess.postValue(false)
            }
        })
    }

    fun isDeleteMemberSuccess(): LiveData<Boolean> = deleteMemberSuccess

    fun modifyMemberDevicePermission(userId: String, permissionList: List<DevicePermission>) {
        // Reports only true or false through modifyPermissionSuccess; errors are not logged.
        FenrofenUser.getInstance().modifyMemberDevicePermission(operatingFamilyId(), userId, permissionList, object : IResultCallback {
            override fun onSuccess() {
                modifyPermissionSuccess.postValue(true)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                modifyPermissionSuccess.postValue(false)
            }
        })
    }

    fun isModifyPermissionSuccess(): LiveData<Boolean> = modifyPermissionSuccess

    /** Adds a room that AddRoomActivity handed back to the operating family, then reloads the rooms. */
    fun updateRoomListManager(room: FenrofenRoom, itemList: MutableList<FenrofenRoom>) {
        // Only room.roomName is sent, and itemList is used only for the size in the log.
        Logger.i(TAG, "addRoom ${room.roomName}, ${itemList.size} rooms")
        FenrofenUser.getInstance().addRoom(operatingFamilyId(), room.roomName, object : IStringResultCallback {
            override fun onSuccess(s: String?) {
                // Reading roomListManager runs its getter, which reloads the families and posts
                // the rooms. RefreshDevices(true) then tells other screens to refresh their
                // devices.
                roomListManager
                RxBus.getInstance().post(RxEvent.RefreshDevices(true))
            }

            override fun onError(code: Int, error: String?) {
                // A failed add posts null, the same value a failed reload posts.
                roomListManager.postValue(null)
            }
        })
    }

    fun deleteRoom(rooms: List<FenrofenRoom>) {
        // Only the room ids are sent, in one call for all the rooms.
        FenrofenUser.getInstance().deleteRoom(operatingFamilyId(), rooms.map { it.roomId }, object : IStringResultCallback {
            override fun onSuccess(s: String?) {
                roomListManager
                RxBus.getInstance().post(RxEvent.RefreshDevices(true))
            }

            override fun onError(code: Int, error: String?) {
                roomListManager.postValue(null)
            }
        })
    }

    /**
     * Renames the operating room (an empty name keeps it), adds and removes its devices, one call
     * after the other; the room read back afterwards is posted, null when a call failed.
     */
    fun modifyDeviceFromRoom(name: String, addList: List<CameraInfo>, removeList: List<CameraInfo>) {
        // The family id and room are read once, so every step works on the same room even if
        // Preference changes meanwhile.
        val familyId = operatingFamilyId()
        val room = Preference.getPreference().operatingRoom
        // Each step runs one SDK call with the callback it is given. Steps are added in a fixed
        // order: rename, then add devices, then remove devices.
        val steps = mutableListOf<(IStringResultCallback) -> Unit>()
        if (name.isNotEmpty()) {
            steps.add { FenrofenUser.getInstance().updateRoom(familyId, room.roomId, name, it) }
        }
        if (addList.isNotEmpty()) {
            steps.add { FenrofenUser.getInstance().addDeviceToRoom(familyId, room.roomId, addList, it) }
        }
        if (removeList.isNotEmpty()) {
            steps.add { FenrofenUser.getInstance().removeDeviceFromRoom(familyId, room.roomId, removeList, it) }
        }
        // With the name "Kitchen", nothing to add and one device to remove, the steps are
        // updateRoom and then removeDeviceFromRoom. With an empty name and both lists empty there
        // are no steps, and the reload runs straight away.
        runSteps(steps, 0) {
            loadFamilies { ok ->
                val fresh = Preference.getPreference().operatingFamily?.roomList?.firstOrNull { it.roomId == room.roomId }
                if (ok && fresh != null) {
                    // Preference's operating room is replaced only when the reload worked and the
                    // room still exists.
                    Preference.getPreference().operatingRoom = fresh
                }
                operatingRoom.postValue(if (ok) fresh else null)
                // Posted even when the reload failed.
                RxBus.getInstance().post(RxEvent.RefreshDevices(true))
            }
        }
    }

    /**
     * Runs steps[index] and moves to the next step only from its success callback, so the calls
     * never overlap. After the last step, done runs.
     */
    private fun runSteps(steps: List<(IStringResultCallback) -> Unit>, index: Int, done: () -> Unit) {
        if (index >= steps.size) {
            done()
            return
        }
        steps[index](object : IStringResultCallback {
            override fun onSuccess(s: String?) {
                runSteps(steps, index + 1, done)
            }

            override fun onError(code: Int, error: String?) {
                Logger.e(TAG, "modifyDeviceFromRoom: $code $error")
                // The first failure stops the chain. Later steps are skipped and done never runs,
                // so there is no reload and no RefreshDevices event; observers just get null.
                operatingRoom.postValue(null)
            }
        })
    }

    companion object {
        private const val TAG = "FamilyViewModel"
    }
}
