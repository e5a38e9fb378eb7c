/*
 * Binds a list of SubServiceItem entries to rows showing a name, an icon and a favourite star, and
 * opens a screen when a row is tapped. Tap routing lives in the ViewHolder's init block. It reads
 * the item at the holder's position and picks a target activity, first by its bbps flag, then by
 * its service_id and, in one branch, by its service_name. It then starts that activity from the
 * context, which every completed route casts to MainActivity. Favourites are kept in shared
 * preferences under the "favourite" key as a JSON array of {"id": service_id} objects: binding
 * reads that array to choose the star image, and tapping the star adds or removes the item's id
 * and then calls onItemClick with "yes". Three of the routes first check location and camera
 * permissions and request them if any is missing.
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
import com.brinevel.app.AEPS4Details.AEPS4ServiceList
import com.brinevel.app.AEPSList
import com.brinevel.app.AddMemberDetails.AddMember
import com.brinevel.app.MainActivity
import com.brinevel.app.MemberDetail.MemberList
import com.brinevel.app.MoneyTransferNewV1.SenderDetailTransferV1
import com.brinevel.app.MoneyTransferNewV2.SenderDetailTransferV2
import com.brinevel.app.MoneyTransferNewV4.SenderDetailTransferV4
import com.brinevel.app.PanCard
import com.brinevel.app.PayoutServices.PayoutMoveToWallet
import com.brinevel.app.PayoutServices.PayoutNew
import com.brinevel.app.ProviderDetail.Operator
import com.brinevel.app.R
import com.brinevel.app.SendMoneyDetails.QRCodeReaderActivity
import com.brinevel.app.SharePrefManager
import com.brinevel.app.UPITransferDetails.UPISender
import org.json.JSONArray
import org.json.JSONObject

/**
 * A null list yields zero rows. onItemClick only ever receives the string "yes", sent after each
 * saved change to the favourites.
 */
