package com.mf.yeepay.mpos.support;

/** Parameters kept for the terminal (merchant, terminal and batch data, counters, versions). */
public enum DeviceParamter {
    DeviceParamTrmnlNo,
    DeviceParamMerchNo,
    DeviceParamMerchNm,
    DeviceParamMerchCode,
    DeviceParamBatchNo,
    DeviceParamFlowNo,
    DeviceParamSignFlag,
    DeviceParamSettleFlag,
    DeviceParamSignedDate,
    DeviceParamParamterVersion,
    DeviceParamParamterTaskId,
    DeviceParamSoftVersion,
    DeviceParamSoftTaskId,
    DeviceParamDebitTotalAmount,
    DeviceParamDebitTotalCount,
    DeviceParamCreditTotalAmount,
    DeviceParamCreditTotalCount,
    DeviceParamLastOrderPrintStatus,
    DeviceParamUpadteUrl,
    DeviceParamUnconfirmRecord,
    DeviceParamTmsFlag,
    DeviceParamPosYear,
    DeviceParamPosDate,
    DeviceParamPosSN
}
