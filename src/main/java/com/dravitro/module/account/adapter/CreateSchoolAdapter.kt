/*
 * Lists type names as fixed-size items, with exactly one position selected at a time, starting
 * with the first. The selection lives in mCurrentIndex. A click moves it, redraws the old and new
 * rows, and reports the adapter's type code and the chosen name to the attached
 * CreateSchoolViewModel. Binding only works while the adapter's context is a SchoolActivity.
 */
package com.dravitro.module.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dravitro.module.account.R
import com.dravitro.module.account.databinding.ItemCreateSchoolBindingImpl
import com.dravitro.module.account.school.SchoolActivity
import com.dravitro.module.account.vm.school.CreateSchoolViewModel

class CreateSchoolAdapter(
    val context: Context,
    val type: Byte,
    private val typeList: List<String>?
) : RecyclerView.Adapter<CreateSchoolAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Selected position; it starts at 0, so the first type counts as chosen before any click.
     */
    private var mCurrentIndex = 0
    private val keyTag = R.id.schoolTypeTag

    var viewModel: CreateSchoolViewModel? = null
        set(value) {
            field = value
            // Assigning the view model pushes the current choice at once; on an empty list the
            // choice is null.
            value?.chooseType(type, typeList?.getOrNull(mCurrentIndex))
        }


    override fun getItemCount(): Int {
        return typeList?.size ?: 0
    }

    override fun onClick(view: View) {
        // The position is stored on the row in onBindViewHolder; a view without an Int tag is
        // ignored.
        val index = view.getTag(keyTag) as? Int ?: return
        val last = mCurrentIndex
        mCurrentIndex = index
        // Both rows are refreshed so the old one loses its selected state and the new one gains
        // it; for example, clicking row 2 while row 0 is selected rebinds rows 0 and 2.
        notifyItemChanged(last)
        notifyItemChanged(mCurrentIndex)
        viewModel?.chooseType(type, typeList?.get(mCurrentIndex))
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Fails fast with IllegalStateException when the context is not a SchoolActivity.
        if (context !is SchoolActivity) throw IllegalStateException("school adapter no in school activity!!!")

        typeList?.also {
            holder.bind(it[position])
        }
        holder.itemView.setTag(keyTag, position)
        holder.itemView.setOnClickListener(this)
        holder.itemView.isSelected = position == mCurrentIndex
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemCreateSchoolBindingImpl = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_create_school, parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemCreateSchoolBindingImpl) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.layoutParams.width = itemView.resources
                .getDimensionPixelOffset(com.talsaro.yuebase.R.dimen.dp_80)
            binding.root.layoutParams.height = itemView.resources
                .getDimensionPixelOffset(com.talsaro.yuebase.R.dimen.dp_32)
        }

        fun bind(typeName: String?) {
            binding.typeName = typeName
        }
    }
}
