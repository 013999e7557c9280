package com.dranono.pay1.banking_service.aeps;

/**
 * The AEPS transaction screen as the AEPS home tiles start it; it runs the AepsNewActivity flow.
 * It also holds the vendor and RD-service PID option defaults: format 0 asks the RD service for
 * XML PID data and 1 for protobuf, fType 2 asks for FMR and FIR, pType 0 for no photo.
 */
public class AespActivity extends AepsNewActivity {
    public static final int VENDOR_RBL = 1;
    public static final int RD_FORMAT_XML = 0;
    public static final int RD_FORMAT_PROTOBUF = 1;
    public static final int RD_F_TYPE = 2;
    public static final int RD_P_TYPE = 0;
}
