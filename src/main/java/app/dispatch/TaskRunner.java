/*
 * Runs one deferred action picked by an integer kind, using two untyped objects that each branch
 * casts to the types it needs. The actions forward to ad, job, font and intent callbacks, complete
 * one-time providers, result holders and task sources, run work under thread settings or with a
 * guaranteed release, update the ringtone screens, and read or seed the table1 text table. Kinds 0
 * to 20 each have their own case, and every other value falls to the default branch. A caller must
 * pair each kind with a target and argument of exactly the types that case casts to, or run()
 * throws ClassCastException. Some branches do database work where they run and post the UI part to
 * the main looper.
 */
package app.dispatch;

import deferred.Slot;

import components.ResultHolder;
import components.AnalyticsHelper;

import executors.ResultSetter;
import executors.ThreadConfig;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.sdk.controller.v_2;

import intents.IntentHandler;

import ringtone.ui.CreatorRefreshTask;
import ringtone.ui.ItemAdapter;
import ringtone.ui.ContentAdapter;
import ringtone.ui.InterstitialManager;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import ringtone.ui2.CreateRingtoneFragment;
import ringtone.ui2.RingtoneActionListener;

import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.SavedRingtones;
import my.name.ringtone.maker.callernameringtonemaker.TextList;
import my.name.ringtone.maker.callernameringtonemaker.databases.AppDatabase;
import my.name.ringtone.maker.callernameringtonemaker.databases.AppDatabase_Impl;
import my.name.ringtone.maker.callernameringtonemaker.setringtonecon;

import ads.FirstRunSetup;
import storage.TextDao;

import q0.Y_2;

import r0.m_2;

import futures.LoadCallback;

import app.version.info.MultiTypeHolder;

import app.adapter.TaggedAdapter;
import app.adapter.Record;

import providers.ValueProvider;

import base.BaseActivity;

/**
 * Holds no state of its own beyond the three final fields, so one instance always repeats the same
 * action each time run() is called.
 */
public final class TaskRunner implements Runnable {

    /**
     * Branch selector for run(). Values 0 to 20 pick a named case, and anything else, including
     * negatives, takes the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action, such as an activity, adapter, holder or callable. Each branch casts
     * it, so its runtime type must match the kind.
     */
    public final Object target;
    /**
     * Second input for the action, such as a list, dialog, string, latch or completion source. Its
     * meaning depends entirely on kind.
     */
    public final Object argument;

