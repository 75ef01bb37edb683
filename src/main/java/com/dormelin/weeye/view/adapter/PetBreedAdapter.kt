/*
 * Shows breed groups as one flat list in which each group gives a header row with its first
 * letter, followed by one row per breed in that group. getItemCount, getItemViewType and
 * onBindViewHolder each map a flat position onto a group and breed by walking the groups in the
 * same order, so the three must stay in step. A tap on a breed row hands its PetBreed to the
 * SelectCallback given at construction. breeds is a public var, and nothing here calls notify
 * after it is reassigned, so the caller has to.
 */
package com.dormelin.weeye.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenrofen.base.entity.app_bean.BreedGroup
import com.fenrofen.sdk.bean.PetBreed
import com.dormelin.weeye.R

class PetBreedAdapter(
    val mContext: Context,
    var breeds: List<BreedGroup>,
    val selectCallback: SelectCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val WORD = 1
    private val BREED = 2

    /**
     * Returns the same list object the adapter reads from, not a copy.
     */
    fun getData(): List<BreedGroup> {
        return breeds
    }

    // One header row per group plus one row per breed in it
    override fun getItemCount(): Int {
        if (breeds.size == 0) return 0
        // Starts from the group count because every group adds a header row. For example, group A
        // with 2 breeds and group B with 1 gives 2 + 3 = 5 rows.
        var itemCount = breeds.size
        for (group: BreedGroup in breeds) {
            itemCount += group.breeds.size
        }
        return itemCount
    }

    override fun getItemViewType(position: Int): Int {
        val size1 = breeds.size
        // Starting at -1 makes the first increment land group 0's header on position 0. With A(2)
        // and B(1): 0 is A's header, 1 and 2 are A's breeds, 3 is B's header and 4 is B's breed.
        var count = -1
        for (i in 0 until size1) {
            count++
            if (position == count) {
                return WORD
            }
            val size2 = breeds[i].breeds.size
            for (j in 0 until size2) {
                count++
                if (position == count) {
                    return BREED
                }
            }
        }
        // A position past the last row falls through to the default view type, which
        // onCreateViewHolder inflates as a breed row.
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than WORD, including the default, gets the breed layout.
        if (viewType == WORD) {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_word_pet, parent, false)
            return WordViewHolder(view)
        }
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_pet_breed, parent, false)
        return BreedViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position1: Int) {
        val size1 = breeds.size
        // Repeats the walk in getItemViewType, so the holder cast at each match agrees with the
        // type chosen for that position.
        var count = -1
        for (i in 0 until size1) {
            count++
            if (position1 == count) {
                (holder as WordViewHolder).textWord.text = breeds[i].firstLetter
            }
            val size2 = breeds[i].breeds.size
            val list = breeds[i].breeds
            for (j in 0 until size2) {
                count++
                if (position1 == count) {
                    (holder as BreedViewHolder).apply {
                        val breed = list[j]
                        // With no avatar, the Glide request on the reused ImageView is cleared so
                        // it stops showing a previous row's image.
                        breed.petBreed?.avatar?.let { avatar ->
                            ivAvatar?.apply {
                                Glide.with(this).load(avatar)
                                    .apply(RequestOptions.circleCropTransform()).into(this)
                            }
                        } ?: Glide.with(ivAvatar).clear(ivAvatar)
                        // A null name is set to an empty string so a recycled row does not keep an
                        // old name.
                        breed.breedName?.apply {
                            tvName.text = this@apply
                        } ?: run { tvName.text = "" }
                        // The listener captures this row's breed, and a tap does nothing when its
                        // petBreed is null.
                        itemView.setOnClickListener {
                            if (breed.petBreed != null) {
                                selectCallback.selectCallback(breed.petBreed!!)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Holder for a group header row showing the group's first letter.
     */
    class WordViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textWord: TextView = view.findViewById(R.id.tv_word)
    }

    /**
     * Holder for one breed row with its avatar and name.
     */
    class BreedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivAvatar: ImageView = view.findViewById(R.id.iv_avatar)
        var tvName: TextView = view.findViewById(R.id.tv_name)
    }

    /**
     * Receives the PetBreed of the breed row the user tapped.
     */
    interface SelectCallback {
        fun selectCallback(petBreed: PetBreed)
    }
}
