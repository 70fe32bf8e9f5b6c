/*
 * Single-choice ListView that shows one Topic through Adapter. setData hands the topic to the
 * adapter, and a row tap writes the tapped position into the topic's checkedPosition, then
 * redraws.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

import com.talsaro.app_macrotellect.lessons.questionnaire.data.Topic

class CheckedView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ListView(context, attrs) {
    private var topic: Topic? = null
    // Created with no data, so the list shows no rows until setData supplies a topic.
    private var checkedAdapter: Adapter = Adapter(null)

    init {
        choiceMode = CHOICE_MODE_SINGLE
        adapter = checkedAdapter
        divider = null
    }

    private fun initView() {
        topic ?: return
        checkedAdapter.data = topic
        setOnItemClickListener { _, _, position, _ ->
            topic!!.checkedPosition = position
            checkedAdapter.notifyDataSetChanged()
        }
        checkedAdapter.notifyDataSetChanged()
    }

    fun setData(datas: Topic) {
        // This tests the topic already held, not datas: once the current topic has an empty option
        // list, every later call is ignored, while a null current topic lets the call through.
        if(topic?.option?.isEmpty() == true) return
        this@CheckedView.topic = datas
        initView()
    }
}
