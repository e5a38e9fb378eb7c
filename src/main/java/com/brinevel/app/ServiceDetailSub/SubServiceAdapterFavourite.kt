/*
 * Shows sub-service tiles in a RecyclerView, each with a star for marking it as a favourite, and
 * opens a service screen when a tile is tapped. Favourites are stored through SharePrefManager
 * under the key "favourite" as one JSON array string of objects shaped like {"id": service_id}. On
 * each bind, mCheckIfContainFavourate reads that string to choose the star icon. Tapping the star
 * card runs mMakeFavourite, which calls either mAddToFavourite or mRemoveToFavourite; both rewrite
 * the whole string and then call onItemClick("yes"). Tapping the tile itself is handled in
 * ViewHolder, which routes by the bbps flag and then by service_id, and casts context to
 * MainActivity to run its transition.
 */
package com.brinevel.app.ServiceDetailSub

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brinevel.app.AEPSList
import com.brinevel.app.AddMemberDetails.AddMember
import com.brinevel.app.MainActivity
import com.brinevel.app.MemberDetail.MemberList
import com.brinevel.app.MoneyTransferNewV1.SenderDetailTransferV1
import com.brinevel.app.MoneyTransferNewV2.SenderDetailTransferV2
import com.brinevel.app.PanCard
import com.brinevel.app.PayoutServices.PayoutMoveToWallet
import com.brinevel.app.PayoutServices.PayoutNew
import com.brinevel.app.ProviderDetail.Operator
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import com.brinevel.app.UPITransferDetails.UPISender

import org.json.JSONArray
import org.json.JSONObject

/**
 * A null subServiceItemList counts as an empty list. onItemClick is called with "yes" only after a
 * favourite change has been saved; the adapter never passes any other value.
 */
