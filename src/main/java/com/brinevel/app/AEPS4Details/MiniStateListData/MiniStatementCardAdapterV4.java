package com.brinevel.app.AEPS4Details.MiniStateListData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinevel.app.databinding.MiniStatementListItemBinding;

import java.util.List;

/** Rows of the mini statement: date, type, amount and narration of each transaction. */
public class MiniStatementCardAdapterV4 extends RecyclerView.Adapter<MiniStatementCardAdapterV4.ViewHolder> {
    private final Context context;
    /**
     * The caller's list is held, not copied, and changes to it show only after a notify call.
     */
    private final List<MiniStatementItemsV4> items;

    public MiniStatementCardAdapterV4(Context context, List<MiniStatementItemsV4> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches it.
        return new ViewHolder(MiniStatementListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MiniStatementItemsV4 item = items.get(position);
        holder.binding.textviewDate.setText(item.getDate());
        holder.binding.textviewType.setText(item.getTxnType());
        // The amount is shown as given with a prefix: "500" reads "Rs 500".
        holder.binding.textviewAmount.setText("Rs " + item.getAmount());
        holder.binding.textviewMaration.setText(item.getNarration());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final MiniStatementListItemBinding binding;

        ViewHolder(MiniStatementListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
