/*
 * Stores each FileConfiguration it receives as the terminal's currentConfig, overwriting the
 * previous value, and logs it, so the terminal holds the most recently passed item.
 */
package com.dorvovan.oaf.api;

import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.mpos.file.FileConfiguration;

import rx.functions.Action1;

/**
 * 记录当前文件配置
 **/

public class CurrentFileConfigAction implements Action1<FileConfiguration> {

    public final TerminalImpl terminal;

    public CurrentFileConfigAction(TerminalImpl terminal) {
        this.terminal = terminal;
    }

    @Override
    public void call(FileConfiguration fileConfiguration) {
        terminal.currentConfig = fileConfiguration;
        LogUtils.debug("当前文件配置 {}", terminal.currentConfig);
    }
}
