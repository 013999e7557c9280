// Stand-in for the app's servers (stubs/server): local test support, not app code; see StandInServer.
package standin;

import static standin.Api.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.Api.Fail;
import standin.StandInServer.Call;
import standin.Store.Retailer;

/**
 * The stand-in's answers for the cash-collection SDK (com.selbetix.ubercms_bc_sdk, host
 * ubercms.example/api/...; test support, not app code). The BC lists the corporates, opens a
 * collection for a loan or agent account of one (initiate: the OTP goes to the payer's mobile) and
 * closes it with that OTP (post), which lowers what the account owes. Answers carry "status"
 * (true/false), "statusCode" (10000 on success) and "message", as the SDK's response models read.
 */
final class Cms {

    /** Corporates: id, name, flags (customer / agent / icici client), partner code. */
    private static final Object[][] CORPORATES = {{1108, "Tata Capital", true, false, false, ""},
            {771, "Midland Microfin", false, true, false, ""}, {611, "Muthoot Finance", false, true, false, ""}};

    /** An account a corporate collects on: what it owes. */
    private static final class Account {
        final int corporate;
        final String name;
        BigDecimal due;

        Account(int corporate, String name, String due) {
            this.corporate = corporate;
            this.name = name;
            this.due = new BigDecimal(due);
        }
    }

    /** An opened collection, closed by the payer's OTP. */
    private static final class Collection {
        String id, reference, mobile;
        BigDecimal amount;
        boolean paid;
    }

    private final Store store;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Collection> collections = new LinkedHashMap<>();
    private int next = 1;

    private Cms(Store store) {
        this.store = store;
        accounts.put("TCL0012345", new Account(1108, "Ravi Kumar", "2500.00"));
        accounts.put("TCL0067890", new Account(1108, "Sunita Devi", "1800.00"));
        accounts.put("MID1001", new Account(771, "Midland agent Anil", "10000.00"));
        accounts.put("MUT2001", new Account(611, "Muthoot employee Priya", "15000.00"));
    }

    static void register(Api api, Store store) {
        Cms k = new Cms(store);
        Api.Shape shape = Cms::fail;
        api.path("/api/corporates", true, shape, k::corporates);
        api.path("/api/payment/initiate", true, shape, k::initiate);
        api.path("/api/payment/post", true, shape, k::post);
    }

    static JsonObject fail(String code, String message) {
        return obj("status", false, "statusCode", 10001, "message", message);
    }

    private JsonObject corporates(Call c, Retailer r) {
        JsonArray list = new JsonArray();
        for (Object[] corp : CORPORATES) {
            list.add(obj("superMerchantId", corp[0], "superMerchantName", corp[1], "customerFlag", corp[2],
                    "agentFlag", corp[3], "iciciClientFlag", corp[4], "partnerCode", corp[5], "billerEnabledTo", 0,
                    "qrScanFlag", false));
        }
        return obj("status", true, "statusCode", 10000, "message", "Corporates", "data", list);
    }

    private JsonObject initiate(Call c, Retailer r) {
        String reference = c.get("corporateIdentifier");
        Account account = reference == null ? null : accounts.get(reference.trim().toUpperCase());
        int corporate = Api.parse(c.get("corporateSuperMerchantId"), 0);
        if (account == null || account.corporate != corporate) {
            throw new Fail("", "No account " + reference + " with this corporate.");
        }
        String mobile = Api.mobile(c, "mobileNumber");
        BigDecimal amount;
        try {
            amount = new BigDecimal(c.get("dropAmount")).setScale(2, java.math.RoundingMode.UNNECESSARY);
        } catch (Exception e) {
            throw new Fail("", "Please enter a valid amount.");
        }
        if (amount.signum() <= 0) throw new Fail("", "Please enter a valid amount.");
        if (amount.compareTo(account.due) > 0) {
            throw new Fail("", "Amount is more than the due of Rs " + Store.money(account.due) + ".");
        }
        Collection col = new Collection();
        col.id = "FPCMS" + (100000 + next++);
        col.reference = reference.trim().toUpperCase();
        col.mobile = mobile;
        col.amount = amount;
        collections.put(col.id, col);
        store.issueOtp(mobile, "cms:" + col.id);
        return obj("status", true, "statusCode", 10000, "message", "OTP sent to " + Api.mask(mobile),
                "data", obj("fingpayTxnId", col.id, "mobileNumber", mobile, "dropAmount", amount,
                        "corporateSuperMerchantId", corporate));
    }

    private JsonObject post(Call c, Retailer r) {
        Collection col = collections.get(c.get("fingpayTxnId"));
        if (col == null) throw new Fail("", "Unknown transaction.");
        if (col.paid) throw new Fail("", "This collection is already paid.");
        String refused = store.checkOtp(col.mobile, "cms:" + col.id, c.get("otp"));
        if (refused != null) throw new Fail("", refused);
        Account account = accounts.get(col.reference);
        account.due = account.due.subtract(col.amount);
        col.paid = true;
        return obj("status", true, "statusCode", 10000, "message", "Rs " + Store.money(col.amount)
                + " collected for " + col.reference + ". Txn " + col.id);
    }
}
