// Stand-in for the app's servers (stubs/server): local test support, not app code; see StandInServer.
package standin;

import static standin.Api.DUPLICATE;
import static standin.Api.INVALID;
import static standin.Api.MISSING;
import static standin.Api.NOT_FOUND;
import static standin.Api.WRONG_OTP;
import static standin.Api.first;
import static standin.Api.mask;
import static standin.Api.mobile;
import static standin.Api.need;
import static standin.Api.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

import standin.Api.Fail;
import standin.StandInServer.Call;
import standin.Store.Bene;
import standin.Store.Retailer;
import standin.Store.Sender;
import standin.Store.Transfer;

/**
 * The stand-in's banking answers (test support, not app code): domestic money transfer on the
 * remittance hosts (/api/v2/... and /api/v2/ppi/...), answered in their envelope {status, type,
 * errorCode, description: {msg, data}}. Transfers debit the retailer's wallet with the amount and
 * the charge; a transfer to an account number ending in 000 is refused by the beneficiary's bank and
 * waits for a refund confirmed by the sender's OTP.
 */
final class Banking {

    static final String SENDER_NOT_FOUND = "803", NO_BALANCE = "851";
    private static final String DMT = "/api/v2/(?:ppi/)?";
    private static final DateTimeFormatter REPORT_TIME = DateTimeFormatter.ofPattern("dd-MMM-yyyy hh:mm:ss a", Locale.ENGLISH);
    private static final String[] CITIES = {"", "Pune", "New Delhi", "Bengaluru", "Ahmedabad"};

    private final Store store;

    private Banking(Store store) {
        this.store = store;
    }

    static void register(Api api, Store store) {
        Banking b = new Banking(store);
        Api.Shape remit = Banking::remitFail;
        api.path("/api/acceptTerms", false, remit, (c, r) -> remitOk("Terms accepted", new JsonObject()));
        api.path(DMT + "sender/search", false, remit, b::senderSearch);
        api.path(DMT + "sender/add", false, remit, b::senderAdd);
        api.path(DMT + "sender/verify", false, remit, b::senderVerify);
        api.path(DMT + "sender/resendotp", false, remit, b::senderResend);
        api.path(DMT + "sender/remitterNameChange", false, remit, b::nameChange);
        api.path(DMT + "sender/resendNameChangeOTP", false, remit, b::nameChangeResend);
        api.path(DMT + "sender/nameChangeVerify", false, remit, b::nameChangeVerify);
        api.path(DMT + "sender/updatebalance", false, remit, b::senderLimit);
        api.path(DMT + "sender/vendorbenelist", false, remit, b::beneList);
        api.path(DMT + "recipients/add", false, remit, b::beneAdd);
        api.path(DMT + "recipients/verify", false, remit, b::beneVerify);
        api.path(DMT + "recipients/resendotp", false, remit, b::beneResend);
        api.path(DMT + "recipients/delete", false, remit, b::beneDelete);
        api.path("/api/v2/banks", false, remit, (c, r) -> banks());
        api.path(DMT + "openapi/banks", false, remit, (c, r) -> remitOk("Banks", banks()));
        api.path("/api/v2/bankDownList", false, remit, (c, r) -> remitOk("No bank is down", new JsonArray()));
        api.path("/api/v2/messages", false, remit, (c, r) -> remitOk("Messages", obj("messages", new JsonArray())));
        api.path(DMT + "ifsc", false, remit, b::ifscSearch);
        api.path(DMT + "ifsc/([A-Za-z0-9]+)", false, remit, (c, r) -> b.ifscCode(c.get("_1")));
        api.path(DMT + "transactions/execute", false, remit, b::execute);
        api.path(DMT + "transactions/transHistory", false, remit, b::history);
        api.path(DMT + "transactions/getTransaction/([0-9]+)", false, remit, b::receipt);
        api.path(DMT + "transactions/resendOtp", false, remit, b::refundOtp);
        api.path(DMT + "transactions/refund", false, remit, b::refund);
        api.path(DMT + "transactions/saveforfuture", false, remit, b::saveTransfer);
        api.path(DMT + "transactions/getfutureTransaction", false, remit, b::savedTransfers);
        // PPI wallet: the Money Transfer 2 vendor that hands over to the partner's wallet screens
        api.path("/api/v2/ppi/agent/kycstatus", false, remit, (c, r) -> remitOk("Agent KYC status",
                obj("message", "", "vendors", arr(obj("platform_vendor_id", PPI_VENDOR, "is_onboarded", 1)))));
        api.path("/api/v2/ppi/ppivendors", false, remit, (c, r) -> remitOk("Vendors", arr(obj("platform_vendor_id", PPI_VENDOR,
                "vendor_name", "PPI Wallet", "is_kyc", 1, "is_kyc_msg", "KYC done", "is_redirected_vendor", 1, "kyc_note", ""))));
        // the PPI report's vendor filter: vendor id -> name
        api.path("/api/v2/ppi/ppiVendorList", false, remit, (c, r) -> remitOk("Vendors", obj(PPI_VENDOR, "PPI Wallet")));
        api.path("/api/v2/ppi/agent/redirection", false, remit, (c, r) -> remitOk("Redirecting to the wallet", obj("encrypted_data",
                StandInServer.encrypt(obj("PKEY", r.userId, "PJWTKEY", "PW" + r.userId, "merchant_code", "AG" + r.userId).toString()))));
        api.path("/api/v2/ppi/remitter/sendOtp", true, remit, b::ppiRemitter);
        api.path("/api/v2/ppi/wallet/cashDeposit", true, remit, b::ppiDeposit);
        api.path("/api/v2/ppi/beneficiary/list", true, remit, b::ppiBenes);
        api.path("/api/v2/ppi/transfer/sendOtp", true, remit, b::ppiTransferOtp);
        api.path("/api/v2/ppi/transfer", true, remit, b::ppiTransfer);
        // Indo-Nepal
        String nepal = "/api/";
        api.path(nepal + "pre-required-data", false, remit, b::nepalPreData);
        api.path(nepal + "get-districts", false, remit, b::nepalDistricts);
        api.path(nepal + "sender/(?:search|searchbyid)", false, remit, b::nepalSearch);
        api.path(nepal + "sender/add", false, remit, b::nepalAddSender);
        api.path(nepal + "sender/verify", false, remit, b::nepalVerifySender);
        api.path(nepal + "sender/resendotp", false, remit, b::nepalResend);
        api.path(nepal + "sender/updatebalance", false, remit, b::nepalLimit);
        api.path(nepal + "recipient/benecheck", false, remit, b::nepalBeneData);
        api.path(nepal + "recipient/add", false, remit, b::nepalAddBene);
        api.path(nepal + "recipient/verify", false, remit, b::nepalVerifyBene);
        api.path(nepal + "recipient/delete", false, remit, b::nepalDeleteBene);
        api.path(nepal + "transaction/getServiceCharge", false, remit, b::nepalCharge);
        api.path(nepal + "transaction/sendTxnOtp", false, remit, b::nepalTxnOtp);
        api.path(nepal + "transaction/initiate", false, remit, b::nepalSend);
        api.path(nepal + "transaction/report", false, remit, b::nepalReport);
        api.path(nepal + "transaction/details", false, remit, b::nepalReceipt);
        api.path(nepal + "transaction/resendOtp", false, remit, b::nepalRefundOtp);
        api.path(nepal + "transaction/refund", false, remit, b::nepalRefund);
        // AEPS
        Api.Shape plain = Api::failure;
        String aeps = "/api/aeps/";
        api.path(aeps + "check-token-expiry", false, plain, b::checkToken);
        api.path(aeps + "token-expiry-customerpre", false, plain, b::customerPrefs);
        api.path(aeps + "get-pid-format", false, plain, b::pidFormat);
        api.path(aeps + "sent-otp", false, plain, b::aepsSendOtp);
        api.path(aeps + "verify-otp", false, plain, b::aepsVerifyOtp);
        api.path(aeps + "verify-biometric", false, plain, b::aepsBiometric);
        api.path(aeps + "primary-ret-2fa", false, plain, b::retailerAuth);
        api.path(aeps + "init", false, plain, b::aepsTransaction);
        api.path(aeps + "r/([A-Za-z0-9]+)", false, plain, b::aepsPrint);
        api.path("/api/bank-list", false, plain, (c, r) -> obj("status", "success", "data", aepsBankList(true)));
        api.path("/api/getAEPSBankList", false, plain, (c, r) -> obj("status", "success", "banks", aepsBankList(false)));
        api.path("/api/receipt", false, plain, b::receiptUrl);
        api.path("/api/fetchReport", false, plain, b::fetchReport);
    }

    // ---- envelope ----

    static JsonObject remitOk(String msg, JsonElement data) {
        return obj("status", "success", "type", true, "errorCode", 0, "description", obj("msg", msg, "data", data));
    }

    static JsonObject remitFail(String code, String msg) {
        int n;
        try {
            n = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            n = 500;
        }
        return obj("status", "failure", "type", false, "errorCode", n, "description", obj("msg", msg));
    }

    // ---- senders ----

    private Sender sender(Call c, String key, boolean verified) {
        Sender s = store.senders.get(mobile(c, key));
        if (s == null) throw new Fail(SENDER_NOT_FOUND, "Sender not found. Please add the sender.");
        if (verified && !s.verified) throw new Fail(INVALID, "The sender's mobile number is not verified yet.");
        return s;
    }

    private static String senderMobile(Call c) {
        return c.get("sendermobile") != null ? "sendermobile" : "mobile";
    }

