/*
 * Maps a questionnaire score to one of four levels, and through data-binding adapters puts the
 * name, summary and advice string for a level into a TextView.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.talsaro.macrotellectlink.R

object ResultUtil {
    /**
     * Level values start at 1, so the initial 0 in currentLevel matches no branch and the adapters
     * show the level-3 strings for it.
     */
    const val LEVEL_0 = 1
    const val LEVEL_1 = 2
    const val LEVEL_2 = 3
    const val LEVEL_3 = 4

    @JvmStatic
    fun getLevel(score: Int) = when (score) {
        in 0..16 -> LEVEL_0
        in 17..31 -> LEVEL_1
        in 32..46 -> LEVEL_2
        else -> LEVEL_3
    }

    @BindingAdapter("bindLevelSummary")
    @JvmStatic
    fun getSummary(view: TextView?, level: Int) = view?.resources?.run {
        view.text = when (level) {
            LEVEL_0 -> getString(R.string.summary_level0)
            LEVEL_1 -> getString(R.string.summary_level1)
            LEVEL_2 -> getString(R.string.summary_level2)
            else -> {
                getString(R.string.summary_level3)
            }
        }
    }

    @BindingAdapter("bindLevelName")
    @JvmStatic
    fun getLevelName(view: TextView?, level: Int) = view?.resources?.run {
        // Uses the same level mapping as getSummary, so any level other than 1, 2 or 3 gets the
        // level-3 name.
        view.text = when (level) {
            LEVEL_0 -> getString(R.string.name_level0)
            LEVEL_1 -> getString(R.string.name_level1)
            LEVEL_2 -> getString(R.string.name_level2)
            else -> {
                getString(R.string.name_level3)
            }
        }
    }

    @BindingAdapter("bindLevelAdvise")
    @JvmStatic
    fun getAdvice(view: TextView?, level: Int) = view?.resources?.run {
        // Any level outside 1 to 3 also falls to the level-3 advice here.
        view.text = when (level) {
            LEVEL_0 -> getString(R.string.advise_level0)
            LEVEL_1 -> getString(R.string.advise_level1)
            LEVEL_2 -> getString(R.string.advise_level2)
            else -> {
                getString(R.string.advise_level3)
            }
        }
    }
}
