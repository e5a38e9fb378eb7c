/*
 * Looks up a row's name, icon and initial-letter views once per inflated row, so each bind only
 * sets content. Click handling for the whole row goes to an ItemClickListener built with this
 * holder, which also keeps the adapter that created it.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentetix.aeps.R;

public final class BankViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameView;
    public final ImageView iconView;

    public final TextView capitalLetterView;
    public final BankListAdapter parentAdapter;

    public BankViewHolder(BankListAdapter bankListAdapter, View view) {
        super(view);
        this.parentAdapter = bankListAdapter;
        this.iconView = (ImageView) view.findViewById(R.id.imageview_operator_icon);
        this.capitalLetterView = (TextView) view.findViewById(R.id.textview_capital_latter_operator);
        this.nameView = (TextView) view.findViewById(R.id.textview_operator);
        view.setOnClickListener(new ItemClickListener(this));
    }
}
