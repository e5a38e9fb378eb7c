/*
 * Filters the bottom sheet's list as the user types. After each edit it keeps the items whose
 * names contain the search text, ignoring case, and hands the result to the sheet's adapter.
 */
package app.onboard.list;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

public final class SearchTextWatcher implements TextWatcher {
    public final SelectorBottomSheet dialog;

    public SearchTextWatcher(SelectorBottomSheet dialog) {

        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {

        // Each pass starts from the sheet's full list, not the adapter's current one, so deleting
        // characters widens the results again.
        if (dialog.items != null) {

            List<BankItem> list = new ArrayList<>();

            for (BankItem item : (ArrayList<BankItem>) dialog.items) {

                // Both sides are lowercased, so "ban" matches "State Bank"; an empty query keeps
                // every item.
                if (item.name.toLowerCase().contains(s.toString().toLowerCase()))
                    list.add(item);
            }

            BankAdapter adapter = dialog.adapter;
            // The adapter now holds a new list, leaving the sheet's full list untouched.
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }
    }
}
