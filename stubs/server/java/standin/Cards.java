// Stand-in for the app's servers (stubs/server): local test support, not app code; see StandInServer.
package standin;

import static standin.Api.DUPLICATE;
import static standin.Api.INVALID;
import static standin.Api.NOT_FOUND;
import static standin.Api.first;
import static standin.Api.mobile;
import static standin.Api.need;
import static standin.Api.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.Locale;

import standin.Api.Fail;
import standin.StandInServer.Call;
import standin.Store.CardTxn;
import standin.Store.HostTxn;
import standin.Store.Retailer;

/**
 * The stand-in's card and UPI answers (test support, not app code): the partner calls of micro
 * ATM, mPOS and UPI QR (/api/... on the digi and service hosts), and the card-reader host of the
 * mPOS SDK (/mpos/... on mpos-api.example and microatm-api.example). A sale or withdrawal is
 * opened by the app (init), run by the card reader through the SDK host, and closed by the app's
 * update, which the host's record decides when it has one. A card whose masked number ends in 0000
 * is declined by the host.
 */
final class Cards {

    /** The app's service id of mPOS card payments (MPOS_MainActivity, the mPOS report's "type" 8). */
    private static final String MPOS = "8";
    private static final BigDecimal MDR_CARD = new BigDecimal("1.00"), MDR_EMI = new BigDecimal("2.00");
    private static final String[][] EMI_BANKS = {{"1", "HDFC Bank", "2000"}, {"2", "ICICI Bank", "3000"}, {"3", "Axis Bank", "2500"}};
    private static final int[][] EMI_TENURES = {{3, 13}, {6, 14}, {9, 15}, {12, 16}};

    private final Store store;

    private Cards(Store store) {
        this.store = store;
    }

    static void register(Api api, Store store) {
        Cards k = new Cards(store);
        Api.Shape plain = Api::failure;
        api.path("/api/getPartnerApiKey", false, plain, k::partnerKey);
        api.path("/api/getProductDetails", false, plain, k::productDetails);
        api.path("/api/mpos/agreement", false, plain, k::agreement);
        api.path("/api/mpos/acceptAgreement", false, plain, k::acceptAgreement);
        api.path("/api/mpos/getEmiDetails", false, plain, k::emiDetails);
        api.path("/api/mpos/initTransaction", false, plain, (c, r) -> k.open(c, r, MPOS));
        api.path("/api/micro-atm/init-txn", false, Cards::popup, (c, r) -> k.open(c, r, "37"));
        api.path("/api/micro-atm/update", false, plain, k::microAtmUpdate);
        api.path("/api/mpos/paynearUpdateTransaction", false, plain, k::cardUpdate);
        api.path("/api/upi/upi-init", false, plain, k::upiInit);
        api.path("/api/upi/pay", true, plain, k::upiPay);
        api.path("/api/upi/rrn-chk", false, plain, k::rrnCheck);
        api.path("/api/invoiceUpload", false, plain, k::invoiceUpload);
        // the card-reader host of the mPOS SDK
        Api.Shape host = Cards::hostFail;
        String mpos = "/mpos/";
        api.path(mpos + "merchantConfiguration/serverTime", true, host, (c, r) -> hostOk("OK"));
        api.path(mpos + "merchant/activation", true, host, k::activation);
        api.path(mpos + "payments/(sale|preAuth|vassale|balance_enquiry|fallback)", true, host, k::hostSale);
        api.path(mpos + "payments/iccComplete", true, host, k::iccComplete);
        api.path(mpos + "payments/isPinPromptRequest", true, host, k::pinCheck);
        api.path(mpos + "payments/transactionStatus/([A-Za-z0-9]+)", true, host, k::hostStatus);
        api.path(mpos + "payments/(void|refund|saleCompletion)", true, host, k::hostFollowUp);
        api.path(mpos + "payments/receipt/([A-Za-z0-9]+)", true, host, k::hostReceipt);
        api.path(mpos + "emi/(bin|transaction)", true, host, (c, r) -> hostOk("EMI approved"));
        api.path(mpos + "transactions/report/([A-Za-z0-9]+)/([0-9]+)", true, host, k::hostReport);
        api.path(mpos + "transactions/summary/([A-Za-z0-9]+)", true, host, k::hostSummary);
    }

