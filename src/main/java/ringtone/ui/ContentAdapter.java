/*
 * Adapter with two modes chosen by the constructor. Mode 0 lists saved tones as name and size rows
 * that click through ClickHandler. Mode 1 shows an input row first and then numbered records, with
 * a delete icon only on user records. a gives the row count, c the view type, e builds the holder
 * for that type and d fills it, so in mode 1 c and e must agree on types 0 and 1.
 */
package ringtone.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.adapter.Record;

public final class ContentAdapter extends q0.z_2 {
    /**
     * SavedTone objects in mode 0, Record objects in mode 1.
     */
    public final ArrayList items;
    public final Context context;
    /**
     * The context cast to ads.SavedAdHost in mode 0, the tag string in mode 1.
     */
    public final Object host;
    public final int mode;

    public ContentAdapter(Context context, ArrayList items) {
        this.mode = 0;
        this.context = context;
        this.items = items;
        // The cast throws ClassCastException unless the context is an ads.SavedAdHost.
        this.host = (ads.SavedAdHost) context;
    }

    public ContentAdapter(Context context, ArrayList items, String tag) {
        this.mode = 1;
        this.context = context;
        this.items = items;
        this.host = tag;
    }

    @Override
    public final int a() {
        switch (this.mode) {
            case 0:
                // Both modes count every list entry as a row. In mode 1, row 0 is the input row,
                // so entry 0 is never shown as a record. Example: four entries give the input row
                // plus records 1, 2 and 3.
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public int c(int position) {
        switch (this.mode) {
            case 1:
                // Position 0 is type 0 for the input row, and every other position is type 1 for a
                // record.
                return position == 0 ? 0 : 1;
            default:
                return super.c(position);
        }
    }

    @Override
    public final void d(q0.Y_2 holder, int position) {
        switch (this.mode) {
            case 0:
                PairViewHolder pairHolder = (PairViewHolder) holder;
                int pos = holder.c();
                ArrayList items = this.items;
                // Name and size are read from the entry at holder.c(), not from the position
                // argument.
                pairHolder.primaryText.setText(((ringtone.common.SavedTone) items.get(pos)).name);
                pairHolder.secondaryText.setText(((ringtone.common.SavedTone) items.get(holder.c())).size);
                pairHolder.a.setOnClickListener(new ClickHandler(this, 1, holder));
                return;
            default:
                if (position == 0) {
                    InputRowHolder inputHolder = (InputRowHolder) holder;
                    // The input field is cleared each time the row is bound.
                    inputHolder.nameInput.setText("");
                    inputHolder.actionButton.setOnClickListener(new ClickHandler(this, 3, inputHolder));
                } else {
                    ItemViewHolder itemHolder = (ItemViewHolder) holder;
                    int pos2 = holder.c();
                    Record record = (Record) this.items.get(pos2);
                    itemHolder.percentText.setText(record.text);
                    // The title shows the row number, so records count from 1 below the input row.
                    itemHolder.titleText.setText(String.valueOf(holder.c()));
                    // Only the user's own records show the icon
                    // and get a click listener.
                    if (record.builtIn) {
                        itemHolder.iconView.setVisibility(View.GONE);
                    } else {
                        itemHolder.iconView.setVisibility(View.VISIBLE);
                        itemHolder.iconView.setOnClickListener(new DeleteRecordClickListener(this, record, holder));
                    }
                }
                return;
        }
    }

    @Override
    public final q0.Y_2 e(ViewGroup parent, int viewType) {
        LayoutInflater inflater;
        switch (this.mode) {
            case 0:
                inflater = LayoutInflater.from(this.context);
                // Mode 0 ignores viewType and always builds a PairViewHolder.
                return new PairViewHolder(inflater.inflate(2131558488, parent, false));
            default:
                Context context = this.context;
                // viewType comes from c, so 0 here means the input row at position 0.
                if (viewType == 0) {
                    inflater = LayoutInflater.from(context);
                    return new InputRowHolder(inflater.inflate(2131558497, parent, false));
                } else {
                    inflater = LayoutInflater.from(context);
                    return new ItemViewHolder(inflater.inflate(2131558602, parent, false));
                }
        }
    }
}
