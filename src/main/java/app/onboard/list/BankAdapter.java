/*
 * Shows BankItem entries in a RecyclerView, each row displaying the item's first letter in place
 * of an icon and its full name. SelectorBottomSheet creates it over its own list, and
 * SearchTextWatcher swaps in filtered lists.
 */
package app.onboard.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rentetix.aeps.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public final class BankAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Not final because the search filter replaces it with a filtered list; at first it is the
     * same list object the bottom sheet fills.
     */
    public List items;

    public BankAdapter(Context context, ArrayList<?> items){

        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        BankViewHolder viewHolder = (BankViewHolder) holder;
        // The list is raw, so every element must be a BankItem.
        BankItem location = (BankItem) items.get(position);

        viewHolder.iconView.setVisibility(View.GONE);
        viewHolder.capitalLetterView.setVisibility(View.VISIBLE);

        // Each name must be non-null and at least one character long for this substring call.
        viewHolder.capitalLetterView.setText(location.name.substring(0, 1));
        viewHolder.nameView.setText(location.name);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.bank_list_item_layout, parent, false);
        return new BankViewHolder(this, view);
    }
}
