/*
 * Binds a list of BankInfo entries to rows inflated from a layout, showing either a Glide-loaded
 * icon or the first letter of the bank's name. The search watcher can replace the banks field with
 * a filtered list and notify. The count reads that field on every call, so a null list shows no
 * rows.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rentetix.aeps.R;

import java.util.ArrayList;
import java.util.List;

public final class BankListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List<BankInfo> banks;

    /**
     * Keeps the passed list object itself, so entries the fragment later adds to it show up after
     * a notify call.
     */
    public BankListAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.banks = arrayList;
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List list = this.banks;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BankViewHolder bankViewHolder = (BankViewHolder) viewHolder;
        BankInfo bankInfo = this.banks.get(i);
        // Both cases set visibility, so recycled views do not keep what an earlier bind set.
        if (bankInfo.icon.equals("")) {
            bankViewHolder.iconView.setVisibility(View.GONE);
            bankViewHolder.capitalLetterView.setVisibility(View.VISIBLE);
            bankViewHolder.capitalLetterView.setText(bankInfo.name.substring(0, 1));
        } else {
            bankViewHolder.iconView.setVisibility(View.VISIBLE);
            bankViewHolder.capitalLetterView.setVisibility(View.GONE);
            Glide.with(this.context).load(bankInfo.icon).into(bankViewHolder.iconView);
        }
        bankViewHolder.nameView.setText(bankInfo.name);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot leaves adding the row to RecyclerView; the parent is
        // still given so the layout params are resolved against it.
        View view = LayoutInflater.from(this.context).inflate(R.layout.bank_list_item_layout, viewGroup, false);
        return new BankViewHolder(this, view);
    }
}
