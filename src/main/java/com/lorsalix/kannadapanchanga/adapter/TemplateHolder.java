/*
 * Looks up a TemplateView from an item view only when adType is 1; for any other adType the
 * template field stays null.
 */
package com.lorsalix.kannadapanchanga.adapter;

import android.content.Context;
import android.view.View;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.customView.TemplateView;

public class TemplateHolder {

    private TemplateView template;

    public TemplateHolder(View itemView, int adType){
        if(adType==1){
            template=itemView.findViewById(R.id.my_template);
        }
    }

    public void attach(Context context){

    }
}
