/*
 * Opens the add-pet flow by letting the user pick cat or dog. Each card starts PetAddBreedActivity
 * with a petType extra, 1 for the cat card and 2 for the dog card, which later screens carry
 * forward. Nothing is read from incoming extras, so there is no initData step.
 */
package com.dormelin.weeye.view.activity.pet.add

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrofen.base.base.activity.BaseActivity
import com.fenrofen.base.util.NoDoubleClickUtil
import com.dormelin.weeye.R
import com.dormelin.weeye.databinding.ActivityPetAddTypeBinding
import com.dormelin.weeye.view.adapter.PetLineAdapter

class PetAddTypeActivity : BaseActivity() {
    private lateinit var binding: ActivityPetAddTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetAddTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only initView runs here, because this screen reads no extras.
        initView()
    }

    override fun initView() {
        super.initView()
        title?.text = getString(R.string.com_pet_info)
        binding.rvLine.adapter = PetLineAdapter(1)
        var linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvLine.layoutManager = linearLayoutManager

        // Passes petType 1. The NoDoubleClickUtil guard stops a quick second tap from launching
        // the breed screen twice.
        binding.cvTypeCat.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            var intent = Intent(this, PetAddBreedActivity::class.java)
            var bundle = Bundle()
            bundle.putInt("petType", 1)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // Same launch as the cat card, but with petType 2.
        binding.cvTypeDog.setOnClickListener {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            var intent = Intent(this, PetAddBreedActivity::class.java)
            var bundle = Bundle()
            bundle.putInt("petType", 2)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
