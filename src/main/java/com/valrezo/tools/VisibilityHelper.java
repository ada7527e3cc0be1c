package com.valrezo.tools;

/** Whether the app's screens are visible; instance is null until the helper is made. */
public final class VisibilityHelper {
    public static VisibilityHelper instance;
    public boolean isVisible;
}
