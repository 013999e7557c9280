package unnamed;

import org.json.JSONObject;

/**
 * A beneficiary of the remitter, as the beneficiary list gives it. verified is "1" once the account
 * has been verified.
 */
public final class BeneItem {
    public String beneId;
    public String beneName;
    public String accountNo;
    public String bankName;
    public String ifsc;
    public String remark;
    public String details;
    public String verified;

    /**
     * Reads one entry of the list's data array.
     */
    public static BeneItem fromJson(JSONObject json) {
        BeneItem item = new BeneItem();
        item.beneId = json.optString("bene_id");
        item.beneName = json.optString("bene_name");
        item.accountNo = json.optString("account_no");
        item.bankName = json.optString("bank_name");
        item.ifsc = json.optString("ifsc");
        item.remark = json.optString("remark");
        item.details = json.optString("details");
        item.verified = json.optString("verified");
        return item;
    }
}
