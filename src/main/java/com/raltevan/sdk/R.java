package com.raltevan.sdk;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int axisbank = 2080505856;
        public static final int ic_launcher = 2080505872;
        public static final int ic_progressing = 2080505879;
        public static final int payswiff = 2080505886;
        public static final int rblbank = 2080505887;

        private drawable() {}
    }
    public static final class id {
        public static final int icon = 2080571455;
        public static final int title = 2080571533;

        private id() {}
    }

    public static final class raw {
        public static final int beep = 2080768000;
        public static final int click1 = 2080768001;

        private raw() {}
    }

    public static final class string {
        public static final int app_name = 2080833644;
        public static final int app_name_config = 2080833645;
        public static final int bluetooth_address_null_check = 2080833745;
        public static final int card_no_response = 2080833785;
        public static final int card_reader_unknow_exception = 2080833788;
        public static final int chip_second_gen_response_fail = 2080833829;
        public static final int chip_second_request_fail = 2080833830;
        public static final int device_battery_low = 2080833984;
        public static final int device_emv_keys_update_failed = 2080833985;
        public static final int device_emv_keys_update_success = 2080833986;
        public static final int device_not_detected = 2080833990;
        public static final int device_remote_firmware_update_available = 2080833995;
        public static final int device_remote_firmware_update_fail = 2080833996;
        public static final int device_remote_firmware_update_success = 2080833997;
        public static final int device_unknown_error = 2080833998;
        public static final int emi_initiated = 2080834060;
        public static final int emi_success = 2080834061;
        public static final int emv_app_block = 2080834064;
        public static final int emv_app_expired = 2080834065;
        public static final int emv_card_block = 2080834066;
        public static final int emv_transaction_cancel = 2080834067;
        public static final int language_selection_fail = 2080834305;
        public static final int language_selection_success = 2080834306;
        public static final int matm_transaction_not_allowed = 2080834353;
        public static final int msg_expired_card = 2080834424;
        public static final int msg_incorrect_pin = 2080834425;
        public static final int msg_insertorswipe = 2080834426;
        public static final int msg_swipe = 2080834427;
        public static final int msg_swipe_pin_input = 2080834428;
        public static final int msg_swipe_tap = 2080834429;
        public static final int msg_trans_denial = 2080834430;
        public static final int pin_received = 2080834612;
        public static final int please_wait = 2080834635;
        public static final int please_wait_aid_capk = 2080834636;
        public static final int please_wait_updating = 2080834637;
        public static final int service_not_avaliable = 2080834869;
        public static final int something_went_wrong = 2080834919;
        public static final int swipe_pininput_fail = 2080835099;
        public static final int transaction_amount_null_check = 2080835189;
        public static final int transaction_completed = 2080835190;
        public static final int transaction_denial = 2080835192;
        public static final int transaction_initiated_msg = 2080835205;
        public static final int transaction_timeout = 2080835216;
        public static final int try_another_interface = 2080835228;
        public static final int unsupport_device_communication_mode = 2080835261;
        public static final int unsupport_language = 2080835262;
        public static final int unsupport_multi_currency_transaction = 2080835263;
        private string() {}
    }
    public static final class style {
        public static final int AppBaseTheme = 2080899072;
        public static final int AppTheme = 2080899073;
        public static final int TransparentProgressDialog = 2080899074;

        private style() {}
    }

}
