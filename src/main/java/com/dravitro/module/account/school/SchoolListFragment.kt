/*
 * School picker page where choosing a region, typing a keyword or pressing an editor action key
 * each end in viewModel.searchSchoolList. The school model from the activity-scoped
 * SchoolViewModel is handed to the list view model before the first search. Keyword changes are
 * debounced on the root view through one reused Runnable, and hiding the fragment resets the view
 * model.
 */
package com.dravitro.module.account.school

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.dialog.AreaWheelPickerDialog
import com.dravitro.module.account.vm.school.SchoolListViewModel
import com.dravitro.module.account.vm.school.SchoolViewModel
import com.dravitro.module.base.mvvm.BaseFragment
import com.dravitro.module.base.ui.widget.DrawableEndEditText

/**
 * 学校列表选择页
 *
 */
class SchoolListFragment : BaseFragment() {

    /**
     * Built on the first chooseCity call and reused after that; it is dismissed if still showing
     * when the view is destroyed.
     */
    private var mLocationPickerDialog: AreaWheelPickerDialog? = null
    /**
     * Kept as a single instance so removeCallbacks can find and cancel the pending search.
     */
    private var mTextChangeSearchRunnable: Runnable? = null

    private lateinit var viewModel: SchoolListViewModel


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_school_list, BR.viewModel, viewModel)
            .addBindingParam(BR.fragment, this)
    }

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(SchoolListViewModel::class.java)
    }

    /**
     * 选择城市
     */
    fun chooseCity() {
        // Returns without showing anything while detached or, on first use, without a context.
        if (this.isDetached) return
        if (mLocationPickerDialog == null) {
            if (null == context) return
            mLocationPickerDialog = AreaWheelPickerDialog(requireContext()).apply {
                setConfirmListener { region ->
                    viewModel.province.set(region.province)
                    viewModel.city.set(region.city)
                    viewModel.district.set(region.district)

                    // Shows the district name when a district was picked, otherwise the city name.
                    viewModel.location.set(if (region.district == null) region.cityName else region.districtName)
                    // Searches again only after province, city and district are all set.
                    viewModel.searchSchoolList()
                }
            }
        }

        mLocationPickerDialog?.also {
            // A dialog that is already open is not shown a second time.
            if (it.isShowing) return
            it.show()
        }
    }

    override fun onDestroyView() {
        mLocationPickerDialog?.also {
            // A showing dialog is closed before the view goes, so it does not stay open past it.
            if (it.isShowing) {
                it.dismiss()
            }
        }
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // The view model is reset only on hiding, not on showing again.
            viewModel.reset()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared school model is set before the first search below.
        viewModel.setSchoolModel(getActivityScopeViewModel(SchoolViewModel::class.java).schoolModel)
        viewModel.searchSchoolList()
        viewModel.keyword.observe(viewLifecycleOwner) {
            if (mTextChangeSearchRunnable == null) {
                mTextChangeSearchRunnable = Runnable { viewModel.searchSchoolList() }
            }
            view.removeCallbacks(mTextChangeSearchRunnable)
            // Each change cancels the pending search, so typing three letters 100 ms apart runs
            // one search 350 ms after the last letter.
            view.postDelayed(mTextChangeSearchRunnable, 350)
        }
        // Only the listed action ids search right away, but returning true consumes every action,
        // including ones not listed.
        view.findViewById<DrawableEndEditText>(R.id.etSearchSchool)!!.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
                actionId == EditorInfo.IME_ACTION_NONE ||
                actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_DONE
            ) {
                viewModel.searchSchoolList()
            }

            return@setOnEditorActionListener true
        }
    }
}
