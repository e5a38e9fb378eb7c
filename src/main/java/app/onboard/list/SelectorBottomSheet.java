/*
 * Bottom sheet that lets the user pick a district, city or bank from a searchable list. On
 * creation it reads the "type" argument, loads the matching JSON asset, turns each entry into a
 * BankItem in a shared list backing a BankAdapter, and expands the sheet full height.
 * SearchTextWatcher reads this fragment's items and adapter fields to filter the list.
 */
package app.onboard.list;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.rentetix.aeps.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectorBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set to the most recently created sheet each time a dialog is built.
     */
    public static SelectorBottomSheet instance;
    public BottomSheetBehavior behavior;
    public ArrayList items;
    public RecyclerView recyclerView;
    public BankAdapter adapter;
    public EditText searchEdit;
    /**
     * Overwritten by the "type" argument in onCreateDialog.
     */
    public String type = "district";
    public TextView titleView;

    @SuppressLint({"RestrictedApi", "InflateParams"})
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        @SuppressLint("InflateParams") View contentView = View.inflate(getContext(), R.layout.bottom_sheet_layout_district_list, null);

        instance = this;

        LinearLayout rootLayout = contentView.findViewById(R.id.root);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        // The content root is sized to the full screen height, so the sheet fills the display when
        // expanded.
        int deviceHeightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
        params.height = deviceHeightPixels;
        rootLayout.setLayoutParams(params);

        titleView = contentView.findViewById(R.id.tv_title);

        ImageView btnClose = contentView.findViewById(R.id.btnclose);

        btnClose.setOnClickListener(v -> dismiss());

        searchEdit = contentView.findViewById(R.id.edittext_search);
        searchEdit.setVisibility(View.VISIBLE);
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));

        // The fragment must be created with arguments holding "type".
        type = getArguments().getString("type");

        recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given this same list object, so items added below appear in it.
        items = new ArrayList();
        adapter = new BankAdapter(getContext(), items);
        recyclerView.setAdapter(adapter);

        String json = "";

        // A type other than these three leaves json empty, which makes the JSONObject constructor
        // throw, and the list stays empty.
        if (type.equals("district")) {

            titleView.setText("Select district name");

            json = readAssetFile("district.json");
        }

        if (type.equals("city")) {

            titleView.setText("Select city name");

            json = readAssetFile("city.json");
        }

        if(type.equals("bank")){

            titleView.setText("Select bank name");

            json = readAssetFile("banks.json");
        }

        try {

            JSONObject obj = new JSONObject(json);

            // Starts empty so a file with neither key yields no items; if both keys exist, "banks"
            // wins because it is checked last.
            JSONArray dataArray = new JSONArray();

            if (obj.has("data"))
                dataArray = obj.getJSONArray("data");

            if (obj.has("banks"))
                dataArray = obj.getJSONArray("banks");

            int size = dataArray.length();

            items.clear();

            searchEdit.setVisibility(View.VISIBLE);

            for (int i = 0; i < size; i++) {

                JSONObject strObject = dataArray.getJSONObject(i);

                BankItem bankItem = new BankItem();
                // A missing "id" throws, ending the loop; items added before it stay in the list.
                bankItem.id = strObject.getString("id");

                if (strObject.has("district_name"))
                    bankItem.name = strObject.getString("district_name");

                if (strObject.has("city_name"))
                    bankItem.name = strObject.getString("city_name");

                // When several name keys exist, the last one checked wins: bank_name over
                // city_name over district_name.
                if (strObject.has("bank_name"))
                    bankItem.name = strObject.getString("bank_name");

                // read but not kept
                if (strObject.has("master_ifsc"))
                    strObject.getString("master_ifsc");

                if (strObject.has("state_id"))
                    bankItem.stateId = strObject.getString("state_id");

                // Each item records which list it came from, taken from the argument.
                bankItem.type = type;

                items.add(bankItem);
                // Notified after every item, so the adapter stays in sync while the list fills.
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dialog.setContentView(contentView);

        // The content view's parent is the sheet container, which only exists after
        // setContentView, so this must come after it.
        behavior = BottomSheetBehavior.from((View) contentView.getParent());

        return dialog;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {

        super.setupDialog(dialog, style);

        // Relies on behavior set in onCreateDialog, which DialogFragment calls before setupDialog.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public final String readAssetFile(String s) {

        String json = null;
        try {
            InputStream is = getActivity().getAssets().open(s);
            // available() is taken as the whole file length, and the bytes are read in a single
            // read call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();

            // The asset bytes are decoded as UTF-8.
            json = new String(buffer, "UTF-8");

        } catch (IOException e) {
            e.printStackTrace();
            // Returns null when the asset cannot be opened or read.
            return null;
        }

        return json;
    }
}
