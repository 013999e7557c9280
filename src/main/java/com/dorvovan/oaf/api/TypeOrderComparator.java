/*
 * Orders FileConfiguration objects by the declaration order of their type enum: the result is lhs
 * ordinal minus rhs ordinal. Ordinals 0 and 2 give -2, so lhs sorts first, and equal types give 0.
 */
package com.dorvovan.oaf.api;

import com.dorvovan.oaf.mpos.file.FileConfiguration;

import rx.functions.Func2;

/**
 * 文件升级包类型顺序比较
 **/

public class TypeOrderComparator implements Func2<FileConfiguration, FileConfiguration, Integer> {

    public final TerminalImpl terminal;

    public TypeOrderComparator(TerminalImpl terminal) {
        this.terminal = terminal;
    }

    @Override
    public Integer call(FileConfiguration lhs, FileConfiguration rhs) {
        return lhs.getType().ordinal() - rhs.getType().ordinal();
    }
}
