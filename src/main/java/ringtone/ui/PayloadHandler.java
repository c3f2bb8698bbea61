/*
 * Bundles unrelated helpers behind one untyped payload, whose meaning is set by the constructor
 * used and the method called. A Bundle (type 8) feeds the notification parameter readers, which
 * fall back from "gcm.n." keys to "gcm.notification." keys. A RecyclerView feeds the
 * adapter-update and holder-position methods. SharedPreferences opened lazily on the type 4
 * singleton feed the preference methods. A one-count latch (type 9) is released by the task
 * listeners. An activity receives the banner view, SavedRingtones for type 0 and SuccessActivity
 * otherwise.
 */
package ringtone.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.CountDownLatch;

import ads.BannerReadyListener;

import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.SavedRingtones;
import my.name.ringtone.maker.callernameringtonemaker.SuccessActivity;

import org.json.JSONArray;
import org.json.JSONException;

import widget.PageChangeListener;

public class PayloadHandler implements BannerReadyListener, PageChangeListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    /**
     * Shared type 4 instance from getInstance. Its payload starts null and becomes
     * SharedPreferences on the first getPrefs or putIntPref with a context.
     */
    public static PayloadHandler instance;
    public final int type;

    /**
     * Cast per method, so calling a method whose expected payload type differs throws
     * ClassCastException.
     */
    public Object payload;

    public PayloadHandler(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Type 4 leaves payload null for the lazy preferences. Type 7 gets an access-ordered
     * LinkedHashMap, where reads move entries to the end. Type 9 gets a one-count latch, and any
     * other type an empty ArrayList.
     */
    public PayloadHandler(int i) {

        type = i;

        if (type == 4) {


        } else if (type == 7) {
            payload = new LinkedHashMap<Object, Object>(0, 0.75f, true);
        } else if (type == 9) {
            payload = new CountDownLatch(1);
        } else {
            payload = new ArrayList<>();
        }

    }

    /**
     * Copies the bundle, so later changes to the caller's bundle do not reach the parameter
     * readers.
     */
    public PayloadHandler(Bundle bundle) {
        type = 8;
        payload = new Bundle(bundle);
    }

    public static PayloadHandler getInstance() {
        if (instance == null) {
            instance = new PayloadHandler(4);
        }

        return instance;
    }

    /**
     * True only when the "e" entry is exactly "1" under either the short "gcm.n." or the long
     * "gcm.notification." key; a missing key or other value gives false.
     */
    public static boolean hasNotificationFlag(Bundle data) {
        return "1".equals(data.getString("gcm.n.e"))
                || "1".equals(data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Used for log messages, e.g. "gcm.n.title" becomes "title"; keys without the prefix come back
     * unchanged.
     */
    public static String stripNotificationPrefix(String key) {
        if (key.startsWith("gcm.n.")) {
            key = key.substring(6);  // Entire "gcm.n." prefix is 6 characters long
        }
        return key;
    }

    /**
     * Page change callbacks are accepted and ignored.
     */
    @Override
    public void onScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrolled(int i, float v) {

    }

    /**
     * Each cmd value 1, 2, 4 or 8 forwards start and count to a different method of
     * recyclerView.n; any other value is dropped.
     */
    public void dispatchUpdate(recycler.AdapterUpdate update) {
        RecyclerView recyclerView = (RecyclerView) payload;

        switch (update.cmd) {
            case 1:
                recyclerView.n.Y(update.positionStart, update.itemCount);
                break;
            case 2:
                recyclerView.n.b0(update.positionStart, update.itemCount);
                break;
            case 4:
                recyclerView.n.c0(update.positionStart, update.itemCount);
                break;
            case 8:
                recyclerView.n.a0(update.positionStart, update.itemCount);
                break;
        }
    }

    /**
     * Walks the i() entries of recyclerView.f_2, read with h(i), for a non-removed holder at the
     * given position.
     */
    public q0.Y_2 findHiddenViewHolder(int position) {
        RecyclerView recyclerView = (RecyclerView) payload;

        final int childCount = recyclerView.f_2.i();
        q0.Y_2 hiddenMatch = null;
        for (int i = 0; i < childCount; i++) {
            final q0.Y_2 holder = RecyclerView.M(recyclerView.f_2.h(i));
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                // A match whose view sits in the f_2.e list is only remembered, so a match outside
                // that list wins even if it is found later in the loop.
                if (!((ArrayList<View>) recyclerView.f_2.e).contains(holder.a)) {
                    return holder;
                } else {
                    hiddenMatch = holder;
                }
            }
        }

        if (hiddenMatch == null) {
            return null;
        }

        // A remembered match whose view is still in that list yields null, with a debug log when
        // RecyclerView.C0 is set.
        if (((ArrayList<View>) recyclerView.f_2.e).contains(hiddenMatch.a)) {
            if (RecyclerView.C0) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it "
                        + "is hidden");
            }
            return null;
        }

        return hiddenMatch;
    }

    /**
     * "1" or any casing of "true" gives true; null, a missing key or any other text gives false.
     */
    public boolean getBooleanParam(String key) {
        String string = getParam(key);
        return "1".equals(string) || Boolean.parseBoolean(string);
    }

    /**
     * Missing or empty values give null. Unparsable ones are logged under the key without its
     * prefix and also give null, e.g. "12" gives 12 and "12a" gives null.
     */
    public Integer getIntParam(String key) {
        String string = getParam(key);
        if (!TextUtils.isEmpty(string)) {
            try {
                return Integer.parseInt(string);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of "
                        + stripNotificationPrefix(key) + "(" + string + ") into an int");
            }
        }
        return null;
    }

    /**
     * Same contract as getIntParam: missing, empty or malformed JSON yields null, and only
     * malformed JSON is logged.
     */
    public JSONArray getJsonArrayParam(String key) {
        String string = getParam(key);
        if (!TextUtils.isEmpty(string)) {
            try {
                return new JSONArray(string);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key)
                        + ": " + string + ", falling back to default");
            }
        }
        return null;
    }

    /**
     * A literal value under key wins. Otherwise key + "_loc_key" names a string resource,
     * formatted with the items of key + "_loc_args" if present. E.g. no "gcm.n.body",
     * "gcm.n.body_loc_key" = "greet" and "gcm.n.body_loc_args" = ["x"] give the "greet" string
     * formatted with "x". Both derived keys also get getParam's long-form fallback.
     */
    public String getLocalizedString(Resources res, String packageName, String key) {
        String resName = getParam(key);
        if (!TextUtils.isEmpty(resName)) {
            return resName;
        }

        String locKey = key + "_loc_key";
        resName = getParam(locKey);
        if (TextUtils.isEmpty(resName)) {
            return null;
        }

        // A name with no string resource in packageName yields 0, which is logged and returned as
        // null so the caller uses its default.
        int resId = res.getIdentifier(resName, "string", packageName);
        if (resId == 0) {
            Log.w("NotificationParams", stripNotificationPrefix(locKey) + " resource not found: "
                    + key + " Default value will be used.");
            return null;
        }

        String[] formatArgs = null;
        String argsKey = key + "_loc_args";
        JSONArray formatArgsJson = getJsonArrayParam(argsKey);
        if (formatArgsJson != null) {
            int formatArgsLength = formatArgsJson.length();
            formatArgs = new String[formatArgsLength];
            // optString turns each array element into text, giving an empty string for JSON null
            // elements.
            for (int i = 0; i < formatArgsLength; i++) {
                formatArgs[i] = formatArgsJson.optString(i);
            }
        }
        if (formatArgs == null) {
            return res.getString(resId);
        } else {
            // Too few arguments for the format raise MissingFormatArgumentException, which becomes
            // null; extra arguments are ignored by Java's formatter.
            try {
                return res.getString(resId, (Object[]) formatArgs);
            } catch (MissingFormatArgumentException e) {
                Log.w("NotificationParams", "Missing format argument for "
                        + stripNotificationPrefix(key) + ": "
                        + Arrays.toString(formatArgs) + " Default value will be used.", e);
                return null;
            }
        }
    }

    /**
     * Opens the private "new_pref" file on first use and caches it in payload. With no cached
     * prefs and a null context it returns null.
     */
    public SharedPreferences getPrefs(Context context) {
        SharedPreferences sharedPreferences = (SharedPreferences) payload;
        if (sharedPreferences == null && context != null) {
            payload = context
                    .getSharedPreferences("new_pref", Context.MODE_PRIVATE);
            sharedPreferences = (SharedPreferences) payload;
        }

        return sharedPreferences;
    }

    /**
     * Tries the exact key first. For a "gcm.n." key it then uses the long "gcm.notification." form
     * when present, e.g. "gcm.n.body" reads "gcm.notification.body". Otherwise getString on the
     * original key returns null.
     */
    public String getParam(String key) {
        Bundle bundle = (Bundle) payload;
        if (bundle.containsKey(key)) {
            return bundle.getString(key);
        }

        // Falls back to the long "gcm.notification." form of a "gcm.n." key
        if (key.startsWith("gcm.n.")) {
            String notificationKey = key.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(notificationKey)) {
                key = notificationKey;
            }
        }
        return bundle.getString(key);
    }

    /**
     * Flags every attached and cached holder in [positionStart, positionStart + itemCount), e.g.
     * start 3 and count 2 cover positions 3 and 4. The payload parameter shadows the field, so the
     * RecyclerView is read through this.payload.
     */
    public void markItemsChanged(int positionStart, int itemCount, Object payload) {
        RecyclerView recyclerView = (RecyclerView) this.payload;

        final int childCount = recyclerView.f_2.i();
        final int positionEnd = positionStart + itemCount;

        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.f_2.h(i);
            final q0.Y_2 holder = RecyclerView.M(child);
            if (holder == null || holder.shouldIgnore()) {
                continue;
            }
            if (holder.position >= positionStart && holder.position < positionEnd) {
                holder.addFlags(2);
                // A null payload adds flag 1024. Once that flag is set, later payloads are not
                // collected for that holder.
                if (payload == null) {
                    holder.addFlags(1024);
                } else if ((holder.flags & 1024) == 0) {
                    // The payload list and its read-only view are created together on first use,
                    // so both always refer to the same list.
                    if (holder.payloads == null) {
                        holder.payloads = new ArrayList<Object>();
                        holder.unmodifiedPayloads = Collections.unmodifiableList(holder.payloads);
                    }
                    holder.payloads.add(payload);
                }
                ((recycler.ItemLayoutParams) child.getLayoutParams()).insetsDirty = true;
            }
        }
        // Cached holders in range are flagged and handed to recycleCachedViewAt, not updated in
        // place.
        final recycler.ViewRecycler recycler = recyclerView.c;
        final ArrayList<q0.Y_2> cachedViewHolders = recycler.cachedViews;
        // Iterates from the end, so if recycleCachedViewAt removes entry i, the indices still to
        // visit are unaffected.
        for (int i = cachedViewHolders.size() - 1; i >= 0; i--) {
            final q0.Y_2 holder = cachedViewHolders.get(i);
            if (holder == null) {
                continue;
            }
            if (holder.position >= positionStart && holder.position < positionEnd) {
                holder.addFlags(2);
                recycler.recycleCachedViewAt(i);
            }
        }
        recyclerView.k0 = true;
    }

    @Override
    public void onBannerReady(View view) {
        // Type 0 shows the banner in SavedRingtones; every other type treats payload as a
        // SuccessActivity.
        if(type==0){
            SavedRingtones mainActivity = (SavedRingtones) payload;
            LinearLayout linearLayout = (LinearLayout) mainActivity.findViewById(R.id.container);
            // removeAllViews on the old parent detaches the banner, but also any siblings it had
            // there, before it is added to the container.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeAllViews();
            }
            if (linearLayout != null) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeAllViews();
                }
                linearLayout.removeAllViews();
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.addView(view);
            }
            // The banner is resumed only while the activity reports itself resumed.
            if (mainActivity.isResumed) {
                mainActivity.bannerAd.resumeBanner();
            }
        }else{
            SuccessActivity dialogActivity = (SuccessActivity) payload;
            LinearLayout linearLayout = (LinearLayout) dialogActivity.findViewById(R.id.container);
            if (linearLayout != null) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeAllViews();
                }
                linearLayout.removeAllViews();
                linearLayout.addView(view);
                // Here the view is added before the container is made visible, and a missing
                // container is only logged.
                linearLayout.setVisibility(View.VISIBLE);
                Log.w("SuccessActivity", "container not null");
            } else {
                Log.w("SuccessActivity", "container null");
            }
        }

    }

    /**
     * Success, failure and cancellation all count the latch down, so a thread waiting on it is
     * released whatever the outcome.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch)payload).countDown();
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch)payload).countDown();
    }

    @Override
    public void onSuccess(Object o) {
        ((CountDownLatch)payload).countDown();
    }

    /**
     * Shifts every holder at or after positionStart by itemCount, e.g. inserting 2 at 5 moves
     * position 5 to 7 and leaves 4 alone. Ignored attached holders are skipped.
     */
    public void offsetPositionsForInsert(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) payload;

        final int childCount = recyclerView.f_2.i();
        for (int i = 0; i < childCount; i++) {
            final q0.Y_2 holder = RecyclerView.M(recyclerView.f_2.h(i));
            if (holder == null || holder.shouldIgnore()) {
                continue;
            }
            if (holder.position >= positionStart) {
                if (RecyclerView.C0) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert attached child " + i
                            + " holder " + holder + " now at position " + (holder.position + itemCount));
                }
                holder.offsetPosition(itemCount, false);
                // g0.f is set only when at least one attached holder moved.
                recyclerView.g0.f = true;
            }
        }
        final recycler.ViewRecycler recycler = recyclerView.c;
        final ArrayList<q0.Y_2> cachedViewHolders = recycler.cachedViews;
        final int cachedSize = cachedViewHolders.size();
        for (int i = 0; i < cachedSize; i++) {
            final q0.Y_2 holder = cachedViewHolders.get(i);
            if (holder == null) {
                continue;
            }
            if (holder.position >= positionStart) {
                if (RecyclerView.C0) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert cached " + i
                            + " holder " + holder + " now at position " + (holder.position + itemCount));
                }
                holder.offsetPosition(itemCount, false);
            }
        }
        // A layout pass is requested even when no holder was shifted.
        recyclerView.requestLayout();
        recyclerView.j0 = true;
    }

    /**
     * Rewrites positions for a one-item move. From 2 to 5, the holder at 2 goes to 5 and holders 3
     * to 5 step back to 2 to 4. From 5 to 2, the holder at 5 goes to 2 and holders 2 to 4 step
     * forward to 3 to 5.
     */
    public void offsetPositionsForMove(final int from, final int to) {
        RecyclerView recyclerView = (RecyclerView) payload;

        final int childCount = recyclerView.f_2.i();
        final int start, end, inBetweenOffset;
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            start = to;
            end = from;
            inBetweenOffset = 1;
        }
        for (int i = 0; i < childCount; i++) {
            final q0.Y_2 holder = RecyclerView.M(recyclerView.f_2.h(i));
            if (holder == null) {
                continue;
            }
            // Range bounds are inclusive, and unlike the insert case no attached holder is skipped
            // for being ignored.
            if (holder.position >= start && holder.position <= end) {
                if (RecyclerView.C0) {
                    Log.d("RecyclerView", "offsetPositionRecordsForMove attached child " + i
                            + " holder " + holder);
                }
                if (holder.position == from) {
                    holder.offsetPosition(to - from, false);
                } else {
                    holder.offsetPosition(inBetweenOffset, false);
                }
                recyclerView.g0.f = true;
            }
        }
        final recycler.ViewRecycler recycler = recyclerView.c;
        // The cached pass repeats the same range and offsets for the recycler's cached holders.
        final int start2, end2, inBetweenOffset2;
        if (from < to) {
            start2 = from;
            end2 = to;
            inBetweenOffset2 = -1;
        } else {
            start2 = to;
            end2 = from;
            inBetweenOffset2 = 1;
        }
        final ArrayList<q0.Y_2> cachedViewHolders = recycler.cachedViews;
        final int cachedSize = cachedViewHolders.size();
        for (int i = 0; i < cachedSize; i++) {
            final q0.Y_2 holder = cachedViewHolders.get(i);
            if (holder == null) {
                continue;
            }
            if (holder.position >= start2 && holder.position <= end2) {
                if (holder.position == from) {
                    holder.offsetPosition(to - from, false);
                } else {
                    holder.offsetPosition(inBetweenOffset2, false);
                }
                if (RecyclerView.C0) {
                    Log.d("RecyclerView", "offsetPositionRecordsForMove cached child " + i
                            + " holder " + holder);
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.j0 = true;
    }

    /**
     * Keeps only "from" and keys starting with "google.c.a.". It removes from the copy while
     * iterating the original's key set, so the set being iterated is never modified.
     */
    public Bundle filterBundle() {
        Bundle filteredBundle = new Bundle((Bundle) payload);
        for (String key : ((Bundle) payload).keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                filteredBundle.remove(key);
            }
        }
        return filteredBundle;
    }

    /**
     * Opens "new_pref" lazily just like getPrefs. If it still has no prefs, it silently writes
     * nothing.
     */
    public void putIntPref(Context context, String string, int value) {
        SharedPreferences sharedPreferences = (SharedPreferences) payload;

        if (sharedPreferences == null && context != null) {
            payload = context
                    .getSharedPreferences("new_pref", Context.MODE_PRIVATE);
            sharedPreferences = (SharedPreferences) payload;
        }

        if (sharedPreferences != null) {
            // apply commits to memory at once and writes to disk asynchronously.
            sharedPreferences.edit().putInt(string, value).apply();
        }

    }
}
