package com.dorvovan.oaf.api.emv;

/**
 * CAPK参数类<br>
 */
public class CapkEntity {
  /**
   * Plain holder for one public key record; every field is public and the setters do no
   * validation.
   */
  public String rid;
  public int    capkIdx;
  public int    hashInd;
  public int    arithInd;
  /**
   * Modulus, exponent and checksum are strings; no hex or length check is made when they are set.
   */
  public String modulus;
  public String exponent;
  public String checkSum;
  /**
   * The expiry date is an unparsed string, so its format is whatever the caller supplies.
   */
  public String expireDate;

  public int getArithInd() {
    return arithInd;
  }

  public int getCapkIdx() {
    return capkIdx;
  }

  public String getCheckSum() {
    return checkSum;
  }

  public String getExpireDate() {
    return expireDate;
  }

  public String getExponent() {
    return exponent;
  }

  public int getHashInd() {
    return hashInd;
  }

  public String getModulus() {
    return modulus;
  }

  public String getRid() {
    return rid;
  }

  /**
   * @param arithInd the arithInd to set
   */
  public void setArithInd(int arithInd) {
    this.arithInd = arithInd;
  }

  /**
   * @param capkIdx the capkIdx to set
   */
  public void setCapkIdx(int capkIdx) {
    this.capkIdx = capkIdx;
  }

  /**
   * @param checkSum the checkSum to set
   */
  public void setCheckSum(String checkSum) {
    this.checkSum = checkSum;
  }

  /**
   * @param expireDate the expireDate to set
   */
  public void setExpireDate(String expireDate) {
    this.expireDate = expireDate;
  }

  /**
   * @param exponent the exponent to set
   */
  public void setExponent(String exponent) {
    this.exponent = exponent;
  }

  /**
   * @param hashInd the hashInd to set
   */
  public void setHashInd(int hashInd) {
    this.hashInd = hashInd;
  }

  /**
   * @param modulus the modulus to set
   */
  public void setModulus(String modulus) {
    this.modulus = modulus;
  }

  /**
   * @param rid the rid to set
   */
  public void setRid(String rid) {
    this.rid = rid;
  }
}
