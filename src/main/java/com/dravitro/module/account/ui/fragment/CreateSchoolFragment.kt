/*
 * Collects the details for creating a new school through a data-bound form backed by a
 * fragment-scoped CreateSchoolViewModel and its createInfo. When the view is created, the fragment
 * hands it the schoolModel of the activity-scoped SchoolViewModel and then initialises its data.
 * It also gives every EditText in the form a focus listener and adds grid spacing to the
 * school-type list. The area picker is built on first use and writes the chosen region back into
 * createInfo.
 */
package com.dravitro.module.account.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.dialog.AreaWheelPickerDialog
import com.dravitro.module.account.vm.school.CreateSchoolViewModel
import com.dravitro.module.account.vm.school.SchoolViewModel
import com.dravitro.module.base.mvvm.BaseFragment
import com.dravitro.module.base.ui.GridItemDecoration

/**
 * 填写学校信息
 */
class CreateSchoolFragment : BaseFragment(), View.OnFocusChangeListener {
    lateinit var viewModel: CreateSchoolViewModel

    /**
     * Built lazily on the first chooseArea call. Confirming joins the names with no separator, and
     * a null district adds nothing, so province "A", city "B" and no district give "AB".
     */
    private val mAreaPickerDialog: AreaWheelPickerDialog by lazy {
        AreaWheelPickerDialog(requireContext())
            .setConfirmListener {
                viewModel.createInfo.schoolArea.set("${it.provinceName}${it.cityName}${it.districtName ?: ""}")
            }
            .setTitle(getString(R.string.identity_auth_class_add))
    }

    /**
     * A depth-first walk in which EditTexts are only given the listener and are never searched,
     * while nested ViewGroups are walked in turn.
     */
    private fun recursionViewTree(viewGroup: ViewGroup) {
        for (i in 0 until viewGroup.childCount) {
            val childView = viewGroup.getChildAt(i)
            if (childView is EditText) {
                childView.onFocusChangeListener = this
            } else if (childView is ViewGroup) {
                recursionViewTree(childView)
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_create_school, BR.viewModel, viewModel)
            .addBindingParam(BR.fragment, this)
            .addBindingParam(BR.createInfo, viewModel.createInfo)
    }

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(CreateSchoolViewModel::class.java)
    }

    fun chooseArea() {
        mAreaPickerDialog.show()
    }

    /**
     * Only EditTexts get this listener, so the cast holds, and a null view returns early. A field
     * aligns to the start while it has focus and to the end otherwise, so gaining focus gives
     * CENTER_VERTICAL or START.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val etContent = v as EditText? ?: return
        val gravity = Gravity.CENTER_VERTICAL or if (hasFocus) Gravity.START else Gravity.END
        etContent.run { this.gravity = gravity }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment-scoped model gets the activity's shared schoolModel before
        // initCreateSchoolDate runs.
        viewModel.setSchoolModel(getActivityScopeViewModel(SchoolViewModel::class.java).schoolModel)
        viewModel.initCreateSchoolDate()
        // The !! throws if the layout has no view with this id.
        val llcApplyCreateSchool: ViewGroup = view.findViewById(R.id.llcApplyCreateSchool)!!
        recursionViewTree(llcApplyCreateSchool)
        val rvSchoolType: RecyclerView = view.findViewById(R.id.rvSchoolType)!!
        val gridItemDecoration = GridItemDecoration(rvSchoolType.context)
        rvSchoolType.addItemDecoration(gridItemDecoration)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
