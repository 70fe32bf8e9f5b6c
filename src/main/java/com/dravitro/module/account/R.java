package com.dravitro.module.account;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int account_selector_login_button = 2131230808;
        public static final int account_selector_macro_login_agreement_protocol = 2131230809;
        public static final int bg_security_underline = 2131230929;
        public static final int selector_account_change_login_mode_button = 2131231644;
        public static final int selector_account_login_agreement_protocol = 2131231645;
        public static final int selector_grey_button = 2131231677;
        public static final int selector_item_school_create_type = 2131231682;
        public static final int shape_account_change_login_mode_button_default = 2131231700;
        public static final int shape_account_change_login_mode_button_selected = 2131231701;
        public static final int shape_account_login_input = 2131231702;
        public static final int shape_account_verify_code = 2131231703;
        public static final int shape_identity_create_admin = 2131231739;
        public static final int shape_identity_create_student = 2131231740;
        public static final int shape_identity_create_teacher = 2131231741;
        public static final int shape_item_school_create_type_default = 2131231742;
        public static final int shape_item_school_create_type_selected = 2131231743;
        public static final int shape_modify_face_fail_dialog = 2131231746;
        public static final int shape_re_photo = 2131231755;
        public static final int shape_school_save_qr_code = 2131231786;
        public static final int shape_search_school = 2131231787;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_loginHomeFragment_to_loginFaceVerifyFragment = 2131361907;
        public static final int action_loginHomeFragment_to_loginMoreFragment = 2131361908;
        public static final int action_loginMoreFragment_to_loginNumberFragment = 2131361909;
        public static final int action_loginMoreFragment_to_loginPhoneFragment = 2131361910;
        public static final int bt_login = 2131362066;
        public static final int bt_new = 2131362067;
        public static final int btnLogin = 2131362068;
        public static final int btnOption = 2131362070;
        public static final int btn_confirm_upload = 2131362078;
        public static final int btn_delete = 2131362079;
        public static final int btn_number_login = 2131362088;
        public static final int btn_phone_login = 2131362090;
        public static final int btn_photo = 2131362091;
        public static final int btn_re_modify = 2131362094;
        public static final int btn_re_photo = 2131362095;
        public static final int cetPasswordOrVerifyCode = 2131362129;
        public static final int cl_user_protocol_con = 2131362185;
        public static final int deet_number = 2131362250;
        public static final int deet_password = 2131362251;
        public static final int deet_phone_num = 2131362252;
        public static final int deet_verify_code = 2131362253;
        public static final int dialog_cancel_but = 2131362294;
        public static final int dialog_confirm_but = 2131362302;
        public static final int dialog_msg = 2131362307;
        public static final int dialog_title = 2131362312;
        public static final int etOldPassword = 2131362384;
        public static final int etPhoneNum = 2131362385;
        public static final int etPhoneOrSchoolNum = 2131362386;
        public static final int etSchoolAddress = 2131362387;
        public static final int etSearchSchool = 2131362388;
        public static final int etVerifyCode = 2131362389;
        public static final int etnConfirmNewPassword = 2131362398;
        public static final int etnNewPassword = 2131362399;
        public static final int fcvIdentityContainer = 2131362409;
        public static final int fcvSchoolContainer = 2131362410;
        public static final int fcvSecurityContainer = 2131362411;
        public static final int flLoginContent = 2131362433;
        public static final int include_user_procotol = 2131362587;
        public static final int ivAdminIcon = 2131362638;
        public static final int ivAgreeAgreement = 2131362639;
        public static final int ivIdentityArrow = 2131362640;
        public static final int ivIdentityIcon = 2131362641;
        public static final int ivStudentIcon = 2131362642;
        public static final int ivTeacherIcon = 2131362643;
        public static final int iv_agreement = 2131362644;
        public static final int iv_arrow_right = 2131362648;
        public static final int iv_face_login = 2131362661;
        public static final int iv_logo = 2131362675;
        public static final int iv_more_login = 2131362677;
        public static final int iv_tencent_login = 2131362707;
        public static final int iv_top = 2131362712;
        public static final int iv_wechat_login = 2131362719;
        public static final int llIdentityAuth = 2131362845;
        public static final int llOtherLoginType = 2131362846;
        public static final int ll_agreement_con = 2131362848;
        public static final int ll_content_con = 2131362853;
        public static final int ll_more_way_tips_con = 2131362864;
        public static final int ll_title_con = 2131362879;
        public static final int llcApplyCreateSchool = 2131362882;
        public static final int llcModifyPassword = 2131362883;
        public static final int llcModifyPasswordByCode = 2131362884;
        public static final int llcPasswordOrVerifyCode = 2131362885;
        public static final int llcSecurity = 2131362886;
        public static final int loginFaceVerifyFragment = 2131362914;
        public static final int loginHomeFragment = 2131362915;
        public static final int loginMoreFragment = 2131362916;
        public static final int loginNumberFragment = 2131362917;
        public static final int loginPhoneFragment = 2131362918;
        public static final int login_nav_host_fragment = 2131362919;
        public static final int mAdminArrow = 2131362925;
        public static final int mChooseLocationIv = 2131362926;
        public static final int mChooseLocationTv = 2131362927;
        public static final int mConsulterPhoneTv = 2131362928;
        public static final int mConsulterQrCodeIv = 2131362929;
        public static final int mConsulterTipTv = 2131362930;
        public static final int mSaveQrCodeTv = 2131362931;
        public static final int mSchoolName = 2131362932;
        public static final int mStudentArrow = 2131362933;
        public static final int mTeacherArrow = 2131362934;
        public static final int macroLoginHomeFragment = 2131362935;
        public static final int macro_login_nav_graph = 2131362937;
        public static final int nav_graph = 2131363047;
        public static final int pv = 2131363356;
        public static final int rbIdentityAuthFemale = 2131363371;
        public static final int rbIdentityAuthMan = 2131363372;
        public static final int rlSchoolName = 2131363438;
        public static final int rl_center = 2131363440;
        public static final int rvSchoolList = 2131363563;
        public static final int rvSchoolTeachType = 2131363564;
        public static final int rvSchoolType = 2131363565;
        public static final int schoolTypeTag = 2131363582;
        public static final int text_top = 2131363817;
        public static final int top = 2131363885;
        public static final int tvAdminSecondTitle = 2131363918;
        public static final int tvAdminTitle = 2131363919;
        public static final int tvAgreeAgreement = 2131363920;
        public static final int tvForgotPassword = 2131363922;
        public static final int tvIdentityTitle = 2131363923;
        public static final int tvLuohuLogin = 2131363924;
        public static final int tvOtherLoginType = 2131363926;
        public static final int tvSchoolName = 2131363927;
        public static final int tvSchoolTeachType = 2131363928;
        public static final int tvSchoolType = 2131363929;
        public static final int tvSendVerifyCode = 2131363930;
        public static final int tvStudentSecondTitle = 2131363931;
        public static final int tvStudentTitle = 2131363932;
        public static final int tvTeacherSecondTitle = 2131363933;
        public static final int tvTeacherTitle = 2131363934;
        public static final int tvTencentLogin = 2131363935;
        public static final int tvVisitorMode = 2131363937;
        public static final int tvWechatLogin = 2131363938;
        public static final int tv_agreement = 2131363944;
        public static final int tv_cancel = 2131363957;
        public static final int tv_confirm = 2131363965;
        public static final int tv_face_attention = 2131363985;
        public static final int tv_face_login_tips = 2131363986;
        public static final int tv_face_tips = 2131363987;
        public static final int tv_fail = 2131363988;
        public static final int tv_fail_2 = 2131363989;
        public static final int tv_info = 2131364006;
        public static final int tv_more_login_tips = 2131364043;
        public static final int tv_school_select = 2131364081;
        public static final int tv_send_verify_code = 2131364083;
        public static final int tv_tencent_login_tips = 2131364102;
        public static final int tv_tip = 2131364106;
        public static final int tv_wechat_login_tips = 2131364118;
        public static final int v_center = 2131364165;
        public static final int v_v = 2131364166;

        private id() {
        }
    }

    public static final class layout {
        public static final int account_activity_macro_login = 2131558428;
        public static final int account_fragment_macro_login_home = 2131558429;
        public static final int account_security_fragment_modify_confirm = 2131558430;
        public static final int activity_face_verify = 2131558443;
        public static final int activity_identity = 2131558448;
        public static final int activity_login = 2131558453;
        public static final int activity_school = 2131558471;
        public static final int activity_school_login = 2131558472;
        public static final int activity_security = 2131558473;
        public static final int dialog_bottom_delete_face = 2131558561;
        public static final int dialog_delete_face_confirm = 2131558563;
        public static final int dialog_modify_fail = 2131558568;
        public static final int fragment_create_school = 2131558604;
        public static final int fragment_identity_auth = 2131558605;
        public static final int fragment_identity_choose = 2131558606;
        public static final int fragment_identity_create = 2131558607;
        public static final int fragment_login_home = 2131558612;
        public static final int fragment_login_more = 2131558613;
        public static final int fragment_login_number = 2131558614;
        public static final int fragment_login_phone = 2131558615;
        public static final int fragment_modify_bind_phone = 2131558618;
        public static final int fragment_modify_face = 2131558619;
        public static final int fragment_modify_password = 2131558620;
        public static final int fragment_modify_way = 2131558621;
        public static final int fragment_school_confirm = 2131558627;
        public static final int fragment_school_list = 2131558628;
        public static final int fragment_security = 2131558629;
        public static final int fragment_un_join_school = 2131558633;
        public static final int item_create_school = 2131558662;
        public static final int item_identitiy = 2131558678;
        public static final int item_school_info = 2131558705;
        public static final int layout_modify_pwd_by_old_pwd = 2131558741;
        public static final int layout_modify_pwd_by_verify_code = 2131558742;
        public static final int layout_user_procotol = 2131558779;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int account_ic_macro_login_agreement_protocol_dafault = 2131689474;
        public static final int account_ic_macro_login_agreement_protocol_selected = 2131689475;
        public static final int account_ic_macro_login_logo = 2131689476;
        public static final int ic_account_arrow_right = 2131689593;
        public static final int ic_account_login_agreement_protocol_default = 2131689595;
        public static final int ic_account_login_agreement_protocol_selected = 2131689596;
        public static final int ic_account_procotol_logo = 2131689598;
        public static final int ic_account_security_password_modify_confirm = 2131689600;
        public static final int ic_choose_school = 2131689644;
        public static final int ic_identity_add = 2131689675;
        public static final int ic_identity_admin = 2131689676;
        public static final int ic_identity_student = 2131689677;
        public static final int ic_identity_teacher = 2131689678;
        public static final int ic_location = 2131689684;
        public static final int ic_location_choose = 2131689685;
        public static final int ic_modify_face_camera_turn = 2131689708;
        public static final int ic_modify_face_emoji = 2131689709;
        public static final int ic_modify_face_fail = 2131689710;
        public static final int ic_modify_face_light = 2131689711;
        public static final int ic_modify_face_out = 2131689712;
        public static final int ic_modify_face_phone = 2131689713;
        public static final int ic_school_confirm = 2131689796;
        public static final int ic_search_school = 2131689798;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int login_nav_graph = 2131755010;
        public static final int macro_login_nav_graph = 2131755012;

        private navigation() {
        }
    }

    public static final class string {
        public static final int account_delete = 2131951782;
        public static final int account_face_verify = 2131951783;
        public static final int account_face_verify_tips = 2131951784;
        public static final int account_forget_password = 2131951785;
        public static final int account_forget_password_first = 2131951786;
        public static final int account_login = 2131951787;
        public static final int account_login_agreement_protocol = 2131951788;
        public static final int account_login_other_login_type = 2131951789;
        public static final int account_login_phone_num_hint = 2131951790;
        public static final int account_macro_login_agreement_protocol = 2131951791;
        public static final int account_macro_login_phone_num_hint = 2131951792;
        public static final int account_mode_visitor = 2131951793;
        public static final int account_more_login = 2131951794;
        public static final int account_password = 2131951795;
        public static final int account_password_check_fail = 2131951796;
        public static final int account_password_hint = 2131951797;
        public static final int account_password_login = 2131951798;
        public static final int account_phone_num_check_fail = 2131951799;
        public static final int account_phone_num_check_fail_hint = 2131951800;
        public static final int account_phone_num_hint = 2131951801;
        public static final int account_phone_num_login = 2131951802;
        public static final int account_school_name_check_fail = 2131951803;
        public static final int account_school_name_hint = 2131951804;
        public static final int account_school_num_check_fail = 2131951805;
        public static final int account_school_num_hint = 2131951806;
        public static final int account_school_num_login = 2131951807;
        public static final int account_send_verify_code = 2131951809;
        public static final int account_tencent_login = 2131951810;
        public static final int account_user_protocol = 2131951811;
        public static final int account_verify_code_check_fail = 2131951812;
        public static final int account_verify_code_hint = 2131951813;
        public static final int account_verify_code_login = 2131951814;
        public static final int account_wechat_login = 2131951815;
        public static final int admin = 2131952069;
        public static final int current_version_format = 2131952418;
        public static final int female = 2131952520;
        public static final int hello_blank_fragment = 2131952650;
        public static final int identity_admin = 2131952684;
        public static final int identity_admin_join = 2131952685;
        public static final int identity_admin_tips = 2131952686;
        public static final int identity_auth_bind_phone_num_important = 2131952687;
        public static final int identity_auth_class_add = 2131952688;
        public static final int identity_auth_class_important = 2131952689;
        public static final int identity_auth_class_student_important = 2131952690;
        public static final int identity_auth_class_teacher_important = 2131952691;
        public static final int identity_auth_department = 2131952692;
        public static final int identity_auth_department_add = 2131952693;
        public static final int identity_auth_make_sure_auth = 2131952694;
        public static final int identity_auth_name_important = 2131952695;
        public static final int identity_auth_parent_name_important = 2131952696;
        public static final int identity_auth_school_hint = 2131952697;
        public static final int identity_auth_school_important = 2131952698;
        public static final int identity_auth_set_login_password_hint = 2131952699;
        public static final int identity_auth_set_login_password_important = 2131952700;
        public static final int identity_auth_sex_important = 2131952701;
        public static final int identity_auth_student_name_important = 2131952702;
        public static final int identity_auth_student_num_hint = 2131952703;
        public static final int identity_auth_student_num_important = 2131952704;
        public static final int identity_auth_student_school_hint = 2131952705;
        public static final int identity_auth_student_school_important = 2131952706;
        public static final int identity_auth_student_sex_important = 2131952707;
        public static final int identity_bind_phone_hint = 2131952708;
        public static final int identity_choose_auth = 2131952709;
        public static final int identity_choose_select = 2131952710;
        public static final int identity_identity_auth = 2131952711;
        public static final int identity_real_name_hint = 2131952712;
        public static final int identity_student = 2131952713;
        public static final int identity_student_join = 2131952714;
        public static final int identity_student_tips = 2131952715;
        public static final int identity_teacher = 2131952716;
        public static final int identity_teacher_join = 2131952717;
        public static final int identity_teacher_tips = 2131952718;
        public static final int man = 2131953061;
        public static final int school_apply_create = 2131953831;
        public static final int school_apply_submitted = 2131953832;
        public static final int school_area_hint = 2131953833;
        public static final int school_area_important = 2131953834;
        public static final int school_create_school = 2131953835;
        public static final int school_creator_hint = 2131953836;
        public static final int school_creator_important = 2131953837;
        public static final int school_creator_phone_number_hint = 2131953838;
        public static final int school_creator_phone_number_important = 2131953839;
        public static final int school_creator_sex = 2131953840;
        public static final int school_creator_sex_hint = 2131953841;
        public static final int school_detail_address = 2131953842;
        public static final int school_detail_address_hint = 2131953843;
        public static final int school_direct_entry = 2131953844;
        public static final int school_input_name_hint = 2131953845;
        public static final int school_join_school = 2131953846;
        public static final int school_name = 2131953847;
        public static final int school_name_important = 2131953848;
        public static final int school_save_qr_code = 2131953849;
        public static final int school_search_all = 2131953850;
        public static final int school_search_hint = 2131953851;
        public static final int school_submit_apply = 2131953852;
        public static final int school_submit_apply_count_down = 2131953853;
        public static final int school_submit_apply_tips = 2131953854;
        public static final int school_teach_type_important = 2131953855;
        public static final int school_type_important = 2131953856;
        public static final int school_welcome_wechat_or_phone_to_consult = 2131953857;
        public static final int security_bind_phone_num = 2131953879;
        public static final int security_bound_face = 2131953880;
        public static final int security_bound_password = 2131953881;
        public static final int security_bound_phone_num = 2131953882;
        public static final int security_bound_wechat = 2131953883;
        public static final int security_change = 2131953884;
        public static final int security_choose_modify_way_tip = 2131953885;
        public static final int security_confirm_new_password = 2131953886;
        public static final int security_confirm_new_password_hint = 2131953887;
        public static final int security_current_phone_num = 2131953888;
        public static final int security_finished = 2131953889;
        public static final int security_go_to_modify = 2131953890;
        public static final int security_go_to_verify = 2131953891;
        public static final int security_modify_bind_phone_num = 2131953892;
        public static final int security_modify_delete_face = 2131953893;
        public static final int security_modify_delete_face_tips = 2131953894;
        public static final int security_modify_face = 2131953895;
        public static final int security_modify_face_confirm_upload = 2131953896;
        public static final int security_modify_face_face_uncovered = 2131953897;
        public static final int security_modify_face_facing_phone = 2131953898;
        public static final int security_modify_face_fail = 2131953899;
        public static final int security_modify_face_fail2 = 2131953900;
        public static final int security_modify_face_loading = 2131953901;
        public static final int security_modify_face_no_face = 2131953902;
        public static final int security_modify_face_plenty_light = 2131953903;
        public static final int security_modify_face_re_photo = 2131953904;
        public static final int security_modify_face_re_verify = 2131953905;
        public static final int security_modify_face_start_photo = 2131953906;
        public static final int security_modify_face_warning = 2131953907;
        public static final int security_modify_password = 2131953908;
        public static final int security_modify_password_back_login_count_down = 2131953909;
        public static final int security_modify_password_confirm_tips = 2131953910;
        public static final int security_modify_phone_num = 2131953911;
        public static final int security_modify_success_config = 2131953912;
        public static final int security_new_password = 2131953913;
        public static final int security_new_password_diff = 2131953914;
        public static final int security_new_password_hint = 2131953915;
        public static final int security_new_password_min_hint = 2131953916;
        public static final int security_new_phone_num = 2131953917;
        public static final int security_new_phone_num_hint = 2131953918;
        public static final int security_next_step = 2131953919;
        public static final int security_old_password = 2131953920;
        public static final int security_old_password_hint = 2131953921;
        public static final int security_old_password_min_hint = 2131953922;
        public static final int security_old_phone_num = 2131953923;
        public static final int security_old_phone_num_hint = 2131953924;
        public static final int security_password_length_diff = 2131953925;
        public static final int security_phone_num = 2131953926;
        public static final int security_re_modify = 2131953927;
        public static final int security_re_modify_upload = 2131953928;
        public static final int security_un_bind = 2131953929;
        public static final int security_un_setting = 2131953930;
        public static final int security_unbound = 2131953931;
        public static final int security_verify_code = 2131953932;
        public static final int security_way_old_password = 2131953933;
        public static final int security_way_verify_code = 2131953934;
        public static final int security_wechat_remove_bind = 2131953935;
        public static final int security_wechat_un_bind = 2131953936;
        public static final int security_wechat_un_bind_tip = 2131953937;
        public static final int student = 2131954493;
        public static final int teacher = 2131954541;

        private string() {
        }
    }

    public static final class style {
        public static final int Account_Login_InputWidthPadding = 2132017152;
        public static final int Account_Login_InputWithPaddingStyle = 2132017153;
        public static final int Account_Login_WidthBorderStyle = 2132017154;
        public static final int Identity_AuthAddStyle = 2132017414;
        public static final int Identity_AuthLeftTextStyle = 2132017415;
        public static final int Identity_AuthPaddingStyle = 2132017416;
        public static final int Identity_AuthRightInputStyle = 2132017417;
        public static final int Identity_AuthSexStyle = 2132017418;
        public static final int Identity_AuthStyle = 2132017419;
        public static final int Identity_AuthUnderlineStyle = 2132017420;
        public static final int Identity_ChooseIconStyle = 2132017421;
        public static final int Identity_ChooseStyle = 2132017422;
        public static final int Identity_Choose_SecondTitleStyle = 2132017423;
        public static final int Identity_Choose_TagStyle = 2132017424;
        public static final int Identity_Choose_TitleStyle = 2132017425;
        public static final int School_CreateSchoolStyle = 2132017478;
        public static final int School_CreateSchool_LeftTextStyle = 2132017479;
        public static final int School_CreateSchool_RightInputStyle = 2132017480;
        public static final int School_CreateSchool_RightTextStyle = 2132017481;
        public static final int School_WidthBorderStyle = 2132017482;
        public static final int Security_BlackRightTextStyle = 2132017483;
        public static final int Security_LeftTextStyle = 2132017484;
        public static final int Security_LinearStyle = 2132017485;
        public static final int Security_LinearUnderlineStyle = 2132017486;
        public static final int Security_ModifyPasswordInputStyle = 2132017487;
        public static final int Security_ModifyPasswordStyle = 2132017488;
        public static final int Security_RightInputStyle = 2132017489;
        public static final int Security_RightTextStyle = 2132017490;
        public static final int Security_Style = 2132017491;
        public static final int Security_UnderlineStyle = 2132017492;

        private style() {
        }
    }
}
