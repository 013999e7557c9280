package com.dranono.pay1.banking_service;

// Resource-constant groups for view IDs, layouts, menus, raw resources and strings.
public final class R {

    /**
     * View resource IDs of the module.
     * Use <code>ViewIds.widget_id</code> to access a widget ID.
     */
    public static final class ViewIds {
        private ViewIds() {}// Empty constructor to prevent instantiation

        public static final int txtPay1Txn=2097546161;
        public static final int txtPay1TxnID=2097546162;
        public static final int txtPayType=2097546163;
        public static final int txtPayTypeValue=2097546164;
        public static final int txtPaymentType=2097546165;
        public static final int txtPopulerBanks=2097546166;
        public static final int txtReason=2097546167;
        public static final int txtReceiptCashType=2097546168;
        public static final int txtRemainingBalance=2097546169;
        public static final int txtRemark=2097546170;
        public static final int txtRenewYourPolicy=2097546171;
        public static final int txtResend=2097546172;
        public static final int txtResendOTP=2097546173;
        public static final int txtResendOTPTime=2097546174;
        public static final int txtResendOtp=2097546175;
        public static final int txtRetailerVerification=2097546176;
        public static final int txtSemen=2097546177;
        public static final int txtSenderName=2097546178;
        public static final int txtServiceActivated=2097546179;
        public static final int txtSettlementStatus=2097546180;
        public static final int txtSkipDaysMsg=2097546181;
        public static final int txtSkipDaysMsg1=2097546182;
        public static final int txtSpinnerItem=2097546183;
        public static final int txtStartTransaction=2097546184;
        public static final int txtStatus=2097546185;
        public static final int txtSubHeading=2097546186;
        public static final int txtSuccess=2097546187;
        public static final int txtSuccessHeading=2097546188;
        public static final int txtSuccessOk=2097546189;
        public static final int txtTime=2097546190;
        public static final int txtTimeValue=2097546191;
        public static final int txtTitle=2097546192;
        public static final int txtToPay1=2097546193;
        public static final int txtToPay1Ditributor=2097546194;
        public static final int txtTransactionId=2097546195;
        public static final int txtTransactionStatus=2097546196;
        public static final int txtTransactionType=2097546197;
        public static final int txtTransferType=2097546198;
        public static final int txtTxnAmountLabel=2097546199;
        public static final int txtTxnType=2097546200;
        public static final int txtType=2097546201;
        public static final int txtUploadNumber=2097546202;
        public static final int txtView1=2097546203;
        public static final int txtViewReceipt=2097546204;
        public static final int txtViewReceiptMiniStatement=2097546205;
        public static final int type=2097546206;
        public static final int typeContainer=2097546207;
        public static final int typeLabel=2097546208;
        public static final int typeSelector=2097546209;
        public static final int typeValue=2097546210;
        public static final int update=2097546211;
        public static final int updateSenderName=2097546212;
        public static final int upiCollect=2097546213;
        public static final int upiCollectIcon=2097546214;
        public static final int upi_container=2097546215;
        public static final int upi_id=2097546216;
        public static final int uploadDoc=2097546217;
        public static final int uploadDocTextView=2097546218;
        public static final int uploadInvoice=2097546219;
        public static final int uploadInvoiceContainer=2097546220;
        public static final int upload_registration_form=2097546221;
        public static final int usb=2097546222;
        public static final int userInputDialog=2097546223;
        public static final int user_name_layout=2097546224;
        public static final int user_name_value=2097546225;
        public static final int utrOtherChargesValue=2097546226;
        public static final int utr_id=2097546227;
        public static final int value=2097546228;
        public static final int vapContainer=2097546229;
        public static final int vap_date_container=2097546230;
        public static final int vendorContainer=2097546231;
        public static final int vendorName=2097546232;
        public static final int vendorNameContainer=2097546233;
        public static final int verify=2097546234;
        public static final int verifyBene=2097546235;
        public static final int verifyBene1=2097546236;
        public static final int verifyBeneBtn=2097546237;
        public static final int verifyButton=2097546238;
        public static final int verifyCheckBox=2097546239;
        public static final int verifyCustomer=2097546240;
        public static final int verifyEKYC=2097546241;
        public static final int verifyTxnButton=2097546242;
        public static final int versionTextView=2097546243;
        public static final int vidContainer=2097546244;
        public static final int vid_text=2097546245;
        public static final int view1=2097546246;
        public static final int view10=2097546247;
        public static final int view12=2097546248;
        public static final int view14=2097546249;
        public static final int view2=2097546250;
        public static final int viewNotification=2097546251;
        public static final int viewPrint=2097546252;
        public static final int viewReceipt=2097546253;
        public static final int view_divider=2097546254;
        public static final int viewpager=2097546255;
        public static final int virtualId1=2097546256;
        public static final int virtualId2=2097546257;
        public static final int virtualId3=2097546258;
        public static final int virtualId4=2097546259;
        public static final int void_bt=2097546260;
        public static final int void_ref_no=2097546261;
        public static final int vpa=2097546262;
        public static final int waiting=2097546263;
        public static final int webView=2097546264;
        public static final int whatsapp=2097546265;
        public static final int wiredDeviceMode=2097546266;
    }

