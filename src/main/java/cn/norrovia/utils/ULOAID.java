package cn.norrovia.utils;

/**
 * The device's OAID. No OAID service is linked into this app, so it is empty.
 */
public class ULOAID {
    public static String getOAID() {
        return "";
    }
}
