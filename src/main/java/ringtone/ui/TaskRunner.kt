/*
 * Runs one of many unrelated UI, ad, config and database tasks, chosen by kind, with target cast
 * to whatever type that branch needs. Kinds 0 to 15 have their own branches, and any other kind
 * treats target as a v3.i_2 client and starts a fetch. Several activity branches stop early when
 * the activity is finishing. Kind 15 runs a database pass: under a read lock it collects
 * invalidated table ids inside a transaction, then hands the set to every registered observer.
 */
package ringtone.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.app.NotificationChannel
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.facebook.ads.AdSettings
import host.PermissionHelper
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior

import ads.AllRoundAdLoader

import callbacks.TaskContinuation

import events.AdEventCallback

import listeners.TaskCompletion

import tasks.ViewTask

import java.io.Closeable
import java.io.File
import java.util.Date

import my.name.ringtone.maker.callernameringtonemaker.LastPage
import my.name.ringtone.maker.callernameringtonemaker.MoreActivity
import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone
import my.name.ringtone.maker.callernameringtonemaker.NewHomepage
import my.name.ringtone.maker.callernameringtonemaker.R
import my.name.ringtone.maker.callernameringtonemaker.SuccessActivity
import my.name.ringtone.maker.callernameringtonemaker.app
import ads.AdPolicy
import config.AppState

