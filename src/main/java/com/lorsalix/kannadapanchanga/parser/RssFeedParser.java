/*
 * Fetches a feed URL over HttpURLConnection and walks it with a pull parser. A new model starts at
 * each item tag, and the title, link and description tags inside it fill its fields. The item's
 * end tag appends it, so those tags outside any item, such as the channel's own title, are
 * skipped. Any exception is logged and ends parsing, and the connection is disconnected in every
 * case.
 */
package com.lorsalix.kannadapanchanga.parser;

import android.util.Log;
import android.util.Xml;

import com.lorsalix.kannadapanchanga.models.RssFeedModel;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an RSS 2.0 feed: one RssFeedModel (title, link, description) per item, in feed order.
 * On a network or XML error it returns the items read so far.
 */
public class RssFeedParser {

    public static List<RssFeedModel> parseFeed(String urlLink) {
        List<RssFeedModel> items = new ArrayList<>();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urlLink).openConnection();
            // Ten-second limits for connecting and for each read, so a stalled server ends in the
            // catch instead of blocking indefinitely.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                // A null encoding lets the parser detect it from the stream.
                parser.setInput(in, null);
                RssFeedModel item = null;
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    String name = parser.getName();
                    if (event == XmlPullParser.START_TAG) {
                        // Tag names match regardless of case. nextText reads the element's text
                        // and leaves the parser on its end tag, and the loop's next() moves on
                        // from there. An item with no closing tag is never added.
                        if ("item".equalsIgnoreCase(name)) item = new RssFeedModel();
                        else if (item != null && "title".equalsIgnoreCase(name)) item.title = parser.nextText().trim();
                        else if (item != null && "link".equalsIgnoreCase(name)) item.link = parser.nextText().trim();
                        else if (item != null && "description".equalsIgnoreCase(name)) item.description = parser.nextText().trim();
                    } else if (event == XmlPullParser.END_TAG && "item".equalsIgnoreCase(name) && item != null) {
                        items.add(item);
                        // Reset so tags between this item and the next one cannot write into it.
                        item = null;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("RssFeedParser", "parseFeed: " + urlLink, e);
        } finally {
            if (connection != null) connection.disconnect();
        }
        return items;
    }
}
