/*
 * Supplies views for a month grid backed by a list of Dates, as an ArrayAdapter whose count, items
 * and positions are read from that list instead of its own storage. Every cell gets its day
 * number; days of shownMonth also show the today marker and a Sunday or weekday color, while other
 * days hide their number and icon. Cell dates are matched against fastings and government
 * festivals as strings in the "MMMM dd, yyyy" format, which sets a fasting icon and background or
 * the festival colors. Finished icon loads redraw every cell.
 */
package com.lorsalix.kannadapanchanga.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.Utills.DateFormatter;
import com.lorsalix.kannadapanchanga.Utills.ImageResolver;
import com.lorsalix.kannadapanchanga.imageloader.BitmapLoaderTask.BitmapLoadListener;
import com.lorsalix.kannadapanchanga.imageloader.CachingBitmapLoader;
import com.lorsalix.kannadapanchanga.models.BaseFestival;
import com.lorsalix.kannadapanchanga.models.Governmentestival;
import com.lorsalix.kannadapanchanga.models.NewFastingModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateGridAdapter extends ArrayAdapter implements BitmapLoadListener {
	private static final String TAG = DateGridAdapter.class.getSimpleName();

	private List<Date> dates;
	private LayoutInflater inflater;
	private Calendar shownMonth;
	private ArrayList<BaseFestival> festivals;
	private ArrayList<NewFastingModel> fastings;
	private String todayString, cellDate;
	private CachingBitmapLoader iconLoader;

	Context context;

	// todayString marks the current date in the grid.
	public DateGridAdapter(Context context, List<Date> dates, Calendar shownMonth, ArrayList<BaseFestival> festivals, ArrayList<NewFastingModel> fastings){
		// The list given to super stays empty; getCount, getItem and getPosition read dates
		// instead.
		super(context , R.layout.single_cell_layout);
		this.context = context;
		this.dates = dates;
		this.shownMonth = shownMonth;
		this.festivals = festivals;
		this.fastings = fastings;
		this.inflater = LayoutInflater.from(context);
		// Computed once, so a grid kept open past midnight still marks the earlier day.
		this.todayString = new SimpleDateFormat("MMMM dd, yyyy").format(new Date());
		this.iconLoader = new CachingBitmapLoader(this, context);
	}
	@Override
	public void onBitmapLoaded(Bitmap icon, int resId, int position) {
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return dates.size();
	}

	@Override
	public Object getItem(int position) {
		return dates.get(position);
	}

	@Override
	public int getPosition(Object item) {
		return dates.indexOf(item);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		long t0 = System.currentTimeMillis();

		Date date = dates.get(position);

		Calendar cellCalendar = Calendar.getInstance();
		cellCalendar.setTime(date);
		String dayNumber = String.valueOf(cellCalendar.get(Calendar.DAY_OF_MONTH));
		int month = cellCalendar.get(Calendar.MONTH)+1;
		int year = cellCalendar.get(Calendar.YEAR);
		// shownMonth decides which month is the visible one. Cells from other months hide their date
		// and icon.
		int currentMonth = shownMonth.get(Calendar.MONTH)+1;
		int currentYear = shownMonth.get(Calendar.YEAR);

		if (view == null) {
			view = inflater.inflate(R.layout.single_cell_layout, parent, false);

		}else
			Log.e(TAG, "getView: not null" );
		// Views are looked up on every call, as no holder is kept on the view.
		ImageView thithiIcon = view.findViewById(R.id.thithi_icon);
		TextView dateText = view.findViewById(R.id.calendar_date_id);
		RelativeLayout dateLayout = view.findViewById(R.id.date_layout);
		ImageView todayIndicator = view.findViewById(R.id.today_indicator);
		// A recycled view may still carry another day's icon and background.
		thithiIcon.setImageBitmap(null);
		dateLayout.setBackgroundColor(Color.TRANSPARENT);

		SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
		// Same pattern as todayString and the festival dates, so equal strings mean the same
		// calendar day.
		cellDate = sdf.format(dates.get(position));
		Log.e(TAG, "getView: " + dates.get(position) );
		int dayOfWeek = cellCalendar.get(Calendar.DAY_OF_WEEK);

		if (month == currentMonth && year == currentYear) {
			dateText.setVisibility(View.VISIBLE);
			thithiIcon.setVisibility(View.VISIBLE);
			if (cellDate.equals(todayString)) {
				todayIndicator.setVisibility(View.VISIBLE);
			}else{
				todayIndicator.setVisibility(View.GONE);
			}
			if (dayOfWeek == Calendar.SUNDAY) {
				dateText.setTextColor(Color.parseColor("#d83732"));
			} else {
				dateText.setTextColor(Color.parseColor("#1919ff"));
			}

		} else {
			todayIndicator.setVisibility(View.GONE);
			dateText.setVisibility(View.INVISIBLE);
			thithiIcon.setVisibility(View.INVISIBLE);
		}

		// Set even for out-of-month cells, which keep the number but hide it.
		dateText.setText(dayNumber);
		// The festival loop sits inside this check, so with null fastings no government festival
		// is colored either; festivals must be non-null whenever fastings is.
		if(fastings!=null) {
			for (int i = 0; i < fastings.size(); i++) {

				String fastingDate = null;
				NewFastingModel fasting = fastings.get(i);
				if(fasting!=null){
					fastingDate = fastings.get(i).getDate();
				}
				// equalsIgnoreCase with a null fastingDate returns false, so null fastings are skipped.
				if (cellDate.equalsIgnoreCase(fastingDate)) {
					//icon
					String text = fasting.getName();

					// getFastingImage may return -1; the third getBitmap argument is true exactly
					// then, and the grid position is passed with it.
					int resId = ImageResolver.getFastingImage(text, thithiIcon, thithiIcon.getContext());

					thithiIcon.setImageBitmap(iconLoader.getBitmap(resId, position, resId == -1 ));

				} else if (cellDate.equalsIgnoreCase(fastingDate)) {

					String text = fasting.getName();

					ImageResolver.getFastingImage(text, thithiIcon, thithiIcon.getContext());
				}
				// A match gives the fasting background even to hidden out-of-month cells; a later
				// government match replaces it.
				if (cellDate.equalsIgnoreCase(fastingDate)) {
					dateLayout.setBackgroundColor(context.getResources().getColor(R.color.fasting_item));
				}

			}

			for (int j = 0; j < festivals.size(); j++) {
				if (festivals.get(j) instanceof Governmentestival) {
					// Formats the festival date with the same pattern so it can be compared as a
					// string with cellDate.
					String festivalDate = DateFormatter.formatDate(festivals.get(j).getDates(), "MMMM dd, yyyy");
					if (cellDate.equalsIgnoreCase(festivalDate)) {
						// Primary background with white text overrides both the fasting background
						// and the Sunday or weekday color.
						dateLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
						dateText.setTextColor(context.getResources().getColor(R.color.colorWhite));
					}
				}
			}
		}
		Log.e(TAG, "getView: " + (System.currentTimeMillis()-t0));
		return view;
	}

}
