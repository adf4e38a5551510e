/*
 * Fills a fixed 35-cell month grid from a list of CalendarModel days, turning each adapter
 * position into a list index with a column-major mapping. Positions whose day falls in
 * currentMonth become calendar cells. These show the day number in the resource numerals, sun
 * times, tithi, rashi, nakshatra, festival texts and an icon. All other positions become ad-layout
 * cells, handed out in bind order: the two legend entries are claimed first, then one cell gets
 * the native ad and the rest stay blank. Icons come from a CachingBitmapLoader, and each finished
 * load redraws the whole grid; setCellWidth resizes cells and frees the legend and ad slots for
 * reassignment.
 */
package com.lorsalix.kannadapanchanga.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.ItemViewHolder;
import com.lorsalix.kannadapanchanga.Utills.ImageResolver;
import com.lorsalix.kannadapanchanga.imageloader.BitmapLoaderTask.BitmapLoadListener;
import com.lorsalix.kannadapanchanga.imageloader.CachingBitmapLoader;
import com.lorsalix.kannadapanchanga.models.CalendarModel;
import com.lorsalix.kannadapanchanga.models.Governmentestival;
import com.lorsalix.kannadapanchanga.models.HinduFestival;
import com.lorsalix.kannadapanchanga.models.IslamicFetival;
import com.lorsalix.kannadapanchanga.models.TempararyModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BitmapLoadListener {

	private static final String TAG = CalendarAdapter.class.getSimpleName();

	/**
	 * Read through toCalendarIndex; when it holds more than 35 days, some first-column positions
	 * show entries from index 35 on instead.
	 */
	private List<CalendarModel> calendarDays ;

	/**
	 * Two legend cells, fasting days then festival days; each records whether a cell has claimed
	 * it and at which position.
	 */
	private List<TempararyModel> legend;

	private LayoutInflater inflater;

	/**
	 * Month being shown; only days whose month and year match it are drawn as calendar cells.
	 */
	private Calendar currentMonth;

	/**
	 * Digit strings indexed 0 to 9, used by toKannadaNumber.
	 */
	private String[] numerals;

	/**
	 * adShown and adPosition keep the native ad on a single ad-layout cell until setCellWidth
	 * clears adShown.
	 */
	private boolean adShown;

	private int adPosition;

	Context context;

	/**
	 * Pixel height given to each cell, a seventh of the width passed in.
	 */
	private float cellHeight;

	private OnItemClickListener itemClickListener;

	private CachingBitmapLoader iconLoader;

	public class CalendarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		TextView sunRise, sunSet, dateText, nakshatraText, rashiText, tithiText;

		TextView hinduFest, fastingDay, muslimFest, govtFest;

		RelativeLayout dateLayout;

		ImageView todayIndicator, thithiIcon;

		CardView dateCard;

		CalendarViewHolder(View itemView) {
			super(itemView);

			FrameLayout frameLayout = itemView.findViewById(R.id.parent_layout);
			// The cast holds only when parent_layout is the inflated root, whose params the
			// RecyclerView gets from its GridLayoutManager; any other parent's params make it
			// throw here.
			ViewGroup.MarginLayoutParams lp = (GridLayoutManager.LayoutParams) frameLayout.getLayoutParams();

			// Height is read only when a holder is created, so a later setCellWidth changes only
			// holders created after it; rebinding does not resize existing ones.
			lp.height = (int) CalendarAdapter.this.cellHeight;
			frameLayout.setLayoutParams(lp);
			thithiIcon = itemView.findViewById(R.id.thithi_icon);
			dateCard = itemView.findViewById(R.id.date_card);
			sunRise = itemView.findViewById(R.id.sun_rise);
			sunSet = itemView.findViewById(R.id.sun_set);
			dateText = itemView.findViewById(R.id.calendar_date_id);
			dateLayout = itemView.findViewById(R.id.date_layout);
			hinduFest = itemView.findViewById(R.id.hindu_fest);
			fastingDay = itemView.findViewById(R.id.fasting_day_1);
			muslimFest = itemView.findViewById(R.id.muslim_fest);
			govtFest = itemView.findViewById(R.id.govt_fest);
			tithiText = itemView.findViewById(R.id.tithi);
			rashiText = itemView.findViewById(R.id.rashi);
			nakshatraText = itemView.findViewById(R.id.nakshathra);
			govtFest.setSelected(true);
			muslimFest.setSelected(true);

			todayIndicator = itemView.findViewById(R.id.today_indicator);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// getAdapterPosition can be -1 (NO_POSITION) while the data is changing; the listener
			// receives it unchanged.
			if (itemClickListener != null)
				itemClickListener.onItemClick(v, getAdapterPosition());
		}
	}

	public CalendarAdapter(Context context, List<CalendarModel> calendarDays , Calendar currentMonth,
						   int itemWidth) {
		this.inflater = LayoutInflater.from(context);
		this.calendarDays = calendarDays;
		this.adShown = false;
		this.currentMonth = currentMonth;
		this.context = context;
		// Integer division: an itemWidth of 1000 gives 142, while setCellWidth uses float division
		// and gives about 142.86.
		this.cellHeight = itemWidth / 7;
		// initLegend reads strings through context, so context must be assigned before this call.
		initLegend();
		this.numerals = context.getResources ().getStringArray (R.array.numbers);
		// Passes this adapter as listener, so each finished icon load calls onBitmapLoaded.
		this.iconLoader = new CachingBitmapLoader(this, context);
	}

	private void initLegend() {
		legend = new ArrayList<>();
		// Fasting days comes first, so the first ad-layout cell bound takes it and the next takes
		// festival days.
		TempararyModel model = new TempararyModel(1, false, context.getResources().getString(R.string.fasting_days) , 0);
		legend.add(model);
		model = new TempararyModel(0, false, context.getResources().getString(R.string.festival_days) , 0);
		legend.add(model);
	}

	// Maps an adapter position of the 5-row grid to an index in calendarDays.
	private int toCalendarIndex(int index){
		// row is position / 5 and the column is position % 5; res walks down a column in steps of
		// 7, so positions 0, 1, 2 map to 0, 7, 14 and position 5 maps to 1.
		int row = index/5;
		int dayCount = calendarDays.size();
		int res = (row + 7 * (index%5));
		// diff is nonzero only when at least 36 days lie past res: with 42 days, position 10 (row
		// 2, column 0, res 2) gives 40 / 36 = 1 and lRes 37, while with 35 days diff is always 0.
		int diff = (dayCount - res ) / 36;
		int lRes = diff * (row+35);

		// row+35 is at least 35, so lRes is 0 only when diff is 0, meaning no shift.
		return lRes == 0 ? res : lRes;
	}

	/**
	 * Returns the 1-based month of entry i, or -1 past the list end, which matches no real month.
	 */
	private int monthAt(int i){
		Calendar calendar = Calendar.getInstance();
		if(calendarDays.size() > i){
			calendar.setTime(calendarDays.get(i).mDate);
			return calendar.get(Calendar.MONTH) + 1;
		}
		return -1;
	}

	/**
	 * Same bounds rule as monthAt, returning -1 past the end.
	 */
	private int yearAt(int i){
		if(calendarDays.size() > i){
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(calendarDays.get(i).mDate);
			return calendar.get(Calendar.YEAR) ;
		}
		return -1;
	}

	/**
	 * Builds the string from the last digit leftward, prefixing numerals[digit] each step: 25
	 * gives numerals[2] + numerals[5], and 0 gives numerals[0]. number must be non-negative, since
	 * a negative remainder would index below 0.
	 */
	public String toKannadaNumber(int number) {
		String digits;

		digits = numerals[number % 10];

		while( (number/10) != 0){
			number = number / 10;
			digits = numerals[ number % 10] + digits;
		}

		return digits;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	/**
	 * Clears the legend claims and adShown so the rebind hands out legend and ad cells again, and
	 * sets the height used by holders created afterwards.
	 */
	public void setCellWidth(int width) {
		for (TempararyModel model : legend)
			model.setAccessed(false);
		adShown = false;
		cellHeight = width/7f;
		notifyDataSetChanged();
	}

	@Override
	public void onBitmapLoaded(Bitmap icon, int resId, int position) {
		// Rebinds every cell, not only the one at position, which also reruns the legend and ad
		// assignment.
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		// The superclass result is discarded; the type comes only from the date check below.
		super.getItemViewType(position);

		int index = toCalendarIndex(position);
		int month = currentMonth.get(Calendar.MONTH) + 1;
		int year = currentMonth.get(Calendar.YEAR) ;
		// 1 for a day in currentMonth; 2 for other months and for indexes past the list, where
		// monthAt returns -1.
		if(monthAt(index) == month && yearAt(index) == year)
			return 1;
		return 2;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		try {
			// Both frames are hidden first, so a recycled holder shows nothing until a legend
			// entry or the ad is assigned to it.
			if(!(holder instanceof CalendarViewHolder)) {

				ItemViewHolder vh = (ItemViewHolder) holder;
				vh.detailFrame.setVisibility(View.GONE);
				vh.nativeAdView.setVisibility(View.GONE);

				boolean accessed = false;

				for (TempararyModel entry : legend) {
					// Skips an entry claimed by another position; an unclaimed entry, or one
					// claimed by this same position, is taken, so a rebound cell keeps its legend
					// text.
					if (entry.isAccessed() && !(entry.isAccessed() && (position == entry.getPosition())))
						continue;

					entry.setAccessed(true);
					entry.setPosition(position);

					// The entry is stored as the frame's tag, so a click handler can read it from
					// the view it receives.
					vh.detailFrame.setTag(entry);
					vh.nativeAdView.setVisibility(View.GONE);
					vh.detailFrame.setVisibility(View.VISIBLE);
					vh.titleView.setText(entry.getText());

					accessed = true;

					break;
				}
				// Only the first type-2 cell that claims no legend entry shows the ad, also when it
				// is bound again. Later ones stay empty until setCellWidth resets adShown.
				if (!accessed && (!adShown || position == adPosition)) {
					vh.detailFrame.setVisibility(View.GONE);
					vh.nativeAdView.setVisibility(View.VISIBLE);
					vh.reset();
					adShown = true;
					adPosition = position;
				}
				return;
			}

			CalendarViewHolder calendarViewHolder = ((CalendarViewHolder) holder);
			// Hidden up front; only a resolved festival icon makes it visible again.
			calendarViewHolder.thithiIcon.setVisibility(View.GONE);
			int index = toCalendarIndex(position);

			// With an empty list the cell is hidden; otherwise index must lie within the list, or
			// get throws and the catch below ends the bind.
			if(calendarDays.size() > 0) {
				CalendarModel calendarModel = calendarDays.get(index);

				Calendar dayCalendar = Calendar.getInstance();
				dayCalendar.setTime(calendarModel.mDate);

				String date = toKannadaNumber(dayCalendar.get(Calendar.DAY_OF_MONTH));
				int month = dayCalendar.get(Calendar.MONTH) + 1;
				int year = dayCalendar.get(Calendar.YEAR);
				int currentMonthN = currentMonth.get(Calendar.MONTH) + 1;
				int currentYear = currentMonth.get(Calendar.YEAR);

				int dayOfWeek = dayCalendar.get(Calendar.DAY_OF_WEEK);
				if (month == currentMonthN && year == currentYear) {

					calendarViewHolder.itemView.setVisibility(View.VISIBLE);
					calendarViewHolder.dateCard.setVisibility(View.VISIBLE);

					//Today Time
					boolean isToday = DateUtils.isToday(calendarModel.mDate.getTime());
					if (isToday) {
						calendarViewHolder.todayIndicator.setVisibility(View.VISIBLE);
					} else {
						calendarViewHolder.todayIndicator.setVisibility(View.GONE);
					}

					// Sunday gets the holiday color; a government festival below replaces it with
					// red.
					if (dayOfWeek == Calendar.SUNDAY) {
						calendarViewHolder.dateText.setTextColor(ContextCompat.getColor(context, R.color.calendar_date_color_holiday));
					} else {
						calendarViewHolder.dateText.setTextColor(ContextCompat.getColor(context, R.color.calendar_date_color_normal));
					}

					calendarViewHolder.sunSet.setText(calendarModel.mSunset);
					calendarViewHolder.sunRise.setText(calendarModel.mSunrise);
					calendarViewHolder.dateText.setText(date);
					calendarViewHolder.nakshatraText.setText(calendarModel.mNakshtra);
					calendarViewHolder.rashiText.setText(calendarModel.rashi);
					calendarViewHolder.tithiText.setText(calendarModel.tithi);

					// Clears the festival fields and background left by a previous bind of this
					// recycled holder before the lists below refill them.
					calendarViewHolder.fastingDay.setVisibility(View.GONE);
					calendarViewHolder.govtFest.setVisibility(View.GONE);
					calendarViewHolder.muslimFest.setVisibility(View.GONE);
					calendarViewHolder.hinduFest.setVisibility(View.GONE);
					calendarViewHolder.dateLayout.setBackgroundColor(Color.TRANSPARENT);

					if(calendarModel.newFestival!=null) {
						boolean festExist = false;
						// The first non-NA entry sets icon, background and text; the second is
						// appended on a new line and the loop stops, so at most two show.
						for (int i = 0; i < calendarModel.newFestival.size(); i++) {
							if ("NA".equals(calendarModel.newFestival.get(i))) continue; // "NA" marks a day without one
							if(festExist){
								String updateStr = calendarViewHolder.fastingDay.getText().toString() + "\n" + calendarModel.newFestival.get(i);
								calendarViewHolder.fastingDay.setText(updateStr);
								break;
							}
							calendarViewHolder.thithiIcon.setVisibility(View.VISIBLE);
							//icon
							String text = calendarModel.newFestival.get(i);

							// Returns -1 when no drawable matches the text, and the icon is then
							// hidden.
							int resId = ImageResolver.getFastingImage(text, calendarViewHolder.thithiIcon, calendarViewHolder.thithiIcon.getContext());
							if (resId != -1) {
								calendarViewHolder.thithiIcon.setVisibility(View.VISIBLE);
								// Passes the list index, not the adapter position; the flag is
								// true only for the nine listed drawables.
								calendarViewHolder.thithiIcon.setImageBitmap(iconLoader.getBitmap(resId, index,
										resId == R.drawable.ic_lotus_flower ||
												resId == R.drawable.ic_ganeshaorange ||
												resId == R.drawable.ic_shiva ||
												resId == R.drawable.ic_new_moon ||
												resId == R.drawable.ic_durga ||
												resId == R.drawable.ic_kumbh_kalash ||
												resId == R.drawable.ic_moon ||
												resId == R.drawable.ic_vishnu ||
												resId == R.drawable.ic_kumbh_kalash_2));
							} else {
								calendarViewHolder.thithiIcon.setVisibility(View.GONE);
							}

							calendarViewHolder.dateLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.festival_grid_backgroud));
							calendarViewHolder.fastingDay.setVisibility(View.VISIBLE);
							calendarViewHolder.fastingDay.setText(calendarModel.newFestival.get(i));
							festExist = true;
						}
					}
					if(calendarModel.mFestivals != null) {
						// Any government, Hindu or Islamic festival sets this background,
						// replacing the one set for newFestival entries; with several of one kind,
						// the last name wins.
						final int color = ContextCompat.getColor(context, R.color.fasting_grid_backgroud);
						for (int i = 0; i < calendarModel.mFestivals.size(); i++) {
							if (calendarModel.mFestivals.get(i) instanceof Governmentestival) {
								calendarViewHolder.dateLayout.setBackgroundColor(color);
								calendarViewHolder.govtFest.setText(calendarModel.mFestivals.get(i).getName());
								calendarViewHolder.govtFest.setVisibility(View.VISIBLE);
								// Red date text for a government festival overrides the Sunday or
								// normal color set above.
								calendarViewHolder.dateText.setTextColor(Color.parseColor("#ff0000"));
							}
							if (calendarModel.mFestivals.get(i) instanceof HinduFestival) {
								calendarViewHolder.dateLayout.setBackgroundColor(color);
								calendarViewHolder.hinduFest.setVisibility(View.VISIBLE);
								calendarViewHolder.hinduFest.setText(calendarModel.mFestivals.get(i).getName());
							}
							if (calendarModel.mFestivals.get(i) instanceof IslamicFetival) {
								calendarViewHolder.dateLayout.setBackgroundColor(color);
								calendarViewHolder.muslimFest.setText(calendarModel.mFestivals.get(i).getName());
								calendarViewHolder.muslimFest.setVisibility(View.VISIBLE);
							}
						}
					}

					// The model is stored as the tag so a click handler can read the day from the
					// view.
					calendarViewHolder.itemView.setTag(calendarDays.get(index));
				}
			}else{
				calendarViewHolder.itemView.setVisibility(View.GONE);

			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// Ad-layout cells take the current cellHeight at creation; a click on the detail frame
		// reports the holder's adapter position.
		if (2 == viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_view_small, parent, false);
			ItemViewHolder vh = new ItemViewHolder(view, (int) cellHeight);

			vh.detailFrame.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (itemClickListener != null)
						itemClickListener.onItemClick(v, vh.getAdapterPosition());
				}
			});

			return vh;
		}
		View view = inflater.inflate(R.layout.single_cell_layout, parent, false);
		return new CalendarViewHolder(view);

	}

	@Override
	public int getItemCount() {
		// Fixed at 35 cells, seven rows of five columns, whatever the list size; toCalendarIndex
		// decides which day each cell shows.
		return 35;
	}

	public interface OnItemClickListener {
		void onItemClick(View v, int position);
	}
}