    /** A refusal the micro-ATM screens show in a popup (they show a failure only when is_popup is set). */
    private static JsonObject popup(String code, String description) {
        JsonObject o = Api.failure(code, description);
        o.addProperty("is_popup", 1);
        return o;
    }

    // ---- partner keys, merchant details, agreements ----

    static String partnerKey(Retailer r) {
        return "PK" + Integer.toHexString((r.userId + ":partner").hashCode());
    }

    private static void active(Retailer r, String service) {
        if (!"1".equals(r.serviceFlags.get(service))) throw new Fail(INVALID, Store.serviceName(service) + " is not active for your account.");
    }

    private JsonObject partnerKey(Call c, Retailer r) {
        String service = need(c, "service_id");
        active(r, service);
        String key = partnerKey(r);
        JsonObject o = Api.ok(null);
        o.add("data", obj("SUPER_MERCHANTID", "SM" + r.userId, "MERCHANT_PASSWORD", Integer.toHexString((r.userId + ":password").hashCode()),
                "cw_be", key, "merchant_key", "MA" + r.userId, "partner_key", key, "vendor_id", first(c.get("vendor_id"), "")));
        return o;
    }

    private static String upiId(Retailer r) {
        return "pay1." + r.mobile + "@standin";
    }

    private JsonObject productDetails(Call c, Retailer r) {
        boolean mposAgreed = store.agreements.stream().anyMatch(a -> a.startsWith(r.userId + ":"));
        JsonObject o = Api.ok(null);
        o.add("user", obj("acc_name", r.name, "acc_no", "", "alt_mobile", "", "bank_name", "", "contact_person_name", r.name,
                "ifsc_code", "", "mobile", r.mobile, "name", r.name, "pay1swipeagreement_flag", mposAgreed ? 1 : 0, "upi_id", upiId(r),
                "qr_jpg", "", "qr_pdf", "", "retailer_mobile", r.mobile, "is_static_qr", "0", "status", "1",
                "settlement_flag", Long.parseLong(r.settlementFlag), "settlement_options", 1, "shop_name", r.shopName, "shop_type", "Retail",
                "third_party_agreement", mposAgreed ? 1 : 0));
        o.addProperty("pid_format", "0");
        return o;
    }

    private JsonObject agreement(Call c, Retailer r) {
        String type = first(c.get("type"), "mpos");
        JsonObject o = Api.ok(null);
        o.addProperty("agreement", "<html><body><h3>" + type.toUpperCase(Locale.ROOT) + " merchant agreement</h3><p>Between the service provider and "
                + r.shopName + " (" + r.name + ", " + r.mobile + ").</p><p>Card payments settle to your wallet less a fee of " + MDR_CARD
                + "% (EMI " + MDR_EMI + "%).</p></body></html>");
        o.addProperty("accepted", store.agreements.contains(r.userId + ":" + type) ? 1 : 0);
        return o;
    }

    private JsonObject acceptAgreement(Call c, Retailer r) {
        String type = first(c.get("type"), "mpos");
        if (!store.agreements.add(r.userId + ":" + type)) throw new Fail(DUPLICATE, "You have already accepted this agreement.");
        return Api.ok("Agreement accepted");
    }

    private JsonObject emiDetails(Call c, Retailer r) {
        BigDecimal amount = Api.amount(c, "amount", false, 500_000);
        JsonArray data = new JsonArray();
        for (String[] b : EMI_BANKS) {
            if (amount.compareTo(new BigDecimal(b[2])) < 0) continue;
            for (int[] t : EMI_TENURES) {
                BigDecimal total = amount.multiply(BigDecimal.valueOf(100 + t[1] * t[0] / 12.0)).movePointLeft(2);
                data.add(obj("acquirerId", Long.parseLong(b[0]), "acquirerEmiMappingId", Long.parseLong(b[0]) * 100 + t[0], "bankName", b[1],
                        "minBankAmount", Double.parseDouble(b[2]), "tenure", t[0],
                        "emiAmount", total.divide(BigDecimal.valueOf(t[0]), 2, RoundingMode.HALF_UP).doubleValue(), "emiPercentage", t[1]));
            }
        }
        if (data.size() == 0) throw new Fail(INVALID, "EMI is available from Rs " + EMI_BANKS[0][2] + ".");
        JsonObject o = Api.ok(null);
        o.add("data", data);
        return o;
    }

