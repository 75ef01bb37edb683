/*
 * Shows family members in a RecyclerView, one row per FamilyMember in itemList, with a name, a
 * role, an account or pending-join line and a round avatar. Tapping a row opens MemberInfoActivity
 * with that member and a flag saying whether the logged-in user owns the family, found by scanning
 * the whole list.
 */
package com.fenrofen.family.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.fenrofen.family.R
import com.fenrofen.family.activity.MemberInfoActivity
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.FamilyMember

class MemberAdapter(val context: Context) : RecyclerView.Adapter<MemberAdapter.MemberHolder>() {

    /**
     * Reassigning this list does not refresh the rows; the caller has to notify the adapter after
     * setting it.
     */
    var itemList: List<FamilyMember> = mutableListOf()

     class MemberHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
        val tvMemberName: TextView = itemView.findViewById(R.id.tvMemberName)
        val tvMemberAccount: TextView = itemView.findViewById(R.id.tvMemberAccount)
        val tvMemberDes: TextView = itemView.findViewById(R.id.tvMemberDes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_member, parent, false)
        return MemberHolder(view)
    }

    override fun onBindViewHolder(holder: MemberHolder, position: Int) {
        val member = itemList[position]

        holder.tvMemberName.text = member.nickName
        // An isMaster of 1 selects the owner label; any other value gives the member label.
        holder.tvMemberDes.text = if (member.isMaster==1) {
            context.getString(R.string.device_family_owner)
        } else {
            context.getString(R.string.device_family_member)
        }
        // For a joinStatus of 2 the account line shows the waiting-to-join text instead of
        // userAccount and the role line is hidden; both branches set visibility so a recycled row
        // never keeps the previous member's state.
        if (member.joinStatus == 2) {
            holder.tvMemberAccount.text = context.getString(R.string.device_family_member_waiting_join)
            holder.tvMemberDes.visibility = View.GONE
        } else {
            holder.tvMemberAccount.text = member.userAccount
            holder.tvMemberDes.visibility = View.VISIBLE
        }
        // Falls back to the personalhead image when imageUrl fails to load.
        Glide.with(context).load(member.imageUrl).error(R.mipmap.personalhead).apply(RequestOptions.bitmapTransform(CircleCrop())).into(holder.ivAvatar)
        holder.itemView.setOnClickListener {
            val intent = Intent(it.context, MemberInfoActivity::class.java)
            val b = Bundle()
            b.putSerializable("member", member)
            // true when the logged-in user is the owner of this family
            var isMineOwner = false
            // The result does not depend on the tapped row: with [A owner, B member] and A logged
            // in, tapping A or B sends true, a logged-in B gets false for both, and missing user
            // info leaves it false.
            itemList.forEach {
                val userInfo = FenrofenUser.getInstance().userInfo
                if (userInfo != null) {
                    if (it.isMaster == 1) {
                        if (userInfo.userAccount == it.userAccount) {
                            isMineOwner = true
                        }
                    }
                }
            }
            b.putBoolean("isMineOwner", isMineOwner)
            intent.putExtras(b)
            context.startActivity(intent)

        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
