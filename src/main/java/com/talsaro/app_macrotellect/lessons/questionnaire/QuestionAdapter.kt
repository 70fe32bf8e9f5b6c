package com.talsaro.app_macrotellect.lessons.questionnaire

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.talsaro.app_macrotellect.lessons.questionnaire.data.Topic
import com.talsaro.app_macrotellect.lessons.questionnaire.view.CheckedView

object QuestionAdapter {

    /**
     * The options of the current topic; a tap checks one.
     */
    @JvmStatic
    @BindingAdapter("bindTopic")
    fun bindTopic(view: CheckedView, topic: Topic?) {
        // A null topic leaves the view showing its previous options.
        topic?.let { view.setData(it) }
    }

    /**
     * The answering rules of the start page.
     */
    @JvmStatic
    @BindingAdapter("bindDes2Text")
    fun bindDes2Text(view: TextView, text: String?) {
        view.text = text
    }
}
