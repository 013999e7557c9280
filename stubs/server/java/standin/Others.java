// Stand-in for the app's servers (stubs/server): local test support, not app code; see StandInServer.
package standin;

import static standin.Api.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer.Call;
import standin.Store.Retailer;

/**
 * The stand-in's answers for the other services (test support, not app code). Insurance
 * (insurance.payments.example/api/...): the services and their products, whose premium carries 18%
 * GST computed here and whose "is_adequate_balance" compares the total with the retailer's wallet;
 * a policy is issued when the customer's OTP confirms it, paid from the wallet (service 29 reports).
 * Loans (credit.example): offers, the application (amount 10,000 to 1,00,000, 1 to 12 months) and
 * its submission, which the lender approves at once as an offer of the amount and months applied for
 * at LOAN_RATE; once the retailer accepts the offer and the terms, the lender pays the amount into
 * the wallet and the loan runs with its EMI and amortization schedule (reducing balance) computed
 * from amount, months and rate. Tokens (token-api.example, gamification.example): the coupons tokens buy; a
 * scratch card pays its cashback into the wallet. Membership plans and the onboarding documents a
 * service asks for (platform apis, by method), and the cricket fantasy splash and trivia (community.example).
 * Insurance-attach plans (the cover a recharge or transfer can carry). Dhanak phone store
 * (dhanak.example/v1/...): phones in stock by brand, grade and price, the delivery address, orders
 * paid from the wallet with a Rs 100 courier cost (stock checked) and the order history.
 * Training materials and the one wallet's history by day (platform apis, by method).
 */
final class Others {

    /** Insurance services: sub id, service id, name. */
    private static final String[][] INSURANCE_SERVICES = {{"1", "60", "Health Insurance"}, {"2", "60", "Accident Insurance"}};
    /** Insurance products: product id, sub id, vendor id, vendor, name, premium, sum insured, tenure (years). */
    private static final String[][] INSURANCE_PRODUCTS = {
            {"601", "1", "11", "Star Health", "Family Health Cover", "3500", "300000", "1"},
            {"602", "1", "12", "Care Health", "Senior Citizen Cover", "9000", "500000", "1"},
            {"611", "2", "13", "HDFC Ergo", "Personal Accident Cover", "350", "1000000", "1"},
    };

    /**
     * Token coupons: id, type (2 scratch card with a cashback, 1 voucher), tokens it costs, title,
     * cashback (scratch) or voucher prefix, service id.
     */
    private static final String[][] COUPONS = {
            {"11", "2", "100", "Scratch and Win", "25", "1"},
            {"12", "1", "300", "Rs 50 Shopping Voucher", "SHOP50", "1"},
            {"13", "2", "1000", "Mega Scratch Card", "150", "1"},
    };
    private static final int OPENING_TOKENS = 500;

    /** Membership plans: id, name, yearly price. A higher plan replaces a lower one for the difference. */
    private static final String[][] MEMBERSHIPS = {{"1", "Silver", "999"}, {"2", "Gold", "1999"}, {"3", "Platinum", "2999"}};

    /** The documents a service's onboarding asks for: super section, section id, section, document key, label. */
    private static final String[][] ONBOARDING = {
            {"Identity Proof", "1", "PAN Card", "pan", "PAN Card"},
            {"Address Proof", "2", "Aadhaar Card", "aadhar_front", "Aadhaar Front"},
            {"Address Proof", "2", "Aadhaar Card", "aadhar_back", "Aadhaar Back"},
            {"Shop Details", "3", "Shop Photo", "shop_photo", "Shop Photo"},
    };

    /** The cricket fantasy series running now and the tokens a second play of the day costs. */
    private static final String SERIES = "7", PLAY_AGAIN_TOKENS = "50";

    private final Store store;
    /** Fantasy players by user id: name and city as the app last sent them, and the days they played. */
    private final Map<String, String[]> players = new HashMap<>();
    private final Map<String, List<String>> plays = new HashMap<>();
    /** The membership plan each user holds (index into MEMBERSHIPS). */
    private final Map<String, Integer> memberships = new HashMap<>();
    /** Token balances and redeemed coupons (coupon id, cashback or voucher code) by user id. */
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, List<String[]>> redeemed = new HashMap<>();
    /**
     * Loan applications by user id: application id, amount, months, state (draft, submitted = offer
     * made and awaiting the retailer, accepted, declined, disbursed).
     */
    private final Map<String, String[]> loanLeads = new HashMap<>();
    /** The lender's interest rate, % a year on the reducing balance. */
    private static final int LOAN_RATE = 18;
    /** Loans paid out, by user id: loan id, amount, months, disbursal day, EMIs paid. */
    private final Map<String, List<String[]>> loans = new HashMap<>();

    /** Dhanak phones: id, brand, model, price, ram, rom, category (grade). Stock is kept in phoneStock. */
    private static final String[][] PHONES = {
            {"101", "Samsung", "Galaxy M12", "4000", "4GB", "64GB", "A+"},
            {"102", "Redmi", "Note 9", "3500", "4GB", "64GB", "B"},
            {"103", "Samsung", "Galaxy A50", "6000", "6GB", "128GB", "B"},
    };
    /** The courier cost of a Dhanak order, whatever its size. */
    private static final int COURIER = 100;
    private final Map<String, Integer> phoneStock = new HashMap<>(Map.of("101", 5, "102", 3, "103", 1));
    /** Dhanak delivery addresses (buyer name, address, pincode) and orders (order no, date, phone id, quantity, amount) by user id. */
    private final Map<String, String[]> phoneAddresses = new HashMap<>();
    private final Map<String, List<String[]>> phoneOrderList = new HashMap<>();

    private Others(Store store) {
        this.store = store;
    }

