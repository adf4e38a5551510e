package com.lorsalix.kannadapanchanga;

import com.lorsalix.hindipanchanga.R;

/** Ids of views that several screens look up inside included layouts. */
public final class ResIds {
    public static final int adView = R.id.adView;
    public static final int toolbar = R.id.toolbar;

    private ResIds() {
    }
}
