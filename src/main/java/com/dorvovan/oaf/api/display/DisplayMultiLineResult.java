package com.dorvovan.oaf.api.display;

/**
 * <pre>
 *     desc   : 多行显示结果
 * </pre>
 */
public class DisplayMultiLineResult {

    /**
     * 是否ok
     */
    public boolean ok = false;

    /**
     * 构造函数
     * @param ok 结果
     */
    public DisplayMultiLineResult(boolean ok) {
        // The success flag is taken as given, with no check.
        this.ok = ok;
    }

    /**
     * 是否成功
     * @return true 成功，false 失败
     */
    public boolean isOK() {
        return ok;
    }
}
