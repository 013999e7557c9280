package com.dranono.pay1.banking_service.aeps;

/**
 * Helpers for the XML that RD-service apps return.
 */
public class AepsUtil {

    /**
     * Cuts what an RD service sends around its XML document (a byte-order mark, leading text,
     * trailing bytes after the root element), which the parser rejects. Extra attributes and
     * elements inside the document are left to the models, which ignore what they do not map.
     */
    public static String removeExtraParams(String xml) {
        if (xml == null) {
            return null;
        }
        int start = xml.indexOf('<');
        int end = xml.lastIndexOf('>');
        if (start < 0 || end < start) {
            return xml.trim();
        }
        return xml.substring(start, end + 1);
    }
}