    /**
     * Parameter order is target, kind, argument, which differs from the field order. Swapping the
     * first two would not compile, because kind is an int.
     */
    public TaskRunner(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Every branch returns after its single action, so exactly one case runs per call. Any
     * exception not caught inside a case leaves run() and reaches whoever executes this Runnable.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LevelPlayNativeAd.e((LevelPlayNativeAd) target, (IronSourceError) argument);
                return;
            case 1:
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                return;
            case 2:
                ((typeface.FontCallback)target).onFontRetrieved((Typeface) argument);
                return;
            case 3:
                // Stores the provider into the holder's value exactly once and then hands it to
                // the slot taken from pending.
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) target;
                ValueProvider provider = (ValueProvider) argument;
                Object current = analyticsHelper.value;
                Object unset = AnalyticsHelper.UNSET;
                // Compares identities with the UNSET sentinel, so any value already stored, even
                // another provider, makes a second call throw before anything changes.
                if (current != unset) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Slot slot;
                // Taking pending, clearing it and setting value happen inside one lock on the
                // holder, so code synchronized on the same holder never sees a new value together
                // with the old pending slot.
                synchronized (analyticsHelper) {
                    slot = analyticsHelper.pending;
                    analyticsHelper.pending = null;
                    analyticsHelper.value = provider;
                }
                // The pending slot is handed the provider. If no slot was pending, this throws
                // NullPointerException, but only after the provider has already been stored as the
                // value.
                slot.handle(provider);
                return;
            case 4:
                // Kind 4 is split out into its own method. It uses the same target and argument
                // fields as every other kind.
                enqueueResult();
                return;
            case 5:
                ThreadConfig threadConfig = (ThreadConfig) target;
                // The priority and, when present, the StrictMode policy are applied to the thread
                // that runs this object. They stay in force on that thread after the wrapped
                // runnable returns.
                Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.policy;
                // A null policy leaves the thread's current StrictMode policy unchanged, and only
                // the priority is applied.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) argument).run();
                return;
            case 6:
                Callable callable = (Callable) target;
                // The argument must be a MultiTypeHolder whose mm field holds a ResultSetter. That
                // object is used through its LoadCallback interface.
                LoadCallback loadCallback = (ResultSetter) ((MultiTypeHolder) argument).mm;
                try {
                    // onResult is inside the try, so an exception thrown by the callback itself is
                    // also routed to onError, the same as a failure from call().
                    loadCallback.onResult(callable.call());
                    return;
                } catch (Exception e) {
                    loadCallback.onError(e);
                    return;
                }
            case 7:
                CountDownLatch latch = (CountDownLatch) argument;
                // The runnable and the latch are passed on unchanged to the thread manager's b
                // method.
                IronSourceThreadManager.b((Runnable) target, latch);
                return;
            case 8:
                v_2.i((v_2) target, (String) argument);
                return;
            case 9:
                v_2.r_2.a((v_2.r_2) target, (String) argument);
                return;
            case 10:
                // Runs the argument and then always releases the target, in the finally block,
                // even when the runnable throws.
                Runnable runnable = (Runnable) argument;
                core.Releasable releasable = (core.Releasable)target;
                // Calling getClass() on the target throws NullPointerException before the runnable
                // starts if the target is null. Without this, the same null would surface only
                // later, in the finally block.
                releasable.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    releasable.release();
                }
            case 11:
                NewCreateRingtone newCreateRingtone = (NewCreateRingtone) target;
                // The view holder comes from the RecyclerView with id main, using the fixed
                // argument 6. It can be null, which is why both lookups below are checked before
                // setText.
                Y_2 aViewHolder = ((RecyclerView) newCreateRingtone.findViewById(R.id.main)).H(6);
                if (aViewHolder!=null) {
                    TextView aTextView =  aViewHolder.a.findViewById(R.id.tvRingtoneNameRC);
                    if (aTextView!=null) aTextView.setText((String) argument);
                }
                return;
            case 12:
                // Inflates the saved-ringtones layout first, because the findViewById call below
                // returns null until setContentView has run.
                SavedRingtones savedRingtones = (SavedRingtones) target;
                savedRingtones.setContentView(R.layout.activity_saved_ringtones);
                ArrayList ringtoneList = (ArrayList) argument;

                RecyclerView recyclerView = savedRingtones.findViewById(R.id.main);
                recyclerView.setLayoutManager(new LinearLayoutManager(1));
                // The adapter is built over the list passed as the argument, and the banner ad
                // loads only after the list is attached.
                recyclerView.setAdapter(new ContentAdapter(savedRingtones, ringtoneList));
                savedRingtones.loadBanner();
                return;
            case 13:
                // Kind 13 queries the phrases for one language, reshapes the list, and posts the
                // result to the main thread.
                TextList textList = (TextList) target;
                // Throws NullPointerException at once if the target is null, before the
                // half-second sleep and the query.
                textList.getClass();
                try {
                    // Pauses the calling thread for 500 ms before querying. If it is interrupted,
                    // the stack trace is printed and the query still runs.
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The AppDatabase instance is read from the value field of the TaggedAdapter that
                // getInstance returns for this activity's context.
                AppDatabase appDatabase = (AppDatabase) TaggedAdapter.getInstance(textList).value;
                TextDao textDao = appDatabase.textDao();
                // Creates the query with one bind slot. The language is bound to it below with
                // c(1, language).
                r0.n_2 languageQuery = r0.n_2.a(1, "SELECT * FROM table1 WHERE _language LIKE ? ORDER BY id DESC");
                String language = (String) argument;
                // LIKE with no wildcards in the bound value matches the whole column, without
                // regard to ASCII case. A value containing % or _ would widen the match. ORDER BY
                // id DESC returns the rows with the highest id first.
                languageQuery.c(1, language);
                m_2 roomDatabase = (AppDatabase_Impl) textDao.database;
                roomDatabase.b();
                // Runs on the calling thread, after the call to b() on the same database object.
                Cursor cursor = roomDatabase.l(languageQuery);
                ArrayList languageList;
                try {
                    int idColumn = S2.b_2.k(cursor, "id");
                    int languageColumn = S2.b_2.k(cursor, "_language");
                    int textColumn = S2.b_2.k(cursor, "_text");
                    int isAlreadyColumn = S2.b_2.k(cursor, "_isAlready");
                    // Presizes the list to the cursor's row count. Each row becomes a Record: a
                    // NULL language or text stays null, and a nonzero _isAlready becomes builtIn
                    // true.
                    languageList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Record row = new Record();
                        row.id = cursor.getInt(idColumn);
                        row.language = cursor.isNull(languageColumn) ? null : cursor.getString(languageColumn);
                        row.text = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
                        row.builtIn = cursor.getInt(isAlreadyColumn) != 0;
                        languageList.add(row);
                    }
                } finally {
                    // The cursor is closed, and b() is called on the query object, in finally, so
                    // both happen even when a column lookup or a read throws.
                    cursor.close();
                    languageQuery.b();
                }
                // placeholder entry goes first, the last row is dropped
                Record single = new Record();
                // Example with rows [a, b, c]: the list becomes [first, a, b, c] and then [first,
                // a, b]. With no rows, the placeholder is added and then removed again, so the
                // list ends empty.
                single.builtIn = false;
                single.language = "first";
                single.text = "none";
                languageList.add(0, single);
                languageList.remove(languageList.size() - 1);
                // Hands the list and the language to a PhraseListTask of kind 13 on the main
                // looper, so views are only touched on the UI thread.
                new Handler(Looper.getMainLooper()).post(new callbacks.PhraseListTask(textList, languageList, language, 13));
                return;
            case 14:
                // Kind 14 fills the ring-tone contact list screen with the records passed in.
                setringtonecon ringtonecon = (setringtonecon) target;
                // The layout must be set before the lookups of relmain and list, which return null
                // until setContentView has run.
                ringtonecon.setContentView(R.layout.activity_setringtonecon);
                ringtonecon.findViewById(R.id.relmain).setBackgroundColor(ringtonecon.getResources().getColor(R.color.white_9000));
                ListView listView = ringtonecon.findViewById(R.id.list);
                // Reads the path extra from the launching intent. If the extra is missing this is
                // null, and new File(null) below throws NullPointerException.
                String path = ringtonecon.getIntent().getStringExtra("path");
                ArrayList customRecords = (ArrayList) argument;
                // The same list object is passed twice, as the first and second constructor
                // arguments.
                ItemAdapter itemAdapter = new ItemAdapter(customRecords, ringtonecon, customRecords, new File(path));
                // If the layout has no list view, the adapter is still built and then simply
                // dropped.
                if (listView != null) {
                    listView.setAdapter(itemAdapter);
                    return;
                }
                return;
            case 15:
                // Kind 15 closes a progress dialog and then may show an interstitial ad.
                setringtonecon ringtoneActivity = (setringtonecon) target;
                ringtoneActivity.getClass();
                Dialog dialogToClose = (Dialog) argument;
                // Acts only if the dialog is still showing, so a dialog that was already dismissed
                // triggers neither the cancel nor the ad.
                if (dialogToClose.isShowing()) {
                    dialogToClose.cancel();
                    // The ad needs both canShowAd to agree and the activity's resumed flag to be
                    // true. It is opened with a null target and the tag CntSuc.
                    if (InterstitialManager.canShowAd(ringtoneActivity, "") && ringtoneActivity.resumed) {
                        InterstitialManager.showAdThenOpen(ringtoneActivity, null, "CntSuc");
                    }
                }
                return;
            case 16:
                // Kind 16 saves a user-entered phrase and puts it near the top of the adapter's
                // list.
                ContentAdapter contentAdapter = (ContentAdapter) target;
                String text = (String) argument;
                contentAdapter.getClass();
                Record newRow = new Record();
                newRow.builtIn = false;
                // The new row's language comes from the adapter's host field, and it is stored
                // with builtIn false.
                newRow.language = (String) contentAdapter.host;
                newRow.text = text;
                // The insert runs on the calling thread, and the long it returns is cast to int
                // and kept as the row's id.
                newRow.id = (int) ((AppDatabase) TaggedAdapter.getInstance(contentAdapter.context).value).textDao().insert(newRow);
                // Inserted at index 1, so whatever sits at index 0 stays first. For example, [x,
                // a, b] becomes [x, new, a, b]. A list with no elements throws
                // IndexOutOfBoundsException here.
                contentAdapter.items.add(1, newRow);
                // The view refresh is posted to the main looper through a CreatorRefreshTask of
                // kind 0.
                new Handler(Looper.getMainLooper()).post(new CreatorRefreshTask(contentAdapter,0));
                return;

            case 17:
                // Kind 17 removes one entry from the adapter's list, refreshes it and sends a
                // local broadcast.
                ContentAdapter m_AdapterNormal1 = (ContentAdapter) target;
                m_AdapterNormal1.getClass();
                Y_2 holder = (Y_2) argument;
                // Nothing happens when holder.c() is zero or less, so index 0 of items is never
                // removed by this branch.
                if (holder.c() > 0) {
                    // The parseInt of String.valueOf round trip yields the same int, for example 3
                    // becomes "3" and then 3. Because it is an int, remove takes it as an index,
                    // not as an element to find.
                    m_AdapterNormal1.items.remove(Integer.parseInt(String.valueOf(holder.c())));
                    m_AdapterNormal1.a.d(Integer.parseInt(String.valueOf(holder.c())));
                    // This call receives the range start 0 and the list size taken after the
                    // removal.
                    m_AdapterNormal1.a.b(0, m_AdapterNormal1.items.size());
                    // After a 300 ms delay, a CreatorRefreshTask of kind 1 runs on the main
                    // looper.
                    new Handler(Looper.getMainLooper()).postDelayed(new CreatorRefreshTask(m_AdapterNormal1,1), 300);
                    Log.i("testl", "notified");
                    // Sends an Intent with action creator and an int extra creator set to 1.
                    h0.a_2.a(m_AdapterNormal1.context).b(new Intent("creator").putExtra("creator", 1));
                }
                return;
            case 18:
                // Kind 18 closes a dialog and, if the user has not rated the app yet, adds a
                // rate-us banner to the fragment.
                CreateRingtoneFragment createRingtoneFragment = (CreateRingtoneFragment) target;
                createRingtoneFragment.getClass();
                Dialog dialog = (Dialog) argument;
                // Like kind 15, it acts only while the dialog is still showing.
                if (dialog.isShowing()) {
                    dialog.cancel();
                    // The banner appears only when the rating preferences file has rated false or
                    // missing, and the fragment's view still exists.
                    if (!createRingtoneFragment.activity.getSharedPreferences("rating", 0).getBoolean("rated", false) && createRingtoneFragment.mView != null) {
                        LinearLayout bannerParent = createRingtoneFragment.mView.findViewById(R.id.parentBannerFCR);
                        BaseActivity activity = createRingtoneFragment.activity;
                        // Because a non-null root is passed, inflate attaches the layout to a new,
                        // temporary LinearLayout and returns that wrapper, so the wrapper is what
                        // gets added below.
                        LinearLayout bannerView = (LinearLayout) LayoutInflater.from(createRingtoneFragment.activity).inflate(R.layout.item_rate_us_banner_fcr, new LinearLayout(activity));
                        // A width of -1 and a height of -2 are MATCH_PARENT and WRAP_CONTENT, so
                        // the wrapper fills the parent's width.
                        bannerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                        bannerParent.addView(bannerView);
                        if (createRingtoneFragment.mView != null) {
                            // The two buttons are found through mView, which works only because
                            // the banner was added to mView's hierarchy just above. The buttons
                            // get RingtoneActionListener kinds 1 and 2.
                            createRingtoneFragment.mView.findViewById(R.id.btnRateUsBannerFCR).setOnClickListener(new RingtoneActionListener(createRingtoneFragment, 1));
                            createRingtoneFragment.mView.findViewById(R.id.btnNoThanksBannerFCR).setOnClickListener(new RingtoneActionListener(createRingtoneFragment, 2));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 19:
                // Kind 19 seeds table1 with the built-in phrases and prefixes whenever the table
                // is empty.
                FirstRunSetup setup = (FirstRunSetup) target;
                // Throws NullPointerException right away if the setup target is null, before any
                // database access.
                setup.getClass();
                Context context = (Context) argument;
                // The database is found from the Context passed as the argument, not from the
                // setup object.
                AppDatabase seedDatabase = (AppDatabase) TaggedAdapter.getInstance(context).value;
                TextDao allTextsDao = seedDatabase.textDao();
                // Reads every row, with no bind arguments, only to learn whether the table is
                // empty.
                r0.n_2 allQuery = r0.n_2.a(0, "SELECT * FROM table1");
                m_2 allRoomDatabase = (AppDatabase_Impl) allTextsDao.database;
                allRoomDatabase.b();
                Cursor allCursor = allRoomDatabase.l(allQuery);
                ArrayList existingTexts;
                try {
                    int idColumn = S2.b_2.k(allCursor, "id");
                    int languageColumn = S2.b_2.k(allCursor, "_language");
                    int textColumn = S2.b_2.k(allCursor, "_text");
                    int isAlreadyColumn = S2.b_2.k(allCursor, "_isAlready");
                    // Rows are mapped to Records the same way as in kind 13.
                    existingTexts = new ArrayList(allCursor.getCount());
                    while (allCursor.moveToNext()) {
                        Record row = new Record();
                        row.id = allCursor.getInt(idColumn);
                        row.language = allCursor.isNull(languageColumn) ? null : allCursor.getString(languageColumn);
                        row.text = allCursor.isNull(textColumn) ? null : allCursor.getString(textColumn);
                        row.builtIn = allCursor.getInt(isAlreadyColumn) != 0;
                        existingTexts.add(row);
                    }
                } finally {
                    // The cursor is closed, and b() is called on the query, even if reading fails.
                    allCursor.close();
                    allQuery.b();
                }
                // first run: fill the table with the built-in texts and prefixes
                if (existingTexts.size() == 0) {
                    String[] hindiTexts = {"\u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u0915\u0947 \u0932\u093f\u090f \u0905\u092a\u0928\u093e \u0935\u093e\u0915\u094d\u092f \u091c\u094b\u0921\u093c\u0947",
                            "\u092d\u093e\u0908 , \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092c\u0939\u0928 , \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092c\u0947\u091f\u0940 , \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092c\u0947\u091f\u093e , \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u093e \u0915\u094d\u0937\u093f\u0936\u0915 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u093e \u0926\u094b\u0938\u094d\u0924 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e \u0926\u094b\u0938\u094d\u0924 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0913",
                            "\u092e\u0948\u0902 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e \u092d\u093e\u0908 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0913",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u093e \u092d\u093e\u0908 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u0940 \u092c\u0939\u0928 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0913",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u0940 \u092c\u0939\u0928 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u0940 \u0926\u093e\u0926\u0940 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0913",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u0940 \u0926\u093e\u0926\u0940 \u0926\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e \u0926\u093e\u0926\u093e \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0913",
                            "\u092e\u0948\u0902 \u0906\u0915\u093e \u0926\u093e\u0926\u093e\u091c\u0940 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e \u092c\u093e\u092a \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0913",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u093e \u092a\u093f\u0924\u093e \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u0940 \u092e\u092e\u094d\u092e\u0940 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u0940 \u092e\u093e\u0901 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0913",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u0940 \u092e\u093e\u0901 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u0940 \u092e\u093e\u0924\u093e \u091c\u0940 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u0940 \u092a\u0924\u094d\u0928\u0940 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u093e \u092a\u094d\u092f\u093e\u0930 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u093e \u092a\u0924\u093f \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u0940 \u092a\u094d\u0930\u0947\u092e\u093f\u0915\u093e \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u093e \u092a\u094d\u0930\u0947\u092e\u0940 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u093e \u092c\u094d\u0935\u093e\u092f \u092b\u093c\u094d\u0930\u0947\u0902\u0921 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u0940 \u0917\u0930\u094d\u0932 \u092b\u093c\u094d\u0930\u0947\u0902\u0921 \u0939\u0942\u0901.  \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u0915\u0943\u092a\u092f\u093e \u092e\u0947\u0930\u093e \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u0915\u094b\u0908 \u0906\u092a\u0915\u094b \u092b\u093c\u094b\u0928 \u0915\u0930 \u0930\u0939\u093e \u0939\u0948",
                            "\u0915\u0943\u092a\u092f\u093e \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u0906\u092a\u0915\u093e \u092b\u093c\u094b\u0928 \u092c\u091c \u0930\u0939\u093e \u0939\u0948",
                            "\u0906\u092a\u0915\u093e \u092b\u093c\u094b\u0928 \u092c\u091c \u0930\u0939\u093e \u0939\u0948. \u0915\u0943\u092a\u092f\u093e \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u0915\u094b\u0908 \u0906\u092a\u0915\u094b \u092b\u093c\u094b\u0928 \u0915\u0930 \u0930\u0939\u093e \u0939\u0948, \u0915\u0943\u092a\u092f\u093e \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f"};
                    // Each loop bound below matches its array length, 36, 36, 27 and 15 three
                    // times, so every entry is inserted once and no index goes out of range.
                    String[] englishTexts = {"Add your own text", "Someone is calling you, pick up the phone", "I am your girl friend. Pick up the call", "I am your boy friend. Pick up the call", "I am your husband. Pick up the call", "I am your love. Pick up the call", "I am your wife. Pick up the call", "I am your mother. Pick up the call", "I am your father. Pick up the call", "I am your grand father. Pick up the call", "I am your grand mother. Pick up the call", "Hey son, Pick up my call", "Hey daughter, Pick up my call", "Hey sister, Pick up my call", "Hey brother, Pick up my call", "I am your teacher. Pick up the call", "I am your sister. Pick up the call", "I am your brother. Pick up the call", "I am your friend. Pick up the call", "I am your Dad. Pick up the call", "I am your Mom. Pick up the call", "Please receive your call", "Please receive my call", "Your phone is ringing", "Please pickup the call", "Someone is calling you", "Your phone is ringing. Please pick the phone"};
                    String[] hinglishTexts = {"Khud se text jode", "bhai, phone uthaiye", "bahan, phone uthaiye", "beti, phone uthaiye", "beta, phone uthaiye", "mai apka sichhak hu. phone uthaiye", "mai apka dost hu. phone uthaiye", "mai tumahara dost hu. phone uthao", "mai tumahra bhai hu. phone uthao", "mai apka bhai hu, phone uthaiye", "mai tumhari bahan hu. phone uthao", "mai apki bahan hu.  phone uthaiye", "mai tumhari dadi hu. phone uthao", "mai apki dadi hu.  phone uthaiye", "mai tumahara dada hu. phone uthao", "mai apka dadaji hu.  phone uthaiye", "mai apka baap hu. phone uthao", "mai apka pita hu.  phone uthaiye", "mai apki mammi hu, phone uthaiye", "mai tumhari maa hu. phone uthao", "mai apki maa hu.  phone uthaiye", "mai apki mata ji hu.  phone uthaiye", "mai apki patni hu.  phone uthaiye", "mai apka pyar hu.  phone uthaiye", "mai apka pati hu.  phone uthaiye", "mai apki prmika hu. phone uthaiye", "mai apka premi hu. phone uthaiye", "mai apka boyfriend hu. phone uthaiye", "mai apki girlfriend hu, phone uthaiye", "kripaya mera phone uthaiye", "kripaya apna phone uthaiye", "koi apko phone kar rahah hai", "kripaya phone uthaiye", "apka phone baj raha hai", "apka phone baj raha hai. kripaya phone uthaiye", "koi apko phone kar rha hai, kripya phone uthaiye"};
                    String[] hindiPrefixes = {"\u0939\u091f\u093e\u090f", "\u091a\u0940\u092b\u093c",
                            "\u0915\u0949\u0930\u094d\u0928\u0932",
                            "\u0921\u093f\u091f\u0947\u0915\u094d\u091f\u093f\u0935",
                            "\u0911\u092b\u093c\u093f\u0938\u0930",
                            "\u0907\u0915\u094d\u0938\u094d\u0915\u094d\u092f\u0942\u091c\u093c \u092e\u0940",
                            "\u0930\u093e\u091c\u0915\u0941\u092e\u093e\u0930\u0940",
                            "\u0930\u093e\u091c\u0915\u0941\u092e\u093e\u0930",
                            "\u0921\u0949\u0915\u094d\u091f\u0930", "\u0921\u093f\u092f\u0930", "\u0938\u0930",
                            "\u092e\u093f\u0938\u094d\u091f\u0930", "\u092e\u093f\u0938",
                            "\u0939\u0947\u0932\u094b", "\u0939\u093e\u092f"};
                    String[] englishPrefixes = {"None", "Chief", "Cornel", "Detective", "Officer", "Excuse Me", "Doctor", "Princess", "Prince", "Dear", "Sir", "Mister", "Miss", "Hello", "Hi"};
                    String[] hinglishPrefixes = {"None", "Chief", "Cornel", "Detective", "Officer", "Excuse Me", "Doctor", "Princess", "Prince", "Dear", "Sir", "Mister", "Miss", "Hello", "Hi"};
                    // One Record object is reused for every insert, and only text, language and
                    // builtIn are rewritten each time. Its id is never set in this branch.
                    Record seed = new Record();
                    // Six batches are written, each tagged with its own language value: hindi,
                    // hinglish, english, and the three matching _prefix values. All are marked
                    // builtIn.
                    for (int i = 0; i < 36; i++) {
                        seed.text = hindiTexts[i];
                        seed.language = "hindi";
                        seed.builtIn = true;
                        seedDatabase.textDao().insert(seed);
                    }
                    // Hinglish phrases are inserted before the English ones, so in id order they
                    // come second.
                    for (int i = 0; i < 36; i++) {
                        seed.text = hinglishTexts[i];
                        seed.language = "hinglish";
                        seed.builtIn = true;
                        seedDatabase.textDao().insert(seed);
                    }
                    for (int i = 0; i < 27; i++) {
                        seed.text = englishTexts[i];
                        seed.language = "english";
                        seed.builtIn = true;
                        seedDatabase.textDao().insert(seed);
                    }
                    // Prefix rows share the table with the phrases and differ only by the _prefix
                    // suffix on their language value.
                    for (int i = 0; i < 15; i++) {
                        seed.text = hindiPrefixes[i];
                        seed.language = "hindi_prefix";
                        seed.builtIn = true;
                        seedDatabase.textDao().insert(seed);
                    }
                    for (int i = 0; i < 15; i++) {
                        seed.text = englishPrefixes[i];
                        seed.language = "english_prefix";
                        seed.builtIn = true;
                        seedDatabase.textDao().insert(seed);
                    }
                    for (int i = 0; i < 15; i++) {
                        seed.text = hinglishPrefixes[i];
                        seed.language = "hinglish_prefix";
                        seed.builtIn = true;
                        seedDatabase.textDao().insert(seed);
                    }
                    return;
                }
                return;
            case 20:
                ((IntentHandler)target).onIntent((Intent) argument);
                return;
            default:
                // The default branch handles every kind other than 0 to 20. It completes the task
                // source with the supplier's result, or with the exception compute() throws.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) argument;
                suppliers.ResultSupplier resultSupplier = (suppliers.ResultSupplier) target;
                try {
                    // compute() runs on the thread executing this Runnable. Any listeners on the
                    // source's task are triggered from there.
                    taskCompletionSource.setResult(resultSupplier.compute());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
        }
    }

    /**
     * Holds a provider back until the holder has a values list, or otherwise adds the provider's
     * value to that list at once.
     */
    private void enqueueResult() {
        ResultHolder combine = (ResultHolder) target;
        ValueProvider group = (ValueProvider) argument;
        // Checking values and adding to either list happen under the holder's lock, so a provider
        // is never lost between the null check and the add. Code that creates values must lock the
        // same holder for this to hold.
        synchronized (combine) {
            if (combine.values == null) {
                // While values is null, the provider itself is queued in deferred, and get() is
                // not called yet.
                combine.deferred.add(group);
            } else {
                // get() runs while the holder's lock is held, so a slow provider blocks other
                // callers that synchronize on this holder.
                combine.values.add(group.get());
            }
        }
    }
}