    private BigDecimal limitLeft(Sender s) {
        return Store.SENDER_MONTHLY_LIMIT.subtract(store.sentThisMonth(s.mobile)).max(BigDecimal.ZERO);
    }

    private JsonObject senderJson(Sender s) {
        String left = limitLeft(s).toBigInteger().toString();
        return obj("id", Integer.parseInt(s.refId.substring(2)), "mobile", s.mobile, "name", s.name, "sender_ref_id", s.refId,
                "face_auth", "0", "is_verified", s.verified ? 1 : 0, "transfer_limit", left, "kyc_per_day_limit", left,
                "kyc_transfer_limit", left, "is_kyc", "0", "dmt_kyc_flag", 1, "transaction_otp", 0, "2knote_max_count", 0);
    }

    private static JsonObject beneJson(Sender s, Bene b) {
        return obj("bene_id", b.id, "nick_name", b.name, "bene_mobile", b.mobile, "sender_mobile", s.mobile, "real_name", b.name,
                "bank", b.bank, "ifsc", b.ifsc, "acc_no", b.account, "channel", "2", "is_verified", b.verified ? 1 : 0, "is_deletable", 1,
                "bene_ref_id", "BR" + b.id, "is_bank_up", "1", "bank_down_flag", 0, "account_type", b.type, "is_valid", "1",
                "bank_down_toprocess", 0);
    }

    private JsonArray beneArray(Sender s) {
        JsonArray a = new JsonArray();
        for (Bene b : s.benes) {
            if (b.confirmed && !b.deleted) a.add(beneJson(s, b));
        }
        return a;
    }

    private JsonObject senderSearch(Call c, Retailer r) {
        Sender s = sender(c, "mobile", false);
        JsonObject data = obj("sender", senderJson(s), "otp_flag", s.verified ? 0 : 1, "resend_otp", 0, "is_name_editable", "1",
                "is_kyc_enabled", "0", "min_amt_per_txn", 100, "txn_split_amount", Store.DMT_SLAB.intValue(),
                "limit_message", "Monthly limit Rs " + Store.money(Store.SENDER_MONTHLY_LIMIT) + ", Rs " + Store.money(limitLeft(s)) + " left",
                "is_upi_user", false, "sender_kyc_link", "", "txn_kyc_link", "");
        if (s.verified) data.add("benelist", beneArray(s));
        return remitOk(s.verified ? "Sender found" : "Verify the sender with the OTP sent to " + mask(s.mobile), data);
    }

    private JsonObject senderAdd(Call c, Retailer r) {
        String mobile = mobile(c, "mobile");
        String name = need(c, "name").trim();
        String address = need(c, "address");
        if (!name.matches("[A-Za-z. ]{3,50}")) throw new Fail(INVALID, "Please enter the sender's full name.");
        if (address.length() < 5) throw new Fail(INVALID, "Please enter the sender's address.");
        Sender s = store.senders.get(mobile);
        if (s != null && s.verified) throw new Fail(DUPLICATE, "This sender is already registered.");
        if (s == null) {
            s = new Sender();
            s.mobile = mobile;
            s.refId = "SR" + store.nextId++;
            store.senders.put(mobile, s);
        }
        s.name = name;
        s.address = address;
        store.issueOtp(mobile, "dmt-sender");
        return remitOk("OTP sent to " + mask(mobile), obj("otp_flag", 1, "sender_ref_id", s.refId));
    }

    private JsonObject senderVerify(Call c, Retailer r) {
        Sender s = sender(c, "mobile", false);
        String refused = store.checkOtp(s.mobile, "dmt-sender", need(c, "otp"));
        if (refused != null) throw new Fail(WRONG_OTP, refused);
        s.verified = true;
        return remitOk("Sender " + s.name + " verified", obj("sender_ref_id", s.refId, "kyc_url", "", "sender", senderJson(s)));
    }

    private JsonObject senderResend(Call c, Retailer r) {
        Sender s = sender(c, "mobile", false);
        if (s.verified) throw new Fail(INVALID, "The sender is already verified.");
        store.issueOtp(s.mobile, "dmt-sender");
        return remitOk("OTP sent again to " + mask(s.mobile), obj("otp_flag", 1));
    }

    private JsonObject nameChange(Call c, Retailer r) {
        Sender s = sender(c, "mobile", true);
        String name = need(c, "name").trim();
        if (!name.matches("[A-Za-z. ]{3,50}")) throw new Fail(INVALID, "Please enter the sender's full name.");
        s.pendingName = name;
        store.issueOtp(s.mobile, "dmt-name");
        return remitOk("OTP sent to " + mask(s.mobile) + " to confirm the new name", obj("otp_flag", 1, "sender_ref_id", s.refId));
    }

    private JsonObject nameChangeResend(Call c, Retailer r) {
        Sender s = sender(c, "mobile", true);
        if (s.pendingName == null) throw new Fail(INVALID, "No name change is pending.");
        store.issueOtp(s.mobile, "dmt-name");
        return remitOk("OTP sent again to " + mask(s.mobile), obj("otp_flag", 1));
    }

    private JsonObject nameChangeVerify(Call c, Retailer r) {
        Sender s = sender(c, "mobile", true);
        if (s.pendingName == null) throw new Fail(INVALID, "No name change is pending.");
        String refused = store.checkOtp(s.mobile, "dmt-name", need(c, "otp"));
        if (refused != null) throw new Fail(WRONG_OTP, refused);
        s.name = s.pendingName;
        s.pendingName = null;
        return remitOk("Sender name changed to " + s.name, obj("sender_ref_id", s.refId));
    }

    private JsonObject senderLimit(Call c, Retailer r) {
        Sender s = sender(c, senderMobile(c), true);
        String left = limitLeft(s).toBigInteger().toString();
        return remitOk("Limit updated", obj("available_balance", Integer.parseInt(left), "kyc_transfer_limit", left, "kyc_per_day_limit", left));
    }

    // ---- beneficiaries ----

    private JsonObject beneList(Call c, Retailer r) {
        Sender s = sender(c, senderMobile(c), true);
        JsonArray list = beneArray(s);
        return remitOk(list.size() + " beneficiaries", obj("benelist", list));
    }

    private static Bene bene(Sender s, String id) {
        for (Bene b : s.benes) {
            if (String.valueOf(b.id).equals(id) && !b.deleted) return b;
        }
        throw new Fail(NOT_FOUND, "Beneficiary not found.");
    }

