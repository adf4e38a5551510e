/*
 * Feeds a RecyclerView from one mixed list in which NativeAd entries become ad rows and other
 * entries become note or fasting rows, chosen by the ViewType given at construction.
 * getItemViewType sorts positions by item class. onCreateViewHolder picks a layout from that class
 * and from listType. onBindViewHolder casts each item to Notes, NativeAd or NewFastingModel to
 * fill the row. Icons are drawable ids from ImageResolver, turned into bitmaps by a
 * CachingBitmapLoader that gets this adapter as its BitmapLoadListener.
 */
package com.lorsalix.kannadapanchanga.adapter

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.lorsalix.hindipanchanga.R
import com.lanmevo.remindernote.Entity.Notes
import com.lorsalix.kannadapanchanga.Utills.ImageResolver
import com.lorsalix.kannadapanchanga.binding.FastingItemBaseBinding
import com.lorsalix.kannadapanchanga.binding.FastingListItemBaseBinding
import com.lorsalix.kannadapanchanga.customView.TemplateView
import com.lorsalix.kannadapanchanga.imageloader.BitmapLoaderTask
import com.lorsalix.kannadapanchanga.imageloader.CachingBitmapLoader
import com.lorsalix.kannadapanchanga.models.NewFastingModel
import com.lorsalix.kannadapanchanga.repository.ViewType

/**
 * The list is kept by reference, so in-place edits from clearItems and replaceItems also show in
 * any other holder of the same list object.
 */
class FestivalListAdapter (private var items: MutableList<Any>, private var context: Context, private val listType: ViewType) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), BitmapLoaderTask.BitmapLoadListener {

    /**
     * Built with this adapter as the listener, so the loader can call back onBitmapLoaded.
     */
    private var imageLoader: CachingBitmapLoader = CachingBitmapLoader(this, context)

    companion object {
        // Ordinary rows of all three layouts share view type 0, and their layout is chosen from
        // listType instead.
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_AD = 2
    }

    inner class MyViewHolder(val binding: FastingItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    inner class FastingListViewHolder(val binding: FastingListItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    private fun bindNativeAd(ad: NativeAd, view: TemplateView){
        view.visibility = View.VISIBLE
        view.setNativeAd(ad)
    }

    fun clearItems(){
        items.clear()
    }

    /**
     * items must be non-null: !! throws NullPointerException, and by then the old entries have
     * already been cleared.
     */
    fun replaceItems(items: List<Any>?){
        this.items.clear()
        this.items.addAll(items!!)
        notifyDataSetChanged()
    }

    /**
     * Swaps the reference itself, so later clearItems and replaceItems calls act on the ArrayList
     * passed here.
     */
    fun updateItems(items: ArrayList<Any>){
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Ignores its arguments and rebinds the visible rows, which calls getBitmap again for each
     * shown image.
     */
    override fun onBitmapLoaded(bitmap: Bitmap, resId: Int, position: Int) {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
       return items.size
    }

    /**
     * Example: items [fasting, ad, fasting] give view types 0, 2, 0; the result of the super call
     * is discarded.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when(items[position]){
            is NativeAd -> {
                VIEW_TYPE_AD
            }
            else -> {
                VIEW_TYPE_ITEM
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        Log.e("BINDING", "on bind view holder")
        // NOTES is tested before the ad check, so in a notes list each position binds as a Notes
        // row in a MyViewHolder.
        if(listType == ViewType.NOTES){
            (holder as MyViewHolder).binding.festivalName.text = (items[position] as Notes).name
            holder.binding.fastingLogo.visibility = View.GONE
        }else if(viewType == VIEW_TYPE_AD){
            val item = items[position] as NativeAd
            bindNativeAd(item, (holder as TemplateViewHolder).templateView)
        }else{
            val item = items[position] as NewFastingModel
            if (listType == ViewType.DAY) {
                (holder as MyViewHolder).binding.festivalName.text = item.name
                // A result of -1 means no drawable matched the name.
                val res = ImageResolver.getFastingImage(item.name, holder.binding.fastingLogo, context)
                if (res != -1) {
                    holder.binding.fastingLogo.visibility = View.VISIBLE
                    // The third argument is true only for these nine drawables; position is passed
                    // along with the request.
                    holder.binding.fastingLogo.setImageBitmap(
                        imageLoader.getBitmap(
                            res, position,
                            res == R.drawable.ic_lotus_flower || res == R.drawable.ic_ganeshaorange || res == R.drawable.ic_shiva ||
                                    res == R.drawable.ic_new_moon || res == R.drawable.ic_durga || res == R.drawable.ic_kumbh_kalash ||
                                    res == R.drawable.ic_moon || res == R.drawable.ic_vishnu || res == R.drawable.ic_kumbh_kalash_2
                        )
                    )
                }else{
                    holder.binding.fastingLogo.visibility = View.GONE
                }

                // An item named exactly "FAST" shows the no_fasting string in light black with the
                // logo hidden, overriding the visibility set above.
                if (item.name == "FAST") {
                    holder.binding.festivalName.text = context.resources.getString(R.string.no_fasting)
                    holder.binding.fastingLogo.visibility = View.GONE
                    holder.binding.festivalName.setTextColor(context.resources.getColor(R.color.lightBlack))
                } else {
                    holder.binding.festivalName.text = item.name
                    // Shows the logo for every other title that found an image above.
                    holder.binding.fastingLogo.visibility = if (res != -1) View.VISIBLE else View.GONE
                    // The colour is set on every bind because rows are recycled; otherwise a row
                    // that once showed "FAST" would stay light black.
                    holder.binding.festivalName.setTextColor(context.resources.getColor(R.color.colorBlack))
                }
            } else {
                // Same views as FestivalAdapter's list rows: festivalText the name, festivalName the date.
                (holder as FastingListViewHolder).binding.festivalName.text = item.date
                holder.binding.festivalText.text = item.name
                val res =  ImageResolver.getFastingImage(item.name, holder.binding.festivalImage, context)
                if (res != -1) {
                    holder.binding.festivalImage.visibility = View.VISIBLE
                    holder.binding.festivalImage.setImageBitmap(
                        imageLoader.getBitmap(
                            res, position,
                            res == R.drawable.ic_lotus_flower || res == R.drawable.ic_ganeshaorange || res == R.drawable.ic_shiva ||
                                    res == R.drawable.ic_new_moon || res == R.drawable.ic_durga || res == R.drawable.ic_kumbh_kalash ||
                                    res == R.drawable.ic_moon || res == R.drawable.ic_vishnu || res == R.drawable.ic_kumbh_kalash_2
                        )
                    )
                } else{
                    // Hiding on -1 keeps a recycled row from showing an earlier item's icon.
                    holder.binding.festivalImage.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Ad rows inflate template_view; other rows use FastingItemBaseBinding for DAY and NOTES lists
     * and FastingListItemBaseBinding for any other listType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VIEW_TYPE_AD -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.template_view, parent, false)
                TemplateViewHolder(view)
            }
            else -> {
                return if (listType == ViewType.DAY || listType == ViewType.NOTES) {
                    val binding = FastingItemBaseBinding.inflate(LayoutInflater.from(parent.context))
                    MyViewHolder(binding)
                } else {
                    val binding = FastingListItemBaseBinding.inflate(LayoutInflater.from(parent.context))
                    FastingListViewHolder(binding)
                }
            }
        }
    }

}
