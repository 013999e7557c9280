/*
 * Loads the upgrade packages found at filePath through FileConfiguration.listUpgradePackages and
 * caches the list on the terminal as configList. It returns that same list, so the next stage and
 * the terminal share one instance.
 */
package com.dorvovan.oaf.api;

import com.dorvovan.oaf.mpos.file.FileConfiguration;

import java.util.List;

import rx.functions.Func0;

/**
 * 加载任务
 **/

public class LoadTaskCallable implements Func0<List<FileConfiguration>> {

    public final TerminalImpl terminal;
    public final String filePath;


    public LoadTaskCallable(TerminalImpl terminal, String filePath) {
        this.terminal = terminal;
        this.filePath = filePath;
    }

    @Override
    public List<FileConfiguration> call() {
        terminal.configList = FileConfiguration.listUpgradePackages(filePath);
        return terminal.configList;
    }
}
