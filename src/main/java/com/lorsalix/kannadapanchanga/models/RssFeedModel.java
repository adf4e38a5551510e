/*
 * Holds one feed item's title, link and description in public fields; the empty constructor leaves
 * all three null.
 */
package com.lorsalix.kannadapanchanga.models;

import java.io.Serializable;

public class RssFeedModel implements Serializable {
	public String title;
    public String link;
    public String description;

	public RssFeedModel() {
    }

    public RssFeedModel(String title, String link, String description) {
        this.title = title;
        this.link = link;
        this.description = description;
    }
}
