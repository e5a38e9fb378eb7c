/*
 * Filters the bank list as the user types, giving the adapter a new list of the entries whose
 * names contain the search text, ignoring case.
 */
package adapter;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchTextWatcher implements TextWatcher {

    public final BankListDialogFragment fragment;

    public SearchTextWatcher(BankListDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        BankListDialogFragment bankListDialogFragment = this.fragment;
        if (bankListDialogFragment.banks != null) {
            // The fragment's full list is never changed, so deleting characters widens the match
            // again and empty text matches every entry; e.g. "ba" keeps "Sample Bank" but drops
            // "Test Union".
            ArrayList<BankInfo> arrayList2 = new ArrayList<>();
            Iterator it = bankListDialogFragment.banks.iterator();
            while (it.hasNext()) {
                BankInfo next = (BankInfo) it.next();
                if (next.name.toLowerCase().contains(editable.toString().toLowerCase())) {
                    arrayList2.add(next);
                }
            }
            BankListAdapter bankListAdapter = bankListDialogFragment.adapter;
            bankListAdapter.banks = arrayList2;
            bankListAdapter.notifyDataSetChanged();
        }
    }
}
