/*
 * For each FileConfiguration received, passes its path to TerminalImpl.updateSeparately to update
 * that one file; no other field of the configuration is used.
 */
package com.dorvovan.oaf.api;

import com.dorvovan.oaf.mpos.file.FileConfiguration;

import rx.functions.Action1;

/**
 * 下载文件
 **/

public class UpdateFileSubscriber implements Action1<FileConfiguration> {

    public final TerminalImpl terminal;


    public UpdateFileSubscriber(TerminalImpl terminal) {
        this.terminal = terminal;
    }

    @Override
    public void call(FileConfiguration fileConfiguration) {
        TerminalImpl.updateSeparately(terminal, fileConfiguration.getPath());
    }
}
