/*
 * Expands a list of FileConfiguration into an Observable that emits each element in list order,
 * the same as FileListFlattener; an empty list gives a stream that completes at once.
 */
package com.dorvovan.oaf.api;

import com.dorvovan.oaf.mpos.file.FileConfiguration;

import java.util.List;

import rx.functions.Func1;

/**
 * 文件列表扁平化
 **/

public class TaskListFlattener implements Func1<List<FileConfiguration>, rx.Observable<FileConfiguration>> {

    public final TerminalImpl terminal;

    public TaskListFlattener(TerminalImpl terminal) {
        this.terminal = terminal;
    }

    @Override
    public rx.Observable<FileConfiguration> call(List<FileConfiguration> fileConfigurations) {
        return rx.Observable.from(fileConfigurations);
    }
}
