// Stand-in for the app's servers (stubs/server): local test support, not app code; see StandInServer.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer.Call;
import standin.Store.Complaint;
import standin.Store.Ledger;
import standin.Store.Retailer;
import standin.Store.Txn;

/**
 * The stand-in server's answers (test support, not app code): path routes (Banking, Cards,
 * NonCore and the gateway pages; each family words its failures its own way), then a table from
 * the request's method (the "method" field, else the last path segment) to a handler that computes
 * the answer from the request and the Store. Answers carry "status" ("success" / "failure"), "type"
 * (true / false) and, on failure, "code" / "errCode" and "description", the keys the app's parsing
 * code reads.
 */
final class Api {

    /** A non-JSON answer (HTML page or file). */
    static final class Page {
        final String type, body;

        Page(String type, String body) {
            this.type = type;
            this.body = body;
        }
    }

    /** Ends a handler with a failure answer. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String description) {
            super(description);
            this.code = code;
        }
    }

    // Failure codes. 101 (new device, OTP sent) and 111 (not registered) are the ones the login code
    // branches on; 403 sends the app back to login; 42 is the mobile recharge repeat prompt.
    static final String NEED_OTP = "101", WRONG_PIN = "102", WRONG_OTP = "104", MISSING = "105",
            LOW_BALANCE = "106", INVALID = "107", NOT_FOUND = "108", DUPLICATE = "109", NOT_REGISTERED = "111",
            REPEAT = "42", SESSION = "403", UNKNOWN = "404";

    /** A handler of a path route: answers with a JsonElement or a Page. */
    interface Handler {
        Object apply(Call c, Retailer r);
    }

    /** How a family of hosts words a failure (code, description). */
    interface Shape {
        JsonObject fail(String code, String description);
    }

    /** A path route: tried, in the order added, before the method table. */
    private static final class Route {
        final Pattern path;
        final boolean open;
        final Shape shape;
        final Handler handler;

        Route(Pattern path, boolean open, Shape shape, Handler handler) {
            this.path = path;
            this.open = open;
            this.shape = shape;
            this.handler = handler;
        }
    }

    private final Store store;
    private final Map<String, BiFunction<Call, Retailer, JsonObject>> handlers = new LinkedHashMap<>();
    private final Map<String, Boolean> open = new LinkedHashMap<>();
    private final List<Route> routes = new ArrayList<>();

    Api(Store store) {
        this.store = store;
        // login and PIN
        open("authenticate", this::authenticate);
        open("verifyOTPAuthenticate", this::verifyOtp);
        open("resendOTPAuthenticate", this::resendOtp);
        open("changePin", this::forgotPin);
        open("forgotPasswordDashboard", this::simBindStart);
        open("checkMessageVerification", this::simBindCheck);
        open("verifyAadhaarPanCardDetails", this::simBindPan);
        open("setForgotPassword", this::simBindSetPin);
        open("createRetDistNewLeads", this::signUpLead);
        on("logout", this::logout);
        on("updatePin", this::updatePin);
        on("changeMobileNumber", this::changeMobile);
        on("authenticateMobileNumberChange", this::changeMobileOtp);
        // profile, services, wallet
        on("profileApi", this::profile);
        on("docInfoApi", (c, r) -> docInfo(c, r, false));
        on("docInfoApiEnc", (c, r) -> docInfo(c, r, true));
        on("updateTextualInfo", this::updateTextual);
        on("serviceInfoApi", this::serviceInfo);
        on("requestService", this::requestService);
        on("getCommissions", this::commissions);
        on("getPanStatus", this::panStatus);
        on("getLocationDetails", this::location);
        on("logLocationAlerts", (c, r) -> ok("Location logged"));
        on("balance", this::balance);
        open("dashboard", this::dashboard);
        // recharge and bills
        on("mobRecharge", this::mobileRecharge);
        on("dthRecharge", this::dthRecharge);
        on("roboDthApiInfo", this::dthInfo);
        on("getPlanDetails", this::plans);
        on("checkROffers", this::rOffers);
        on("mobBillFetch", this::billFetch);
        on("mobBillPayment", this::billPay);
        // history
        on("walletHistory", this::walletHistory);
        on("lastTransactions", this::transactions);
        on("lastten", this::transactions);
        on("mobileTransactions", this::transactions);
        on("txnList", this::txnList);
        on("getProductTxnDetail", this::txnDetail);
        // complaints
        on("complaintTags", this::complaintTags);
        on("takeComplaint", this::takeComplaint);
        on("reversal", this::takeComplaint);
        on("reversalTransactions", this::complaintRecords);
        on("getComplaints", this::complaintList);
        on("bbpsComplaints", this::bbpsComplaints);
        // top-up
        on("banksAndTransferTypes", this::banks);
        on("sendBalanceTopupRequest", this::topup);
        on("pg", this::pgOrder);
        // bill payment, notifications, reports, kits, settings, sign-up, documents
        on("utilityBillInfo", this::billers);
        on("utilityBillFetch", this::utilityFetch);
        on("utilityBillPayment", this::utilityPay);
        on("utilityLeaderboard", this::leaderboard);
        on("getAllCommission", this::allCommissions);
        on("getAllNotification", this::notifications);
        open("updateNotificationStatus", this::notificationStatus);
        on("getTxnReports", this::txnReports);
        on("getTransactionsData", this::policyReports);
        on("getPlans", this::kitPlans);
        on("purchaseKit", this::buyKit);
        on("setDefaultSettlement", this::settlement);
        on("getTdsCertificate", this::tdsCertificates);
        open("verifyRetDistLeadOtp", this::leadVerify);
        open("resendRetDistLeadOtp", this::leadResend);
        on("uploadDocs", this::uploadDocs);
        on("commissionCalculation", this::commissionCalculation);
        // cash payment of customers' online orders, marketing material
        on("cashpgTxnList", this::cashOrders);
        on("cashpgPayment", this::cashPay);
        on("getMarketingMaterials", this::materials);
        on("requestMarketingMaterial", this::requestMaterial);
        // online top-up through the payment gateway pages
        Shape plain = Api::failure;
        path("/apis/bbpsComplainRegistration", false, plain, this::bbpsRegister);
        path("/web/pg/productdetails", false, plain, this::pgOptions);
        path("/web/pg/lasttopups", false, plain, (c, r) -> pgHistory(r, 5));
        path("/web/pg/topuphistory", false, plain, (c, r) -> pgHistory(r, Integer.MAX_VALUE));
        path("/web/pg/netbanking/banks", true, plain, this::pgBanks);
        path("/web/pg/txn/init", true, plain, this::pgInit);
        path("/web/pg/txn/pay", true, plain, this::pgPay);
        path("/web/pg/txn/update/([a-z_]+)/sdkInterface", true, plain,
                (c, r) -> new Page("text/html", "<html><body>Payment " + c.get("_1") + "</body></html>"));
        // AEPS tile: done today (fingerprint at /api/aeps/verify-biometric) opens AEPS, else the daily 2FA step
        path("/api/aeps/check-daily2fa-status", false, plain, (c, r) -> LocalDate.now().toString().equals(store.aeps2fa.get(r.userId))
                ? obj("status", "success", "is_daily_2fa_done", 1)
                : obj("status", "failure", "description", "Complete today's AEPS authentication first.", "is_daily_2fa_done", 0,
                        "otp_reqired", 0, "pid_format", "0", "wadh_key", "", "ftype", 2));
        Banking.register(this, store);
        Cards.register(this, store);
        NonCore.register(this, store);
        Cms.register(this, store);
        Others.register(this, store);
    }

    /** Adds a path route: regex on the whole path; its groups reach the handler as fields _1, _2 ... */
    void path(String regex, boolean open, Shape shape, Handler handler) {
        routes.add(new Route(Pattern.compile(regex), open, shape, handler));
    }

    void on(String method, BiFunction<Call, Retailer, JsonObject> handler) {
        handlers.put(method, handler);
        open.put(method, false);
    }

    private void open(String method, BiFunction<Call, Retailer, JsonObject> handler) {
        handlers.put(method, handler);
        open.put(method, true);
    }

