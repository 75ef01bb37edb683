/*
 * Shows a pet case's images in a swipeable pager titled "n/total" and lets the user save, share or
 * delete the image on screen. initData reads everything from the launching intent's extras and
 * must run before initView, which builds the pager and buttons. For save and share, the current
 * entry becomes a File: with type 0 it is already a local path, otherwise Glide fetches it on the
 * IO dispatcher and copies it into a per-pet folder. Deleting with type 0 returns the page index
 * to the caller. Otherwise it re-saves the case with the remaining file names through the SDK, or
 * removes the whole case when no text or images remain.
 */
package com.dormelin.weeye.view.activity.pet.case_

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.DialogUtils
import com.fenrofen.base.util.FileUtil
import com.fenrofen.base.util.NoDoubleClickUtil
import com.fenrofen.base.util.ShareUtil
import com.fenrofen.base.util.ToastUtils
import com.fenrofen.base.view.widget.SnackBarUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.PetCase
import com.fenrofen.sdk.bean.PetInfo
import com.fenrofen.sdk.callback.IStringResultCallback
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetCasePhotoBinding
import com.dormelin.weeye.view.adapter.PetCaseViewPagerAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PetCasePhotoActivity : BaseActivity() {
    private lateinit var binding : ActivityPetCasePhotoBinding

    private var petInfo: PetInfo? = null
    private var petCase: PetCase? = null
    /**
     * Holds local paths when type is 0 and remote URLs otherwise; the adapter and the title both
     * read it, so any removal must also be passed to the adapter.
     */
    private var urlList: MutableList<String> = mutableListOf()
    /**
     * Index of the page to open first.
     */
    private var position = 0
    /**
     * 0 means local images whose deletion is left to the calling screen; any other value means
     * images stored on the case itself.
     */
    private var type = 0

    private var adapter: PetCaseViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetCasePhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        // Styling runs after the content view is set; status bar icons are drawn light so they
        // stay visible on the dark bar.
        super.setToolBarColor(R.color.dark)
        title?.setTextColor(resources.getColor(R.color.white))
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
    }

    override fun initData() {
        super.initData()
        intent.extras?.apply {
            getSerializable("petInfo")?.let {
                // These casts are unchecked, so an extra of another type throws ClassCastException
                // here.
                petInfo = it as PetInfo
            }
            getSerializable("petCase")?.let {
                petCase = it as PetCase
            }
            getSerializable("urlList")?.let {
                urlList = it as MutableList<String>
            }
            // Missing extras fall back to 0, which opens the first page in local mode.
            position = getInt("position", 0)
            type = getInt("type", 0)
        }
    }

    override fun initView() {
        super.initView()
        // With no URLs nothing is wired up, so the buttons get no listeners and the pager stays
        // empty.
        if (urlList.isEmpty()) return
        adapter = PetCaseViewPagerAdapter(urlList)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(pos: Int) {
                // pos is zero based, so with five images and pos 2 the title reads "3/5".
                setTitle("${pos + 1}/${urlList.size}")
            }
        })
        // Jumps to the requested page without animation.
        binding.viewPager.setCurrentItem(position, false)
        binding.viewPager.findViewById<View>(R.id.photo_view)

        binding.tvDownload.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) downloadImage2Gallery()
        }
        binding.tvShare.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) shareImage()
        }
        binding.tvDelete.setOnClickListener {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                DialogUtils.showConfirmDialog9_1(
                    this,
                    getString(R.string.alert_tips),
                    getString(R.string.alert_delete_image),
                    "",
                    getString(R.string.com_ok),
                    { dialog, _ ->
                        dialog?.dismiss()
                        // Nothing is deleted here; the caller receives the index of the shown
                        // image and removes it itself.
                        if (type == 0) {
                            val intent = Intent()
                            intent.putExtra("position", binding.viewPager.currentItem)
                            setResult(RESULT_OK, intent)
                            finish()
                        } else {
                            // Collects the file name of every image except the shown one; for
                            // a.jpg, b.jpg, c.jpg with page 1 shown this gives a.jpg and c.jpg.
                            val renameList = mutableListOf<String>()
                            for (i in urlList.indices) {
                                if (i != binding.viewPager.currentItem) {
                                    renameList.add(getFileName(urlList[i]))
                                }
                            }
                            // A case with no text and no images left is removed entirely instead
                            // of being saved empty.
                            if (petCase?.content.isNullOrEmpty() && renameList.isEmpty()) {
                                deletePetCase()
                            } else savePetCase(renameList)
                        }
                    },
                    null
                )
            }
        }
    }

    private fun getFileDir(): String {
        val base: String = FileUtil.getInstance().getAccountRootPath()
        // Each pet gets its own folder under the account root, named from its id, and the folder
        // is created if it is missing.
        val storePath = base + "/pet_" + petInfo?.id + "/"
        isExist(storePath)
        return storePath
    }

    private fun getFileName(url: String): String {
        val tempArray = url.split("/")
        // Keeps the last path segment and drops any query, so ".../x/img.png?sig=1" becomes
        // "img.png".
        return tempArray[tempArray.size - 1].split("?")[0]
    }

    private fun downloadImage2Gallery() {
        if (!TextUtils.isEmpty(urlList[binding.viewPager.currentItem])) {
            // On API 29 and lower, storage permission is checked before saving; newer versions
            // save directly.
            if (Build.VERSION.SDK_INT <= 29) {
                handleReadPermission(3)
            } else {
                handleDownloadImage()
            }
        } else {
            TipDialog.show(getString(R.string.save_fail))
                .setCustomView(object: OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail){
                    override fun onBind(dialog: WaitDialog?, v: View?) {
                    }
                })
                .setMaskColor(resources.getColor(R.color.transparent))
        }
    }

    private fun shareImage() {
        if (!TextUtils.isEmpty(urlList[binding.viewPager.currentItem])) {
            if (Build.VERSION.SDK_INT <= 29) {
                handleReadPermission(1)
            } else {
                handleShareImage()
            }
        } else {
            showToast(com.dormelin.weeye.R.string.toast_fail)
        }
    }

    private fun handleReadPermission(type: Int) {
        requestReadPermission(type)
    }

    private fun requestReadPermission(type: Int) {
        // The action runs only when this check returns true; type 1 shares, 3 downloads, and any
        // other value does nothing.
        if (FileUtil.checkAndRequestStoragePermission(this)) {
            if (type == 1) {
                handleShareImage()
            } else if (type == 3) handleDownloadImage()
        }
    }

    /**
     * Shows a snackbar explaining why storage access is needed, then asks for it again.
     */
    private fun showReadDialog(type: Int) {
        SnackBarUtil.show(
            this,
            findViewById(android.R.id.content),
            getString(com.fenrofen.base.R.string.com_storage_pic_using_ins_title),
            getString(com.fenrofen.base.R.string.com_need_read_write_pic_permission)
        )
        // 继续调用权限请求方法
        requestReadPermission(type)
    }

    private fun handleShareImage() {
        lifecycleScope.launch {
            val path = urlList[binding.viewPager.currentItem]
            // A null file means the download failed, and nothing is shared.
            val file = if (type == 0) File(path) else downloadImageWithGlide(path)
            if (file != null) ShareUtil.shareImage(this@PetCasePhotoActivity, file, "")
        }
    }

    private fun handleDownloadImage() {
        lifecycleScope.launch {
            val path = urlList[binding.viewPager.currentItem]
            val file = if (type == 0) File(path) else downloadImageWithGlide(path)
            if (file != null) {
                // The gallery copy is named after the file name in the original URL, not the local
                // copy's path.
                val uri = Uri.parse("file://" + file.path)
                FileUtil.saveFile2Gallery(this@PetCasePhotoActivity, false, uri, getFileName(path))
                TipDialog.show(getString(R.string.toast_download_success))
                    .setCustomView(object: OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success){
                        override fun onBind(dialog: WaitDialog?, v: View?) {
                        }
                    })
                    .setMaskColor(resources.getColor(R.color.transparent))
            }
        }
    }

    private fun isExist(path: String) {
        val file = File(path)
        if (!file.exists()) file.mkdirs()
    }

    suspend fun downloadImageWithGlide(url: String): File? {
        return withContext(Dispatchers.IO) {
            var futureTarget: FutureTarget<File>? = null
            try {
                // submit().get() blocks until the file is ready, which is why this runs on the IO
                // dispatcher.
                futureTarget = Glide.with(this@PetCasePhotoActivity).asFile().load(url).submit()
                val glideFile = futureTarget.get()
                //创建要保存的文件
                val file = File(getFileDir(), getFileName(url))
                //将glide下载的文件复制到自己的目录中
                glideFile.copyTo(file, true)
                file
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                // Releases the Glide request whether the download succeeded or threw.
                futureTarget?.let { Glide.with(this@PetCasePhotoActivity).clear(it) }
            }
        }
    }

    private fun deletePetCase() {
        if (isFinishing) return

        showLoading()

        // The case id is sent as a one-element quoted list; id 42 becomes ["42"].
        FenrofenUser.getInstance().removePetInfo(petInfo?.id, mutableListOf("\"${petCase?.id}\"").toString(), object : IStringResultCallback {
            override fun onSuccess(result: String) {
                // Callbacks may arrive after the screen closes; they then skip all UI work.
                if (isFinishing) return
                dismissLoading()
                finish()
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                if (isFinishing) return
                dismissLoading()
                ToastUtils.getInstance().showToast(errorMsg)
            }
        })
    }

    private fun savePetCase(fileNames: List<String>) {
        if (isFinishing) return

        petCase?.also { petCase ->
            showLoading()

            // Content and date are resent unchanged; only the image list changes, as comma-joined
            // file names.
            FenrofenUser.getInstance().savePetCase(petInfo?.id, this.petCase?.id, petCase.content, fileNames.joinToString(","), petCase.dateTime, object : IStringResultCallback {
                override fun onSuccess(result: String) {
                    if (isFinishing) return
                    dismissLoading()
                    // With no images left, the case survives only for its text, so the screen
                    // closes.
                    if (fileNames.isEmpty()) {
                        finish()
                        return
                    }
                    // The adapter gets the shortened list; the pager keeps the same index, which
                    // now shows the image after the removed one, and the title is recounted
                    // against the new size.
                    urlList.removeAt(binding.viewPager.currentItem)
                    adapter?.setListData(urlList)
                    binding.viewPager.setCurrentItem(binding.viewPager.currentItem, false)
                    setTitle("${binding.viewPager.currentItem + 1}/${urlList.size}")
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    if (isFinishing) return
                    dismissLoading()
                    ToastUtils.getInstance().showToast(errorMsg)
                }
            })
        }
    }
}
