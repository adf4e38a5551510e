package com.lorsalix.hindipanchanga;
/** Variable ids of the bindings, as the data-binding compiler would generate them. */
public class BR {
    /**
     * These ids are keys only. convertBrIdToString maps each one back to its name.
     */
    public static final int _all = 0;
    public static final int dayViewModel = 1;
    public static final int activeDate = 2;
    public static final int musicPlayer = 4;
    public static final int homeModel = 6;
}
