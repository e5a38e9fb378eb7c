/*
 * Shows a full-height bottom sheet listing banks read from a bundled JSON asset, with a search box
 * that filters by name and a close button. onCreateDialog inflates the layout, gives the adapter
 * the fragment's banks list, reads the asset into one string and hands it to loadBanks, which
 * refills that same list. The search watcher and the close listener reach back into this
 * fragment's public fields. setupDialog runs after onCreateDialog and uses the behavior set at its
 * end.
 */
package adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.rentetix.aeps.EncryptedStoreHelper;
import com.rentetix.aeps.R;

import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;

import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankListDialogFragment extends BottomSheetDialogFragment {

    /**
     * Set to this fragment each time onCreateDialog runs, so a later dialog replaces it.
     */
    public static BankListDialogFragment instance;

    /**
     * Caller tag copied from the "activity" argument on each onCreateDialog.
     */
    public static String activity;

    public RecyclerView recyclerView;

    public BankListAdapter adapter;

    public EditText searchEditText;

    public ArrayList<BankInfo> banks;

    public BottomSheetBehavior behavior;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        View inflate = View.inflate(getContext(), R.layout.bottom_sheet_layout_bank_list, null);

        instance = this;

        EncryptedStoreHelper encryptedStoreHelper = new EncryptedStoreHelper(getActivity());
        try {
            new SecretKeySpec(encryptedStoreHelper.loadKey().getBytes(), "AES");
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        LinearLayout linearLayout = inflate.findViewById(R.id.root);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        // The root is made as tall as the device screen so the sheet can cover the whole display.
        layoutParams.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        linearLayout.setLayoutParams(layoutParams);
        ((ImageView) inflate.findViewById(R.id.btnclose)).setOnClickListener(new DismissClickListener(this));
        searchEditText = (EditText) inflate.findViewById(R.id.edittext_search);
        searchEditText.setVisibility(View.VISIBLE);
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        // An arguments bundle must be set before the dialog is created; getArguments() is
        // dereferenced here without a null check.
        getArguments().getString("type");


        activity = getArguments().getString("activity");

        recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives this same list object, so filling it in loadBanks and notifying
        // updates the rows without a new adapter.
        banks = new ArrayList<>();
        adapter = new BankListAdapter(getContext(), banks);
        recyclerView.setAdapter(adapter);

        String jsonArray = null;
        try {
            try {
                InputStream dataStream = getActivity().getAssets().open("aeps_bank_list.json");
                // The buffer is sized from available() and filled by one read, and the bytes are
                // then decoded as a single UTF-8 string.
                int size = dataStream.available();
                byte[] buffer = new byte[size];
                dataStream.read(buffer);
                dataStream.close();
                jsonArray = new String(buffer, "UTF-8");
            } catch (IOException e2) {
                e2.printStackTrace();
            }

            // The outer catch logs anything loadBanks throws beyond the JSONException it handles
            // itself, so the dialog is still returned.
            loadBanks(jsonArray);

        } catch (Exception e) {
            e.printStackTrace();
        }


        bottomSheetDialog.setContentView(inflate);
        // The behavior is taken from the container that setContentView placed the layout in, so
        // this must come after setContentView.
        behavior = BottomSheetBehavior.from((View) inflate.getParent());
        return bottomSheetDialog;
    }

    /**
     * Parses a JSON array of bank objects into BankInfo entries. Each element needs "id" and
     * "bank_name"; if either is missing getString throws, the catch ends the loop, and entries
     * added before that stay in the list. A missing "icon" becomes an empty string, e.g.
     * [{"id":"1","bank_name":"Alpha"}] gives one entry with icon "".
     */
    public final void loadBanks(String banksJson) {
        try {
            JSONArray jSONArray = new JSONArray(banksJson);
            // Clearing first makes a second call replace the entries rather than append to them.
            this.banks.clear();
            this.searchEditText.setVisibility(View.VISIBLE);
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                BankInfo bankInfo = new BankInfo();
                bankInfo.id = jSONObject.getString("id");
                bankInfo.name = jSONObject.getString("bank_name");
                if (jSONObject.has("ifsc")) {
                    jSONObject.getString("ifsc");
                }
                if (jSONObject.has("master_ifsc")) {
                    jSONObject.getString("master_ifsc");
                }
                if (jSONObject.has("bank_code")) {
                    jSONObject.getString("bank_code");
                }
                if (jSONObject.has("status")) {
                    jSONObject.getString("status");
                }
                if (jSONObject.has("is_imps")) {
                    jSONObject.getString("is_imps");
                }
                if (jSONObject.has("iin")) {
                    jSONObject.getString("iin");
                }
                if (jSONObject.has("is_aeps")) {
                    jSONObject.getString("is_aeps");
                }
                if (jSONObject.has("icon")) {
                    bankInfo.icon = jSONObject.getString("icon");
                } else {
                    bankInfo.icon = "";
                }
                this.banks.add(bankInfo);
                this.adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setupDialog(Dialog dialog, int i) {
        super.setupDialog(dialog, i);
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded.
        behavior.setState(3);
    }
}
