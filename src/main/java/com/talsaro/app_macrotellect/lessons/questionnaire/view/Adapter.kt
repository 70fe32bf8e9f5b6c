/*
 * Adapts one Topic's options into list rows. Each row shows the option title and a ring, which is
 * checked only for the row matching the topic's checkedPosition.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.talsaro.app_macrotellect.lessons.questionnaire.data.Option
import com.talsaro.app_macrotellect.lessons.questionnaire.data.Topic
import com.talsaro.macrotellectlink.R

class Adapter(var data:Topic?) : BaseAdapter() {
    /**
     * A null topic or a null option list gives zero rows.
     */
    override fun getCount(): Int = data?.option?.size ?: 0

    /**
     * Returns null only when data or its options are null; a position past the list throws.
     */
    override fun getItem(position: Int): Option? = data?.option?.get(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated on every call and convertView is ignored, so rows are not
        // recycled.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_question, null, false)
        view.findViewById<ImageView>(R.id.img)!!
            .setImageResource(
                if (data?.checkedPosition ==position) {
                    R.drawable.check_ring_checked
                } else {
                    R.drawable.check_ring_un_checked
                }
            )
        view.findViewById<TextView>(R.id.tv)!!.text = getItem(position)?.title
        return view
    }
}