    // ---- card transactions opened by the app ----

    /** Opens a card sale (mPOS, 8) or a micro ATM withdrawal or balance enquiry (37); the card reader runs it. */
    private JsonObject open(Call c, Retailer r, String service) {
        active(r, service);
        String method = first(c.get("method"), MPOS.equals(service) ? "sale" : "cw");
        boolean enquiry = "be".equalsIgnoreCase(method);
        String mobile = mobile(c, "mobile_no");
        BigDecimal amount = enquiry ? BigDecimal.ZERO : Api.amount(c, "amount", false, "37".equals(service) ? 10_000 : 200_000);
        if ("37".equals(service) && !enquiry && (amount.intValue() < 100 || amount.stripTrailingZeros().scale() > 0)) {
            throw new Fail(INVALID, "Withdraw at least Rs 100 in whole rupees.");
        }
        if ("emi".equalsIgnoreCase(method) && first(c.get("tenure"), "").isEmpty()) throw new Fail(INVALID, "Please select an EMI plan.");
        CardTxn t = new CardTxn();
        t.id = (MPOS.equals(service) ? "MP" : "MA") + store.nextId++;
        t.userId = r.userId;
        t.serviceId = service;
        t.productId = method.toLowerCase(Locale.ROOT);
        t.kind = "37".equals(service) ? (enquiry ? "Balance Enquiry" : "Cash Withdrawal") : "emi".equalsIgnoreCase(method)
                ? "EMI Sale (" + c.get("tenure") + " months, " + first(c.get("bank_name"), "") + ")" : "Card Sale";
        t.mobile = mobile;
        t.amount = amount;
        t.time = Store.now();
        t.status = "pending";
        store.cardTxns.add(t);
        JsonObject o = Api.ok(t.kind + " started");
        o.addProperty("merchant_txn_id", t.id);
        return o;
    }

    private CardTxn pending(Call c, Retailer r) {
        String id = need(c, "merchant_txn_id");
        for (CardTxn t : store.cardTxns) {
            if (t.id.equals(id) && t.userId.equals(r.userId)) {
                if (!"pending".equals(t.status)) throw new Fail(DUPLICATE, "Transaction " + id + " is already " + t.status + ".");
                return t;
            }
        }
        throw new Fail(NOT_FOUND, "Transaction " + id + " not found.");
    }

    private HostTxn hostRecord(String merchantRefNo) {
        HostTxn found = null;
        for (HostTxn h : store.hostTxns.values()) {
            if (merchantRefNo.equals(h.merchantRefNo)) found = h;
        }
        return found;
    }

    /**
     * Closes a card transaction: approved, a sale credits the wallet less the fee and a withdrawal
     * the amount; declined, nothing moves. The card-reader host's record, when there is one, decides.
     */
    private JsonObject close(CardTxn t, Retailer r, boolean approved, String rrn, String card, String message) {
        HostTxn h = hostRecord(t.id);
        if (h != null) {
            approved = "APPROVED".equals(h.status);
            rrn = h.rrn;
            card = h.maskedPan;
            if (approved && t.amount.signum() > 0 && Math.abs(h.amount - t.amount.doubleValue()) > 0.001) {
                approved = false;
                message = "The card was charged Rs " + h.amount + ", not Rs " + Store.money(t.amount) + ".";
            }
        }
        t.rrn = rrn == null ? "" : rrn;
        t.cardNo = card == null ? "" : card;
        if (!approved) {
            t.status = "failure";
            t.description = message == null || message.isEmpty() ? "Declined" : message;
            JsonObject o = Api.failure(INVALID, t.kind + " failed: " + t.description);
            o.addProperty("receipt_url", "https://files.example/standin/receipt/" + t.id);
            return o;
        }
        t.status = "success";
        t.description = t.kind + " of Rs " + Store.money(t.amount) + " successful";
        if (MPOS.equals(t.serviceId)) {
            BigDecimal fee = t.amount.multiply("emi".equals(t.productId) ? MDR_EMI : MDR_CARD).movePointLeft(2).setScale(2, RoundingMode.HALF_UP);
            store.post(r, t.kind + " " + t.id + " (card " + t.cardNo + ")", t.amount.subtract(fee), BigDecimal.ZERO, t.id);
            t.description += ", Rs " + Store.money(t.amount.subtract(fee)) + " credited after a fee of Rs " + Store.money(fee);
        } else if (t.amount.signum() > 0) {
            store.post(r, t.kind + " " + t.id + " (card " + t.cardNo + ")", t.amount, BigDecimal.ZERO, t.id);
        }
        JsonObject o = Api.ok(t.description);
        o.addProperty("txn_id", t.id);
        o.addProperty("rrn", t.rrn);
        o.addProperty("receipt_url", "https://files.example/standin/receipt/" + t.id);
        o.addProperty("pay1_balance", Store.money(r.balance));
        return o;
    }

