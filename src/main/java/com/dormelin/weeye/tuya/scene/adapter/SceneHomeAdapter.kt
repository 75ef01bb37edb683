/*
 * Binds a list of Tuya SceneBean scenes to card rows in a RecyclerView and turns gestures on those
 * rows into scene SDK calls. onCreateViewHolder inflates each row and makes its switch
 * transparent. ViewHolder looks up the row's views once, and onBindViewHolder fills them and
 * attaches fresh listeners on every bind. A scene with null conditions is shown as tap-to-run,
 * while any other scene is shown as automatic with a switch that enables or disables it. A long
 * press deletes the scene after confirmation, and a tap on a scene without conditions animates the
 * card before opening the editor or an action dialog.
 */
package com.dormelin.weeye.tuya.scene.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bigman.wmzx.customcardview.library.CardView
import com.dormelin.weeye.R
import com.fenrofen.base.common.RxBus
import com.fenrofen.base.common.RxEvent
import com.dormelin.weeye.tuya.scene.dialog.SceneActionDialog
import com.dormelin.weeye.tuya.scene.view.SceneEditActivity
import com.dormelin.weeye.util.CommonUtils
import com.fenrofen.base.util.ToastUtils
import com.dormelin.weeye.util.TuyaDeviceHelper
import com.fenrofen.base.view.widget.SwitchButton
import com.fenrofen.base.view.wheelview.DensityUtil
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.sdk.api.IResultCallback

/**
 * sceneBeans is read on every bind and for the item count. onDeleteListener receives true after a
 * successful delete and false after a failed one.
 */
