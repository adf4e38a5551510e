/*
 * Shows a mixed list of native ads and DetailEntry rows in a RecyclerView. getItemViewType sorts
 * each item into one of three types, and onCreateViewHolder inflates the matching layout and
 * holder for that type. onBindViewHolder works out the type again to decide how to fill the
 * holder. Entries whose isComplete() is false become section headers that show only getType(),
 * while complete entries fill the four-text detail row. The list is held by reference, so any
 * change to it needs a notify call; setItems makes that call when the whole list is replaced.
 */
package com.lorsalix.kannadapanchanga.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.Utills.DetailEntry;
import com.lorsalix.kannadapanchanga.Utills.Utility;
import com.lorsalix.kannadapanchanga.binding.SectionItemBinding;
import com.lorsalix.kannadapanchanga.binding.ShubhMuhurthBinding2;

import java.util.ArrayList;
import java.util.List;

public class PanchangaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every element must be a NativeAd or a DetailEntry; any other object makes getItemViewType
     * throw ClassCastException.
     */
    List<Object> items;
    public PanchangaAdapter(List<Object> items) {
        this.items=items;
    }
    /**
     * Swaps in a new list and redraws every row, because notifyDataSetChanged gives no finer
     * change information.
     */
    public void setItems(ArrayList<Object> items){
        this.items=items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // 2: native ad, 0: section header, 1: detail entry
    @Override
    public int getItemViewType(int position) {
        // The base result is discarded; only the item's class and isComplete() decide the view type.
        super.getItemViewType(position);
        if(items.get(position) instanceof NativeAd) {
            return 2;
        } else if(!((DetailEntry)items.get(position)).isComplete())
            return 0;
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Types 0 and 1 both reach the else branch. There, isComplete() is checked again to pick
        // between the two holder kinds, which matches the choice made in getItemViewType.
        if(getItemViewType(position)==2){
            NativeAd nativeAd=(NativeAd)items.get(position);
            final NativeAdView adView=((NativeAdViewHolder)holder).getAdView();
            adView.setVisibility(View.VISIBLE);
            // Registers the ad with the view; the asset views themselves are filled by
            // Utility.populateNativeAdView.
            adView.setNativeAd(nativeAd);
            Utility.populateNativeAdView(adView, nativeAd);
        }else {
            DetailEntry detailEntry=(DetailEntry)items.get(position);
            if(detailEntry.isComplete()) {
                ShubhMuhurthBinding2 binding=((DetailViewHolder)holder).binding;
                // The binding field names do not match the values put in them: subtitleText gets
                // the date, dateText gets the title and titleText gets the description.
                binding.subtitleText.setText(detailEntry.getDate());
                binding.timeText.setText(detailEntry.getTime());
                binding.dateText.setText(detailEntry.getTitle());
                binding.titleText.setText(detailEntry.getDescription());
            }else {
                ((PanchangaViewHolder)holder).binding.textSection.setText(detailEntry.getType());
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context=parent.getContext();
        if(2==viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.ad_native_small, parent, false);
            return new NativeAdViewHolder(itemView);
        }
        if (viewType==0){
            SectionItemBinding binding= SectionItemBinding.inflate(LayoutInflater.from(context));
            return new PanchangaViewHolder(binding);
        }
        ShubhMuhurthBinding2 detailBinding=ShubhMuhurthBinding2.inflate(LayoutInflater.from(context));
        return new DetailViewHolder(detailBinding);
    }

    class DetailViewHolder extends RecyclerView.ViewHolder{

        private ShubhMuhurthBinding2 binding;

        DetailViewHolder(ShubhMuhurthBinding2 binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    public class PanchangaViewHolder extends RecyclerView.ViewHolder{

        private SectionItemBinding binding;
        public PanchangaViewHolder(SectionItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
