package com.brinevel.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide

/** The banner pager of the home screens: one slidingimages_layout page a banner URL, loaded by Glide. */
class BannerPagerAdapter(private val activity: Activity, private val banners: List<String>) : PagerAdapter() {
    /**
     * banners is the caller's list, so notifyDataSetChanged must run after it changes.
     */
    override fun getCount(): Int = banners.size

    /**
     * The page key that instantiateItem returns is the page view itself.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = activity.layoutInflater.inflate(R.layout.slidingimages_layout, container, false)
        Glide.with(activity).load(banners[position]).into(view.findViewById<ImageView>(R.id.image))
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
