// Stand-in for the app's servers (stubs/server): local test support, not app code; see StandInServer.
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in server state (test support, not app code): the seeded retailers with their PINs, wallets,
 * sessions and trusted devices, the OTPs issued, the transactions, ledger entries, complaints,
 * top-ups and bills. Everything lives in memory and starts again from the seed at each server start.
 * Callers hold the Store's lock (the server synchronizes on it) while they read or change it.
 */
final class Store {

    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final long OTP_TTL_MS = 10 * 60 * 1000L;

    /** Seeded retailers: mobile, PIN, user id, profile id, owner, shop, email, PAN, opening balance. */
    static final String[][] SEED = {
            {"9876543210", "1234", "1001", "5001", "Asha Verma", "Asha Mobile Point", "asha@shop.example", "ABCDE1234F", "5000.00"},
            {"9123456780", "4321", "1002", "5002", "Ravi Kumar", "Ravi General Store", "ravi@shop.example", "FGHIJ5678K", "100.00"},
    };

    /** Services shown on the dashboard: id and name. */
    static final String[][] SERVICES = {
            {"1", "Mobile Recharge"}, {"2", "DTH"}, {"4", "Postpaid"}, {"6", "Bill Payment"}, {"8", "mPOS"},
            {"9", "My QR"}, {"10", "AEPS"}, {"12", "Money Transfer"}, {"13", "Shop1 Promotion"}, {"20", "PAN Card"},
            {"25", "Shop One"}, {"38", "Wallet Top-up"}, {"40", "Daily Deposit"}, {"60", "Money Transfer 2"},
            {"24", "Gold"}, {"30", "Indo-Nepal Transfer"}, {"37", "Micro ATM"}, {"19", "IRCTC"}, {"23", "Flight"},
    };

    /** Product catalogue: product id, name, service id, the operator code the app sends. */
    static final String[][] PRODUCTS = {
            {"1", "Airtel", "1", "1"}, {"2", "BSNL", "1", "2"}, {"3", "Jio", "1", "3"}, {"4", "Vi", "1", "4"},
            {"5", "MTNL", "1", "5"},
            // DTH: the app sends its operator id less 15 (asset ids 16..20)
            {"16", "Airtel Digital TV", "2", "1"}, {"17", "Dish TV", "2", "2"}, {"18", "Sun Direct", "2", "3"},
            {"19", "Tata Play", "2", "4"}, {"20", "Videocon d2h", "2", "5"},
            {"36", "Airtel Postpaid", "4", "36"}, {"37", "BSNL Postpaid", "4", "37"}, {"38", "Jio Postpaid", "4", "38"},
            {"39", "Vi Postpaid", "4", "39"},
            // bill payment (service 6): the operator code is the bill-payment category id
            {"201", "MSEDCL Electricity", "6", "1"}, {"202", "Tata Power Mumbai", "6", "1"}, {"211", "Pune Municipal Water", "6", "2"},
            {"221", "Mahanagar Gas", "6", "3"}, {"231", "ACT Fibernet", "6", "4"}, {"241", "ICICI FASTag", "6", "5"},
    };

    /** Bill-payment categories: id, name. */
    static final String[][] BILL_CATEGORIES = {{"1", "Electricity"}, {"2", "Water"}, {"3", "Gas"}, {"4", "Broadband"}, {"5", "FASTag"}};

    /** Bill-payment products: id, the field's label, param, regex and sample, bill fetch (1/0), states served. */
    static final String[][] BILLERS = {
            {"201", "Consumer Number", "param1", "^[0-9]{12}$", "170012345678", "1", "1"},
            {"202", "CA Number", "param1", "^[0-9]{11}$", "90001234567", "1", "1"},
            {"211", "Connection ID", "param1", "^[0-9]{8,10}$", "41100123", "1", "1"},
            {"221", "BP Number", "param1", "^[0-9]{10}$", "5000123456", "1", "1,2"},
            {"231", "Account Number", "param1", "^[0-9]{6,12}$", "1234567", "1", "1,2,3,4"},
            {"241", "Vehicle Number", "param1", "^[A-Z]{2}[0-9]{1,2}[A-Z]{1,3}[0-9]{4}$", "MH12AB1234", "0", "1,2,3,4"},
    };

