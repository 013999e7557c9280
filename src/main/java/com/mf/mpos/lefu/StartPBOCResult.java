/*
 * Carries a byte array of IC card data through a plain setter and getter, while the password
 * getter returns null.
 */
package com.mf.mpos.lefu;

public class StartPBOCResult {
    byte[] icdata = null;
    public byte[] getICCardData() {

        return icdata;
    }

    public void setICCardData(byte[] data){
        icdata = data;
    }

    public byte[] getPwdData(){
        return null;
    }

}
