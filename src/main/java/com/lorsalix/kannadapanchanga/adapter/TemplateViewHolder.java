/*
 * RecyclerView holder that looks up the TemplateView with id my_template once, at construction.
 * Binding code can then reach it through getTemplateView without calling findViewById on every
 * bind.
 */
package com.lorsalix.kannadapanchanga.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.customView.TemplateView;

public class TemplateViewHolder extends RecyclerView.ViewHolder {
    private TemplateView templateView;
    TemplateViewHolder(@NonNull View itemView) {
        super(itemView);
        templateView = itemView.findViewById(R.id.my_template);
    }

    public TemplateView getTemplateView() {
        return templateView;
    }
}