    static final String[][] STATES = {{"1", "Maharashtra"}, {"2", "Delhi"}, {"3", "Karnataka"}, {"4", "Gujarat"}};

    /** Kit plans a service needs before activation: service id, plan id, setup amount. */
    static final String[][] KITS = {
            {"10", "1001", "499"}, {"10", "1002", "999"}, {"12", "1201", "2499"}, {"13", "1301", "2999"}, {"37", "3701", "1499"},
            {"20", "2001", "99"}, {"40", "4001", "199"},
    };

    static final String[] BANKS = {"HDFC Bank - 50200012345678", "State Bank of India - 30012345678", "ICICI Bank - 012345678901"};
    static final String[] TRANSFER_TYPES = {"1:NEFT", "2:IMPS", "3:Cash Deposit", "4:UPI"};

    /** Complaint tags: id, tag, turnaround time. */
    /** Marketing material: id, type, size, language code, service id, file name. */
    static final String[][] MATERIALS = {
            {"1", "Banner", "4*2", "en", "1", "recharge_banner_en.png"}, {"2", "Certificate", "A4", "en", "1", "recharge_certificate_en.png"},
            {"3", "Banner", "4*2", "hi", "1", "recharge_banner_hi.png"}, {"4", "Banner", "4*2", "en", "10", "aeps_banner_en.png"},
            {"5", "Banner", "4*2", "hi", "10", "aeps_banner_hi.png"}, {"6", "Banner", "6*3", "en", "6", "bill_payment_banner_en.png"},
    };

    static final String[][] TAGS = {
            {"1", "Recharge successful but benefit not received", "48 hours"},
            {"2", "Amount debited but transaction failed", "72 hours"},
            {"3", "Recharge done on a wrong number", "72 hours"},
            {"4", "Other issue", "96 hours"},
    };

    static final class Retailer {
        String mobile, pin, userId, profileId, name, shopName, email, pan;
        BigDecimal balance;
        final Set<String> devices = new HashSet<>();
        final Set<String> tokens = new HashSet<>();
        final Map<String, String> textual = new LinkedHashMap<>();
        final Map<String, String> serviceFlags = new HashMap<>();
        /** Uploaded documents: service id, then label, then the addresses of its files. */
        final Map<String, Map<String, List<String>>> documents = new LinkedHashMap<>();
        final Set<String> kits = new HashSet<>();
        String pendingNewMobile, settlementFlag = "2";
    }

    static final class Txn {
        long id;
        String userId, productId, productName, serviceId, serviceName, mobile, subId, time;
        BigDecimal amount, opening, closing;
        int status = 1;
        boolean complaintTaken;

        String refCode() {
            return "P1" + id;
        }
    }

    static final class Ledger {
        String userId, description, time, shopTxnId;
        BigDecimal opening, closing, credit, debit;
    }

    static final class Complaint {
        String id, userId, tagId, tag, note, raised, status = "Open";
        Txn txn;
    }

    static final class Otp {
        String code, purpose;
        long expires;
        int wrong;
    }

    static final class SimRequest {
        String id, uuid, code, mobile;
        boolean panVerified;
    }

    /** Money-transfer banks: id, name, IFSC prefix. */
    static final String[][] DMT_BANKS = {
            {"1", "State Bank of India", "SBIN"}, {"2", "HDFC Bank", "HDFC"}, {"3", "ICICI Bank", "ICIC"}, {"4", "Axis Bank", "UTIB"},
            {"5", "Punjab National Bank", "PUNB"}, {"6", "Bank of Baroda", "BARB"}, {"7", "Kotak Mahindra Bank", "KKBK"},
    };
    static final BigDecimal SENDER_MONTHLY_LIMIT = new BigDecimal("25000");
    static final BigDecimal DMT_SLAB = new BigDecimal("5000");

    /** A money-transfer sender (customer), known by mobile to every retailer. */
    static final class Sender {
        String mobile, name, address, refId, pendingName;
        boolean verified;
        final List<Bene> benes = new ArrayList<>();
    }

