/*
 * Reads and writes key/value entries in INI-style text files in two ways. getIniValue and
 * setIniValue share one static IniProperties that load fills from the first path given, creating
 * an empty file if none exists, and that is reused on later calls. setIniValue also adds a missing
 * section and saves the whole object back to the given path. The other four methods scan the file
 * themselves: they drop text after a semicolon, track whether the current line lies under the
 * named section, and match keys case-insensitively. The readers return the first match or the
 * default, and the writers rewrite the file with that one line replaced.
 */
package com.melmerio.vm20sdk.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ini文件的简单操作.读字符串读不到就显示默认字符串
 */
public class IniUtils {
    /**
     * Assigned only by load; once non-null, getIniValue and setIniValue never reload, so a later
     * call with a different path still works on the contents loaded from the first path.
     */
    private static IniProperties conf;

    /** 返回相应的ini文件中的值
     * @param iniPath 文件路径
     * @param section 段
     * @param key 键
     * @return
     */
    public static final String getIniValue(String iniPath, String section, String key) {
        // Only the first call's path is loaded; later paths are ignored here.
        if (conf == null) {
            load(iniPath);
        }
        return conf.get(section, key);
    }

    /**
     * 读取ini文件的配置
     *
     * @param filePath
     *            配置文件路径
     * @param section
     *            项目名称
     * @param key
     *            键
     * @param defaultValue
     *            读不到这个key值的话显示给定默认字符串
     * @return
     * @throws IOException
     */
    public static String getProfileString(String filePath, String section, String key,
                                          String defaultValue) throws IOException {
        // Stays the default when the file is empty, the section is absent or no key in it matches.
        String value = defaultValue;
        // A missing file makes FileReader throw, so the caller gets an IOException rather than the
        // default.
        BufferedReader bufferedReader = new BufferedReader(new FileReader(filePath));
        try {
            boolean isTargetSection = false;
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                line = line.trim();
                // 排除注释行的干扰,取第一个分号;前的字符串
                String[] strArray = line.split("[;]");
                // Keeps the text before the first semicolon, e.g. "port=80 ;main" becomes "port=80
                // "; a line starting with ";" becomes empty and so matches nothing.
                line = strArray[0];
                Pattern p;
                Matcher m;
                // Any bracketed line counts as a header; the requested section name is inserted
                // into the pattern as regex text, so characters such as '.' follow regex rules
                // when matching.
                if (Pattern.compile("\\[\\s*.*\\s*\\]").matcher(line).matches()) {
                    p = Pattern.compile("\\[\\s*" + section + "\\s*\\]");
                    m = p.matcher(line);
                    if (m.matches()) {
                        isTargetSection = true;
                    } else {
                        isTargetSection = false;
                    }
                }
                // 在相应的段内
                if (isTargetSection) {
                    line = line.trim();
                    strArray = line.split("=");
                    // split drops trailing empty strings, so "port=" yields ["port"] and gives an
                    // empty value; a line with no '=' at all also lands here.
                    if (strArray.length == 1) {
                        // 读不到key值时key值=
                        String strKey = strArray[0].trim();
                        if (strKey.equalsIgnoreCase(key)) {
                            // 说明该key值只有个等号
                            value = "";
                            break;// 结束while循环
                        }
                    } else if (strArray.length == 2) {
                        // 找到相应的key值
                        String strKey = strArray[0].trim();
                        if (strKey.equalsIgnoreCase(key)) {
                            value = strArray[1].trim();
                            break;// 结束while循环
                        }
                    } else if (strArray.length > 2) {
                        // key和value间有多个等号
                        String strKey = strArray[0].trim();
                        if (strKey.equalsIgnoreCase(key)) {
                            value = line.substring(line.indexOf("=") + 1).trim();
                            break;// 结束while循环
                        }
                    }
                }
            }
        } finally {
            bufferedReader.close();
        }
        // The breaks make the first matching line in the section win.
        return value;
    }

    /**
     * Same scan and result as getProfileString.
     */
    public static String getValue(String filePath, String section, String key, String defaultValue) throws IOException {
        String value = defaultValue;
        BufferedReader bufferedReader = new BufferedReader(new FileReader(filePath));
        try {
            boolean isTargetSection = false;
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                line = line.trim();
                // 排除注释行的干扰,取第一个分号;前的字符串
                String[] strArray = line.split("[;]");
                line = strArray[0];
                Pattern p;
                Matcher m;
                if (Pattern.compile("\\[\\s*.*\\s*\\]").matcher(line).matches()) {
                    p = Pattern.compile("\\[\\s*" + section + "\\s*\\]");
                    m = p.matcher(line);
                    if (m.matches()) {
                        isTargetSection = true;
                    } else {
                        isTargetSection = false;
                    }
                }
                // 在相应的段内
                if (isTargetSection) {
                    line = line.trim();
                    strArray = line.split("=");
                    if (strArray.length == 1) {
                        // 读不到key值时key值=
                        String strKey = strArray[0].trim();
                        if (strKey.equalsIgnoreCase(key)) {
                            // 说明该key值只有个等号
                            value = "";
                            break;// 结束while循环
                        }
                    } else if (strArray.length == 2) {
                        // 找到相应的key值
                        String strKey = strArray[0].trim();
                        if (strKey.equalsIgnoreCase(key)) {
                            value = strArray[1].trim();
                            break;// 结束while循环
                        }
                    } else if (strArray.length > 2) {
                        // key和value间有多个等号
                        String strKey = strArray[0].trim();
                        if (strKey.equalsIgnoreCase(key)) {
                            value = line.substring(line.indexOf("=") + 1).trim();
                            break;// 结束while循环
                        }
                    }
                }
            }
        } finally {
            bufferedReader.close();
        }
        return value;
    }

    /**
     * Always replaces conf with a new instance, even if one was loaded. Because conf is assigned
     * before anything can fail, an IOException is only printed and leaves a non-null conf that
     * later calls will not retry.
     */
    public static final void load(String file) {
        try {
            conf = new IniProperties(true);
            File f = new File(file);
            if (!f.exists()) {
                f.createNewFile();
            }
            conf.load(f);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failure, including during save, is only printed; each successful call writes the whole
     * in-memory configuration to iniPath.
     */
    public static final void setIniValue(String iniPath, String section, String key, String val) {
        try {
            if (conf == null) {
                load(iniPath);
            }
            // 如果Section不存在，则添加Section
            if (!conf.hasSection(section)) {
                conf.addSection(section);
            }
            conf.set(section, key, val);
            conf.save(iniPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 写 ini文件
     *
     * @param filePath
     *            配置文件路径
     * @param section
     *            项目名称
     * @param key
     *            键
     * @param value
     *            要写入的值
     * @return
     * @throws IOException
     */
    public static boolean setProfileString(String filePath, String section, String key, String value) throws IOException {
        // Stays false when no line matches, and the file is then left unchanged.
        boolean isWriteSuccess = false;
        BufferedReader bufferedReader = new BufferedReader(new FileReader(filePath));
        try {
            boolean isTargetSection = false;
            String line;
            String oldText = "";
            while ((line = bufferedReader.readLine()) != null) {
                line = line.trim();
                // 保留原行(含注释)用于回写
                String trimmedLine = line;
                String[] strArray = line.split("[;]");

                String bz = "";
                if (strArray.length > 1) {
                    // Only the text between the first and second semicolon is kept, so "a=1;x;y"
                    // keeps ";x".
                    bz = ";" + line.split(";")[1];
                }
                line = line.split(";")[0];
                Pattern p;
                Matcher m;
                if (Pattern.compile("\\[\\s*.*\\s*\\]").matcher(line).matches()) {
                    p = Pattern.compile("\\[\\s*" + section + "\\s*\\]");
                    m = p.matcher(line);
                    if (m.matches()) {
                        isTargetSection = true;
                    } else {
                        isTargetSection = false;
                    }
                }
                if (isTargetSection) {
                    line = line.trim();
                    strArray = line.split("=");
                    // Unlike the readers, any line in the section is compared, including one
                    // without '='.
                    String strKey = strArray[0].trim();
                    if (strKey.equalsIgnoreCase(key)) {
                        // The key keeps the file's own spelling. E.g. "port=80 ;main" with value
                        // "9000" becomes "port = 9000 ;main"; with no comment the line ends in a
                        // trailing space.
                        String newStrLine = strKey + " = " + value + " " + bz;// 默认"="左右各一个空格
                        // 相应key值的行
                        StringBuilder sb = new StringBuilder();
                        // Lines before the match are written trimmed, lines after it are copied as
                        // read, and every line ends in "\r\n" whatever the file used.
                        sb.append(oldText).append(newStrLine).append("\r\n");
                        String tmpLine;
                        while ((tmpLine = bufferedReader.readLine()) != null) {
                            sb.append(tmpLine).append("\r\n");
                        }
                        // The reader is closed before the same path is reopened for writing; the
                        // second close in finally has no effect on an already closed
                        // BufferedReader.
                        bufferedReader.close();
                        // Opening with append false truncates the file before the rebuilt text is
                        // written.
                        BufferedWriter b = new BufferedWriter(new FileWriter(filePath, false));
                        b.write(sb.toString());
                        b.flush();
                        b.close();
                        // 存在相应的key值并更新了相应的key值,则isWriteSuccess为true
                        isWriteSuccess = true;
                        break;// 结束while循环
                    }
                }
                // Lines are accumulated until a match; reaching the end without one discards them.
                oldText += trimmedLine + "\r\n";
            }
        } catch (IOException e) {
            // Rethrows unchanged, so the finally close still runs and the caller sees the original
            // exception.
            throw e;
        } finally {
            bufferedReader.close();
        }
        return isWriteSuccess;
    }

    /**
     * Same search and rewrite as setProfileString, returning false when no key matched.
     */
    public static boolean setValue(String filePath, String section, String key, String value) throws IOException {
        boolean isWriteSuccess = false;
        BufferedReader bufferedReader = new BufferedReader(new FileReader(filePath));
        try {
            boolean isTargetSection = false;
            String line;
            String oldText = "";
            while ((line = bufferedReader.readLine()) != null) {
                line = line.trim();
                // 保留原行(含注释)用于回写
                String trimmedLine = line;
                String[] strArray = line.split("[;]");

                String bz = "";
                if (strArray.length > 1) {
                    bz = ";" + line.split(";")[1];
                }
                line = line.split(";")[0];
                Pattern p;
                Matcher m;
                if (Pattern.compile("\\[\\s*.*\\s*\\]").matcher(line).matches()) {
                    p = Pattern.compile("\\[\\s*" + section + "\\s*\\]");
                    m = p.matcher(line);
                    if (m.matches()) {
                        isTargetSection = true;
                    } else {
                        isTargetSection = false;
                    }
                }
                if (isTargetSection) {
                    line = line.trim();
                    strArray = line.split("=");
                    String strKey = strArray[0].trim();
                    if (strKey.equalsIgnoreCase(key)) {
                        String newStrLine = strKey + " = " + value + " " + bz;// 默认"="左右各一个空格
                        // 相应key值的行
                        StringBuilder sb = new StringBuilder();
                        sb.append(oldText).append(newStrLine).append("\r\n");
                        String tmpLine;
                        while ((tmpLine = bufferedReader.readLine()) != null) {
                            sb.append(tmpLine).append("\r\n");
                        }
                        bufferedReader.close();
                        BufferedWriter b = new BufferedWriter(new FileWriter(filePath, false));
                        b.write(sb.toString());
                        b.flush();
                        b.close();
                        // 存在相应的key值并更新了相应的key值,则isWriteSuccess为true
                        isWriteSuccess = true;
                        break;// 结束while循环
                    }
                }
                oldText += trimmedLine + "\r\n";
            }
        } finally {
            bufferedReader.close();
        }
        return isWriteSuccess;
    }
}
