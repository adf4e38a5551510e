/*
 * Lists festivals in one of two row layouts, chosen once by the ViewType given at construction
 * rather than per item. DAY rows show the festival name with an icon, and an item named "FEST"
 * stands for a day without one, showing the no-festival text in light black. Other rows show the
 * name, the formatted date and an icon. Icons are resolved with ImageResolver and drawn through a
 * CachingBitmapLoader whose finished loads redraw the whole list.
 */
package com.lorsalix.kannadapanchanga.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.Utills.DateFormatter;
import com.lorsalix.kannadapanchanga.Utills.ImageResolver;
import com.lorsalix.kannadapanchanga.binding.FastingItemBaseBinding;
import com.lorsalix.kannadapanchanga.binding.FastingListItemBaseBinding;
import com.lorsalix.kannadapanchanga.imageloader.BitmapLoaderTask.BitmapLoadListener;
import com.lorsalix.kannadapanchanga.imageloader.CachingBitmapLoader;
import com.lorsalix.kannadapanchanga.models.BaseFestival;
import com.lorsalix.kannadapanchanga.repository.ViewType;

import java.util.ArrayList;
import java.util.List;

public class FestivalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BitmapLoadListener {
    /**
     * Held by reference, so the caller's changes to this list appear after the next notify.
     */
    List<BaseFestival> festivals;
    Context context;
    CachingBitmapLoader iconLoader ;
    /**
     * Fixed layout mode; onCreateViewHolder ignores its own viewType argument and reads this
     * instead.
     */
    ViewType viewType;

    public FestivalAdapter(List<BaseFestival> festivals , Context context , ViewType viewType) {
        this.festivals = festivals;
        this.context = context;
        this.viewType = viewType;
        // Registers this adapter as listener, so each completed icon load calls onBitmapLoaded.
        this.iconLoader = new CachingBitmapLoader(this , context);
    }
    /**
     * Replaces the list and redraws every row.
     */
    public void setFestivals(ArrayList<BaseFestival> festivals){
        this.festivals = festivals;
        notifyDataSetChanged();
    }

    @Override
    public void onBitmapLoaded(Bitmap icon, int resId, int position) {
        // Rebinds every row, not only the one at position.
        notifyDataSetChanged();
    }

    public class FestivalViewHolder extends RecyclerView.ViewHolder {

        private FastingListItemBaseBinding binding;

        FestivalViewHolder(FastingListItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public class DayViewHolder extends RecyclerView.ViewHolder {

        private FastingItemBaseBinding binding;

        DayViewHolder(FastingItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    @Override
    public int getItemCount() {
        return festivals.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(viewType == ViewType.DAY){
            // "FEST" is a placeholder name for a day without festivals; getName must not return
            // null here.
            if (festivals.get(position).getName().equals("FEST")){
                ((DayViewHolder) holder).binding.festivalName.setText(context.getResources().getString(R.string.no_festival));
                ((DayViewHolder) holder).binding.fastingLogo.setVisibility(View.GONE);
                ((DayViewHolder) holder).binding.festivalName.setTextColor(context.getResources().getColor(R.color.lightBlack));

            }else {
                ((DayViewHolder) holder).binding.festivalName.setText(festivals.get(position).getName());
                ((DayViewHolder) holder).binding.fastingLogo.setVisibility(View.VISIBLE);
                // Returns -1 when no drawable matches, which hides the logo.
                int resId = ImageResolver.getFestivalImage(festivals.get(position), ((DayViewHolder) holder).binding.fastingLogo, context);
                // The getBitmap flag is true only for the nine listed drawables, and the list
                // position is passed with it.
                if (resId != -1) {
                    ((DayViewHolder) holder).binding.fastingLogo.setVisibility(View.VISIBLE);
                    ((DayViewHolder) holder).binding.fastingLogo.setImageBitmap(iconLoader.getBitmap(resId,position,
                            resId == R.drawable.ic_lotus_flower ||
                                    resId == R.drawable.ic_ganesha ||
                                    resId == R.drawable.ic_shiva ||
                                    resId == R.drawable.ic_new_moon ||
                                    resId == R.drawable.ic_durga ||
                                    resId == R.drawable.ic_kumbh_kalash ||
                                    resId == R.drawable.ic_moon ||
                                    resId == R.drawable.ic_vishnu ||
                                    resId == R.drawable.ic_kumbh_kalash_2));
                } else {
                    ((DayViewHolder) holder).binding.fastingLogo.setVisibility(View.GONE);
                }
                ((DayViewHolder) holder).binding.festivalName.setTextColor(context.getResources().getColor(R.color.colorBlack));

            }

        }else {
            ((FestivalViewHolder) holder).binding.festivalText.setText(festivals.get(position).getName());
            ((FestivalViewHolder) holder).binding.festivalName.setText(DateFormatter.formatDayWithLeadingSpace(festivals.get(position).getDates()));

            // Same icon lookup and flag as the DAY branch, applied to the list row's image.
            int resId = ImageResolver.getFestivalImage(festivals.get(position), ((FestivalViewHolder) holder).binding.festivalImage, context);
            if (resId != -1) {
                ((FestivalViewHolder) holder).binding.festivalImage.setVisibility(View.VISIBLE);
                ((FestivalViewHolder) holder).binding.festivalImage.setImageBitmap(iconLoader.getBitmap(resId, position,
                        resId == R.drawable.ic_lotus_flower ||
                                resId == R.drawable.ic_ganesha ||
                                resId == R.drawable.ic_shiva ||
                                resId == R.drawable.ic_new_moon ||
                                resId == R.drawable.ic_durga ||
                                resId == R.drawable.ic_kumbh_kalash ||
                                resId == R.drawable.ic_moon ||
                                resId == R.drawable.ic_vishnu ||
                                resId == R.drawable.ic_kumbh_kalash_2));


            } else {
                ((FestivalViewHolder) holder).binding.festivalImage.setVisibility(View.GONE);
            }


        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both bindings are inflated without a parent, so the root's XML width and height are not
        // applied and RecyclerView supplies default layout params.
        if(this.viewType == ViewType.DAY) {
            FastingItemBaseBinding binding = FastingItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new DayViewHolder(binding);
        }
        FastingListItemBaseBinding binding = FastingListItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()));

        return new FestivalViewHolder(binding);
    }
}
