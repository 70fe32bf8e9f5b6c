/*
 * Binds each school info item from a possibly null list into an item layout, handing the binding
 * both the item and the hosting SchoolActivity. A null list shows no rows, and binding outside a
 * SchoolActivity throws IllegalStateException.
 */
package com.dravitro.module.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dravitro.module.account.R
import com.dravitro.module.account.bean.SchoolInfoBean
import com.dravitro.module.account.databinding.ItemSchoolInfoBinding
import com.dravitro.module.account.school.SchoolActivity

class SchoolListAdapter(
    val context: Context,
    private val schoolInfoList: List<SchoolInfoBean>?
) :
    RecyclerView.Adapter<SchoolListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return schoolInfoList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The smart cast after this check lets context be passed to bind as a SchoolActivity.
        if (context !is SchoolActivity) throw IllegalStateException("school adapter no in school activity!!!")
        schoolInfoList?.also {
            holder.bind(context, it[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemSchoolInfoBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_school_info, parent, false
        )
        return ViewHolder(binding)
    }


    class ViewHolder(private val binding: ItemSchoolInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // 高度随内容自适应
            binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        /**
         * schoolInfo may be null; both values go straight into the layout's binding variables.
         */
        fun bind(activity: SchoolActivity, schoolInfo: SchoolInfoBean?) {
            binding.activity = activity
            binding.schoolInfo = schoolInfo
        }
    }
}