    private JsonObject microAtmUpdate(Call c, Retailer r) {
        CardTxn t = pending(c, r);
        String rrn = first(c.get("rrn"), "");
        boolean approved = "true".equalsIgnoreCase(c.get("status")) && rrn.matches("\\d{12}");
        String card = "";
        String response = c.get("response");
        if (response != null && response.trim().startsWith("{")) {
            JsonObject extras = JsonParser.parseString(response).getAsJsonObject();
            for (String key : new String[]{"CARD_NUMBER", "cardNumber", "card_no"}) {
                if (extras.has(key)) card = extras.get(key).getAsString();
            }
        }
        return close(t, r, approved, rrn, card, first(c.get("description"), "Declined by the card reader"));
    }

    /** The card reader's answer (card_transaction_response, JSON); pay1_error_type other than "null" is a failure. */
    private JsonObject cardUpdate(Call c, Retailer r) {
        CardTxn t = pending(c, r);
        String error = first(c.get("pay1_error_type"), "null");
        String rrn = "", card = "", message = first(c.get("card_transaction_response"), "");
        if (message.trim().startsWith("{")) {
            JsonObject res = JsonParser.parseString(message).getAsJsonObject();
            rrn = res.has("rrn") ? res.get("rrn").getAsString() : "";
            card = res.has("cardNumber") ? res.get("cardNumber").getAsString() : "";
            message = res.has("responseMessage") ? res.get("responseMessage").getAsString() : message;
        }
        return close(t, r, "null".equals(error), rrn, card, message);
    }

    /** Invoice images (file fields invoice, invoice_1 ...) for a successful card or UPI transaction of the retailer. */
    private JsonObject invoiceUpload(Call c, Retailer r) {
        String id = need(c, "merchant_txn_id");
        CardTxn t = store.cardTxns.stream().filter(x -> x.id.equals(id) && x.userId.equals(r.userId)).findFirst()
                .orElseThrow(() -> new Fail(NOT_FOUND, "Transaction " + id + " not found."));
        if (!"success".equals(t.status)) throw new Fail(INVALID, "An invoice is taken only for a successful transaction.");
        if (!c.files.contains("invoice")) throw new Fail(INVALID, "Please add the invoice image.");
        t.invoice = 2;
        JsonObject o = Api.ok(c.files.size() + " invoice image(s) received for " + t.id);
        o.addProperty("url_invoice", "https://files.example/standin/invoice/" + t.id);
        return o;
    }

    // ---- UPI ----

