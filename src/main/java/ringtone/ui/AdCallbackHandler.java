/*
 * Routes several callback roles through one class whose untyped target is cast on each call. Menu
 * callbacks forward to a Toolbar in any mode but 1, or to an ActionMenuView in mode 1. Bounds
 * callbacks read vertical edges from a recycler.LayoutController, removeChildAt works on a
 * RecyclerView, and the native ad callbacks act on a SuccessActivity. Each object should only
 * receive the calls that match the target it was built with; a mismatch throws ClassCastException.
 */
package ringtone.ui;

import android.content.Context;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.NativeAdCallback;

import app.adapter.TaggedAdapter;
import app.util.MenuCallback;
import app.util.MenuModel;
import app.webview.MultiTypeAdapter;

import appbar.ToolbarHost;

import listeners.ToolbarMenuClickHandler;

import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.SuccessActivity;

import widget.ActionPresenter;
import widget.ToolbarMenuItemListener;

public final class AdCallbackHandler implements NativeAdCallback, MenuCallback, recycler.BoundsCallback {
    /**
     * Set by the caller or fixed by the constructors (3 or 4). Only the value 1 is tested, and it
     * sends menu callbacks down the ActionMenuView path.
     */
    public final int mode;
    public final Object target;

    /**
     * Filled by getInstance on its first call and reused afterwards.
     */
    public static AdCallbackHandler instance;

    public AdCallbackHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public AdCallbackHandler() {
        this.mode = 4;
        target = new remix.ChannelMixer();
    }

    /**
     * Mode 3 instance whose target is the value the consent info provider returns for this context
     * at construction time.
     */
    public AdCallbackHandler(Context context) {
        this.mode = 3;
        consent.ConsentProvider configTask = consent.ConsentComponent.from(context).infoProvider;
        target = configTask.get();
    }

    /**
     * Creates the shared instance on the first call only; later calls return it and ignore their
     * context argument.
     */
    public static AdCallbackHandler getInstance(Context context) {

        if (instance == null) {
            instance = new AdCallbackHandler(context);
        }

        return instance;
    }

    /**
     * Lowest usable vertical coordinate is the layout height minus its bottom padding, e.g. height
     * 800 and padding 16 give 784.
     */
    @Override
    public final int getParentEnd() {
        recycler.LayoutController layoutManager = (recycler.LayoutController) target;
        return layoutManager.height - layoutManager.getPaddingBottom();
    }

    /**
     * Top edge of the child including its decoration inset and top margin, e.g. top 100, inset 8
     * and margin 4 give 88.
     */
    @Override
    public final int getChildStart(View view) {
        recycler.ItemLayoutParams params = (recycler.ItemLayoutParams) view.getLayoutParams();
        recycler.LayoutController layoutManager = (recycler.LayoutController) target;
        return view.getTop() - ((recycler.ItemLayoutParams) view.getLayoutParams()).decorInsets.top - params.topMargin;
    }

    @Override
    public final View getChildAt(int i) {
        return ((recycler.LayoutController) target).getChildAt(i);
    }

    @Override
    public final int getParentStart() {
        return ((recycler.LayoutController) target).getPaddingTop();
    }

    /**
     * Mode 1 forwards only to the ActionMenuView's callback. Other modes may notify the toolbar's
     * entries first and then pass the change to the toolbar's own callback.
     */
    @Override
    public final void onMenuModeChange(MenuModel menuBuilder) {


        if (mode != 1) {

            Toolbar toolbar = (Toolbar) target;
            ActionPresenter presenter = toolbar.a.t;
            // Each entry of toolbar.G.b gets its a.s() call only when there is no presenter or its
            // overflow menu is not showing.
            if (presenter == null || !presenter.isOverflowMenuShowing()) {
                // The list is copy-on-write, so iterating it does not clash with entries being
                // added or removed meanwhile.
                Iterator<androidx.fragment.app.y_2> it = ((CopyOnWriteArrayList<androidx.fragment.app.y_2>) toolbar.G.b).iterator();
                while (it.hasNext()) {
                    it.next().a.s();
                }
            }
            TaggedAdapter taggedAdapter = toolbar.O_3;
            if (taggedAdapter != null) {
                taggedAdapter.onMenuModeChange(menuBuilder);
                return;
            }
            return;


        } else {
            // A null callback makes the change a no-op.
            MenuCallback callback = ((ActionMenuView) target).v;
            if (callback != null) {
                callback.onMenuModeChange(menuBuilder);
            }
        }

    }

    /**
     * Mirrors getChildStart for the bottom edge, e.g. bottom 200, inset 8 and margin 4 give 212.
     */
    @Override
    public final int getChildEnd(View view) {
        recycler.ItemLayoutParams params = (recycler.ItemLayoutParams) view.getLayoutParams();
        recycler.LayoutController layoutManager = (recycler.LayoutController) target;
        return view.getBottom() + ((recycler.ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom + params.bottomMargin;
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menuBuilder, MenuItem menuItem) {


        if (mode != 1) {

            Toolbar toolbar = (Toolbar) target;
            TaggedAdapter taggedAdapter = toolbar.O_3;
            // Toolbar modes hand the item to the toolbar's menu callback, when one is set.
            return taggedAdapter != null && taggedAdapter.onMenuItemSelected(menuBuilder, menuItem);
        }


        // In mode 1 the ActionMenuView's listener must be a MultiTypeAdapter whose target is the
        // owning Toolbar; otherwise the cast throws.
        widget.MenuCallback listener = ((ActionMenuView) target).A;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((MultiTypeAdapter) listener).target;
            Iterator<androidx.fragment.app.y_2> it = ((CopyOnWriteArrayList<androidx.fragment.app.y_2>) toolbar.G.b).iterator();
            boolean handled = false;
            // The first entry whose a.o() returns true claims the item and stops the loop, so
            // later entries are not asked.
            while (it.hasNext()) {
                if (it.next().a.o()) {
                    handled = true;
                    break;
                }
            }
            // Only unclaimed items reach the toolbar's item listener, which passes them to the
            // host's wrapped window callback with 0 as first argument. With no listener, the item
            // counts as not handled.
            if (!handled) {
                ToolbarMenuItemListener itemListener = toolbar.I;
                handled = itemListener != null
                        ? ((ToolbarHost) ((ToolbarMenuClickHandler) itemListener).controller).windowCallback.wrapped.onMenuItemSelected(0, menuItem)
                        : false;
            }
            return handled;
        }

        return false;
    }

    /**
     * Stops any running animation on the child before removing it, so the detached view is not
     * left animating.
     */
    public void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) target;
        final View child = recyclerView.getChildAt(index);
        if (child != null) {
            RecyclerView.M(child);
            child.clearAnimation();
        }

        // Runs even when getChildAt returned null, so index must be valid for removeViewAt.
        recyclerView.removeViewAt(index);
    }

    @Override
    public void onLoaded() {

        Log.w("SuccessActivity", "native large loaded");

    }

    /**
     * Hides the native slot and asks for a banner instead, so target must be a SuccessActivity.
     */
    @Override
    public void onFailed() {
        Log.w("SuccessActivity", "native large failed");
        SuccessActivity activity = (SuccessActivity) target;
        activity.findViewById(R.id.nativeContainer).setVisibility(View.GONE);
        activity.loadBanner();
    }
}