    Object dispatch(Call c) {
        if (c.path.startsWith("/standin/")) return page(c);
        String path = c.path.length() > 1 && c.path.endsWith("/") ? c.path.substring(0, c.path.length() - 1) : c.path;
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!m.matches()) continue;
            for (int i = 1; i <= m.groupCount(); i++) c.params.put("_" + i, m.group(i));
            Retailer r = session(c);
            if (r == null && !route.open) return route.shape.fail(SESSION, "Your session has expired. Please login again.");
            try {
                return route.handler.apply(c, r);
            } catch (Fail f) {
                return route.shape.fail(f.code, f.getMessage());
            }
        }
        BiFunction<Call, Retailer, JsonObject> h = handlers.get(c.method);
        if (h == null) return failure(UNKNOWN, "The stand-in server does not answer '" + c.method + "' (" + c.host + c.path + ")");
        Retailer r = session(c);
        if (r == null && !open.get(c.method)) return failure(SESSION, "Your session has expired. Please login again.");
        try {
            return h.apply(c, r);
        } catch (Fail f) {
            return failure(f.code, f.getMessage());
        }
    }

    /** The retailer whose token the request carries (field or header); its user id must match when sent. */
    Retailer session(Call c) {
        String token = first(c.get("token"), c.header("token"));
        Retailer r = store.byToken(token);
        String userId = first(c.get("user_id"), first(c.header("user_id"), c.header("user-id")));
        if (r != null && userId != null && !userId.isEmpty() && !userId.equals(r.userId)) return null;
        return r;
    }

    static String first(String a, String b) {
        return a != null && !a.isEmpty() ? a : b;
    }

    // ---- answer helpers ----

    static JsonObject ok(String description) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("type", true);
        if (description != null) o.addProperty("description", description);
        return o;
    }

    static JsonObject failure(String code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "failure");
        o.addProperty("type", false);
        o.addProperty("code", code);
        o.addProperty("errCode", code);
        o.addProperty("description", description);
        o.addProperty("msg", description);
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v == null ? "" : v.toString());
        }
        return o;
    }

    static String need(Call c, String key) {
        String v = c.get(key);
        if (v == null || v.isEmpty()) throw new Fail(MISSING, "Please provide " + key.replace('_', ' ') + ".");
        return v;
    }

    static String mobile(Call c, String key) {
        String m = need(c, key);
        if (!m.matches("[6-9]\\d{9}")) throw new Fail(INVALID, "Please enter a valid 10 digit mobile number.");
        return m;
    }

    static BigDecimal amount(Call c, String key, boolean wholeRupees, int max) {
        String s = need(c, key);
        BigDecimal a;
        try {
            a = new BigDecimal(s);
        } catch (NumberFormatException e) {
            throw new Fail(INVALID, "Please enter a valid amount.");
        }
        if (a.signum() <= 0 || a.scale() > 2 || (wholeRupees && a.stripTrailingZeros().scale() > 0)
                || a.compareTo(BigDecimal.valueOf(max)) > 0) {
            throw new Fail(INVALID, "Please enter a valid amount (1 to " + max + ").");
        }
        return a;
    }

    static void checkPin(Call c, Retailer r) {
        String pin = first(c.get("pin"), c.get("password"));
        if (pin != null && !pin.equals(r.pin)) throw new Fail(WRONG_PIN, "Incorrect PIN.");
    }

    static void funds(Retailer r, BigDecimal amount) {
        if (amount.compareTo(r.balance) > 0) {
            throw new Fail(LOW_BALANCE, "Insufficient balance. Your wallet balance is Rs " + Store.money(r.balance) + ".");
        }
    }

    // ---- login and PIN ----

    Retailer registered(String mobile) {
        Retailer r = store.byMobile.get(mobile);
        if (r == null) throw new Fail(NOT_REGISTERED, "This mobile number is not registered with us. Would you like to sign up?");
        return r;
    }

    private JsonObject sessionAnswer(Retailer r, String description) {
        JsonObject o = ok(description);
        o.addProperty("token", store.newSession(r));
        o.addProperty("user_id", r.userId);
        o.addProperty("profile_id", r.profileId);
        o.addProperty("passflag", 1);
        o.addProperty("mobile", r.mobile);
        o.addProperty("name", r.name);
        o.addProperty("shop_name", r.shopName);
        o.addProperty("balance", Store.money(r.balance));
        return o;
    }

    private JsonObject authenticate(Call c, Retailer unused) {
        String mobile = mobile(c, "mobile");
        String pin = need(c, "password");
        Retailer r = registered(mobile);
        if (!pin.equals(r.pin)) throw new Fail(WRONG_PIN, "Incorrect mobile number or PIN.");
        String uuid = c.get("uuid") == null ? "" : c.get("uuid");
        if (!r.devices.contains(uuid)) {
            store.issueOtp(mobile, "login");
            JsonObject o = failure(NEED_OTP, "This device is new. An OTP has been sent to " + mask(mobile) + ".");
            o.addProperty("user_id", r.userId);
            return o;
        }
        return sessionAnswer(r, "Login successful");
    }

    private JsonObject verifyOtp(Call c, Retailer unused) {
        String mobile = mobile(c, "mobile");
        String otp = need(c, "otp");
        Retailer r = registered(mobile);
        String refused = store.checkOtp(mobile, "login", otp);
        if (refused != null) throw new Fail(WRONG_OTP, refused);
        r.devices.add(c.get("uuid") == null ? "" : c.get("uuid"));
        return sessionAnswer(r, "OTP verified. This device is now registered.");
    }

    private JsonObject resendOtp(Call c, Retailer unused) {
        String mobile = mobile(c, "mobile");
        registered(mobile);
        store.issueOtp(mobile, "login");
        return ok("call".equalsIgnoreCase(c.get("mode")) ? "You will get a call with the OTP on " + mask(mobile) + "."
                : "OTP sent to " + mask(mobile) + ".");
    }

    /** Forgot PIN: sends an OTP; the same method with otp and pin sets the new PIN. */
    private JsonObject forgotPin(Call c, Retailer unused) {
        String mobile = mobile(c, "mobile");
        Retailer r = registered(mobile);
        String otp = c.get("otp");
        if (otp == null || otp.isEmpty()) {
            store.issueOtp(mobile, "reset");
            return ok("OTP sent to " + mask(mobile) + ". Enter it with your new PIN.");
        }
        String pin = first(c.get("pin"), c.get("new_pin"));
        if (pin == null || !pin.matches("\\d{4}")) throw new Fail(INVALID, "The PIN must be 4 digits.");
        String refused = store.checkOtp(mobile, "reset", otp);
        if (refused != null) throw new Fail(WRONG_OTP, refused);
        r.pin = pin;
        r.tokens.clear();
        return ok("Your PIN has been reset. Please login with the new PIN.");
    }

    private JsonObject simBindStart(Call c, Retailer unused) {
        Store.SimRequest s = new Store.SimRequest();
        s.id = "SB" + store.nextId++;
        s.uuid = c.get("uuid");
        s.code = String.format("%06d", store.random.nextInt(1_000_000));
        store.simRequests.put(s.id, s);
        JsonObject o = ok("Send the SMS to verify your number");
        o.add("dashboard_details", obj("message_1", "Send an SMS from the SIM of your registered mobile number.",
                "message_2", "Standard SMS charges apply.", "message_3", "Keep the SIM in this phone until verification completes.",
                "note_1", "Do not edit the message.", "note_2", "Verification takes a few seconds."));
        o.addProperty("request_id", s.id);
        o.add("msg_details", obj("SENDER_ID", "9000000001", "SEND_MESSAGE", "PAY1 VERIFY " + s.code));
        return o;
    }

    private Store.SimRequest simRequest(Call c) {
        Store.SimRequest s = store.simRequests.get(need(c, "request_id"));
        if (s == null) throw new Fail(NOT_FOUND, "Verification request not found. Please start again.");
        return s;
    }

    private JsonObject simBindCheck(Call c, Retailer unused) {
        Store.SimRequest s = simRequest(c);
        if (s.mobile == null) throw new Fail(NOT_FOUND, "Message not received yet. Please wait and try again.");
        registered(s.mobile);
        return ok("Mobile number " + mask(s.mobile) + " verified. Enter your PAN to continue.");
    }

    private JsonObject simBindPan(Call c, Retailer unused) {
        Store.SimRequest s = simRequest(c);
        if (s.mobile == null) throw new Fail(NOT_FOUND, "Mobile number not verified yet.");
        if (!registered(s.mobile).pan.equalsIgnoreCase(need(c, "pan_no"))) throw new Fail(INVALID, "PAN does not match our records.");
        s.panVerified = true;
        return ok("PAN verified. Set your new PIN.");
    }

    private JsonObject simBindSetPin(Call c, Retailer unused) {
        Store.SimRequest s = simRequest(c);
        String pin = need(c, "new_pwd");
        if (s.mobile == null || !s.panVerified) throw new Fail(INVALID, "Please complete the verification first.");
        if (!pin.matches("\\d{4}")) throw new Fail(INVALID, "The PIN must be 4 digits.");
        Retailer r = registered(s.mobile);
        r.pin = pin;
        r.tokens.clear();
        store.simRequests.remove(s.id);
        return ok("Your PIN has been changed. Please login with the new PIN.");
    }

    private JsonObject signUpLead(Call c, Retailer unused) {
        String name = need(c, "name");
        String mobile = mobile(c, "mobile");
        if (store.byMobile.containsKey(mobile)) throw new Fail(DUPLICATE, "This mobile number is already registered. Please login.");
        Map<String, String> lead = lead(mobile);
        if (lead != null && "1".equals(lead.get("verified"))) throw new Fail(DUPLICATE, "We already have your request. Please login.");
        if (lead == null) {
            lead = new LinkedHashMap<>();
            store.leads.add(lead);
        }
        lead.put("name", name);
        lead.put("mobile", mobile);
        lead.put("shop_name", first(c.get("shop_name"), name));
        lead.put("interest", first(c.get("interest"), "Retailer"));
        store.issueOtp(mobile, "lead");
        return ok("Thank you " + name + ". An OTP has been sent to " + mask(mobile) + ".");
    }

    private Map<String, String> lead(String mobile) {
        for (Map<String, String> lead : store.leads) {
            if (lead.get("mobile").equals(mobile)) return lead;
        }
        return null;
    }

    private Map<String, String> pendingLead(Call c) {
        Map<String, String> lead = lead(mobile(c, "mobile"));
        if (lead == null || "1".equals(lead.get("verified"))) throw new Fail(NOT_FOUND, "No pending sign-up for this number. Please sign up again.");
        return lead;
    }

    /** The sign-up OTP with the PIN chosen: the lead becomes a retailer account with an empty wallet. */
    private JsonObject leadVerify(Call c, Retailer unused) {
        Map<String, String> lead = pendingLead(c);
        String otp = need(c, "otp");
        String pin = need(c, "password");
        if (!pin.matches("\\d{4}")) throw new Fail(INVALID, "The PIN must be 4 digits.");
        String refused = store.checkOtp(lead.get("mobile"), "lead", otp);
        if (refused != null) throw new Fail(WRONG_OTP, refused);
        Retailer r = store.register(lead.get("mobile"), pin, lead.get("name"), lead.get("shop_name"));
        lead.put("verified", "1");
        JsonObject o = ok("Welcome " + r.name + ". Your account is ready: login with " + r.mobile + " and your PIN.");
        o.addProperty("user_id", r.userId);
        return o;
    }

    private JsonObject leadResend(Call c, Retailer unused) {
        Map<String, String> lead = pendingLead(c);
        store.issueOtp(lead.get("mobile"), "lead");
        return ok("OTP sent again to " + mask(lead.get("mobile")) + ".");
    }

    private JsonObject logout(Call c, Retailer r) {
        r.tokens.remove(first(c.get("token"), c.header("token")));
        return ok("Logged out");
    }

    private JsonObject updatePin(Call c, Retailer r) {
        String oldPin = need(c, "oldPin");
        String newPin = need(c, "newPin");
        if (!oldPin.equals(r.pin)) throw new Fail(WRONG_PIN, "Current PIN is incorrect.");
        if (!newPin.matches("\\d{4}")) throw new Fail(INVALID, "The new PIN must be 4 digits.");
        if (newPin.equals(oldPin)) throw new Fail(INVALID, "The new PIN must differ from the current PIN.");
        r.pin = newPin;
        return ok("PIN changed successfully");
    }

    private JsonObject changeMobile(Call c, Retailer r) {
        String oldNumber = mobile(c, "oldNumber");
        String newNumber = mobile(c, "newNumber");
        String pin = need(c, "password");
        if (!oldNumber.equals(r.mobile)) throw new Fail(INVALID, "Current mobile number does not match your account.");
        if (!pin.equals(r.pin)) throw new Fail(WRONG_PIN, "Incorrect PIN.");
        if (store.byMobile.containsKey(newNumber)) throw new Fail(DUPLICATE, "The new number is already registered.");
        r.pendingNewMobile = newNumber;
        store.issueOtp(newNumber, "change");
        return ok("OTP sent to " + mask(newNumber) + ".");
    }

    private JsonObject changeMobileOtp(Call c, Retailer r) {
        String otp = need(c, "otp");
        if (r.pendingNewMobile == null) throw new Fail(INVALID, "No mobile number change is pending.");
        String refused = store.checkOtp(r.pendingNewMobile, "change", otp);
        if (refused != null) throw new Fail(WRONG_OTP, refused);
        store.byMobile.remove(r.mobile);
        r.mobile = r.pendingNewMobile;
        r.pendingNewMobile = null;
        store.byMobile.put(r.mobile, r);
        return ok("Your mobile number is now " + r.mobile + ".");
    }

    static String mask(String mobile) {
        return "XXXXXX" + mobile.substring(mobile.length() - 4);
    }

    // ---- profile, services, wallet ----

    private JsonObject basicProfile(Retailer r) {
        JsonArray groups = new JsonArray();
        groups.add("6");
        return obj("user_id", r.userId, "profile_id", r.profileId, "name", r.name, "mobile", r.mobile, "email", r.email,
                "shop_name", r.shopName, "pan_no", r.pan, "group_id", groups, "photo", new JsonArray(),
                "distributor_company", "Stand-in Distributors", "distributor_mobile", "9000000002");
    }

    private JsonObject docInfoObject(Retailer r, String serviceId) {
        JsonObject textualInfo = new JsonObject();
        JsonObject textual = new JsonObject();
        r.textual.forEach((k, v) -> {
            textualInfo.add(k, obj("value", v, "status", "1"));
            textual.addProperty(k, v);
        });
        JsonObject document = new JsonObject();
        document.add(serviceId == null ? "0" : serviceId, new JsonObject());
        r.documents.forEach((service, labels) -> {
            if (serviceId != null && !serviceId.equals(service)) return;
            JsonObject byLabel = new JsonObject();
            labels.forEach((label, urls) -> {
                JsonArray a = new JsonArray();
                urls.forEach(a::add);
                byLabel.add(label, obj("urls", a, "pay1_status", "INPROCESS", "status", "0"));
            });
            document.add(service, byLabel);
        });
        return obj("textual_info", textualInfo, "textual", textual, "document", document,
                "personal_details", obj("retailers_location_details", obj("verified", "1")));
    }

    private JsonObject serviceEntry(Retailer r, String id) {
        String flag = r == null ? "0" : r.serviceFlags.getOrDefault(id, "0");
        JsonObject e = obj("service_id", id, "name", Store.serviceName(id), "title", Store.serviceName(id),
                "service_flag", flag, "registration_type", "1", "kit", "1", "plan", new JsonObject(),
                "message", "1".equals(flag) ? "" : Store.serviceName(id) + " is not active for your account.",
                "rekyc_flag", "0", "rekyc_left_days", 0, "trial_flag", "0", "trial_left_days", 0, "show_popup", "0",
                "landing_page", "", "params", serviceParams(r, id));
        // IRCTC: the retailer's agent id with IRCTC, which the travel screens show (service_info.19.agent_id)
        if ("19".equals(id) && r != null) e.addProperty("agent_id", "IRAG" + r.userId);
        return e;
    }

    /** Partner settings the service screens read from params: vendor, settlement options, merchant ids. */
    private static JsonObject serviceParams(Retailer r, String id) {
        JsonObject p = obj("vendor", "37".equals(id) ? "45" : "1", "settlement_options", "1");
        if (r != null && ("37".equals(id) || "13".equals(id))) {
            p.addProperty("MERCHANT_ID", "MA" + r.userId);
            p.addProperty("bc_id", "BC" + r.userId);
        }
        return p;
    }

    private JsonObject serviceMap(Retailer r, String only) {
        JsonObject m = new JsonObject();
        if (only != null && !only.isEmpty()) {
            m.add(only, serviceEntry(r, only));
        } else {
            for (String[] s : Store.SERVICES) m.add(s[0], serviceEntry(r, s[0]));
        }
        return m;
    }

    private JsonObject profile(Call c, Retailer r) {
        JsonObject o = ok(null);
        o.add("basic_profile_info", basicProfile(r));
        o.add("doc_info", docInfoObject(r, null));
        o.add("wallet", obj("c1", Store.money(r.balance)));
        o.add("service_info", serviceMap(r, null));
        return o;
    }

    private JsonObject docInfo(Call c, Retailer r, boolean encrypted) {
        JsonObject o = ok(null);
        JsonObject doc = docInfoObject(r, c.get("service_id"));
        JsonObject basic = basicProfile(r);
        if (encrypted) {
            o.addProperty("doc_info", StandInServer.encrypt(doc.toString()));
            o.addProperty("basic_profile_info", StandInServer.encrypt(basic.toString()));
        } else {
            o.add("doc_info", doc);
            o.add("basic_profile_info", basic);
        }
        o.add("service_info", serviceMap(r, c.get("service_id")));
        return o;
    }

    private JsonObject updateTextual(Call c, Retailer r) {
        JsonElement e;
        try {
            e = JsonParser.parseString(need(c, "textual_info"));
        } catch (RuntimeException ex) {
            throw new Fail(INVALID, "textual_info is not valid JSON.");
        }
        if (!e.isJsonObject()) throw new Fail(INVALID, "textual_info is not valid JSON.");
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            JsonElement v = f.getValue();
            if (v.isJsonObject() && v.getAsJsonObject().has("value")) v = v.getAsJsonObject().get("value");
            r.textual.put(f.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        if (r.textual.containsKey("email")) r.email = r.textual.get("email");
        if (r.textual.containsKey("shop_est_name")) r.shopName = r.textual.get("shop_est_name");
        return ok("Details updated successfully");
    }

    private JsonObject serviceInfo(Call c, Retailer r) {
        JsonObject o = ok(null);
        o.add("service_info", serviceMap(r, c.get("service_id")));
        return o;
    }

    private JsonObject requestService(Call c, Retailer r) {
        String id = need(c, "service_id");
        if (!r.serviceFlags.containsKey(id)) throw new Fail(NOT_FOUND, "Unknown service " + id + ".");
        r.serviceFlags.put(id, "1");
        JsonObject o = ok(Store.serviceName(id) + " is active for your account.");
        o.add("service_info", serviceMap(r, id));
        return o;
    }

    private JsonObject commissions(Call c, Retailer r) {
        String service = c.get("service_id");
        JsonArray list = new JsonArray();
        for (String[] p : Store.PRODUCTS) {
            if (service == null || service.isEmpty() || p[2].equals(service)) {
                list.add(obj("product_id", p[0], "product_name", p[1], "service_id", p[2], "commission", "0.00", "commission_type", "flat"));
            }
        }
        JsonObject o = ok(null);
        o.add("description", list);
        o.add("data", list);
        return o;
    }

    private JsonObject panStatus(Call c, Retailer r) {
        String pan = need(c, "pan_no").toUpperCase();
        if (!pan.matches("[A-Z]{5}\\d{4}[A-Z]")) throw new Fail(INVALID, "Please enter a valid PAN.");
        JsonObject o = ok(pan.equals(r.pan) ? "PAN verified" : "PAN is valid");
        o.add("data", obj("pan_no", pan, "name", pan.equals(r.pan) ? r.name : "", "status", "VALID"));
        return o;
    }

    private static final String[][] CITIES = {
            {"18.52", "73.85", "Pune", "Maharashtra", "411001", "Shivajinagar"},
            {"19.07", "72.87", "Mumbai", "Maharashtra", "400001", "Fort"},
            {"28.61", "77.20", "New Delhi", "Delhi", "110001", "Connaught Place"},
            {"12.97", "77.59", "Bengaluru", "Karnataka", "560001", "MG Road"},
    };

    private JsonObject location(Call c, Retailer r) {
        double lat, lon;
        try {
            lat = Double.parseDouble(need(c, "latitude"));
            lon = Double.parseDouble(need(c, "longitude"));
        } catch (NumberFormatException e) {
            throw new Fail(INVALID, "Invalid location.");
        }
        String[] best = CITIES[0];
        double bestDistance = Double.MAX_VALUE;
        for (String[] city : CITIES) {
            double d = Math.pow(lat - Double.parseDouble(city[0]), 2) + Math.pow(lon - Double.parseDouble(city[1]), 2);
            if (d < bestDistance) {
                bestDistance = d;
                best = city;
            }
        }
        JsonObject o = ok(null);
        o.add("data", obj("formatted_address", best[5] + ", " + best[2] + ", " + best[3] + " " + best[4], "area", best[5],
                "city", best[2], "pincode", best[4], "state", best[3]));
        return o;
    }

    private JsonObject balance(Call c, Retailer r) {
        JsonObject o = ok("Rs " + Store.money(r.balance));
        o.add("balance", obj("closing_combined", Store.money(r.balance), "closing", Store.money(r.balance), "c_1", "0.00", "upi_balance", "0.00"));
        return o;
    }

    private JsonObject dashboard(Call c, Retailer r) {
        JsonObject o = ok(null);
        JsonArray services = new JsonArray();
        for (String[] s : Store.SERVICES) {
            // 38 (payment-gateway top-up) has no dashboard route in the app: it opens from the balance bar's add icon
            if ("38".equals(s[0])) continue;
            int flag = r != null && "1".equals(r.serviceFlags.get(s[0])) ? 1 : 0;
            services.add(obj("id", Integer.parseInt(s[0]), "name", s[1], "dev_flag", 0, "reg_type", 1, "service_flag", flag,
                    "report_flag", 1, "outside_app", 0, "product_flag", 1, "is_uppcl", 0));
        }
        o.add("service_info", services);
        o.add("data", obj("roffer_operators", "1,2,3,4,5", "postpaid_opr_ids", "36,37,38,39",
                "bbps_data", obj("bbps_form_flag", r != null && !r.textual.containsKey("shop_area") ? "1" : "0")));
        o.add("features", new JsonObject());
        o.addProperty("show_loan", "0");
        o.addProperty("daily_invest", "0");
        o.addProperty("dhanakBaseUrl", "https://dhanak.example/");
        o.addProperty("show_app_inbox", "0");
        o.addProperty("check_daily_2fa", "0");
        o.addProperty("customer_verification_count", "0");
        o.addProperty("tds_flag", 0);
        if (r != null) o.addProperty("balance", Store.money(r.balance));
        return o;
    }

    // ---- recharge and bills ----

    private JsonObject paid(Txn t, Retailer r) {
        JsonObject o = ok(String.valueOf(t.id));
        o.addProperty("txn_id", String.valueOf(t.id));
        o.addProperty("ref_code", t.refCode());
        o.addProperty("amount", Store.money(t.amount));
        o.addProperty("operator", t.productName);
        o.addProperty("closing_combined", Store.money(r.balance));
        o.addProperty("balance", Store.money(r.balance));
        o.addProperty("pay_digi", "0");
        return o;
    }

    private JsonObject mobileRecharge(Call c, Retailer r) {
        String[] product = Store.product("1", need(c, "operator"));
        if (product == null) throw new Fail(INVALID, "Please select a valid operator.");
        String mobile = mobile(c, "mobileNumber");
        BigDecimal amount = amount(c, "amount", true, 10000);
        checkPin(c, r);
        if (!"1".equals(c.get("no_prompt_within_one_hour_flag"))) {
            LocalDateTime hourAgo = LocalDateTime.now().minusHours(1);
            for (Txn t : store.txns) {
                if (t.userId.equals(r.userId) && mobile.equals(t.mobile) && t.amount.compareTo(amount) == 0
                        && LocalDateTime.parse(t.time, Store.TS).isAfter(hourAgo)) {
                    JsonObject o = failure(REPEAT, "A recharge of Rs " + Store.money(amount) + " was made on this number within the last hour.");
                    o.addProperty("lastRecharge", "Rs " + Store.money(t.amount) + " on " + t.mobile + " at " + t.time + " (" + t.id + ")");
                    return o;
                }
            }
        }
        funds(r, amount);
        return paid(store.pay(r, product, mobile, null, amount), r);
    }

    private String[] dthProduct(Call c) {
        String[] product = Store.product("2", need(c, "operator"));
        if (product == null) throw new Fail(INVALID, "Please select a valid DTH operator.");
        return product;
    }

    private static String subscriber(Call c) {
        String subId = need(c, "subId");
        if (!subId.matches("\\d{6,15}")) throw new Fail(INVALID, "Please enter a valid subscriber id.");
        return subId;
    }

    private JsonObject dthRecharge(Call c, Retailer r) {
        String[] product = dthProduct(c);
        String subId = subscriber(c);
        BigDecimal amount = amount(c, "amount", true, 25000);
        checkPin(c, r);
        funds(r, amount);
        Txn t = store.pay(r, product, c.get("mobileNumber"), subId, amount);
        store.dthBalances.merge(product[0] + ":" + subId, amount, BigDecimal::add);
        return paid(t, r);
    }

    private JsonObject dthInfo(Call c, Retailer r) {
        String[] product = dthProduct(c);
        String subId = subscriber(c);
        int seed = Math.abs(subId.hashCode());
        BigDecimal pack = BigDecimal.valueOf(199 + seed % 7 * 50);
        BigDecimal balance = store.dthBalances.getOrDefault(product[0] + ":" + subId, BigDecimal.ZERO);
        JsonObject o = ok(null);
        o.add("description", obj("name", "Subscriber " + subId.substring(subId.length() - 4), "curr_balance", Store.money(balance),
                "reg_mobileno", "98" + String.format("%08d", seed % 100_000_000), "monthly_pack", Store.money(pack),
                "operator", product[1]));
        return o;
    }

    private JsonObject plans(Call c, Retailer r) {
        String operator = need(c, "operator");
        String[] product = Store.product("1", operator);
        if (product == null) throw new Fail(INVALID, "Please select a valid operator.");
        String circle = need(c, "circle");
        int step = Integer.parseInt(product[0]) % 3;
        JsonObject types = new JsonObject();
        Object[][] table = {
                {"Unlimited", 199, "28 days", "1.5 GB/day, unlimited calls, 100 SMS/day"},
                {"Unlimited", 299, "28 days", "2 GB/day, unlimited calls, 100 SMS/day"},
                {"Unlimited", 719, "84 days", "1.5 GB/day, unlimited calls, 100 SMS/day"},
                {"Data", 19, "1 day", "1 GB data"},
                {"Data", 58, "Existing plan", "3 GB data"},
                {"Talktime", 100, "NA", "Talktime Rs 81.75"},
        };
        for (Object[] row : table) {
            String type = (String) row[0];
            if (!types.has(type)) types.add(type, new JsonArray());
            int price = (Integer) row[1] + step * (((Integer) row[1]) >= 100 ? 10 : 1);
            types.getAsJsonArray(type).add(obj("plan_amt", String.valueOf(price), "plan_desc", product[1] + " " + circle + ": " + row[3],
                    "plan_validity", row[2], "show_flag", "1"));
        }
        JsonObject o = ok(null);
        o.add(operator, obj("prod_code_pay1", product[0], "name", product[1], "circles", obj(circle, obj("plans", types))));
        return o;
    }

    private JsonObject rOffers(Call c, Retailer r) {
        String[] product = Store.product("1", need(c, "operator"));
        if (product == null) throw new Fail(INVALID, "Please select a valid operator.");
        String mobile = mobile(c, "mobileNumber");
        int seed = Math.abs(mobile.hashCode());
        JsonArray offers = new JsonArray();
        for (int i = 0; i < 3; i++) {
            int price = 149 + ((seed >> (i * 4)) % 8) * 25 + i * 100;
            offers.add(obj("price", String.valueOf(price), "ofrtext", product[1] + " special offer for " + mask(mobile) + ": "
                    + (1 + i) + " GB/day for " + (28 * (i + 1)) + " days", "commissionAmount", "0"));
        }
        JsonObject o = ok(null);
        o.add("description", offers);
        return o;
    }

    private String[] postpaid(Call c) {
        String[] product = Store.product("4", need(c, "operator"));
        if (product == null) throw new Fail(INVALID, "Please select a valid postpaid operator.");
        return product;
    }

    /** The bill due: a monthly amount made from the number, less what was paid this month. */
    private BigDecimal billDue(String productId, String mobile) {
        BigDecimal bill = BigDecimal.valueOf(199 + Math.abs((productId + mobile).hashCode()) % 800);
        BigDecimal paid = store.billsPaid.getOrDefault(productId + ":" + mobile + ":" + LocalDate.now().withDayOfMonth(1), BigDecimal.ZERO);
        return bill.subtract(paid).max(BigDecimal.ZERO);
    }

    private JsonObject billFetch(Call c, Retailer r) {
        String[] product = postpaid(c);
        String mobile = mobile(c, "mobileNumber");
        BigDecimal due = billDue(product[0], mobile);
        if (due.signum() == 0) throw new Fail(NOT_FOUND, "No bill is due for " + mobile + ".");
        JsonObject o = ok(null);
        o.add("description", obj("customer_name", "Customer " + mobile.substring(6), "bill_amount", Store.money(due),
                "due_date", LocalDate.now().withDayOfMonth(1).plusMonths(1).plusDays(9).format(Store.DAY),
                "bill_number", "B" + product[0] + mobile.substring(4)));
        return o;
    }

    private JsonObject billPay(Call c, Retailer r) {
        String[] product = postpaid(c);
        String mobile = mobile(c, "mobileNumber");
        BigDecimal amount = amount(c, "amount", false, 100000);
        checkPin(c, r);
        BigDecimal due = billDue(product[0], mobile);
        if (due.signum() == 0) throw new Fail(NOT_FOUND, "No bill is due for " + mobile + ".");
        if (amount.compareTo(due) > 0) throw new Fail(INVALID, "The amount is more than the bill due (Rs " + Store.money(due) + ").");
        funds(r, amount);
        Txn t = store.pay(r, product, mobile, null, amount);
        store.billsPaid.merge(product[0] + ":" + mobile + ":" + LocalDate.now().withDayOfMonth(1), amount, BigDecimal::add);
        return paid(t, r);
    }

    // ---- history ----

    private JsonObject walletHistory(Call c, Retailer r) {
        LocalDate from = Store.day(c.get("date_from"));
        LocalDate to = Store.day(c.get("date_to"));
        JsonObject days = new JsonObject();
        Map<String, BigDecimal[]> totals = new LinkedHashMap<>();
        for (int i = store.ledger.size() - 1; i >= 0; i--) {
            Ledger l = store.ledger.get(i);
            if (!l.userId.equals(r.userId) || !Store.inRange(l.time, from, to)) continue;
            String day = l.time.substring(0, 10);
            if (!days.has(day)) days.add(day, new JsonArray());
            days.getAsJsonArray(day).add(obj("description", l.description, "timestamp", l.time, "opening", Store.money(l.opening),
                    "closing", Store.money(l.closing), "opening_comb", Store.money(l.opening), "closing_comb", Store.money(l.closing),
                    "credit", l.credit.doubleValue(), "debit", l.debit.doubleValue(), "shop_transaction_id", l.shopTxnId));
            totals.computeIfAbsent(day, k -> new BigDecimal[]{BigDecimal.ZERO})[0] = totals.get(day)[0].add(l.debit);
        }
        JsonObject earning = new JsonObject();
        totals.forEach((day, t) -> earning.add(day, obj("sale", Store.money(t[0]), "earning", "0.00", "data", salesByService(r, day))));
        JsonObject o = ok(null);
        o.add("description", obj("data", days, "earning_data", earning, "download_url",
                "https://files.example/standin/wallet/" + r.userId + ".csv?from=" + (from == null ? "" : from) + "&to=" + (to == null ? "" : to)));
        return o;
    }

    /** One day's sales (refunds left out) by service, then product: name, sale, txn_count, charges_comm. */
    private JsonObject salesByService(Retailer r, String day) {
        JsonObject services = new JsonObject();
        for (Txn t : store.txns) {
            if (!t.userId.equals(r.userId) || !t.time.startsWith(day) || "REFUNDED".equals(statusName(t))) continue;
            if (!services.has(t.serviceId)) services.add(t.serviceId, obj("name", t.serviceName, "data", new JsonObject()));
            JsonObject products = services.getAsJsonObject(t.serviceId).getAsJsonObject("data");
            JsonObject p = products.has(t.productId) ? products.getAsJsonObject(t.productId)
                    : obj("name", t.productName, "sale", "0.00", "txn_count", 0, "charges_comm", "0.00");
            p.addProperty("sale", Store.money(p.get("sale").getAsBigDecimal().add(t.amount)));
            p.addProperty("txn_count", p.get("txn_count").getAsInt() + 1);
            products.add(t.productId, p);
        }
        return services;
    }

    private JsonObject txnRecord(Txn t) {
        Complaint complaint = store.complaintFor(t);
        boolean bbps = "6".equals(t.serviceId); // bill payments go through BBPS (vendor 161)
        JsonObject head = obj("timestamp", t.time, "bbps_flag", bbps ? "1" : "0", "bbps", bbps ? "1" : "0", "msg", t.productName + " Rs " + Store.money(t.amount),
                "resolve_flag", complaint == null ? com.google.gson.JsonNull.INSTANCE : "0", "in_time", complaint == null ? t.time : complaint.raised,
                "resolve_time", "", "show_receipt", 1);
        JsonObject va = obj("id", String.valueOf(t.id), "amount", Store.money(t.amount), "param", t.subId != null ? t.subId : t.mobile,
                "ref_code", t.refCode(), "product_id", t.productId, "operator_id", "OP" + t.id, "mobile", t.mobile,
                "no_conv_fee_flag", 1, "conv_fee", "0.00", "vendor_id", bbps ? "161" : "1", "status", String.valueOf(t.status),
                "remark", "", "timestamp", t.time, "logo_url", "", "service_product_name", t.productName,
                "cause", complaint == null ? "" : complaint.tag);
        JsonObject complaints = complaint == null ? new JsonObject() : obj("turn_around_time", Store.tag(complaint.tagId)[2]);
        return obj("0", head, "products", obj("id", t.productId, "name", t.productName, "service_id", t.serviceId),
                "services", obj("id", t.serviceId, "name", t.serviceName), "vendors_activations", va, "complaints", complaints);
    }

    /** lastTransactions / lastten / mobileTransactions: newest first, by service, dates, number, txn id, page. */
    private JsonObject transactions(Call c, Retailer r) {
        String service = c.get("service");
        String mobile = c.get("mobile");
        String txnId = c.get("txn_id");
        LocalDate from = Store.day(c.get("date"));
        LocalDate to = Store.day(c.get("date2"));
        if ("mobileTransactions".equals(c.method)) mobile = mobile(c, "mobile");
        List<Txn> list = new ArrayList<>();
        for (int i = store.txns.size() - 1; i >= 0; i--) {
            Txn t = store.txns.get(i);
            if (!t.userId.equals(r.userId)) continue;
            if (service != null && !service.isEmpty() && !service.equals("0") && !service.equals(t.serviceId)) continue;
            if (mobile != null && !mobile.isEmpty() && !mobile.equals(t.mobile) && !mobile.equals(t.subId)) continue;
            if (txnId != null && !txnId.isEmpty() && !txnId.equals(String.valueOf(t.id)) && !txnId.equalsIgnoreCase(t.refCode())) continue;
            if (!Store.inRange(t.time, from, to)) continue;
            list.add(t);
        }
        int per = "lastten".equals(c.method) ? 10 : parse(c.get("items_per_page"), 20);
        int page = Math.max(1, parse(c.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(list.size(), page * per); i++) rows.add(txnRecord(list.get(i)));
        JsonArray description = new JsonArray();
        description.add(rows);
        JsonObject o = ok(null);
        o.add("description", description);
        o.addProperty("total", list.size());
        return o;
    }

    static int parse(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return fallback;
        }
    }

    private JsonObject txnRow(Txn t) {
        return obj("txn_id", String.valueOf(t.id), "amount", t.amount.intValue(), "date", t.time.substring(0, 10), "created_at", t.time,
                "mobile", t.subId != null ? t.subId : t.mobile, "service_id", Integer.parseInt(t.serviceId), "service_name", t.serviceName,
                "product_name", t.productName, "product_id", t.productId, "status", statusName(t), "icon", obj("iconImage", ""));
    }

    private static String statusName(Txn t) {
        return t.status == 1 || t.status == 4 || t.status == 5 ? "SUCCESS" : t.status == 0 ? "PENDING" : "REFUNDED";
    }

    private JsonObject txnList(Call c, Retailer r) {
        String query = first(c.get("txn_id"), c.get("search_query"));
        String mobile = c.get("mobile");
        String service = c.get("service_id");
        LocalDate from = Store.day(first(c.get("start_date"), c.get("date")));
        LocalDate to = Store.day(first(c.get("end_date"), c.get("date")));
        JsonArray data = new JsonArray();
        for (int i = store.txns.size() - 1; i >= 0; i--) {
            Txn t = store.txns.get(i);
            if (!t.userId.equals(r.userId)) continue;
            if (query != null && !query.isEmpty() && !query.equals(String.valueOf(t.id)) && !query.equalsIgnoreCase(t.refCode())
                    && !query.equals(t.mobile) && !query.equals(t.subId)) continue;
            if (mobile != null && !mobile.isEmpty() && !mobile.equals(t.mobile) && !mobile.equals(t.subId)) continue;
            if (service != null && !service.isEmpty() && !service.equals("0") && !service.equals(t.serviceId)) continue;
            if (!Store.inRange(t.time, from, to)) continue;
            data.add(txnRow(t));
        }
        if (data.size() == 0 && query != null && !query.isEmpty()) throw new Fail(NOT_FOUND, "No transaction found for " + query + ".");
        JsonObject o = ok(null);
        o.add("data", data);
        return o;
    }

    private static JsonArray tags(String serviceId) {
        JsonArray a = new JsonArray();
        for (String[] t : Store.TAGS) {
            a.add(obj("id", Integer.parseInt(t[0]), "tag", t[1], "tat_time", t[2], "service_id", serviceId == null ? "" : serviceId,
                    "note", "Describe the problem", "response", "We will resolve this within " + t[2] + ".",
                    "document_config", obj("count", "0", "type", "image", "labels", new JsonArray())));
        }
        return a;
    }

    private JsonObject txnDetail(Call c, Retailer r) {
        Txn t = store.txn(r, need(c, "txn_id"));
        if (t == null) throw new Fail(NOT_FOUND, "Transaction not found.");
        JsonObject labels = obj("Transaction ID", String.valueOf(t.id), "Reference", t.refCode(), "Operator", t.productName,
                t.subId != null ? "Subscriber ID" : "Mobile Number", t.subId != null ? t.subId : t.mobile,
                "Amount", "Rs " + Store.money(t.amount), "Status", statusName(t));
        JsonObject o = ok(null);
        o.add("data", obj("txn_id", String.valueOf(t.id), "txn_timestamp", t.time, "txn_status", statusName(t), "labels", labels,
                "tags", tags(t.serviceId), "complaint_taken", t.complaintTaken ? "1" : "0", "service_id", t.serviceId,
                "amount", Store.money(t.amount)));
        return o;
    }

    // ---- complaints ----

    private JsonObject complaintTags(Call c, Retailer r) {
        JsonArray data = new JsonArray();
        data.add(tags(c.get("service_id")));
        JsonObject o = ok(null);
        o.add("data", data);
        return o;
    }

    /** takeComplaint and reversal: one complaint per transaction of this retailer. */
    private JsonObject takeComplaint(Call c, Retailer r) {
        String tagId = first(c.get("tag_id"), c.get("tag"));
        if (tagId == null || tagId.isEmpty()) throw new Fail(MISSING, "Please select the problem.");
        String[] tag = Store.tag(tagId);
        if (tag == null) throw new Fail(INVALID, "Please select a valid problem.");
        String txnId = first(c.get("txn_id"), c.get("id"));
        Txn t = null;
        if (txnId != null && !txnId.isEmpty() && !txnId.equals("0")) {
            t = store.txn(r, txnId);
            if (t == null) throw new Fail(NOT_FOUND, "Transaction " + txnId + " not found.");
            if (store.complaintFor(t) != null) throw new Fail(DUPLICATE, "A complaint is already registered for this transaction.");
        } else if ("reversal".equals(c.method)) {
            throw new Fail(MISSING, "Please provide txn id.");
        }
        Complaint complaint = new Complaint();
        complaint.id = "CMP" + store.nextId++;
        complaint.userId = r.userId;
        complaint.tagId = tag[0];
        complaint.tag = tag[1];
        complaint.note = c.get("note") == null ? "" : c.get("note");
        complaint.raised = Store.now();
        complaint.txn = t;
        store.complaints.add(complaint);
        if (t != null) t.complaintTaken = true;
        String text = "Complaint " + complaint.id + " registered. We will resolve it within " + tag[2] + ".";
        JsonObject o = ok(text);
        o.addProperty("msg", text);
        o.addProperty("complaint_id", complaint.id);
        return o;
    }

    /** BBPS complaint: on a bill payment (txn_id, complaint_disposition) or on the service (serv_reason); ids start BBC. */
    private Object bbpsRegister(Call c, Retailer r) {
        Txn t = null;
        String reason;
        if ("Transaction".equalsIgnoreCase(c.get("complaint_type"))) {
            t = store.txn(r, need(c, "txn_id"));
            if (t == null || !"6".equals(t.serviceId)) throw new Fail(NOT_FOUND, "No BBPS transaction " + c.get("txn_id") + ".");
            if (store.complaintFor(t) != null) throw new Fail(DUPLICATE, "A complaint is already registered for this transaction.");
            reason = need(c, "complaint_disposition");
        } else {
            reason = need(c, "participation_type") + ": " + need(c, "serv_reason");
        }
        Complaint k = new Complaint();
        k.id = "BBC" + store.nextId++;
        k.userId = r.userId;
        k.tagId = "4";
        k.tag = reason;
        k.note = need(c, "complaint_description");
        k.raised = Store.now();
        k.status = "ASSIGNED";
        k.txn = t;
        store.complaints.add(k);
        JsonObject o = ok(null);
        o.add("description", obj("complaintId", k.id, "complaintAssigned", "Stand-in BBPS"));
        return o;
    }

    /** BBPS complaints by complaint id, customer number or raised dates. */
    private JsonObject bbpsComplaints(Call c, Retailer r) {
        String id = c.get("complaint_id"), mobile = c.get("mobile");
        LocalDate from = Store.day(c.get("from_date")), to = Store.day(c.get("to_date"));
        JsonArray res = new JsonArray();
        for (Complaint k : store.complaints) {
            Txn t = k.txn;
            if (!k.userId.equals(r.userId) || !k.id.startsWith("BBC") || !Store.inRange(k.raised, from, to)) continue;
            if (id != null && !id.equalsIgnoreCase(k.id) && (t == null || !id.equalsIgnoreCase(t.refCode()))) continue;
            if (mobile != null && (t == null || !mobile.equals(t.mobile) && !mobile.equals(t.subId))) continue;
            String tat = LocalDateTime.parse(k.raised, Store.TS).plusHours(96).format(Store.TS);
            res.add(obj("p", obj("name", t == null ? "BBPS service" : t.productName),
                    "va", obj("mobile", t == null ? "" : t.subId != null ? t.subId : t.mobile, "amount", t == null ? "" : Store.money(t.amount),
                            "txn_id", t == null ? "" : t.refCode()),
                    "bc", obj("bbps_complaint_id", k.id, "bc_status", k.status, "turnaround_time", tat), "c", obj("id", k.id)));
        }
        JsonObject o = ok(null);
        o.add("res", res);
        return o;
    }

    private List<Complaint> complaints(Call c, Retailer r) {
        LocalDate from = Store.day(first(c.get("start_date"), c.get("date")));
        LocalDate to = Store.day(first(c.get("end_date"), c.get("date")));
        String service = c.get("service_id");
        List<Complaint> list = new ArrayList<>();
        for (int i = store.complaints.size() - 1; i >= 0; i--) {
            Complaint k = store.complaints.get(i);
            if (!k.userId.equals(r.userId) || !Store.inRange(k.raised, from, to)) continue;
            if (service != null && !service.isEmpty() && !service.equals("0") && (k.txn == null || !service.equals(k.txn.serviceId))) continue;
            list.add(k);
        }
        return list;
    }

    private JsonObject complaintRecords(Call c, Retailer r) {
        JsonArray rows = new JsonArray();
        for (Complaint k : complaints(c, r)) {
            if (k.txn != null) rows.add(txnRecord(k.txn));
            if ("1".equals(c.get("top_thirty")) && rows.size() == 30) break;
        }
        JsonArray description = new JsonArray();
        description.add(rows);
        JsonObject o = ok(null);
        o.add("description", description);
        return o;
    }

    private JsonObject complaintList(Call c, Retailer r) {
        JsonArray data = new JsonArray();
        for (Complaint k : complaints(c, r)) {
            Txn t = k.txn;
            data.add(obj("complaint_id", k.id, "complaint_status", k.status, "note", k.note, "problem", k.tag, "raised_date", k.raised,
                    "resolved_date", "", "txn_id", t == null ? "" : String.valueOf(t.id), "txn_status", t == null ? "" : statusName(t),
                    "amount", t == null ? "" : Store.money(t.amount), "mobile_number", t == null ? "" : t.mobile,
                    "service_name", t == null ? "General" : t.serviceName, "service_id", t == null ? "0" : t.serviceId,
                    "name", t == null ? "" : t.productName, "product_id", t == null ? "" : t.productId,
                    "service_product_name", t == null ? "" : t.productName, "docs", "", "icon", obj("iconImage", ""),
                    "comment_list", "[]"));
        }
        JsonObject o = ok(null);
        o.add("data", data);
        return o;
    }

    // ---- bill payment ----

    private static String[] biller(String productId) {
        for (String[] b : Store.BILLERS) {
            if (b[0].equals(productId)) return b;
        }
        return null;
    }

    private static JsonObject billerJson(String[] b) {
        String[] p = Store.productById(b[0]);
        JsonArray fields = new JsonArray();
        fields.add(obj("label", b[1], "param", b[2], "regex", b[3], "sample", b[4], "input", b[3].contains("A-Z") ? "text" : "numeric",
                "bill_fetch", "1".equals(b[5])));
        return obj("Name", p[1], "product_id", b[0], "category", p[3], "logo_url", "https://icons.example/billers/" + b[0] + ".png",
                "bill_fetch", "1".equals(b[5]), "amount_change", true, "after_due_date", true, "bbps_flag", true, "state", b[6],
                "show_flag", "1", "uppcl_flag", 0, "fields", fields);
    }

    /** The bill-payment catalogue by category (one category with category_lazy), the states and the charges. */
    private JsonObject billers(Call c, Retailer r) {
        String only = c.get("category_lazy");
        JsonObject description = new JsonObject();
        for (String[] category : Store.BILL_CATEGORIES) {
            if (only != null && !only.isEmpty() && !only.equals(category[0])) continue;
            JsonArray data = new JsonArray();
            for (String[] b : Store.BILLERS) {
                if (Store.productById(b[0])[3].equals(category[0])) data.add(billerJson(b));
            }
            description.add(category[1], obj("icon", "https://icons.example/bbps/" + category[0] + ".png",
                    "show_state_selection", "1".equals(category[0]), "data", data));
        }
        JsonObject states = new JsonObject();
        for (String[] state : Store.STATES) states.addProperty(state[0], state[1]);
        JsonObject o = ok(null);
        o.addProperty("agent_id", "AG" + r.userId);
        o.addProperty("vendor_name", "Stand-in Bharat BillPay");
        o.add("description", description);
        o.add("states", states);
        o.add("service_charges", obj("0-1000000", obj("fixed", "0", "tds", "0", "variable", "0", "service_tax", 0)));
        return o;
    }

    private static String[] billerOf(Call c) {
        String[] b = biller(need(c, "product_id"));
        if (b == null) throw new Fail(INVALID, "Please select a valid biller.");
        return b;
    }

    private static String billAccount(Call c, String[] b) {
        String account = need(c, b[2]);
        if (!account.matches(b[3])) throw new Fail(INVALID, "Please enter a valid " + b[1] + " (e.g. " + b[4] + ").");
        return account;
    }

    private JsonObject utilityFetch(Call c, Retailer r) {
        String[] b = billerOf(c);
        String name = Store.productById(b[0])[1];
        if (!"1".equals(b[5])) throw new Fail(INVALID, name + " does not fetch bills: enter the amount to pay.");
        String account = billAccount(c, b);
        BigDecimal due = billDue(b[0], account);
        if (due.signum() == 0) throw new Fail(NOT_FOUND, "No bill is due for " + account + ".");
        JsonObject o = ok(null);
        o.add("description", obj("customer_name", "Customer " + account.substring(account.length() - 4), "bill_amount", Store.money(due),
                "due_date", LocalDate.now().withDayOfMonth(1).plusMonths(1).plusDays(9).format(Store.DAY),
                "bill_number", "B" + b[0] + account.substring(Math.max(0, account.length() - 6))));
        return o;
    }

    /** Pays a bill: up to the bill due for billers that fetch bills, any amount for the others. */
    private JsonObject utilityPay(Call c, Retailer r) {
        String[] b = billerOf(c);
        String account = billAccount(c, b);
        BigDecimal amount = amount(c, "amount", false, 200_000);
        checkPin(c, r);
        if ("1".equals(b[5])) {
            BigDecimal due = billDue(b[0], account);
            if (due.signum() == 0) throw new Fail(NOT_FOUND, "No bill is due for " + account + ".");
            if (amount.compareTo(due) > 0) throw new Fail(INVALID, "The amount is more than the bill due (Rs " + Store.money(due) + ").");
        }
        funds(r, amount);
        Txn t = store.pay(r, Store.productById(b[0]), null, account, amount);
        store.billsPaid.merge(b[0] + ":" + account + ":" + LocalDate.now().withDayOfMonth(1), amount, BigDecimal::add);
        return paid(t, r);
    }

    /** Retailers ranked by this month's successful bill payments. */
    private JsonObject leaderboard(Call c, Retailer r) {
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Txn t : store.txns) {
            if ("6".equals(t.serviceId) && t.status == 1 && !Store.day(t.time).isBefore(month)) counts.merge(t.userId, 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> board = new ArrayList<>(counts.entrySet());
        board.sort((a, b) -> b.getValue() - a.getValue());
        int per = Math.max(1, parse(c.get("items_per_page"), 10));
        int page = Math.max(1, parse(c.get("page_no"), 1));
        JsonArray rows = new JsonArray();
        JsonElement mine = new JsonArray();
        for (int i = 0; i < board.size(); i++) {
            Retailer who = store.byUserId(board.get(i).getKey());
            JsonObject row = obj("name", who.shopName, "user_id", Integer.parseInt(who.userId), "retailer_id", Integer.parseInt(who.profileId),
                    "txn_count", board.get(i).getValue(), "rank", i + 1);
            if (i >= (page - 1) * per && i < page * per) rows.add(row);
            if (who == r) mine = row;
        }
        JsonObject o = ok(null);
        o.add("data", obj("banner", "https://assets.example/bbps/banner.png", "contest_details", "https://assets.example/bbps/contest.png",
                "contest_name", "Bill payment champions of " + month.getMonth() + " " + month.getYear(), "utility_txn_data", rows,
                "ret_data", mine));
        return o;
    }

    // ---- commissions, notifications, reports ----

    /** One tab a service: its products with their margin slabs (ret_params, a JSON text). */
    private JsonObject allCommissions(Call c, Retailer r) {
        JsonObject data = new JsonObject();
        for (String[] s : Store.SERVICES) {
            JsonArray products = new JsonArray();
            for (String[] p : Store.PRODUCTS) {
                if (p[2].equals(s[0])) {
                    products.add(obj("product_id", Integer.parseInt(p[0]), "name", p[1], "earning_type", "1",
                            "ret_params", obj("0-0", obj("margin", "0.00")).toString()));
                }
            }
            if ("8".equals(s[0])) {
                products.add(obj("product_id", 84, "name", "Money Transfer", "earning_type", "2",
                        "ret_params", obj("100-1000", obj("margin", "Rs 10"), "1001-5000", obj("margin", "1%")).toString()));
            }
            if (products.size() > 0) data.add(s[1], obj("service_id", Integer.parseInt(s[0]), "plan_id", 1, "products", products));
        }
        JsonObject o = ok(null);
        o.add("data", data);
        return o;
    }

    /** The charge the retailer pays on an amount: money transfer (12) and Indo-Nepal (30); nothing else costs. */
    private JsonObject commissionCalculation(Call c, Retailer r) {
        BigDecimal amount = amount(c, "amount", false, 1_000_000);
        String service = first(c.get("service_id"), "");
        BigDecimal charge = "12".equals(service) ? Store.dmtCharge(amount) : "30".equals(service) ? Store.nepalCharge(amount) : BigDecimal.ZERO;
        JsonObject o = ok(null);
        o.add("description", obj("commission", "0.00", "service_charge", Store.money(charge)));
        return o;
    }

    /** Each wallet entry of the retailer is a notification (id: the entry's position plus one), newest first. */
    private JsonObject notifications(Call c, Retailer r) {
        int limit = parse(c.get("limit"), 10);
        int offset = parse(c.get("offset"), 0);
        JsonArray list = new JsonArray();
        int seen = 0;
        for (int i = store.ledger.size() - 1; i >= 0 && list.size() < limit; i--) {
            Ledger l = store.ledger.get(i);
            if (!l.userId.equals(r.userId) || seen++ < offset) continue;
            boolean credit = l.credit.signum() > 0;
            list.add(obj("id", i + 1, "user_id", r.userId, "app_name", first(c.get("app_name"), "merchant"),
                    "title", credit ? "Wallet credited" : "Wallet debited",
                    "message", "Rs " + Store.money(credit ? l.credit : l.debit) + (credit ? " credited: " : " debited: ") + l.description
                            + ". Balance Rs " + Store.money(l.closing) + ".",
                    "c2a_button", new JsonArray(), "image", new JsonObject(), "notificationType", "wallet", "in_app", "1", "priority", "normal",
                    "secondary_notification", "0", "receiver", r.mobile, "icon_image", "", "type", "text", "channel", "wallet",
                    "timestamp", l.time, "status", store.notificationStatus.getOrDefault(i + 1, "sent")));
        }
        JsonObject o = ok(null);
        o.add("notification", list);
        return o;
    }

    private JsonObject notificationStatus(Call c, Retailer unused) {
        int id = parse(need(c, "id"), 0);
        String status = need(c, "status");
        if (id < 1 || id > store.ledger.size()) throw new Fail(NOT_FOUND, "Notification " + id + " not found.");
        if (!status.matches("delivered|read|clicked")) throw new Fail(INVALID, "Unknown status " + status + ".");
        if (!"clicked".equals(store.notificationStatus.get(id))) store.notificationStatus.put(id, status);
        return ok("Notification " + id + " is " + store.notificationStatus.get(id) + ".");
    }

    /** The service's transactions in the date range, each as label/value rows. */
    private JsonObject txnReports(Call c, Retailer r) {
        String service = need(c, "service_id");
        LocalDate from = Store.day(c.get("date"));
        LocalDate to = Store.day(first(c.get("end_date"), c.get("date")));
        JsonArray data = new JsonArray();
        for (int i = store.txns.size() - 1; i >= 0; i--) {
            Txn t = store.txns.get(i);
            if (!t.userId.equals(r.userId) || !service.equals(t.serviceId) || !Store.inRange(t.time, from, to)) continue;
            JsonArray rows = new JsonArray();
            String[][] pairs = {{"Transaction ID", String.valueOf(t.id)}, {"Date", t.time}, {"Operator", t.productName},
                    {"Number", t.subId != null ? t.subId : t.mobile}, {"Amount", "Rs " + Store.money(t.amount)}, {"Status", statusName(t)}};
            for (String[] p : pairs) rows.add(obj("type", "text", "label", p[0], "value", p[1]));
            data.add(obj("data", rows));
        }
        if (data.size() == 0) throw new Fail(NOT_FOUND, "No " + Store.serviceName(service) + " transactions in these dates.");
        JsonObject o = ok(null);
        o.add("data", data);
        return o;
    }

    /** Insurance policies sold (service 29) between from_date and to_date. */
    private JsonObject policyReports(Call c, Retailer r) {
        LocalDate from = Store.day(c.get("from_date"));
        LocalDate to = Store.day(c.get("to_date"));
        String service = first(c.get("service_id"), "29");
        JsonArray list = new JsonArray();
        for (Txn t : store.txns) {
            if (t.userId.equals(r.userId) && service.equals(t.serviceId) && Store.inRange(t.time, from, to)) {
                list.add(obj("date", t.time, "type", t.productName, "policy_no", t.refCode(), "mobile", t.mobile,
                        "premium", Store.money(t.amount), "commission", "0.00", "policy_url", ""));
            }
        }
        JsonObject o = ok(null);
        o.addProperty("policies_sold", list.size());
        o.addProperty("total_commission", "0.00");
        o.add("list", list);
        return o;
    }

    // ---- kits, settings, documents ----

    private JsonObject kitPlans(Call c, Retailer r) {
        String service = need(c, "service_id");
        JsonArray plans = new JsonArray();
        for (String[] k : Store.KITS) {
            if (k[0].equals(service)) plans.add(obj("id", k[1], "setup_amt", k[2]));
        }
        JsonObject o = ok(plans.size() == 0 ? Store.serviceName(service) + " needs no kit." : null);
        o.add("plans", plans);
        return o;
    }

    /** Buys a kit plan of the service from the wallet; the service is then active. */
    private JsonObject buyKit(Call c, Retailer r) {
        String service = need(c, "service_id");
        String planId = need(c, "plan_id");
        String[] kit = null;
        for (String[] k : Store.KITS) {
            if (k[0].equals(service) && k[1].equals(planId)) kit = k;
        }
        if (kit == null) throw new Fail(INVALID, "Please select a valid plan.");
        String name = Store.serviceName(service);
        if (r.kits.contains(service)) throw new Fail(DUPLICATE, "You already have the " + name + " kit.");
        BigDecimal price = new BigDecimal(kit[2]);
        funds(r, price);
        store.post(r, name + " kit (plan " + kit[1] + ")", BigDecimal.ZERO, price, "KIT" + store.nextId++);
        r.kits.add(service);
        r.serviceFlags.put(service, "1");
        JsonObject o = ok(name + " kit bought for Rs " + Store.money(price) + ". The service is now active.");
        o.addProperty("balance", Store.money(r.balance));
        return o;
    }

    private JsonObject settlement(Call c, Retailer r) {
        String flag = need(c, "settlement_flag");
        String[] names = {"your account balance", "your bank account", "the default of each service"};
        if (!flag.matches("[012]")) throw new Fail(INVALID, "Please select a settlement method.");
        r.settlementFlag = flag;
        return ok("Payments will now settle to " + names[Integer.parseInt(flag)] + ".");
    }

    /** Form 16A of each quarter of the financial year ("2024-25") that has ended and had wallet entries. */
    private JsonObject tdsCertificates(Call c, Retailer r) {
        String fy = need(c, "financial_year");
        Matcher m = Pattern.compile("(\\d{4})-(\\d{2})").matcher(fy);
        if (!m.matches() || (Integer.parseInt(m.group(1)) + 1) % 100 != Integer.parseInt(m.group(2))) {
            throw new Fail(INVALID, "Please select a financial year such as 2024-25.");
        }
        JsonArray data = new JsonArray();
        for (int q = 1; q <= 4; q++) {
            LocalDate start = LocalDate.of(Integer.parseInt(m.group(1)), 4, 1).plusMonths(3L * (q - 1));
            LocalDate end = start.plusMonths(3).minusDays(1);
            if (!end.isBefore(LocalDate.now())) break;
            boolean any = false;
            for (Ledger l : store.ledger) any |= l.userId.equals(r.userId) && Store.inRange(l.time, start, end);
            if (any) data.add(obj("name", "Form 16A Q" + q + " " + fy, "url", "https://files.example/standin/tds/" + r.userId + "/" + fy + "/" + q));
        }
        JsonObject o = ok(data.size() == 0 ? "No TDS certificate for " + fy + " yet." : null);
        o.add("data", data);
        return o;
    }

    /** A document's files (multipart document[]) under its label; a new upload replaces the earlier one. */
    private JsonObject uploadDocs(Call c, Retailer r) {
        String label = need(c, "label_id");
        String service = first(c.get("service_id"), "0");
        if (c.files.isEmpty()) throw new Fail(MISSING, "Please attach the document.");
        List<String> urls = r.documents.computeIfAbsent(service, k -> new LinkedHashMap<>()).computeIfAbsent(label, k -> new ArrayList<>());
        urls.clear();
        for (int i = 1; i <= c.files.size(); i++) urls.add("https://files.example/standin/doc/" + r.userId + "/" + service + "/" + label + "/" + i);
        JsonObject o = ok(label.replace('_', ' ') + " uploaded. It will be verified soon.");
        JsonArray a = new JsonArray();
        urls.forEach(a::add);
        o.add("urls", a);
        return o;
    }

    // ---- online top-up pages ----

    /** Payment options: name, method, gateway, charge in per cent. */
    private static final String[][] PG_OPTIONS = {
            {"UPI", "UPI", "UPI", "0.00"}, {"Net Banking", "NB", "NB", "1.00"}, {"Debit Card", "DC", "CARD", "0.40"},
            {"Credit Card", "CC", "CARD", "1.50"},
    };
    private static final String[][] PG_BANKS = {{"HDFC Bank", "HDFC", "1"}, {"State Bank of India", "SBIN", "1"}, {"ICICI Bank", "ICIC", "1"},
            {"Axis Bank", "UTIB", "0"}, {"Kotak Mahindra Bank", "KKBK", "0"}};

    private JsonObject pgOptions(Call c, Retailer r) {
        JsonArray data = new JsonArray();
        for (String[] p : PG_OPTIONS) {
            data.add(obj("name", p[0], "method", p[1], "pg", p[2], "icon", "https://icons.example/pg/" + p[1] + ".png",
                    "service_charge", p[3] + "%", "seamless_flow", "0", "vpa", ""));
        }
        JsonObject o = ok(null);
        o.add("data", data);
        return o;
    }

    private JsonObject pgHistory(Retailer r, int max) {
        JsonArray data = new JsonArray();
        List<String> ids = new ArrayList<>(store.pgOrders.keySet());
        ids.sort((a, b) -> Long.compare(Long.parseLong(b.substring(2)), Long.parseLong(a.substring(2))));
        for (String id : ids) {
            String[] o = store.pgOrders.get(id);
            if (o[0].equals(r.userId) && "paid".equals(o[2]) && data.size() < max) {
                data.add(obj("amount", o[1], "created_at", o[5], "timestamp", o[5], "note", o[3] + " top-up " + id));
            }
        }
        JsonObject o = ok(null);
        o.add("data", data);
        return o;
    }

    private JsonObject pgBanks(Call c, Retailer r) {
        JsonArray data = new JsonArray();
        for (String[] b : PG_BANKS) data.add(obj("bank_name", b[0], "bank_code", b[1], "url", "https://icons.example/banks/" + b[1] + ".png", "popular", Integer.parseInt(b[2])));
        JsonObject o = ok(null);
        o.add("data", data);
        return o;
    }

    private static Page redirect(String url) {
        return new Page("text/html", "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + url + "\"></head><body>"
                + "<a href=\"" + url + "\">Continue</a></body></html>");
    }

    private static String query(String... kv) {
        StringBuilder q = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            q.append(i == 0 ? "?" : "&").append(kv[i].replace(" ", "%20")).append('=')
                    .append(java.net.URLEncoder.encode(kv[i + 1], java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return q.toString();
    }

    /** The gateway page for a top-up (GET with the query the app builds); its links pay or cancel. */
    private Object pgInit(Call c, Retailer r) {
        String base = "https://" + c.host + "/web/pg/txn/";
        if (r == null) return redirect(base + "update/invalid_session/sdkInterface" + query("status", "failure", "description", "Session expired"));
        String method = first(c.get("method"), "");
        String gateway = first(c.get("pg"), "");
        String[] option = null;
        for (String[] p : PG_OPTIONS) {
            if (p[1].equals(method) || ("initTransaction".equals(method) && p[2].equals(gateway))) option = p;
        }
        BigDecimal amount;
        try {
            amount = amount(c, "amount", false, 200_000);
            if (option == null) throw new Fail(INVALID, "Please select a payment method.");
            if ("UPI".equals(option[1]) && c.get("vpa") != null && !c.get("vpa").isEmpty() && !c.get("vpa").contains("@")) {
                throw new Fail(INVALID, "Please enter a valid UPI id.");
            }
        } catch (Fail f) {
            return redirect(base + "update/validation_failure/sdkInterface" + query("status", "failure", "description", f.getMessage()));
        }
        BigDecimal charge = amount.multiply(new BigDecimal(option[3])).movePointLeft(2).setScale(2, java.math.RoundingMode.HALF_UP);
        String order = "PG" + store.nextId++;
        store.pgOrders.put(order, new String[]{r.userId, amount.toPlainString(), "new", option[0], charge.toPlainString(), Store.now(),
                first(c.get("vpa"), first(c.get("bank_code"), ""))});
        String pay = base + "pay?order=" + order + "&result=";
        return new Page("text/html", "<html><body><h3>Pay Rs " + Store.money(amount) + " by " + option[0] + "</h3><p>Charges Rs "
                + Store.money(charge) + "</p><a id=\"pay\" href=\"" + pay + "paid\">Pay</a> <a id=\"cancel\" href=\"" + pay
                + "cancel\">Cancel</a></body></html>");
    }

    /** The bank's answer: a paid order credits the wallet with the amount less the charge, once. */
    private Object pgPay(Call c, Retailer unused) {
        String id = need(c, "order");
        String[] order = store.pgOrders.get(id);
        if (order == null) return new Page("text/html", "<html><body>Unknown order</body></html>");
        Retailer r = store.byUserId(order[0]);
        BigDecimal amount = new BigDecimal(order[1]);
        BigDecimal charge = new BigDecimal(order[4]);
        if ("new".equals(order[2])) {
            order[2] = "paid".equals(c.get("result")) ? "paid" : "cancelled";
            if ("paid".equals(order[2])) store.post(r, order[3] + " top-up " + id, amount.subtract(charge), BigDecimal.ZERO, id);
        }
        String base = "https://" + c.host + "/web/pg/txn/update/";
        if (!"paid".equals(order[2])) {
            return redirect(base + "failure/sdkInterface" + query("Transaction ID", id, "Amount", Store.money(amount), "Reason",
                    "Payment cancelled", "status", "failure", "description", "Payment of Rs " + Store.money(amount) + " was cancelled."));
        }
        return redirect(base + "success/sdkInterface" + query("Merchant", r.shopName, "Transaction ID", id, "Payment Type", order[3],
                "Amount", Store.money(amount), "Service Charges", Store.money(charge), "Amount settled in wallet",
                Store.money(amount.subtract(charge)), "Total Amount in Wallet", Store.money(r.balance), "status", "success",
                "description", "Rs " + Store.money(amount.subtract(charge)) + " added to your wallet."));
    }

    // ---- top-up ----

    private JsonObject banks(Call c, Retailer r) {
        JsonArray banks = new JsonArray();
        for (String b : Store.BANKS) banks.add(b);
        JsonArray types = new JsonArray();
        for (String t : Store.TRANSFER_TYPES) types.add(t);
        JsonObject o = ok(null);
        o.add("description", obj("banks", banks, "transfer_types", types));
        return o;
    }

    /** A bank top-up with a reference not used before is credited to the wallet at once. */
    private JsonObject topup(Call c, Retailer r) {
        String bank = need(c, "bank_acc_id");
        String type = need(c, "trans_type_id");
        String ref = need(c, "bank_trans_id");
        BigDecimal amount = amount(c, "amount", false, 1_000_000);
        boolean knownBank = false, knownType = false;
        for (String b : Store.BANKS) knownBank |= b.equals(bank) || b.startsWith(bank);
        for (String t : Store.TRANSFER_TYPES) knownType |= t.startsWith(type + ":") || t.endsWith(":" + type);
        if (!knownBank) throw new Fail(INVALID, "Please select a valid bank.");
        if (!knownType) throw new Fail(INVALID, "Please select a valid transfer type.");
        if (!store.bankRefs.add(ref.toUpperCase())) throw new Fail(DUPLICATE, "A top-up with bank reference " + ref + " was already made.");
        String id = "TP" + store.nextId++;
        store.post(r, "Top-up " + id + " (" + bank + ", ref " + ref + ")", amount, BigDecimal.ZERO, id);
        JsonObject o = ok("Top-up of Rs " + Store.money(amount) + " credited to your wallet. Request " + id + ".");
        o.addProperty("request_id", id);
        o.addProperty("closing_combined", Store.money(r.balance));
        return o;
    }

    /** Online top-up: an order and the page the app shows; paying on the page credits the wallet. */
    private JsonObject pgOrder(Call c, Retailer r) {
        BigDecimal amount = amount(c, "amount", false, 200_000);
        String order = "PG" + store.nextId++;
        store.pgOrders.put(order, new String[]{r.userId, amount.toPlainString(), "new", "Online", "0", Store.now(), ""});
        String page = "<html><body><h3>Pay Rs " + Store.money(amount) + "</h3>"
                + "<form method=\"post\" action=\"https://checkout.gateway.example/standin/pg/" + order + "\">"
                + "<button type=\"submit\" name=\"result\" value=\"paid\">Pay</button>"
                + "<button type=\"submit\" name=\"result\" value=\"cancel\">Cancel</button></form></body></html>";
        JsonObject o = ok(page);
        o.addProperty("order_id", order);
        return o;
    }

    // ---- cash payment, marketing material ----

    private static boolean expired(String[] order) {
        return !LocalDateTime.parse(order[6], Store.TS).isAfter(LocalDateTime.now());
    }

    /** The customer's online orders waiting for cash at a shop: unpaid and not expired. */
    private JsonObject cashOrders(Call c, Retailer r) {
        String mobile = mobile(c, "mobileNumber");
        JsonArray list = new JsonArray();
        for (String[] o : store.cashOrders.values()) {
            if (o[1].equals(mobile) && "pending".equals(o[5]) && !expired(o)) {
                list.add(obj("id", o[0], "mobile", o[1], "company_name", o[2], "operator", o[3], "amount", o[4], "expiry_time", o[6],
                        "img_url", "https://assets.example/cash/" + o[3] + ".png"));
            }
        }
        JsonObject o = ok(null);
        o.add("description", list);
        return o;
    }

    /** Pays a customer's order from the wallet against the cash the shop took. */
    private JsonObject cashPay(Call c, Retailer r) {
        String[] order = store.cashOrders.get(need(c, "ref_id"));
        String mobile = mobile(c, "mobileNumber");
        if (order == null || !order[1].equals(mobile) || !order[3].equals(c.get("operator"))) {
            throw new Fail(NOT_FOUND, "No such order for " + mobile + ".");
        }
        if (!"pending".equals(order[5])) throw new Fail(DUPLICATE, "Order " + order[0] + " is already paid.");
        if (expired(order)) throw new Fail(INVALID, "Order " + order[0] + " has expired.");
        BigDecimal amount = amount(c, "amount", false, 200_000);
        if (amount.compareTo(new BigDecimal(order[4])) != 0) throw new Fail(INVALID, "The amount does not match order " + order[0] + ".");
        funds(r, amount);
        order[5] = "paid";
        store.post(r, "Cash payment " + order[2] + " " + order[0] + " " + mobile, BigDecimal.ZERO, amount, order[0]);
        JsonObject o = ok(" Order " + order[0] + ": Rs " + Store.money(amount) + " paid to " + order[2] + ".");
        o.addProperty("balance", Store.money(r.balance));
        return o;
    }

    private JsonObject materials(Call c, Retailer r) {
        String service = need(c, "service_id"), lang = need(c, "lang");
        JsonArray data = new JsonArray();
        for (String[] m : Store.MATERIALS) {
            if (m[4].equals(service) && m[3].equals(lang)) {
                data.add(obj("material_id", Integer.parseInt(m[0]), "type", m[1], "dimension", m[2], "language", "en".equals(lang) ? "english" : "hindi",
                        "lang", lang, "group_id", "6", "group_name", "Retailer", "service_id", Integer.parseInt(service),
                        "service_name", Store.serviceName(service), "material", "https://assets.example/marketing/" + m[5]));
            }
        }
        if (data.size() == 0) throw new Fail(NOT_FOUND, "No marketing material for this service in this language yet. You can request one.");
        JsonObject o = ok(null);
        o.add("data", data);
        return o;
    }

    private JsonObject requestMaterial(Call c, Retailer r) {
        store.bannerRequests.add(new String[]{r.userId, need(c, "query"), Store.now()});
        return ok("Request received");
    }

    private Object page(Call c) {
        String[] parts = c.path.split("/");
        if (c.path.startsWith("/standin/pg/") && parts.length == 4) {
            String[] order = store.pgOrders.get(parts[3]);
            if (order == null) return new Page("text/html", "<html><body>Unknown order</body></html>");
            if (order[2].equals("new") && "paid".equals(c.get("result"))) {
                order[2] = "paid";
                store.post(store.byUserId(order[0]), "Online top-up " + parts[3], new BigDecimal(order[1]), BigDecimal.ZERO, parts[3]);
            } else if (order[2].equals("new")) {
                order[2] = "cancelled";
            }
            // the gateway hands the result back to the app's return address (payu_status)
            return new Page("text/html", "<html><head><meta http-equiv=\"refresh\" content=\"0;url=https://checkout.gateway.example/standin/payu_status?status="
                    + ("paid".equals(order[2]) ? "success" : "failure") + "&order=" + parts[3] + "\"></head><body>Payment " + order[2] + "</body></html>");
        }
        if (c.path.equals("/standin/payu_status")) {
            return new Page("text/html", "<html><body>" + c.get("status") + "</body></html>");
        }
        if (c.path.startsWith("/standin/wallet/") && parts.length == 4) {
            Retailer r = store.byUserId(parts[3].replace(".csv", ""));
            if (r == null) return new Page("text/plain", "");
            StringBuilder csv = new StringBuilder("timestamp,description,credit,debit,opening,closing\n");
            LocalDate from = Store.day(c.get("from")), to = Store.day(c.get("to"));
            for (Ledger l : store.ledger) {
                if (l.userId.equals(r.userId) && Store.inRange(l.time, from, to)) {
                    csv.append(l.time).append(',').append(l.description.replace(',', ' ')).append(',').append(Store.money(l.credit))
                            .append(',').append(Store.money(l.debit)).append(',').append(Store.money(l.opening)).append(',')
                            .append(Store.money(l.closing)).append('\n');
                }
            }
            return new Page("text/csv", csv.toString());
        }
        if (c.path.startsWith("/standin/receipt/") && parts.length == 4) {
            for (Store.CardTxn t : store.cardTxns) {
                if (t.id.equals(parts[3])) {
                    Retailer r = store.byUserId(t.userId);
                    return new Page("text/html", "<html><body><h3>" + r.shopName + "</h3><p>" + t.kind + " " + t.status + "</p><p>Transaction "
                            + t.id + ", RRN " + t.rrn + ", " + t.time + "</p><p>Amount Rs " + Store.money(t.amount) + "</p>"
                            + (t.aadhaar.isEmpty() ? "" : "<p>Aadhaar XXXXXXXX" + t.aadhaar.substring(8) + ", " + t.bankName + "</p>")
                            + (t.cardNo.isEmpty() ? "" : "<p>Card " + t.cardNo + "</p>") + "</body></html>");
                }
            }
            return new Page("text/plain", "Not found");
        }
        if (c.path.startsWith("/standin/tds/") && parts.length == 6) {
            Retailer r = store.byUserId(parts[3]);
            if (r == null) return new Page("text/plain", "Not found");
            LocalDate start = LocalDate.of(Integer.parseInt(parts[4].substring(0, 4)), 4, 1).plusMonths(3L * (Integer.parseInt(parts[5]) - 1));
            BigDecimal paid = BigDecimal.ZERO;
            for (Ledger l : store.ledger) {
                if (l.userId.equals(r.userId) && Store.inRange(l.time, start, start.plusMonths(3).minusDays(1))) paid = paid.add(l.debit);
            }
            return new Page("text/plain", "Form 16A\nDeductee: " + r.name + " (PAN " + r.pan + ")\nPeriod: " + start + " to "
                    + start.plusMonths(3).minusDays(1) + "\nAmount paid or credited: Rs " + Store.money(paid) + "\nTax deducted: Rs 0.00\n");
        }
        return new Page("text/plain", "Not found");
    }
}
