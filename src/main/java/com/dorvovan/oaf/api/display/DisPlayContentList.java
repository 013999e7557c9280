package com.dorvovan.oaf.api.display;

import java.util.List;

/**
 * <pre>
 *     desc   : 多行显示
 * </pre>
 */
public class DisPlayContentList {

    /**
     * 显示属性
     */
    public List<DisplayContentEntity> attributes;
    /**
     *超时参数
     */
    public int timeout;

    /**
     * 构造函数
     * @param timeout 超时
     * @param attributes 属性
     */
    public DisPlayContentList(int timeout, List<DisplayContentEntity> attributes) {
        // The timeout is sent as a single byte by MultiLineTransBytes, so only its low 8 bits
        // reach the device.
        this.timeout = timeout;
        // The list is stored as given and not copied, so later changes by the caller show through.
        this.attributes = attributes;
    }

    /**
     * 获取属性列表
     * @return List属性列表
     */
    public List<DisplayContentEntity> getAttributes() {
        return attributes;
    }

    /**
     * 返回超时时间
     * @return timeout 超时时间
     */
    public int getTimeout() {
        return timeout;
    }
}
