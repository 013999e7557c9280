package com.dorvovan.common;

import java.io.File;

public class ConstUtils {

    /** Folder an upgrade package is unzipped into, under the process temp folder. */
    public static final String UNZIPPATH = System.getProperty("java.io.tmpdir", "/tmp") + File.separator + "mpos_upgrade" + File.separator;
}
