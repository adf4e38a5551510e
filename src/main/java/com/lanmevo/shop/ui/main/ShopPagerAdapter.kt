/*
 * Builds the shop screen's pages from string-array resources. The pager adapter creates one
 * ShopPageFragment per ShopTab and passes the ordinal. The page picks that tab's array, splits
 * each entry into a description, a link and image URLs to build ShopModal items, and lists them
 * with ShopAdapter. ShopAdapter loads the first image with Glide and opens the link on a tap.
 */
package com.lanmevo.shop.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.lanmevo.shop.R
import com.lanmevo.shop.models.ShopTab
import com.lorsalix.kannadapanchanga.models.ShopModal

/** One page per ShopTab, in declaration order (the tab labels follow the ordinals). */
class ShopPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount() = ShopTab.values().size
    override fun createFragment(position: Int): Fragment =
        ShopPageFragment().apply { arguments = Bundle().apply { putInt("tab", position) } }
}

/** A tab's items, read from a string-array of "description|link|image url,image url" entries. */
class ShopPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.lanmevo_shop_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the "tab" argument is missing it reads as 0, i.e. AFFILIATE. Every tab must have a
        // branch here for the code to compile.
        val array = when (ShopTab.values()[requireArguments().getInt("tab")]) {
            ShopTab.AFFILIATE -> R.array.lanmevo_shop_affiliate
            ShopTab.LATEST_ITEMS -> R.array.lanmevo_shop_latest
        }
        val items = resources.getStringArray(array).map {
            val f = it.split("|")
            // Fields are split on '|'. f[0] is the description; a missing link or image field
            // becomes empty, and blank URLs are dropped. Example: "Mala|L|a.jpg,,b.jpg" gives the
            // description "Mala", the link "L" and the images [a.jpg, b.jpg].
            ShopModal(ArrayList(f.getOrElse(2) { "" }.split(",").filter { u -> u.isNotBlank() }), f[0], f.getOrElse(1) { "" })
        }
        view.findViewById<RecyclerView>(R.id.shop_list)!!.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ShopAdapter(items)
        }
    }
}

private class ShopAdapter(val items: List<ShopModal>) : RecyclerView.Adapter<ShopAdapter.Holder>() {
    class Holder(v: View) : RecyclerView.ViewHolder(v) {
        val image: ImageView = v.findViewById<ImageView>(R.id.shop_image)!!
        val description: TextView = v.findViewById<TextView>(R.id.shop_description)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.lanmevo_item_shop, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.description.text = item.description
        // Visibility is set on every bind because holders are reused for different items.
        holder.image.visibility = if (item.images.isEmpty()) View.GONE else View.VISIBLE
        if (item.images.isNotEmpty()) Glide.with(holder.image).load(item.images[0]).into(holder.image)
        holder.itemView.setOnClickListener {
            // The link opens with ACTION_VIEW, which leaves the choice of app to the system.
            it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link)))
        }
    }
}
