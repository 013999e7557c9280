// Stand-in for the app's servers (stubs/server): local test support, not app code; see StandInServer.
package standin;

import static standin.Api.first;
import static standin.Api.mask;
import static standin.Api.need;
import static standin.Api.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;

import standin.Api.Fail;
import standin.StandInServer.Call;
import standin.Store.GoldCustomer;
import standin.Store.GoldTx;
import standin.Store.Retailer;

/**
 * The stand-in's answers for the other services (test support, not app code). Gold
 * (api.wallet.example/gold/...): the retailer logs a customer in with the OTP sent to the
 * customer, who then buys gold for the amount paid at the rate the server keeps (GST included), sells
 * it back or has coins delivered, both confirmed by the customer's OTP; the retailer's wallet pays for
 * purchases and receives sales. Answers carry "status" (200 on success), "code" and "message".
 */
final class NonCore {

    /** Failure codes the gold screens branch on: 1 already registered, 2 not registered, 4 customer session over. */
    static final String GOLD_REGISTERED = "1", GOLD_NOT_REGISTERED = "2", GOLD_SESSION = "4", GOLD_KYC = "8";
    private static final String[][] COINS = {{"1", "SG-C1", "1.0000", "450"}, {"2", "SG-C2", "2.0000", "600"}, {"5", "SG-C5", "5.0000", "900"},
            {"10", "SG-B10", "10.0000", "1200"}};
    private static final String[][] PINCODES = {{"411001", "Pune", "Maharashtra"}, {"400001", "Mumbai", "Maharashtra"},
            {"110001", "New Delhi", "Delhi"}, {"560001", "Bengaluru", "Karnataka"}};

    private final Store store;

    private NonCore(Store store) {
        this.store = store;
    }

    static void register(Api api, Store store) {
        NonCore n = new NonCore(store);
        Api.Shape gold = NonCore::goldFail;
        String g = "/gold/";
        api.path(g + "customer-login", false, gold, n::goldLogin);
        api.path(g + "register-customer", false, gold, n::goldRegister);
        api.path(g + "dashboard", false, gold, n::goldDashboard);
        api.path(g + "buy", false, gold, n::goldBuy);
        api.path(g + "sell-verify", false, gold, n::goldSellVerify);
        api.path(g + "sell-confirm", false, gold, (c, r) -> n.goldConfirm(c, r, 2));
        api.path(g + "gold-products", false, gold, (c, r) -> goldOk("Products", n.coins()));
        api.path(g + "address-list", false, gold, n::goldAddresses);
        api.path(g + "redeem-verify", false, gold, n::goldRedeemVerify);
        api.path(g + "redeem-confirm", false, gold, (c, r) -> n.goldConfirm(c, r, 3));
        api.path(g + "customer-transactions", false, gold, n::goldCustomerTxns);
        api.path(g + "retailer-transactions", false, gold, n::goldRetailerTxns);
        api.path(g + "change-phoneno-init", false, gold, n::goldMobileInit);
        api.path(g + "change-phoneno-otp", false, gold, n::goldMobileOtp);
        api.path(g + "upload-kyc-doc", false, gold, n::goldKyc);
        api.path(g + "pincodes", false, gold, (c, r) -> goldOk("Pincodes", pincodes()));
    }

    // ---- gold ----

    static JsonObject goldOk(String message, Object data) {
        JsonObject o = obj("status", 200, "code", 0, "message", message);
        if (data instanceof com.google.gson.JsonElement) o.add("data", (com.google.gson.JsonElement) data);
        return o;
    }

    static JsonObject goldFail(String code, String message) {
        String c = Api.NOT_REGISTERED.equals(code) ? GOLD_NOT_REGISTERED : Api.SESSION.equals(code) ? GOLD_SESSION
                : Api.DUPLICATE.equals(code) ? GOLD_REGISTERED : code.length() == 1 ? code : "5";
        return obj("status", 400, "code", Integer.parseInt(c), "message", message);
    }

