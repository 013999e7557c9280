package com.dorvovan.oaf.api;

import com.dorvovan.oaf.mpos.file.FileConfiguration;

import java.util.List;

import unnamed.d62;

/**
 * 文件列表扁平化
 **/

public class TaskListFlattener implements d62<List<FileConfiguration>, rx.c<FileConfiguration>> {

    /**
     * Not used by call.
     */
    public final TerminalImpl terminal;

    public TaskListFlattener(TerminalImpl terminal) {
        this.terminal = terminal;
    }

    @Override
    public rx.c<FileConfiguration> call(List<FileConfiguration> fileConfigurations) {
        // Turns the list into a stream that emits each configuration in order.
        return rx.c.k2(fileConfigurations);
    }
}
