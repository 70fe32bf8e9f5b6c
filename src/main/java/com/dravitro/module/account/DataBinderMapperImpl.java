/*
 * Resolves data-binding classes for the account module's layouts. A layout resource id from
 * R.layout is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch
 * on that number then checks the root view's tag string and constructs the matching binding class.
 * getLayoutId works in the reverse direction, from a tag string to an R.layout id, and
 * convertBrIdToString turns a binding variable id into its name; both read nested holder classes
 * whose tables are filled when each holder is first touched. collectDependencies lists the mappers
 * of other libraries and modules, and the lookup tables and switch cases must be kept in step, or
 * a layout present in one but not the others gets a null binding.
 */
package com.dravitro.module.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.databinding.AccountActivityMacroLoginBindingImpl;
import com.dravitro.module.account.databinding.AccountFragmentMacroLoginHomeBindingImpl;
import com.dravitro.module.account.databinding.AccountSecurityFragmentModifyConfirmBindingImpl;
import com.dravitro.module.account.databinding.ActivityFaceVerifyBindingImpl;
import com.dravitro.module.account.databinding.ActivityIdentityBindingImpl;
import com.dravitro.module.account.databinding.ActivityLoginBindingImpl;
import com.dravitro.module.account.databinding.ActivitySchoolBindingImpl;
import com.dravitro.module.account.databinding.ActivitySchoolLoginBindingImpl;
import com.dravitro.module.account.databinding.ActivitySecurityBindingImpl;
import com.dravitro.module.account.databinding.FragmentCreateSchoolBindingImpl;
import com.dravitro.module.account.databinding.FragmentIdentityAuthBindingImpl;
import com.dravitro.module.account.databinding.FragmentIdentityChooseBindingImpl;
import com.dravitro.module.account.databinding.FragmentIdentityCreateBindingImpl;
import com.dravitro.module.account.databinding.FragmentLoginHomeBindingImpl;
import com.dravitro.module.account.databinding.FragmentLoginMoreBindingImpl;
import com.dravitro.module.account.databinding.FragmentLoginNumberBindingImpl;
import com.dravitro.module.account.databinding.FragmentLoginPhoneBindingImpl;
import com.dravitro.module.account.databinding.FragmentModifyBindPhoneBindingImpl;
import com.dravitro.module.account.databinding.FragmentModifyFaceBindingImpl;
import com.dravitro.module.account.databinding.FragmentModifyPasswordBindingImpl;
import com.dravitro.module.account.databinding.FragmentModifyWayBindingImpl;
import com.dravitro.module.account.databinding.FragmentSchoolConfirmBindingImpl;
import com.dravitro.module.account.databinding.FragmentSchoolListBindingImpl;
import com.dravitro.module.account.databinding.FragmentSecurityBindingImpl;
import com.dravitro.module.account.databinding.FragmentUnJoinSchoolBindingImpl;
import com.dravitro.module.account.databinding.ItemCreateSchoolBindingImpl;
import com.dravitro.module.account.databinding.ItemIdentitiyBindingImpl;
import com.dravitro.module.account.databinding.ItemSchoolInfoBindingImpl;
import com.dravitro.module.account.databinding.LayoutModifyPwdByOldPwdBindingImpl;
import com.dravitro.module.account.databinding.LayoutModifyPwdByVerifyCodeBindingImpl;
import com.dravitro.module.account.databinding.LayoutUserProcotolBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, only static tables, so every instance behaves the same; the
 * unchecked-warning suppression applies to the whole class.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 31 with no gaps. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats that 0 as a layout
   * this module does not own.
   */
  private static final int LAYOUT_ACCOUNTACTIVITYMACROLOGIN = 1;

  private static final int LAYOUT_ACCOUNTFRAGMENTMACROLOGINHOME = 2;

  private static final int LAYOUT_ACCOUNTSECURITYFRAGMENTMODIFYCONFIRM = 3;

  private static final int LAYOUT_ACTIVITYFACEVERIFY = 4;

  private static final int LAYOUT_ACTIVITYIDENTITY = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYSCHOOL = 7;

  private static final int LAYOUT_ACTIVITYSCHOOLLOGIN = 8;

  private static final int LAYOUT_ACTIVITYSECURITY = 9;

  private static final int LAYOUT_FRAGMENTCREATESCHOOL = 10;

  private static final int LAYOUT_FRAGMENTIDENTITYAUTH = 11;

  private static final int LAYOUT_FRAGMENTIDENTITYCHOOSE = 12;

  private static final int LAYOUT_FRAGMENTIDENTITYCREATE = 13;

  private static final int LAYOUT_FRAGMENTLOGINHOME = 14;

  private static final int LAYOUT_FRAGMENTLOGINMORE = 15;

  private static final int LAYOUT_FRAGMENTLOGINNUMBER = 16;

  private static final int LAYOUT_FRAGMENTLOGINPHONE = 17;

  private static final int LAYOUT_FRAGMENTMODIFYBINDPHONE = 18;

  private static final int LAYOUT_FRAGMENTMODIFYFACE = 19;

  private static final int LAYOUT_FRAGMENTMODIFYPASSWORD = 20;

  private static final int LAYOUT_FRAGMENTMODIFYWAY = 21;

  private static final int LAYOUT_FRAGMENTSCHOOLCONFIRM = 22;

  private static final int LAYOUT_FRAGMENTSCHOOLLIST = 23;

  private static final int LAYOUT_FRAGMENTSECURITY = 24;

  private static final int LAYOUT_FRAGMENTUNJOINSCHOOL = 25;

  private static final int LAYOUT_ITEMCREATESCHOOL = 26;

  private static final int LAYOUT_ITEMIDENTITIY = 27;

  private static final int LAYOUT_ITEMSCHOOLINFO = 28;

  private static final int LAYOUT_LAYOUTMODIFYPWDBYOLDPWD = 29;

  private static final int LAYOUT_LAYOUTMODIFYPWDBYVERIFYCODE = 30;

  /**
   * The highest local number, 31, equals the count of layouts and the initial capacity of both
   * lookup tables below. A new layout would take 32 and need a matching put, tag entry and switch
   * case.
   */
  private static final int LAYOUT_LAYOUTUSERPROCOTOL = 31;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. Reading a key that was
   * never put yields 0, which is how foreign layout ids are detected.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs one R.layout id with its local constant. The order of the puts does not
    // matter; what matters is that each constant used in the switch has an entry here, or its case
    // can never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.account_activity_macro_login, LAYOUT_ACCOUNTACTIVITYMACROLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.account_fragment_macro_login_home, LAYOUT_ACCOUNTFRAGMENTMACROLOGINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.account_security_fragment_modify_confirm, LAYOUT_ACCOUNTSECURITYFRAGMENTMODIFYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.activity_face_verify, LAYOUT_ACTIVITYFACEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.activity_identity, LAYOUT_ACTIVITYIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.activity_school, LAYOUT_ACTIVITYSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.activity_school_login, LAYOUT_ACTIVITYSCHOOLLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.activity_security, LAYOUT_ACTIVITYSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.fragment_create_school, LAYOUT_FRAGMENTCREATESCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.fragment_identity_auth, LAYOUT_FRAGMENTIDENTITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.fragment_identity_choose, LAYOUT_FRAGMENTIDENTITYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.fragment_identity_create, LAYOUT_FRAGMENTIDENTITYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.fragment_login_home, LAYOUT_FRAGMENTLOGINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.fragment_login_more, LAYOUT_FRAGMENTLOGINMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.fragment_login_number, LAYOUT_FRAGMENTLOGINNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.fragment_modify_bind_phone, LAYOUT_FRAGMENTMODIFYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.fragment_modify_face, LAYOUT_FRAGMENTMODIFYFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.fragment_modify_password, LAYOUT_FRAGMENTMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.fragment_modify_way, LAYOUT_FRAGMENTMODIFYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.fragment_school_confirm, LAYOUT_FRAGMENTSCHOOLCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.fragment_school_list, LAYOUT_FRAGMENTSCHOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.fragment_security, LAYOUT_FRAGMENTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.fragment_un_join_school, LAYOUT_FRAGMENTUNJOINSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.item_create_school, LAYOUT_ITEMCREATESCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.item_identitiy, LAYOUT_ITEMIDENTITIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.item_school_info, LAYOUT_ITEMSCHOOLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.layout_modify_pwd_by_old_pwd, LAYOUT_LAYOUTMODIFYPWDBYOLDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.layout_modify_pwd_by_verify_code, LAYOUT_LAYOUTMODIFYPWDBYVERIFYCODE);
    // Last entry. After this block the table holds 31 pairs, one per local constant, and the code
    // below only reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravitro.module.account.R.layout.layout_user_procotol, LAYOUT_LAYOUTUSERPROCOTOL);
  }

  /**
   * Returns the mappers of the androidx base adapters, a strict data binding library and other
   * modules of this app, so that layouts and variable ids declared there can be resolved next to
   * this module's own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. New instances are created on every
    // call, so each caller gets its own list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The list keeps the order of these add calls, starting with the androidx base adapters
    // mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    result.add(new com.dravitro.module.base.DataBinderMapperImpl());
    result.add(new com.dravitro.module.lib.wheelpicker.DataBinderMapperImpl());
    result.add(new com.dravitro.module.third.wechat.DataBinderMapperImpl());
    result.add(new com.dravitro.module_third_bugly.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. For example, layoutId
   * R.layout.activity_login maps to local number 6, the switch reaches LAYOUT_ACTIVITYLOGIN, and a
   * root tagged "layout/activity_login_0" yields a new ActivityLoginBindingImpl. An id not in the
   * table maps to 0, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers belong to this module. For any other layout id the view and its
    // tag are never touched.
    if(localizedLayoutId > 0) {
      // The root view's tag is checked as well as the layout id, so a view inflated from a
      // different layout is rejected instead of being bound with the wrong class.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root with no tag cannot be matched to any binding class. This throws an unchecked
        // exception for every layout of this module before the switch runs.
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern. It compares the tag to "layout/<layout name>_0", constructs
      // that layout's binding on a match, and otherwise throws IllegalArgumentException naming the
      // layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTACTIVITYMACROLOGIN: {
          // equals is called on the string literal, so a tag that is not a String, or a String
          // with any other text, fails the match and reaches the throw below.
          if ("layout/account_activity_macro_login_0".equals(tag)) {
            return new AccountActivityMacroLoginBindingImpl(component, view);
          }
          // Throws instead of returning null because the layout id was recognised, so a
          // mismatching tag means the view and the id disagree. The message includes the received
          // tag to show which one was given.
          throw new IllegalArgumentException("The tag for account_activity_macro_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTMACROLOGINHOME: {
          if ("layout/account_fragment_macro_login_home_0".equals(tag)) {
            return new AccountFragmentMacroLoginHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_macro_login_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTSECURITYFRAGMENTMODIFYCONFIRM: {
          if ("layout/account_security_fragment_modify_confirm_0".equals(tag)) {
            return new AccountSecurityFragmentModifyConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_security_fragment_modify_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEVERIFY: {
          if ("layout/activity_face_verify_0".equals(tag)) {
            return new ActivityFaceVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTITY: {
          if ("layout/activity_identity_0".equals(tag)) {
            return new ActivityIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOL: {
          if ("layout/activity_school_0".equals(tag)) {
            return new ActivitySchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLLOGIN: {
          if ("layout/activity_school_login_0".equals(tag)) {
            return new ActivitySchoolLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITY: {
          if ("layout/activity_security_0".equals(tag)) {
            return new ActivitySecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATESCHOOL: {
          if ("layout/fragment_create_school_0".equals(tag)) {
            return new FragmentCreateSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_school is invalid. Received: " + tag);
        }
        // The three identity layouts (auth, choose, create) each have their own case. Only the tag
        // literal and the binding class differ from the pattern above.
        case  LAYOUT_FRAGMENTIDENTITYAUTH: {
          if ("layout/fragment_identity_auth_0".equals(tag)) {
            return new FragmentIdentityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_identity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDENTITYCHOOSE: {
          if ("layout/fragment_identity_choose_0".equals(tag)) {
            return new FragmentIdentityChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_identity_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDENTITYCREATE: {
          if ("layout/fragment_identity_create_0".equals(tag)) {
            return new FragmentIdentityCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_identity_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINHOME: {
          if ("layout/fragment_login_home_0".equals(tag)) {
            return new FragmentLoginHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINMORE: {
          if ("layout/fragment_login_more_0".equals(tag)) {
            return new FragmentLoginMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINNUMBER: {
          if ("layout/fragment_login_number_0".equals(tag)) {
            return new FragmentLoginNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPHONE: {
          if ("layout/fragment_login_phone_0".equals(tag)) {
            return new FragmentLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODIFYBINDPHONE: {
          if ("layout/fragment_modify_bind_phone_0".equals(tag)) {
            return new FragmentModifyBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_bind_phone is invalid. Received: " + tag);
        }
        // The face, password and way modification fragments keep the same single-view pattern.
        // Their bindings take the view directly, unlike the two password layouts further down.
        case  LAYOUT_FRAGMENTMODIFYFACE: {
          if ("layout/fragment_modify_face_0".equals(tag)) {
            return new FragmentModifyFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_face is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODIFYPASSWORD: {
          if ("layout/fragment_modify_password_0".equals(tag)) {
            return new FragmentModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODIFYWAY: {
          if ("layout/fragment_modify_way_0".equals(tag)) {
            return new FragmentModifyWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_way is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLCONFIRM: {
          if ("layout/fragment_school_confirm_0".equals(tag)) {
            return new FragmentSchoolConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLLIST: {
          if ("layout/fragment_school_list_0".equals(tag)) {
            return new FragmentSchoolListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITY: {
          if ("layout/fragment_security_0".equals(tag)) {
            return new FragmentSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security is invalid. Received: " + tag);
        }
        // The tag literal must use the layout's file name with underscores, here "un_join", even
        // though the constant and class names drop them.
        case  LAYOUT_FRAGMENTUNJOINSCHOOL: {
          if ("layout/fragment_un_join_school_0".equals(tag)) {
            return new FragmentUnJoinSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_un_join_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATESCHOOL: {
          if ("layout/item_create_school_0".equals(tag)) {
            return new ItemCreateSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIDENTITIY: {
          if ("layout/item_identitiy_0".equals(tag)) {
            return new ItemIdentitiyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_identitiy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHOOLINFO: {
          if ("layout/item_school_info_0".equals(tag)) {
            return new ItemSchoolInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_info is invalid. Received: " + tag);
        }
        // This binding's constructor takes a View array, so the single root is wrapped in a
        // one-element array. The same layout can also arrive with several roots through the View[]
        // overload below.
        case  LAYOUT_LAYOUTMODIFYPWDBYOLDPWD: {
          if ("layout/layout_modify_pwd_by_old_pwd_0".equals(tag)) {
            return new LayoutModifyPwdByOldPwdBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_modify_pwd_by_old_pwd is invalid. Received: " + tag);
        }
        // The same one-element wrapping applies here, since this layout is also handled by the
        // multi-root overload.
        case  LAYOUT_LAYOUTMODIFYPWDBYVERIFYCODE: {
          if ("layout/layout_modify_pwd_by_verify_code_0".equals(tag)) {
            return new LayoutModifyPwdByVerifyCodeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_modify_pwd_by_verify_code is invalid. Received: " + tag);
        }
        // Last case. Every case either returns or throws, so the return below is reached only when
        // the local number is 0 or has no case.
        case  LAYOUT_LAYOUTUSERPROCOTOL: {
          if ("layout/layout_user_procotol_0".equals(tag)) {
            return new LayoutUserProcotolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_procotol is invalid. Received: " + tag);
        }
      }
    }
    // null means this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id; for example,
   * "layout/fragment_security_0" gives R.layout.fragment_security. A null tag and an unknown tag
   * both give 0, and neither throws.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early before the holder class is touched, so a null tag does not trigger loading
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup.sKeys runs its static block, which fills all 31
    // entries. Later calls read the map that is already filled.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when it is not null, so a missing key returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name; for example, 19 gives "phone" and 0 gives "_all".
   * Ids outside 0 to 32 give null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Overload for layouts whose binding is built from several root views. Only the two
   * password-modification layouts have cases here. Any other id returns null, as long as the first
   * view carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views in the array go to the binding
      // constructor without their tags being examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Uses the same check-the-tag-then-construct pattern as the single-view method, but the
      // whole array reaches the constructor instead of a one-element wrapper.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTMODIFYPWDBYOLDPWD: {
          if ("layout/layout_modify_pwd_by_old_pwd_0".equals(tag)) {
            return new LayoutModifyPwdByOldPwdBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_modify_pwd_by_old_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMODIFYPWDBYVERIFYCODE: {
          if ("layout/layout_modify_pwd_by_verify_code_0".equals(tag)) {
            return new LayoutModifyPwdByVerifyCodeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_modify_pwd_by_verify_code is invalid. Received: " + tag);
        }
      }
    }
    // Reached for foreign layout ids and for this module's layouts that have no multi-root case
    // here.
    return null;
  }

  /**
   * Holds binding variable names indexed by id. Because this is a nested class, its static table
   * is built on the first use of sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 33 covers ids 0 to 32, and all of them are put below with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Id 0 is "_all", the data binding name that stands for every variable at once. The names
      // for ids 1 to 32 below appear in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "agreementAgreeState");
      sKeys.put(3, "authInfo");
      sKeys.put(4, "classes");
      sKeys.put(5, "confirmEnable");
      sKeys.put(6, "confirmNewPassword");
      sKeys.put(7, "createInfo");
      sKeys.put(8, "department");
      sKeys.put(9, "face");
      sKeys.put(10, "fragment");
      sKeys.put(11, "loginInfo");
      sKeys.put(12, "loginType");
      sKeys.put(13, "modifyInfo");
      sKeys.put(14, "name");
      sKeys.put(15, "newPassword");
      sKeys.put(16, "oldPassword");
      sKeys.put(17, "password");
      sKeys.put(18, "passwordOrVerifyCode");
      sKeys.put(19, "phone");
      sKeys.put(20, "phoneNum");
      sKeys.put(21, "phoneOrSchoolNum");
      sKeys.put(22, "schoolInfo");
      sKeys.put(23, "securityInfo");
      sKeys.put(24, "sex");
      sKeys.put(25, "student");
      sKeys.put(26, "studentNum");
      sKeys.put(27, "typeName");
      sKeys.put(28, "userOrgRoleStyleBean");
      sKeys.put(29, "userProcotolViewModel");
      sKeys.put(30, "verifyCode");
      sKeys.put(31, "viewModel");
      sKeys.put(32, "weChat");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId. Its keys are the same 31
   * literals that getDataBinder compares against, so a tag accepted there can also be resolved
   * here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Every key ends in "_0". A tag with any other suffix is not in the map, and getLayoutId
      // returns 0 for it.
      sKeys.put("layout/account_activity_macro_login_0", com.dravitro.module.account.R.layout.account_activity_macro_login);
      sKeys.put("layout/account_fragment_macro_login_home_0", com.dravitro.module.account.R.layout.account_fragment_macro_login_home);
      sKeys.put("layout/account_security_fragment_modify_confirm_0", com.dravitro.module.account.R.layout.account_security_fragment_modify_confirm);
      sKeys.put("layout/activity_face_verify_0", com.dravitro.module.account.R.layout.activity_face_verify);
      sKeys.put("layout/activity_identity_0", com.dravitro.module.account.R.layout.activity_identity);
      sKeys.put("layout/activity_login_0", com.dravitro.module.account.R.layout.activity_login);
      sKeys.put("layout/activity_school_0", com.dravitro.module.account.R.layout.activity_school);
      sKeys.put("layout/activity_school_login_0", com.dravitro.module.account.R.layout.activity_school_login);
      sKeys.put("layout/activity_security_0", com.dravitro.module.account.R.layout.activity_security);
      sKeys.put("layout/fragment_create_school_0", com.dravitro.module.account.R.layout.fragment_create_school);
      sKeys.put("layout/fragment_identity_auth_0", com.dravitro.module.account.R.layout.fragment_identity_auth);
      sKeys.put("layout/fragment_identity_choose_0", com.dravitro.module.account.R.layout.fragment_identity_choose);
      sKeys.put("layout/fragment_identity_create_0", com.dravitro.module.account.R.layout.fragment_identity_create);
      sKeys.put("layout/fragment_login_home_0", com.dravitro.module.account.R.layout.fragment_login_home);
      sKeys.put("layout/fragment_login_more_0", com.dravitro.module.account.R.layout.fragment_login_more);
      sKeys.put("layout/fragment_login_number_0", com.dravitro.module.account.R.layout.fragment_login_number);
      sKeys.put("layout/fragment_login_phone_0", com.dravitro.module.account.R.layout.fragment_login_phone);
      sKeys.put("layout/fragment_modify_bind_phone_0", com.dravitro.module.account.R.layout.fragment_modify_bind_phone);
      sKeys.put("layout/fragment_modify_face_0", com.dravitro.module.account.R.layout.fragment_modify_face);
      sKeys.put("layout/fragment_modify_password_0", com.dravitro.module.account.R.layout.fragment_modify_password);
      sKeys.put("layout/fragment_modify_way_0", com.dravitro.module.account.R.layout.fragment_modify_way);
      sKeys.put("layout/fragment_school_confirm_0", com.dravitro.module.account.R.layout.fragment_school_confirm);
      sKeys.put("layout/fragment_school_list_0", com.dravitro.module.account.R.layout.fragment_school_list);
      sKeys.put("layout/fragment_security_0", com.dravitro.module.account.R.layout.fragment_security);
      sKeys.put("layout/fragment_un_join_school_0", com.dravitro.module.account.R.layout.fragment_un_join_school);
      sKeys.put("layout/item_create_school_0", com.dravitro.module.account.R.layout.item_create_school);
      sKeys.put("layout/item_identitiy_0", com.dravitro.module.account.R.layout.item_identitiy);
      sKeys.put("layout/item_school_info_0", com.dravitro.module.account.R.layout.item_school_info);
      sKeys.put("layout/layout_modify_pwd_by_old_pwd_0", com.dravitro.module.account.R.layout.layout_modify_pwd_by_old_pwd);
      sKeys.put("layout/layout_modify_pwd_by_verify_code_0", com.dravitro.module.account.R.layout.layout_modify_pwd_by_verify_code);
      // Last of 31 entries, one per local layout constant. The capacity of 31 is only an initial
      // size, so further puts would still succeed as the map grows.
      sKeys.put("layout/layout_user_procotol_0", com.dravitro.module.account.R.layout.layout_user_procotol);
    }
  }
}
