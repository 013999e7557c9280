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
            {"1", "Mobile Recharge"}, {"2", "DTH"}, {"4", "Postpaid"}, {"6", "Bill Payment"}, {"8", "Money Transfer"},
            {"9", "My QR"}, {"10", "AEPS"}, {"12", "Micro ATM"}, {"13", "mPOS"}, {"20", "PAN Card"},
            {"25", "Shop One"}, {"38", "Wallet Top-up"}, {"40", "Daily Deposit"}, {"60", "Insurance"},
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
    };

    static final String[] BANKS = {"HDFC Bank - 50200012345678", "State Bank of India - 30012345678", "ICICI Bank - 012345678901"};
    static final String[] TRANSFER_TYPES = {"1:NEFT", "2:IMPS", "3:Cash Deposit", "4:UPI"};

    /** Complaint tags: id, tag, turnaround time. */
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
        String pendingNewMobile;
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
    final Map<String, SimRequest> simRequests = new HashMap<>();
    final List<Map<String, String>> leads = new ArrayList<>();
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
            r.textual.put("email", r.email);
            r.textual.put("pan_no", r.pan);
            for (String[] service : SERVICES) {
                r.serviceFlags.put(service[0], "1");
            }
            byMobile.put(r.mobile, r);
        }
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
