/*
 * Turns a list of FileConfiguration objects into an Observable that emits each element in list
 * order, so a stream of lists becomes a stream of single files; an empty list yields a stream that
 * completes with no items.
 */
package com.dorvovan.oaf.api;

import com.dorvovan.oaf.mpos.file.FileConfiguration;

import java.util.List;

import rx.functions.Func1;

/**
 * 文件列表扁平化
 **/

public class FileListFlattener implements Func1<List<FileConfiguration>, rx.Observable<FileConfiguration>> {

    public final TerminalImpl terminal;

    public FileListFlattener(TerminalImpl terminal) {
        this.terminal = terminal;
    }

    @Override
    public rx.Observable<FileConfiguration> call(List<FileConfiguration> fileConfigurations) {
        return rx.Observable.from(fileConfigurations);
    }
}
