/*
 * Four handlers receive the outcome of scene calls made from the home list, and each reports back
 * through a SceneHomeAdapter. Every onError shows the error message as a short toast. The enable,
 * disable and delete handlers call the adapter's onDeleteListener with true: enable and disable do
 * so on failure, and delete does so on success. The delete handler also holds the confirming
 * dialog and the scene it removes.
 */
package com.fenrofen.scene.adapter

import android.content.DialogInterface
import android.widget.Toast
import com.fenrofen.scene.R
import com.fenrofen.scene.callback.ISceneEmptyResultCallback
import com.fenrofen.sdk.scene.bean.SceneBean

/** 自动化开启的结果：失败时重新读取列表，开关回到场景的实际状态 */
class SceneHomeAdapterEnableCallback(private val adapter: SceneHomeAdapter) : ISceneEmptyResultCallback {
    override fun onSuccess() {
    }

    override fun onError(errorCode: String, errorMsg: String) {
        Toast.makeText(adapter.context, errorMsg, Toast.LENGTH_SHORT).show()
        adapter.onDeleteListener(true)
    }
}

/** 自动化关闭的结果 */
class SceneHomeAdapterDisableCallback(private val adapter: SceneHomeAdapter) : ISceneEmptyResultCallback {
    override fun onSuccess() {
    }

    override fun onError(errorCode: String, errorMsg: String) {
        Toast.makeText(adapter.context, errorMsg, Toast.LENGTH_SHORT).show()
        adapter.onDeleteListener(true)
    }
}

/** 删除场景的结果：成功后关闭对话框并重新读取列表 */
class SceneHomeAdapterDeleteCallback(
    private val adapter: SceneHomeAdapter,
    private val dialog: DialogInterface,
    private val sceneBean: SceneBean
) : ISceneEmptyResultCallback {
    override fun onSuccess() {
        dialog.dismiss()
        // Builds a new list without every entry whose id matches the deleted scene, for example
        // ids [1, 2, 3] minus 2 gives [1, 3].
        adapter.sceneBeans = adapter.sceneBeans.filter { it.id != sceneBean.id }
        // The whole list is redrawn because the position of the removed row is never computed.
        adapter.notifyDataSetChanged()
        adapter.onDeleteListener(true)
    }

    override fun onError(errorCode: String, errorMsg: String) {
        // The dialog closes on both outcomes; on failure the list is left as it was.
        dialog.dismiss()
        Toast.makeText(adapter.context, errorMsg, Toast.LENGTH_SHORT).show()
    }
}

/** 点击执行的结果 */
class SceneHomeAdapterExecuteCallback(private val adapter: SceneHomeAdapter) : ISceneEmptyResultCallback {
    override fun onSuccess() {
        Toast.makeText(adapter.context, R.string.scene_main_execute_success, Toast.LENGTH_SHORT).show()
    }

    override fun onError(errorCode: String, errorMsg: String) {
        Toast.makeText(adapter.context, errorMsg, Toast.LENGTH_SHORT).show()
    }
}
