/*
 * Finds upgrade .bin files in an unpacked directory and describes each as a record with type,
 * path, version and build number. listUpgradePackages and hasUpgradePackage both list the
 * directory through a machine-code filter. They read the type from characters 2 and 3 of the name
 * and take the version from the 17 characters before the last dot. listUpgradePackages then drops
 * every package if any would move the device to a lower build than the one the shared connection
 * session reports. hasUpgradePackage instead answers whether an app package is at least as new as
 * the installed app. Files of the RES type are not picked up by either method.
 */
package com.dorvovan.oaf.mpos.file;

import com.dorvovan.common.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.scf4a.ConnSession;

/**
 * Upgrade & Resource 的配置
 */
public class FileConfiguration {

    /**
     * 地址
     */
    public String path;

    /**
     * 间隔
     */
    public int interval;

    /**
     * 升级类型
     */
    public UpgradeType type;

    /**
     * 版本号
     */
    public String version;

    /**
     * build number
     */
    public long buildNumber;

    /**
     * 升级类别枚举类
     */
    public enum UpgradeType {
        /**
         * res
         */
        RES("rs"),
        /**
         * core
         */
        CORE("cr"),
        /**
         * app
         */
        APP("ap");

        /**
         * Two-letter code compared, ignoring case, with characters 2 and 3 of a file name by the
         * listing methods.
         */
        public String code;

        UpgradeType(final String code) {
            this.code = code;
        }
    }

    /**
     * 获取文件类型代码段
     *
     * @param fileName 文件名
     * @return 类型代码段
     */
    public static String typeCode(String fileName) {
        // Returns the characters at indexes 2 and 3, so "xxAPyy.bin" gives "AP"; a name shorter
        // than four characters throws StringIndexOutOfBoundsException.
        return fileName.substring(2, 4);
    }

    /**
     * 解析core版本
     *
     * @param fileName 文件名
     * @return core版本
     */
    public static String parseCoreVersion(String fileName) {
        // 找到点号最后ch的位置
        int indexOfLastDot = fileName.lastIndexOf(".");
        // 截取前17个字符串
        return fileName.substring(indexOfLastDot - 17, indexOfLastDot);
    }

    /**
     * 解析Build number
     *
     * @param fileName 文件名
     */
    public static long parseBuildNumber(String fileName) {
        // Stays 0 when the name contains no digit at all.
        long buildCode = 0;
        //筛选字符串的正则表达式
        Pattern pattern = Pattern.compile("[0-9]+(?=[^0-9]*$)");
        // The lookahead lets only non-digits follow the match up to the end, so find returns the
        // last run of digits: "ab12cd345.bin" yields 345.
        Matcher matcher = pattern.matcher(fileName);
        if (matcher.find()) {
            String numStr = matcher.group();
            // A run of digits too long for a long makes parseLong throw NumberFormatException.
            buildCode = Long.parseLong(numStr);
        }
        return buildCode;
    }

    /**
     * 解析APP版本
     *
     * @param fileName 文件名
     * @return APP版本
     */
    public static String parseAppVersion(String fileName) {
        // 找到点号最后ch的位置
        int indexOfLastDot = fileName.lastIndexOf(".");
        // 截取前17个字符串
        return fileName.substring(indexOfLastDot - 17, indexOfLastDot);
    }