    static final class Bene {
        int id;
        String name, account, ifsc, bank, mobile, type = "bank";
        boolean confirmed, verified, deleted;
    }

    /** One transfer; a request over a slab is split into several sharing a group tag. Status: 1 done, 3 failed (refund due), 4 refunded. */
    static final class Transfer {
        long id;
        String userId, senderMobile, type, time, remark, group, status = "1", bankRef = "";
        Bene bene;
        BigDecimal amount, charge;
    }

    final Map<String, Sender> senders = new LinkedHashMap<>();
    final List<Transfer> transfers = new ArrayList<>();
    final List<Map<String, String>> savedTransfers = new ArrayList<>();
    int nextBene = 101;

    /** AEPS banks: id, name, short code, IIN. */
    static final String[][] AEPS_BANKS = {
            {"1", "State Bank of India", "SBIN", "607094"}, {"2", "HDFC Bank", "HDFC", "607152"}, {"3", "ICICI Bank", "ICIC", "508534"},
            {"4", "Punjab National Bank", "PUNB", "607027"}, {"5", "Bank of Baroda", "BARB", "606985"}, {"6", "Airtel Payments Bank", "AIRP", "990320"},
    };

    /** A customer's bank account reached by Aadhaar: balance and statement rows {date, Cr/Dr, amount, narration}. */
    static final class Account {
        BigDecimal balance;
        final List<String[]> statement = new ArrayList<>();
    }

    /** A card, Aadhaar or UPI transaction (AEPS, micro ATM, mPOS, UPI QR) as the reports list it. */
    static final class CardTxn {
        String id, userId, serviceId, productId, kind, aadhaar = "", mobile = "", bankId = "", bankName = "", rrn = "", time,
                status = "success", description = "", cardNo = "", vpa = "", statement = "[]";
        BigDecimal amount = BigDecimal.ZERO, balanceAfter = BigDecimal.ZERO;
        /** Report's is_approved: 0 no invoice yet, 2 invoice awaiting approval. */
        int invoice;
    }

    /** AEPS onboarding: the Aadhaar bound to each retailer (user id), the day of its last daily authentication. */
    final Map<String, String> aepsAadhaar = new HashMap<>();
    final Map<String, String> aeps2fa = new HashMap<>();
    final Set<String> aepsOtpVerified = new HashSet<>();
    /** Retailer authentications before a customer's transaction: ref id to user id and expiry (ms). */
    final Map<String, String[]> aepsRetailerAuth = new HashMap<>();
    final Map<String, Account> accounts = new HashMap<>();
    final List<CardTxn> cardTxns = new ArrayList<>();