    private JsonObject userJson(GoldCustomer k) {
        return obj("id", k.id, "name", k.name, "mobile_no", k.mobile, "email", k.email, "pincode", k.pincode, "dob", k.dob,
                "lang_preference", "1", "gold_balance", k.grams.setScale(4, RoundingMode.HALF_UP).toPlainString(),
                "kyc_requirement", obj("pan_required", k.pan ? 1 : 0, "identity_required", k.identity ? 1 : 0));
    }

    private GoldCustomer byMobile(String mobile) {
        GoldCustomer k = store.goldCustomers.get(mobile);
        if (k == null) throw new Fail(Api.NOT_REGISTERED, "The customer is not registered for gold.");
        return k;
    }

    /** The logged-in customer (customer_id) of this retailer. */
    private GoldCustomer customer(Call c, Retailer r) {
        String id = need(c, "customer_id");
        for (GoldCustomer k : store.goldCustomers.values()) {
            if (String.valueOf(k.id).equals(id)) {
                if (!store.goldSessions.contains(r.userId + ":" + id)) throw new Fail(Api.SESSION, "Please log the customer in again.");
                return k;
            }
        }
        throw new Fail(Api.NOT_REGISTERED, "Customer " + id + " not found.");
    }

    /** Sends the login OTP to a registered customer. */
    private JsonObject goldLogin(Call c, Retailer r) {
        GoldCustomer k = byMobile(Api.mobile(c, "mobile_no"));
        store.issueOtp(k.mobile, "gold-login");
        return goldOk("OTP sent to " + mask(k.mobile), userJson(k));
    }

    private JsonObject goldRegister(Call c, Retailer r) {
        String mobile = Api.mobile(c, "mobile");
        if (store.goldCustomers.containsKey(mobile)) throw new Fail(Api.DUPLICATE, "The customer is already registered.");
        String name = need(c, "name");
        if (!name.matches("[A-Za-z. ]{3,50}")) throw new Fail("5", "Please enter the customer's full name.");
        String email = first(c.get("email"), "");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[a-z]{2,}")) throw new Fail("5", "Please enter a valid email.");
        String pincode = need(c, "pincode");
        if (!pincode.matches("[1-9]\\d{5}")) throw new Fail("5", "Please enter a valid pincode.");
        LocalDate dob = Store.day(need(c, "dob").replaceAll("-(\\d)(?!\\d)", "-0$1"));
        if (dob == null || dob.plusYears(18).isAfter(LocalDate.now())) throw new Fail("5", "The customer must be 18 or older.");
        GoldCustomer k = new GoldCustomer();
        k.id = 7001 + store.goldCustomers.size();
        k.mobile = mobile;
        k.name = name;
        k.email = email;
        k.pincode = pincode;
        k.dob = dob.toString();
        store.goldCustomers.put(mobile, k);
        return goldOk("Customer registered", userJson(k));
    }

    private JsonObject rates() {
        String rateId = String.valueOf(LocalDate.now().toEpochDay());
        return obj("buy", obj("rate_validity", "300", "rate_id", Integer.parseInt(rateId), "applicable_tax", Store.GOLD_GST.doubleValue(),
                "current_price", Store.GOLD_BUY_RATE.doubleValue()),
                "sell", obj("rate_validity", "300", "rate_id", Integer.parseInt(rateId), "current_price", Store.GOLD_SELL_RATE.doubleValue()));
    }

    /** With an OTP, logs the customer in for this retailer; the rates and the customer's balance. */
    private JsonObject goldDashboard(Call c, Retailer r) {
        String id = need(c, "customer_id");
        String otp = c.get("otp");
        if (otp != null && !otp.isEmpty()) {
            GoldCustomer k = null;
            for (GoldCustomer x : store.goldCustomers.values()) {
                if (String.valueOf(x.id).equals(id)) k = x;
            }
            if (k == null) throw new Fail(Api.NOT_REGISTERED, "Customer " + id + " not found.");
            String refused = store.checkOtp(k.mobile, "gold-login", otp);
            if (refused != null) throw new Fail("5", refused);
            store.goldSessions.add(r.userId + ":" + k.id);
        }
        GoldCustomer k = customer(c, r);
        JsonObject data = rates();
        data.add("basic", userJson(k));
        return goldOk("Dashboard", data);
    }

