package com.dorvovan.oaf.api.emv;

/**
 * Emv模块功能控制句柄<br>
 */
public interface EmvHandler {

  /**
   * 功能描述：EMV流程结束，进行联机操作<br>
   * @param onlineEntity 联机结果
   * @param listener 监听类
   */
  void emvProcessComplete(EmvOnlineResultEntity onlineEntity, OnEmvProcessCompleteListener listener);

  /**
   * 功能描述：获取指定的TLV项<br>
   * @param tlv 要获取的TLV项
   * @param listener 监听类
   */
  void getTlv(byte[] tlv, OnLoadEmvAttributeListener listener);

  /**
   * 功能描述：装载或更新EMV Application Identifier-Terminal (AID_TERM)参数<br>
   * @param operateCode 操作类型
   * @param aidEntity AID参数类
   * @param listener 监听类
   */
  void loadAID(OperateCodeEnum operateCode, AidEntity aidEntity, OnLoadEmvAttributeListener listener);

  /**
   * 功能描述：装载或更新EMV Application Identifier-Terminal (AID_TERM)参数<br>
   * @param operateCode 操作类型
   * @param data AID参数数据
   * @param listener 监听类
   */
  void loadAID(OperateCodeEnum operateCode, byte[] data, OnLoadEmvAttributeListener listener);

  /**
   * 功能描述：装载或更新公钥数据<br>
   * @param operateCode 操作类型
   * @param capkEntity CAPK参数类
   * @param listener 监听类
   */
  void loadPublicKey(OperateCodeEnum operateCode, CapkEntity capkEntity, OnLoadEmvAttributeListener listener);

  /**
   * 功能描述：装载或更新公钥数据<br>
   * @param operateCode 操作类型
   * @param data CAPK参数数据
   * @param listener 监听类
   */
  void loadPublicKey(OperateCodeEnum operateCode, byte[] data, OnLoadEmvAttributeListener listener);

  /**
   * 功能描述：设置POS终端交易属性参数<br>
   * @param data 终端交易属性参数(TLV)
   * @param listener 监听类
   */
  void setTerminalConfig(byte[] data, OnSetTerminalConfigListener listener);

  /**
   * 功能描述：设置指定的TLV项<br>
   * @param tag 标签
   * @param data 数据
   * @param listener 监听类
   */
  @Deprecated
  void setTlv(byte[] tag, byte[] data, OnLoadEmvAttributeListener listener);

  /**
   * 功能描述：启动EMV流程<br>
   * @param entity EmvAttributeEntity参数类
   * @param listener 监听类
   */
  void startEmvProcess(EmvAttributeEntity entity, OnEmvProcessListener listener);
}
