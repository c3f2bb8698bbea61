/*
 * Adapts three data shapes, chosen by mode, into rows. In mode 0 a String[] is shown with header
 * rows at fixed positions inside HelpActivity. In mode 1 an ArrayList of text rows is numbered.
 * Any other mode shows HomeItem entries with two Glide-loaded images and a label. Counting, view
 * creation, binding and view typing all switch on the same mode. So data and host must match it:
 * in other modes data is a Context and host is the HomeItem list.
 */
package ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import my.name.ringtone.maker.callernameringtonemaker.HelpActivity;
import my.name.ringtone.maker.callernameringtonemaker.R;

public final class MultiModeAdapter extends q0.z_2 {

    /**
     * Fixed at construction; it decides how data and host are cast in every method below.
     */
    public final int mode;

    public final Object data;
    public final Object host;


    public MultiModeAdapter(Object data, int mode, Object host) {
        super();
        this.mode = mode;
        this.data = data;
        this.host = host;
    }

    /**
     * The count comes from data in modes 0 and 1, but from host in other modes, because there data
     * is only a Context.
     */
    @Override
    public final int a() {


        switch (mode) {
            case 0:
                return ((String[]) data).length;

            case 1:
                return ((ArrayList) data).size();

            default:
                return ((ArrayList) host).size();
        }


    }

    @Override
    public final void d(q0.Y_2 holder, int i) {


        switch (mode) {
            case 0: {
                int c = c(i);
                // Header rows (type 0) and plain rows take their text from the same array slot;
                // only the holder class differs.
                if (c == 0) {
                    TextHeaderHolder headerHolder = (TextHeaderHolder) holder;
                    headerHolder.label.setText(((String[]) data)[holder.c()]);
                    return;
                }
                TextItemHolder textItemHolder = (TextItemHolder) holder;
                textItemHolder.label.setText(((String[]) data)[holder.c()]);
                return;
            }

            case 1: {
                DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
                // Numbering is one-based, e.g. index 0 shows "1.".
                detailViewHolder.subtitleText.setText((holder.c() + 1) + ".");
                detailViewHolder.titleText.setText((CharSequence) ((ArrayList) data).get(holder.c()));
                // Detail rows pass flag 0 to the shared click listener, and icon rows below pass
                // 1.
                detailViewHolder.a.setOnClickListener(new HomeClickListener(this, holder, 0));

                break;
            }

            default: {


                IconViewHolder iconViewHolder = (IconViewHolder) holder;

                Context context = (Context) data;
                // Images go through the request manager of the application context, not of the
                // hosting activity.
                Context applicationContext = context.getApplicationContext();
                q1.f.c(applicationContext, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                com.bumptech.glide.RequestManager glide = com.bumptech.glide.Glide.get(applicationContext).requestManagerRetriever.get(applicationContext);
                glide.j(((model.HomeItem) ((ArrayList<model.HomeItem>) host).get(holder.c())).icon).t(iconViewHolder.iconImage);

                Context applicationContext1 = context.getApplicationContext();
                q1.f.c(applicationContext1, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                com.bumptech.glide.Glide glide1 = com.bumptech.glide.Glide.get(applicationContext1);
                com.bumptech.glide.RequestManager glideContext = glide1.requestManagerRetriever.get(applicationContext1);
                glideContext.j(((model.HomeItem) ((ArrayList<model.HomeItem>) host).get(holder.c())).actionIcon).t(iconViewHolder.actionImage);
                // Icon, action icon and label are all read from the same HomeItem at the holder's
                // index.
                iconViewHolder.labelText.setText(((model.HomeItem) ((ArrayList<model.HomeItem>) host).get(holder.c())).label);
                iconViewHolder.a.setOnClickListener(new HomeClickListener(this, holder, 1));

                break;
            }
        }

    }

    /**
     * Mode 0 picks the header layout for view type 0 and the small text layout otherwise. Other
     * modes ignore the view type.
     */
    @Override
    public final q0.Y_2 e(ViewGroup viewGroup, int i) {

        switch (mode) {
            case 0:
                HelpActivity activity = (HelpActivity) host;
                if (i == 0) {
                    View inflate = LayoutInflater.from(activity).inflate(R.layout.heading, viewGroup, false);
                    return new TextHeaderHolder(inflate);
                }
                return new TextItemHolder(LayoutInflater.from(activity).inflate(R.layout.details_small_text, viewGroup, false));

            case 1:
                Activity activity1 = (Activity) host;

                return new DetailViewHolder(LayoutInflater.from(activity1).inflate(R.layout.details_list_item, viewGroup, false));

            default: {

                Context context = (Context) data;
                View itemView = LayoutInflater.from(context).inflate(R.layout.home_item, viewGroup, false);
                return new IconViewHolder(itemView);
            }
        }

    }

    /**
     * Only mode 0 has two view types. The eight listed positions are headers (0) and the rest are
     * text rows (1), e.g. 12 gives 0 and 13 gives 1. Other modes keep the base class's type.
     */
    @Override
    public int c(int i) {


        if (mode != 0) {
            return super.c(i);
        }

        return (i == 0 || i == 4 || i == 12 || i == 18 || i == 25 || i == 30 || i == 39 || i == 44) ? 0 : 1;
    }
}
