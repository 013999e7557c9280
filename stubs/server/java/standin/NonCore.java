// Stand-in for the app's servers (stubs/server): local test support, not app code; see StandInServer.
package standin;

import static standin.Api.first;
import static standin.Api.mask;
import static standin.Api.need;
import static standin.Api.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    /** Cash collection billers: id, name, label of the account reference, its pattern, monthly due. */
    private static final String[][] BILLERS = {{"21", "Sunrise Microfinance", "Loan account number", "[0-9]{10}", "1200.00"},
            {"22", "Gramin Dairy Co-op", "Member code", "[A-Z]{2}[0-9]{6}", "800.00"}};
    /** The cash a depositor may pay in through collection agents in all. */
    static final BigDecimal CC_DEPOSITOR_LIMIT = new BigDecimal("50000");

    /** A depositor's account with a biller: what is due and what was paid. */
    private static final class CcLink {
        String billerId, ref, name;
        BigDecimal due;
    }

    private static final class CcCustomer {
        int id;
        String mobile;
        final List<CcLink> links = new ArrayList<>();
        BigDecimal paid = BigDecimal.ZERO;
    }

    private final Store store;
    private final Map<String, CcCustomer> ccCustomers = new LinkedHashMap<>();
    /** Billers waiting for the depositor's OTP, by mobile. */
    private final Map<String, CcLink> ccPending = new LinkedHashMap<>();
    /** Khata ledgers of the retailers' customers. */
    private static final class Khata {
        int id;
        String userId, name, mobile;
        /** Entries: date, time, amount, type (1 the retailer gave, 2 the retailer received), balance after. */
        final List<String[]> entries = new ArrayList<>();
        int balance;
    }

    private final List<Khata> khatas = new ArrayList<>();
    /** Collections: retailer user id, day, amount. */
    private final List<String[]> ccPayments = new ArrayList<>();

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
        Api.Shape cash = NonCore::ccFail;
        String cc = "/api/v1/";
        api.path(cc + "biller/list", false, cash, (c, r) -> ccOk("Billers", ccBillers(null)));
        api.path(cc + "biller/details/(\\d+)", false, cash, (c, r) -> ccOk("Biller", ccBillers(c.get("_1")).get(0)));
        api.path(cc + "customer/store", false, cash, n::ccStore);
        api.path(cc + "customer/otp/resend", false, cash, n::ccResend);
        api.path(cc + "customer/otp/verify", false, cash, n::ccVerify);
        api.path(cc + "customer/search", false, cash, n::ccSearch);
        api.path(cc + "biller/fetch", false, cash, n::ccFetch);
        api.path(cc + "transaction/payment", false, cash, n::ccPay);
        api.path(cc + "report/sale", false, cash, n::ccSale);
        api.path(cc + "request/list", false, cash, (c, r) -> ccOk("No collection requests", new JsonArray()));
        // supply chain khata (supplychain.example/api/v1/...): the app's paths begin with a space
        Api.Shape khata = NonCore::khataFail;
        api.path("/api/v1/ ?khataSummary", false, khata, n::khataSummary);
        api.path("/api/v1/ ?addCustomer", false, khata, n::khataAdd);
        api.path("/api/v1/ ?userKhataInfo", false, khata, n::khataInfo);
        api.path("/api/v1/ ?customerKhata", false, khata, n::khataEntry);
        // UTI PAN applications (api.service.example/api/shop/...)
        Api.Shape uti = (code, message) -> obj("status", "success", "type", false, "code", code, "description", obj("msg", message));
        api.path("/api/shop/upload/oldData", false, uti, n::utiPending);
        api.path("/api/shop/application/create", false, uti, n::utiCreate);
        api.path("/api/shop/application/panConfig", false, uti, (c, r) -> utiOk(obj("title", obj("1", "Shri", "2", "Smt", "3", "Kumari"),
                "communication_addr", obj("A", "Residence", "B", "Office"), "proof_of_identity", obj("1", "AADHAAR"),
                "proof_of_address", obj("1", "AADHAAR"), "proof_of_dob", obj("1", "AADHAAR"))));
        api.path("/api/shop/application/process", false, uti, n::utiProcess);
        api.path("/api/shop/utility/states", false, uti, (c, r) -> {
            JsonArray states = new JsonArray();
            String[] names = {"Delhi", "Karnataka", "Maharashtra"};
            for (int i = 0; i < names.length; i++) states.add(obj("name", names[i], "code", i + 1));
            return obj("status", "success", "type", true, "data", obj("states", states, "documents", new JsonArray()));
        });
        n.shopRoutes(api);
        n.depositRoutes(api);
        n.irctcRoutes(api);
    }

    // ---- UTI PAN applications ----

    /** PAN applications begun: application id, retailer user id (not yet processed). */
    private final Map<String, String> utiOpen = new LinkedHashMap<>();

    static JsonObject utiOk(JsonElement data) {
        return obj("status", "success", "type", true, "description", obj("data", data));
    }

    /** The retailer's application begun and not yet processed, if any. */
    private JsonObject utiPending(Call c, Retailer r) {
        for (Map.Entry<String, String> e : utiOpen.entrySet()) {
            if (e.getValue().equals(r.userId)) return utiOk(obj("id", e.getKey(), "consumer_photo", "", "consumer_signature", "",
                    "consumer_document_front", "", "consumer_document_back", "", "statecode", 0, "identity_proof_id", 1));
        }
        return obj("status", "success", "type", false, "description", obj("msg", "No pending application"));
    }

    /** The filled application sent to UTI: the retailer's wallet pays its price; the answer echoes the form. */
    private JsonObject utiProcess(Call c, Retailer r) {
        String id = need(c, "application_id");
        if (!r.userId.equals(utiOpen.get(id))) throw new Fail("5", "No open application " + id + ".");
        Api.mobile(c, "consumer_mobile");
        if (!need(c, "aadhar_number").matches("\\d{12}")) throw new Fail("5", "Please enter a valid 12 digit Aadhaar number.");
        BigDecimal price = new BigDecimal(need(c, "price"));
        if (r.balance.compareTo(price) < 0) throw new Fail("5", "Insufficient balance to apply for PAN.");
        r.balance = r.balance.subtract(price);
        utiOpen.remove(id);
        JsonObject d = new JsonObject();
        c.params.forEach((k, v) -> d.addProperty(k, v));
        d.remove("token");
        String[][] renamed = {{"first_name", "consumer_firstname"}, {"middle_name", "consumer_middlename"}, {"last_name", "consumer_lastname"},
                {"name_on_card", "consumer_nameoncard"}, {"gender", "consumer_gender"}, {"email", "contact_email"},
                {"father_firstname", "consumer_father_firstname"}, {"father_middlename", "consumer_father_middlename"},
                {"father_lastname", "consumer_father_lastname"}, {"Addr2", "resAddr2"}, {"Addr3", "resAddr3"}, {"Addr4", "resAddr4"},
                {"pincode", "respin"}, {"offAddr1", "offaddr1"}, {"offAddr2", "offaddr2"}, {"offAddr3", "offaddr3"}, {"offAddr4", "offaddr4"},
                {"offpincode", "offpin"}, {"place", "verifierplace"}, {"communication_address", "house_building_no"}};
        for (String[] k : renamed) d.addProperty(k[0], first(c.get(k[1]), ""));
        for (String k : new String[] {"coupon_no", "pic_url", "signature_url", "panform_url", "docfront_url", "docback_url", "consumer_address", "batch_no", "batch_type"}) {
            d.addProperty(k, "");
        }
        d.addProperty("id", id);
        d.addProperty("shop_txn_id", "PAN" + id);
        d.addProperty("prod_id", "1");
        d.addProperty("no_of_application", "1");
        d.addProperty("created_date", LocalDate.now().toString());
        d.addProperty("batch_date", LocalDate.now().toString());
        d.addProperty("price", price.toPlainString());
        return utiOk(obj("description", "Application submitted", "data", d));
    }

    private JsonObject utiCreate(Call c, Retailer r) {
        String id = "UTI" + (1001 + utiOpen.size());
        utiOpen.put(id, r.userId);
        return utiOk(obj("application_id", id));
    }

    // ---- supply chain khata ----

    static JsonObject khataFail(String code, String message) {
        return obj("status", "failure", "code", code, "description", message);
    }

    /** Balances: what each customer owes the retailer (positive: the retailer will receive), and the totals both ways. */
    private JsonObject khataSummary(Call c, Retailer r) {
        JsonArray a = new JsonArray();
        int receive = 0, give = 0;
        for (Khata k : khatas) {
            if (!k.userId.equals(r.userId)) continue;
            a.add(obj("khata_id", k.id, "type", "customer", "name", k.name, "khata_balance", k.balance));
            if (k.balance > 0) receive += k.balance;
            else give += k.balance;
        }
        JsonObject o = obj("status", "success", "total_to_receive", receive, "total_to_give", give);
        o.add("khata_summaray", a);
        return o;
    }

    private JsonObject khataAdd(Call c, Retailer r) {
        String name = need(c, "customer_name");
        String mobile = Api.mobile(c, "customer_mobile");
        for (Khata k : khatas) {
            if (k.userId.equals(r.userId) && k.mobile.equals(mobile)) throw new Fail(Api.DUPLICATE, "A khata for " + mobile + " exists already.");
        }
        Khata k = new Khata();
        k.id = 301 + khatas.size();
        k.userId = r.userId;
        k.name = name;
        k.mobile = mobile;
        khatas.add(k);
        return obj("status", "success", "description", "Khata of " + name + " created");
    }

    private Khata khata(Call c, Retailer r) {
        for (Khata k : khatas) {
            if (String.valueOf(k.id).equals(need(c, "khata_id")) && k.userId.equals(r.userId)) return k;
        }
        throw new Fail(Api.NOT_FOUND, "Khata not found.");
    }

    /** Adds what the retailer gave (type 1: the customer owes more) or received (type 2: owes less), in whole rupees. */
    private JsonObject khataEntry(Call c, Retailer r) {
        Khata k = khata(c, r);
        String type = need(c, "khata_type");
        if (!type.equals("1") && !type.equals("2")) throw new Fail(Api.INVALID, "Please choose give or receive.");
        BigDecimal amount = Api.amount(c, "khata_amount", true, 10_000_000);
        LocalDate day = Store.day(first(c.get("date"), LocalDate.now().toString()));
        if (day == null || day.isAfter(LocalDate.now())) throw new Fail(Api.INVALID, "Please choose a date up to today.");
        k.balance += (type.equals("1") ? 1 : -1) * amount.intValue();
        k.entries.add(new String[]{day.toString(), Store.now().substring(11), String.valueOf(amount.intValue()), type, String.valueOf(k.balance)});
        return obj("status", "success", "description", "Rs " + amount.intValue() + (type.equals("1") ? " given to " : " received from ") + k.name);
    }

    /** The entries from from_date to to_date by day, with the balance before them (opening) and after (closing). */
    private JsonObject khataInfo(Call c, Retailer r) {
        Khata k = khata(c, r);
        LocalDate from = Store.day(c.get("from_date")), to = Store.day(c.get("to_date"));
        int opening = 0, closing = 0, given = 0, received = 0, count = 0;
        JsonObject days = new JsonObject();
        for (String[] e : k.entries) {
            LocalDate d = LocalDate.parse(e[0]);
            if (from != null && d.isBefore(from)) {
                opening = Integer.parseInt(e[4]);
                closing = opening;
                continue;
            }
            if (to != null && d.isAfter(to)) continue;
            closing = Integer.parseInt(e[4]);
            count++;
            if (e[3].equals("1")) given += Integer.parseInt(e[2]);
            else received += Integer.parseInt(e[2]);
            if (!days.has(e[0])) days.add(e[0], new JsonArray());
            days.getAsJsonArray(e[0]).add(obj("time", e[1], "amount", Integer.parseInt(e[2]), "khata_type", Integer.parseInt(e[3]),
                    "slip_url", "", "khata_balance", Integer.parseInt(e[4])));
        }
        JsonObject o = obj("status", "success", "total_entries", count, "opening", opening, "closing", closing,
                "total_given", given, "total_receive", received);
        if (count > 0) o.add("user_khata", days);
        else o.addProperty("user_khata", "");
        return o;
    }

    // ---- cash collection (cashcollection.example/api/v1/...) ----

    static JsonObject ccOk(String msg, JsonElement data) {
        JsonObject d = obj("msg", msg);
        d.add("data", data);
        JsonObject o = obj("status", "success", "type", true, "errorCode", 0);
        o.add("description", d);
        return o;
    }

    /** Failures: errorCode 804 lists the input's validation errors, other codes carry only a message. */
    static JsonObject ccFail(String code, String message) {
        JsonArray errors = new JsonArray();
        errors.add(message);
        JsonObject o = obj("status", "failure", "type", false, "errorCode", Api.INVALID.equals(code) || Api.MISSING.equals(code) ? 804 : Integer.parseInt(code));
        o.add("description", obj("msg", message, "validationErrors", errors));
        return o;
    }

    private static String[] biller(String id) {
        for (String[] b : BILLERS) {
            if (b[0].equals(id)) return b;
        }
        throw new Fail(Api.NOT_FOUND, "Biller " + id + " not found.");
    }

    private static JsonObject field(int order, String label, String key, String type, boolean editable, String value, String regex) {
        return obj("orderId", order, "label", label, "postKey", key, "type", type, "isEditable", editable, "isVisible", true,
                "isUniqueRef", "ref".equals(key), "value", value, "validation", obj("regex", regex));
    }

    /** Every biller (or the one with the id) with the form that adds a depositor's account. */
    private static JsonArray ccBillers(String id) {
        JsonArray a = new JsonArray();
        for (String[] b : BILLERS) {
            if (id != null && !b[0].equals(biller(id)[0])) continue;
            JsonArray fields = new JsonArray();
            fields.add(field(1, b[2], "ref", "AN", true, "", b[3]));
            fields.add(field(2, "Depositor name", "name", "AN", true, "", "[A-Za-z. ]{3,50}"));
            JsonObject o = obj("biller_id", Integer.parseInt(b[0]), "name", b[1], "image_url", "https://icons.example/billers/" + b[0] + ".png");
            o.add("form", obj("fields", fields));
            a.add(o);
        }
        return a;
    }

    /** Keeps a depositor's account with a biller until the depositor confirms it with a 4-digit OTP. */
    private JsonObject ccStore(Call c, Retailer r) {
        String mobile = Api.mobile(c, "customer_mobile");
        String[] b = biller(need(c, "biller_id"));
        JsonObject params;
        try {
            params = com.google.gson.JsonParser.parseString(need(c, "params")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(Api.INVALID, "Please fill in the form.");
        }
        String ref = params.has("ref") ? params.get("ref").getAsString() : "";
        if (!ref.matches(b[3])) throw new Fail(Api.INVALID, "Please enter a valid " + b[2].toLowerCase() + ".");
        String name = params.has("name") ? params.get("name").getAsString() : "";
        if (!name.matches("[A-Za-z. ]{3,50}")) throw new Fail(Api.INVALID, "Please enter the depositor's name.");
        CcCustomer k = ccCustomers.get(mobile);
        if (k != null && link(k, b[0], ref) != null) throw new Fail(Api.DUPLICATE, "This account is already added for " + mobile + ".");
        CcLink l = new CcLink();
        l.billerId = b[0];
        l.ref = ref;
        l.name = name;
        l.due = new BigDecimal(b[4]);
        ccPending.put(mobile, l);
        ccOtp(mobile);
        return ccOk("OTP sent to the depositor on " + mask(mobile), null);
    }

    private void ccOtp(String mobile) {
        store.issueOtp(mobile, "cash-collection");
        Store.Otp otp = store.otps.get(mobile);
        otp.code = otp.code.substring(2);
        store.lastOtp.put(mobile, otp.code);
    }

    private JsonObject ccResend(Call c, Retailer r) {
        String mobile = Api.mobile(c, "customer_mobile");
        if (!ccPending.containsKey(mobile)) throw new Fail(Api.NOT_FOUND, "Please add the depositor's account again.");
        ccOtp(mobile);
        return ccOk("OTP sent to the depositor on " + mask(mobile), null);
    }

    private JsonObject ccVerify(Call c, Retailer r) {
        String mobile = Api.mobile(c, "customer_mobile");
        CcLink l = ccPending.get(mobile);
        if (l == null) throw new Fail(Api.NOT_FOUND, "Please add the depositor's account again.");
        String refused = store.checkOtp(mobile, "cash-collection", need(c, "otp"));
        if (refused != null) throw new Fail(Api.WRONG_OTP, refused);
        ccPending.remove(mobile);
        CcCustomer k = ccCustomers.computeIfAbsent(mobile, m -> {
            CcCustomer x = new CcCustomer();
            x.id = 5001 + ccCustomers.size();
            x.mobile = m;
            return x;
        });
        k.links.add(l);
        return ccOk("Depositor verified. " + biller(l.billerId)[1] + " account " + l.ref + " added.", null);
    }

    private static CcLink link(CcCustomer k, String billerId, String ref) {
        for (CcLink l : k.links) {
            if (l.billerId.equals(billerId) && (ref == null || ref.isEmpty() || l.ref.equals(ref))) return l;
        }
        return null;
    }

    private JsonObject ccSearch(Call c, Retailer r) {
        CcCustomer k = ccCustomers.get(Api.mobile(c, "mobile"));
        if (k == null) throw new Fail(Api.NOT_FOUND, "No depositor with this mobile number. Add a company to register one.");
        JsonArray billers = new JsonArray();
        for (CcLink l : k.links) {
            billers.add(obj("biller_id", Integer.parseInt(l.billerId), "customer_id", k.id, "customer_name", l.name,
                    "fetch_bill_params", obj("ref", l.ref).toString(), "image_url", "https://icons.example/billers/" + l.billerId + ".png",
                    "name", biller(l.billerId)[1], "unique_ref_id", l.ref));
        }
        JsonObject d = obj("customer_id", k.id, "mobile", k.mobile);
        d.add("billers", billers);
        return ccOk(billers.size() + " billers", d);
    }

    private CcCustomer ccCustomer(Call c) {
        String id = need(c, "customer_id");
        for (CcCustomer k : ccCustomers.values()) {
            if (String.valueOf(k.id).equals(id)) return k;
        }
        throw new Fail(Api.NOT_FOUND, "Depositor " + id + " not found.");
    }

    private CcLink ccLink(Call c, CcCustomer k) {
        CcLink l = link(k, need(c, "biller_id"), c.get("unique_ref_id"));
        if (l == null) throw new Fail(Api.NOT_FOUND, "The depositor has no such account.");
        return l;
    }

    /** The amount due on the account and the form that collects it. */
    private JsonObject ccFetch(Call c, Retailer r) {
        CcCustomer k = ccCustomer(c);
        CcLink l = ccLink(c, k);
        if (l.due.signum() == 0) throw new Fail(Api.NOT_FOUND, "Nothing is due on account " + l.ref + ".");
        JsonArray fields = new JsonArray();
        fields.add(field(1, biller(l.billerId)[2], "ref", "AN", false, l.ref, ".*"));
        fields.add(field(2, "Amount (due Rs " + Store.money(l.due) + ")", "amount", "N", true, Store.money(l.due), "[0-9]{1,6}(\\.[0-9]{1,2})?"));
        JsonObject d = obj("customer_balance", Store.money(CC_DEPOSITOR_LIMIT.subtract(k.paid)), "due_amount", Store.money(l.due));
        d.add("form", obj("fields", fields));
        return ccOk("Bill fetched", d);
    }

    /** The cash the agent took is paid to the biller from the agent's wallet: at most the amount due and the depositor's limit. */
    private JsonObject ccPay(Call c, Retailer r) {
        CcCustomer k = ccCustomer(c);
        CcLink l = ccLink(c, k);
        BigDecimal amount = Api.amount(c, "amount", false, 200_000);
        if (amount.compareTo(l.due) > 0) throw new Fail(Api.INVALID, "The amount is more than the Rs " + Store.money(l.due) + " due.");
        if (k.paid.add(amount).compareTo(CC_DEPOSITOR_LIMIT) > 0) {
            throw new Fail(Api.INVALID, "The depositor can pay in Rs " + Store.money(CC_DEPOSITOR_LIMIT.subtract(k.paid)) + " more.");
        }
        Api.funds(r, amount);
        long id = store.nextId++;
        store.post(r, "Cash collection " + biller(l.billerId)[1] + " " + l.ref + " (" + id + ")", BigDecimal.ZERO, amount, String.valueOf(id));
        l.due = l.due.subtract(amount);
        k.paid = k.paid.add(amount);
        ccPayments.add(new String[]{r.userId, LocalDate.now().toString(), amount.toPlainString()});
        JsonObject d = obj("status_code", "1", "amount", Store.money(amount), "show_txn_id", "CC" + id, "show_order_id", "ORD" + id,
                "remarks", "Paid", "due_amount", Store.money(l.due));
        d.add("customer", obj("name", l.name, "mobile", k.mobile, "balance", Store.money(CC_DEPOSITOR_LIMIT.subtract(k.paid))));
        d.add("biller", obj("name", biller(l.billerId)[1], "image_url", "https://icons.example/billers/" + l.billerId + ".png"));
        return ccOk("Payment successful", d);
    }

    private JsonObject ccSale(Call c, Retailer r) {
        BigDecimal total = BigDecimal.ZERO;
        for (String[] p : ccPayments) {
            if (p[0].equals(r.userId) && p[1].equals(LocalDate.now().toString())) total = total.add(new BigDecimal(p[2]));
        }
        return ccOk("Today's collection", obj("amount", Store.money(total)));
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

    // ---- Shop One (shop.example/api/...): catalogue, cart, delivery addresses, orders paid from the wallet ----

    /** Catalogue: id, name, brand, category, mrp, selling price. */
    private static final String[][] SHOP = {{"101", "Thermal Paper Roll (pack of 10)", "PrintPro", "Stationery", "500", "400"},
            {"102", "QR Code Standee", "Pay1", "Merchandise", "250", "199"},
            {"103", "Cash Counting Machine", "CountMax", "Devices", "6000", "4500"}};
    private final Map<String, Map<String, Integer>> carts = new LinkedHashMap<>();
    /** Addresses by retailer: id, name, address, city, state, pincode, mobile. */
    private final Map<String, List<String[]>> shopAddresses = new LinkedHashMap<>();
    private int shopIds = 1;

    static JsonObject shopFail(String code, String message) {
        return obj("status", "failure", "code", code, "message", message);
    }

    private void shopRoutes(Api api) {
        String s = "/api/";
        api.path(s + "products/list", false, NonCore::shopFail, (c, r) -> {
            JsonArray a = new JsonArray();
            for (String[] p : SHOP) a.add(shopProduct(p));
            return obj("status", "success", "data", a);
        });
        api.path(s + "products/details", false, NonCore::shopFail, (c, r) -> {
            String[] p = shopItem(need(c, "product_id"));
            JsonObject d = shopProduct(p);
            d.add("media", obj("images", new JsonArray()));
            d.addProperty("price", Integer.parseInt(p[5]));
            d.addProperty("produc_details", p[1] + " by " + p[2]);
            JsonArray more = new JsonArray();
            for (String[] o : SHOP) if (o != p) more.add(shopProduct(o));
            return obj("status", "success", "data", obj(p[0], d), "recommended_products", more);
        });
        api.path(s + "cart/add", false, NonCore::shopFail, (c, r) -> {
            String id = shopItem(need(c, "product_id"))[0];
            carts.computeIfAbsent(r.userId, k -> new LinkedHashMap<>()).merge(id, Integer.parseInt(first(c.get("quantity"), "1")), Integer::sum);
            return obj("status", "success", "message", "Added to cart");
        });
        api.path(s + "cart/update", false, NonCore::shopFail, (c, r) -> {
            String id = shopItem(need(c, "product_id"))[0];
            int qty = Integer.parseInt(need(c, "quantity"));
            Map<String, Integer> cart = carts.computeIfAbsent(r.userId, k -> new LinkedHashMap<>());
            if (qty <= 0) cart.remove(id);
            else cart.put(id, qty);
            return cart(r);
        });
        api.path(s + "cart/details", false, NonCore::shopFail, (c, r) -> cart(r));
        api.path(s + "address/list", false, NonCore::shopFail, (c, r) -> {
            JsonObject d = new JsonObject();
            for (String[] a : addresses(r)) {
                d.add(a[0], obj("id", Integer.parseInt(a[0]), "shipping_name", a[1], "shipping_address", a[2], "city", a[3], "state", a[4],
                        "pincode", a[5], "mobile_no", a[6]));
            }
            return obj("status", "success", "data", d);
        });
        api.path(s + "address/add", false, NonCore::shopFail, (c, r) -> {
            String mobile = Api.mobile(c, "mobile_no");
            if (!need(c, "pincode").matches("\\d{6}")) throw new Fail(Api.INVALID, "Please enter a valid 6 digit pincode.");
            String id = String.valueOf(shopIds++);
            addresses(r).add(new String[] {id, need(c, "shipping_name"), need(c, "shipping_address"), need(c, "city"), need(c, "state"),
                    c.get("pincode"), mobile});
            return obj("status", "success", "message", "Address added", "address_id", Integer.parseInt(id));
        });
        api.path(s + "order/place", false, NonCore::shopFail, (c, r) -> {
            String address = need(c, "user_details_id");
            if (addresses(r).stream().noneMatch(a -> a[0].equals(address))) throw new Fail(Api.NOT_FOUND, "Please select a delivery address.");
            JsonObject cart = cart(r).getAsJsonObject("cart_details");
            if (cart.getAsJsonObject("products").size() == 0) throw new Fail(Api.INVALID, "No item in your cart");
            BigDecimal total = cart.get("total").getAsBigDecimal();
            if (r.balance.compareTo(total) < 0) throw new Fail(Api.INVALID, "Insufficient balance to place the order.");
            String orderId = "SO" + store.nextId++;
            store.post(r, "Shop One order " + orderId, BigDecimal.ZERO, total, orderId);
            carts.remove(r.userId);
            return obj("status", "success", "code", 200, "message", "Order placed", "order_id", orderId, "amount", total.intValue());
        });
    }

    private static String[] shopItem(String id) {
        for (String[] p : SHOP) if (p[0].equals(id)) return p;
        throw new Fail(Api.NOT_FOUND, "No such product.");
    }

    private static JsonObject shopProduct(String[] p) {
        int mrp = Integer.parseInt(p[4]), sell = Integer.parseInt(p[5]);
        String off = BigDecimal.valueOf((mrp - sell) * 100L).divide(BigDecimal.valueOf(mrp), 1, RoundingMode.HALF_UP).toPlainString();
        return obj("id", Integer.parseInt(p[0]), "name", p[1], "brand_name", p[2], "product_category", p[3], "mrp", mrp, "sell_price", sell,
                "percent_off", off, "thumbnail", "");
    }

    /** The cart: lines at the selling price; delivery is free from ₹500. */
    private JsonObject cart(Retailer r) {
        JsonObject products = new JsonObject();
        int sub = 0;
        for (Map.Entry<String, Integer> e : carts.getOrDefault(r.userId, Map.of()).entrySet()) {
            String[] p = shopItem(e.getKey());
            sub += Integer.parseInt(p[5]) * e.getValue();
            products.add(p[0], obj("id", Integer.parseInt(p[0]), "name", p[1], "thumbnail", "", "price", Integer.parseInt(p[4]),
                    "sell_price", Integer.parseInt(p[5]), "quantity", e.getValue()));
        }
        int delivery = sub == 0 || sub >= 500 ? 0 : 40;
        return obj("status", "success", "cart_details", obj("sub_total", String.valueOf(sub), "delivery_charge", String.valueOf(delivery),
                "total", String.valueOf(sub + delivery), "products", products));
    }

    /** The retailer's addresses; the first time, the home and shop addresses of the profile. */
    private List<String[]> addresses(Retailer r) {
        return shopAddresses.computeIfAbsent(r.userId, k -> {
            List<String[]> l = new ArrayList<>();
            Map<String, String> t = r.textual;
            l.add(new String[] {String.valueOf(shopIds++), r.name, t.get("address"), t.get("residential_city"), t.get("residential_state"),
                    t.get("residential_pincode"), r.mobile});
            l.add(new String[] {String.valueOf(shopIds++), r.shopName, t.get("shop_est_address"), t.get("shop_city"), t.get("shop_state"),
                    first(t.get("shop_pincode"), t.get("residential_pincode")), r.mobile});
            return l;
        });
    }

    // ---- daily deposit (api.wallet.example/deposits/...): reserves paid daily from the wallet ----

    /** Plans: product id, name, tenure in days, yearly interest %, locking period in days. */
    private static final String[][] DD_PLANS = {{"1", "30 days", "30", "6.0", "0"}, {"2", "90 days", "90", "7.0", "30"},
            {"3", "180 days", "180", "8.0", "60"}};
    static final int DD_MIN = 50, DD_MAX = 5000;

    private static final class Deposit {
        int id;
        String userId, label, status = "Pending", start;
        String[] plan;
        BigDecimal daily, invested = BigDecimal.ZERO;
        int paidDays;
    }

    private final List<Deposit> deposits = new ArrayList<>();

    static JsonObject ddFail(String code, String message) {
        return obj("status", "failure", "code", code, "desc", message);
    }

    private void depositRoutes(Api api) {
        String d = "/deposits/";
        api.path(d + "dashboard-v2", false, NonCore::ddFail, (c, r) -> {
            JsonArray plans = new JsonArray();
            for (String[] p : DD_PLANS) plans.add(obj("product_id", Integer.parseInt(p[0]), "name", p[1], "tenure_in_days", Integer.parseInt(p[2]),
                    "lender_interest", p[3], "locking_period", Integer.parseInt(p[4])));
            JsonArray labels = new JsonArray();
            labels.add(obj("title", "Emergency fund", "image", "", "type_id", 1, "type", "emergency", "show", 1));
            labels.add(obj("title", "My goal", "image", "", "type_id", 2, "type", "goal", "show", 1));
            JsonArray amounts = new JsonArray();
            amounts.add(100);
            amounts.add(200);
            JsonArray existing = new JsonArray();
            for (Deposit k : deposits(r, false)) existing.add(deposit(k));
            return obj("status", "success", "dd_labels", labels, "products", plans, "min_amount", DD_MIN, "max_amount", DD_MAX,
                    "user_default_amounts", amounts, "existing_dds", existing, "user_eligible_for_new_dd", true);
        });
        api.path(d + "get-product-maturity", false, NonCore::ddFail, (c, r) -> {
            String[] p = plan(need(c, "product_id"));
            BigDecimal amount = Api.amount(c, "amount", true, DD_MAX);
            BigDecimal principal = amount.multiply(new BigDecimal(p[2]));
            BigDecimal interest = interest(principal, p);
            return obj("status", "success", "principle_amount", principal, "interest", interest, "maturity_amount", principal.add(interest),
                    "maturity_date", LocalDate.now().plusDays(Long.parseLong(p[2])).toString());
        });
        api.path(d + "create-dd", false, NonCore::ddFail, (c, r) -> {
            String[] p = plan(need(c, "product_id"));
            BigDecimal amount = Api.amount(c, "amount", true, Integer.MAX_VALUE);
            if (amount.intValue() < DD_MIN || amount.intValue() > DD_MAX) {
                throw new Fail(Api.INVALID, "The daily amount must be between ₹" + DD_MIN + " and ₹" + DD_MAX + ".");
            }
            Deposit k = new Deposit();
            k.id = 7001 + deposits.size();
            k.userId = r.userId;
            k.label = first(c.get("label"), p[1]);
            k.plan = p;
            k.daily = amount;
            deposits.add(k);
            store.issueOtp(r.mobile, "daily-deposit");
            return obj("status", "success", "dd_id", k.id, "otp_time", "5 minutes", "desc", "OTP sent to " + mask(r.mobile));
        });
        api.path(d + "generate-otp", false, NonCore::ddFail, (c, r) -> {
            own(r, need(c, "dd_id"));
            store.issueOtp(r.mobile, "daily-deposit");
            return obj("status", "success", "desc", "OTP sent to " + mask(r.mobile));
        });
        api.path(d + "verify-otp", false, NonCore::ddFail, (c, r) -> {
            String refused = store.checkOtp(r.mobile, "daily-deposit", need(c, "otp"));
            if (refused != null) throw new Fail(Api.WRONG_OTP, refused);
            if (!"1".equals(c.get("type"))) return obj("status", "success", "desc", "OTP verified");
            Deposit k = null;
            for (Deposit e : deposits(r, true)) k = e;
            if (k == null) throw new Fail(Api.NOT_FOUND, "No reserve is waiting for activation.");
            pay(r, k, k.daily, "Daily deposit " + k.id + " first instalment");
            k.status = "Active";
            k.start = LocalDate.now().toString();
            k.paidDays = 1;
            return obj("status", "success", "desc", "Your reserve is active");
        });
        api.path(d + "invest-more-in-dd", false, NonCore::ddFail, (c, r) -> {
            Deposit k = own(r, need(c, "dd_id"));
            if (!k.status.equals("Active")) throw new Fail(Api.INVALID, "Only an active reserve takes more money.");
            BigDecimal extra = Api.amount(c, "extra_amount", true, Integer.MAX_VALUE);
            String txn = pay(r, k, extra, "Daily deposit " + k.id + " extra");
            return obj("status", "success", "txn_id", txn, "shop_transaction_id", Long.parseLong(txn), "amount", extra.intValue(),
                    "date", LocalDate.now().toString(), "closing_combined", r.balance.intValue(), "desc", "Added to " + k.label);
        });
        api.path(d + "get-dd-list", false, NonCore::ddFail, (c, r) -> {
            JsonArray list = new JsonArray();
            for (Deposit k : deposits(r, false)) {
                JsonObject o = deposit(k);
                o.addProperty("product_id", Integer.parseInt(k.plan[0]));
                o.addProperty("invested_amount", Store.money(k.invested));
                o.addProperty("tenure", Integer.parseInt(k.plan[2]));
                o.addProperty("intereset_rate", k.plan[3]);
                o.addProperty("locking_period", Integer.parseInt(k.plan[4]));
                o.addProperty("paid_count", k.paidDays);
                o.addProperty("unpaid_count", 0);
                o.addProperty("status", k.status);
                list.add(o);
            }
            return obj("status", "success", "dd_list", list);
        });
    }

    private static String[] plan(String id) {
        for (String[] p : DD_PLANS) if (p[0].equals(id)) return p;
        throw new Fail(Api.NOT_FOUND, "Please select a tenure.");
    }

    /** Simple interest on the average balance of a reserve paid daily: half the principal for the whole tenure. */
    private static BigDecimal interest(BigDecimal principal, String[] p) {
        return principal.multiply(new BigDecimal(p[3])).multiply(new BigDecimal(p[2]))
                .divide(new BigDecimal("73000"), 2, RoundingMode.HALF_UP);
    }

    /** The retailer's reserves, those begun and not yet activated by OTP only when asked for. */
    private List<Deposit> deposits(Retailer r, boolean pending) {
        List<Deposit> l = new ArrayList<>();
        for (Deposit k : deposits) if (k.userId.equals(r.userId) && pending == k.status.equals("Pending")) l.add(k);
        return l;
    }

    private Deposit own(Retailer r, String id) {
        for (Deposit k : deposits) if (String.valueOf(k.id).equals(id) && k.userId.equals(r.userId)) return k;
        throw new Fail(Api.NOT_FOUND, "No reserve " + id + ".");
    }

    private String pay(Retailer r, Deposit k, BigDecimal amount, String what) {
        if (r.balance.compareTo(amount) < 0) throw new Fail(Api.INVALID, "Insufficient wallet balance");
        String id = String.valueOf(store.nextId++);
        store.post(r, what, BigDecimal.ZERO, amount, id);
        k.invested = k.invested.add(amount);
        return id;
    }

    private static JsonObject deposit(Deposit k) {
        String start = first(k.start, LocalDate.now().toString());
        BigDecimal principal = k.daily.multiply(new BigDecimal(k.plan[2]));
        return obj("dd_id", k.id, "label", k.label, "daily_amount", k.daily.toPlainString(), "start_date", start,
                "end_date", LocalDate.parse(start).plusDays(Long.parseLong(k.plan[2])).toString(), "total_deposit", Store.money(k.invested),
                "total_days", Integer.parseInt(k.plan[2]), "total_interest", Store.money(interest(principal, k.plan)),
                "dd_show_status", k.status, "dd_status", k.status, "expected_returns", Store.money(principal.add(interest(principal, k.plan))),
                "paid_days", k.paidDays, "unpaid_days", 0, "interest_rate", k.plan[3], "allow_withdraw", false,
                "withdraw_fail_msg", "Withdrawal opens after the locking period.", "withdraw_date", "");
    }

    // ---- IRCTC (platformapis.payments.example): tickets the retailer booked as IRCTC agent on the IRCTC site ----

    /** A ticket: booked, or cancelled on the IRCTC site with its refund still to be paid to the wallet. */
    private static final class Ticket {
        String txnId, pnr, train, from, to, boarding, date, amount, status, cancellationId = "", refund = "";
    }

    private final Map<String, List<Ticket>> tickets = new LinkedHashMap<>();

    static JsonObject irctcFail(String code, String message) {
        return obj("status", "failure", "code", code, "description", message);
    }

    /** The retailer's tickets; the first time, the two the IRCTC site holds for the agent (one cancelled, refund due). */
    private List<Ticket> tickets(Retailer r) {
        return tickets.computeIfAbsent(r.userId, k -> {
            List<Ticket> l = new ArrayList<>();
            String[][] seed = {{"12951", "MMCT", "NDLS", "Booked", "2450.00"}, {"12123", "CSMT", "PUNE", "Cancelled", "780.00"}};
            for (int i = 0; i < seed.length; i++) {
                Ticket t = new Ticket();
                t.txnId = "IR" + r.userId + i;
                t.pnr = "84" + r.userId + "000" + i;
                t.train = seed[i][0];
                t.from = seed[i][1];
                t.to = seed[i][2];
                t.status = seed[i][3];
                t.amount = seed[i][4];
                t.date = LocalDate.now().minusDays(3).toString();
                t.boarding = LocalDate.now().plusDays(10).toString();
                if (t.status.equals("Cancelled")) {
                    t.cancellationId = "C" + r.userId + i;
                    t.refund = "Refund pending";
                }
                l.add(t);
            }
            return l;
        });
    }

    private static JsonObject ticket(Ticket t, Retailer r) {
        return obj("txn_id", t.txnId, "reservation_id", "R" + t.txnId, "user_id", r.userId, "amount", t.amount, "date", t.date,
                "cancellation_date", t.cancellationId.isEmpty() ? "" : t.date, "pnr", t.pnr, "boarding_date", t.boarding, "to", t.to,
                "from", t.from, "train_no", t.train, "pax_count", "1", "status", t.refund.isEmpty() ? t.status : t.refund,
                "cancellation_id", t.cancellationId, "redirect_flag", "0", "show_verify_otp", false);
    }

    private void irctcRoutes(Api api) {
        api.path("/getAllIRCTCTickets", false, NonCore::irctcFail, (c, r) -> {
            JsonArray a = new JsonArray();
            for (Ticket t : tickets(r)) if (c.get("pnr") == null || t.pnr.equals(c.get("pnr"))) a.add(ticket(t, r));
            return obj("status", "success", "tickets", a);
        });
        api.path("/getRefundStatus", false, NonCore::irctcFail, (c, r) -> {
            JsonArray a = new JsonArray();
            for (Ticket t : tickets(r)) if (!t.cancellationId.isEmpty()) a.add(ticket(t, r));
            return obj("status", "success", "all_refunds", a);
        });
        api.path("/initiatePendingRefund", false, NonCore::irctcFail, (c, r) -> {
            String pnr = need(c, "pnr"), id = need(c, "cancellation_id");
            for (Ticket t : tickets(r)) {
                if (!t.pnr.equals(pnr) || !t.cancellationId.equals(id)) continue;
                if (!t.refund.equals("Refund pending")) throw new Fail(Api.DUPLICATE, "The refund of PNR " + pnr + " is already paid.");
                store.post(r, "IRCTC refund PNR " + pnr, new BigDecimal(t.amount), BigDecimal.ZERO, "RF" + t.txnId);
                t.refund = "Refunded";
                return obj("status", "success", "description", "Refund of ₹" + t.amount + " for PNR " + pnr + " credited to your wallet");
            }
            throw new Fail(Api.NOT_FOUND, "No cancellation " + id + " for PNR " + pnr + ".");
        });
    }
}
