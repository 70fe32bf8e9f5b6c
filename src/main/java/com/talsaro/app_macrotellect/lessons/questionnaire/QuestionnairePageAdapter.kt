/*
 * Supplies a fixed, caller-built list of fragments to a ViewPager, one page per entry.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class QuestionnairePageAdapter(
    fm: FragmentManager,
    private val mFragments: List<Fragment>
) :
    FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getItem(position: Int): Fragment {
        // Returns the stored instance, so position must lie in 0 until size.
        return mFragments[position]
    }
}