    /** A new beneficiary waits for the OTP sent to the sender; a UPI id stands in for the account. */
    private JsonObject beneAdd(Call c, Retailer r) {
        Sender s = sender(c, "sendermobile", true);
        String name = need(c, "bene_name").trim();
        if (!name.matches("[A-Za-z. ]{3,50}")) throw new Fail(INVALID, "Please enter the beneficiary's full name.");
        String beneMobile = first(c.get("bene_mobile"), "");
        if (!beneMobile.isEmpty() && !beneMobile.matches("[6-9]\\d{9}")) throw new Fail(INVALID, "Please enter a valid 10 digit mobile number.");
        Bene b = new Bene();
        b.name = name;
        b.mobile = beneMobile;
        if ("upi".equals(c.get("account_type"))) {
            b.type = "upi";
            b.account = need(c, "upi_id");
            if (!b.account.matches("[A-Za-z0-9._-]{2,}@[A-Za-z]{2,}")) throw new Fail(INVALID, "Please enter a valid UPI id.");
            b.bank = "UPI";
            b.ifsc = "";
        } else {
            b.account = need(c, "account_no");
            b.ifsc = need(c, "ifsc").toUpperCase(Locale.ROOT);
            if (!b.account.matches("\\d{9,18}")) throw new Fail(INVALID, "Please enter a valid account number.");
            String[] bank = b.ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}") ? Store.dmtBank(b.ifsc.substring(0, 4)) : null;
            if (bank == null) throw new Fail(INVALID, "Please enter a valid IFSC.");
            b.bank = bank[1];
        }
        for (Bene other : s.benes) {
            if (!other.deleted && other.confirmed && other.account.equals(b.account) && other.ifsc.equals(b.ifsc)) {
                throw new Fail(DUPLICATE, "This beneficiary is already added.");
            }
        }
        b.id = store.nextBene++;
        b.verified = "1".equals(c.get("is_verify"));
        s.benes.add(b);
        store.issueOtp(s.mobile, "dmt-bene-" + b.id);
        return remitOk("OTP sent to the sender " + mask(s.mobile) + " to add " + b.name, obj("otp_flag", 1, "bene_id", String.valueOf(b.id)));
    }

    /** With an OTP: confirms a new beneficiary. Without: checks the account with the bank and marks it verified. */
    private JsonObject beneVerify(Call c, Retailer r) {
        Sender s = sender(c, "sendermobile", true);
        Bene b = bene(s, need(c, "bene_id"));
        String otp = c.get("otp");
        if (otp != null && !otp.isEmpty()) {
            String refused = store.checkOtp(s.mobile, "dmt-bene-" + b.id, otp);
            if (refused != null) throw new Fail(WRONG_OTP, refused);
            b.confirmed = true;
            return remitOk("Beneficiary " + b.name + " added", beneJson(s, b));
        }
        if (!b.confirmed) throw new Fail(INVALID, "Confirm the beneficiary with the sender's OTP first.");
        if (b.account.endsWith("000")) throw new Fail(INVALID, "The bank could not verify account " + b.account + ".");
        b.verified = true;
        return remitOk("Account verified: " + b.name, beneJson(s, b));
    }

    private JsonObject beneResend(Call c, Retailer r) {
        Sender s = sender(c, "sendermobile", true);
        Bene b = bene(s, need(c, "bene_id"));
        if (b.confirmed) throw new Fail(INVALID, "The beneficiary is already added.");
        store.issueOtp(s.mobile, "dmt-bene-" + b.id);
        return remitOk("OTP sent again to " + mask(s.mobile), obj("otp_flag", 1, "bene_id", String.valueOf(b.id)));
    }

    private JsonObject beneDelete(Call c, Retailer r) {
        Sender s = sender(c, "sendermobile", true);
        Bene b = bene(s, need(c, "bene_id"));
        b.deleted = true;
        return remitOk("Beneficiary " + b.name + " deleted", new JsonObject());
    }

    // ---- banks and IFSC ----

    private static JsonArray banks() {
        JsonArray a = new JsonArray();
        for (String[] b : Store.DMT_BANKS) {
            a.add(obj("id", Integer.parseInt(b[0]), "bank_name", b[1], "shortcode", b[2], "transaction_type", 2,
                    "master_ifsc", b[2] + "0000001"));
        }
        return a;
    }

    private static JsonObject branch(String[] bank, int state) {
        String ifsc = bank[2] + "0" + String.format("%06d", state * 1000 + Integer.parseInt(bank[0]));
        String[] st = Store.STATES[state - 1];
        return obj("bank_id", Integer.parseInt(bank[0]), "ifsc", ifsc, "bank_name", bank[1], "city", CITIES[state],
                "district", CITIES[state], "address", "Main Road, " + CITIES[state], "state", st[1], "branch", CITIES[state] + " Main");
    }

    /** Branches of the bank (bank_id) in the state (state_id), the city or branch matching "other". */
    private Object ifscSearch(Call c, Retailer r) {
        String[] bank = Store.dmtBank(need(c, "bank_id"));
        if (bank == null) throw new Fail(INVALID, "Please select a valid bank.");
        String state = first(c.get("state_id"), "");
        String other = first(c.get("other"), "").toLowerCase(Locale.ROOT);
        JsonArray a = new JsonArray();
        for (int i = 1; i <= Store.STATES.length; i++) {
            JsonObject b = branch(bank, i);
            if ((state.isEmpty() || state.equals(String.valueOf(i))) && b.get("city").getAsString().toLowerCase(Locale.ROOT).contains(other)) a.add(b);
        }
        return a;
    }

    private Object ifscCode(String code) {
        JsonArray a = new JsonArray();
        String ifsc = code.toUpperCase(Locale.ROOT);
        String[] bank = ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}") ? Store.dmtBank(ifsc.substring(0, 4)) : null;
        if (bank == null) return a;
        for (int i = 1; i <= Store.STATES.length; i++) {
            if (branch(bank, i).get("ifsc").getAsString().equals(ifsc)) a.add(branch(bank, i));
        }
        if (a.size() == 0) {
            a.add(obj("bank_id", Integer.parseInt(bank[0]), "ifsc", ifsc, "bank_name", bank[1], "city", "", "district", "", "address", "",
                    "state", "", "branch", "Branch " + ifsc.substring(5)));
        }
        return a;
    }

    // ---- transfers ----

    private static JsonObject transferJson(Transfer t, Sender s) {
        Bene b = t.bene;
        String created = LocalDateTime.parse(t.time, Store.TS).format(REPORT_TIME);
        return obj("id", t.id, "transaction_type", Integer.parseInt(t.type), "sendername", s.name, "sender_mobile", s.mobile,
                "sender_ref_id", s.refId, "receivername", b.name, "receiver_mobile", b.mobile, "receiver_id", String.valueOf(b.id),
                "bene_id", b.id, "bene_ref_id", "BR" + b.id, "acc_no", b.account, "ifsc", b.ifsc, "ifsc_bankcode", b.ifsc, "bank", b.bank,
                "amount", t.amount.intValue(), "gross_amount", Store.money(t.amount.add(t.charge)), "pay1_charge", Store.money(t.charge),
                "servicecharge", Store.money(t.charge), "commission", 0, "timestamp", t.time, "time", t.time, "created_at", created,
                "dmtuser_id", t.userId, "shop_transaction_id", t.id, "pay1_status", t.status, "vendor_txn_status", t.status,
                "vendor_txn_timestamp", t.time, "vendor_txn_id", "VT" + t.id, "eko_txn_id", "VT" + t.id, "bank_ref_no", t.bankRef,
                "bank_ref_num", t.bankRef, "group_tag_id", t.group, "remarks", t.remark, "refund_hold_txn", "0", "is_otp_required", "0",
                "reprocess", "0", "is_kyc_txn", "0", "is_kyc_enabled", "0", "note_count", 0, "bank_down_flag", 0, "vendor_name", "Stand-in Bank",
                "platform_vendor_id", 1, "transaction_otp", 0);
    }

    /**
     * Sends money to a beneficiary in slabs of Rs 5,000 (one group): checks the sender's monthly
     * limit and the wallet (amount plus charge), debits the wallet and records each slab.
     */
    private JsonObject execute(Call c, Retailer r) {
        Sender s = sender(c, "sendermobile", true);
        Bene b = bene(s, need(c, "bene_id"));
        if (!b.confirmed) throw new Fail(INVALID, "Confirm the beneficiary with the sender's OTP first.");
        BigDecimal amount = Api.amount(c, "amount", true, Store.SENDER_MONTHLY_LIMIT.intValue());
        if (amount.compareTo(new BigDecimal("100")) < 0) throw new Fail(INVALID, "The minimum transfer is Rs 100.");
        String type = first(c.get("transaction_type"), "2");
        if (!type.matches("[123]")) throw new Fail(INVALID, "Please select IMPS, NEFT or UPI.");
        if ("3".equals(type) != "upi".equals(b.type)) throw new Fail(INVALID, "upi".equals(b.type) ? "Send to a UPI id by UPI." : "Send by IMPS or NEFT.");
        Api.checkPin(c, r);
        if (amount.compareTo(limitLeft(s)) > 0) {
            throw new Fail(INVALID, "The sender can send Rs " + Store.money(limitLeft(s)) + " more this month.");
        }
        BigDecimal charge = Store.dmtCharge(amount);
        if (amount.add(charge).compareTo(r.balance) > 0) {
            throw new Fail(NO_BALANCE, "Insufficient balance: the transfer needs Rs " + Store.money(amount.add(charge)) + ", your wallet has Rs "
                    + Store.money(r.balance) + ".");
        }
        String group = "G" + store.nextId++;
        boolean refused = b.account.endsWith("000");
        Transfer last = null;
        for (BigDecimal left = amount; left.signum() > 0; left = left.subtract(Store.DMT_SLAB)) {
            Transfer t = new Transfer();
            t.id = store.nextId++;
            t.userId = r.userId;
            t.senderMobile = s.mobile;
            t.bene = b;
            t.type = type;
            t.amount = left.min(Store.DMT_SLAB);
            t.charge = Store.dmtCharge(t.amount);
            t.time = Store.now();
            t.remark = first(c.get("remark"), "");
            t.group = group;
            t.status = refused ? "3" : "1";
            t.bankRef = refused ? "" : String.format("%012d", Math.abs((t.id + b.account).hashCode()));
            store.post(r, "Money transfer " + t.id + " to " + b.name + " (" + b.account + ")", BigDecimal.ZERO, t.amount.add(t.charge), String.valueOf(t.id));
            store.transfers.add(t);
            last = t;
        }
        JsonObject data = transferJson(last, s);
        data.addProperty("group_amount", Store.money(amount));
        data.addProperty("group_charge", Store.money(charge));
        if (refused) {
            data.addProperty("reason", "The beneficiary's bank declined the transfer.");
            return remitOk("Transfer of Rs " + Store.money(amount) + " failed at the bank. Take the refund from the report.", data);
        }
        return remitOk("Rs " + Store.money(amount) + " sent to " + b.name, data);
    }

    /** Transfers of this retailer between from and to (yyyy-MM-dd), by sender and status when given. */
    private JsonObject history(Call c, Retailer r) {
        LocalDate from = Store.day(c.get("from"));
        LocalDate to = Store.day(c.get("to"));
        String mobile = first(c.get("sendermobile"), "");
        String status = first(c.get("pay1_status"), "");
        JsonArray data = new JsonArray();
        for (int i = store.transfers.size() - 1; i >= 0; i--) {
            Transfer t = store.transfers.get(i);
            if (!t.userId.equals(r.userId) || !Store.inRange(t.time, from, to)) continue;
            if (!mobile.isEmpty() && !mobile.equals(t.senderMobile)) continue;
            if (!status.isEmpty() && !status.equals(t.status)) continue;
            data.add(transferJson(t, store.senders.get(t.senderMobile)));
        }
        return remitOk(data.size() + " transactions", data);
    }

    private Transfer transfer(Retailer r, String id) {
        for (Transfer t : store.transfers) {
            if (String.valueOf(t.id).equals(id) && t.userId.equals(r.userId)) return t;
        }
        throw new Fail(NOT_FOUND, "Transaction " + id + " not found.");
    }

    private JsonObject receipt(Call c, Retailer r) {
        Transfer t = transfer(r, c.get("_1"));
        return remitOk("Receipt", transferJson(t, store.senders.get(t.senderMobile)));
    }

    /** A transfer the bank refused can be refunded: the OTP goes to its sender. */
    private JsonObject refundOtp(Call c, Retailer r) {
        Transfer t = transfer(r, need(c, "transaction_id"));
        if (!"3".equals(t.status)) throw new Fail(INVALID, "Transaction " + t.id + " cannot be refunded.");
        store.issueOtp(t.senderMobile, "dmt-refund-" + t.id);
        return remitOk("OTP sent to the sender " + mask(t.senderMobile), new JsonObject());
    }

    private JsonObject refund(Call c, Retailer r) {
        Transfer t = transfer(r, need(c, "transaction_id"));
        if (!"3".equals(t.status)) throw new Fail(INVALID, "Transaction " + t.id + " cannot be refunded.");
        String otp = first(c.get("OTP"), c.get("otp"));
        if (otp == null || otp.isEmpty()) throw new Fail(MISSING, "Please enter the OTP.");
        String refused = store.checkOtp(t.senderMobile, "dmt-refund-" + t.id, otp);
        if (refused != null) throw new Fail(WRONG_OTP, refused);
        t.status = "4";
        store.post(r, "Refund of money transfer " + t.id, t.amount.add(t.charge), BigDecimal.ZERO, String.valueOf(t.id));
        return remitOk("Rs " + Store.money(t.amount.add(t.charge)) + " refunded to your wallet", obj("pay1_status", t.status));
    }

    /** Keeps a transfer's fields to send later; the saved list is the retailer's. */
    private JsonObject saveTransfer(Call c, Retailer r) {
        Sender s = sender(c, "sendermobile", true);
        Bene b = bene(s, need(c, "bene_id"));
        BigDecimal amount = Api.amount(c, "amount", true, Store.SENDER_MONTHLY_LIMIT.intValue());
        Map<String, String> saved = new java.util.LinkedHashMap<>();
        saved.put("id", String.valueOf(store.nextId++));
        saved.put("user_id", r.userId);
        saved.put("sender", s.mobile);
        saved.put("bene", String.valueOf(b.id));
        saved.put("amount", amount.toPlainString());
        saved.put("type", first(c.get("transaction_type"), "2"));
        saved.put("time", Store.now());
        store.savedTransfers.add(saved);
        long count = store.savedTransfers.stream().filter(m -> m.get("user_id").equals(r.userId)).count();
        return remitOk("Transaction saved for later", obj("saved_txn_count", String.valueOf(count)));
    }

    private JsonObject savedTransfers(Call c, Retailer r) {
        JsonArray data = new JsonArray();
        for (Map<String, String> m : store.savedTransfers) {
            if (!m.get("user_id").equals(r.userId)) continue;
            Sender s = store.senders.get(m.get("sender"));
            Bene b = s.benes.stream().filter(x -> String.valueOf(x.id).equals(m.get("bene")) && !x.deleted).findFirst().orElse(null);
            if (b == null) continue;
            Transfer t = new Transfer();
            t.id = Long.parseLong(m.get("id"));
            t.userId = r.userId;
            t.senderMobile = s.mobile;
            t.bene = b;
            t.type = m.get("type");
            t.amount = new BigDecimal(m.get("amount"));
            t.charge = Store.dmtCharge(t.amount);
            t.time = m.get("time");
            t.remark = "";
            t.group = "";
            t.status = "-1";
            data.add(transferJson(t, s));
        }
        return remitOk(data.size() + " saved transactions", data);
    }

    // ---- AEPS (api.service.example/api/<method>, answered in the platform's own shape) ----

    private static final int[][] VERHOEFF_D = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 2, 3, 4, 0, 6, 7, 8, 9, 5}, {2, 3, 4, 0, 1, 7, 8, 9, 5, 6}, {3, 4, 0, 1, 2, 8, 9, 5, 6, 7},
            {4, 0, 1, 2, 3, 9, 5, 6, 7, 8}, {5, 9, 8, 7, 6, 0, 4, 3, 2, 1}, {6, 5, 9, 8, 7, 1, 0, 4, 3, 2}, {7, 6, 5, 9, 8, 2, 1, 0, 4, 3},
            {8, 7, 6, 5, 9, 3, 2, 1, 0, 4}, {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};
    private static final int[][] VERHOEFF_P = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 5, 7, 6, 2, 8, 3, 0, 9, 4}, {5, 8, 0, 3, 7, 9, 6, 1, 4, 2}, {8, 9, 1, 6, 0, 4, 3, 5, 2, 7},
            {9, 4, 5, 3, 1, 2, 6, 8, 7, 0}, {4, 2, 8, 6, 5, 7, 3, 9, 0, 1}, {2, 7, 9, 3, 8, 0, 6, 4, 1, 5}, {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};

    /** An Aadhaar number: 12 digits, not starting with 0 or 1, whose last digit is the Verhoeff check digit. */
    static boolean validAadhaar(String s) {
        if (s == null || !s.matches("[2-9]\\d{11}")) return false;
        int c = 0;
        for (int i = 0; i < s.length(); i++) c = VERHOEFF_D[c][VERHOEFF_P[i % 8][s.charAt(s.length() - 1 - i) - '0']];
        return c == 0;
    }

    private static String aadhaar(Call c, String key) {
        String a = need(c, key).replace(" ", "");
        if (!validAadhaar(a)) throw new Fail(INVALID, "Please enter a valid Aadhaar number.");
        return a;
    }

    /** The PID block an RD service returned: Resp errCode 0 and a Data element with the encrypted capture. */
    private static void pid(Call c, String key) {
        String xml = need(c, key);
        java.util.regex.Matcher err = java.util.regex.Pattern.compile("<Resp[^>]*errCode=\"(\\d+)\"[^>]*?(?:errInfo=\"([^\"]*)\")?").matcher(xml);
        if (!err.find()) throw new Fail(INVALID, "The fingerprint data could not be read. Please capture again.");
        if (!"0".equals(err.group(1))) {
            throw new Fail(INVALID, "Capture failed (" + err.group(1) + (err.group(2) != null ? ": " + err.group(2) : "") + "). Please capture again.");
        }
        if (!xml.matches("(?s).*<Data[^>]*>[^<]+</Data>.*")) throw new Fail(INVALID, "The fingerprint data is empty. Please capture again.");
    }

    private static String maskAadhaar(String a) {
        return "XXXXXXXX" + a.substring(8);
    }

    private static String[] aepsBank(String id) {
        for (String[] b : Store.AEPS_BANKS) {
            if (b[0].equals(id) || b[3].equals(id)) return b;
        }
        throw new Fail(INVALID, "Please select the customer's bank.");
    }

    private boolean authenticatedToday(Retailer r) {
        return LocalDate.now().toString().equals(store.aeps2fa.get(r.userId));
    }

    private static final String[][] AEPS_TYPES = {{"1", "Cash Withdrawal"}, {"3", "Balance Enquiry"}, {"4", "Mini Statement"},
            {"2", "Cash Deposit"}, {"6", "Aadhaar Pay"}};

    private static JsonArray aepsBankList(boolean pay1Shape) {
        JsonArray a = new JsonArray();
        for (String[] b : Store.AEPS_BANKS) {
            String url = "https://icons.example/banks/" + b[2] + ".png";
            a.add(pay1Shape ? obj("bank_id", b[0], "id", b[0], "bank_name", b[1], "url", url, "shortcode", b[2], "iin_value", b[3],
                    "face_auth_supported", "0", "avl_type", "1,2,3,4,6")
                    : obj("id", b[0], "name", b[1], "code", b[2], "url", url, "face_auth_supported", "0"));
        }
        return a;
    }

    /** The retailer's AEPS settings; "status" failure (with the eKYC flags) while onboarding or today's authentication is due. */
    private JsonObject retailerPrefs(Retailer r) {
        boolean onboarded = store.aepsAadhaar.containsKey(r.userId);
        JsonArray types = new JsonArray();
        for (String[] t : AEPS_TYPES) types.add(obj("title", t[1], "request_type", Integer.parseInt(t[0])));
        JsonArray amounts = new JsonArray();
        amounts.add("1000");
        amounts.add("2000");
        JsonObject o = onboarded && authenticatedToday(r) ? Api.ok("Authenticated for today")
                : Api.failure(onboarded ? "474" : "473", onboarded ? "Authenticate with your fingerprint to start today's AEPS transactions."
                : "Complete your AEPS eKYC to start.");
        o.addProperty("pid_format", "0");
        o.addProperty("ekyc_vendor_1", onboarded ? 0 : 1);
        o.addProperty("ekyc_vendor_2", 0);
        o.addProperty("ekyc_day_left", 0);
        o.addProperty("min_amount", 100);
        o.add("info_box", obj("is_active", 0, "msg", ""));
        o.add("rd_service", obj("mantra", obj("package_name", "com.mantra.rdservice"), "morpho", obj("package_name", "com.scl.rdservice"),
                "startek", obj("package_name", "com.acpl.registersdk"), "secugen", obj("package_name", "com.secugen.rdservice")));
        o.add("available_request_type", types);
        o.add("amount_validation", obj("multiple_of", "50", "error_msg", "The amount must be a multiple of Rs 50."));
        o.add("retailer_pref", obj("retailer_pref_amount", amounts, "retailer_pref_bank", aepsBankList(true)));
        return o;
    }

    private JsonObject checkToken(Call c, Retailer r) {
        return retailerPrefs(r);
    }

    /** The customer's Aadhaar: its earlier mobile, amounts and banks with this retailer, with the retailer's settings. */
    private JsonObject customerPrefs(Call c, Retailer r) {
        String a = aadhaar(c, "aadhar_no");
        JsonObject prefs = retailerPrefs(r);
        if (!"success".equals(prefs.get("status").getAsString())) return prefs;
        String mobile = "";
        JsonArray amounts = new JsonArray();
        JsonArray banks = new JsonArray();
        java.util.Set<String> seenBanks = new java.util.HashSet<>();
        for (int i = store.cardTxns.size() - 1; i >= 0; i--) {
            Store.CardTxn t = store.cardTxns.get(i);
            if (!"10".equals(t.serviceId) || !a.equals(t.aadhaar) || !t.userId.equals(r.userId)) continue;
            if (mobile.isEmpty()) mobile = t.mobile;
            String amount = t.amount.toBigInteger().toString();
            if ("1".equals(t.productId) && amounts.size() < 2 && !amounts.contains(new com.google.gson.JsonPrimitive(amount))) amounts.add(amount);
            if (seenBanks.add(t.bankId)) {
                String[] b = aepsBank(t.bankId);
                banks.add(obj("bank_id", b[0], "bank_name", b[1], "url", "https://icons.example/banks/" + b[2] + ".png", "face_auth_supported", "0", "avl_type", "1,2,3,4,6"));
            }
        }
        JsonObject o = Api.ok(null);
        o.add("check_token", prefs);
        o.addProperty("aadhar_no_preference", a);
        o.add("data", obj("ex_no_retailer", new JsonArray(), "ex_no_msg", "", "customer_mobile", mobile, "customer_pref_amount", amounts,
                "customer_pref_bank", banks));
        return o;
    }

    private JsonObject pidFormat(Call c, Retailer r) {
        JsonObject o = Api.ok(null);
        o.addProperty("pid_format", 0);
        o.addProperty("ftype", 0);
        o.addProperty("itype", 0);
        o.addProperty("ptype", 0);
        o.addProperty("max_limit", 10000);
        o.addProperty("max_limit_error", "The maximum per transaction is Rs 10,000.");
        o.addProperty("is_allowed_txn", 1);
        return o;
    }

    private JsonObject aepsSendOtp(Call c, Retailer r) {
        store.issueOtp(r.mobile, "aeps-onboard");
        return Api.ok("OTP sent to " + mask(r.mobile));
    }

    private JsonObject aepsVerifyOtp(Call c, Retailer r) {
        String refused = store.checkOtp(r.mobile, "aeps-onboard", need(c, "otp"));
        if (refused != null) throw new Fail(WRONG_OTP, refused);
        store.aepsOtpVerified.add(r.userId);
        JsonObject o = Api.ok("Mobile number verified. Capture your fingerprint to complete eKYC.");
        o.addProperty("wadh_key", "");
        o.addProperty("ftype", 0);
        o.addProperty("itype", 0);
        o.addProperty("ptype", 0);
        o.addProperty("message", "I consent to the use of my Aadhaar number and biometrics for eKYC.");
        return o;
    }

    /** Onboarding eKYC (after the OTP) binds the retailer's Aadhaar; later it is the daily authentication. */
    private JsonObject aepsBiometric(Call c, Retailer r) {
        String a = aadhaar(c, "aadhar_no");
        String bound = store.aepsAadhaar.get(r.userId);
        if (bound == null && !store.aepsOtpVerified.contains(r.userId)) throw new Fail("1213", "Verify your mobile number with the OTP first.");
        if (bound != null && !bound.equals(a)) throw new Fail(INVALID, "Use the Aadhaar number of your AEPS eKYC (" + maskAadhaar(bound) + ").");
        pid(c, "pid_data");
        store.aepsAadhaar.put(r.userId, a);
        store.aeps2fa.put(r.userId, LocalDate.now().toString());
        return Api.ok(bound == null ? "eKYC completed. You can now do AEPS transactions." : "Authentication successful for today.");
    }

    /** The retailer's fingerprint before a customer's withdrawal: a reference valid for two minutes. */
    private JsonObject retailerAuth(Call c, Retailer r) {
        String a = aadhaar(c, "ret_aadhar_no");
        if (!a.equals(store.aepsAadhaar.get(r.userId))) throw new Fail(INVALID, "This is not the Aadhaar number of your AEPS eKYC.");
        pid(c, "ret_pid_data");
        String ref = "RA" + store.nextId++;
        store.aepsRetailerAuth.put(ref, new String[]{r.userId, String.valueOf(System.currentTimeMillis() + 120_000)});
        JsonObject o = Api.ok("Retailer authenticated");
        o.addProperty("ref_id", ref);
        o.addProperty("timeout", 120_000L);
        o.addProperty("timeout_msg", "The retailer authentication has expired. Please authenticate again.");
        return o;
    }

    private static JsonObject aepsFailure(String title, String description) {
        JsonObject o = Api.failure(INVALID, description);
        o.add("failure_receipt", obj("title", title, "description", description, "help_title", com.google.gson.JsonNull.INSTANCE,
                "help_text", com.google.gson.JsonNull.INSTANCE, "try_this_type", com.google.gson.JsonNull.INSTANCE, "icon_url", ""));
        return o;
    }

    /**
     * A customer's AEPS transaction (request_type 1 withdrawal, 2 deposit, 3 balance, 4 mini
     * statement, 6 Aadhaar Pay) on the account that the Aadhaar number and bank reach. Withdrawal
     * and Aadhaar Pay move the amount from the account to the retailer's wallet; a deposit the other way.
     */
    private JsonObject aepsTransaction(Call c, Retailer r) {
        if (!store.aepsAadhaar.containsKey(r.userId)) throw new Fail("1213", "Complete your AEPS eKYC first.");
        if (!authenticatedToday(r)) throw new Fail("475", "Authenticate with your fingerprint to start today's AEPS transactions.");
        String type = need(c, "request_type");
        String kind = null;
        for (String[] t : AEPS_TYPES) {
            if (t[0].equals(type)) kind = t[1];
        }
        if (kind == null) throw new Fail(INVALID, "Please select a transaction type.");
        String a = aadhaar(c, "aadhar_no");
        String mobile = mobile(c, "mobile_no");
        String[] bank = aepsBank(need(c, "bank"));
        boolean money = "1".equals(type) || "2".equals(type) || "6".equals(type);
        BigDecimal amount = money ? Api.amount(c, "amount", true, 10_000) : BigDecimal.ZERO;
        if (money && !"6".equals(type) && (amount.intValue() < 100 || amount.intValue() % 50 != 0)) {
            throw new Fail(INVALID, "The amount must be at least Rs 100 and a multiple of Rs 50.");
        }
        String ref = c.get("ref_id");
        if (ref != null && !ref.isEmpty()) {
            String[] auth = store.aepsRetailerAuth.remove(ref);
            if (auth == null || !auth[0].equals(r.userId) || Long.parseLong(auth[1]) < System.currentTimeMillis()) {
                throw new Fail(INVALID, "The retailer authentication has expired. Please authenticate again.");
            }
        }
        try {
            pid(c, "pid_data");
        } catch (Fail f) {
            return aepsFailure(kind + " failed", f.getMessage());
        }
        Store.Account account = store.account(a, bank[0]);
        if (("1".equals(type) || "6".equals(type)) && amount.compareTo(account.balance) > 0) {
            return aepsFailure(kind + " failed", "Insufficient funds in the customer's " + bank[1] + " account.");
        }
        if ("2".equals(type)) Api.funds(r, amount);
        Store.CardTxn t = new Store.CardTxn();
        t.id = "AE" + store.nextId++;
        t.userId = r.userId;
        t.serviceId = "10";
        t.productId = type;
        t.kind = kind;
        t.aadhaar = a;
        t.mobile = mobile;
        t.bankId = bank[0];
        t.bankName = bank[1];
        t.time = Store.now();
        t.amount = amount;
        t.rrn = String.format("%012d", Math.abs(t.id.hashCode()) % 1_000_000_000_000L);
        String day = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        if ("2".equals(type)) {
            store.post(r, kind + " " + t.id + " to " + bank[1] + " " + maskAadhaar(a), BigDecimal.ZERO, amount, t.id);
            account.balance = account.balance.add(amount);
            account.statement.add(new String[]{day, "Cr", Store.money(amount), "AEPS CASH DEPOSIT " + t.rrn});
        } else if (money) {
            account.balance = account.balance.subtract(amount);
            account.statement.add(new String[]{day, "Dr", Store.money(amount), "AEPS " + ("1".equals(type) ? "CASH WDL " : "PAY ") + t.rrn});
            store.post(r, kind + " " + t.id + " from " + bank[1] + " " + maskAadhaar(a), amount, BigDecimal.ZERO, t.id);
        }
        t.balanceAfter = account.balance;
        JsonArray statement = new JsonArray();
        for (int i = Math.max(0, account.statement.size() - 10); i < account.statement.size(); i++) {
            String[] row = account.statement.get(i);
            statement.add(obj("date", row[0], "txnType", row[1], "amount", row[2], "narration", row[3]));
        }
        t.statement = statement.toString();
        t.description = kind + " successful";
        store.cardTxns.add(t);
        JsonObject o = Api.ok(t.description);
        o.addProperty("transaction_id", t.id);
        o.addProperty("status_code", "S");
        o.addProperty("receipt_url", "https://files.example/standin/receipt/" + t.id);
        o.addProperty("rrn", t.rrn);
        o.addProperty("msg", t.description);
        o.addProperty("timestamp", t.time);
        o.addProperty("amount", Store.money(amount));
        o.addProperty("balance", Store.money(account.balance));
        o.addProperty("bank_name", bank[1]);
        o.addProperty("bank_icon", "https://icons.example/banks/" + bank[2] + ".png");
        if ("4".equals(type)) o.addProperty("miniStatement", t.statement);
        return o;
    }

    private Store.CardTxn cardTxn(Retailer r, String id) {
        for (Store.CardTxn t : store.cardTxns) {
            if (t.id.equals(id) && t.userId.equals(r.userId)) return t;
        }
        throw new Fail(NOT_FOUND, "Transaction " + id + " not found.");
    }

    /** Receipt text for the printer. */
    private JsonObject aepsPrint(Call c, Retailer r) {
        Store.CardTxn t = cardTxn(r, c.get("_1"));
        JsonObject o = Api.ok(null);
        o.addProperty("header", r.shopName + "\nAEPS " + t.kind);
        o.addProperty("footer", "Thank you");
        o.add("data", obj("txn_date", t.time.substring(0, 10), "txn_time", t.time.substring(11), "terminal_id", "T" + r.userId,
                "agent_id", "AG" + r.userId, "bc_name", r.name, "aadhar_no", maskAadhaar(t.aadhaar), "rrn", t.rrn, "stan", t.rrn.substring(6),
                "ref_no", t.id, "uidai_auth_code", "UA" + t.rrn.substring(4), "txn_status", t.status, "txn_amount", Store.money(t.amount),
                "acc_balance", Store.money(t.balanceAfter), "response_message", t.description,
                "miniStatement", com.google.gson.JsonParser.parseString(t.statement)));
        return o;
    }

    private JsonObject receiptUrl(Call c, Retailer r) {
        Store.CardTxn t = cardTxn(r, need(c, "txn_id"));
        JsonObject o = Api.ok(null);
        o.addProperty("receipt_url", "https://files.example/standin/receipt/" + t.id);
        return o;
    }

    /** Card, Aadhaar and UPI transactions of a service between from_txn_date and to_txn_date. */
    private JsonObject fetchReport(Call c, Retailer r) {
        String service = first(c.get("service_id"), "");
        LocalDate from = Store.day(c.get("from_txn_date"));
        LocalDate to = Store.day(c.get("to_txn_date"));
        JsonArray list = new JsonArray();
        for (int i = store.cardTxns.size() - 1; i >= 0; i--) {
            Store.CardTxn t = store.cardTxns.get(i);
            if (!t.userId.equals(r.userId) || (!service.isEmpty() && !service.equals(t.serviceId)) || !Store.inRange(t.time, from, to)) continue;
            list.add(obj("txn_id", t.id, "service_id", t.serviceId, "product_id", t.productId, "txn_status", t.status.substring(0, 1).toUpperCase(), "txn_time", t.time,
                    "txn_amount", Store.money(t.amount), "status_description", t.description, "mobile_no", t.mobile,
                    "aadhar_no", t.aadhaar.isEmpty() ? "" : maskAadhaar(t.aadhaar), "acc_no", "", "card_no", t.cardNo, "vpa", t.vpa,
                    "vpa_name", "", "rrn", t.rrn, "receipt_url", "https://files.example/standin/receipt/" + t.id, "settlement_flag", "0",
                    "settlement_status", "settled", "complaint_status", "0", "is_approved", t.invoice, "description", t.kind));
        }
        JsonObject o = Api.ok(null);
        o.add("transactions", list);
        return o;
    }

    // ---- PPI wallet (api.remittance.example/api/v2/ppi/, the partner's flat answers) ----

    private static final String PPI_VENDOR = "21";
    private static final BigDecimal PPI_LIMIT = new BigDecimal("10000");
    private final Map<String, BigDecimal> ppiWallets = new java.util.HashMap<>();

    private static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /**
     * The wallet of a registered money-transfer sender: response_code 1 with its balance; an empty
     * wallet may take a cash deposit (can_deposite 1), a funded one goes on to the beneficiaries.
     */
    private JsonObject ppiRemitter(Call c, Retailer r) {
        Sender s = store.senders.get(first(c.get("sender_id"), ""));
        if (s == null || !s.verified) {
            return obj("status", "false", "response_code", "0", "message", "Remitter not found. Please register the sender first.");
        }
        BigDecimal balance = ppiWallets.getOrDefault(s.mobile, BigDecimal.ZERO);
        String[] name = (s.name + " ").split(" ", 2);
        return obj("status", "true", "response_code", "1", "message", "Remitter found", "data", obj("fname", name[0], "lname", name[1].trim(),
                "mobile", s.mobile, "pw_limit", Store.money(PPI_LIMIT.subtract(balance)), "can_deposite", balance.signum() == 0 ? "1" : "0",
                "deposite_amount", Store.money(balance), "wallet_balance", Store.money(balance), "penny_charges", "3.00"));
    }

    /** Cash into the remitter's wallet (the amount comes in "amount"), up to the wallet's limit. */
    private JsonObject ppiDeposit(Call c, Retailer r) {
        Sender s = store.senders.get(first(c.get("sender_id"), ""));
        if (s == null || !s.verified) return obj("status", "false", "message", "Remitter not found.");
        BigDecimal amount;
        try {
            amount = new BigDecimal(need(c, "amount").trim());
        } catch (NumberFormatException e) {
            return obj("status", "false", "message", "Please enter a valid amount.");
        }
        BigDecimal balance = ppiWallets.getOrDefault(s.mobile, BigDecimal.ZERO);
        if (amount.compareTo(new BigDecimal("100")) < 0 || balance.add(amount).compareTo(PPI_LIMIT) > 0) {
            return obj("status", "false", "message", "Deposit between Rs 100 and Rs " + Store.money(PPI_LIMIT.subtract(balance)) + ".");
        }
        ppiWallets.put(s.mobile, balance.add(amount));
        return obj("status", "true", "message", "Rs " + Store.money(amount) + " deposited. Wallet balance Rs " + Store.money(balance.add(amount)) + ".");
    }

    /** The sender's beneficiaries (those added in money transfer), paid from the wallet. */
    private JsonObject ppiBenes(Call c, Retailer r) {
        Sender s = store.senders.get(first(c.get("sender_id"), ""));
        if (s == null || !s.verified) return obj("status", "false", "message", "Remitter not found.");
        JsonArray a = new JsonArray();
        for (Bene b : s.benes) {
            if (b.confirmed && !b.deleted) {
                a.add(obj("bene_id", b.id, "bene_name", b.name, "account_no", b.account, "bank_name", b.bank, "ifsc", b.ifsc,
                        "verified", b.verified ? "1" : "0"));
            }
        }
        return obj("status", "true", "message", a.size() + " beneficiaries", "data", a);
    }

    private final Map<String, String[]> ppiPending = new java.util.HashMap<>();

    /** A transfer from the wallet waits for the OTP sent to the remitter; its state comes back with the OTP. */
    private JsonObject ppiTransferOtp(Call c, Retailer r) {
        Sender s = store.senders.get(first(c.get("remitter_mobile"), ""));
        if (s == null || !s.verified) return obj("status", "false", "message", "Remitter not found.");
        Bene b = bene(s, need(c, "bene_id"));
        BigDecimal amount = new BigDecimal(need(c, "amount").trim());
        if (amount.signum() <= 0 || amount.compareTo(ppiWallets.getOrDefault(s.mobile, BigDecimal.ZERO)) > 0) {
            return obj("status", "false", "message", "The wallet holds Rs " + Store.money(ppiWallets.getOrDefault(s.mobile, BigDecimal.ZERO)) + ".");
        }
        String state = "PS" + store.nextId++;
        ppiPending.put(state, new String[]{s.mobile, String.valueOf(b.id), amount.toPlainString()});
        store.issueOtp(s.mobile, "ppi-" + state);
        return obj("status", "true", "message", "OTP sent to " + mask(s.mobile), "data", obj("state", state));
    }

    private JsonObject ppiTransfer(Call c, Retailer r) {
        String state = first(c.get("state"), "");
        String[] p = ppiPending.get(state);
        if (p == null || !p[0].equals(c.get("remitter_mobile")) || !p[1].equals(c.get("bene_id"))) {
            return obj("status", "false", "message", "Request the OTP for this transfer first.");
        }
        String refused = store.checkOtp(p[0], "ppi-" + state, first(c.get("otp"), ""));
        if (refused != null) return obj("status", "false", "message", refused);
        ppiPending.remove(state);
        BigDecimal amount = new BigDecimal(p[2]);
        ppiWallets.put(p[0], ppiWallets.getOrDefault(p[0], BigDecimal.ZERO).subtract(amount));
        Bene b = bene(store.senders.get(p[0]), p[1]);
        return obj("status", "true", "message", "Rs " + Store.money(amount) + " sent to " + b.name + " (" + b.account + ").");
    }

    // ---- Indo-Nepal (api.remit.example/api/<path>, the remittance envelope) ----

    private static final String[] NEPAL_REASONS = {"Family Maintenance", "Education", "Medical Treatment", "Savings"};
    private static final String[][] NEPAL_STATES = {{"BR", "Bihar"}, {"UP", "Uttar Pradesh"}, {"WB", "West Bengal"}, {"UK", "Uttarakhand"}};
    private static final BigDecimal NEPAL_MAX = new BigDecimal("50000");
    private static final int NEPAL_YEARLY_TXNS = 12;

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    private JsonObject nepalPreData(Call c, Retailer r) {
        JsonObject states = new JsonObject();
        for (String[] s : NEPAL_STATES) states.addProperty(s[0], s[1]);
        return remitOk("Pre-required data", obj("remittance_reasons", strings(NEPAL_REASONS),
                "transaction_amount", obj("min", "100", "max", NEPAL_MAX.toPlainString()),
                "id_proof_types", strings("Aadhaar Card", "Citizenship", "Passport", "Voter ID"),
                "income_sources", strings("Salary", "Business", "Agriculture", "Other"), "nationalities", strings("Indian", "Nepalese"),
                "states", states, "relationships", strings("Spouse", "Parent", "Child", "Sibling", "Friend")));
    }

    private JsonObject nepalDistricts(Call c, Retailer r) {
        String state = need(c, "statecode");
        int n = -1;
        for (int i = 0; i < NEPAL_STATES.length; i++) {
            if (NEPAL_STATES[i][0].equals(state)) n = i;
        }
        if (n < 0) throw new Fail(INVALID, "Please select a valid state.");
        JsonArray a = new JsonArray();
        for (int i = 1; i <= 3; i++) a.add(obj("id", (n + 1) * 100 + i, "name", NEPAL_STATES[n][1] + " District " + i));
        return remitOk("Districts", new com.google.gson.JsonPrimitive(a.toString()));
    }

    private int nepalTxnsThisYear(String mobile) {
        int n = 0;
        for (Store.NepalTxn t : store.nepalTxns) {
            if (t.senderMobile.equals(mobile) && !"4".equals(t.status) && t.time.startsWith(String.valueOf(LocalDate.now().getYear()))) n++;
        }
        return n;
    }

    private JsonObject nepalSenderJson(Store.NepalSender s) {
        int left = Math.max(0, NEPAL_YEARLY_TXNS - nepalTxnsThisYear(s.mobile));
        return obj("remitter_id", String.valueOf(s.id), "mobile", s.mobile, "name", s.name, "is_verified", s.verified ? 1 : 0,
                "balance", NEPAL_MAX.toPlainString(), "transaction_count", String.valueOf(left), "status", left > 0 ? "Active" : "Limit reached",
                "is_kyc", 1, "sender_ref_id", "NS" + s.id, "transfer_limit", NEPAL_MAX.toPlainString());
    }

    private static JsonObject nepalBeneJson(Store.NepalBene b) {
        String bank = "", branch = "";
        for (String[] nb : Store.NEPAL_BANKS) {
            for (int i = 1; i < nb.length; i++) {
                if (nb[i].startsWith(b.branchId + ":")) {
                    bank = nb[0];
                    branch = nb[i].substring(nb[i].indexOf(':') + 1);
                }
            }
        }
        return obj("bene_id", b.id, "bene_name", b.name, "bene_mobile", b.mobile, "bene_address", b.address, "bene_gender", b.gender,
                "relationship", b.relationship, "payment_mode", Integer.parseInt(b.mode), "payment_mode_textual",
                "1".equals(b.mode) ? "Cash Payment" : "Account Deposit", "bank_branch_id", b.branchId, "bank_name", bank, "branch_name", branch,
                "acc_no", b.account, "bene_ref_id", "NB" + b.id, "is_verified", 1, "is_deletable", 1);
    }

    private Store.NepalSender nepalSender(String key, boolean verified) {
        Store.NepalSender s = store.nepalSenders.get(key);
        if (s == null) {
            for (Store.NepalSender x : store.nepalSenders.values()) {
                if (String.valueOf(x.id).equals(key) || key.equals(x.idNumber)) s = x;
            }
        }
        if (s == null) throw new Fail(SENDER_NOT_FOUND, "Sender not found. Please register the sender.");
        if (verified && !s.verified) throw new Fail(INVALID, "The sender's mobile number is not verified yet.");
        return s;
    }

    private Store.NepalSender nepalSender(Call c) {
        String id = c.get("remitter_id");
        return nepalSender(id != null && !id.isEmpty() ? id : mobile(c, "mobile"), true);
    }

    /** A sender by id, mobile or identity number, with the beneficiaries. */
    private JsonObject nepalSearch(Call c, Retailer r) {
        String key = first(c.get("id"), c.get("mobile"));
        if (key == null || key.isEmpty()) throw new Fail(MISSING, "Please enter the sender's mobile number or id.");
        Store.NepalSender s = nepalSender(key, false);
        JsonObject data = obj("sender", nepalSenderJson(s), "otp_flag", s.verified ? 0 : 1, "resend_otp", 0, "is_name_editable", "0",
                "is_kyc_enabled", "0");
        if (s.verified) {
            JsonArray benes = new JsonArray();
            for (Store.NepalBene b : s.benes) {
                if (b.confirmed && !b.deleted) benes.add(nepalBeneJson(b));
            }
            data.add("benelist", benes);
        }
        return remitOk(s.verified ? "Sender found" : "Verify the sender with the OTP sent to " + mask(s.mobile), data);
    }

    /** Registration (multipart with the identity document images); the OTP goes to the sender. */
    private JsonObject nepalAddSender(Call c, Retailer r) {
        String mobile = mobile(c, "mobile");
        Store.NepalSender s = store.nepalSenders.get(mobile);
        if (s != null && s.verified) throw new Fail(DUPLICATE, "This sender is already registered.");
        String name = need(c, "name");
        if (!name.matches("[A-Za-z. ]{3,50}")) throw new Fail(INVALID, "Please enter the sender's full name.");
        String dob = need(c, "dob");
        LocalDate born = Store.day(dob);
        if (born == null || born.plusYears(18).isAfter(LocalDate.now())) throw new Fail(INVALID, "The sender must be 18 or older.");
        String idType = need(c, "document_type");
        String idNumber = need(c, "document_id");
        if (idType.startsWith("Aadhaar") && !validAadhaar(idNumber)) throw new Fail(INVALID, "Please enter a valid Aadhaar number.");
        if (!c.files.contains("document")) throw new Fail(MISSING, "Please attach the identity document.");
        if (s == null) {
            s = new Store.NepalSender();
            s.id = (int) (store.nextId++ % 1_000_000);
            s.mobile = mobile;
            store.nepalSenders.put(mobile, s);
        }
        s.name = name;
        s.dob = born.toString();
        s.gender = first(c.get("gender"), "");
        s.address = need(c, "address");
        s.state = need(c, "state");
        s.district = first(c.get("district_id"), "");
        s.city = first(c.get("city"), "");
        s.nationality = need(c, "nationality");
        s.idType = idType;
        s.idNumber = idNumber;
        s.incomeSource = first(c.get("income_source"), "");
        store.issueOtp(mobile, "nepal-sender");
        return remitOk("OTP sent to " + mask(mobile), obj("otp_flag", "1", "remitter_id", String.valueOf(s.id), "sender", nepalSenderJson(s)));
    }

    private JsonObject nepalVerifySender(Call c, Retailer r) {
        Store.NepalSender s = nepalSender(mobile(c, "mobile"), false);
        String refused = store.checkOtp(s.mobile, "nepal-sender", need(c, "otp"));
        if (refused != null) throw new Fail(WRONG_OTP, refused);
        s.verified = true;
        return remitOk("Sender " + s.name + " verified", obj("sender", nepalSenderJson(s)));
    }

    private JsonObject nepalResend(Call c, Retailer r) {
        Store.NepalSender s = nepalSender(mobile(c, "mobile"), false);
        if (s.verified) throw new Fail(INVALID, "The sender is already verified.");
        store.issueOtp(s.mobile, "nepal-sender");
        return remitOk("OTP sent again to " + mask(s.mobile), new JsonObject());
    }

    private JsonObject nepalLimit(Call c, Retailer r) {
        Store.NepalSender s = nepalSender(c);
        JsonObject sj = nepalSenderJson(s);
        return remitOk("Limit updated", obj("available_balance", obj("balance", sj.get("balance"), "transaction_count", sj.get("transaction_count"),
                "status", sj.get("status"))));
    }

    private JsonObject nepalBeneData(Call c, Retailer r) {
        nepalSender(c);
        JsonArray banks = new JsonArray();
        for (String[] b : Store.NEPAL_BANKS) {
            JsonArray branches = new JsonArray();
            for (int i = 1; i < b.length; i++) {
                branches.add(obj("branch_id", b[i].substring(0, b[i].indexOf(':')), "branch_name", b[i].substring(b[i].indexOf(':') + 1)));
            }
            banks.add(obj("bank_name", b[0], "branches", branches));
        }
        JsonArray districts = new JsonArray();
        for (String[] d : Store.NEPAL_DISTRICTS) districts.add(obj("id", d[0], "name", d[1]));
        return remitOk("Banks and districts", obj("banks", banks, "districts", districts));
    }

    /** A beneficiary paid in cash (payment_mode 1, district) or into a Nepali bank account (2, branch and account). */
    private JsonObject nepalAddBene(Call c, Retailer r) {
        Store.NepalSender s = nepalSender(c);
        Store.NepalBene b = new Store.NepalBene();
        b.name = need(c, "bene_name");
        if (!b.name.matches("[A-Za-z. ]{3,50}")) throw new Fail(INVALID, "Please enter the beneficiary's full name.");
        b.mobile = need(c, "bene_mobile");
        if (!b.mobile.matches("\\d{10}")) throw new Fail(INVALID, "Please enter the beneficiary's 10 digit mobile number.");
        b.address = need(c, "bene_address");
        b.dob = first(c.get("bene_dob"), "");
        b.gender = first(c.get("bene_gender"), "");
        b.relationship = need(c, "relationship");
        b.mode = need(c, "payment_mode");
        if ("2".equals(b.mode)) {
            b.branchId = need(c, "bank_branch_id");
            b.account = need(c, "acc_no");
            if (!nepalBeneJson(b).get("bank_name").getAsString().isEmpty() && !b.account.matches("\\d{8,20}")) {
                throw new Fail(INVALID, "Please enter a valid account number.");
            }
            if (nepalBeneJson(b).get("bank_name").getAsString().isEmpty()) throw new Fail(INVALID, "Please select a valid branch.");
        } else if ("1".equals(b.mode)) {
            b.district = need(c, "district_id");
        } else {
            throw new Fail(INVALID, "Please select cash payment or account deposit.");
        }
        b.id = store.nextBene++;
        s.benes.add(b);
        store.issueOtp(s.mobile, "nepal-bene-" + b.id);
        return remitOk("OTP sent to the sender " + mask(s.mobile) + " to add " + b.name, obj("is_otp_required", "1", "bene_id", String.valueOf(b.id)));
    }

    private Store.NepalBene nepalBene(Store.NepalSender s, String id) {
        for (Store.NepalBene b : s.benes) {
            if (String.valueOf(b.id).equals(id) && !b.deleted) return b;
        }
        throw new Fail(NOT_FOUND, "Beneficiary not found.");
    }

    private JsonObject nepalVerifyBene(Call c, Retailer r) {
        Store.NepalSender s = nepalSender(c);
        Store.NepalBene b = nepalBene(s, need(c, "bene_id"));
        String refused = store.checkOtp(s.mobile, "nepal-bene-" + b.id, need(c, "otp"));
        if (refused != null) throw new Fail(WRONG_OTP, refused);
        b.confirmed = true;
        return remitOk("Beneficiary " + b.name + " added", nepalBeneJson(b));
    }

    private JsonObject nepalDeleteBene(Call c, Retailer r) {
        Store.NepalSender s = nepalSender(c);
        Store.NepalBene b = nepalBene(s, need(c, "bene_id"));
        b.deleted = true;
        return remitOk("Beneficiary " + b.name + " deleted", new JsonObject());
    }

    private JsonObject nepalCharge(Call c, Retailer r) {
        BigDecimal amount = Api.amount(c, "amount", true, NEPAL_MAX.intValue());
        BigDecimal charge = Store.nepalCharge(amount);
        return remitOk("Service charge", obj("ServiceCharge", Store.money(charge), "CollectionAmount", Store.money(amount.add(charge)),
                "PayoutAmount", amount.multiply(Store.NPR_PER_INR).intValue(), "ExchangeRate", Store.NPR_PER_INR.toPlainString(),
                "mode", first(c.get("mode"), "1")));
    }

    /** The OTP for a transfer goes to the sender; its process id comes back with the transfer. */
    private JsonObject nepalTxnOtp(Call c, Retailer r) {
        Store.NepalSender s = nepalSender(c);
        Store.NepalBene b = nepalBene(s, need(c, "bene_id"));
        String process = "OP" + store.nextId++;
        store.nepalOtpProcess.put(process, new String[]{s.mobile, String.valueOf(b.id)});
        store.issueOtp(s.mobile, "nepal-txn-" + process);
        return remitOk("OTP sent to the sender " + mask(s.mobile), obj("otp_process_id", process));
    }

    private static JsonObject nepalTxnJson(Store.NepalTxn t, Store.NepalSender s) {
        JsonObject b = nepalBeneJson(t.bene);
        String[] status = {"Failed", "Paid", "", "Refund due", "Refunded"};
        return obj("txn_id", String.valueOf(t.id), "amount", t.amount.intValue(), "gross_amount", Store.money(t.amount.add(t.charge)),
                "pay1_charge", Store.money(t.charge), "commission", "0.00", "pay1_status", t.status,
                "status_text", status[Integer.parseInt(t.status)], "reason", "", "remittance_reason", t.reason, "remarks", "",
                "bene_name", t.bene.name, "bene_mobile", t.bene.mobile, "bene_address", t.bene.address, "bene_district", t.bene.district,
                "bene_state", "", "acc_no", t.bene.account, "bank_name", b.get("bank_name"), "branch_name", b.get("branch_name"),
                "created_at", t.time, "transaction_date", t.time, "local_time", t.time, "remitter_name", s.name, "remitter_mobile", s.mobile,
                "remitter_address", s.address, "remitter_nationality", s.nationality, "remitter_id_type", s.idType,
                "remitter_id_number", s.idNumber, "pin_no", t.pin, "vendor_payout_amount", t.npr.toPlainString(),
                "vendor_exchange_rate", Store.NPR_PER_INR.toPlainString(), "transaction_type", t.bene.mode, "country", "Nepal",
                "payout_agent", "1".equals(t.bene.mode) ? "Cash pickup agent" : b.get("bank_name").getAsString(), "is_otp_required", "0");
    }

    /**
     * Sends to Nepal with the sender's OTP: up to Rs 50,000 and 12 transfers a year; the wallet pays
     * the amount and the charge. A cash pickup gets a PIN for the beneficiary.
     */
    private JsonObject nepalSend(Call c, Retailer r) {
        Store.NepalSender s = nepalSender(c);
        Store.NepalBene b = nepalBene(s, need(c, "bene_id"));
        if (!b.confirmed) throw new Fail(INVALID, "Confirm the beneficiary with the sender's OTP first.");
        BigDecimal amount = Api.amount(c, "amount", true, NEPAL_MAX.intValue());
        if (amount.intValue() < 100) throw new Fail(INVALID, "The minimum transfer is Rs 100.");
        String reason = need(c, "remittance_reason");
        String process = need(c, "otp_process_id");
        String[] pending = store.nepalOtpProcess.get(process);
        if (pending == null || !pending[0].equals(s.mobile) || !pending[1].equals(String.valueOf(b.id))) {
            throw new Fail(INVALID, "Request the OTP for this transfer first.");
        }
        String refused = store.checkOtp(s.mobile, "nepal-txn-" + process, need(c, "otp"));
        if (refused != null) throw new Fail(WRONG_OTP, refused);
        store.nepalOtpProcess.remove(process);
        if (nepalTxnsThisYear(s.mobile) >= NEPAL_YEARLY_TXNS) throw new Fail(INVALID, "The sender has made " + NEPAL_YEARLY_TXNS + " transfers this year.");
        BigDecimal charge = Store.nepalCharge(amount);
        if (amount.add(charge).compareTo(r.balance) > 0) {
            throw new Fail(NO_BALANCE, "Insufficient balance: the transfer needs Rs " + Store.money(amount.add(charge)) + ".");
        }
        Store.NepalTxn t = new Store.NepalTxn();
        t.id = store.nextId++;
        t.userId = r.userId;
        t.senderMobile = s.mobile;
        t.bene = b;
        t.reason = reason;
        t.amount = amount;
        t.charge = charge;
        t.npr = amount.multiply(Store.NPR_PER_INR).setScale(2, java.math.RoundingMode.HALF_UP);
        t.time = Store.now();
        t.pin = "1".equals(b.mode) ? String.format("%010d", Math.abs((t.id + b.mobile).hashCode()) % 10_000_000_000L) : "";
        t.status = "2".equals(b.mode) && b.account.endsWith("000") ? "3" : "1";
        store.post(r, "Indo-Nepal transfer " + t.id + " to " + b.name, BigDecimal.ZERO, amount.add(charge), String.valueOf(t.id));
        store.nepalTxns.add(t);
        JsonObject data = nepalTxnJson(t, s);
        if ("3".equals(t.status)) {
            data.addProperty("reason", "The beneficiary's bank declined the deposit.");
            return remitOk("Transfer failed at the bank. Take the refund from the report.", data);
        }
        return remitOk("NPR " + t.npr.toPlainString() + " sent to " + b.name, data);
    }

    private Store.NepalTxn nepalTxn(Retailer r, String id) {
        for (Store.NepalTxn t : store.nepalTxns) {
            if (String.valueOf(t.id).equals(id) && t.userId.equals(r.userId)) return t;
        }
        throw new Fail(NOT_FOUND, "Transaction " + id + " not found.");
    }

    private JsonObject nepalReport(Call c, Retailer r) {
        LocalDate from = Store.day(c.get("from"));
        LocalDate to = Store.day(c.get("to"));
        String mobile = first(c.get("sender_mobile"), "");
        JsonArray data = new JsonArray();
        for (int i = store.nepalTxns.size() - 1; i >= 0; i--) {
            Store.NepalTxn t = store.nepalTxns.get(i);
            if (!t.userId.equals(r.userId) || !Store.inRange(t.time, from, to) || (!mobile.isEmpty() && !mobile.equals(t.senderMobile))) continue;
            data.add(nepalTxnJson(t, store.nepalSenders.get(t.senderMobile)));
        }
        return remitOk(data.size() + " transactions", data);
    }

    private JsonObject nepalReceipt(Call c, Retailer r) {
        Store.NepalTxn t = nepalTxn(r, need(c, "txn_id"));
        return remitOk("Receipt", nepalTxnJson(t, store.nepalSenders.get(t.senderMobile)));
    }

    private JsonObject nepalRefundOtp(Call c, Retailer r) {
        Store.NepalTxn t = nepalTxn(r, need(c, "txn_id"));
        if (!"3".equals(t.status)) throw new Fail(INVALID, "Transaction " + t.id + " cannot be refunded.");
        store.issueOtp(t.senderMobile, "nepal-refund-" + t.id);
        return remitOk("OTP sent to the sender " + mask(t.senderMobile), new JsonObject());
    }

    private JsonObject nepalRefund(Call c, Retailer r) {
        Store.NepalTxn t = nepalTxn(r, need(c, "txn_id"));
        if (!"3".equals(t.status)) throw new Fail(INVALID, "Transaction " + t.id + " cannot be refunded.");
        String refused = store.checkOtp(t.senderMobile, "nepal-refund-" + t.id, first(c.get("OTP"), c.get("otp")));
        if (refused != null) throw new Fail(WRONG_OTP, refused);
        t.status = "4";
        store.post(r, "Refund of Indo-Nepal transfer " + t.id, t.amount.add(t.charge), BigDecimal.ZERO, String.valueOf(t.id));
        return remitOk("Rs " + Store.money(t.amount.add(t.charge)) + " refunded to your wallet", obj("pay1_status", t.status));
    }
}
