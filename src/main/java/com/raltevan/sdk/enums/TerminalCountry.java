/*
 * Maps each terminal country to a four-character code string returned by getCountryCode.
 */
package com.raltevan.sdk.enums;

public enum TerminalCountry 
{ 
    INDIA("0356"),VIETNAM("0704");
   
    public String countryCode;
    
    private TerminalCountry(final String code) {
        this.countryCode = code;
    }
   
    public String getCountryCode() {
        return this.countryCode;
    }
}
