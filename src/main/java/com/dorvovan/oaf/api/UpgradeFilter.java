/*
 * Decides whether an upgrade file goes ahead and adds the size of each accepted file to
 * terminal.fileSize, so the total grows with every accepted call on the same terminal. When the
 * connected device reports no usable application version, resource packages are rejected. In that
 * case, core packages whose version equals the current firmware version are rejected as well.
 */
package com.dorvovan.oaf.api;

import android.text.TextUtils;

import com.dorvovan.common.FileOperation;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.mpos.file.FileConfiguration;

import java.io.File;

import org.scf4a.ConnSession;

import rx.functions.Func1;

/**
 * 升级包过滤
 **/

public class UpgradeFilter implements Func1<FileConfiguration, Boolean> {

    public final TerminalImpl terminal;


    public UpgradeFilter(TerminalImpl terminal) {
        this.terminal = terminal;
    }

    @Override
    public Boolean call(FileConfiguration fileConfiguration) {
        // Builds a run of 17 'F' characters. An app version that is empty, or that contains this
        // run after upper-casing, marks the device as having no application; for example, a
        // version of 20 'f' characters matches.
        String tmpAppVersion = "";
        for (int i = 0; i < 17; ++i) {
            tmpAppVersion += "F";
        }
        boolean appNoAvailable = false;
        if (TextUtils.isEmpty(ConnSession.getInstance().getAppVersion()) || ConnSession.getInstance().getAppVersion().toUpperCase().contains(tmpAppVersion)) {
            appNoAvailable = true;
        }

        if (appNoAvailable && FileConfiguration.UpgradeType.RES.equals(fileConfiguration.getType())) {
            LogUtils.debug("无应用状态，跳过资源文件升级");
            return Boolean.FALSE;
        }

        if (appNoAvailable && FileConfiguration.UpgradeType.CORE.equals(fileConfiguration.getType())
                && fileConfiguration.getVersion().equalsIgnoreCase(ConnSession.getInstance().getFirmwareVersion())) {
            LogUtils.debug("无应用状态，Core版本相同，跳过Core文件升级");
            return Boolean.FALSE;
        }

        // If reading the size fails, the error is printed and the file still passes, but it adds
        // nothing to the total.
        try {
            File file = new File(fileConfiguration.getPath());
            terminal.fileSize += FileOperation.getFileSizes(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Boolean.TRUE;
    }
}
