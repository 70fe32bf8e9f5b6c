/*
 * Static data binding adapters, which layouts call by attribute name. bindLoginInputType shapes
 * the two login inputs by login type, and for the password field it falls back on
 * bindPasswordInputType. bindProtocolSpanText turns each 《…》 title in a text into a coloured link
 * that opens the web view. bindRvUserOrgRoleBean fills a RecyclerView with roles through
 * UserOrgRoleAdapter. Clicking a role switches the session to it, reloads the user details, and
 * restarts the task on the main page.
 */
package com.dravitro.module.account.ui.binding_adapter

import android.content.Intent
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.account.AccountConstant
import com.dravitro.module.account.R
import com.dravitro.module.account.data.bean.UserOrgRoleStyleBean
import com.dravitro.module.account.databinding.ItemIdentitiyBinding
import com.dravitro.module.account.user.UserInfoService
import com.dravitro.module.base.SchoolSportConstants
import com.dravitro.module.base.router.ModuleManager
import com.dravitro.module.base.router.ydNavigation
import com.dravitro.module.base.util.getClickableText

/**
 * Binding adapters of the account layouts.
 */
object AccountBindingAdapter {

    private const val PROTOCOL_COLOR = "#20A9FF"

    /**
     * Shows the agreement text with each 《title》 as a link to its page in the web view: the
     * privacy policy for a title naming privacy, the service agreement for the others.
     */
    @JvmStatic
    @BindingAdapter("bindProtocolSpanText")
    fun bindProtocolSpanText(view: TextView, text: String) {
        // The plain text is set first, so a text without titles still shows, just without links.
        view.text = text
        // Each match runs from 《 to the next 》, brackets included; e.g. 同意《用户协议》和《隐私政策》 gives two
        // titles, and only the second contains 隐私, so it links to PRIVACY_AGREEMENT while the
        // first links to SERVICE_AGREEMENT.
        val titles = Regex("《[^》]*》").findAll(text).map { it.value }.toList()
        if (titles.isEmpty()) return
        // The spread passes one triple per title: the text to mark, its colour and the action run
        // on a click.
        view.getClickableText(false, *titles.map { title ->
            val url = if (title.contains("隐私")) SchoolSportConstants.PRIVACY_AGREEMENT else SchoolSportConstants.SERVICE_AGREEMENT
            Triple<CharSequence, String, ((String) -> Unit)?>(title, PROTOCOL_COLOR) {
                ARouter.getInstance().build("/webView/activity/webView")
                    .withString("Key_WebView_url", url)
                    .ydNavigation(view.context)
            }
        }.toTypedArray())
        // Clickable spans in a TextView need LinkMovementMethod to react to taps.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A hidden password whose end drawable (selector_base_password) shows or hides it.
     */
    @JvmStatic
    @BindingAdapter("bindPasswordInputType")
    fun bindPasswordInputType(view: EditText, @DrawableRes drawableEnd: Int) {
        // Setting inputType replaces the earlier type, e.g. the number type the code field had
        // before the login type changed.
        view.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Only the end drawable is set; start, top and bottom are cleared.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, ContextCompat.getDrawable(view.context, drawableEnd), null
        )
    }

    /**
     * The two inputs of the login page by login type (1 code, 2 phone and password, 3 school
     * number and password): the first takes a phone number or a school number, the second a code
     * or a password.
     */
    @JvmStatic
    @BindingAdapter("bindLoginInputType")
    fun bindLoginInputType(view: EditText, loginType: Byte) {
        // The field is told apart by id: cetPasswordOrVerifyCode is the second input, and any
        // other id is taken as the first.
        if (view.id == R.id.cetPasswordOrVerifyCode) {
            // Only the code type gets digits and loses the end drawable; every other type gets the
            // password setup.
            if (loginType == AccountConstant.LOGIN_TYPE_VERIFY_CODE) {
                view.inputType = InputType.TYPE_CLASS_NUMBER
                view.setHint(R.string.account_verify_code_hint)
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            } else {
                bindPasswordInputType(view, com.dravitro.module.base.R.drawable.selector_base_password)
                view.setHint(R.string.account_password_hint)
            }
        } else {
            // School numbers take free text; every other type, 1 and 2 included, gets the phone
            // keypad.
            if (loginType == AccountConstant.LOGIN_TYPE_SCHOOL_NUM) {
                view.inputType = InputType.TYPE_CLASS_TEXT
                view.setHint(R.string.account_school_num_hint)
            } else {
                view.inputType = InputType.TYPE_CLASS_PHONE
                view.setHint(R.string.account_phone_num_hint)
            }
        }
    }

    /**
     * The roles to choose from; choosing one switches the login to it and opens the main page.
     */
    @JvmStatic
    @BindingAdapter("bindRvUserOrgRoleBean")
    fun bindRvUserOrgRoleBean(view: RecyclerView, list: List<UserOrgRoleStyleBean>?) {
        // An existing layout manager is kept; only a missing one is replaced with a vertical
        // LinearLayoutManager.
        if (view.layoutManager == null) view.layoutManager = LinearLayoutManager(view.context)
        // A new adapter is set on every binding, and a null list shows as empty.
        view.adapter = UserOrgRoleAdapter(list ?: listOf())
    }

    private class UserOrgRoleAdapter(private val list: List<UserOrgRoleStyleBean>) :
        RecyclerView.Adapter<UserOrgRoleAdapter.ViewHolder>() {

        class ViewHolder(val binding: ItemIdentitiyBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_identitiy, parent, false)
            )
        }

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // executePendingBindings applies the bean at once, so a recycled row does not briefly
            // show its previous bean.
            holder.binding.userOrgRoleStyleBean = list[position]
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener {
                // The context is taken now, for the navigation in the later callback.
                val context = it.context
                // Without the service the click does nothing.
                val service = ModuleManager.getService<UserInfoService>("/login/service/userInfoService")
                    ?: return@setOnClickListener
                // The index passed is the row's position in this adapter at click time.
                service.switchOrgRoleUser(holder.bindingAdapterPosition)
                // The main page opens only from the callback given to pullUserDetailInfo; NEW_TASK
                // with CLEAR_TASK drops the login screens from the task.
                service.pullUserDetailInfo {
                    ARouter.getInstance().build("/main/activity/macro_main_activity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .ydNavigation(context)
                }
            }
        }
    }
}
