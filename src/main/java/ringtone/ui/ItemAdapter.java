/*
 * Shows one row per ContactItem, with the item's label and a button that gets a
 * SetRingtoneClickListener for its position. Rows are recycled through a ContactRowHolder stored
 * as the view's tag. The context must also implement AdapterHost, because the constructor casts
 * it.
 */
package ringtone.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import ads.AdapterHost;
import models.ContactItem;
import my.name.ringtone.maker.callernameringtonemaker.R;

import java.io.File;
import java.util.ArrayList;

public final class ItemAdapter extends BaseAdapter {

    public final ArrayList items;
    public final Context context;
    public final ArrayList labels;
    public final File directory;
    public final AdapterHost host;

    public ItemAdapter(ArrayList itemList, Context context, ArrayList unused, File folder) {
        this.items = itemList;
        this.context = context;
        this.labels = unused;
        this.directory = folder;
        this.host = (AdapterHost) context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns null for every position; getView reads row data straight from items by position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ContactRowHolder holder;
        // A row is inflated only when no recycled view is offered; on reuse the holder from the
        // tag replaces the findViewById calls.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);

            convertView = inflater.inflate(R.layout.item_layout, parent, false);
            holder = new ContactRowHolder();
            holder.label = (TextView) convertView.findViewById(R.id.item_label);
            holder.actionButton = (Button) convertView.findViewById(R.id.item_button);
            convertView.setTag(holder);
        } else {
            holder = (ContactRowHolder) convertView.getTag();
        }
        ContactItem item = (ContactItem) items.get(position);
        holder.label.setText(item.label);
        // A new listener is set on every bind because a recycled row may have shown another
        // position.
        holder.actionButton.setOnClickListener(new SetRingtoneClickListener(this, position));
        return convertView;
    }
}