    static void register(Api api, Store store) {
        Others o = new Others(store);
        Api.Shape plain = Api::failure;
        api.path("/api/services", false, plain, (c, r) -> insuranceOk("services", insuranceServices()));
        api.path("/api/products", false, plain, o::insuranceProducts);
        api.path("/api/insurance/customer-specific-products", false, plain, o::insuranceProducts);
        api.path("/api/insurance/get-customer-info-by-mobile", false, plain, o::insuranceCustomer);
        api.path("/api/insurance/initiate-policy-request", false, plain, o::policyRequest);
        api.path("/api/insurance/verify-otp", false, plain, o::policyVerify);
        api.path("/api/insurance/transaction-history", false, plain, o::policyHistory);
        api.path("/api/insurance-attach/get-insurance-plans", false, plain, (c, r) -> attachPlans());
        api.path("/showPreapprovedOffersNew", false, plain, o::loanOffers);
        api.path("/generateLoanLead", false, plain, o::loanLead);
        api.path("/submitDocs", false, plain, o::loanSubmit);
        api.path("/getApplicationDetails", false, plain, (c, r) -> o.loanSteps(o.lead(c, r)));
        api.path("/updateUserApplicationStatus", false, plain, o::loanOfferAnswer);
        api.path("/acceptTnc", false, plain, o::loanDisburse);
        api.path("/fetchLoanDetails", false, plain, o::loanDetails);
        api.path("/api/list-coupons", false, plain, o::coupons);
        api.path("/api/redeem-tokens", false, plain, o::redeemTokens);
        api.path("/api/add-coupon-clicks-views", false, plain, (c, r) -> Api.ok("Recorded"));
        api.path("/api/get-coupons-history", false, plain, o::couponHistory);
        String apis = "/platform/apis/";
        api.path(apis + "membershipList", false, plain, o::memberships);
        api.path(apis + "sendMembershipPurchaseOtp", false, plain, o::membershipOtp);
        api.path(apis + "purchaseMembership", false, plain, o::buyMembership);
        api.path(apis + "serviceRegInfo", false, plain, o::registrationInfo);
        String fantasy = "/fantasy/";
        api.path(fantasy + "store_user_data", false, plain, o::fantasyUser);
        api.path(fantasy + "onboarding/([0-9]+)/([0-9]+)", false, plain, o::fantasyOnboarding);
        api.path(fantasy + "referral_config/([0-9]+)", false, plain, (c, r) -> obj("referral_points", 50, "referral_text",
                "Invite a retailer and earn 50 points when they play."));
        api.path(fantasy + "ques_options/([0-9]+)/([0-9]+)", false, plain, o::contestQuestions);
        api.path(fantasy + "(reg_contest|edit_contest_ans)", false, plain, o::contestAnswers);
        api.path(fantasy + "get-trivia-questions", false, plain, o::triviaQuestions);
        api.path(fantasy + "store-trivia-answer", false, plain, o::triviaAnswer);
        api.path("/api/retailer-tokens", false, plain, o::retailerTokens);
        api.on("getTrainingMaterials", (c, r) -> trainingMaterials());
        api.on("getOneWalletHistory", o::oneWalletHistory);
        Api.Shape dhanak = (code, description) -> obj("status", "failure", "code", code, "message", description);
        String shop = "/v1/";
        api.path(shop + "showIcon", false, dhanak, (c, r) -> obj("status", "success"));
        api.path(shop + "phones", false, dhanak, o::phones);
        api.path(shop + "create/address", false, dhanak, o::phoneAddress);
        api.path(shop + "deliveryCharge", false, dhanak, (c, r) -> obj("status", "success", "courier_cost", String.valueOf(COURIER),
                "discount", "0"));
        api.path(shop + "create/order", false, dhanak, o::phoneOrder);
        api.path(shop + "orders", false, dhanak, o::phoneOrders);
    }

    // ---- insurance ----

    private static JsonObject insuranceOk(String key, JsonArray list) {
        JsonObject o = Api.ok(null);
        o.add(key, list);
        return o;
    }

    private static JsonArray insuranceServices() {
        JsonArray a = new JsonArray();
        for (String[] s : INSURANCE_SERVICES) a.add(obj("id", Integer.parseInt(s[0]), "service_id", Integer.parseInt(s[1]), "name", s[2], "icon", ""));
        return a;
    }