    /** The customer's account with the bank: opened on first use with a balance made from the Aadhaar number. */
    Account account(String aadhaar, String bankId) {
        return accounts.computeIfAbsent(aadhaar + ":" + bankId, k -> {
            Account a = new Account();
            a.balance = BigDecimal.valueOf(500 + Math.abs(k.hashCode()) % 20000);
            a.statement.add(new String[]{LocalDate.now().minusDays(3).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), "Cr",
                    money(a.balance), "OPENING BALANCE"});
            return a;
        });
    }

    /** Indo-Nepal: a sender registered with an identity document, beneficiaries paid in cash or to a Nepali bank. */
    static final class NepalSender {
        int id;
        String mobile, name, gender, dob, address, state, district, city, nationality, idType, idNumber, incomeSource;
        boolean verified;
        final List<NepalBene> benes = new ArrayList<>();
    }

    static final class NepalBene {
        int id;
        String name, mobile, address, dob, gender, relationship, mode, branchId = "", account = "", district = "";
        boolean confirmed, deleted;
    }

    static final class NepalTxn {
        long id;
        String userId, senderMobile, reason, time, pin, status = "1";
        NepalBene bene;
        BigDecimal amount, charge, npr;
    }

    /** Nepali banks: bank name, then its branches as id:name. */
    static final String[][] NEPAL_BANKS = {
            {"Nepal Bank", "101:Kathmandu", "102:Biratnagar"}, {"Nabil Bank", "201:Kathmandu", "202:Pokhara"},
            {"Rastriya Banijya Bank", "301:Kathmandu", "302:Birgunj"},
    };
    static final String[][] NEPAL_DISTRICTS = {{"1", "Kathmandu"}, {"2", "Morang"}, {"3", "Kaski"}, {"4", "Parsa"}};
    static final BigDecimal NPR_PER_INR = new BigDecimal("1.60");

    final Map<String, NepalSender> nepalSenders = new LinkedHashMap<>();
    final List<NepalTxn> nepalTxns = new ArrayList<>();
    /** Transfer OTPs sent: process id to sender mobile and beneficiary id. */
    final Map<String, String[]> nepalOtpProcess = new HashMap<>();

    /** A transaction on the card-reader host (mPOS SDK): by its reference number. */
    static final class HostTxn {
        String ref, merchantRefNo, type, rrn, code, status, maskedPan, time, serial;
        double amount;
    }

    final Map<String, HostTxn> hostTxns = new LinkedHashMap<>();
    /** Merchant keys activated on the card-reader host. */
    final Set<String> activatedMerchants = new HashSet<>();
    /** Agreements accepted: user id and agreement type. */
    final Set<String> agreements = new HashSet<>();

    /** Gold: the rate the server keeps (rupees a gram, GST apart), customers with their grams, and their transactions. */
    static final BigDecimal GOLD_BUY_RATE = new BigDecimal("6250.00"), GOLD_SELL_RATE = new BigDecimal("6080.00"), GOLD_GST = new BigDecimal("3");
    static final BigDecimal GOLD_KYC_GRAMS = new BigDecimal("5");

    static final class GoldCustomer {
        int id;
        String mobile, name, email, dob, pincode, pendingMobile;
        boolean pan, identity;
        BigDecimal grams = BigDecimal.ZERO;
        final List<String[]> addresses = new ArrayList<>();
    }

    /** A gold transaction: type 1 buy, 2 sell, 3 delivery; status 1 done, 0 waiting for the customer's OTP. */
    static final class GoldTx {
        int id, type, status;
        String userId, time;
        GoldCustomer customer;
        BigDecimal grams, amount;
        String[] address;
    }

    final Map<String, GoldCustomer> goldCustomers = new LinkedHashMap<>();
    final List<GoldTx> goldTxns = new ArrayList<>();
    /** Customer sessions: retailer user id and customer id, after the customer's login OTP. */
    final Set<String> goldSessions = new HashSet<>();

    final SecureRandom random = new SecureRandom();
    final Map<String, Retailer> byMobile = new LinkedHashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, String> lastOtp = new HashMap<>();
    final List<Txn> txns = new ArrayList<>();
    final List<Ledger> ledger = new ArrayList<>();
    final List<Complaint> complaints = new ArrayList<>();
    final Set<String> bankRefs = new HashSet<>();
    final Map<String, BigDecimal> billsPaid = new HashMap<>();
    final Map<String, BigDecimal> dthBalances = new HashMap<>();
    final Map<String, String[]> pgOrders = new HashMap<>();
    /** Online orders a customer pays in cash at a shop: id, customer mobile, merchant, operator, amount, status, expiry. */
    final Map<String, String[]> cashOrders = new LinkedHashMap<>();
    /** Marketing material requests: user id, what was asked for, time. */
    final List<String[]> bannerRequests = new ArrayList<>();
    final Map<String, SimRequest> simRequests = new HashMap<>();
    final List<Map<String, String>> leads = new ArrayList<>();
    /** Notification status by id (the id is the ledger entry's position plus one); "sent" when absent. */
    final Map<Integer, String> notificationStatus = new HashMap<>();
    long nextId = 500001;

    Store() {
        for (String[] s : SEED) {
            Retailer r = new Retailer();
            r.mobile = s[0];
            r.pin = s[1];
            r.userId = s[2];
            r.profileId = s[3];
            r.name = s[4];
            r.shopName = s[5];
            r.email = s[6];
            r.pan = s[7];
            r.balance = new BigDecimal(s[8]);
            r.textual.put("name", r.name);
            r.textual.put("address", "12 Market Road");
            r.textual.put("residential_city", "Pune");
            r.textual.put("residential_state", "Maharashtra");
            r.textual.put("residential_pincode", "411001");
            r.textual.put("shop_est_name", r.shopName);
            r.textual.put("shop_est_address", "Shop 4, Station Road");
            r.textual.put("shop_city", "Pune");
            r.textual.put("shop_state", "Maharashtra");
            r.textual.put("shop_pincode", "411002");
            r.textual.put("shop_area", "Camp");
            r.textual.put("email", r.email);
            r.textual.put("pan_no", r.pan);
            for (String[] service : SERVICES) {
                r.serviceFlags.put(service[0], "1");
            }
            byMobile.put(r.mobile, r);
        }
        String[][] orders = {{"9811122233", "ShopKart", "71", "450.00", "2"}, {"9811122233", "FoodHub", "72", "1200.00", "1"},
                {"9811122233", "ShopKart", "71", "99.00", "-1"}};
        for (String[] o : orders) {
            String id = "CO" + (7001 + cashOrders.size());
            cashOrders.put(id, new String[]{id, o[0], o[1], o[2], o[3], "pending",
                    LocalDateTime.now().plusDays(Long.parseLong(o[4])).format(TS)});
        }
    }

    /** A new retailer account (sign-up): next ids, empty wallet, every service flag off. */
    Retailer register(String mobile, String pin, String name, String shopName) {
        Retailer r = new Retailer();
        r.mobile = mobile;
        r.pin = pin;
        r.userId = String.valueOf(1001 + byMobile.size());
        r.profileId = String.valueOf(5001 + byMobile.size());
        r.name = name;
        r.shopName = shopName;
        r.email = "";
        r.pan = "";
        r.balance = BigDecimal.ZERO;
        r.textual.put("name", name);
        r.textual.put("shop_est_name", shopName);
        for (String[] service : SERVICES) {
            r.serviceFlags.put(service[0], "0");
        }
        byMobile.put(mobile, r);
        return r;
    }

    /** Money transfer charge on one slab: 1 per cent, at least Rs 10. */
    static BigDecimal dmtCharge(BigDecimal amount) {
        BigDecimal charge = BigDecimal.ZERO;
        for (BigDecimal left = amount; left.signum() > 0; left = left.subtract(DMT_SLAB)) {
            charge = charge.add(left.min(DMT_SLAB).movePointLeft(2).max(BigDecimal.TEN));
        }
        return charge.setScale(2, RoundingMode.HALF_UP);
    }

    /** Indo-Nepal charge: Rs 50 up to Rs 5,000, Rs 100 above. */
    static BigDecimal nepalCharge(BigDecimal amount) {
        return amount.compareTo(DMT_SLAB) <= 0 ? new BigDecimal("50.00") : new BigDecimal("100.00");
    }

    /** What the sender has sent this month in transfers not refunded. */
    BigDecimal sentThisMonth(String senderMobile) {
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        BigDecimal sent = BigDecimal.ZERO;
        for (Transfer t : transfers) {
            if (t.senderMobile.equals(senderMobile) && !"4".equals(t.status) && !day(t.time).isBefore(month)) sent = sent.add(t.amount);
        }
        return sent;
    }

    static String[] dmtBank(String idOrPrefix) {
        for (String[] b : DMT_BANKS) {
            if (b[0].equals(idOrPrefix) || b[2].equalsIgnoreCase(idOrPrefix)) return b;
        }
        return null;
    }

    static String now() {
        return LocalDateTime.now().format(TS);
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    Retailer byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Retailer r : byMobile.values()) {
            if (r.tokens.contains(token)) return r;
        }
        return null;
    }

    Retailer byUserId(String userId) {
        for (Retailer r : byMobile.values()) {
            if (r.userId.equals(userId)) return r;
        }
        return null;
    }

    String newSession(Retailer r) {
        String token = UUID.randomUUID().toString().replace("-", "");
        r.tokens.add(token);
        return token;
    }

    /** Issues a fresh 6-digit OTP for the mobile and purpose, replacing any earlier one. */
    String issueOtp(String mobile, String purpose) {
        Otp otp = new Otp();
        otp.code = String.format("%06d", random.nextInt(1_000_000));
        otp.purpose = purpose;
        otp.expires = System.currentTimeMillis() + OTP_TTL_MS;
        otps.put(mobile, otp);
        lastOtp.put(mobile, otp.code);
        return otp.code;
    }

    /** Null when the OTP is right (it is then used up), else the reason it is refused. */
    String checkOtp(String mobile, String purpose, String code) {
        Otp otp = otps.get(mobile);
        if (otp == null || !otp.purpose.equals(purpose)) return "No OTP was sent to this number. Please request a new OTP.";
        if (System.currentTimeMillis() > otp.expires) {
            otps.remove(mobile);
            return "OTP has expired. Please request a new OTP.";
        }
        if (!otp.code.equals(code == null ? "" : code.trim())) {
            if (++otp.wrong >= 3) {
                otps.remove(mobile);
                return "Invalid OTP entered 3 times. Please request a new OTP.";
            }
            return "Invalid OTP";
        }
        otps.remove(mobile);
        return null;
    }

    static String[] product(String serviceId, String operatorCode) {
        for (String[] p : PRODUCTS) {
            if (p[2].equals(serviceId) && p[3].equals(operatorCode)) return p;
        }
        return null;
    }

    static String[] productById(String productId) {
        for (String[] p : PRODUCTS) {
            if (p[0].equals(productId)) return p;
        }
        return null;
    }

    static String serviceName(String serviceId) {
        for (String[] s : SERVICES) {
            if (s[0].equals(serviceId)) return s[1];
        }
        return "Service " + serviceId;
    }

    static String[] tag(String tagId) {
        for (String[] t : TAGS) {
            if (t[0].equals(tagId)) return t;
        }
        return null;
    }

    Ledger post(Retailer r, String description, BigDecimal credit, BigDecimal debit, String shopTxnId) {
        Ledger l = new Ledger();
        l.userId = r.userId;
        l.description = description;
        l.time = now();
        l.shopTxnId = shopTxnId;
        l.opening = r.balance;
        r.balance = r.balance.add(credit).subtract(debit);
        l.closing = r.balance;
        l.credit = credit;
        l.debit = debit;
        ledger.add(l);
        return l;
    }

    /** Debits the wallet and records a successful transaction. */
    Txn pay(Retailer r, String[] product, String mobile, String subId, BigDecimal amount) {
        Txn t = new Txn();
        t.id = nextId++;
        t.userId = r.userId;
        t.productId = product[0];
        t.productName = product[1];
        t.serviceId = product[2];
        t.serviceName = serviceName(product[2]);
        t.mobile = mobile;
        t.subId = subId;
        t.amount = amount;
        t.time = now();
        t.opening = r.balance;
        post(r, t.serviceName + " " + t.productName + " " + (subId != null ? subId : mobile), BigDecimal.ZERO, amount, String.valueOf(t.id));
        t.closing = r.balance;
        txns.add(t);
        return t;
    }

    Txn txn(Retailer r, String id) {
        if (id == null) return null;
        for (Txn t : txns) {
            if (t.userId.equals(r.userId) && (String.valueOf(t.id).equals(id) || t.refCode().equalsIgnoreCase(id))) return t;
        }
        return null;
    }

    Complaint complaintFor(Txn t) {
        for (Complaint c : complaints) {
            if (c.txn == t) return c;
        }
        return null;
    }

    /** Dates as the app sends them (yyyy-MM-dd or dd-MM-yyyy); null when empty or unreadable. */
    static LocalDate day(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        s = s.trim();
        try {
            if (s.matches("\\d{2}-\\d{2}-\\d{4}")) return LocalDate.parse(s, DateTimeFormatter.ofPattern("dd-MM-yyyy"));
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s, DAY);
        } catch (Exception e) {
            return null;
        }
    }

    static boolean inRange(String time, LocalDate from, LocalDate to) {
        LocalDate d = LocalDate.parse(time.substring(0, 10), DAY);
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }
}
