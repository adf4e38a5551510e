/*
 * A lazily created, process-wide singleton holding one flag that starts true. getInstance is
 * synchronized, so concurrent first calls still create a single instance.
 */
package com.lorsalix.kannadapanchanga.state;

/** Remembers whether the home menu currently shows the local (Hindi) language. */
public class MenuStateManager {
    private static MenuStateManager instance;
    private boolean localLanguage = true;

    public static synchronized MenuStateManager getInstance() {
        if (instance == null) {
            instance = new MenuStateManager();
        }
        return instance;
    }

    public void setLocalLanguage(boolean localLanguage) {
        this.localLanguage = localLanguage;
    }

    public boolean isLocalLanguage() {
        return localLanguage;
    }
}
