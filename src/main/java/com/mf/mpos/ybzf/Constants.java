package com.mf.mpos.ybzf;

public class Constants {

    /**
     * Battery text for the terminal's level: 0 empty, 1 low, 2 normal, 3 high, 4 full, 5
     * charging; e.g. 2 gives "50".
     */
    public static String convertBattery(int level) {
        switch (level) {
            case 0:
                return "0";
            case 1:
                return "20";
            case 2:
                return "50";
            case 3:
                return "80";
            case 4:
                return "100";
            case 5:
                return "charging";
            default:
                return "";
        }
    }
}
