/*
 * Hosts the basic controls screen. It inflates its layout through view binding, builds a
 * PlayCoreViewModel through a factory, and on first creation adds a BasicControlsFragment that
 * receives that view model in its constructor.
 */
package com.dormelin.weeye.view.activity

import android.os.Bundle

import androidx.activity.viewModels

import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.databinding.ActivityBasicControlsBinding
import com.fenrofen.base.view.recyclerview.control.BasicControlClickHandler
import com.fenrofen.base.view.recyclerview.control.BasicControlRepository
import com.fenrofen.device.common.PlayCoreViewModel
import com.fenrofen.device.common.PlayCoreViewModelFactory
import com.dormelin.weeye.R
import com.dormelin.weeye.view.fragment.BasicControlsFragment

class BasicControlsActivity: BaseActivity() {
    private lateinit var binding: ActivityBasicControlsBinding

    /**
     * viewModels keeps one instance for this activity across configuration changes and calls the
     * factory only when none exists yet. The click handler and the factory each get their own
     * BasicControlRepository.
     */
    private val viewModel: PlayCoreViewModel by viewModels {
        PlayCoreViewModelFactory(BasicControlClickHandler(BasicControlRepository()), BasicControlRepository())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBasicControlsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only on first creation; after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val bFragment = BasicControlsFragment(viewModel)
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, bFragment)
                commit()
            }
        }
    }
}
