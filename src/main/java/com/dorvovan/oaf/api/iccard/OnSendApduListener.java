package com.dorvovan.oaf.api.iccard;

/**
 * Callbacks for sendApdu; a success result may still carry an ERROR status from its own parsing.
 */
public interface OnSendApduListener {


    /**
     * 监听函数，APDU指令发送成功响应，返回指令执行结果，参考{@link ApduResultEntity}
     *
     * @param apduResp apduResp
     */
    void onSendApduSuccess(ApduResultEntity apduResp);


    /**
     * 监听函数，APDU指令发送失败，返回失败错误码，错误码细节，参考{@link SendApduFailEnum}
     *
     * @param error error
     */
    void onSendApduFail(SendApduFailEnum error);

}
