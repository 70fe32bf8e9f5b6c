/*
 * Fills each grid cell of the lesson list by binding its Lesson to the item_lesson data binding
 * layout.
 */
package com.talsaro.app_macrotellect.lessons.training.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.app_macrotellect.lessons.training.data.Lesson
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.ItemLessonBinding

class LessonAdapter :
    BaseQuickAdapter<Lesson, BaseViewHolder>(R.layout.item_lesson) {
    override fun convert(holder: BaseViewHolder?, item: Lesson) {
        if (holder == null) return

        // bind returns null when the view has no binding layout, hence the safe calls.
        // executePendingBindings applies the value at once, so a recycled row shows its new lesson
        // immediately.
        with(DataBindingUtil.bind<ItemLessonBinding>(holder.itemView)) {
            // 18 is the generated binding variable id for the lesson item
            this?.setVariable(18, item)
            this?.executePendingBindings()
        }
    }
}
