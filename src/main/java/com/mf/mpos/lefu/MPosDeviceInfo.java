/*
 * Public-field record of terminal details; the two version fields stay raw bytes.
 */
package com.mf.mpos.lefu;

/** Terminal information. */
public class MPosDeviceInfo {
    public String productModel;
    public String userSoftVer;
    public String hardwareSN;
    public String clientSN;
    public byte[] emvParamVersion;
    public byte[] publicKeyVersion;
}
