/*
 * Pairs a FileConfiguration with a Boolean signal and returns the file unchanged, ignoring the
 * Boolean, so each combined result is simply the paired file.
 */
package com.dorvovan.oaf.api;

import com.dorvovan.oaf.mpos.file.FileConfiguration;

import rx.functions.Func2;

/**
 * 拉链操作选择函数
 **/

public class SelectFirstFunc implements Func2<FileConfiguration, Boolean, FileConfiguration> {

    public final TerminalImpl terminal;

    public SelectFirstFunc(TerminalImpl terminal) {
        this.terminal = terminal;
    }

    @Override
    public FileConfiguration call(FileConfiguration fileConfiguration, Boolean nextSignal) {
        return fileConfiguration;
    }
}
