package com.rentetix.aeps;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int rotate_animation = 2130772018;

        private anim() {
        }
    }

    public static final class drawable {
        public static int arrow_down = 2131230863;
        public static int button_shape = 2131230909;
        public static int check_icon = 2131230920;
        public static int circle = 2131230923;
        public static int circle_empty_shape = 2131230924;
        public static int close_icon = 2131230933;
        public static int copy_icon = 2131230958;
        public static int cross = 2131230961;
        public static int error_icon = 2131230984;
        public static int failed_icon = 2131230986;
        public static int failure_icon = 2131230988;
        public static int fingerprint_icon = 2131230991;
        public static int gallery_icon = 2131231001;
        public static int ic_baseline_print_24 = 2131231019;
        public static int ic_launcher_background = 2131231038;
        public static int ic_launcher_foreground = 2131231039;
        public static int ic_login_bk = 2131231040;
        public static int icici_logo = 2131231058;
        public static int icon_shape = 2131231061;
        public static int id_icon = 2131231064;
        public static int item_shape = 2131231068;
        public static int login_shape_bk = 2131231077;
        public static int npci_logo = 2131231235;
        public static int paytm_icon = 2131231244;
        public static int pending = 2131231245;
        public static int progress_image_icon = 2131231255;
        public static int progressbar_image = 2131231256;
        public static int qr_scanner_icon_small = 2131231259;
        public static int radio_button_shape = 2131231261;
        public static int rectangle_shape_blue = 2131231265;
        public static int rectangle_shape_gray = 2131231267;
        public static int rectangle_shape_light_grey = 2131231270;
        public static int rectangle_shape_top_corner = 2131231275;
        public static int rectangle_shape_with_white_border = 2131231281;
        public static int searching_shape = 2131231291;
        public static int selector_shape = 2131231311;
        public static int share_icon = 2131231320;
        public static int success = 2131231324;
        public static int txn_failed = 2131231333;
        public static int txn_pending = 2131231334;
        public static int verified_icon = 2131231357;
        public static int verified_icon_new = 2131231358;
        public static int white_circle_shape = 2131231370;

        private drawable() {
        }
    }

    public static final class id {
        public static int add_sender = 2131361877;
        public static int bottomSheet = 2131361917;
        public static int bt_add_now = 2131361933;
        public static int bt_add_sender = 2131361934;
        public static int bt_add_sender_confirm = 2131361935;
        public static int bt_cancel = 2131361938;
        public static int bt_capture = 2131361939;
        public static int bt_confirm = 2131361941;
        public static int bt_delete = 2131361942;
        public static int bt_exit = 2131361943;
        public static int bt_login = 2131361948;
        public static int bt_login1 = 2131361949;
        public static int bt_next = 2131361950;
        public static int bt_proceed = 2131361955;
        public static int bt_search = 2131361959;
        public static int bt_submit = 2131361963;
        public static int bt_submit_otp = 2131361964;
        public static int bt_transfer = 2131361965;
        public static int bt_verify = 2131361969;
        public static int bt_verify_now = 2131361970;
        public static int btn_confirm = 2131361971;
        public static int btn_cancel = 2131365504;
        public static int btn_resend = 2131365505;
        public static int btn_submit = 2131365506;
        public static int et_otp = 2131365507;
        public static int btnclose = 2131361981;
        public static int button_call = 2131361985;
        public static int button_download = 2131361992;
        public static int button_finish = 2131361994;
        public static int button_ok = 2131362001;
        public static int button_re_capture = 2131362003;
        public static int button_save = 2131362005;
        public static int button_share = 2131362008;
        public static int button_submit = 2131362010;
        public static int cardview_detail = 2131362023;
        public static int cardview_otp = 2131362027;
        public static int cardview_receipt = 2131362028;
        public static int cb_term = 2131362038;
        public static int cirLoginButton = 2131362051;
        public static int cv_add_sender = 2131362083;
        public static int cv_add_sender_confirm = 2131362084;
        public static int cv_button = 2131362085;
        public static int cv_check_sender = 2131362087;
        public static int cv_detail = 2131362089;
        public static int cv_name_detail = 2131362091;
        public static int cv_number = 2131362092;
        public static int cv_otp = 2131362093;
        public static int cv_sender_detail = 2131362096;
        public static int cv_status = 2131362097;
        public static int cv_validate = 2131362098;
        public static int ed_aadhaar = 2131362138;
        public static int ed_aadhaar_number = 2131362139;
        public static int ed_account = 2131362140;
        public static int ed_address = 2131362142;
        public static int ed_amount = 2131362144;
        public static int ed_bank = 2131362145;
        public static int ed_beneficiary_name = 2131362147;
        public static int ed_first_name = 2131362157;
        public static int ed_ifsc = 2131362160;
        public static int ed_last_name = 2131362162;
        public static int ed_matm_sn = 2131362164;
        public static int ed_mobile = 2131362166;
        public static int ed_mobile_number = 2131362168;
        public static int ed_name = 2131362169;
        public static int ed_number = 2131362171;
        public static int ed_number1 = 2131362172;
        public static int ed_otp = 2131362177;
        public static int ed_outlet_id = 2131362178;
        public static int ed_pan = 2131362182;
        public static int ed_pan_number = 2131362183;
        public static int ed_pin_code = 2131362186;
        public static int ed_request = 2131362192;
        public static int ed_response = 2131362193;
        public static int ed_sending = 2131362195;
        public static int ed_upi = 2131362202;
        public static int edittext_amount = 2131362209;
        public static int edittext_customer_aadhaar_number = 2131362213;
        public static int edittext_customer_mobile = 2131362214;
        public static int edittext_mobile = 2131362227;
        public static int edittext_otp = 2131362231;
        public static int edittext_pan_number = 2131362232;
        public static int edittext_search = 2131362236;
        public static int imageview_close = 2131362328;
        public static int imageview_finger_print = 2131362332;
        public static int imageview_messase_image = 2131362335;
        public static int imageview_operator_icon = 2131362336;
        public static int imageview_share = 2131362338;
        public static int imageview_status_image = 2131362340;
        public static int iv_cancel_check = 2131362363;
        public static int iv_close = 2131362368;
        public static int iv_copy = 2131362369;
        public static int iv_icon = 2131362379;
        public static int iv_kyc_doc = 2131362387;
        public static int iv_kyc_doc_back = 2131362388;
        public static int iv_pan_photo = 2131362397;
        public static int iv_rotate = 2131362401;
        public static int iv_status = 2131362407;
        public static int iv_verify = 2131362410;
        public static int ll_aadhaar = 2131362441;
        public static int ll_all_detail = 2131362452;
        public static int ll_buttons = 2131362462;
        public static int ll_fingerprint = 2131362493;
        public static int ll_gallery = 2131362498;
        public static int ll_name = 2131362515;
        public static int ll_order = 2131362522;
        public static int ll_otp = 2131362525;
        public static int ll_select_bank = 2131362543;
        public static int ll_select_device = 2131362544;
        public static int main = 2131362571;
        public static int mobile = 2131362604;
        public static int name = 2131362640;
        public static int outlet = 2131362709;
        public static int radioGroup = 2131362739;
        public static int rb_aadhaar = 2131362758;
        public static int rb_aeps = 2131362760;
        public static int rb_cd = 2131362766;
        public static int recyclerView = 2131362785;
        public static int recyclerview = 2131362786;
        public static int recyclerview_mini_statement = 2131362803;
        public static int recyclerview_transaction_reports = 2131362812;
        public static int rl_bank = 2131362835;
        public static int rl_capture = 2131362838;
        public static int rl_city = 2131362842;
        public static int rl_device = 2131362863;
        public static int rl_district = 2131362864;
        public static int rl_from_gallery = 2131362872;
        public static int rl_receipt = 2131362891;
        public static int rl_transfer_to_upi_title = 2131362907;
        public static int root = 2131362910;
        public static int rv_beneficiary = 2131362919;
        public static int scanner_view = 2131362941;
        public static int search = 2131362948;
        public static int searchBar = 2131362949;
        public static int service_name = 2131362963;
        public static int swiprefresh_transaction_reports = 2131363020;
        public static int textInputEmail = 2131363043;
        public static int textInputotp = 2131363044;
        public static int textinputlayout_amount = 2131363080;
        public static int textview_aadhaar = 2131363082;
        public static int textview_aadhaar_number = 2131363083;
        public static int textview_aadhaar_title = 2131363084;
        public static int textview_agent_id = 2131363095;
        public static int textview_agent_name = 2131363096;
        public static int textview_amount = 2131363098;
        public static int textview_available_balance = 2131363101;
        public static int textview_balance = 2131363103;
        public static int textview_bank = 2131363105;
        public static int textview_bc_name = 2131363110;
        public static int textview_capital_latter_operator = 2131363114;
        public static int textview_capture_quality = 2131363116;
        public static int textview_commisson = 2131363122;
        public static int textview_contact_email = 2131363124;
        public static int textview_contact_number = 2131363125;
        public static int textview_customer_mob = 2131363129;
        public static int textview_date = 2131363132;
        public static int textview_device_name = 2131363139;
        public static int textview_fpTransactionId = 2131363143;
        public static int textview_id = 2131363146;
        public static int textview_maration = 2131363152;
        public static int textview_message = 2131363154;
        public static int textview_name = 2131363163;
        public static int textview_number = 2131363165;
        public static int textview_operator = 2131363167;
        public static int textview_order_id = 2131363171;
        public static int textview_order_id_title = 2131363173;
        public static int textview_provider = 2131363177;
        public static int textview_resend = 2131363181;
        public static int textview_select_device = 2131363185;
        public static int textview_service = 2131363187;
        public static int textview_service_name = 2131363188;
        public static int textview_shop_name = 2131363190;
        public static int textview_status = 2131363192;
        public static int textview_terminal_id = 2131363196;
        public static int textview_total_balance = 2131363202;
        public static int textview_txnid = 2131363207;
        public static int textview_txnno = 2131363208;
        public static int textview_type = 2131363209;
        public static int textview_utr = 2131363211;
        public static int tv_account = 2131363250;
        public static int tv_add = 2131363253;
        public static int tv_available_limit = 2131363275;
        public static int tv_bank = 2131363279;
        public static int tv_bank_name = 2131363281;
        public static int tv_cancel_check = 2131363290;
        public static int tv_city = 2131363301;
        public static int tv_date = 2131363318;
        public static int tv_description = 2131363328;
        public static int tv_device = 2131363333;
        public static int tv_district = 2131363337;
        public static int tv_ifsc = 2131363369;
        public static int tv_kyc_doc = 2131363374;
        public static int tv_kyc_doc_back = 2131363375;
        public static int tv_lat_log = 2131363379;
        public static int tv_lat_long = 2131363380;
        public static int tv_lat_long2 = 2131363381;
        public static int tv_limit = 2131363383;
        public static int tv_merchant_verify = 2131363392;
        public static int tv_message = 2131363393;
        public static int tv_mobile = 2131363396;
        public static int tv_name = 2131363398;
        public static int tv_need_help = 2131363401;
        public static int tv_note = 2131363403;
        public static int tv_otp_message = 2131363420;
        public static int tv_outlet_location = 2131363421;
        public static int tv_outlet_name = 2131363422;
        public static int tv_outlet_number = 2131363423;
        public static int tv_pan_photo = 2131363432;
        public static int tv_partial_text = 2131363433;
        public static int tv_pay_from = 2131363435;
        public static int tv_report_id = 2131363462;
        public static int tv_resend = 2131363464;
        public static int tv_resend_otp = 2131363465;
        public static int tv_term = 2131363490;
        public static int tv_title = 2131363497;
        public static int tv_total_limit = 2131363505;
        public static int tv_upi = 2131363517;
        public static int tv_verify = 2131363520;
        public static int vw_status_background = 2131363563;
        public static int wv_insurance = 2131363578;

        private id() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2132017196;
        public static int capture_fingerprint = 2132017223;
        public static int no_enternet_connection = 2132017450;
        public static int proceed_now = 2132017472;
        public static int rs = 2132017482;
        public static int sjgcjsgfjhdgfh = 2132017496;
        public static int term_condition_icici = 2132017501;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132082699;
        public static int AppTheme2 = 2132082700;
        public static int parent = 2132084228;

        private style() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int dots_height = 2131165334;
        public static int dots_margin_bottom = 2131165335;
        public static int headerTextSize = 2131165339;
        public static int loginViewsMargin = 2131165350;
        public static int margin_top = 2131166055;
        public static int newsMoreTextSize = 2131166295;
        public static int start_corner_radius = 2131166312;
        public static int viewpager_current_item_horizontal_margin = 2131166347;
        public static int viewpager_next_item_visible = 2131166348;

        private dimen() {
        }
    }

    public static final class color {
        public static int black = 2131099682;
        public static int blue_color = 2131099684;
        public static int colorAccent = 2131099704;
        public static int colorPrimary = 2131099705;
        public static int colorPrimaryDark = 2131099706;
        public static int darkRed = 2131099725;
        public static int green = 2131099793;
        public static int grey_light = 2131099798;
        public static int light_blue = 2131099803;
        public static int light_gray_color = 2131099806;
        public static int orange = 2131100652;
        public static int red = 2131100664;
        public static int ultra_light_grey = 2131100712;
        public static int white = 2131100715;

        private color() {
        }
    }

    public static final class layout {
        public static int activity_a_e_p_s__service_paytm = 2131558430;
        public static int activity_add_beneficiary = 2131558435;
        public static int activity_aeps_receipt = 2131558442;
        public static int activity_agent_verify = 2131558447;
        public static int activity_beneficiary_list = 2131558452;
        public static int activity_biomatric_verification = 2131558453;
        public static int activity_document_kyc = 2131558467;
        public static int activity_e_k_y_c = 2131558469;
        public static int activity_login_v3 = 2131558488;
        public static int activity_mini_statement = 2131558495;
        public static int activity_mini_statement_l_ist_paytm = 2131558496;
        public static int activity_mini_statement_list = 2131558497;
        public static int activity_money_receipt = 2131558499;
        public static int activity_money_receipt_upi_transfer = 2131558500;
        public static int activity_o_t_p_verify = 2131558505;
        public static int activity_onboard = 2131558506;
        public static int activity_pay2all_a_e_p_s_service = 2131558510;
        public static int activity_pay2all_aepsnew_service = 2131558511;
        public static int activity_pay2all_insurance_service = 2131558512;
        public static int activity_receipt_new_icici = 2131558524;
        public static int activity_receipt_new_paytm = 2131558525;
        public static int activity_sender = 2131558533;
        public static int activity_sender_confirm = 2131558535;
        public static int activity_sender_kyc = 2131558538;
        public static int activity_test_a_e_p_s = 2131558542;
        public static int activity_test_a_e_p_s_paytm = 2131558543;
        public static int activity_test_transction_receipt_paytm = 2131558544;
        public static int activity_transaction_reports = 2131558547;
        public static int activity_transfer = 2131558549;
        public static int activity_upiqr_code_reader = 2131558551;
        public static int activity_upisender_detail = 2131558553;
        public static int activity_upitransfer = 2131558554;
        public static int activity_yes_bank_onboard = 2131558559;
        public static int bank_list_item_layout = 2131558566;
        public static int bank_list_item_layout_paytm = 2131558567;
        public static int bottom_sheet_fragement_agent_verification = 2131558569;
        public static int bottom_sheet_layout_bank_list = 2131558571;
        public static int bottom_sheet_layout_bank_list_paytm = 2131558572;
        public static int bottom_sheet_layout_district_list = 2131558573;
        public static int custom_alert_dialog_for_balance_enquiry = 2131558592;
        public static int custom_alert_dialog_for_balance_enquiry_aeps_paytm = 2131558593;
        public static int custom_alert_dialog_for_balance_enquiry_paytm = 2131558594;
        public static int custom_alert_dialog_for_progressbar = 2131558595;
        public static int custom_alert_dialog_for_upi_transfer = 2131558597;
        public static int custom_alertdalog_for_message = 2131558601;
        public static int custom_alertdalog_for_message_paytm = 2131558602;
        public static int custom_alertdialog_for_otp_money_transfer = 2131558604;
        public static int custome_alert_dialog_show_devices_list = 2131558611;
        public static int custome_alert_dialog_show_devices_list_paytm = 2131558612;
        public static int custome_alertdialog_choose_image = 2131558615;
        public static int devices_item = 2131558642;
        public static int devices_item_paytm = 2131558643;
        public static int mini_statement_list_item = 2131558708;
        public static int mini_statement_list_item_paytm = 2131558709;
        public static int money_transfer_beneficiary_item_layout = 2131558712;
        public static int transaction_reports_items = 2131558787;
        public static int transaction_reports_items_paytm = 2131558788;

        private layout() {
        }
    }

    public static final class menu {
        public static int search_menu = 2131689479;

        private menu() {
        }
    }
}
