/*
 * When the stub inflates, replaces the agreement activity's whole content with another layout and
 * runs a Glide request for one of its image views.
 */
package ringtone.ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import my.name.ringtone.maker.callernameringtonemaker.agreeornot;

public final class AgreementInflateListener implements ViewStub.OnInflateListener {
    public final agreeornot agreement;

    public AgreementInflateListener(agreeornot agreement) {
        this.agreement = agreement;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        agreeornot activity = this.agreement;
        // setContentView swaps the entire content, so the stub's inflated view is not what stays
        // on screen.
        activity.setContentView(2131558429);
        try {
            ImageView imageView = (ImageView) activity.findViewById(2131362098);
            com.bumptech.glide.Glide.get(activity).requestManagerRetriever.get(activity).j(2131755011).t(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
