/*
 * Lazily creates one shared InstanceHolder and exposes a static counter that starts at 1.
 */
package com.lorsalix.kannadapanchanga.Utills;

public class InstanceHolder {

    private static InstanceHolder instance = null;
    public static int counter = 1;

    public static InstanceHolder getInstance() {

        if (instance == null) {
            instance = new InstanceHolder();
        }

        return instance;
    }

}
