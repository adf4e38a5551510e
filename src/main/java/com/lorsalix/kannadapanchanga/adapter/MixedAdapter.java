/*
 * Shows a mixed list in which each item is a NativeAd or a FestivalEntry, choosing one of three
 * row kinds per item. Ads go into a template view, untimed entries become section labels, and
 * timed entries show their subtitle and formatted timestamp. onBindViewHolder asks getItemViewType
 * again to pick its cast, so the types returned there and the holders built in onCreateViewHolder
 * must stay in step.
 */
package com.lorsalix.kannadapanchanga.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.Utills.DateFormatter;
import com.lorsalix.kannadapanchanga.Utills.FestivalEntry;
import com.lorsalix.kannadapanchanga.binding.FestivalBaseBinding;
import com.lorsalix.kannadapanchanga.binding.SectionItemBinding;
import com.lorsalix.kannadapanchanga.customView.TemplateView;

import java.util.ArrayList;
import java.util.List;

public class MixedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Every element must be a NativeAd or a FestivalEntry; anything else fails the cast in
	 * getItemViewType.
	 */
	List<Object> items;
	private Context context;

	public MixedAdapter(Context context , List<Object> items) {
		this.context = context;
		this.items = items;
	}

	public class TextViewHolder extends RecyclerView.ViewHolder {

		private SectionItemBinding binding;

		public TextViewHolder(SectionItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
	class EventViewHolder extends RecyclerView.ViewHolder {

		private FestivalBaseBinding binding;

		EventViewHolder(FestivalBaseBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
	private void bindNativeAd(final NativeAd nativeAd, TemplateView adView) {
		adView.setVisibility(View.VISIBLE);
		adView.setNativeAd(nativeAd);
	}

	/**
	 * Replaces the list and redraws every row.
	 */
	public void setItems(ArrayList<Object> items){
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
	@Override
	public int getItemViewType(int position) {
		super.getItemViewType(position);
		// 2 for ads, 0 for untimed entries shown as section labels, 1 for timed entries.
		if(items.get(position) instanceof NativeAd){
			return 2;
		}
		if(!((FestivalEntry) items.get(position)).isTimed()){
			return 0;
		}
		return 1;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The type is recomputed so the holder cast below matches the holder created for this
		// position.
		if(getItemViewType(position) == 2){
			NativeAd ad = (NativeAd) items.get(position);
			TemplateView templateView = ((TemplateViewHolder)holder).getTemplateView();
			bindNativeAd(ad , templateView);
		}else {
			FestivalEntry item = (FestivalEntry) items.get(position);
			if (item.isTimed()) {
				EventViewHolder eventViewHolder = ((EventViewHolder) holder);
				eventViewHolder.binding.festivalName.setText(item.getSubtitle());
				eventViewHolder.binding.festivalDate.setText(DateFormatter.formatDayWithLeadingSpace(item.getTimestamp()));
			} else {
				((TextViewHolder) holder).binding.textSection.setText(item.getLabel());
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (2 == viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_view, parent, false);
			return new TemplateViewHolder(view);
		} else if (viewType == 0) {
			// Section and event bindings are inflated without a parent, so their root XML layout
			// params are not applied.
			SectionItemBinding binding = SectionItemBinding.inflate(LayoutInflater.from(parent.getContext()));
			return new TextViewHolder(binding);
		}else {
			FestivalBaseBinding binding = FestivalBaseBinding.inflate(LayoutInflater.from(parent.getContext()));

			return new EventViewHolder(binding);
		}
	}
}
