/*
 * Holds the views of one bank-list row and wires a click listener to it, keeping a reference to
 * the adapter that created the holder.
 */
package app.onboard.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentetix.aeps.R;

public final class BankViewHolder extends RecyclerView.ViewHolder{

    /**
     * Kept so the row's click listener, which receives this holder, can reach the adapter.
     */
    public final BankAdapter adapter;
    public final ImageView iconView;
    public final TextView capitalLetterView;
    public final TextView nameView;

    public BankViewHolder(BankAdapter adapter, final View itemView) {

        super(itemView);

        this.adapter = adapter;

        iconView = itemView.findViewById(R.id.imageview_operator_icon);
        capitalLetterView = itemView.findViewById(R.id.textview_capital_latter_operator);
        nameView = itemView.findViewById(R.id.textview_operator);

        // One listener is set per holder, not per bind, so it must work out the row from the
        // holder when clicked.
        itemView.setOnClickListener(new LocationItemClickListener(this));
    }
}
