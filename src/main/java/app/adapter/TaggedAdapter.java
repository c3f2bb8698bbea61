/*
 * Implements many unrelated callback, factory and provider interfaces in one class, where each
 * instance holds one value whose type is fixed by its int tag. The constructors set the tag and
 * either build the value or take it as given: a database for table1, a main-looper handler, a
 * content-provider helper, a copied config map, a text-view helper or a state code. The generic
 * constructor accepts any pairing. Each interface method casts value to the type it expects, so
 * calling it on an instance built for another tag throws ClassCastException. Among these methods
 * only create, onBannerReady and toString branch on the tag, and the session methods share tracker
 * preferences: a pending flag set on timeout is consumed later by startSession.
 */
package app.adapter;

import provider.EditorActivity;

import content.ContentInfoView;

import inject.ValueFactory;

import compat.ProviderApi26;
import compat.ProviderBase;
import compat.ProviderItem;

import modules.ContextModule;

import database.AdUnitIds;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.a_2;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.C_2;
import androidx.fragment.app.F_2;
import androidx.fragment.app.Fragment;

import loader.AssetFetcherSource;
import loader.ContextLoader;
import loader.FactoryRegistry;
import loader.Loader;
import loader.LoaderFactory;
import loader.SharedFactory;
import loader.SourceLoader;
import loader.UriFetcherSource;
import loader.UriSourceLoader;

import factory.FactorySource;

import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.data.k_2;
import com.bumptech.glide.load.data.n_2;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;

import measure.StateCode;
import measure.StateCodes;
import measure.TrackerComponent;
import measure.TrackerLog;
import measure.TrackerPrefs;
import measure.TrackerService;

import app.util.MenuCallback;
import app.util.MenuModel;

import ringtone.ui.MessageCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import common.AdapterContract;
import common.ObjectTuple;

import my.name.ringtone.maker.callernameringtonemaker.FancyTextOption;
import my.name.ringtone.maker.callernameringtonemaker.FindRingtone;
import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.databases.AppDatabase;

import ads.BannerReadyListener;
import ads.NativeAdCallback;

import handler.MessageHandler;

import result.ErrorInfo;

import appbar.ToolbarHost;
import appbar.WindowCallback;

import supply.ValueSupplier;

import runtime.CompositeService;
import runtime.ServiceSupplier;

import timing.TimingSupplier;

import text.TextViewHelper;

import looper.AsyncHandlers;

import config.ConfigSource;

import wrap.Wrapper;

