/*
 * Helpers that set up RecyclerViews: item decorations that apply fixed offsets, and a generic
 * BaseQuickAdapter that binds each item into a data-binding layout.
 * bindLinearLayoutRecyclerAdapter gets its adapter from getLinearRecyclerAdapter, attaches a
 * vertical LinearLayoutManager, forwards item clicks, then hands over the data. The grid
 * decoration alternates between a left and a right offset based on whether the item's position is
 * even or odd.
 */
package com.talsaro.app_macrotellect.component

import android.graphics.Rect
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.macrotellectlink.BR

@Deprecated("unUse")  // 弃用
fun RecyclerView.bindGridItemDecor(leftRect:Rect,rightRect:Rect){
    if(this.itemDecorationCount <= 0){
        this.addItemDecoration(getGridItemDecor(leftRect,rightRect))
    }
}


/**
 * 绑定线性 ItemDecor
 */
fun RecyclerView.bindLinearItemDecor(rect:Rect){
    // A decoration is added only when the list has none, so repeated calls do not stack offsets,
    // and any decoration already present blocks this one.
    if(this.itemDecorationCount <= 0){
        this.addItemDecoration(object:RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item gets the same offsets, whatever its position.
                outRect.set(rect)
            }

        })
    }
}



fun <T> bindLinearLayoutRecyclerAdapter(rv:RecyclerView,data:List<T>?,layoutId:Int,brId:Int,itemClick:((view: View, position: Int) -> Unit)? = null){
    // Null data leaves the RecyclerView untouched, with no adapter or layout manager set. An empty
    // list still installs both.
    if(data == null) return
    val adapter = getLinearRecyclerAdapter<T>(layoutId,brId)
    rv.adapter = adapter
    rv.layoutManager = LinearLayoutManager(rv.context)

    // The adapter argument is dropped, and only the clicked view and its position reach the
    // caller.
    adapter.setOnItemClickListener { _, view, i ->
        itemClick?.invoke(view,i)
    }

    adapter.setNewData(data)
}


@Deprecated("unUse")  // 弃用
fun getGridItemDecor(leftRect:Rect,rightRect:Rect):RecyclerView.ItemDecoration{
    return object:RecyclerView.ItemDecoration(){
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val layoutManager = parent.layoutManager
            layoutManager?.run {
                val left = leftRect
                val right = rightRect
                // Even positions (0, 2, 4) get leftRect and odd ones get rightRect, so position 3
                // is a right-hand cell in a two-column grid.
                if(layoutManager.getPosition(view) % 2 == 0){
                    // 左边的
                    outRect.set(left)
                }else{
                    // 右边的
                    outRect.set(right)
                }
            }
        }
    }
}


fun <T> getLinearRecyclerAdapter(layoutId:Int,brId:Int):BaseQuickAdapter<T,BaseViewHolder>{

    return object : BaseQuickAdapter<T, BaseViewHolder>(layoutId) {

        override fun convert(helper: BaseViewHolder?, item: T) {
            helper?.run {
                // This returns null for a layout that is not a data-binding layout, and then no
                // variables are set.
                val bindings = DataBindingUtil.bind<ViewDataBinding>(helper.itemView)
                bindings?.setVariable(brId,item) // 单个对象绑定

                // 布局中位置与总数变量的 BR id
                val brPosition = BR.position
                val brTotalCount = BR.size
                // The layout must declare variables named position and size to receive these
                // values. For the first of 5 items they are 0 and 5.
                bindings?.setVariable(brPosition,this.adapterPosition)
                bindings?.setVariable(brTotalCount,mData.size)

                bindings?.run{
                    // Applies the bindings now rather than on the next frame, so a recycled row
                    // shows its new item before it is drawn.
                    executePendingBindings()
                }
            }
        }
    }


}
