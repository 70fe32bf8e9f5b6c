/*
 * Holds the integer ids that the binding classes use to name bindable variables and properties, as
 * passed to setVariable and notifyPropertyChanged.
 */
package com.talsaro.macrotellectlink;

public class BR {
  /**
   * Zero stands for every property at once: a change callback whose field id equals this value
   * counts as a change of the whole observable, as in onChangeViewModelAppName.
   */
  public static final int _all = 0;

  /**
   * ActivityAboutBindingImpl.setVariable and setActivity use this id to pick and announce the
   * activity variable, so each id here must stay unique for those comparisons to select one
   * variable.
   */
  public static final int activity = 1;

  public static final int activityViewModel = 2;

  public static final int agreementAgreeState = 3;

  public static final int authInfo = 4;

  public static final int bean = 5;

  public static final int classes = 6;

  public static final int confirmEnable = 7;

  public static final int confirmNewPassword = 8;

  public static final int course = 9;

  public static final int createInfo = 10;

  public static final int currentPage = 11;

  public static final int data = 12;

  public static final int department = 13;

  public static final int device = 14;

  public static final int face = 15;

  public static final int fragment = 16;

  public static final int itemPosition = 17;

  public static final int lesson = 18;

  public static final int loginInfo = 19;

  public static final int loginType = 20;

  public static final int modifyInfo = 21;

  public static final int musicViewModel = 22;

  public static final int name = 23;

  public static final int newPassword = 24;

  public static final int oldPassword = 25;

  public static final int password = 26;

  public static final int passwordOrVerifyCode = 27;

  public static final int phone = 28;

  public static final int phoneNum = 29;

  public static final int phoneOrSchoolNum = 30;

  public static final int position = 31;

  public static final int schoolInfo = 32;

  public static final int securityInfo = 33;

  public static final int sex = 34;

  public static final int size = 35;

  public static final int speedBean = 36;

  public static final int speedListDialogModel = 37;

  public static final int student = 38;

  public static final int studentNum = 39;

  public static final int typeName = 40;

  public static final int userOrgRoleStyleBean = 41;

  public static final int userProcotolViewModel = 42;

  public static final int verifyCode = 43;

  /**
   * ActivityAboutBindingImpl.setVariable matches this id to route a value to setViewModel; an id
   * that matches none of the checked ids makes setVariable return false there.
   */
  public static final int viewModel = 44;

  public static final int weChat = 45;

  public static final int vm = 46;
}