    private static void checkRate(Call c) {
        String rateId = first(c.get("rate_id"), "");
        if (!rateId.equals(String.valueOf(LocalDate.now().toEpochDay()))) throw new Fail("5", "The rate has changed. Please check the new rate.");
    }

    private JsonObject invoice(GoldTx t) {
        return obj("invoice_id", "INV" + t.id, "invoice_url", "https://files.example/standin/gold/" + t.id, "tx_id", String.valueOf(t.id),
                "gold_bal", t.customer.grams.setScale(4, RoundingMode.HALF_UP).toPlainString());
    }

    private GoldTx tx(Retailer r, GoldCustomer k, int type, BigDecimal grams, BigDecimal amount, int status) {
        GoldTx t = new GoldTx();
        t.id = (int) (store.nextId++ % 100_000_000);
        t.userId = r.userId;
        t.customer = k;
        t.type = type;
        t.grams = grams;
        t.amount = amount;
        t.status = status;
        t.time = Store.now();
        store.goldTxns.add(t);
        return t;
    }

    /** Buys gold for buy_price rupees (GST included) at today's rate; the wallet pays. Over 5 grams needs KYC. */
    private JsonObject goldBuy(Call c, Retailer r) {
        GoldCustomer k = customer(c, r);
        checkRate(c);
        BigDecimal amount = Api.amount(c, "buy_price", false, 200_000);
        if (amount.compareTo(new BigDecimal("25")) < 0) throw new Fail("5", "Buy for at least Rs 25.");
        BigDecimal grams = amount.multiply(BigDecimal.valueOf(100)).divide(Store.GOLD_GST.add(BigDecimal.valueOf(100)), 10, RoundingMode.HALF_UP)
                .divide(Store.GOLD_BUY_RATE, 4, RoundingMode.DOWN);
        if (k.grams.add(grams).compareTo(Store.GOLD_KYC_GRAMS) > 0 && !k.pan && !k.identity) {
            throw new Fail(GOLD_KYC, "Upload the customer's KYC documents to hold more than 5 grams.");
        }
        Api.funds(r, amount);
        k.grams = k.grams.add(grams);
        GoldTx t = tx(r, k, 1, grams, amount, 1);
        store.post(r, "Gold " + grams.toPlainString() + " g for " + k.name + " (" + t.id + ")", BigDecimal.ZERO, amount, String.valueOf(t.id));
        return goldOk(grams.toPlainString() + " g of gold bought", invoice(t));
    }

    /** Sells gold_amount grams back at today's sell rate once the customer confirms with the OTP. */
    private JsonObject goldSellVerify(Call c, Retailer r) {
        GoldCustomer k = customer(c, r);
        checkRate(c);
        BigDecimal grams = grams(c);
        if (grams.compareTo(k.grams) > 0) throw new Fail("5", "The customer holds " + k.grams.setScale(4, RoundingMode.HALF_UP) + " g.");
        GoldTx t = tx(r, k, 2, grams, grams.multiply(Store.GOLD_SELL_RATE).setScale(2, RoundingMode.HALF_UP), 0);
        store.issueOtp(k.mobile, "gold-tx-" + t.id);
        return goldOk("OTP sent to " + mask(k.mobile), invoice(t));
    }

    private static BigDecimal grams(Call c) {
        try {
            BigDecimal g = new BigDecimal(need(c, "gold_amount")).setScale(4, RoundingMode.DOWN);
            if (g.signum() <= 0) throw new NumberFormatException();
            return g;
        } catch (NumberFormatException e) {
            throw new Fail("5", "Please enter the grams.");
        }
    }