    /** GST on a premium: 18%, rounded to whole rupees. */
    static int gst(int premium) {
        return BigDecimal.valueOf(premium).multiply(new BigDecimal("0.18")).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /**
     * The cover a recharge or money transfer can carry (insurance-attach): the first plan's cp_id and
     * sub_product_id and the table its screens show (title row, then one row per plan).
     */
    private static JsonObject attachPlans() {
        JsonArray display = new JsonArray();
        for (String[] row : new String[][]{{"Plan", "Cover", "Premium", "Tenure"}, {"Accident Cover", "Rs 1,00,000", "Rs 10", "1 Month"},
                {"Hospital Cash", "Rs 500 a day", "Rs 20", "1 Month"}}) {
            JsonArray a = new JsonArray();
            for (String v : row) a.add(v);
            display.add(a);
        }
        JsonArray data = new JsonArray();
        data.add(obj("cp_id", "71", "sub_product_id", "711", "renew", "0", "plan_data", obj("display", display)));
        JsonObject o = Api.ok("Insurance plans");
        o.add("data", data);
        return o;
    }

    private JsonObject insuranceProducts(Call c, Retailer r) {
        String sub = Api.need(c, "sub_id");
        JsonArray a = new JsonArray();
        for (String[] p : INSURANCE_PRODUCTS) {
            if (!p[1].equals(sub)) continue;
            int premium = Integer.parseInt(p[5]), tax = gst(premium);
            a.add(obj("product_id", Integer.parseInt(p[0]), "service_id", Integer.parseInt(Api.need(c, "service_id")),
                    "vendor_id", Integer.parseInt(p[2]), "vendor", p[3], "name", p[4], "premium", premium, "tax", tax,
                    "sum_insured", p[6], "tenure", Integer.parseInt(p[7]), "display_tenure", p[7] + " Year",
                    "description", "<p>" + p[4] + " by " + p[3] + ": cover of Rs " + p[6] + ".</p>", "image", "",
                    "is_adequate_balance", r.balance.compareTo(BigDecimal.valueOf(premium + tax)) >= 0));
        }
        if (a.size() == 0) throw new Api.Fail(Api.NOT_FOUND, "No products for this insurance.");
        return insuranceOk("products", a);
    }

    /** The policy holders a retailer has insured, by user id and mobile (the form's fields). */
    private final Map<String, Map<String, JsonObject>> customers = new HashMap<>();
    /** Policy requests waiting for the customer's OTP: reference -> user id, product id, customer mobile. */
    private final Map<String, String[]> policyRequests = new HashMap<>();
    /** Policies sold, by user id (transaction-history rows). */
    private final Map<String, List<JsonObject>> policies = new HashMap<>();
    private static final String[] CUSTOMER_FIELDS = {"name", "email", "mobile", "dob", "gender", "address", "state", "city", "pincode",
            "aadhar", "nominee_name", "nominee_relation"};

    private static String[] insuranceProduct(String id) {
        for (String[] p : INSURANCE_PRODUCTS) if (p[0].equals(id)) return p;
        throw new Api.Fail(Api.NOT_FOUND, "This product is not available.");
    }

    private JsonObject insuranceCustomer(Call c, Retailer r) {
        String mobile = Api.mobile(c, "mobile");
        JsonObject customer = customers.getOrDefault(r.userId, Collections.emptyMap()).get(mobile);
        if (customer == null) throw new Api.Fail(Api.NOT_FOUND, "No customer with mobile " + mobile + " yet. Please fill in the details.");
        JsonObject o = Api.ok(null);
        o.add("customer", customer);
        return o;
    }

    /** Saves the policy holder, checks the wallet covers premium + GST and sends the customer the OTP that confirms the policy. */
    private JsonObject policyRequest(Call c, Retailer r) {
        String[] p = insuranceProduct(Api.need(c, "product_id"));
        String mobile = Api.mobile(c, "mobile");
        int premium = Integer.parseInt(p[5]);
        Api.funds(r, BigDecimal.valueOf(premium + gst(premium)));
        JsonObject customer = obj("customer_id", store.nextId++, "user_id", r.userId);
        for (String f : CUSTOMER_FIELDS) customer.addProperty(f, Api.first(c.get(f), ""));
        customers.computeIfAbsent(r.userId, k -> new HashMap<>()).put(mobile, customer);
        String ref = String.valueOf(store.nextId++);
        policyRequests.put(ref, new String[]{r.userId, p[0], mobile});
        store.issueOtp(mobile, "insurance");
        JsonObject o = Api.ok("OTP sent to the customer's mobile " + Api.mask(mobile));
        o.addProperty("trans_ref_id", ref);
        return o;
    }

    /** The customer's OTP issues the policy: the wallet pays premium + GST and the policy joins the history and reports (service 29). */
    private JsonObject policyVerify(Call c, Retailer r) {
        String[] req = policyRequests.get(Api.need(c, "trans_ref_id"));
        if (req == null || !req[0].equals(r.userId)) throw new Api.Fail(Api.NOT_FOUND, "Policy request not found.");
        String refused = store.checkOtp(req[2], "insurance", c.get("otp"));
        if (refused != null) throw new Api.Fail(Api.WRONG_OTP, refused);
        String[] p = insuranceProduct(req[1]);
        int premium = Integer.parseInt(p[5]), tax = gst(premium);
        Api.funds(r, BigDecimal.valueOf(premium + tax));
        Store.Txn t = store.pay(r, new String[]{p[0], p[4], "29"}, req[2], null, BigDecimal.valueOf(premium + tax));
        policyRequests.remove(c.get("trans_ref_id"));
        String policyId = "POL" + t.id;
        JsonObject customer = customers.get(r.userId).get(req[2]);
        policies.computeIfAbsent(r.userId, k -> new ArrayList<>()).add(0, obj("policy_id", policyId, "trans_ref_id", Long.parseLong(c.get("trans_ref_id")),
                "name", customer.get("name").getAsString(), "mobile", Long.parseLong(req[2]), "product", p[4], "vendor", p[3], "premium", premium,
                "tax", tax, "sum_insured", Integer.parseInt(p[6]), "tenure", Integer.parseInt(p[7]), "display_tenure", p[7] + " Year", "image", "", "url", "",
                "transaction_date", t.time, "start_date", LocalDate.now().toString(), "end_date", LocalDate.now().plusYears(Long.parseLong(p[7])).minusDays(1).toString()));
        JsonObject o = Api.ok("Policy " + policyId + " issued.");
        o.add("policy", obj("policy_id", policyId));
        return o;
    }

    private JsonObject policyHistory(Call c, Retailer r) {
        JsonArray a = new JsonArray();
        for (JsonObject h : policies.getOrDefault(r.userId, Collections.emptyList())) a.add(h);
        JsonObject o = Api.ok(null);
        o.add("history", a);
        return o;
    }

    // ---- loans (credit.example) ----

    /** The offers answer of the second lending flow: the application in progress, if any. */
    private JsonObject loanOffers(Call c, Retailer r) {
        JsonObject d = obj("flow_type", "2", "offers", obj("weekend_offers", new JsonArray(), "term_offers", new JsonArray()),
                "loans", new JsonArray(), "message", "Get credit balance from Rs 10,000 to Rs 1,00,000");
        for (String[] l : loans.getOrDefault(r.userId, Collections.emptyList())) {
            JsonObject s = loanSummary(r, l);
            d.getAsJsonArray("loans").add(obj("loan_id", l[0], "number", l[0], "amount", l[1], "emi", s.get("emi").getAsString(),
                    "start_date", s.get("start_date").getAsString(), "end_date", s.get("end_date").getAsString()));
        }
        String[] lead = loanLeads.get(r.userId);
        if (lead != null && !"disbursed declined".contains(lead[3])) d.add("loan_lead", obj("application_id", lead[0], "loan_amount", lead[1], "tenure", lead[2] + " Months",
                "status", lead[3]));
        JsonObject o = Api.ok(null);
        o.add("description", d);
        return o;
    }

    private JsonObject loanLead(Call c, Retailer r) {
        int amount, months;
        try {
            amount = Integer.parseInt(Api.need(c, "loan_amount"));
            months = Integer.parseInt(Api.need(c, "loan_duration"));
        } catch (NumberFormatException e) {
            throw new Api.Fail(Api.INVALID, "Please enter a valid amount and tenure.");
        }
        if (amount < 10000 || amount > 100000) throw new Api.Fail(Api.INVALID, "Please enter between 10000 to 1Lac");
        if (months < 1 || months > 12) throw new Api.Fail(Api.INVALID, "Please choose a tenure of 1 to 12 months.");
        String[] lead = loanLeads.get(r.userId);
        if (lead != null && "submitted accepted".contains(lead[3])) throw new Api.Fail(Api.DUPLICATE, "Your application " + lead[0] + " is under review.");
        String id = "LA" + store.nextId++;
        loanLeads.put(r.userId, new String[]{id, String.valueOf(amount), String.valueOf(months), "draft"});
        JsonObject o = Api.ok("Application created");
        o.add("description", obj("application_id", id, "offer_type", "term"));
        return o;
    }

    private JsonObject loanSubmit(Call c, Retailer r) {
        String[] lead = loanLeads.get(r.userId);
        if (lead == null || !lead[0].equals(Api.need(c, "application_id"))) throw new Api.Fail(Api.NOT_FOUND, "Loan application not found.");
        lead[3] = "submitted";
        return Api.ok("Your application " + lead[0] + " has been submitted.");
    }

    private String[] lead(Call c, Retailer r) {
        String[] lead = loanLeads.get(r.userId);
        if (lead == null || "draft".equals(lead[3]) || !lead[0].equals(Api.need(c, "application_id")))
            throw new Api.Fail(Api.NOT_FOUND, "Loan application not found.");
        return lead;
    }

    private static JsonObject step(String id, String label, String status, String statusLabel, Object data) {
        return obj("id", id, "label", label, "status", status, "status_label", statusLabel, "data", data);
    }

    private static JsonArray pairs(String... kv) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < kv.length; i += 2) a.add(obj("label", kv[i], "value", kv[i + 1]));
        return a;
    }

    /** The timeline of a submitted application: application, documents, offer, terms, disbursal. */
    private JsonObject loanSteps(String[] lead) {
        String state = lead[3];
        boolean accepted = "accepted".equals(state), paid = "disbursed".equals(state), declined = "declined".equals(state);
        JsonObject offer = step("3", "Offer", declined ? "3" : accepted || paid ? "2" : "1", declined ? "Declined"
                : accepted || paid ? "Accepted" : "Approved", pairs("Amount", "Rs " + lead[1], "Tenure", lead[2] + " Months",
                "Interest", LOAN_RATE + "% p.a.", "EMI", "Rs " + emi(new BigDecimal(lead[1]), Integer.parseInt(lead[2])).toPlainString()));
        offer.addProperty("application_status", "2");
        offer.addProperty("user_application_status", declined ? "3" : accepted || paid ? "2" : "1");
        JsonObject d = obj("application_info", step("1", "Application", "2", "Submitted",
                        pairs("Application no", lead[0], "Amount", "Rs " + lead[1], "Tenure", lead[2] + " Months")),
                "document_info", step("2", "Documents", "2", "Verified", obj("individual_doc_info", new JsonArray(), "offer_type", "term")),
                "offer_info", offer,
                "tnc_info", step("4", "Terms and conditions", paid ? "2" : accepted ? "1" : "0", paid ? "Accepted" : "Pending",
                        pairs("Terms", paid ? "Accepted" : "Pending")),
                "disbursal_info", step("5", "Disbursal", paid ? "2" : "0", paid ? "Paid into your wallet" : "Pending", new JsonArray()));
        JsonObject o = Api.ok(null);
        o.add("description", d);
        return o;
    }

    /** The retailer's answer to the offer: status 1 takes it (the terms come next), 0 declines it. */
    private JsonObject loanOfferAnswer(Call c, Retailer r) {
        String[] lead = lead(c, r);
        if (!"submitted".equals(lead[3])) throw new Api.Fail(Api.INVALID, "This offer has already been answered.");
        lead[3] = "1".equals(Api.need(c, "status")) ? "accepted" : "declined";
        return loanSteps(lead);
    }

    /** Terms accepted: the lender pays the loan into the wallet and its EMIs start a month later. */
    private JsonObject loanDisburse(Call c, Retailer r) {
        String[] lead = lead(c, r);
        if (!"accepted".equals(lead[3])) throw new Api.Fail(Api.INVALID, "Please accept the offer first.");
        lead[3] = "disbursed";
        loans.computeIfAbsent(r.userId, k -> new ArrayList<>()).add(new String[]{lead[0], lead[1], lead[2], LocalDate.now().format(Store.DAY), "0"});
        store.post(r, "Credit balance " + lead[0] + " disbursed", new BigDecimal(lead[1]), BigDecimal.ZERO, lead[0]);
        return loanSteps(lead);
    }

    /** The monthly instalment: P r (1+r)^n / ((1+r)^n - 1), r the monthly rate. */
    private static BigDecimal emi(BigDecimal amount, int months) {
        double r = LOAN_RATE / 1200.0, f = Math.pow(1 + r, months);
        return BigDecimal.valueOf(amount.doubleValue() * r * f / (f - 1)).setScale(2, RoundingMode.HALF_UP);
    }

    /** A loan's figures and its schedule; the last instalment clears the balance. */
    private JsonObject loanSummary(Retailer r, String[] l) {
        BigDecimal amount = new BigDecimal(l[1]), balance = amount, rate = BigDecimal.valueOf(LOAN_RATE, 2).divide(BigDecimal.valueOf(12), 10, RoundingMode.HALF_UP);
        int months = Integer.parseInt(l[2]), paid = Integer.parseInt(l[4]);
        BigDecimal emi = emi(amount, months), outstanding = amount;
        JsonArray schedule = new JsonArray();
        for (int k = 1; k <= months; k++) {
            BigDecimal interest = balance.multiply(rate).setScale(2, RoundingMode.HALF_UP);
            BigDecimal principal = k == months ? balance : emi.subtract(interest);
            balance = balance.subtract(principal);
            if (k == paid) outstanding = balance;
            schedule.add(obj("serial_number", k, "emi", principal.add(interest).toPlainString(), "interest", interest.toPlainString(),
                    "principal", principal.toPlainString(), "balance", balance.toPlainString()));
        }
        LocalDate start = LocalDate.parse(l[3], Store.DAY);
        return obj("loan_id", l[0], "shop_name", r.shopName, "amount", l[1], "outstanding_amount", outstanding.toPlainString(),
                "start_date", l[3], "end_date", start.plusMonths(months).format(Store.DAY), "status_label", paid < months ? "Running" : "Closed",
                "tenure", months, "interest_rate", LOAN_RATE + "% p.a.", "emi", emi.toPlainString(), "emi_paid", paid,
                "emi_default", 0, "amortization", schedule);
    }

    private JsonObject loanDetails(Call c, Retailer r) {
        String id = Api.need(c, "loan_id");
        for (String[] l : loans.getOrDefault(r.userId, Collections.emptyList())) {
            if (l[0].equals(id)) {
                JsonObject o = Api.ok(null);
                o.add("description", loanSummary(r, l));
                return o;
            }
        }
        throw new Api.Fail(Api.NOT_FOUND, "Loan not found.");
    }

    // ---- tokens and coupons (token-api.example) ----

    private int tokensOf(Retailer r) {
        return tokens.computeIfAbsent(r.userId, k -> OPENING_TOKENS);
    }

    private JsonObject coupons(Call c, Retailer r) {
        JsonArray a = new JsonArray();
        for (String[] k : COUPONS) {
            boolean scratch = "2".equals(k[1]);
            a.add(obj("c_id", k[0], "ct_id", Integer.parseInt(k[1]), "type", scratch ? "scratch" : "voucher", "coupon", k[3],
                    "title", k[3], "sub_title", "Redeem for " + k[2] + " tokens", "desc", scratch ? "Scratch to win up to Rs " + k[4]
                            : "A voucher worth Rs 50", "tokens", Integer.parseInt(k[2]), "service_id", k[5], "rsc_id", k[0],
                    "is_redeemable", true, "is_locked", "0", "lock_type", "", "showDialog", "1", "color", "#EB1538",
                    "display_data", new JsonArray(), "start_date", LocalDate.now().format(Store.DAY), "end_date", LocalDate.now().plusDays(30).format(Store.DAY)));
        }
        JsonObject o = obj("status", "success", "tokens", tokensOf(r));
        o.add("coupons", a);
        return o;
    }

    /** Spends the coupon's tokens; a scratch card pays its cashback into the wallet, a voucher gives a code. */
    private JsonObject redeemTokens(Call c, Retailer r) {
        String id = Api.need(c, "coupon_id");
        String[] k = null;
        for (String[] x : COUPONS) if (x[0].equals(id)) k = x;
        if (k == null) throw new Api.Fail(Api.NOT_FOUND, "This coupon is no longer available.");
        int cost = Integer.parseInt(k[2]), have = tokensOf(r);
        if (cost > have) throw new Api.Fail(Api.LOW_BALANCE, "You need " + cost + " tokens to redeem this coupon. You have " + have + ".");
        tokens.put(r.userId, have - cost);
        JsonObject o = obj("status", "success", "updated_tokens", have - cost);
        if ("2".equals(k[1])) {
            store.post(r, "Scratch card cashback (" + k[3] + ")", new BigDecimal(k[4]), BigDecimal.ZERO, "TKN" + store.nextId++);
            o.addProperty("cashback", k[4]);
            o.addProperty("description", "Rs " + k[4] + " cashback added to your wallet.");
        } else {
            String code = k[4] + "-" + store.nextId++;
            o.addProperty("voucher_code", code);
            o.addProperty("description", "Voucher " + code + " is yours.");
        }
        redeemed.computeIfAbsent(r.userId, x -> new ArrayList<>()).add(new String[]{k[0], k[3], k[2]});
        return o;
    }

    private JsonObject couponHistory(Call c, Retailer r) {
        JsonArray a = new JsonArray();
        for (String[] h : redeemed.getOrDefault(r.userId, Collections.emptyList())) {
            a.add(obj("c_id", h[0], "coupon", h[1], "tokens", Integer.parseInt(h[2])));
        }
        JsonObject o = obj("status", "success", "tokens", tokensOf(r));
        o.add("coupons", a);
        return o;
    }

    // ---- membership plans (platform apis) ----

    /** What the retailer pays for a plan: the full price, or the difference when upgrading; -1 when it can't be bought. */
    private int payable(Retailer r, int plan) {
        Integer held = memberships.get(r.userId);
        if (held == null) return Integer.parseInt(MEMBERSHIPS[plan][2]);
        if (plan <= held) return -1;
        return Integer.parseInt(MEMBERSHIPS[plan][2]) - Integer.parseInt(MEMBERSHIPS[held][2]);
    }

    private JsonObject memberships(Call c, Retailer r) {
        Api.need(c, "service_id");
        Integer held = memberships.get(r.userId);
        JsonArray a = new JsonArray();
        for (int i = 0; i < MEMBERSHIPS.length; i++) {
            int pay = payable(r, i);
            a.add(obj("id", Integer.parseInt(MEMBERSHIPS[i][0]), "name", MEMBERSHIPS[i][1], "setup_amount", Integer.parseInt(MEMBERSHIPS[i][2]),
                    "amount_payable", Math.max(pay, 0), "available_flag", pay < 0 ? "0" : "1", "purchase_flag", held != null && held == i ? 1 : 0,
                    "membership_image", ""));
        }
        JsonObject o = Api.ok(null);
        o.add("memberships", a);
        o.addProperty("comparison_image", "");
        o.addProperty("upgrade_flag", held == null ? 0 : 1);
        return o;
    }

    private int plan(Call c) {
        String id = Api.need(c, "membership_id");
        for (int i = 0; i < MEMBERSHIPS.length; i++) if (MEMBERSHIPS[i][0].equals(id)) return i;
        throw new Api.Fail(Api.INVALID, "Please select a valid plan.");
    }

    /** Checks the plan can be bought and paid for, then sends the OTP that confirms it. */
    private JsonObject membershipOtp(Call c, Retailer r) {
        int plan = plan(c), pay = payable(r, plan);
        if (pay < 0) throw new Api.Fail(Api.DUPLICATE, "You already have the " + MEMBERSHIPS[memberships.get(r.userId)][1] + " plan.");
        Api.funds(r, BigDecimal.valueOf(pay));
        store.issueOtp(r.mobile, "membership");
        return Api.ok("OTP sent to " + Api.mask(r.mobile));
    }

    private JsonObject buyMembership(Call c, Retailer r) {
        int plan = plan(c), pay = payable(r, plan);
        if (pay < 0) throw new Api.Fail(Api.DUPLICATE, "You already have this plan.");
        String refused = store.checkOtp(r.mobile, "membership", c.get("otp"));
        if (refused != null) throw new Api.Fail(Api.WRONG_OTP, refused);
        Api.funds(r, BigDecimal.valueOf(pay));
        store.post(r, MEMBERSHIPS[plan][1] + " membership", BigDecimal.ZERO, BigDecimal.valueOf(pay), "MEM" + store.nextId++);
        memberships.put(r.userId, plan);
        JsonObject o = Api.ok("You are now a " + MEMBERSHIPS[plan][1] + " member.");
        o.addProperty("balance", Store.money(r.balance));
        return o;
    }

    // ---- onboarding: the documents a service asks for (serviceRegInfo) ----

    /**
     * data.(service id).(super section) = {"status", "sections": {(section): {"section_id", "document": [...]}}};
     * a document uploaded for the service (uploadDocs) is in process ("0"), one not uploaded is pending ("2");
     * a super section is done ("1") when all its documents are uploaded.
     */
    private JsonObject registrationInfo(Call c, Retailer r) {
        String service = Api.need(c, "service_id");
        Map<String, List<String>> uploaded = r.documents.getOrDefault(service, Collections.emptyMap());
        JsonObject supers = new JsonObject();
        for (String[] d : ONBOARDING) {
            JsonObject sup = supers.getAsJsonObject(d[0]);
            if (sup == null) {
                sup = obj("status", "1", "note", "Upload a clear photo of the original " + d[0].toLowerCase() + ".", "sections", new JsonObject());
                supers.add(d[0], sup);
            }
            JsonObject section = sup.getAsJsonObject("sections").getAsJsonObject(d[2]);
            if (section == null) {
                section = obj("section_id", d[1], "ocr_flag", "0", "digio_flag", "0", "document", new JsonArray());
                sup.getAsJsonObject("sections").add(d[2], section);
            }
            boolean done = uploaded.containsKey(d[4]) || uploaded.containsKey(d[3]);
            section.getAsJsonArray("document").add(obj("key", d[3], "label", d[4], "type", "image", "is_mandatory", "1",
                    "status", done ? "0" : "2"));
            if (!done) sup.addProperty("status", "0");
        }
        JsonObject o = Api.ok(null);
        o.add("data", obj(service, supers));
        return o;
    }

    // ---- cricket fantasy (community.example/fantasy, gamification.example) ----

    /** Registers the player (the app's user data, a JSON body) in the running series. */
    private JsonObject fantasyUser(Call c, Retailer r) {
        players.put(r.userId, new String[]{Api.first(c.get("user_name"), r.shopName), Api.first(c.get("user_city"), "")});
        return obj("series_id", SERIES, "flag", "1");
    }

    /** The splash card: the player's card, today's daily strike (shown until the first play of the day) and the last match. */
    private JsonObject fantasyOnboarding(Call c, Retailer r) {
        if (!r.userId.equals(c.get("_2"))) throw new Api.Fail(Api.SESSION, "Your session has expired. Please login again.");
        String[] p = players.getOrDefault(r.userId, new String[]{r.shopName, ""});
        List<String> days = plays.getOrDefault(r.userId, Collections.emptyList());
        long today = days.stream().filter(LocalDate.now().toString()::equals).count();
        JsonObject o = obj("flag", "1", "prize_img_url", "", "today_matches", obj("today_matches_list", new JsonArray()),
                "user_card", obj("user_name", p[0], "user_city", p[1], "user_img", "", "series_id", c.get("_1"),
                        "total_match_played", String.valueOf(days.size()), "best_score", "0", "rank_in_series", "0", "total_points_earned", "0"),
                "daily_strike", obj("user_id", r.userId, "series_id", c.get("_1"), "no_of_time_played", String.valueOf(today),
                        "show_daily_strike", true, "token_required_to_play_again", PLAY_AGAIN_TOKENS),
                "last_match", obj("is_match_available", false, "match_name", "", "points_earned", "0"));
        o.addProperty("errCode", 0);
        return o;
    }

    /** Prediction contests: contest id, then (question id, question, options, points) for each question. */
    private static final String[][] CONTESTS = {
            {"71", "711", "Who will win the toss?", "India|Australia", "10", "712", "Total runs in the first innings?", "Below 250|250 to 300|Above 300", "20"},
    };
    /** Prediction answers by contest and user id ("contest:user"): question id -> option. */
    private final Map<String, Map<String, String>> contestAnswers = new HashMap<>();

    private static String[] contest(String id) {
        for (String[] k : CONTESTS) if (k[0].equals(id)) return k;
        throw new Api.Fail(Api.NOT_FOUND, "This contest is not open.");
    }

    /** A contest's questions, and once the player has registered, the answers given (err_code 403 when the session is not the player's). */
    private JsonObject contestQuestions(Call c, Retailer r) {
        if (!r.userId.equals(c.get("_2"))) return obj("err_code", 403, "flag", "0");
        String[] k = contest(c.get("_1"));
        Map<String, String> given = contestAnswers.get(k[0] + ":" + r.userId);
        JsonArray questions = new JsonArray(), answers = new JsonArray();
        for (int i = 1; i < k.length; i += 4) {
            JsonArray options = new JsonArray();
            for (String option : k[i + 2].split("\\|")) options.add(option);
            questions.add(obj("que_id", k[i], "question", k[i + 1], "option_list", options, "points", k[i + 3], "icon", "",
                    "category", "match", "type", 2));
            if (given != null && given.containsKey(k[i])) answers.add(obj("id", k[i], "ans", given.get(k[i]), "correct_ans", ""));
        }
        return obj("err_code", 0, "flag", "1", "is_registered", given != null, "que_options", questions, "no_of_players", 0, "bat_list", new JsonArray(), "bowl_list", new JsonArray(),
                "match_completed_flag", false, "user_ans", obj("q_list", answers, "bat_list", "", "bowl_list", ""));
    }

    /** Registers the player's answers in a contest (reg_contest) or changes them (edit_contest_ans); each must be one of its question's options. */
    private JsonObject contestAnswers(Call c, Retailer r) {
        String[] k = contest(Api.need(c, "contest_id"));
        String key = k[0] + ":" + r.userId;
        boolean edit = "edit_contest_ans".equals(c.get("_1"));
        if (edit != contestAnswers.containsKey(key)) return obj("err_code", 1, "flag", "0");
        JsonObject sent = com.google.gson.JsonParser.parseString(Api.first(c.get("questionAnswerMap"), "{}")).getAsJsonObject();
        Map<String, String> given = new HashMap<>();
        for (int i = 1; i < k.length; i += 4) {
            if (!sent.has(k[i])) continue;
            String answer = sent.get(k[i]).getAsString();
            if (!List.of(k[i + 2].split("\\|")).contains(answer)) return obj("err_code", 1, "flag", "0");
            given.put(k[i], answer);
        }
        contestAnswers.put(key, given);
        return obj("err_code", 0, "flag", "1");
    }

    /** Today's trivia: question id, question, the options, the right option's index, seconds to answer. */
    private static final String[][] TRIVIA = {
            {"31", "How many balls make an over?", "4|6|8", "1", "15"},
            {"32", "Who bowls a googly?", "Spinner|Wicket keeper|Umpire", "0", "15"},
            {"33", "How many players does a cricket team field?", "9|10|11", "2", "15"},
    };
    /** Tokens a right trivia answer earns; all answers right enters the jackpot lucky draw. */
    private static final int TRIVIA_TOKENS = 10;
    /** Trivia answers by user id: question id -> right or not. */
    private final Map<String, Map<String, Boolean>> triviaAnswers = new HashMap<>();

    /** The questions, where the player resumes (answers given so far) and, once all are answered, the result. */
    private JsonObject triviaQuestions(Call c, Retailer r) {
        Api.need(c, "series_id");
        Map<String, Boolean> given = triviaAnswers.getOrDefault(r.userId, Collections.emptyMap());
        JsonArray questions = new JsonArray();
        for (String[] q : TRIVIA) {
            JsonArray options = new JsonArray();
            for (String option : q[2].split("\\|")) options.add(option);
            questions.add(obj("question_id", Integer.parseInt(q[0]), "question", q[1], "option_list", options, "answer", q[3],
                    "time", Integer.parseInt(q[4])));
        }
        long right = given.values().stream().filter(b -> b).count();
        boolean done = given.size() == TRIVIA.length;
        JsonObject o = obj("status", "success", "info", obj("no_of_question", String.valueOf(TRIVIA.length), "jackpot_prize", "Rs 1,000"),
                "questions", questions, "trivia_completed", done ? 1 : 0, "start_from", given.size(), "trivia_id", 1,
                "tokens_earned", String.valueOf(right * TRIVIA_TOKENS), "your_score", right + "/" + TRIVIA.length,
                "winner_on", "Jackpot winner announced tomorrow", "next_trivia", "Next trivia tomorrow at 10 AM",
                "lucky_draw", done && right == TRIVIA.length ? 1 : 0, "jackpot_winner", new JsonArray());
        return o;
    }

    /** Stores one answer (the option's index) once; a right answer adds its tokens to the player's balance. */
    private JsonObject triviaAnswer(Call c, Retailer r) {
        String id = Api.need(c, "question_id"), answer = Api.need(c, "answer_id");
        String[] q = null;
        for (String[] x : TRIVIA) if (x[0].equals(id)) q = x;
        if (q == null) throw new Api.Fail(Api.NOT_FOUND, "This question is no longer open.");
        Map<String, Boolean> given = triviaAnswers.computeIfAbsent(r.userId, k -> new HashMap<>());
        if (given.containsKey(id)) throw new Api.Fail(Api.DUPLICATE, "You have already answered this question.");
        boolean right = q[3].equals(answer);
        given.put(id, right);
        if (right) tokens.put(r.userId, tokensOf(r) + TRIVIA_TOKENS);
        return obj("status", "success", "token", String.valueOf(right ? TRIVIA_TOKENS : 0),
                "description", right ? "Right answer! " + TRIVIA_TOKENS + " tokens earned." : "Wrong answer.");
    }

    /** The token balance with the coupons tokens buy in the games (a second play of the day). */
    private JsonObject retailerTokens(Call c, Retailer r) {
        JsonArray coupons = new JsonArray();
        coupons.add(obj("c_id", 21, "ct_id", 4, "type", "game", "coupon", "Play Again", "tokens", Integer.parseInt(PLAY_AGAIN_TOKENS)));
        JsonObject o = obj("status", "success", "tokens", String.valueOf(tokensOf(r)));
        o.add("coupons", coupons);
        return o;
    }

    // ---- training materials and the one wallet (platform apis, by method) ----

    /** Training materials: service id, service, then (type, material file, description) triples. */
    private static final String[][] TRAINING = {
            {"1", "Mobile Recharge", "Video", "recharge.mp4", "How to do a mobile recharge", "PDF", "recharge.pdf", "Recharge guide"},
            {"19", "Travel (IRCTC)", "Video", "irctc.mp4", "Booking a train ticket", "Image", "irctc.png", ""},
    };

    /** data.(service id) = {service_id, icon, service_name, material_data: [{type, material, description}]}. */
    private static JsonObject trainingMaterials() {
        JsonObject data = new JsonObject();
        for (String[] t : TRAINING) {
            JsonArray materials = new JsonArray();
            for (int i = 2; i < t.length; i += 3) {
                materials.add(obj("type", t[i], "material", "https://files.example/standin/training/" + t[i + 1], "description", t[i + 2]));
            }
            data.add(t[0], obj("service_id", Integer.parseInt(t[0]), "icon", "", "service_name", t[1], "material_data", materials));
        }
        JsonObject o = Api.ok(null);
        o.add("data", data);
        return o;
    }

    /**
     * The wallet's history: one group a day, newest first ({key, history: the day's entries as JSON
     * text, incoming, outgoing in whole rupees}), and the online top-ups started but not paid yet.
     */
    private JsonObject oneWalletHistory(Call c, Retailer r) {
        Map<String, JsonObject> days = new java.util.LinkedHashMap<>();
        for (int i = store.ledger.size() - 1; i >= 0; i--) {
            Store.Ledger l = store.ledger.get(i);
            if (!l.userId.equals(r.userId)) continue;
            JsonObject day = days.computeIfAbsent(l.time.substring(0, 10), k -> obj("key", k, "history", new JsonArray(), "incoming", 0, "outgoing", 0));
            boolean in = l.credit.signum() > 0;
            day.getAsJsonArray("history").add(obj("txn_id", l.shopTxnId, "status", "Successful", "amount", (in ? l.credit : l.debit).intValue(),
                    "description", l.description, "created_date", l.time.substring(0, 10), "created_time", l.time.substring(11)));
            String total = in ? "incoming" : "outgoing";
            day.addProperty(total, day.get(total).getAsInt() + (in ? l.credit : l.debit).intValue());
        }
        JsonArray history = new JsonArray(), pending = new JsonArray();
        for (JsonObject day : days.values()) {
            day.addProperty("history", day.remove("history").toString());
            history.add(day);
        }
        for (String[] p : store.pgOrders.values()) {
            if (p[0].equals(r.userId) && "new".equals(p[2])) pending.add(obj("amount", p[1], "date", p[5].substring(0, 10), "timestamp", p[5]));
        }
        JsonObject o = Api.ok(null);
        o.add("history", history);
        o.add("pending_topups", pending);
        return o;
    }

    // ---- Dhanak phone store (/v1/... on the base URL the dashboard gives) ----

    private static String[] phone(String id) {
        for (String[] p : PHONES) if (p[0].equals(id)) return p;
        return null;
    }

    /** What a phone's grade means, as [icon, text] pairs. */
    private static JsonArray gradeNotes(String[] phone) {
        JsonArray note = new JsonArray(), notes = new JsonArray();
        note.add("");
        note.add("Refurbished, grade " + phone[6]);
        notes.add(note);
        return notes;
    }

    private static void addOnce(JsonArray a, String v) {
        if (!a.contains(new com.google.gson.JsonPrimitive(v))) a.add(v);
    }

    private static boolean among(String list, String v) {
        return list == null || list.isEmpty() || List.of(list.split(",")).contains(v);
    }

    /** The phones in stock matching (cat_description.description: [icon, text] pairs as a JSON string) the brand, ram/rom, grade and price filters, with the filters' choices. */
    private JsonObject phones(Call c, Retailer r) {
        JsonObject list = new JsonObject();
        JsonArray brands = new JsonArray(), ramRoms = new JsonArray(), rams = new JsonArray(), roms = new JsonArray(), grades = new JsonArray();
        int min = Integer.MAX_VALUE, max = 0;
        for (String[] p : PHONES) {
            String ramRom = p[4] + "/" + p[5];
            addOnce(brands, p[1]);
            addOnce(ramRoms, ramRom);
            addOnce(rams, p[4]);
            addOnce(roms, p[5]);
            addOnce(grades, p[6]);
            int price = Integer.parseInt(p[3]);
            min = Math.min(min, price);
            max = Math.max(max, price);
            String from = c.get("from_price"), to = c.get("to_price");
            if (!among(c.get("brand"), p[1]) || !among(c.get("ram_rom"), ramRom) || !among(c.get("category"), p[6])
                    || from != null && !from.isEmpty() && price < Double.parseDouble(from)
                    || to != null && !to.isEmpty() && price > Double.parseDouble(to) || phoneStock.get(p[0]) <= 0) continue;
            list.add(p[0], obj("id", p[0], "brand", p[1], "model", p[2], "price", p[3], "ram", p[4], "rom", p[5], "ram_rom", ramRom,
                    "category", p[6], "quantity", String.valueOf(phoneStock.get(p[0])), "defects", "[]", "defect_price", p[3],
                    "cat_description", obj("branding", "Grade " + p[6], "description", gradeNotes(p).toString())));
        }
        String[] a = phoneAddresses.get(r.userId);
        JsonObject buyer = a == null ? new JsonObject() : obj("buyer_name", a[0], "address", a[1], "location", a[1], "pincode", a[2],
                "deliveryTime", "Delivery in 5-7 days");
        return obj("status", "success", "data", obj("phones", list, "buyers_details", buyer, "filter_list", obj("brands", brands,
                "ram_rom", ramRoms, "rams", rams, "roms", roms, "category", grades, "prices", obj("min", String.valueOf(min), "max", String.valueOf(max)))));
    }

    private JsonObject phoneAddress(Call c, Retailer r) {
        String pincode = Api.need(c, "pincode");
        if (!pincode.matches("[1-9][0-9]{5}")) throw new Api.Fail(Api.INVALID, "Please enter a valid pincode.");
        phoneAddresses.put(r.userId, new String[]{Api.first(c.get("buyer_name"), r.shopName), Api.need(c, "address"), pincode});
        return obj("status", "success", "message", "Address saved");
    }

    /** Places the cart (unique_key, quantity) for delivery to the saved pincode, paid from the wallet with the courier cost. */
    private JsonObject phoneOrder(Call c, Retailer r) {
        JsonArray cart = com.google.gson.JsonParser.parseString(Api.need(c, "cart")).getAsJsonArray();
        if (cart.size() == 0) throw new Api.Fail(Api.MISSING, "Your cart is empty.");
        JsonObject short_ = new JsonObject();
        int amount = COURIER, qty = 0;
        for (com.google.gson.JsonElement e : cart) {
            JsonObject item = e.getAsJsonObject();
            String id = item.get("unique_key").getAsString();
            int n = item.get("quantity").getAsInt(), left = phoneStock.getOrDefault(id, 0);
            if (phone(id) == null || n > left) short_.add(id, obj("message", "Only " + left + " left in stock"));
            else amount += n * Integer.parseInt(phone(id)[3]);
            qty += n;
        }
        if (short_.size() > 0) {
            JsonObject o = obj("status", "failure", "message", "Some phones in your cart are out of stock.");
            o.add("data", short_);
            return o;
        }
        Api.funds(r, BigDecimal.valueOf(amount));
        String orderNo = "DH" + store.nextId++;
        store.post(r, "Dhanak order " + orderNo, BigDecimal.ZERO, BigDecimal.valueOf(amount), orderNo);
        List<String[]> orders = phoneOrderList.computeIfAbsent(r.userId, k -> new ArrayList<>());
        for (com.google.gson.JsonElement e : cart) {
            JsonObject item = e.getAsJsonObject();
            String id = item.get("unique_key").getAsString();
            phoneStock.merge(id, -item.get("quantity").getAsInt(), Integer::sum);
            orders.add(new String[]{orderNo, LocalDate.now().format(Store.DAY), id, item.get("quantity").getAsString(), String.valueOf(amount)});
        }
        return obj("status", "success", "message", "Order placed", "order_id", orderNo);
    }

    private JsonObject phoneOrders(Call c, Retailer r) {
        JsonObject orders = new JsonObject();
        String[] a = phoneAddresses.getOrDefault(r.userId, new String[]{r.shopName, "", ""});
        for (String[] o : phoneOrderList.getOrDefault(r.userId, Collections.emptyList())) {
            String[] p = phone(o[2]);
            JsonObject order = orders.has(o[0]) ? orders.getAsJsonObject(o[0]) : obj("order_no", o[0], "order_date", o[1], "order_type", "online",
                    "buyer_contact", r.mobile, "buyer_name", a[0], "quantity", "0", "courier_cost", String.valueOf(COURIER),
                    "total_order_amount", String.valueOf(Integer.parseInt(o[4]) - COURIER), "invoice_discount", "0",
                    "final_invoice_amount_to_be_deducted", o[4], "notes", "", "courier_with_insurance", "0", "dhanak_txn_id", o[0],
                    "total_deducted", o[4], "remaining_amount", "0", "wallet_deducted_on", o[1], "invoice_no", "", "shipping_status",
                    "pending", "shipping_date", "", "delivery_partner", "", "awb/pod_no", "", "delivery_date", "", "delivery_time", "",
                    "refundable", "0", "refund_error_msg", "Not delivered yet", "order_products", new JsonArray());
            order.addProperty("quantity", String.valueOf(Integer.parseInt(order.get("quantity").getAsString()) + Integer.parseInt(o[3])));
            order.getAsJsonArray("order_products").add(obj("inward_model", p[1] + " " + p[2], "quantity", o[3], "sold_price", p[3],
                    "ram", p[4], "rom", p[5], "category", p[6], "all_imei", "", "pay1_mobile_sr._no.", "", "all_serials", "", "defects", "[]",
                    "category_description", obj("branding", "Grade " + p[6], "description", gradeNotes(p)).toString()));
            orders.add(o[0], order);
        }
        return obj("status", "success", "data", obj("orders", orders));
    }
}
