/*
 * Shows a static pet-care screen through view binding and switches the toolbar to the white style
 * once the content is set.
 */
package com.dormelin.weeye.view.activity.setting

import android.os.Bundle
import com.fenrofen.base.base.activity.BaseActivity
import com.dormelin.weeye.databinding.ActivityPetCareBinding

class PetCareActivity : BaseActivity() {

    private lateinit var binding : ActivityPetCareBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetCareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolBarColorWhite()
    }
}
