package in.raltevik.payment.sdk.aeps;

/**
 * A bank an AEPS transaction can go to: name, IIN and logo URL.
 */
public class AepsBankData {
    public String bankName;
    public String bankIIN;
    public String bankLogo;

    public String getBankName() {
        return bankName;
    }

    public String getBankIIN() {
        return bankIIN;
    }

    public String getBankLogo() {
        return bankLogo;
    }
}