    /** Delivery of a coin (product_code) to an address (address_id, or a new one that is kept); the OTP confirms it. */
    private JsonObject goldRedeemVerify(Call c, Retailer r) {
        GoldCustomer k = customer(c, r);
        String[] coin = null;
        for (String[] p : COINS) {
            if (p[0].equals(need(c, "product_code"))) coin = p;
        }
        if (coin == null) throw new Fail("5", "Please select a product.");
        BigDecimal grams = new BigDecimal(coin[2]);
        if (grams.compareTo(k.grams) > 0) throw new Fail("5", "The customer holds " + k.grams.setScale(4, RoundingMode.HALF_UP) + " g.");
        String[] address = null;
        String addressId = c.get("address_id");
        for (String[] a : k.addresses) {
            if (a[0].equals(addressId)) address = a;
        }
        if (address == null) {
            String pincode = need(c, "pincode");
            if (!pincode.matches("[1-9]\\d{5}")) throw new Fail("5", "Please enter a valid pincode.");
            String street = first(c.get("address"), c.get("goldAddress"));
            if (street == null || street.isEmpty()) throw new Fail(Api.MISSING, "Please enter the address.");
            address = new String[]{String.valueOf(k.addresses.size() + 1), need(c, "name"), street,
                    need(c, "city"), need(c, "state"), pincode, k.mobile, Store.now()};
            k.addresses.add(address);
        }
        GoldTx t = tx(r, k, 3, grams, new BigDecimal(coin[3]), 0);
        t.address = address;
        store.issueOtp(k.mobile, "gold-tx-" + t.id);
        return goldOk("OTP sent to " + mask(k.mobile), invoice(t));
    }

    /** The customer's OTP completes a sale (the wallet pays the customer's amount out) or a delivery (the wallet pays the minting cost). */
    private JsonObject goldConfirm(Call c, Retailer r, int type) {
        GoldCustomer k = customer(c, r);
        GoldTx t = null;
        for (GoldTx x : store.goldTxns) {
            if (String.valueOf(x.id).equals(need(c, "tx_id")) && x.customer == k && x.type == type && x.userId.equals(r.userId)) t = x;
        }
        if (t == null || t.status != 0) throw new Fail("5", "No transaction waits for this OTP.");
        String refused = store.checkOtp(k.mobile, "gold-tx-" + t.id, need(c, "otp"));
        if (refused != null) throw new Fail("5", refused);
        if (t.grams.compareTo(k.grams) > 0) throw new Fail("5", "The customer holds " + k.grams.setScale(4, RoundingMode.HALF_UP) + " g.");
        if (type == 3) Api.funds(r, t.amount);
        k.grams = k.grams.subtract(t.grams);
        t.status = 1;
        if (type == 2) {
            store.post(r, "Gold sold back " + t.grams.toPlainString() + " g by " + k.name + " (" + t.id + ")", t.amount, BigDecimal.ZERO, String.valueOf(t.id));
        } else {
            store.post(r, "Gold coin delivery for " + k.name + " (" + t.id + ")", BigDecimal.ZERO, t.amount, String.valueOf(t.id));
        }
        return goldOk(type == 2 ? "Sold " + t.grams.toPlainString() + " g for Rs " + Store.money(t.amount) : "Delivery booked", invoice(t));
    }

    private JsonArray coins() {
        JsonArray a = new JsonArray();
        for (String[] p : COINS) {
            a.add(obj("id", Integer.parseInt(p[0]), "sku_number", p[1], "metal_weight", p[2], "metal", "Gold", "description",
                    p[2] + " g 24K gold " + (Integer.parseInt(p[0]) >= 10 ? "bar" : "coin"), "packaging", "Tamper-proof pack",
                    "media", obj("images", new JsonArray(), "videos", new JsonArray()), "in_stock", "1", "certification", "BIS hallmarked",
                    "product_thickness", "1 mm", "product_highlights", new JsonArray(), "estimated_days_for_dispatch", "5",
                    "product_dimensions", "20 mm", "metal_stamp", "999.9", "brand", "Stand-in Gold", "delivery_minting_cost", p[3],
                    "refund_policy", "No returns"));
        }
        return a;
    }