    /**
     * Layout resource IDs of the module.
     * Use <code>layout.layout_id</code> to access a layout.
     */
    public static final class layout {
        private layout() {}// Empty constructor to prevent instantiation

        public static final int activity_aeps_authentication=2097610752;
        public static final int activity_aeps_home=2097610753;
        public static final int activity_aeps_mpos_failure=2097610754;
        public static final int activity_aeps_new=2097610755;
        public static final int activity_aeps_two=2097610756;
        public static final int activity_agreement=2097610757;
        public static final int activity_bank_list=2097610758;
        public static final int activity_bank_success_ratio=2097610759;
        public static final int activity_beneficiary_list_new=2097610760;
        public static final int activity_biller_search_new=2097610761;
        public static final int activity_collect_link=2097610762;
        public static final int activity_copy_sender=2097610763;
        public static final int activity_daily_2fa=2097610764;
        public static final int activity_digi_transaction=2097610765;
        public static final int activity_dmt_ekyc=2097610766;
        public static final int activity_dmt_two_fa=2097610767;
        public static final int activity_dmtreport=2097610768;
        public static final int activity_document_upload=2097610769;
        public static final int activity_dpos=2097610770;
        public static final int activity_eaggrement=2097610771;
        public static final int activity_ekyc_new=2097610772;
        public static final int activity_existing_sender_new=2097610773;
        public static final int activity_fing_pay_balance_enquiry=2097610774;
        public static final int activity_fing_pay_home_new=2097610775;
        public static final int activity_group_receipt_new=2097610776;
        public static final int activity_grouped_transaction_new=2097610777;
        public static final int activity_ifschelper_new=2097610778;
        public static final int activity_ifsclist=2097610779;
        public static final int activity_imt_new=2097610780;
        public static final int activity_indo_nepal_add_sender=2097610781;
        public static final int activity_indo_nepal_beneficiary_list=2097610782;
        public static final int activity_indo_nepal_benificiary=2097610783;
        public static final int activity_indo_nepal_home=2097610784;
        public static final int activity_indo_nepal_home_two=2097610785;
        public static final int activity_indo_nepal_otp=2097610786;
        public static final int activity_indo_nepal_report=2097610787;
        public static final int activity_indo_nepal_success=2097610788;
        public static final int activity_indo_nepal_transaction_detail=2097610789;
        public static final int activity_instant_history_transfer_new=2097610790;
        public static final int activity_instant_transfer_otp_new=2097610791;
        public static final int activity_instant_transfer_status_new=2097610792;
        public static final int activity_kyc=2097610793;
        public static final int activity_main_new_bs=2097610794;
        public static final int activity_manage_sender_new=2097610795;
        public static final int activity_mico_atmbase=2097610796;
        public static final int activity_micro_atmearning_reports=2097610797;
        public static final int activity_microatm_transaction=2097610798;
        public static final int activity_money_transfer_home=2097610799;
        public static final int activity_mpos__main=2097610800;
        public static final int activity_otp_verification_change_new=2097610801;
        public static final int activity_payswiff_balance_enquiry=2097610802;
        public static final int activity_qr_collect=2097610803;
        public static final int activity_rbl_report=2097610804;
        public static final int activity_receipt=2097610805;
        public static final int activity_receipt_aeps=2097610806;
        public static final int activity_receipt_digi=2097610807;
        public static final int activity_report=2097610808;
        public static final int activity_report_detail=2097610809;
        public static final int activity_report_details=2097610810;
        public static final int activity_sample=2097610811;
        public static final int activity_saved_transactions_list=2097610812;
        public static final int activity_search_rrn=2097610813;
        public static final int activity_sender_kyc=2097610814;
        public static final int activity_settings=2097610815;
        public static final int activity_smart_pay_card_payment=2097610816;
        public static final int activity_smart_pay_intro=2097610817;
        public static final int activity_smartpay_report=2097610818;
        public static final int activity_static_qr_upi=2097610819;
        public static final int activity_success=2097610820;
        public static final int activity_success_aeps=2097610821;
        public static final int activity_terms_and_condition=2097610822;
        public static final int activity_test=2097610823;
        public static final int activity_transaction_aeps=2097610824;
        public static final int activity_transaction_details=2097610825;
        public static final int activity_upi_collect_new=2097610826;
        public static final int activity_upi_vpa_collect=2097610827;
        public static final int activity_user_profile=2097610828;
        public static final int activity_web_view_new=2097610829;
        public static final int add_beneficiary_layout_new=2097610830;
        public static final int alert_success_pay1_account_new=2097610831;
        public static final int app_bar_main=2097610832;
        public static final int bank_item_spinner=2097610833;
        public static final int big_dialog_one_button=2097610834;
        public static final int big_dialog_two_button=2097610835;
        public static final int box_report_data=2097610836;
        public static final int bs_item_home_icon=2097610837;
        public static final int cash_collection_biller_adapter_new=2097610838;
        public static final int content_main=2097610839;
        public static final int custom_spinner=2097610840;
        public static final int dg_payment=2097610841;
        public static final int dialog_aeps_complete_customer_auth_alert=2097610842;
        public static final int dialog_aeps_retailer_aadhaar_alert=2097610843;
        public static final int dialog_aeps_transaction_otp_alert=2097610844;
        public static final int dialog_app_select_device=2097610845;
        public static final int dialog_bank_details=2097610846;
        public static final int dialog_bank_down=2097610847;
        public static final int dialog_confirm_upi_bene_info=2097610848;
        public static final int dialog_daily_2f_multi_response_alert=2097610849;
        public static final int dialog_daily_2f_response_alert=2097610850;
        public static final int dialog_dmt_copy_bene_alert=2097610851;
        public static final int dialog_dmt_ekyc_mpin_alert=2097610852;
        public static final int dialog_dmt_ekyc_otp_alert=2097610853;
        public static final int dialog_dmt_enter_mobile_number=2097610854;
        public static final int dialog_dmt_user_not_registered=2097610855;
        public static final int dialog_failure_one_button=2097610856;
        public static final int dialog_install_app=2097610857;
        public static final int dialog_one_button=2097610858;
        public static final int dialog_share_link=2097610859;
        public static final int dialog_success_one_button=2097610860;
        public static final int dialog_two_button=2097610861;
        public static final int dialog_upi_bene_add_failed=2097610862;
        public static final int dialog_upi_bene_add_successfully=2097610863;
        public static final int dialog_upload_invoice=2097610864;
        public static final int digi_home_activity=2097610865;
        public static final int dmt_ekyc_aadhar_name_dialog=2097610866;
        public static final int fragment_ekyc_otp=2097610867;
        public static final int fragment_ekyc_success=2097610868;
        public static final int fragment_image_slider=2097610869;
        public static final int fragment_indo_nepal_home=2097610870;
        public static final int fragment_indo_nepal_report=2097610871;
        public static final int fragment_indo_nepal_send_money=2097610872;
        public static final int fragment_instant_kyc=2097610873;
        public static final int fragment_instant_transfer_new=2097610874;
        public static final int fragment_report_history=2097610875;
        public static final int fragment_report_main=2097610876;
        public static final int fragment_report_payment_list=2097610877;
        public static final int fragment_save_transaction_new=2097610878;
        public static final int fragment_select_bt_device=2097610879;
        public static final int fragment_select_device=2097610880;
        public static final int fragment_transaction=2097610881;
        public static final int ifsc_content_new=2097610882;
        public static final int image_fullscreen_preview=2097610883;
        public static final int indo_activity_receipt=2097610884;
        public static final int indo_nepal_item_report_history=2097610885;
        public static final int insurance_attach_plan_row_new=2097610886;
        public static final int insurance_attach_plan_title_row_new=2097610887;
        public static final int item_aeps_action_buttons=2097610888;
        public static final int item_bank=2097610889;
        public static final int item_bank_success_ratio=2097610890;
        public static final int item_bbps_product_bs=2097610891;
        public static final int item_bt_name=2097610892;
        public static final int item_device_list=2097610893;
        public static final int item_dmt_filter_chip=2097610894;
        public static final int item_dmt_ppi_vendor=2097610895;
        public static final int item_dmt_split_otp_txn=2097610896;
        public static final int item_dmt_text_bank_ref_id=2097610897;
        public static final int item_id_proff_bs=2097610898;
        public static final int item_language=2097610899;
        public static final int item_populer_bank=2097610900;
        public static final int item_report=2097610901;
        public static final int item_report_history_bs=2097610902;
        public static final int item_smart_pay_intro_screen=2097610903;
        public static final int item_user_list_bs=2097610904;
        public static final int layout_transaction_status_bs=2097610905;
        public static final int list_row=2097610906;
        public static final int loader_layout=2097610907;
        public static final int manage_bene_indo_nepal=2097610908;
        public static final int manage_bene_item_bs=2097610909;
        public static final int message_dialog_layout=2097610910;
        public static final int otp_dialog_layout_bs=2097610911;
        public static final int payswiff_payment_details=2097610912;
        public static final int payswiff_signature_capture=2097610913;
        public static final int progress_bar_view=2097610914;
        public static final int right_slide_bar=2097610915;
        public static final int row_mini_statement=2097610916;
        public static final int saved_transaction_content=2097610917;
        public static final int smart_pay_detail_activity=2097610918;
        public static final int smartpay_report_card=2097610919;
        public static final int table_row_bs=2097610920;
        public static final int toast_layout=2097610921;
        public static final int toolbar_bs_bs=2097610922;
        public static final int upload_docs=2097610923;
        public static final int view_text_view=2097610924;
    }

