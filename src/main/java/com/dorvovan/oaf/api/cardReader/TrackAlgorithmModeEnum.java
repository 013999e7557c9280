package com.dorvovan.oaf.api.cardReader;

// 磁道算法模式
public enum TrackAlgorithmModeEnum {
    /**
     * Enum form of the track encryption mode; an int form also exists.
     */
    STANDARD_UNIONPAY_ALGORITH,//标准银联的算法加密
    FULL_TRACK_ENCRYPTION, //全磁道加密
    FIXEDKEY_ENCRYPTION, //固定秘钥的 数据加密
    ENCRYPT_BY_STANDARD_WKEY, //数据通过标准银联的算法 进行加密
    DUKPT; //动态TMK加密

}
