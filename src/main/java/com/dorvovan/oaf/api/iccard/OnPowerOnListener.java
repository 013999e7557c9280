package com.dorvovan.oaf.api.iccard;

/**
 * Exactly one of these two callbacks reports the outcome of powerOnIcc.
 */
public interface OnPowerOnListener {

    /**
     * 监听函数，模块上电成功后的响应
     *
     * @param result 上电成功结果，详细见{@link PowerOnResultEntity}
     */
    void onPowerOnSuccess(PowerOnResultEntity result);

    /**
     * 监听函数，模块上电失败的响应
     *
     * @param error 上电失败错误码，详细见{@link PowerOnFailEnum}
     */
    void onPowerOnFail(PowerOnFailEnum error);

}