class SubServiceAdapterFavourite(
    var context: Context,
    var subServiceItemList: List<SubServiceItem>?,
    val onItemClick: (String) -> Unit,
) :
    RecyclerView.Adapter<SubServiceAdapterFavourite.ViewHolder>() {

    /**
     * Request code passed to ActivityCompat.requestPermissions. The result goes to the activity's
     * onRequestPermissionsResult, not to this adapter, so a tap that triggers the request opens
     * nothing; the user has to tap again after granting.
     */
    var PERMISSION_ALL = 1
    /**
     * hasPermissions needs every entry here granted, so having only coarse location still counts
     * as missing.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    override fun getItemCount(): Int {
        // Returning 0 for a null list means onBindViewHolder is never called, which is what keeps
        // the !! on the next bind safe.
        return if (subServiceItemList == null) 0 else subServiceItemList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val subServiceItem = subServiceItemList!![position]

        Log.e(
            "service id ${subServiceItem?.service_id}",
            "service name ${subServiceItem.service_name}"
        )

        // A non-empty remote image URL wins and is loaded with Glide. Otherwise the drawable
        // resource id is used, with 0 meaning there is no image. If both are empty, the ImageView
        // is left unchanged.
        if (subServiceItem.service_image != "") {
            Glide.with(context).load(subServiceItem.service_image).into(holder.iv_icon)
        } else {
            if (subServiceItem.image != 0) {
                holder.iv_icon.setImageResource(subServiceItem.image)
            }
        }

        // The star state is read again from preferences on every bind, so a row shows the current
        // stored favourites whenever it is rebound.
        mCheckIfContainFavourate(subServiceItem, holder)

        holder.tv_name.text = subServiceItem.service_name

        // The listener is replaced on each bind so that it captures the item now shown in this
        // recycled holder.
        holder.cv_favourite.setOnClickListener {
            mMakeFavourite(subServiceItem, holder)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(context).inflate(R.layout.sub_service_item_layout_favourite, parent, false)

        return ViewHolder(view)


    }

    /**
     * Returns false at the first permission that is not granted. A null context, or an empty
     * permissions list, returns true because the loop never runs.
     */
    fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
        if (context != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        context,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Toggles one item. If the stored id is found, the item is removed and the star is set to
     * outline_star_24; if not, it is added and the star is set to outline_star_24_2, the icon
     * mCheckIfContainFavourate uses for favourites. If the stored string cannot be parsed, the
     * exception is printed and nothing changes.
     */
    private fun mMakeFavourite(data: SubServiceItem, holder: ViewHolder) {
        val serviceList =
            SharePrefManager.getInstance(context).mGetSingleData("favourite")

        Log.e("favourite", "favourite data $serviceList")

        if (serviceList != "") {

            Log.e("makefavourite", "if block executed")

            try {

                val jsonArray = JSONArray(serviceList)

                Log.e("favourite", "favourite data size ${jsonArray.length()}")
                // -1 means not found and 1 means found. The loop does not break, so every entry is
                // scanned even after a match.
                var isDuplicate = -1
                val iterator = 0 until jsonArray.length()
                for (i in iterator) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    // getString turns a stored number into text, so an id saved as 17 still
                    // matches the string "17".
                    val service_id = jsonObject.getString("id")
                    if (service_id == data.service_id) {
                        isDuplicate = 1
                    }
                }
                if (isDuplicate == -1) {
                    holder.iv_favourite.setImageResource(R.drawable.outline_star_24_2)
                    mAddToFavourite(data)
                } else {
                    holder.iv_favourite.setImageResource(R.drawable.outline_star_24)
                    mRemoveToFavourite(data)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {

            // Nothing is stored yet, so there is nothing to parse or look for, and the item is
            // added directly.
            Log.e("makefavourite", "else block executed")

            mAddToFavourite(data)

        }

    }

    /**
     * Reads the stored array again instead of reusing the one parsed by the caller, then appends
     * with no duplicate check and relies on mMakeFavourite's scan for that. For example, stored
     * [{"id":"17"}] plus service 22 is saved as [{"id":"17"},{"id":"22"}].
     */
    private fun mAddToFavourite(data: SubServiceItem) {
        try {
            val serviceList =
                SharePrefManager.getInstance(context).mGetSingleData("favourite")

            var jsonArray = JSONArray()

            if (serviceList != "") {
                jsonArray = JSONArray(serviceList)
            }


            val jsonObject = JSONObject()
            jsonObject.put("id", data.service_id)
            jsonArray.put(jsonObject)

            SharePrefManager.getInstance(context).mSaveSingleData(
                "favourite",
                "" + jsonArray.toString()
            )

            // Called only after the save. An exception earlier in the try skips this call as well
            // as the save.
            onItemClick("yes")

            Log.e("AddFavourite", "block executed")

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes every entry whose id matches, so entries stored twice are all removed. For example,
     * [{"id":"17"},{"id":"22"},{"id":"17"}] with 17 removed visits i=2 (removed), i=1 (kept) and
     * i=0 (removed), leaving [{"id":"22"}].
     */
    private fun mRemoveToFavourite(data: SubServiceItem) {

        Log.e("remove", "block executed")

        try {
            val serviceList =
                SharePrefManager.getInstance(context).mGetSingleData("favourite")
            val jsonArray = JSONArray(serviceList)
            val jsonObject = JSONObject()
            jsonObject.put("id", data.service_id)
            println("favourite json array size is ${jsonArray.length()}")
            // walk backwards so a removal does not shift entries still to be visited
            val iterator = jsonArray.length() - 1 downTo 0
            for (i in iterator) {
                val jsonObject1 = jsonArray.getJSONObject(i)
                // Compares the raw stored values with equals. Unlike the getString scan, this does
                // not convert numbers, so only a stored value of the same type and content
                // matches.
                if (jsonObject1.get("id") == jsonObject.get("id")) {
                    jsonArray.remove(i)

                    Log.e("remove", "remove if block executed")

                } else {

                    Log.e("remove", "remove else block executed")

                }

            }

            // The whole array is written back, even when no entry matched.
            SharePrefManager.getInstance(context).mSaveSingleData(
                "favourite",
                "" + jsonArray.toString()
            )

            onItemClick("yes")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Scans the stored ids and sets the star to outline_star_24_2 when this item is found and to
     * outline_star_24 when it is not. An empty stored string makes the JSONArray constructor
     * throw; the exception is caught and printed, and no icon is set.
     */
    private fun mCheckIfContainFavourate(data: SubServiceItem, holder: ViewHolder) {
        Log.e("makefavourite", "if block executed")

        val serviceList =
            SharePrefManager.getInstance(context).mGetSingleData("favourite")

        try {

            val jsonArray = JSONArray(serviceList)

            Log.e("favourite", "favourite data size ${jsonArray.length()}")

            var isDuplicate = -1
            val iterator = 0 until jsonArray.length()
            for (i in iterator) {
                val jsonObject = jsonArray.getJSONObject(i)
                val service_id = jsonObject.getString("id")
                if (service_id == data.service_id) {
                    isDuplicate = 1
                }
            }

            if (isDuplicate == 1) {
                holder.iv_favourite.setImageResource(R.drawable.outline_star_24_2)
            } else {
                holder.iv_favourite.setImageResource(R.drawable.outline_star_24)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Inner class, so its click handler can read the adapter's subServiceItemList and context.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(
        view
    ) {
        var tv_name: TextView = view.findViewById(R.id.tv_name)
        var iv_icon: ImageView = view.findViewById(R.id.iv_icon)
        var iv_favourite: ImageView = view.findViewById(R.id.iv_favourite)
        var cv_favourite: CardView = view.findViewById(R.id.cv_favourite)

        init {

            // Set once when the holder is created. It looks up the item through adapterPosition at
            // click time, so it follows whatever item the holder is bound to then.
            view.setOnClickListener {
                // A bbps value of "1" is checked first and overrides service_id. Such items open
                // Operator with from="home" and the whole item under "DATA", which needs
                // SubServiceItem to be Serializable.
                if (subServiceItemList!!.get(adapterPosition).bbps == "1") {
                    val intent = Intent(context, Operator::class.java)
                    val bundle = Bundle()
                    bundle.putString("from", "home")
                    bundle.putSerializable("DATA", (subServiceItemList!!.get(adapterPosition)))
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                    (context as MainActivity).mMakeTransitionAnimation()
                } else {
                    // Ids "1", "2" and "3" open Operator with the same extras as the bbps case.
                    if (subServiceItemList!!.get(adapterPosition).service_id.equals("1")) {
                        val intent = Intent(context, Operator::class.java)
                        val bundle = Bundle()
                        bundle.putString("from", "home")
                        bundle.putSerializable("DATA", (subServiceItemList!!.get(adapterPosition)))
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                        (context as MainActivity).mMakeTransitionAnimation()
                    } else if (subServiceItemList!!.get(adapterPosition).service_id.equals("2")) {
                        val intent = Intent(context, Operator::class.java)
                        val bundle = Bundle()
                        bundle.putString("from", "home")
                        bundle.putSerializable("DATA", (subServiceItemList!!.get(adapterPosition)))
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                        (context as MainActivity).mMakeTransitionAnimation()

                    } else if (subServiceItemList!!.get(adapterPosition).service_id.equals("3")) {
                        val intent = Intent(context, Operator::class.java)
                        val bundle = Bundle()
                        bundle.putString("from", "home")
                        bundle.putSerializable("DATA", (subServiceItemList!!.get(adapterPosition)))
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                        (context as MainActivity).mMakeTransitionAnimation()
                    } else if (subServiceItemList!!.get(adapterPosition).service_id.equals("17")) {
                        // Ids 17 and 18 open the two sender transfer screens and pass only the
                        // service name.
                        context.startActivity(
                            Intent(context, SenderDetailTransferV1::class.java)
                                .putExtra("service_name",subServiceItemList!!.get(adapterPosition).service_name)
                        )
                        (context as MainActivity).mMakeTransitionAnimation()
                    } else if (subServiceItemList!!.get(adapterPosition).service_id.equals("18")) {
                        context.startActivity(
                            Intent(context, SenderDetailTransferV2::class.java).putExtra("service_name",subServiceItemList!!.get(adapterPosition).service_name)
                        )
                        (context as MainActivity).mMakeTransitionAnimation()
                    } else if (subServiceItemList!!.get(adapterPosition).service_id.equals("19")) {
                        // AEPSList receives the item under "DATA" but, unlike Operator, gets no
                        // "from" extra.
                        val intent = Intent(context, AEPSList::class.java)
                        val bundle = Bundle()
                        bundle.putSerializable("DATA", (subServiceItemList!!.get(adapterPosition)))
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                        (context as MainActivity).mMakeTransitionAnimation()
                    } else if (subServiceItemList!!.get(adapterPosition).service_id.equals("20")) {
                        // Ids 20, 21 and 22 start their screens with no extras.
                        context.startActivity(
                            Intent(context, PayoutMoveToWallet::class.java)
                        )
                        (context as MainActivity).mMakeTransitionAnimation()
                    } else if (subServiceItemList!!.get(adapterPosition).service_id.equals("21")) {
                        context.startActivity(
                            Intent(context, PayoutNew::class.java)
                        )
                        (context as MainActivity).mMakeTransitionAnimation()
                    } else if (subServiceItemList!!.get(adapterPosition).service_id.equals("22")) {
                        context.startActivity(
                            Intent(context, PanCard::class.java)
                        )
                        (context as MainActivity).mMakeTransitionAnimation()
                    } else if (subServiceItemList!!.get(adapterPosition).service_id.equals("24")) {
                        // For id 24, the screen opens only when both location permissions are
                        // already granted. Otherwise the permissions are requested and the tap
                        // ends there.
                        if (!hasPermissions(context, *PERMISSIONS)) {
                            ActivityCompat.requestPermissions(
                                (context as Activity),
                                PERMISSIONS,
                                PERMISSION_ALL
                            )
                        } else {
                            context.startActivity(
                                Intent(context, UPISender::class.java).putExtra("service_name",subServiceItemList!!.get(adapterPosition).service_name)
                            )
                            (context as MainActivity).mMakeTransitionAnimation()
                        }
                    } else if (subServiceItemList!!.get(adapterPosition).service_id.equals("Add Member")) {
                        // service_id is compared here with text labels rather than numbers. Any id
                        // not matched by a branch does nothing when tapped.
                        context.startActivity(
                            Intent(context, AddMember::class.java)
                        )
                        (context as MainActivity).mMakeTransitionAnimation()
                    }
                     else if (subServiceItemList!!.get(adapterPosition).service_id.equals("Fund Transfer")) {
                        // "Fund Transfer" uses the same location-permission check as id 24 before
                        // it opens MemberList.
                        if (!hasPermissions(context, *PERMISSIONS)) {
                            ActivityCompat.requestPermissions(
                                (context as Activity),
                                PERMISSIONS,
                                PERMISSION_ALL
                            )
                        } else {
                            context.startActivity(
                                Intent(context, MemberList::class.java)
                            )
                            (context as MainActivity).mMakeTransitionAnimation()
                        }
                    }
                }
            }
        }
    }
}
