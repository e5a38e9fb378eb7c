package com.brinevel.app.AllServicesDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinevel.app.R
import com.brinevel.app.ServiceDetailSub.SubServiceItem
import com.bumptech.glide.Glide

/** The tiles of one section of AllServices; a tap hands the tile to onClick. */
class AllServiceAdapter(private val onClick: (SubServiceItem) -> Unit) :
    ListAdapter<SubServiceItem, AllServiceAdapter.ViewHolder>(DIFF) {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_name: TextView = view.findViewById(R.id.tv_name)
        val iv_icon: ImageView = view.findViewById(R.id.iv_icon)

        init {
            // Set once per holder; the position is read at tap time, so the tap follows whichever
            // tile is bound now.
            view.setOnClickListener { onClick(getItem(adapterPosition)) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.service_detail_item_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.tv_name.text = item.service_name
        // A non-empty image URL wins over the resource, and a resource of 0 means no icon is set
        // here.
        if (item.service_image != "") {
            Glide.with(holder.itemView.context).load(item.service_image).into(holder.iv_icon)
        } else if (item.image != 0) {
            holder.iv_icon.setImageResource(item.image)
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<SubServiceItem>() {
            // Tiles are matched by service_id. Only the name and image URL count as a change, so a
            // new image resource alone does not rebind.
            override fun areItemsTheSame(oldItem: SubServiceItem, newItem: SubServiceItem) =
                oldItem.service_id == newItem.service_id

            override fun areContentsTheSame(oldItem: SubServiceItem, newItem: SubServiceItem) =
                oldItem.service_name == newItem.service_name && oldItem.service_image == newItem.service_image
        }
    }
}
