package com.dorvovan.oaf.api;

import com.dorvovan.oaf.mpos.file.FileConfiguration;

import java.util.List;

import unnamed.d62;

/**
 * 文件列表扁平化
 **/

public class FileListFlattener implements d62<List<FileConfiguration>, rx.c<FileConfiguration>> {

    public final TerminalImpl terminal;

    public FileListFlattener(TerminalImpl terminal) {
        this.terminal = terminal;
    }

    @Override
    public rx.c<FileConfiguration> call(List<FileConfiguration> fileConfigurations) {
        // Emits the list's items one by one, in list order.
        return rx.c.k2(fileConfigurations);
    }
}
