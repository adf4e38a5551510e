/*
 * Maps festival and fasting entries to drawable resource ids for display. getFestivalImage chooses
 * by the model's runtime class. getFastingImage chooses by keywords in the title, checking the
 * English spelling and an alternate-script spelling of each in a fixed order.
 */
package com.lorsalix.kannadapanchanga.Utills;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.models.BaseFestival;
import com.lorsalix.kannadapanchanga.models.ChristianFestival;
import com.lorsalix.kannadapanchanga.models.Governmentestival;
import com.lorsalix.kannadapanchanga.models.HinduFestival;
import com.lorsalix.kannadapanchanga.models.IslamicFetival;

public class ImageResolver {
    // Resolve festival image from model type
    public static int getFestivalImage(BaseFestival festivalModel, ImageView imgIcon, Context context) {
        // Stays -1 when no subclass matches, including for a null model, since instanceof is false
        // for null.
        int id = -1;

        if (festivalModel instanceof HinduFestival) {
            id = R.drawable.hindu;
        } else if (festivalModel instanceof ChristianFestival) {
            id = R.drawable.christians;
        } else if (festivalModel instanceof IslamicFetival) {
            id = R.drawable.islamic;
        } else if (festivalModel instanceof Governmentestival) {
            id = R.drawable.goverment;
        }
        return id;
    }

    /**
     * An empty or null title returns -1. Any other title gets a drawable, and the lotus when no
     * keyword matches.
     */
    public static int getFastingImage(String fastingTitle, ImageView imgIcon, Context context) {
        int resourceId = -1;
        if (TextUtils.isEmpty(fastingTitle)) {
            return resourceId;
        }
        Log.v("ImageUtils", "Fasting" + fastingTitle);
        // Branches are tried top to bottom and the first match wins, so a title containing both
        // "Amavasya" and "Shivaratri" gets the new-moon icon. contains() is case-sensitive, so
        // "amavasya" falls through to the lotus.
        if (fastingTitle.contains("Amavasya") || fastingTitle.contains("अमावस्या")) {
            resourceId = R.drawable.ic_new_moon;
        } else if (fastingTitle.contains("Purnima") || fastingTitle.contains("पूर्णिमा")) {
            resourceId = R.drawable.ic_moon;
        } else if (fastingTitle.contains("Karthigai") || fastingTitle.contains("कार्तिगाई")) {
            resourceId = R.drawable.karthigai;
        } else if (fastingTitle.contains("Sashti") || fastingTitle.contains("षष्ठी")) {
            resourceId = R.drawable.shasti;
        } else if (fastingTitle.contains("Saptami") || fastingTitle.contains("सप्तमी")) {
            resourceId = R.drawable.ic_kumbh_kalash_2;
        } else if (fastingTitle.equalsIgnoreCase("Valarpirai") || fastingTitle.equalsIgnoreCase("ವಾಲರ್ಪಿರೈ")) {
            resourceId = R.drawable.valarpirai;
        } else if (fastingTitle.equalsIgnoreCase("Theipirai") || fastingTitle.equalsIgnoreCase("ದಿಪಿರೈ")) {
            resourceId = R.drawable.theipirai;
        } else if (fastingTitle.equalsIgnoreCase("Sankashti Chaturthi") || fastingTitle.equalsIgnoreCase("ಸಂಕಷ್ಟಿ ಚತುರ್ಥಿ") || fastingTitle.contains("Chaturthi") || fastingTitle.contains("चतुर्थी")) {
            resourceId = R.drawable.ic_ganeshaorange;
        } else if (fastingTitle.contains("Ekadasi") || fastingTitle.contains("एकादशी")) {
            resourceId = R.drawable.ic_vishnu;
        } else if (fastingTitle.contains("Shivaratri") || fastingTitle.contains("शिवरात्रि")) {
            resourceId = R.drawable.ic_shiva;
        } else if (fastingTitle.contains("Ashtami") || fastingTitle.contains("ष्टमी")) {
            resourceId = R.drawable.ic_durga;
        } else if (fastingTitle.contains("Pradosh") || fastingTitle.contains("प्रदोष")) {
            resourceId = R.drawable.padosan;
        } else if (fastingTitle.contains("Sankranti") || fastingTitle.contains("संक्रान्ति")) {
            resourceId = R.drawable.ic_kumbh_kalash;
        } else
            resourceId = R.drawable.ic_lotus_flower;

        return resourceId;
    }

}
