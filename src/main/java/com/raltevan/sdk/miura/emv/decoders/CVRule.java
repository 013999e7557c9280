package com.raltevan.sdk.miura.emv.decoders;

/**
 * One cardholder verification rule (EMV Book 3, annex C3): a method byte and a condition byte, as
 * four hex characters. b() describes the method, a() the condition.
 */
public class CVRule {
    public final int method;
    public final int condition;

    public CVRule(String hex) {
        this.method = Integer.parseInt(hex.substring(0, 2), 16);
        this.condition = Integer.parseInt(hex.substring(2, 4), 16);
    }

    /** The verification method, with whether a failure moves on to the next rule. */
    public String b() {
        String name;
        switch (method & 0x3F) {
            case 0x00: name = "Fail CVM processing"; break;
            case 0x01: name = "Plaintext PIN verified by ICC"; break;
            case 0x02: name = "Enciphered PIN verified online"; break;
            case 0x03: name = "Plaintext PIN verified by ICC and signature"; break;
            case 0x04: name = "Enciphered PIN verified by ICC"; break;
            case 0x05: name = "Enciphered PIN verified by ICC and signature"; break;
            case 0x1E: name = "Signature"; break;
            case 0x1F: name = "No CVM required"; break;
            default: name = "Unknown method " + Integer.toHexString(method & 0x3F);
        }
        return name + ((method & 0x40) != 0 ? ", apply next rule if unsuccessful" : ", fail if unsuccessful");
    }

    /** When the rule applies. */
    public String a() {
        switch (condition) {
            case 0x00: return "Always";
            case 0x01: return "If unattended cash";
            case 0x02: return "If not unattended cash and not manual cash and not purchase with cashback";
            case 0x03: return "If terminal supports the CVM";
            case 0x04: return "If manual cash";
            case 0x05: return "If purchase with cashback";
            case 0x06: return "If transaction is in the application currency and is under X value";
            case 0x07: return "If transaction is in the application currency and is over X value";
            case 0x08: return "If transaction is in the application currency and is under Y value";
            case 0x09: return "If transaction is in the application currency and is over Y value";
            default: return "Unknown condition " + Integer.toHexString(condition);
        }
    }
}
