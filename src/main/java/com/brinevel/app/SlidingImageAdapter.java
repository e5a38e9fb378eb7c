/*
 * Feeds a RecyclerView one row per string in a list: each row inflates slidingimages_layout, and
 * Glide loads that row's string into the row's ImageView.
 */
package com.brinevel.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SlidingImageAdapter extends RecyclerView.Adapter<SlidingImageAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, so later changes to the caller's list show only after the adapter is
     * notified of them.
     */
    private ArrayList<String> imageModelArrayList;

    public SlidingImageAdapter(Context context, ArrayList<String> imageModelArrayList) {

        this.context = context;
        this.imageModelArrayList = imageModelArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; passing the parent
        // still lets its layout params be applied.
        View imageLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.slidingimages_layout, parent, false);
        return new ViewHolder(imageLayout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String imageItem = imageModelArrayList.get(position);
        // Glide.with(context) ties the load to that context's lifecycle, so requests stop when it
        // is destroyed.
        Glide.with(context).load(imageItem).into(holder.image);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called against it.
        return (null != imageModelArrayList ? imageModelArrayList.size() : 0);
    }


    /**
     * Looks up the ImageView once per inflated row, so each rebind reuses the reference instead of
     * searching the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        // init the item view's
        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            // get the reference of item view's
            image = itemView.findViewById(R.id.image);
        }
    }
}
