/*
 * Decodes an amount-entry reply. The first byte is the result code, and the next six bytes are
 * turned into a digit string by ByteUtils.getBCDString. That string is scaled by the decimal count
 * from the connection session and formatted with that many decimals.
 */
package com.dorvovan.oaf.api.pinpad;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import java.text.DecimalFormat;

import org.scf4a.ConnSession;

public class InputAmountEntity {

    public byte result;
    public String amount = "-1";

    public InputAmountEntity(byte[] buffer) {
        parseAmount(buffer);
    }

    /**
     * 获取输入结果 0x00 超时 0x01 成功 0x02 取消 0x04 要求更新工作密钥 0x06 要求使用上一次输入的暗码
     *
     * @return 0x00-触摸超时，0x01-确认，0x02-取消，0x04-要求更新工作密钥，0x06-要求
     * 使用上一次输入的密码
     */
    public byte getResult() {
        return result;
    }

    /**
     * 获取输入的金额 金额按消费金额
     *
     * @return 输入的金额
     */
    public String getAmount() {
        return amount;
    }

    private void parseAmount(byte[] buffer) {
        double tempDouble = 0;
        // The buffer needs at least seven bytes, since bytes 1 to 6 are copied before the session
        // is consulted.
        result = buffer[0];
        byte[] tempByte = new byte[6];

        System.arraycopy(buffer, 1, tempByte, 0, 6);
        String tempAmount = ByteUtils.getBCDString(tempByte, 0, 5);

        int decimal = ConnSession.getInstance().getDecimal();
        LogUtils.debug("decimal:{}", decimal);
        DecimalFormat df = null;
        // Only decimal counts 0 to 3 are handled. For example, a digit string of 12345 with
        // decimal 2 is multiplied by 0.01 and formatted as 123.45.
        switch (decimal) {
            case 3:
                tempDouble = Double.valueOf(tempAmount) * 0.001;
                df = new DecimalFormat("0.000");
                break;
            case 2:
                tempDouble = Double.valueOf(tempAmount) * 0.01;
                df = new DecimalFormat("0.00");
                break;
            case 1:
                tempDouble = Double.valueOf(tempAmount) * 0.1;
                df = new DecimalFormat("0.0");
                break;
            case 0:
                tempDouble = Double.valueOf(tempAmount) * 1;
                df = new DecimalFormat("0");
                break;

        }

        amount = df.format(tempDouble);
    }
}