class SceneHomeAdapter(
    var sceneBeans:List<SceneBean>,
    val context:Context,
    val onDeleteListener:(flag:Boolean)->Unit
) :RecyclerView.Adapter<SceneHomeAdapter.ViewHolder>(){
    var radius=DensityUtil.dip2px(context,5f)
    /**
     * Shrinks a card to 95% around its centre over 200 ms. Each tap starts a new one.
     */
    private fun newAnimation() = ScaleAnimation(1.0f, 0.95f, 1.0f, 0.95f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply { duration = 200L }

    /**
     * The listeners are created inside this method, so each closure captures this row's scene and
     * not the holder's position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity=sceneBeans[position]
        holder.sceneNameTv.text=entity.name
        // displayColor is stored without a leading '#', so "FF8800" becomes "#FF8800" for
        // Color.parseColor. That call throws IllegalArgumentException on text it cannot parse. A
        // null or empty value leaves the card colour as it is.
        if(!entity.displayColor.isNullOrEmpty()){
            holder.parentView.setCardBackgroundColor(Color.parseColor("#"+entity.displayColor))
        }
        // Only a null conditions list marks a tap-to-run scene with no switch. Any non-null list,
        // even an empty one, is labelled as automatic.
        if(entity.conditions==null){
            //tap to run
            holder.actionTypeTv.setText(R.string.scene_add_tap_run)
            holder.switchButton.visibility= View.GONE
        }else{
            //auto
            holder.actionTypeTv.setText(R.string.scene_main_auto_execute)
            holder.switchButton.visibility= View.VISIBLE
            // The switch shows the enabled state stored in the scene. The listener below sends the
            // user's change to the cloud.
            holder.switchButton.setChecked(entity.isEnabled())
            // Checking the switch calls enableScene and unchecking it calls disableScene, both
            // with the scene id. The outcome of either call is only reported by toast.
            holder.switchButton.setOnCheckedChangeWidgetListener(CompoundButton.OnCheckedChangeListener{_,b->
                if(b){
                    TuyaHomeSdk.newSceneInstance(entity.id).enableScene(entity.id,object:IResultCallback{
                        override fun onSuccess() {
                            ToastUtils.getInstance().showToast(R.string.toast_set_success)
                        }

                        override fun onError(code: String?, error: String?) {
                            ToastUtils.getInstance().showToast(error)
                        }

                    })
                }else{
                    TuyaHomeSdk.newSceneInstance(entity.id).disableScene(entity.id,object:IResultCallback{
                        override fun onSuccess() {
                            ToastUtils.getInstance().showToast(R.string.toast_set_success)
                        }

                        override fun onError(code: String?, error: String?) {
                            ToastUtils.getInstance().showToast(error)
                        }

                    })
                }


            })
        }
        // A null actions list counts as zero devices. A scene with three actions fills the count
        // string's format argument with 3.
        val countDevice=entity.actions?.size?:0
        holder.countDeviceTv.text=String.format(context.getString(R.string.scene_main_device_count),countDevice)

        // A long press calls vibrateStart with 50 and then asks for confirmation. On confirm,
        // deleteScene runs and the dialog is dismissed whether it succeeds or fails. Only success
        // posts RefreshHomeScene(true) on RxBus, so subscribers to that event can reload.
        holder.parentView.setOnLongClickListener {
            CommonUtils.vibrateStart(context as Activity?, 50)
            CommonUtils.showDlg(context, context.getString(R.string.alert_tips), context.getString(R.string.alert_scene_delete_des), context.getString(R.string.com_ok), { dialogInterface, i: Int ->
                TuyaHomeSdk.newSceneInstance(entity.id).deleteScene(object : IResultCallback {
                    override fun onError(errorCode: String?, errorMessage: String?) {
                        ToastUtils.getInstance().showToast(errorMessage)
                        dialogInterface.dismiss()
                        onDeleteListener.invoke(false)
                    }

                    override fun onSuccess() {
                        ToastUtils.getInstance().showToast(R.string.toast_delete_success)
                        dialogInterface.dismiss()
                        onDeleteListener.invoke(true)
                        RxBus.getInstance().post(RxEvent.RefreshHomeScene(true))
                    }

                })
            }, context.getString(R.string.com_cancel), { dialogInterface, i: Int ->
                dialogInterface.dismiss()
            }, true)
            // Returning true consumes the long press, so releasing the finger does not trigger
            // the click listener below.
            true
        }
        // The edit icon opens SceneEditActivity for this scene. The tap handler below reuses this
        // listener through callOnClick.
        holder.editIv.setOnClickListener {
            SceneEditActivity.start(context,entity)
        }
        holder.parentView.setOnClickListener {
            // A tap only acts on a scene whose conditions are null or empty. A scene with at least
            // one condition ignores the tap.
            if(entity.conditions!=null&&entity.conditions?.size!=0){
                return@setOnClickListener
            }
            val tapAnimation = newAnimation()
            it.startAnimation(tapAnimation)
            // Each tap has its own animation and listener, so the end callback acts on the row
            // that was tapped.
            tapAnimation.setAnimationListener(object:Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    // A scene whose actions list is null has nothing to run, so the tap sends the
                    // user to the editor instead.
                    if(entity.actions==null){
                        //go Edit
                        holder.editIv.callOnClick()
                    }else{
                        val actionDialog=SceneActionDialog(context,entity.actions,entity.name)

                        // The scene runs when the action dialog closes, not when it opens.
                        actionDialog.setOnDismissListener{
                            //run only if at least one action device is online
                            var isOnline=false
                            // Each action's entityId is checked against the cached Tuya devices.
                            // The labelled run lets return@loop leave both forEach loops at the
                            // first online match: with actions A and B, where only B's device is
                            // online, the scan stops at B. If deviceList is null, isOnline stays
                            // false and the offline toast is shown.
                            if(TuyaDeviceHelper.deviceList!=null){
                                run loop@{
                                    entity.actions.forEach { ent1->
                                        if(!isOnline){
                                            TuyaDeviceHelper.deviceList.forEach { ent2->
                                                if(ent2.isTuyaDevice&&ent2.deviceID==ent1.entityId&&ent2.deviceBean.isOnline){
                                                    isOnline=true
                                                    return@loop
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // executeScene is called only when the scan found at least one online
                            // device.
                            if(isOnline){
                                TuyaHomeSdk.newSceneInstance(entity.id).executeScene(object :IResultCallback{
                                    override fun onError(errorCode: String, errorMessage: String) {
                                        ToastUtils.getInstance().showToast(errorMessage)
                                    }
                                    override fun onSuccess() {
                                        ToastUtils.getInstance().showToast(R.string.toast_set_success)
                                    }
                                })
                            }else{
                                ToastUtils.getInstance().showToast(R.string.scene_main_device_offline)
                            }
                        }
                        actionDialog.show()
                    }



                }
            })
        }
    }

    override fun getItemCount(): Int {
        return sceneBeans.size
    }

    /**
     * The row is inflated without being attached to parent, because RecyclerView attaches rows
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view=LayoutInflater.from(context).inflate(R.layout.item_scene_home,parent,false)
        val switchButton=view.findViewById<SwitchButton>(R.id.switch_button)
        switchButton.setIsTransparent(true)
        return ViewHolder(view)
    }

    /**
     * Looks up the row's views once for each created row, so that binds reuse them without calling
     * findViewById again.
     */
    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){

        var actionTypeTv:TextView=itemView.findViewById(R.id.type_action)
        var sceneNameTv:TextView=itemView.findViewById(com.arenti.smartlife.R.id.scene_name)
        var countDeviceTv:TextView=itemView.findViewById(R.id.count_device)
        var switchButton:SwitchButton=itemView.findViewById(R.id.switch_button)
        var parentView:CardView=itemView.findViewById(R.id.item_layout)
        var editIv:ImageView=itemView.findViewById(R.id.icon_edit)
    }
}
