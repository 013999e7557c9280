/*
 * Holds ini data as an ordered map from section names to ordered key/value maps. load merges a
 * file's lines into it, get, set and addSection read and change it, and save writes it back out.
 * Every section and key name passes through name(), which lowercases it when the instance is not
 * case sensitive. Lookups therefore ignore case, and saved names come out lowercased.
 */
package com.melmerio.vm20sdk.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * In-memory ini file: "[section]" lines and "key=value" lines; lines starting with ';' or '#'
 * are comments. Sections and keys keep their order when saved.
 */
public class IniProperties {
    private final boolean caseSensitive;
    private final Map<String, Map<String, String>> sections = new LinkedHashMap<>();

    public IniProperties(boolean caseSensitive) {
        this.caseSensitive = caseSensitive;
    }

    /**
     * Adds to what is already held instead of replacing it, because nothing is cleared first.
     */
    public void load(File file) throws IOException {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            Map<String, String> current = null;
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith(";") || line.startsWith("#")) {
                    continue;
                }
                if (line.startsWith("[") && line.endsWith("]")) {
                    String name = line.substring(1, line.length() - 1).trim();
                    addSection(name);
                    // Looked up through name() because addSection stores the normalized name. A
                    // repeated section header reuses the existing map, so its keys merge with the
                    // earlier ones.
                    current = sections.get(name(name));
                } else if (current != null && line.contains("=")) {
                    // Split at the first '=', so "a=b=c" gives key "a" and value "b=c". A repeated
                    // key keeps the last value.
                    int eq = line.indexOf('=');
                    current.put(name(line.substring(0, eq).trim()), line.substring(eq + 1).trim());
                }
            }
        }
    }

    /** The value, or null when the section or key is absent. */
    public String get(String section, String key) {
        Map<String, String> values = sections.get(name(section));
        return values == null ? null : values.get(name(key));
    }

    public boolean hasSection(String section) {
        return sections.containsKey(name(section));
    }

    public void addSection(String section) {
        if (!hasSection(section)) {
            sections.put(name(section), new LinkedHashMap<>());
        }
    }

    public void set(String section, String key, String value) {
        // Creates the section when it is absent, so a value can be set in a new section directly.
        addSection(section);
        sections.get(name(section)).put(name(key), value);
    }

    public void save(String path) throws IOException {
        try (Writer writer = new FileWriter(path)) {
            for (Map.Entry<String, Map<String, String>> section : sections.entrySet()) {
                // Names are written in their normalized form, and comments and blank lines of a
                // loaded file are not kept.
                writer.write("[" + section.getKey() + "]\n");
                for (Map.Entry<String, String> entry : section.getValue().entrySet()) {
                    writer.write(entry.getKey() + "=" + entry.getValue() + "\n");
                }
            }
        }
    }

    private String name(String s) {
        // Locale.ROOT keeps the lowercasing independent of the device locale; under a Turkish
        // locale "I" would otherwise become a dotless i.
        return caseSensitive || s == null ? s : s.toLowerCase(Locale.ROOT);
    }
}