    /**
     * Menu resource IDs of the module.
     * Use <code>menu.menu_id</code> to access a menu.
     */
    public static final class menu {
        private menu() {}// Empty constructor to prevent instantiation

        public static final int activity_main_drawer=2097676288;
        public static final int loan_activity_bottom_drawer_bs=2097676289;
        public static final int menu_dmt_txn_details=2097676290;
        public static final int save_receipt_bs=2097676291;
        public static final int sync_bene_menu_bs=2097676292;
    }

    /**
     * Raw resource IDs of the module.
     * Use <code>raw.raw_id</code> to access a raw resource.
     */
    public static final class raw {
        private raw() {}// Empty constructor to prevent instantiation

        public static final int kyc_loader_animation=2097741824;
        public static final int loader_animation=2097741825;
        public static final int oly_loader_animation=2097741826;
    }

    /**
     * String resource IDs of the module.
     * Use <code>string.string_id</code> to access a string.
     */
    public static final class string {
        public static final int Camera=2097807360;
        public static final int Contact=2097807361;
        public static final int Location=2097807362;
        public static final int Permission_required=2097807363;
        public static final int Phone=2097807364;
        public static final int Please_Sign_Below_signature=2097807365;
        public static final int Rs=2097807366;
        public static final int Success=2097807367;
        public static final int _continue=2097807368;
        public static final int a_c=2097807369;
        public static final int a_c_type=2097807370;
        public static final int aadhaar_card=2097807371;
        public static final int aadhaar_card_number=2097807372;
        public static final int aadhaar_num=2097807373;
        public static final int aadhaar_number=2097807374;
        public static final int aadhar=2097807375;
        public static final int aadhar_card_number=2097807376;
        public static final int aadhar_card_photo=2097807377;
        public static final int aadhar_no=2097807378;
        public static final int aadhar_number=2097807379;
        public static final int aadhar_offline_e_kyc=2097807380;
        public static final int about=2097807381;
        public static final int about1=2097807382;
        public static final int ac_balance=2097807383;
        public static final int account_balance=2097807384;
        public static final int account_holder_name=2097807385;
        public static final int account_name=2097807386;
        public static final int account_names=2097807387;
        public static final int account_no=2097807388;
        public static final int account_nos=2097807389;
        public static final int account_number=2097807390;
        public static final int account_number_length_validator=2097807391;
        public static final int account_number_mismatch=2097807392;
        public static final int account_number_validator=2097807393;
        public static final int account_pay_receipt=2097807394;
        public static final int account_transfer=2097807395;
        public static final int action_logout=2097807396;
        public static final int action_settings=2097807397;
        public static final int activate=2097807398;
        public static final int activate_description=2097807399;
        public static final int activate_now=2097807400;
        public static final int activate_text=2097807401;
        public static final int activate_title=2097807402;
        public static final int activated=2097807403;
        public static final int activation_plan=2097807404;
        public static final int activation_required=2097807405;
        public static final int add_aadhar_card_number=2097807406;
        public static final int add_aadhar_card_photo=2097807407;
        public static final int add_beneficiary=2097807408;
        public static final int add_certificate_photo=2097807409;
        public static final int add_device_photo=2097807410;
        public static final int add_driving_card_photo=2097807411;
        public static final int add_ekyc=2097807412;
        public static final int add_money=2097807413;
        public static final int add_new_company=2097807414;
        public static final int add_now=2097807415;
        public static final int add_photo=2097807416;
        public static final int add_registration_photo=2097807417;
        public static final int add_sender=2097807418;
        public static final int add_sender_message=2097807419;
        public static final int add_sender_msg=2097807420;
        public static final int add_voter_card_photo=2097807421;
        public static final int added_to_your_wallet_pg=2097807422;
        public static final int adderess=2097807423;
        public static final int additional_info=2097807424;
        public static final int address=2097807425;
        public static final int address_four=2097807426;
        public static final int address_length_validator=2097807427;
        public static final int address_on_card=2097807428;
        public static final int address_proof=2097807429;
        public static final int address_small=2097807430;
        public static final int address_three=2097807431;
        public static final int address_two=2097807432;
        public static final int address_validator=2097807433;
        public static final int aeps=2097807434;
        public static final int aeps_alert=2097807435;
        public static final int aeps_caps=2097807436;
        public static final int aeps_device=2097807437;
        public static final int aeps_error=2097807438;
        public static final int aeps_report=2097807439;
        public static final int aeps_service=2097807440;
        public static final int aeps_transaction=2097807442;
        public static final int after_2nd_sip=2097807443;
        public static final int agent=2097807444;
        public static final int agent_mobile_number=2097807445;
        public static final int agree_caps=2097807446;
        public static final int alert=2097807447;
        public static final int alerts=2097807448;
        public static final int all_document_mandatory=2097807449;
        public static final int all_reports=2097807450;
        public static final int allow=2097807451;
        public static final int allow_mpos_device_access_permission=2097807452;
        public static final int already_refunded_cd=2097807454;
        public static final int amount=2097807455;
        public static final int amount_between_100_25000=2097807456;
        public static final int amount_caps=2097807457;
        public static final int amount_details=2097807458;
        public static final int amount_is_required=2097807459;
        public static final int amount_max_25000=2097807460;
        public static final int amount_plan_per_year_mp=2097807461;
        public static final int amount_recharge=2097807462;
        public static final int amount_to_be_added=2097807463;
        public static final int amount_to_be_paid_by_customer_caps=2097807464;
        public static final int amount_two=2097807465;
        public static final int amount_with_emi=2097807466;
        public static final int amounts=2097807467;
        public static final int amu=2097807468;
        public static final int any_two_docs=2097807469;
        public static final int app_name=2097807470;
        public static final int app_type=2097807471;
        public static final int applicaiton_name=2097807472;
    }
}