    private JsonObject goldAddresses(Call c, Retailer r) {
        GoldCustomer k = customer(c, r);
        JsonArray a = new JsonArray();
        for (String[] x : k.addresses) {
            a.add(obj("id", Integer.parseInt(x[0]), "user_id", k.id, "name", x[1], "address", x[2], "city", x[3], "state", x[4],
                    "pincode", Integer.parseInt(x[5]), "phone_no", x[6], "isDelete", 0, "is_verify", 1, "created_at", x[7], "updated_at", x[7]));
        }
        return goldOk(a.size() + " addresses", a);
    }

    private static JsonObject txJson(GoldTx t) {
        return obj("amount", Store.money(t.amount), "gold_grams", t.grams.toPlainString(), "name", t.customer.name,
                "vendor_txn_id", "SG" + t.id, "txn_date", t.time, "pay1_status_code", t.status, "type", t.type, "commission", "0.00");
    }

    private JsonObject goldCustomerTxns(Call c, Retailer r) {
        GoldCustomer k = customer(c, r);
        JsonArray a = new JsonArray();
        for (int i = store.goldTxns.size() - 1; i >= 0; i--) {
            if (store.goldTxns.get(i).customer == k) a.add(txJson(store.goldTxns.get(i)));
        }
        return goldOk(a.size() + " transactions", a);
    }

    private JsonObject goldRetailerTxns(Call c, Retailer r) {
        LocalDate from = Store.day(c.get("from"));
        LocalDate to = Store.day(c.get("to"));
        JsonArray a = new JsonArray();
        for (int i = store.goldTxns.size() - 1; i >= 0; i--) {
            GoldTx t = store.goldTxns.get(i);
            if (t.userId.equals(r.userId) && Store.inRange(t.time, from, to)) a.add(txJson(t));
        }
        return goldOk(a.size() + " transactions", a);
    }

    /** A new mobile number for the customer: OTPs to the old and the new number; the new one's OTP confirms. */
    private JsonObject goldMobileInit(Call c, Retailer r) {
        GoldCustomer k = customer(c, r);
        if (!k.mobile.equals(need(c, "old_phone_no"))) throw new Fail("5", "The current mobile number does not match.");
        String mobile = Api.mobile(c, "new_phone_no");
        if (store.goldCustomers.containsKey(mobile)) throw new Fail("5", "The new number is already registered.");
        k.pendingMobile = mobile;
        store.issueOtp(k.mobile, "gold-old-mobile");
        store.issueOtp(mobile, "gold-new-mobile");
        return goldOk("OTPs sent to " + mask(k.mobile) + " and " + mask(mobile), null);
    }

    private JsonObject goldMobileOtp(Call c, Retailer r) {
        GoldCustomer k = customer(c, r);
        String mobile = Api.mobile(c, "new_phone_no");
        if (!mobile.equals(k.pendingMobile)) throw new Fail("5", "No change to this number is pending.");
        String refused = store.checkOtp(mobile, "gold-new-mobile", need(c, "otp"));
        if (refused != null) throw new Fail("5", refused);
        store.goldCustomers.remove(k.mobile);
        k.mobile = mobile;
        k.pendingMobile = null;
        store.goldCustomers.put(mobile, k);
        return goldOk("The customer's mobile number is now " + mobile, null);
    }

    private JsonObject goldKyc(Call c, Retailer r) {
        GoldCustomer k = customer(c, r);
        if (!c.files.contains("pan") && !c.files.contains("aadhar")) throw new Fail("5", "Please attach the PAN or Aadhaar image.");
        k.pan |= c.files.contains("pan");
        k.identity |= c.files.contains("aadhar");
        return goldOk("KYC documents received", null);
    }

    private static JsonArray pincodes() {
        JsonArray a = new JsonArray();
        for (String[] p : PINCODES) a.add(obj("pincode", p[0], "city", p[1], "state", p[2]));
        return a;
    }
}
