/*
 * Acts as one adapter for many unrelated callback interfaces. The kind fixed at construction and
 * the untyped target decide which role an instance plays, and most interface methods cast target
 * to the type their role expects, so an instance used outside its role fails with
 * ClassCastException. The roles are a WebView message listener and provider-factory wrapper, log
 * prefixing, menu callbacks, coordinator-layout inset dispatch, fragment permission results,
 * loader factories, digest keys, app set ID calls, measurement logging and ad banner callbacks.
 * Switches on kind pick the behavior where one interface serves several roles.
 */
package app.webview;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.C_2;
import androidx.fragment.app.F_2;
import androidx.fragment.app.Fragment;

import ads.BannerReadyListener;
import ads.NativeAdCallback;

import app.adapter.TaggedAdapter;
import app.util.MenuBuilder;
import app.util.MenuModel;
import app.util.SubMenuBuilder;
import app.util.TextHelper;

import appset.AppSetIdClient;
import appset.AppSetIdSource;

import binder.BinderProxy;

import boundary.BoundaryProxy;

import callbacks.HandlerCallback;

import clients.AppSetClient;
import clients.AppSetService;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.ads.Ot;
import com.google.android.gms.internal.ads.Pu;
import com.google.android.gms.internal.ads.Tu;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import compat.PanelState;
import compat.WindowDelegate;

import consent.ConfigHolder;

import core.InsetsImpl;
import core.InsetsListener;
import core.WindowInsetsData;

import events.DataReadyListener;

import gif.HeaderParser;

import gms.ApiClient;
import gms.RequestParams;

import keys.KeyUpdater;

import layout.CoordinatorParams;

import loaders.CachedLoader;

import measurement.EventLogger;
import measurement.Logger;
import measurement.MeasurementContext;
import measurement.MeasurementService;

import model.DataLoader;
import model.FactoryLoader;
import model.LoaderFactory;
import model.LoaderRegistry;
import model.ResourceLoader;
import model.UriFetcherFactory;

import session.AdSessionRegistry;

import shared.KeyCache;
import shared.LogTask;

import status.StatusException;

import webmessage.MessageData;

import widget.ActionPresenter;
import widget.MenuCallback;