    /** A dynamic QR (method qr: the UPI text to encode) or a collect request to the payer's UPI id (vpa). */
    private JsonObject upiInit(Call c, Retailer r) {
        String method = need(c, "method");
        BigDecimal amount = Api.amount(c, "amount", false, 100_000);
        String payer = "";
        if ("vpa".equals(method)) {
            payer = need(c, "payer_vpa");
            if (!payer.matches("[A-Za-z0-9._-]{2,}@[A-Za-z]{2,}")) throw new Fail(INVALID, "Please enter a valid UPI id.");
        } else if (!"qr".equals(method)) {
            throw new Fail(INVALID, "Please select QR or UPI id.");
        }
        CardTxn t = new CardTxn();
        t.id = "UP" + store.nextId++;
        t.userId = r.userId;
        t.serviceId = "9";
        t.productId = method;
        t.kind = "UPI " + ("qr".equals(method) ? "QR" : "collect");
        t.mobile = first(c.get("mobile_no"), "");
        t.vpa = payer;
        t.amount = amount;
        t.time = Store.now();
        t.status = "pending";
        store.cardTxns.add(t);
        JsonObject o = Api.ok("qr".equals(method) ? "Scan the QR to pay Rs " + Store.money(amount) : "Payment request sent to " + payer);
        o.addProperty("merchantTranId", t.id);
        o.addProperty("qr", "qr".equals(method) ? "upi://pay?pa=" + upiId(r) + "&pn=" + r.shopName.replace(" ", "%20") + "&tr=" + t.id
                + "&am=" + Store.money(amount) + "&cu=INR&tn=" + t.id : "");
        return o;
    }

    /** The payer's side (a UPI app paying the QR or accepting the collect): tr, payer_vpa. Credits the retailer once. */
    private JsonObject upiPay(Call c, Retailer unused) {
        String tr = need(c, "tr");
        String payer = need(c, "payer_vpa");
        for (CardTxn t : store.cardTxns) {
            if (!t.id.equals(tr) || !"9".equals(t.serviceId)) continue;
            if (!"pending".equals(t.status)) throw new Fail(DUPLICATE, "Payment " + tr + " is already " + t.status + ".");
            if (!t.vpa.isEmpty() && !t.vpa.equalsIgnoreCase(payer)) throw new Fail(INVALID, "This request is for " + t.vpa + ".");
            if (LocalDateTime.parse(t.time, Store.TS).plusMinutes(30).isBefore(LocalDateTime.now())) {
                t.status = "failure";
                throw new Fail(INVALID, "The payment request has expired.");
            }
            Retailer r = store.byUserId(t.userId);
            t.vpa = payer;
            t.status = "success";
            t.rrn = String.format("%012d", Math.abs((t.id + payer).hashCode()) % 1_000_000_000_000L);
            t.description = "Rs " + Store.money(t.amount) + " received from " + payer;
            store.post(r, "UPI " + t.id + " from " + payer, t.amount, BigDecimal.ZERO, t.id);
            JsonObject o = Api.ok(t.description);
            o.addProperty("rrn", t.rrn);
            o.add("push", upiPush(t, r));
            return o;
        }
        throw new Fail(NOT_FOUND, "Payment request " + tr + " not found.");
    }

    /** The push message (FCM data) the server sends the retailer's app when a UPI payment settles. */
    private static JsonObject upiPush(CardTxn t, Retailer r) {
        JsonObject push = obj("title", "UPI payment " + t.status, "msg", t.description, "type", "upi",
                "read_message", "Received " + Store.money(t.amount) + " rupees", "speak_language", "en",
                "data", obj("merchantTranId", t.id, "status", t.status, "description", t.description, "amount", Store.money(t.amount),
                        "rrn", t.rrn, "payer_vpa", t.vpa, "retailer_mobile", r.mobile));
        return obj("data", push.toString());
    }

    private JsonObject rrnCheck(Call c, Retailer r) {
        String rrn = need(c, "rrn");
        for (CardTxn t : store.cardTxns) {
            if (t.userId.equals(r.userId) && rrn.equals(t.rrn)) {
                return Api.ok(t.kind + " " + t.id + ": " + t.description + " on " + t.time + ".");
            }
        }
        return Api.ok("Transaction with RRN " + rrn + " not found.");
    }

    // ---- the card-reader host ----

    static JsonObject hostOk(String message) {
        return obj("responseCode", "00", "responseMessage", message, "dateTime", System.currentTimeMillis());
    }

    static JsonObject hostFail(String code, String message) {
        return obj("responseCode", code.length() == 2 ? code : "96", "responseMessage", message, "dateTime", System.currentTimeMillis());
    }

