package com.valrezo.tools;

public final class QuantityStrings {
    /** The plural form of the string for the quantity, formatted with args. */
    public static String format(int pluralsId, int quantity, Object[] args) {
        return BaseApplication.instance.getResources().getQuantityString(pluralsId, quantity, args);
    }
}
