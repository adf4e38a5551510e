package com.lorsalix.kannadapanchanga.models;

import java.io.Serializable;

public class RssFeedModel implements Serializable {
	public String title;
    public String link;
    public String description;

	public RssFeedModel() {
    }

    /**
     * Only title and description are stored; link stays null on this constructor.
     */
    public RssFeedModel(String title, String link, String description) {
        this.title = title;
        this.description = description;
    }
}