    /** The SDK activates a merchant with its merchant key (MA + user id) and partner key (getPartnerApiKey). */
    private JsonObject activation(Call c, Retailer unused) {
        String merchant = need(c, "merchantKey");
        Retailer r = merchant.startsWith("MA") ? store.byUserId(merchant.substring(2)) : null;
        if (r == null || !partnerKey(r).equals(c.get("partnerKey"))) throw new Fail("14", "Invalid merchant or partner key.");
        store.activatedMerchants.add(merchant);
        return hostOk("Merchant activated");
    }

    private static JsonObject json(Call c, String key) {
        String s = c.get(key);
        return s != null && s.trim().startsWith("{") ? JsonParser.parseString(s).getAsJsonObject() : new JsonObject();
    }

    /** A card transaction sent by the reader (encrypted card data): approved unless the card ends in 0000. */
    private JsonObject hostSale(Call c, Retailer unused) {
        String type = c.get("_1");
        boolean enquiry = "balance_enquiry".equals(type);
        double amount;
        try {
            amount = Double.parseDouble(first(c.get("amount"), "0"));
        } catch (NumberFormatException e) {
            throw new Fail("13", "Invalid amount");
        }
        if (!enquiry && amount <= 0) throw new Fail("13", "Invalid amount");
        JsonObject card = json(c, "cardData");
        String masked = card.has("maskedData") && !card.get("maskedData").isJsonNull() ? card.get("maskedData").getAsString() : "";
        if (masked.isEmpty() && !card.has("encTrack2") && !card.has("encICCData")) throw new Fail("30", "Card data missing");
        HostTxn h = new HostTxn();
        h.ref = "RV" + store.nextId++;
        h.merchantRefNo = first(c.get("merchantRefNo"), "");
        h.type = type;
        h.amount = amount;
        h.maskedPan = masked;
        h.serial = first(c.get("terminalSerialNumber"), "");
        h.time = Store.now();
        h.rrn = String.format("%012d", Math.abs(h.ref.hashCode()) % 1_000_000_000_000L);
        boolean declined = masked.endsWith("0000");
        h.code = declined ? "05" : "00";
        h.status = declined ? "DECLINED" : "APPROVED";
        store.hostTxns.put(h.ref, h);
        JsonObject o = declined ? hostFail("05", "Do not honour") : hostOk("Approved");
        o.addProperty("referenceNumber", h.ref);
        o.addProperty("rrn", h.rrn);
        o.addProperty("transactionStatus", h.status);
        o.addProperty("amount", amount);
        o.addProperty("signatureRequired", false);
        o.addProperty("iccdata", "AAAA");
        return o;
    }

    private HostTxn hostTxn(String ref) {
        HostTxn h = store.hostTxns.get(ref);
        if (h == null) h = hostRecord(ref);
        if (h == null) throw new Fail("25", "Transaction " + ref + " not found");
        return h;
    }

    private JsonObject iccComplete(Call c, Retailer unused) {
        String ref = first(c.get("transactionRefNo"), c.get("merchantRefNo"));
        if (ref == null || ref.isEmpty()) throw new Fail("30", "Please provide the transaction reference.");
        HostTxn h = hostTxn(ref);
        if ("DECLINED".equals(first(c.get("terminalTransactionStatus"), ""))) h.status = "DECLINED";
        return "APPROVED".equals(h.status) ? hostOk("Completed") : hostFail("05", "Declined by the card");
    }

    /** PIN is asked when the card's service code (third digit 0, 3, 5, 6 or 7) says so. */
    private JsonObject pinCheck(Call c, Retailer unused) {
        String code = first(c.get("serviceCode"), "");
        JsonObject o = hostOk("OK");
        o.addProperty("pinRequired", code.length() == 3 && "03567".indexOf(code.charAt(2)) >= 0);
        return o;
    }

    private static JsonObject statusJson(HostTxn h) {
        return obj("responseCode", h.code, "responseMessage", h.status, "dateTime", System.currentTimeMillis(), "referenceNumber", h.ref,
                "rrn", h.rrn, "transactionStatus", h.status, "amount", h.amount, "signatureRequired", false);
    }

    private Object hostStatus(Call c, Retailer unused) {
        JsonArray a = new JsonArray();
        a.add(statusJson(hostTxn(c.get("_1"))));
        return a;
    }