    /**
     * 获得升级包绝对路径和类型
     *
     * @param unzipPath 解压后的升级包路径
     * @return 升级包绝对路径
     */
    public static List<FileConfiguration> listUpgradePackages(final String unzipPath) {
        List<FileConfiguration> upgradePackageList = new ArrayList<>();
        // 取出升级包文件信息
        File dir = new File(unzipPath);
        // listFiles returns null when the path is not a directory or cannot be read, and that case
        // becomes an empty list below.
        File[] files = dir.listFiles(new MachineCodeBinFilter());
        if (files == null) {
            return upgradePackageList;
        }
        for (File file : files) {

            // A name whose type code is neither cr nor ap, such as rs, is skipped; the two checks
            // are independent, but a code can match at most one of them.
            if (FileConfiguration.typeCode(file.getName()).equalsIgnoreCase(FileConfiguration.UpgradeType.CORE.code)) {
                FileConfiguration configuration = new FileConfiguration();
                configuration.type = FileConfiguration.UpgradeType.CORE;
                configuration.path = file.getAbsolutePath();
                // interval is fixed at 0 for every package built here.
                configuration.interval = 0;
                // parseCoreVersion takes the 17 characters just before the last dot, so a name
                // with fewer than 17 characters before its dot, or with no dot, throws
                // StringIndexOutOfBoundsException.
                configuration.version = parseCoreVersion(file.getName());
                configuration.buildNumber = parseBuildNumber(file.getName());
                upgradePackageList.add(configuration);
            }

            if (typeCode(file.getName()).equalsIgnoreCase(FileConfiguration.UpgradeType.APP.code)) {
                FileConfiguration configuration = new FileConfiguration();
                configuration.type = FileConfiguration.UpgradeType.APP;
                configuration.path = file.getAbsolutePath();
                configuration.interval = 0;
                configuration.version = parseAppVersion(file.getName());
                configuration.buildNumber = parseBuildNumber(file.getName());
                upgradePackageList.add(configuration);
            }

        }
        // Runs only after all files are collected, so one downgrade anywhere empties the whole
        // result even if other packages are newer.
        for (FileConfiguration upgradePackage : upgradePackageList) {
            // Both sides go through parseBuildNumber, so only the last digit run of each string is
            // compared: package build 120 against a firmware string ending in 130 clears the list,
            // while equal builds pass.
            if (UpgradeType.CORE.equals(upgradePackage.type)
                    && upgradePackage.buildNumber < parseBuildNumber(ConnSession.getInstance().getFirmwareVersion())) {
                LogUtils.error("即将升级的core版本小于目前版本,from {},to {}", ConnSession.getInstance().getFirmwareVersion(), upgradePackage.version);
                upgradePackageList.clear();
                break;
            }
            // The APP check is skipped when the current app version equals the 17-character all-F
            // string, so any app package is then kept.
            if (UpgradeType.APP.equals(upgradePackage.type)
                    && !"FFFFFFFFFFFFFFFFF".equalsIgnoreCase(ConnSession.getInstance().getAppVersion())
                    && upgradePackage.buildNumber < parseBuildNumber(ConnSession.getInstance().getAppVersion())) {
                LogUtils.error("即将升级的APP版本小于目前版本,from {},to {}", ConnSession.getInstance().getAppVersion(), upgradePackage.version);
                upgradePackageList.clear();
                break;
            }
        }

        return upgradePackageList;
    }


    /**
     * 判断是否有升级包
     *
     * @param unzipPath 解压后的升级包路径
     * @return 是否存在升级包
     */
    public static boolean hasUpgradePackage(final String unzipPath) {
        LogUtils.debug("unzip path:{}", unzipPath);
        List<FileConfiguration> upgradePackageList = new ArrayList<>();
        // 取出升级包文件信息
        File dir = new File(unzipPath);
        // Uses the name filter, which applies the same machine-code prefix and .bin suffix rule as
        // MachineCodeBinFilter.
        File[] files = dir.listFiles(new MachineCodeBinNameFilter());
        // An unreadable path and a directory with no matching file both answer false.
        if (files == null || files.length == 0) {
            return false;
        }
        for (File file : files) {
            // Unlike listUpgradePackages, buildNumber stays 0 here because only version strings
            // are compared below.
            if (FileConfiguration.typeCode(file.getName()).equalsIgnoreCase(UpgradeType.CORE.code)) {
                FileConfiguration configuration = new FileConfiguration();
                configuration.type = FileConfiguration.UpgradeType.CORE;
                configuration.path = file.getAbsolutePath();
                configuration.interval = 0;
                configuration.version = parseCoreVersion(file.getName());
                upgradePackageList.add(configuration);
            }
            if (typeCode(file.getName()).equalsIgnoreCase(UpgradeType.APP.code)) {
                FileConfiguration configuration = new FileConfiguration();
                configuration.type = FileConfiguration.UpgradeType.APP;
                configuration.path = file.getAbsolutePath();
                configuration.interval = 0;
                configuration.version = parseAppVersion(file.getName());
                upgradePackageList.add(configuration);
            }
        }
        // A lone CORE package means no upgrade; CORE together with APP goes on to the app version
        // check.
        if (upgradePackageList.size() == 1 && UpgradeType.CORE.equals(upgradePackageList.get(0).type)) {
            LogUtils.error("只有core的升级包不可升级");
            upgradePackageList.clear();
        }
        if (upgradePackageList.size() == 0) {
            return false;
        } else {
            for (FileConfiguration configuration : upgradePackageList) {
                // Versions are compared as upper-cased strings, character by character, so
                // "A0000000000000002" beats "A0000000000000001" and an equal version also returns
                // true; only APP packages can make the result true.
                if (UpgradeType.APP.equals(configuration.type)
                        && (configuration.version.toUpperCase().compareTo(ConnSession.getInstance().getAppVersion().toUpperCase()) >= 0)) {
                    LogUtils.error("The update file version is larger than current version and needs to be upgraded,current:{},to:{}", ConnSession.getInstance().getAppVersion(), configuration.version);
                    upgradePackageList.clear();
                    return true;
                }
            }
        }
        // Reached when every APP package is older than the installed app, or when there is no APP
        // package.
        return false;
    }

    public int getInterval() {
        return interval;
    }

    public String getPath() {
        return path;
    }

    public UpgradeType getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        // buildNumber is not part of the text.
        return "FileConfiguration{" +
                "type=" + type +
                ", interval=" + interval +
                ", path='" + path + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