import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import my.name.ringtone.maker.callernameringtonemaker.FancyTextOption;
import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.SuccessActivity;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeAdapter implements WebMessageListenerBoundaryInterface,
        InsetsListener, ProviderFactory, RemoteCall, Continuation, ActivityResultCallback, LoaderFactory, UriFetcherFactory,
        DataReadyListener, MenuBuilder, KeyUpdater,
        NativeAdCallback, BannerReadyListener, MenuCallback {

    public static MultiTypeAdapter instance;

    /**
     * Chooses the branch in every method that switches on it, and it cannot change after
     * construction.
     */
    public final int kind;
    /**
     * The object the chosen role acts on; methods cast it to their role's type, so it must match
     * the kind the instance was built with.
     */
    public Object target;

    /**
     * General constructor: the caller pairs a kind with its matching target, for example kind 2
     * with a WebView provider factory.
     */
    public MultiTypeAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null; the boolean argument has no effect on the instance.
     */
    public MultiTypeAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 5 logging role: target becomes "UID: [uid]  PID: [pid] " followed by str. With uid
     * 10050, pid 812 and str "Installer", that gives "UID: [10050]  PID: [812] Installer", which
     * logInfo and logWarning pass to formatMessage as the prefix.
     */
    public MultiTypeAdapter(String str) {
        this.kind = 5;
        int myUid = android.os.Process.myUid();
        this.target = ("UID: [" + myUid + "]  PID: [" + android.os.Process.myPid() + "] ").concat(str);
    }

    /**
     * Creates the target that each self-contained kind needs. Kind 13 gets a KeyCache sized 12 for
     * the default branch of buildLoader, kind 18 an 8-byte buffer that update reuses for every
     * long, and kind 23 an empty deque that release fills as a pool.
     */
    public MultiTypeAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                target = new KeyCache(12);
                return;
            case 18:
                target = ByteBuffer.allocate(8);
                return;
            case 23:
                target = new ArrayDeque<>(0);
                return;
            default:
                // Any other kind gets a fresh Object as its target, which sync can lock on; the
                // main-looper Handler built here with this as its callback is not kept in any
                // field.
                target = new Object();
                new Handler(Looper.getMainLooper(), new HandlerCallback(0, this));
                return;
        }
    }

    /**
     * Handles a postMessage from page script. Each port handler becomes a TaggedAdapter. The
     * payload is read as a string or array buffer when the payload feature is available, and
     * through the older getData string otherwise. The JSON command then starts or finishes an ad
     * session in the registry reached through the target.
     */
    @Override
    public void onPostMessage(WebView webView, InvocationHandler messageHandler, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxyHandler) {
        MessageData message;
        WebMessageBoundaryInterface messageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryProxy.cast(WebMessageBoundaryInterface.class, messageHandler);
        InvocationHandler[] portHandlers = messageBoundaryInterface.getPorts();
        TaggedAdapter[] messagePorts = new TaggedAdapter[portHandlers.length];
        for (int index = 0; index < portHandlers.length; index++) {
            WebMessagePortBoundaryInterface webMessagePortBoundaryInterface = (WebMessagePortBoundaryInterface) BoundaryProxy.cast(WebMessagePortBoundaryInterface.class, portHandlers[index]);
            TaggedAdapter port = new TaggedAdapter(1);
            port.value = webMessagePortBoundaryInterface;
            messagePorts[index] = port;
        }
        if (Features.payloadFeature.isAvailable()) {
            WebMessagePayloadBoundaryInterface messagePayload = (WebMessagePayloadBoundaryInterface) BoundaryProxy.cast(WebMessagePayloadBoundaryInterface.class, messageBoundaryInterface.getMessagePayload());
            int type = messagePayload.getType();
            // Payload type 0 is text and type 1 an array buffer; any other type leaves message
            // null, so the method returns without acting.
            if (type == 0) {
                message = new MessageData(messagePayload.getAsString());
            } else if (type != 1) {
                message = null;
            } else {
                message = new MessageData(messagePayload.getAsArrayBuffer());
            }
        } else {
            message = new MessageData(messageBoundaryInterface.getData());
        }
        if (message == null) {
            return;
        }
        IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) BoundaryProxy.cast(JsReplyProxyBoundaryInterface.class, replyProxyHandler);
        JsReplyProxy handlerToReplyProxy = (JsReplyProxy) replyProxy.getOrCreatePeer(new PeerFactory(0, replyProxy));
        // The target is cast to Tu, and its field b is read below as the AdSessionRegistry.
        Tu tu = (Tu) target;
        int accessorType = message.type;
        // Only string messages go on. For an array-buffer message (type 1), the exception text
        // built here reads "Wrong data accessor type detected. ArrayBuffer expected, but got
        // String".
        if (accessorType != 0) {
            String error = new StringBuilder("Wrong data accessor type detected. ")
                    .append(accessorType != 0 ? accessorType != 1 ? "Unknown" : "ArrayBuffer" : "String").append(" expected, but got ")
                    .append("String").toString();
            throw new IllegalStateException(error);
        }
        // The message is JSON carrying a "method" name and the ad session id under "data"
        try {
            JSONObject json = new JSONObject(message.text);
            String method = json.getString("method");
            String adSessionId = json.getJSONObject("data").getString("adSessionId");
            boolean isStart = method.equals("startSession");
            AdSessionRegistry registry = (AdSessionRegistry) tu.b;
            // Method names other than startSession and finishSession are ignored. Finishing an id
            // with no registered session does nothing; otherwise the session's a() runs before its
            // entry is removed.
            if (!isStart) {
                if (!method.equals("finishSession")) {
                    return;
                }
                Pu session = (Pu) ((HashMap) registry.sessions).get(adSessionId);
                if (session != null) {
                    session.a();
                    ((HashMap) registry.sessions).remove(adSessionId);
                }
                return;
            }
            // startSession passes the registry and the id to AdSessionRegistry.startSession; this
            // method creates no session object itself.
            AdSessionRegistry.startSession(registry, adSessionId);
        } catch (JSONException e) {
            // Malformed JSON, or a missing method, data or adSessionId key, raises JSONException,
            // and that error is only logged.
            Ot.o("Error parsing JS message in JavaScriptSessionService.", e);
        }
    }

    /**
     * Kind 2 role: listFeatures, createWebView and getStatics forward to the wrapped WebView
     * provider factory. createWebView and getStatics turn the returned handler into a typed
     * interface with BoundaryProxy.cast.
     */
    @Override
    public String[] listFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) BoundaryProxy.cast(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).createWebView(webView));
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryProxy.cast(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    /**
     * Lists the features this message listener declares to the WebView side; the list is fixed and
     * does not use target.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Formats message with args under Locale.US only when args are given, so a message without
     * args is used as-is even if it contains %. A bad pattern is logged and the args are appended
     * instead: "%d files" with args {"two"} becomes "%d files [two]". The result is built by
     * TextHelper.concat3 from prefix, " : " and the message.
     */
    public static String formatMessage(String prefix, String message, Object... args) {
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, message, args);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format ".concat(String.valueOf(message)), e);
                message = message + " [" + TextUtils.join(", ", args) + "]";
            }
        }
        return TextHelper.concat3(prefix, " : ", message);
    }

    /**
     * Needs target to be the String prefix from the kind 5 constructor. Level 4 is Log.INFO, and
     * checking isLoggable first skips the formatting work when INFO is disabled for the PlayCore
     * tag.
     */
    public void logInfo(String message, Object... args) {
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", formatMessage((String) target, message, args));
        }
    }

    /**
     * Works like logInfo at level 5, Log.WARN.
     */
    public void logWarning(String message, Object... args) {
        if (Log.isLoggable("PlayCore", 5)) {
            Log.w("PlayCore", formatMessage((String) target, message, args));
        }
    }

    /**
     * Kind 16 reacts only to the root menu, and it forwards onMenuOpened with feature id 108 only
     * when the delegate has an action bar, a window callback and is not destroyed; it returns true
     * in every case. Other kinds pass any menu except the presenter's own to the presenter's
     * callback, and otherwise return false.
     */
    @Override
    public boolean onMenuSelected(MenuModel menuModel) {
        Window.Callback callback;
        switch (kind) {
            case 16:
                if (menuModel == menuModel.getRootMenu()) {
                    WindowDelegate delegate = (WindowDelegate) target;
                    if (delegate.hasActionBar && (callback = delegate.window.getCallback()) != null && !delegate.destroyed) {
                        callback.onMenuOpened(108, menuModel);
                    }
                }
                return true;
            default:
                ActionPresenter presenter = (ActionPresenter) target;
                if (menuModel != presenter.menu) {
                    MenuBuilder presenterCallback = presenter.callback;
                    if (presenterCallback != null) {
                        return presenterCallback.onMenuSelected(menuModel);
                    }
                }
                return false;
        }
    }

    /**
     * Kind 16 maps a submenu to its root and looks for the panel that shows that menu. A root
     * panel is closed with the caller's allMenusAreClosing. For a submenu, the panel-closed
     * callback fires with the root menu and the panel is then closed with true. If no panel
     * matches, nothing happens.
     */
    @Override
    public void onMenuClosed(MenuModel menuModel, boolean allMenusAreClosing) {
        switch (kind) {
            case 16:
                MenuModel rootMenu = menuModel.getRootMenu();
                boolean isSubMenu = rootMenu != menuModel;
                if (isSubMenu) {
                    menuModel = rootMenu;
                }
                WindowDelegate delegate = (WindowDelegate) target;
                PanelState[] panels = delegate.panels;
                // A null panels array counts as length 0, so the search finds nothing.
                int length = panels != null ? panels.length : 0;
                PanelState panel = null;
                int index = 0;
                // Linear search: the first panel holding the menu wins, and later panels are not
                // examined.
                while (true) {
                    if (index < length) {
                        PanelState candidate = panels[index];
                        if (candidate != null && candidate.menu == menuModel) {
                            panel = candidate;
                            break;
                        } else {
                            index++;
                        }
                    } else {
                        break;
                    }
                }
                if (panel != null) {
                    if (!isSubMenu) {
                        delegate.closePanel(panel, allMenusAreClosing);
                        return;
                    }
                    delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                    delegate.closePanel(panel, true);
                    return;
                }
                return;
            default:
                // Other kinds: closing a submenu first closes its root menu with false, and then
                // the presenter's callback, if set, is told about the submenu.
                if (menuModel instanceof SubMenuBuilder) {
                    ((SubMenuBuilder) menuModel).parentMenu.getRootMenu().close(false);
                }
                MenuBuilder menuBuilder = ((ActionPresenter) target).callback;
                if (menuBuilder != null) {
                    menuBuilder.onMenuClosed(menuModel, allMenusAreClosing);
                    return;
                }
                return;
        }
    }

    /**
     * Runs only when the insets differ from the stored ones, so a repeated identical dispatch
     * skips the relayout. A positive top inset, such as 24, turns on the status-bar background and
     * clears willNotDraw; with 0 and no background drawable, the layout is marked willNotDraw. The
     * return value is the insets from the last behavior that handled them, or the input when none
     * did.
     */
    @Override
    public WindowInsetsData applyWindowInsets(View view, WindowInsetsData insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
        if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
            coordinatorLayout.mLastInsets = insets;
            boolean drawBackground = insets.getTopInset() > 0;
            coordinatorLayout.mDrawStatusBarBackground = drawBackground;
            coordinatorLayout.setWillNotDraw(!drawBackground && coordinatorLayout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            // Insets that are already consumed are offered to no child behavior.
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View child = coordinatorLayout.getChildAt(index);
                    // A fitting child's behavior takes the insets first; once one consumes them, no
                    // later child gets them.
                    Object behavior = child.getFitsSystemWindows() ? ((CoordinatorParams) child.getLayoutParams()).behavior : null;
                    if (behavior != null && (insets = ((CoordinatorLayout.Behavior) behavior)
                            .onApplyWindowInsets(coordinatorLayout, child, insets)).impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Receives a map from permission name to a granted flag. Names come in keySet order and
     * results in values order, with each Boolean turned into 0 for granted and -1 for denied. The
     * first entry polled from fragmentManager.C gives the lookup key a and the value b, which is
     * passed to the fragment as the request code.
     */
    @Override
    public void onActivityResult(Object obj) {
        Map map = (Map) obj;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList results = new ArrayList(map.values());
        int[] grantResults = new int[results.size()];
        for (int index = 0; index < results.size(); index++) {
            grantResults[index] = ((Boolean) results.get(index)).booleanValue() ? 0 : -1;
        }
        F_2 fragmentManager = (F_2) target;
        C_2 requestInfo = (C_2) fragmentManager.C.pollFirst();
        // A polled entry is used up even when no fragment matches its key; in that case, or when
        // nothing was pending, the result is only logged.
        if (requestInfo != null) {
            String who = requestInfo.a;
            Fragment fragment = fragmentManager.c.e(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
                return;
            }
            fragment.onRequestPermissionsResult(requestInfo.b, permissions, grantResults);
            return;
        }
        Log.w("FragmentManager", "No permissions were requested for " + this);
    }

    /**
     * Kind 11 builds a ResourceLoader over the Resources target, backed by the registry's
     * Uri-to-ParcelFileDescriptor loader. Kind 12 wraps this instance in a FactoryLoader. Every
     * other kind, such as 13, builds a CachedLoader over the KeyCache target.
     */
    @Override
    public DataLoader buildLoader(LoaderRegistry registry) {
        switch (kind) {
            case 11:
                return new ResourceLoader((Resources) target, registry.build(Uri.class, ParcelFileDescriptor.class));
            case 12:
                return new FactoryLoader(this);
            default:
                return new CachedLoader((KeyCache) target);
        }
    }

    /**
     * Adds bytes to the digest, then the 8 big-endian bytes of the Long; for example, the value 1
     * adds seven zero bytes and then 0x01. The 8-byte buffer is shared, so the lock keeps
     * concurrent callers from overwriting it. Resetting the position to 0 lets putLong refill the
     * buffer instead of throwing BufferOverflowException on the second call.
     */
    @Override
    public void update(byte[] bytes, Object value, MessageDigest digest) {
        Long number = (Long) value;
        digest.update(bytes);
        synchronized ((ByteBuffer) target) {
            ((Buffer) (ByteBuffer) target).position(0);
            digest.update(((ByteBuffer) target).putLong(number.longValue()).array());
        }
    }

    /**
     * Needs a ContentResolver as target, and each call creates a new fetcher for the given uri.
     */
    @Override
    public com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 0);
    }

    /**
     * Takes the target's monitor and releases it at once, so the caller waits until any thread
     * holding that lock lets go.
     */
    public void sync() {
        synchronized (target) {
            return;
        }
    }

    /**
     * Clears the parser's data and header before putting it back in the kind 23 deque, so a pooled
     * parser keeps no reference to earlier input. The lock is on this instance, not on the deque.
     */
    public synchronized void release(HeaderParser parser) {
        parser.data = null;
        parser.header = null;
        ((ArrayDeque) target).offer(parser);
    }

    /**
     * Sends the app set request over the binder. After the interface token, an int 1 followed by
     * the params marks a present Parcelable, and a lone 0 marks null. Transaction 1 goes out with
     * flag 1, IBinder.FLAG_ONEWAY, and no reply parcel, so the task completes with null as soon as
     * the call is sent. The parcel is recycled even if transact throws; then setResult is skipped
     * and the RemoteException reaches the caller.
     */
    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        ApiClient client = (AppSetClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        BinderProxy service = (AppSetService) client.getService();
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(service.descriptor);
        RequestParams params = (RequestParams) target;
        if (params == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            params.writeToParcel(obtain, 0);
        }
        try {
            service.remote.transact(1, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
        taskCompletionSource.setResult(null);
    }

    /**
     * Continuation for an app set ID task: a successful or cancelled task passes through
     * unchanged. A failure's code comes from its StatusException, or is -1 for any other
     * exception, which also passes through. Code 43000 becomes an internal-error exception and
     * code 15 a timeout exception, so a StatusException with code 15 yields a failed task carrying
     * the timeout message.
     */
    @Override
    public Object then(Task task) {
        int code;
        if (task.isSuccessful() || task.isCanceled()) {
            return task;
        }
        Exception exception = task.getException();
        if (exception instanceof StatusException) {
            code = ((StatusException) exception).status.code;
        } else {
            code = -1;
        }
        // Codes 43001, 43002, 43003 and 17 skip the error mapping and go on to the fallback call
        // at the end.
        if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
            if (code == 43000) {
                return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
            }
            return code == 15 ? Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later.")) : task;
        }
        // Retry with the other app set ID source for these status codes
        return ((AppSetIdSource) ((AppSetIdClient) target).client).getAppSetIdInfo();
    }

    /**
     * Kind 21 accepts only an empty or null appId and records an "_err" event with origin "auto"
     * at the current time; any other appId throws. Other kinds need a MeasurementService target.
     * Without an appId they log a warning, but only when the service has a context; with one, they
     * post a LogTask to the service scheduler instead of logging on the calling thread.
     */
    public void logEvent(String appId, Bundle bundle, String eventName) {
        switch (kind) {
            case 21:
                if (TextUtils.isEmpty(appId)) {
                    ((EventLogger) target).logEventInternal("auto", "_err", bundle, true, true, System.currentTimeMillis());
                    return;
                } else {
                    throw new IllegalStateException("Unexpected call on client side");
                }
            default:
                MeasurementService service = (MeasurementService) target;
                if (TextUtils.isEmpty(appId)) {
                    MeasurementContext context = service.context;
                    if (context != null) {
                        Logger logger = context.logger;
                        MeasurementContext.checkInitialized(logger);
                        logger.warningChannel.log(eventName, "AppId not known when logging event");
                    }
                } else {
                    service.scheduler().post(new LogTask(this, appId, eventName, bundle, 11));
                }
                return;
        }
    }

    /**
     * The delivered data is ignored. The callback only clears the holder's retrying flag, under
     * the holder's lock so that other code using that lock sees a consistent value.
     */
    @Override
    public void onDataReady(result.ErrorInfo data) {
        ConfigHolder configHolder = (ConfigHolder) this.target;
        synchronized (configHolder.lock) {
            configHolder.retrying = false;
        }
    }

    /**
     * Shows the loaded banner in the mainAddById container. A view that already has a parent must
     * be detached before addView, which otherwise throws IllegalStateException; here the old
     * parent loses all of its children. When the container is missing, the banner is not shown.
     */
    @Override
    public void onBannerReady(View view) {
        MoreActivity moreActivity = (MoreActivity) target;
        LinearLayout linearLayout = moreActivity.findViewById(R.id.mainAddById);
        if (linearLayout != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeAllViews();
            }
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.removeAllViews();
            linearLayout.addView(view);
        }
    }

    /**
     * Only logs: kinds 24 and 25 use the FancyTextOption and LastPage tags, and any other kind
     * uses SuccessActivity.
     */
    @Override
    public void onLoaded() {
        switch (kind) {
            case 24:
                Log.w("FancyTextOption", "native banenr loaded");
                break;
            case 25:
                Log.w("LastPage", "native banenr loaded");
                break;
            default:
                Log.w("SuccessActivity", "native small laoded");
                break;
        }
    }

    /**
     * On failure, the view with id 2131362202 is hidden and the activity for this kind (24, 25 or
     * any other) starts a regular banner load instead, so target must be that activity.
     */
    @Override
    public void onFailed() {
        switch (kind) {
            case 24:
                Log.w("FancyTextOption", "native banner failed");
                FancyTextOption fancyTextOption = (FancyTextOption) target;
                fancyTextOption.findViewById(2131362202).setVisibility(View.GONE);
                fancyTextOption.loadBanner();
                break;
            case 25:
                Log.w("LastPage", "native banner failed");
                LastPage lastPage = (LastPage)this.target;
                lastPage.findViewById(2131362202).setVisibility(View.GONE);
                lastPage.loadBannerAd();
                break;
            default:
                Log.w("SuccessActivity", "native small failed");
                SuccessActivity successActivity = (SuccessActivity)this.target;
                successActivity.findViewById(2131362202).setVisibility(View.GONE);
                successActivity.loadBanner();
                break;
        }
    }
}
