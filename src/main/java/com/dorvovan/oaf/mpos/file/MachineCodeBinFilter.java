/*
 * Accepts file names that, ignoring case, start with the current session's machine code and end in
 * .bin; the directory argument is not consulted.
 */
package com.dorvovan.oaf.mpos.file;

import java.io.File;
import java.io.FilenameFilter;

import org.scf4a.ConnSession;

/**
 * 根据机器码过滤bin
 */
public final class MachineCodeBinFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        String lowerCaseName = name.toLowerCase();
        return lowerCaseName.startsWith(ConnSession.getInstance().getMachineCode().toLowerCase()) && lowerCaseName.endsWith(".bin");
    }
}
