/*
 * Shows the identity-authentication form that ARouter opens with an auth type and school info, and
 * binds it to the activity-scoped IdentityViewModel. initAuthInfo runs on view creation and each
 * time the fragment is shown again. The class and department pickers are two-wheel dialogs. If
 * their data request is still running when tapped, the fragment observes the LiveData and opens
 * the picker once the data arrives, and the observers are dropped when the fragment is hidden.
 */
package com.dravitro.module.account.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.account.BR
import com.dravitro.module.account.R
import com.dravitro.module.account.bean.SchoolDepInfoBean
import com.dravitro.module.account.bean.SchoolInfoBean
import com.dravitro.module.account.vm.identity.IdentityViewModel
import com.dravitro.module.base.ui.YDBaseFragment
import com.dravitro.module.base.ui.widget.DrawableEndEditText
import com.dravitro.module.lib.wheelpicker.dialog.MultipleWheelPickerDialog

/*
 * 身份认证
 */
@Route(path = "/account/fragment/identity/identityAuth")
class IdentityAuthFragment : YDBaseFragment() {
    /**
     * ARouter injects this under the key, but initAuthInfo then overwrites it with the view
     * model's value.
     */
    @JvmField
    @Autowired(name = "Key_identity_auth_type", desc = "认证类型", required = true)
    var authType: Byte = 0
    @JvmField
    @Autowired(name = "Key_identity_school_info", desc = "认证相关的学校信息", required = true)
    var schoolInfo: SchoolInfoBean? = null

    private lateinit var viewModel: IdentityViewModel

    private var edPhoneNum: DrawableEndEditText? = null

    /**
     * On confirm it destructures the two picked names, finds the grade in classList and then the
     * class under it. If either name is not found, classes is set to null.
     */
    private val mClassesPickerDialog: MultipleWheelPickerDialog by lazy {
        MultipleWheelPickerDialog(requireContext())
            .setConfirmListener { (grade, name) ->
                // the class of that name in the chosen grade
                viewModel.authInfo.classes = viewModel.classList.value?.find { it.dep?.name == grade }
                    ?.chilList?.find { it.dep?.name == name }?.dep
            }
            .setPickerCount(2)
            .setTitle(getString(R.string.identity_auth_class_add))
    }
    private val mDepartmentPickerDialog: MultipleWheelPickerDialog by lazy {
        MultipleWheelPickerDialog(requireContext())
            .setConfirmListener { (department, name) ->
                // the chosen department, or the part of it chosen on the second wheel
                val chosen = viewModel.orgList.value?.find { it.dep?.name == department }
                // If the second name matches no child, this falls back to the department itself,
                // so picking department "X" with a name outside its children stores X.
                viewModel.authInfo.department = chosen?.chilList?.find { it.dep?.name == name }?.dep ?: chosen?.dep
            }
            .setPickerCount(2)
            .setTitle(getString(R.string.identity_auth_department_add))
    }

    /**
     * The !! throws if the view model has no authType. schoolInfo goes to the view model and is
     * read back from it, and the phone field is editable only while the stored phone is blank.
     */
    private fun initAuthInfo() {
        authType = viewModel.authType!!.get()
        viewModel.setAuthIdentity(schoolInfo)
        schoolInfo = viewModel.authInfo.schoolInfo
        // The field is looked up only once and then cached.
        if (edPhoneNum == null) {
            edPhoneNum = view?.findViewById(R.id.etPhoneNum)
        }
        edPhoneNum?.run { isEnabled = viewModel.authInfo.phone.isBlank() }
    }

    // Once the request has answered, the observer removes itself, so a later tap opens the
    // picker again.
    private val mClassesObserver: Observer<List<SchoolDepInfoBean>> = Observer {
        // The observer stays attached while isClassesReq is still true, so later updates also
        // reach the picker.
        if (!viewModel.isClassesReq.get()) viewModel.schoolClassesList?.removeObserver(mClassesObserver)
        showClassesInner(it)
    }
    private val mOrgObserver: Observer<List<SchoolDepInfoBean>> = Observer {
        if (!viewModel.isOrgReq.get()) viewModel.schoolOrgList?.removeObserver(mOrgObserver)
        showOrgListInner(it)
    }

    private fun showClassesInner(classesList: List<SchoolDepInfoBean>?) {
        // The first call fills the first wheel (the grades); passing 2 fills the second of the two
        // wheels set by setPickerCount (the class names found in them).
        mClassesPickerDialog.setPickerDate(names(classesList))
        // The second wheel holds the child names of every grade merged together, not only those of
        // the chosen grade.
        mClassesPickerDialog.setPickerDate(names(classesList?.flatMap { it.chilList.orEmpty() }), 2)
        mClassesPickerDialog.show()
    }
    private fun showOrgListInner(orgList: List<SchoolDepInfoBean>?) {
        mDepartmentPickerDialog.setPickerDate(names(orgList))
        mDepartmentPickerDialog.setPickerDate(names(orgList?.flatMap { it.chilList.orEmpty() }), 2)
        mDepartmentPickerDialog.show()
    }
    private fun names(list: List<SchoolDepInfoBean>?): MutableList<String> {
        // A null list gives an empty one, entries without a dep name are dropped and each
        // duplicate is kept once.
        return list.orEmpty().mapNotNull { it.dep?.name }.distinct().toMutableList()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_identity_auth, BR.viewModel, viewModel)
            .addBindingParam(BR.authInfo, viewModel.authInfo)
            .addBindingParam(BR.fragment, this)
    }

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(IdentityViewModel::class.java)
    }

    /**
     * Detaching while hidden stops late data from opening a picker, and showing the fragment again
     * reloads the form state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            viewModel.schoolClassesList?.removeObserver(mClassesObserver)
            viewModel.schoolOrgList?.removeObserver(mOrgObserver)
        } else {
            initAuthInfo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAuthInfo()
    }

    /**
     * The method prefers schoolClassesList. If the LiveData already has any observer, the tap does
     * nothing, which stops repeated taps from stacking observers during a request.
     */
    fun showClasses() {
        val classesList = viewModel.schoolClassesList ?: viewModel.classList
        if (classesList.hasObservers()) return
        if (viewModel.isClassesReq.get()) {
            classesList.observe(viewLifecycleOwner, mClassesObserver)
        } else {
            showClassesInner(classesList.value)
        }
    }
    /**
     * Works the same way as showClasses, using schoolOrgList, orgList and isOrgReq.
     */
    fun showDepartment() {
        val orgList = viewModel.schoolOrgList ?: viewModel.orgList
        if (orgList.hasObservers()) return
        if (viewModel.isOrgReq.get()) {
            orgList.observe(viewLifecycleOwner, mOrgObserver)
        } else {
            showOrgListInner(orgList.value)
        }
    }
}
