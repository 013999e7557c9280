package com.dorvovan.oaf.api.emv;

/**
 * Aid参数类<br>
 */
public class AidEntity {
  /**
   * Fields are public and the setters store values as given, with no range or format check, so
   * callers may bypass the accessors entirely.
   */
  public String   aid;
  public int      asi;
  public String   appVerNum;
  /**
   * The accessors for this field are named getDDOL/setDDOL, not getDdol/setDdol; reflection- or
   * bean-based mapping must use that spelling.
   */
  public String   ddol;
  /**
   * Floor limit, threshold and the three contactless limits are held as long, and no unit or scale
   * conversion happens in this class.
   */
  public long     floorLimit;
  public long     threshold;
  /**
   * Target and max target percentages are plain ints; nothing here enforces 0..100 or
   * targetPercent <= maxTargetPercent.
   */
  public int      targetPercent;
  public int      maxTargetPercent;
  /**
   * The three TAC values are kept as strings; nothing here checks their length or that they are
   * hex.
   */
  public String   tacDefault;
  public String   tacOnline;
  public String   tacDenial;
  /**
   * Stored as an int flag; its meaning is decided by whoever consumes this entity.
   */
  public int      onlinePinCap;
  public long     transLimit;
  public long     contactlessFloorLimit;
  public long     contactlessTransLimit;
  public long     contactlessCvmLimit;

  public String getAid() {
    return aid;
  }

  public String getAppVerNum() {
    return appVerNum;
  }

  public int getAsi() {
    return asi;
  }

  public long getContactlessCvmLimit() {
    return contactlessCvmLimit;
  }

  public long getContactlessFloorLimit() {
    return contactlessFloorLimit;
  }

  public long getContactlessTransLimit() {
    return contactlessTransLimit;
  }

  public String getDDOL() {
    return ddol;
  }

  public long getFloorLimit() {
    return floorLimit;
  }

  /**
   * @return the maxTargetPercent
   */
  public int getMaxTargetPercent() {
    return maxTargetPercent;
  }

  public int getOnlinePinCap() {
    return onlinePinCap;
  }

  public String getTacDefault() {
    return tacDefault;
  }

  public String getTacDenial() {
    return tacDenial;
  }

  public String getTacOnline() {
    return tacOnline;
  }

  /**
   * @return the targetPercent
   */
  public int getTargetPercent() {
    return targetPercent;
  }

  /**
   * @return the threshold
   */
  public long getThreshold() {
    return threshold;
  }

  public long getTransLimit() {
    return transLimit;
  }

  /**
   * @param aid the aid to set
   */
  public void setAid(String aid) {
    this.aid = aid;
  }

  /**
   * @param appVerNum the appVerNum to set
   */
  public void setAppVerNum(String appVerNum) {
    this.appVerNum = appVerNum;
  }

  /**
   * @param asi the asi to set
   */
  public void setAsi(int asi) {
    this.asi = asi;
  }

  public void setContactlessCvmLimit(long contactlessCvmLimit) {
    this.contactlessCvmLimit = contactlessCvmLimit;
  }

  public void setContactlessFloorLimit(long contactlessFloorLimit) {
    this.contactlessFloorLimit = contactlessFloorLimit;
  }

  public void setContactlessTransLimit(long contactlessTransLimit) {
    this.contactlessTransLimit = contactlessTransLimit;
  }

  /**
   * @param ddol the ddol to set
   */
  public void setDDOL(String ddol) {
    this.ddol = ddol;
  }

  /**
   * @param floorLimit the floorLimit to set
   */
  public void setFloorLimit(long floorLimit) {
    this.floorLimit = floorLimit;
  }

  /**
   * @param maxTargetPercent the maxTargetPercent to set
   */
  public void setMaxTargetPercent(int maxTargetPercent) {
    this.maxTargetPercent = maxTargetPercent;
  }

  public void setOnlinePinCap(int onlinePinCap) {
    this.onlinePinCap = onlinePinCap;
  }

  /**
   * @param tacDefault the tacDefault to set
   */
  public void setTacDefault(String tacDefault) {
    this.tacDefault = tacDefault;
  }

  /**
   * @param tacDenial the tacDenial to set
   */
  public void setTacDenial(String tacDenial) {
    this.tacDenial = tacDenial;
  }

  /**
   * @param tacOnline the tacOnline to set
   */
  public void setTacOnline(String tacOnline) {
    this.tacOnline = tacOnline;
  }

  /**
   * @param targetPercent the targetPercent to set
   */
  public void setTargetPercent(int targetPercent) {
    this.targetPercent = targetPercent;
  }

  /**
   * @param threshold the threshold to set
   */
  public void setThreshold(long threshold) {
    this.threshold = threshold;
  }

  public void setTransLimit(long transLimit) {
    this.transLimit = transLimit;
  }
}