class TaskRunner(
    val kind: Int,
    @JvmField val target: Any
) : Runnable {

    /**
     * The branch depends only on kind. A target of the wrong type for that kind throws
     * ClassCastException at the cast.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as LastPage
                // A finishing activity gets no view setup.
                if (activity.isFinishing) return
                if (activity.supportActionBar != null) {
                    activity.supportActionBar.setDisplayHomeAsUpEnabled(true)
                    activity.setTitle("")
                }
                activity.speakText("")
                activity.intent.getIntExtra("language", 0)
            }

            1 -> {
                val moreActivity: Activity = target as MoreActivity
                val nativeView = LayoutInflater.from(moreActivity)
                    .inflate(R.layout.layout_native_counter, null)
                // The counter layout is inflated with no parent and handed to a ViewTask with code
                // 7, which runs on the UI thread.
                moreActivity.runOnUiThread(ViewTask(this, 7, nativeView))
            }

            // Scrolls to the bottom. Any exception is swallowed.
            2 -> try {
                (target as ScrollView).fullScroll(View.FOCUS_DOWN)
            } catch (ignored: Exception) {
            }

            3 -> {
                val createRingtone = target as NewCreateRingtone
                if (createRingtone.isFinishing) return
                // The layout is set before the background RingtoneTask starts and before the
                // action bar and findViewById calls below, so those views exist.
                createRingtone.setContentView(R.layout.activity_ringtone)
                Thread(RingtoneTask(createRingtone, 0)).start()


                if (createRingtone.supportActionBar != null) {
                    createRingtone.supportActionBar.setDisplayHomeAsUpEnabled(true)
                    createRingtone.setTitle("")
                }

                val consentHandler = AdCallbackHandler.getInstance(createRingtone.applicationContext)
                // No banner is attempted unless canRequest returns true. The permission check
                // below still runs either way.
                if ((consentHandler.target as consent.ConfigHolder).canRequest()) {
                    // The banner loads only when maxCtr is at least ctr and settingsEditorBanner is true. When it is false,
                    // the banner container is hidden instead.
                    if (AdPolicy.maxCtr < AdPolicy.ctr) {
                        // For example, maxCtr 5 and ctr 7 log this and load no banner, leaving the
                        // container as it is.
                        Log.w("NewCreateRingtone", "ctr is higher than allowed")
                    } else if (!AdPolicy.settingsEditorBanner) {
                        if (createRingtone.findViewById<View>(R.id.bannner_ad) != null) {
                            createRingtone.findViewById<View>(R.id.bannner_ad).setVisibility(View.GONE)
                        }
                        Log.w("NewCreateRingtone", "can't load banner")
                    } else {
                        Log.w("NewCreateRingtone", "loading banner")
                        val bannerCallback = AdEventCallback(27, createRingtone)
                        createRingtone.bannerAds.loadBanner(createRingtone, bannerCallback)
                    }
                }
                // 0 is PackageManager.PERMISSION_GRANTED. The request is made only on API 33 and
                // up, when the permission is not granted and shouldShowNotificationRationale is false.
                if (Build.VERSION.SDK_INT < 33 || D.h_2.a(createRingtone, "android.permission.POST_NOTIFICATIONS") == 0 || PermissionHelper.shouldShowNotificationRationale(createRingtone)) {
                    return
                }
                // Reached only on API 33 or later, with the permission not granted and no
                // rationale to show.
                createRingtone.resultLauncher.M("android.permission.POST_NOTIFICATIONS")
                return
            }

            4 -> {
                val nativeListener = target as NativeAdListener
                val homepage: NewHomepage = nativeListener.activity
                if (homepage.isFinishing) return
                // AdPolicy is loaded before remoteConfigDone is set to true.
                AdPolicy.load(homepage.applicationContext)
                homepage.remoteConfigDone = true
                Log.w("NewHomepageLog", "firebase complete")
            }

            5 -> {
                val successActivity = target as SuccessActivity
                if (successActivity.isFinishing) return
                // The content view must be set first, because the stub, views and action bar below
                // are looked up from it.
                successActivity.setContentView(R.layout.activity_success)
                // The native stub is inflated only when AppState.rated is false.
                if (!AppState.rated) {
                    val viewStub = successActivity.findViewById<ViewStub>(R.id.success_native_inflate)
                    // The listener is attached before inflate, since OnInflateListener is called
                    // during inflate.
                    viewStub.setOnInflateListener(SuccessInflateListener(successActivity))
                    viewStub.inflate()
                }
                if (successActivity.supportActionBar != null) {
                    successActivity.supportActionBar.setDisplayHomeAsUpEnabled(true)
                    successActivity.supportActionBar.setTitle(successActivity.getString(R.string.ringtone_success))
                }
                // When the "path" extra is missing, no views below are wired, no ad is requested
                // and setResult(123) is never called.
                successActivity.label = successActivity.intent.getStringExtra("path")
                if (successActivity.label != null) {
                    (successActivity.findViewById<View>(R.id.ringtone_name) as TextView).setText(File(successActivity.label).name)
                    successActivity.imageView = successActivity.findViewById<ImageView>(R.id.play)
                    // Codes 0, 1 and 2 tell the three SuccessClickListener instances apart, and
                    // each gets this runner as its target.
                    successActivity.imageView.setOnClickListener(SuccessClickListener(this, 0))
                    successActivity.findViewById<View>(R.id.play_ring).setOnClickListener(SuccessClickListener(this, 1))
                    successActivity.findViewById<View>(R.id.share_ring).setOnClickListener(SuccessClickListener(this, 2))
                    val consentHandler = AdCallbackHandler.getInstance(successActivity.applicationContext)
                    // Consent is checked before any of the ad branches below.
                    if ((consentHandler.target as consent.ConfigHolder).canRequest()) {
                        // The checks are ordered: the all-round ad is tried first. Then maxCtr below
                        // ctr loads nothing, and fewer adImpressions than minImpressionsForLargeNative load the small native ad.
                        // If maxLargeNativeCtr is at least ctr, successNativeLarge chooses between the large and the small ad; in every
                        // remaining case the small ad loads.
                        if (AdPolicy.allRoundNative && AdPolicy.successNativeSmall && AllRoundAdLoader.getInstance().hasAd()) {
                            Log.w("SuccessActivity", "allRound ntv enabled and loaded")
                            val layout = successActivity.findViewById<LinearLayout>(R.id.xuirfo)
                            if (layout != null) {
                                layout.removeAllViews()
                                layout.setVisibility(View.VISIBLE)
                                layout.addView(AllRoundAdLoader.getInstance().createAdView())
                            }
                        } else if (AdPolicy.maxCtr < AdPolicy.ctr) {
                            Log.w("SuccessActivity", "maximum allowed ctr cpndiotion not met")
                        } else if (AdPolicy.minImpressionsForLargeNative > AdPolicy.adImpressions) {
                            Log.w("SuccessActivity", "cannot load native large. impression is less.")
                            successActivity.loadNativeAd()
                        } else if (AdPolicy.maxLargeNativeCtr >= AdPolicy.ctr) {
                            if (!AdPolicy.successNativeLarge) {
                                Log.w("SuccessActivity", "cannot load native large")
                                successActivity.loadNativeAd()
                            } else {
                                val adContainer = successActivity.findViewById<LinearLayout>(R.id.xuirfo)
                                val ad_listener = AdCallbackHandler(0, successActivity)
                                successActivity.nativeLargeAd.load(successActivity, adContainer, ad_listener)
                            }
                        } else {
                            Log.w("SuccessActivity", "average ctr is higher than required by large native ad")
                            successActivity.loadNativeAd()
                        }
                    }
                    // The result is set only when a path was supplied.
                    successActivity.setResult(123)
                }
            }

            6 -> {
                val application = target as app
                try {
                    // Passes an empty options array.
                    AdSettings.setDataProcessingOptions(arrayOfNulls<String>(0))
                    // The channel is created only when the "agree" preference is true and the
                    // device is on API 26 or later, where NotificationChannel exists. Any
                    // exception in this block is printed and not rethrown.
                    if (application.getSharedPreferences("agree", 0).getBoolean("agree", false) && Build.VERSION.SDK_INT >= 26) {
                        com.google.android.gms.ads.internal.util.a_2.r()
                        val createChannel: NotificationChannel = NotificationChannels.createAppChannel()
                        NotificationChannels.setChannelDescription(createChannel)
                        PermissionHelper.notificationManager(application).createNotificationChannel(createChannel)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            7 -> {
                val listView = target as k.q0_2
                // l is cleared before drawableStateChanged, so the state refresh runs with l
                // already null.
                listView.l = null
                listView.drawableStateChanged()
            }

            8 -> {
                val autoCompleteTextView = target as SearchView.SearchAutoComplete
                // f makes the keyboard request one-shot. It is shown once and the flag is reset,
                // so later runs do nothing until f is set again.
                if (autoCompleteTextView.f) {
                    (autoCompleteTextView.context.getSystemService("input_method") as InputMethodManager).showSoftInput(autoCompleteTextView, 0)
                    autoCompleteTextView.f = false
                }
            }

            9 -> (target as Toolbar).v()

            10 -> {
                val wakeLock = target as k2.a_2
                // Runs under the monitor a. A second b() check after d() decides whether c is set
                // to 1 and e() is called.
                synchronized(wakeLock.a) {
                    if (wakeLock.b()) {
                        Log.e("WakeLock", wakeLock.j.toString() + " ** IS FORCE-RELEASED ON TIMEOUT **")
                        wakeLock.d()
                        if (wakeLock.b()) {
                            wakeLock.c = 1
                            wakeLock.e()
                        }
                    }
                }
            }

            11 -> {
                val allRoundAdLoader = target as AllRoundAdLoader
                allRoundAdLoader.enabled = true
                allRoundAdLoader.requestAd()
            }

            12 -> {
                val fastScroller = target as q0.l_2
                val state = fastScroller.A
                val valueAnimator: ValueAnimator = fastScroller.z
                // A equal to 1 cancels the running animator first. A equal to 2 goes straight to
                // the fade. Any other value returns untouched.
                if (state != 1) {
                    if (state != 2) {
                        return
                    }
                } else {
                    valueAnimator.cancel()
                }
                fastScroller.A = 3
                // Animates from the current value down to 0 over 500 ms. For example, A 1 and
                // value 0.6 cancel, set A to 3, then run 0.6 to 0.
                valueAnimator.setFloatValues(valueAnimator.animatedValue as Float, 0.0f)
                valueAnimator.setDuration(500)
                valueAnimator.start()
            }

            13 -> (target as StaggeredGridLayoutManager).E0()

            14 -> {
                val settlingTracker = target as G2.e_2
                // b is cleared first. Then, if M reports f() true, a(c) is called again. Otherwise
                // C(c) is called only when L equals 2.
                settlingTracker.b = false
                val behavior = settlingTracker.e as BottomSheetBehavior<*>
                val dragHelper = behavior.M
                if (dragHelper != null && dragHelper.f()) {
                    settlingTracker.a(settlingTracker.c)
                } else if (behavior.L == 2) {
                    behavior.C(settlingTracker.c)
                }
            }

            15 -> notifyInvalidatedTables()
            else -> {
                val client = target as v3.i_2
                // Nothing runs unless a() is true.
                if (client.a()) {
                    val metadata = client.o.c()
                    // While metadata.b is still in the future, h() is called and no tasks are
                    // started. For example, with b one hour ahead, only h() runs.
                    if (Date(System.currentTimeMillis()).before(metadata.b)) {
                        client.h()
                        return
                    }
                    val installations = client.i as l3.d_2
                    val idTask = installations.e()
                    val tokenTask = installations.d()
                    // whenAllComplete finishes when both tasks end, whether they succeed or fail.
                    // TaskContinuation code 6 then runs on executor f with both tasks.
                    val continueWithTask = Tasks.whenAllComplete(idTask, tokenTask).continueWithTask(client.f, TaskContinuation(client, idTask, tokenTask, 6))
                    val whenAllComplete = Tasks.whenAllComplete(continueWithTask)
                    // A second whenAllComplete waits for the continuation, then runs
                    // TaskCompletion code 12 on f.
                    whenAllComplete.continueWith(client.f, TaskCompletion(client, 12, continueWithTask))
                }
            }
        }
    }

    // Collects the invalidated table ids in a transaction and passes them to every registered observer.
    private fun notifyInvalidatedTables() {
        val tracker = target as r0.i_2
        var set: Set<Int>? = null
        // The read lock is held across the checks, the query and the transaction. It is released
        // in finally on every path, including the early returns.
        val readLock = tracker.a.h.readLock()
        readLock.lock()
        try {
            if (!tracker.a()) {
                return
            }
            // Only one run proceeds each time e is true. If e is already false, the method returns
            // without querying.
            if (!tracker.e.compareAndSet(true, false)) {
                return
            }
            // When m() is true the query is skipped, set stays null and no observer is called.
            if (!tracker.a.g().i().m()) {
                val database = tracker.a.g().i()
                database.b()
                try {
                    val tableIds = collectInvalidatedTableIds()
                    // q() runs only after the ids were collected without an exception. f() runs in
                    // finally either way.
                    database.q()
                    set = tableIds
                } finally {
                    database.f()
                }
            }
        } catch (e: IllegalStateException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
            // After either exception the set becomes empty, so no observer is called.
            set = emptySet()
        } catch (e: SQLiteException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
            set = emptySet()
        } finally {
            readLock.unlock()
        }
        val collection: Set<Int>? = set
        // Observers are called only for a non-empty set.
        if (!collection.isNullOrEmpty()) {
            // Iterates tracker.i under its own monitor, and each entry's value gets the same set
            // through a.
            synchronized(tracker.i) {
                val iterator: Iterator<*> = tracker.i.iterator()
                while (iterator.hasNext()) {
                    ((iterator.next() as Map.Entry<*, *>).value as r0.h_2).a(collection)
                }
            }
        }
    }

    /**
     * Reads column 0 of each row with invalidated = 1 into a set, so repeated ids collapse. For
     * example, rows 2, 5, 2 give {2, 5}. use closes the cursor even when reading throws.
     */
    fun collectInvalidatedTableIds(): Set<Int> {
        val tracker = target as r0.i_2
        val tableIds = buildSet<Int> {
            (tracker.a.l(androidx.emoji2.text.o_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 1)) as Closeable).use { closeable ->
                val cursor = closeable as Cursor
                while (cursor.moveToNext()) {
                    add(cursor.getInt(0))
                }
            }
        }
        // An empty set returns without touching g. Otherwise g must be non-null or
        // IllegalStateException is thrown, and then g.a() is called.
        if (!tableIds.isEmpty()) {
            if (tracker.g == null) {
                throw IllegalStateException("Required value was null.")
            }
            val statement = tracker.g
            requireNotNull(statement) { "Required value was null." }
            statement.a()
        }
        return tableIds
    }
}