    /** Void or refund (whole sale, once) and sale completion of a pre-authorisation. */
    private JsonObject hostFollowUp(Call c, Retailer unused) {
        String op = c.get("_1");
        HostTxn h = hostTxn(need(c, "transactionRefNo"));
        if (!"APPROVED".equals(h.status)) throw new Fail("12", "Transaction is " + h.status.toLowerCase(Locale.ROOT));
        double amount = Double.parseDouble(first(c.get("amount"), String.valueOf(h.amount)));
        if ("saleCompletion".equals(op)) {
            if (!"preAuth".equals(h.type)) throw new Fail("12", "Not a pre-authorisation");
            if (amount <= 0 || amount > h.amount) throw new Fail("13", "Invalid amount");
            h.amount = amount;
            h.type = "sale";
        } else {
            if ("refund".equals(op) && Math.abs(amount - h.amount) > 0.001) throw new Fail("13", "Refund the whole amount");
            h.status = "void".equals(op) ? "VOIDED" : "REFUNDED";
        }
        JsonObject o = hostOk(op + " done");
        o.addProperty("referenceNumber", h.ref);
        o.addProperty("rrn", h.rrn);
        o.addProperty("transactionStatus", h.status);
        o.addProperty("amount", h.amount);
        o.addProperty("signatureRequired", false);
        return o;
    }

    private JsonObject hostReceipt(Call c, Retailer unused) {
        HostTxn h = hostTxn(c.get("_1"));
        String[] dt = h.time.split(" ");
        return obj("merchantName", "Stand-in Merchant", "merchantAddress", "", "acqName", "Stand-in Acquirer", "acqMerchantId", "AM1",
                "acqTerminalId", h.serial, "date", dt[0], "time", dt[1], "invoiceNo", h.ref.substring(2), "merchantRefno", h.merchantRefNo,
                "gatwayReceiptNumber", h.ref, "paymentMode", "CARD", "paymentMethod", "CARD", "transactionType", h.type,
                "transactionMode", "CHIP", "transactionId", h.rrn, "amount", h.amount, "cardMode", "CHIP", "cardNumber", h.maskedPan,
                "cardType", "DEBIT", "cardBrand", "", "cardHolderName", "", "authCode", h.rrn.substring(6), "pinVerified", true);
    }

    private Object hostReport(Call c, Retailer unused) {
        String serial = c.get("_1");
        int page = Integer.parseInt(c.get("_2"));
        JsonArray rows = new JsonArray();
        long sales = 0, voids = 0, count = 0;
        double saleAmount = 0, voidAmount = 0;
        for (HostTxn h : store.hostTxns.values()) {
            if (!serial.equals(h.serial)) continue;
            boolean voided = "VOIDED".equals(h.status) || "REFUNDED".equals(h.status);
            if ("APPROVED".equals(h.status)) {
                sales++;
                saleAmount += h.amount;
            } else if (voided) {
                voids++;
                voidAmount += h.amount;
            } else {
                continue;
            }
            if (count++ / 20 == page - 1) rows.add(obj("ct", "DEBIT", "txty", voided ? "VOID" : h.type.toUpperCase(Locale.ROOT), "rrn", h.rrn, "amt", h.amount));
        }
        String[] now = Store.now().split(" ");
        return obj("date", now[0], "time", now[1], "pageCount", (count + 19) / 20, "saleTransactionReport", rows,
                "totalSummaryReport", obj("totatSaleCount", sales, "totalSaleAmount", saleAmount, "totalVoidCount", voids,
                        "totalVoidAmount", voidAmount, "netTotalCount", sales, "totalAmount", saleAmount));
    }

    private Object hostSummary(Call c, Retailer unused) {
        java.util.Map<String, double[]> byType = new java.util.LinkedHashMap<>();
        for (HostTxn h : store.hostTxns.values()) {
            if (!c.get("_1").equals(h.serial) || "DECLINED".equals(h.status)) continue;
            double[] v = byType.computeIfAbsent(h.type, k -> new double[2]);
            v[0]++;
            v[1] += h.amount;
        }
        JsonArray list = new JsonArray();
        byType.forEach((type, v) -> list.add(obj("transactionType", type, "transactionCount", (long) v[0], "amount", v[1])));
        return obj("list", list);
    }
}