class SubServiceAdapter(
    var context: Context,
    var subServiceItemList: List<SubServiceItem>?,
    val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<SubServiceAdapter.ViewHolder>() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder. cv_favourite is the tap target for the star, and
         * iv_favourite shows its state.
         */
        var tv_name: TextView = view.findViewById(R.id.tv_name)
        var iv_icon: ImageView = view.findViewById(R.id.iv_icon)
        var iv_favourite: ImageView = view.findViewById(R.id.iv_favourite)
        var cv_favourite: CardView = view.findViewById(R.id.cv_favourite)


        init {
            // The listener is set once per holder, not once per bind, so it reads the current item
            // through adapterPosition at click time instead of capturing one item.
            view.setOnClickListener {
                // The bbps check runs first, so an item with bbps "1" opens Operator whatever its
                // service_id is. Later branches compare service_id as a string, and an id that
                // matches none of them makes the tap do nothing.
                if (subServiceItemList!![adapterPosition].bbps == "1") {
                    val intent = Intent(context, Operator::class.java)
                    val bundle = Bundle()
                    bundle.putString("from", "home")
                    bundle.putSerializable("DATA", subServiceItemList!![adapterPosition])
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                    (context as MainActivity).mMakeTransitionAnimation()
                } else if (subServiceItemList!![adapterPosition].service_id == "1") {
                    // Ids "1", "2" and "3" build the same Operator intent as the bbps branch: a
                    // "from" value of "home" plus the whole item as a Serializable under "DATA",
                    // so SubServiceItem must stay Serializable.
                    val intent = Intent(context, Operator::class.java)
                    val bundle = Bundle()
                    bundle.putString("from", "home")
                    bundle.putSerializable("DATA", subServiceItemList!![adapterPosition])
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                    (context as MainActivity).mMakeTransitionAnimation()
                } else if (subServiceItemList!![adapterPosition].service_id == "2") {
                    val intent = Intent(context, Operator::class.java)
                    val bundle = Bundle()
                    bundle.putString("from", "home")
                    bundle.putSerializable("DATA", subServiceItemList!![adapterPosition])
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                    (context as MainActivity).mMakeTransitionAnimation()
                } else if (subServiceItemList!![adapterPosition].service_id == "3") {
                    val intent = Intent(context, Operator::class.java)
                    val bundle = Bundle()
                    bundle.putString("from", "home")
                    bundle.putSerializable("DATA", subServiceItemList!![adapterPosition])
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                    (context as MainActivity).mMakeTransitionAnimation()
                } else if (subServiceItemList!![adapterPosition].service_id == "17") {
                    // The money transfer screens get only the service_name extra, not the item
                    // itself.
                    context.startActivity(
                        Intent(
                            context,
                            SenderDetailTransferV1::class.java
                        )
                            .putExtra("service_name", subServiceItemList!![adapterPosition].service_name)
                    )
                    (context as MainActivity).mMakeTransitionAnimation()
                } else if (subServiceItemList!![adapterPosition].service_id == "18") {

                    // Id "18" chooses between two sender screens from a stored flag: "1" opens
                    // SenderDetailTransferV4, and any other value opens SenderDetailTransferV2.
                    val bank_transfer_otp_based =
                        SharePrefManager.getInstance(context as MainActivity)
                            .mGetSingleData("bank_transfer_otp_based")

                    println("value of bank_transfer_otp_based is : $bank_transfer_otp_based")

                    if (bank_transfer_otp_based == "1") {


                        context.startActivity(
                            Intent(
                                context,
                                SenderDetailTransferV4::class.java
                            )
                                .putExtra("service_name", subServiceItemList!![adapterPosition].service_name)
                        )
                    } else {

                        context.startActivity(
                            Intent(
                                context,
                                SenderDetailTransferV2::class.java
                            )
                                .putExtra("service_name", subServiceItemList!![adapterPosition].service_name)
                        )
                    }




                    (context as MainActivity).mMakeTransitionAnimation()
                } else if (subServiceItemList!![adapterPosition].service_id == "35") {
                    // This is a class also named SenderDetailTransferV2, but from the
                    // MoneyTransferV3 package, so the full name is written out to tell it apart
                    // from the imported one.
                    context.startActivity(
                        Intent(
                            context,
                            com.brinevel.app.MoneyTransferV3.SenderDetailTransferV2::class.java
                        )
                            .putExtra("service_name", subServiceItemList!![adapterPosition].service_name)
                    )
                    (context as MainActivity).mMakeTransitionAnimation()
                } else if (subServiceItemList!![adapterPosition].service_id == "19") {
                    // AEPSList here, and AEPS4ServiceList for id "31", receive the item under
                    // "DATA" but no "from" extra.
                    val intent = Intent(context, AEPSList::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("DATA", subServiceItemList!![adapterPosition])
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                    (context as MainActivity).mMakeTransitionAnimation()
                } else if (subServiceItemList!![adapterPosition].service_id == "20") {
                    // Ids "20", "21" and "22" open their screens with no extras at all.
                    context.startActivity(Intent(context, PayoutMoveToWallet::class.java))
                    (context as MainActivity).mMakeTransitionAnimation()
                } else if (subServiceItemList!![adapterPosition].service_id == "21") {
                    context.startActivity(Intent(context, PayoutNew::class.java))
                    (context as MainActivity).mMakeTransitionAnimation()
                } else if (subServiceItemList!![adapterPosition].service_id == "22") {
                    context.startActivity(Intent(context, PanCard::class.java))
                    (context as MainActivity).mMakeTransitionAnimation()
                } else if (subServiceItemList!![adapterPosition].service_id == "31") {
                    val bundle = Bundle()
                    bundle.putSerializable("DATA", subServiceItemList!![adapterPosition])
                    context.startActivity(
                        Intent(context, AEPS4ServiceList::class.java).putExtras(
                            bundle
                        )
                    )
                    (context as MainActivity).mMakeTransitionAnimation()
                } else if (subServiceItemList!![adapterPosition].service_id == "24") {
                    // When any of the three permissions is missing, the tap only requests them
                    // with request code PERMISSION_ALL and does not navigate, so the user has to
                    // tap again after granting.
                    if (!hasPermissions(
                            context,
                            *PERMISSIONS
                        )
                    ) {
                        ActivityCompat.requestPermissions(
                            (context as Activity),
                            PERMISSIONS,
                            PERMISSION_ALL
                        )
                    } else {
                        context.startActivity(
                            Intent(context, UPISender::class.java)
                                .putExtra("service_name", subServiceItemList!![adapterPosition].service_name)
                        )
                        (context as MainActivity).mMakeTransitionAnimation()
                    }
                } else if (subServiceItemList!![adapterPosition].service_id == "Add Member") {
                    // This id and "Fund Transfer" are text labels rather than numbers, and they
                    // are matched exactly.
                    context.startActivity(Intent(context, AddMember::class.java))
                    (context as MainActivity).mMakeTransitionAnimation()
                } else if (subServiceItemList!![adapterPosition].service_id == "Fund Transfer") {
                    if (!hasPermissions(
                            context,
                            *PERMISSIONS
                        )
                    ) {
                        ActivityCompat.requestPermissions(
                            (context as Activity),
                            PERMISSIONS,
                            PERMISSION_ALL
                        )
                    } else {
                        context.startActivity(Intent(context, MemberList::class.java))
                        (context as MainActivity).mMakeTransitionAnimation()
                    }


                } else if (subServiceItemList!![adapterPosition].service_id == "28" || subServiceItemList!![adapterPosition].service_name == "Wallet to Wallet") {
                    // This branch also matches by service_name, so an item named "Wallet to
                    // Wallet" reaches the QR reader even with a different id, as long as no
                    // earlier branch took it.
                    if (!hasPermissions(
                            context,
                            *PERMISSIONS
                        )
                    ) {
                        ActivityCompat.requestPermissions(
                            (context as Activity),
                            PERMISSIONS,
                            PERMISSION_ALL
                        )
                    } else {
                        context.startActivity(
                            Intent(context, QRCodeReaderActivity::class.java)
                                .putExtra("service_name", subServiceItemList!![adapterPosition].service_name)
                        )
                        (context as MainActivity).mMakeTransitionAnimation()
                    }
                }
            }
        }
    }

    /**
     * Request code passed to requestPermissions; the activity that receives the result sees this
     * value.
     */
    var PERMISSION_ALL = 1
    /**
     * All three permissions are checked together, so one missing permission is enough to hold back
     * a gated route.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CAMERA
    )

    /**
     * A null list counts as empty, so nothing is bound.
     */
    override fun getItemCount(): Int {
        return subServiceItemList?.size ?: 0
    }

    /**
     * Logs each bound item's id and name to standard output and to Log.e.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subServiceItem = subServiceItemList!![position]
        println("${subServiceItem.service_id}, name is ${subServiceItem.service_name}")
        Log.e(
            "service id ${subServiceItem.service_id}",
            "service name ${subServiceItem.service_name}"
        )
        // A non-empty service_image is loaded with Glide. Otherwise a non-zero image is used as a
        // drawable resource id, and when neither applies the icon view is not set.
        if (subServiceItem.service_image != "") {
            Glide.with(context).load(subServiceItem.service_image).into(holder.iv_icon)
        } else if (subServiceItem.image != 0) {
            holder.iv_icon.setImageResource(subServiceItem.image!!)
        }

        // The star image comes from the saved favourites on every bind.
        mCheckIfContainFavourate(subServiceItem, holder)
        holder.tv_name.text = subServiceItem.service_name

        // The star listener is replaced on every bind, so it captures this row's item directly,
        // unlike the row tap.
        holder.cv_favourite.setOnClickListener {
            mMakeFavourite(subServiceItem, holder)
        }
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.sub_service_item_layout, parent, false)
        )
    }

    /**
     * Returns true only if every listed permission is granted. A null context skips the check and
     * returns true, and a null entry in permissions throws at the !!.
     */
    fun hasPermissions(context: Context?, vararg permissions: String?): Boolean {
        if (context != null) {
            // Returns false at the first permission that is not granted.
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        context,
                        permission!!
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Toggles the item. An id found in the saved array is removed and the star set to
     * outline_star_24; otherwise the id is added and the star set to outline_star_24_2. Example:
     * with [{"id":"17"}] saved, tapping item "17" removes it, while tapping "18" gives
     * [{"id":"17"},{"id":"18"}].
     */
    private fun mMakeFavourite(data: SubServiceItem, holder: ViewHolder) {

        var favouriteData = SharePrefManager.getInstance(context).mGetSingleData("favourite")
        Log.e("favourite", "favourite data ${favouriteData.toString()}")

        // An empty string means nothing has been saved yet, so the item is added without parsing.
        if (favouriteData != "") {
            Log.e("makefavourite", "if block executed")
            var containValue: Int = -1
            try {
                val jsonArray = JSONArray(favouriteData)

                Log.e("favourite", "favourite data size ${jsonArray.length()}")
                // Scans every entry rather than stopping at the first match; containValue becomes
                // 1 once any id equals service_id.
                for (i in 0 until jsonArray.length()) {
                    var id = jsonArray.getJSONObject(i).getString("id")

                    if (id == data.service_id) {
                        containValue = 1
                    }

                }

                if (containValue == -1) {
                    holder.iv_favourite.setImageResource(R.drawable.outline_star_24_2)
                    mAddToFavourite(data)
                } else {
                    holder.iv_favourite.setImageResource(R.drawable.outline_star_24)
                    mRemoveToFavourite(data)
                }


            } catch (e: Exception) {
                // A malformed stored string or an entry without "id" lands here, and then nothing
                // is added, removed or redrawn.
                e.printStackTrace()
            }


        } else {
            Log.e("makefavourite", "else block executed")

            mAddToFavourite(data)
        }
    }


    /**
     * Re-reads the stored string instead of taking the array from the caller, appends one {"id":
     * service_id} object and writes the whole array back. It does no duplicate check itself; the
     * toggle reaches it only when the id was not found or the store was empty.
     */
    private fun mAddToFavourite(data: SubServiceItem) {
        try {


            var favouriteData = SharePrefManager.getInstance(context).mGetSingleData("favourite")
            var jsonArray = JSONArray()
            if (favouriteData != "") {
                jsonArray = JSONArray(favouriteData)
            }
            val jsonObject = JSONObject()
            jsonObject.put("id", data.service_id)
            jsonArray.put(jsonObject)

            SharePrefManager.getInstance(context)
                .mSaveSingleData("favourite", "" + jsonArray.toString())

            // The callback runs after the save, so the host reads the updated preference.
            onItemClick("yes")

            Log.e("AddFavourite", "block executed")


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes every entry whose id equals the item's service_id, not only the first, then saves
     * the array and calls onItemClick.
     */
    private fun mRemoveToFavourite(data: SubServiceItem) {

        Log.e("remove", "block executed")
        try {


            var favouriteData = SharePrefManager.getInstance(context).mGetSingleData("favourite")
            // An empty stored string does not parse and goes to the catch, so nothing is saved or
            // reported.
            val jsonArray = JSONArray(favouriteData)
            val jsonObject = JSONObject()
            // Wrapping the id in a JSONObject makes both sides of the comparison below come from
            // JSONObject.get.
            jsonObject.put("id", data.service_id)


            var size = jsonArray.length()
            // Walk backwards so a removal does not shift entries still to be visited
            for (i in size - 1 downTo 0) {
                val obj = jsonArray.getJSONObject(i)
                // In Kotlin, == calls equals, so ids match by value rather than by reference.
                if (obj.get("id") == jsonObject.get("id")) {
                    jsonArray.remove(i)
                    Log.e("remove", "remove if block executed")
                } else Log.e("remove", "remove else block executed")
            }

            // The shortened array replaces the whole stored string.
            SharePrefManager.getInstance(context)
                .mSaveSingleData("favourite", "" + jsonArray.toString())

            onItemClick("yes")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the star image only and never writes to the store. An empty or malformed stored string
     * throws, the exception is caught, and the image keeps what it showed before.
     */
    private fun mCheckIfContainFavourate(data: SubServiceItem, holder: ViewHolder) {
        Log.e("makefavourite", "if block executed")
        var favouriteData = SharePrefManager.getInstance(context).mGetSingleData("favourite")

        try {
            val jsonArray = JSONArray(favouriteData)
            var containValue: Int = -1

            Log.e("favourite", "favourite data size ${jsonArray.length()}")
            for (i in 0 until jsonArray.length()) {
                var id = jsonArray.getJSONObject(i).getString("id")

                if (id == data.service_id) {
                    containValue = 1
                }

            }

            // Example: with [{"id":"17"},{"id":"35"}] saved, item "35" gets outline_star_24_2 and
            // item "18" gets outline_star_24.
            if (containValue == 1) {
                holder.iv_favourite.setImageResource(R.drawable.outline_star_24_2)
            } else {
                holder.iv_favourite.setImageResource(R.drawable.outline_star_24)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