/** Multi-purpose adapter that uses an int tag to identify which type of instance it's wrapping. */
public class TaggedAdapter
        implements Wrapper, EditorActivity, ContentInfoView, MessageHandler, ActivityResultCallback, LoaderFactory,
        AssetFetcherSource, UriFetcherSource, ValueFactory, FactorySource, AdViewParentApi, AdapterContract,
        MenuCallback, BannerReadyListener, NativeAdCallback
{

    /**
     * Holds the shared database-backed instance once getInstance has run; it is public, so other
     * code can read or replace it directly.
     */
    public static TaggedAdapter instance;

    /**
     * Chooses which cast is valid for value. Tags 13, 15, 16 and 27 are tested in methods here but
     * set by no dedicated constructor, so such instances must come from the two-argument
     * constructor.
     */
    public final int tag;
    public Object value; // Accessed as a wrapped type specific to the tag


    /**
     * Builds the tag-0 instance lazily on the first call and returns that same object afterwards;
     * synchronized so two racing first calls cannot build two databases. Only the first caller's
     * Context is used.
     */
    public static synchronized TaggedAdapter getInstance(Context ctx) {
        if (instance == null) {
            instance = new TaggedAdapter(ctx);
        }
        return instance;
    }


    public TaggedAdapter(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    /**
     * Only a string of exactly one character is mapped, so "a" goes through
     * StateCodes.fromChar('a'), while null, "" or "ab" all keep UNINITIALIZED; the result always
     * carries tag 24.
     */
    public static TaggedAdapter fromChar(String subtype) {
        StateCode charset = StateCode.UNINITIALIZED;
        if (!TextUtils.isEmpty(subtype) && subtype.length() <= 1) {

            charset = StateCodes.fromChar(subtype.charAt(0));
        }
        return new TaggedAdapter(24, charset);
    }

    public TaggedAdapter(Context ctx) {
        this.tag = 0;
        // Builds the database named table1, so value holds an AppDatabase for every tag-0
        // instance.
        AppDatabase db = (AppDatabase) AdUnitIds.newBuilder(ctx, AppDatabase.class, "table1").build();
        this.value = db;
    }

    public TaggedAdapter(ConfigSource provider) {
        tag = 20;
        // Copies the entries into a new HashMap before wrapping it as unmodifiable, so later
        // changes to provider.entries are not seen here and callers cannot change the copy.
        this.value = Collections.unmodifiableMap(new HashMap<>(provider.entries));
    }


    public TaggedAdapter(TextView delegate) {
        this.tag = 9;
        value = new TextViewHelper(delegate);
    }


    /**
     * Only tags 3, 6 and 14 get a value here; any other tag leaves value null.
     */
    public TaggedAdapter(int tag) {
        this.tag = tag;
        if (this.tag == 3) {
            Looper looper = Looper.getMainLooper();
            Handler handler;
            // An asynchronous main-looper handler is wanted; from API 28 a helper creates it, and
            // below that the three-argument Handler constructor is reached by reflection with
            // async set to true.
            if (Build.VERSION.SDK_INT >= 28) {
                handler = AsyncHandlers.create(looper);
            } else {
                try {
                    handler = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class).newInstance(looper, null, true);
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                    // If the constructor is absent or inaccessible, falls back to a plain Handler
                    // on the same looper, which is not asynchronous.
                    handler = new Handler(looper);
                } catch (InvocationTargetException e) {
                    // Unwraps a failure thrown inside the constructor, so the caller sees the
                    // original RuntimeException or Error instead of the reflection wrapper;
                    // checked causes are wrapped in RuntimeException.
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                }
            }
            this.value = handler;
        } else if (this.tag == 6) {
            // API 26 and up gets ProviderApi26, older releases get ProviderBase; both receive this
            // adapter.
            if (Build.VERSION.SDK_INT >= 26) {
                this.value = new ProviderApi26(this);
            } else {
                this.value = new ProviderBase(this);
            }
        } else if (this.tag == 14) {
            this.value = new HashMap();
        }
    }



    @Override
    public Loader create(FactoryRegistry multiFactory) {
        // Tag 13 needs an AssetManager, tag 15 Resources and tag 16 nothing from value. Every
        // other tag falls to the default and must hold a Context, or the cast throws.
        switch (tag) {
            case 13:
                return new SourceLoader(((AssetManager) value), 0, this);
            case 15:
                return new SourceLoader((Resources) value, SharedFactory.INSTANCE);
            case 16:
                return new UriSourceLoader(this);
            default:
                return new ContextLoader((Context) value, 2);
        }
    }



    @Override
    public Object get() {
        // value must be a ContextModule; the package name is returned, and a null one throws
        // instead of being handed on.
        String groupId = ((Context) ((ContextModule) value).context).getPackageName();
        if (groupId == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return groupId;
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) value;
    }

    public TaggedAdapter(ContentInfo contentInfo) {
        this.tag = 5;
        // A null ContentInfo is rejected here, so the tag-5 getters below never read a null value.
        this.value = Objects.requireNonNull(contentInfo);
    }



    @Override
    public void onBannerReady(View delegate) {


        // Tag 27 holds a FancyTextOption and every other tag a FindRingtone; both place the banner
        // the same way, but only the FindRingtone branch can notify an observer.
        switch (tag) {

            case 27:
            FancyTextOption impl = (FancyTextOption) value;
            LinearLayout frameLayout = impl.findViewById(R.id.ad_view_container);
            // Empties the banner's current parent first, because a view that still has a parent
            // cannot be added to another container. If the container is missing, the banner is
            // detached but not shown.
            if (delegate.getParent() != null) {
                ((ViewGroup) delegate.getParent()).removeAllViews();
            }

            if (frameLayout != null) {
                if (delegate.getParent() != null) {
                    ((ViewGroup) delegate.getParent()).removeAllViews();
                }
                frameLayout.removeAllViews();
                frameLayout.setVisibility(View.VISIBLE);
                frameLayout.addView(delegate);
            }
            break;

            default:
                FindRingtone impl2 = (FindRingtone) value;
                LinearLayout frameLayout2 = impl2.findViewById(R.id.ad_view_container);
                if (delegate.getParent() != null) {
                    ((ViewGroup) delegate.getParent()).removeAllViews();
                }

                if (frameLayout2 != null) {
                    if (delegate.getParent() != null) {
                        ((ViewGroup) delegate.getParent()).removeAllViews();
                    }
                    frameLayout2.removeAllViews();
                    frameLayout2.setVisibility(View.VISIBLE);
                    frameLayout2.addView(delegate);
                }

                // The observer is told only when the screen has asked for it through
                // notifyOnBanner.
                if (impl2.notifyOnBanner) {
                    impl2.bannerObserver.onBannerAdded();
                }

                break;
        }


    }



    /**
     * Marks a session as pending once the stored state counts as expired at the current time. A
     * new session starts now only when the process is in the foreground; otherwise the flag stays
     * set for onActivityResumed to act on.
     */
    public void checkSessionTimeout() {
        TrackerComponent impl = (TrackerComponent) value;
        impl.checkThread();
        TrackerPrefs prefs = impl.prefs();
        TrackerService service = (TrackerService) impl.host;
        // getClass() on clock throws NullPointerException if the clock is null, before any time is
        // read.
        service.clock.getClass();
        if (prefs.isExpired(System.currentTimeMillis())) {
            impl.prefs().sessionPending.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100: the process is in the foreground
            if (info.importance == 100) {
                impl.log().verbose.log("Detected application was in foreground");
                service.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Does nothing at all, not even update lastActive, while the service is disabled. The session
     * id is the start time in whole seconds: 123456 ms gives 123. That id is stored as the _sid
     * property and in prefs, the pending flag is cleared, and an _s event carrying _sid is logged.
     */
    public void startSession(long longValue) {

        TrackerComponent impl = (TrackerComponent) value;

        impl.checkThread();
        TrackerService service = (TrackerService) impl.host;
        if (!service.isEnabled()) {
            return;
        }
        impl.prefs().lastActive.set(longValue);
        service.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        TrackerLog trackerLog = impl.log();
        Long valueOf = elapsedRealtime;
        trackerLog.verbose.log(valueOf, "Session started, time");
        long sessionId = longValue / 1000L;
        Long valueOf2 = sessionId;
        impl.events().setProperty(longValue, valueOf2, "auto", "_sid");
        impl.prefs().sessionId.set(sessionId);
        impl.prefs().sessionPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        impl.events().logEvent("auto", "_s", longValue, bundle);
        String l = impl.prefs().referrer.get();

        // A referrer event (_ssr with _ffr) is logged only when a non-empty referrer is stored.
        if (!TextUtils.isEmpty(l)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", l);
            impl.events().logEvent("auto", "_ssr", longValue, bundle2);
        }
    }

    /**
     * Runs the expiry check against the stored state before lastActive is overwritten with
     * longValue. An expired state marks a session pending and restarts the lifecycle. A session
     * then starts whenever the flag is set, whether here or earlier by checkSessionTimeout.
     */
    public void onActivityResumed(long longValue) {

        TrackerComponent impl = (TrackerComponent) value;

        impl.checkThread();
        impl.checkReady();
        if (impl.prefs().isExpired(longValue)) {
            impl.prefs().sessionPending.set(true);
            ((TrackerService) impl.host).lifecycle().restart();
        }
        impl.prefs().lastActive.set(longValue);
        if (impl.prefs().sessionPending.get()) {
            startSession(longValue);
        }
    }


    @Override
    public void handle(ErrorInfo status) {
        // Forwards the status unchanged to the wrapped MessageCallback.
        final MessageCallback capturedCallback = (MessageCallback) value;
        capturedCallback.deliver(status);
    }


    @Override
    public Cursor query(Uri uri,
                        String[] projection, String[] selectionArgs) {
        // A null client yields null instead of throwing, so callers must handle a null Cursor.
        ContentProviderClient client = (ContentProviderClient) value;
        if (client == null) {
            return null;
        }
        try {
            // Uses the fixed selection "query = ?", filled from selectionArgs, with no sort order
            // and no cancellation signal. A RemoteException is logged and also turned into null.
            return client.query(uri, projection, "query = ?", selectionArgs, null,
                    null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void onActivityResult(Object result2) {
        a_2 result = (a_2) result2;
        F_2 impl = (F_2) value;

        // Takes the oldest pending entry first. An empty queue or an unknown key logs a warning
        // and drops the result without delivering it.
        C_2 poll = (C_2) impl.C.pollFirst();
        if (poll == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String str = poll.a;
        Fragment target = impl.c.e(str);
        if (target == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + str);
            return;
        }
        target.x(poll.b, result.a, result.b);
    }


    @Override
    public e_2 openDataFetcher(Uri model) {
        // value must be the ContentResolver handed to the fetcher together with the uri.
        return new n_2(1, model, ((ContentResolver) value));
    }

    @Override
    public e_2 openAssetFetcher(AssetManager first, String model) {
        return new k_2(first, model, 1);
    }

    @Override
    public void onFailed() {
        Log.w("LastPage", "native large failed");
        LastPage impl = (LastPage) value;
        impl.findViewById(R.id.frameLayout).setVisibility(View.GONE);
        impl.loadBannerAd();
    }

    @Override
    public void onLoaded() {
        Log.w("LastPage", "native large loaded");
    }

    @Override
    public void close() {
        // Releases the wrapped client only when one is present, so closing a null-valued instance
        // does nothing.
        ContentProviderClient var = (ContentProviderClient) value;
        if (var != null) {
            var.release();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Hands the configuration change to the wrapped AdView.
        AdView.access$001((AdView) value, configuration);
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo)value).getClip();
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo)value).getFlags();
    }

    @Override
    public int getSource2() {
        return ((ContentInfo)value).getSource();
    }

    @Override
    public String toString() {
        // Only tag 5 gets a readable form that shows the wrapped ContentInfo; other tags use the
        // default object string.
        switch(tag) {
            case 5:
                return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
            default:
                return super.toString();
        }
    }

    
    /**
     * No command is handled and no callback is offered for any id, so callers always get false or
     * null.
     */
    public boolean handleCommand(int id, int action, Bundle arguments) {
        return false;
    }
    
    @Override
    public Object getWrapped() {
        return this.value;
    }
    
    public ProviderItem getFallbackCallback(int id) {
        return null;
    }
    
    public ProviderItem getCallback(int id) {
        return null;
    }
    
    @Override
    public void onMenuModeChange(MenuModel menu) {
        ToolbarHost impl = (ToolbarHost) this.value;
        // When the toolbar overflow is showing, the panel is reported closed. Otherwise it is
        // reported opened, but only if onPreparePanel accepts the menu first.
        if (impl.decor.toolbar.isOverflowShowing()) {
            WindowCallback callback = impl.windowCallback;
            callback.onPanelClosed(108, menu);
        } else {
            int featureId = 108;
            WindowCallback callback = impl.windowCallback;
            if (callback.onPreparePanel(0, null, menu)) {
                callback.onMenuOpened(featureId, menu);
            }
        }
    }
    
    @Override
    public Object createFactory() {
    
        // value must be an ObjectTuple whose seven slots are passed in order: the first four as
        // ValueSupplier, the fifth and sixth as ServiceSupplier, the seventh as TimingSupplier. A
        // slot of another type throws ClassCastException.
        ObjectTuple impl = (ObjectTuple) this.value;
    
    
    
        Object provider = impl.first;
        Object provider2 = impl.second;
        Object provider3 = impl.third;
        Object provider4 = impl.fourth;
        Object provider5 = impl.fifth;
        Object provider6 = impl.sixth;
        Object provider7 = impl.seventh;
    
        return new CompositeService((ValueSupplier) provider,(ValueSupplier) provider2,(ValueSupplier) provider3,(ValueSupplier) provider4,(ServiceSupplier) provider5,(ServiceSupplier) provider6,(TimingSupplier) provider7);
    }
    
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return false;
    }
}
