/*
 * Runs one of many small jobs chosen by the integer id given at construction, applying it to the
 * single target object, which each branch casts to the type it expects. A target of the wrong type
 * for its id fails with a ClassCastException when run, and any id above 21 treats the target as a
 * View. The jobs range from recreating an activity, stepping a side sheet's settle and syncing
 * text-field end icons, to loading emoji font metadata, reading contacts, saving a preference
 * queue and showing the soft keyboard. Branches that do data work hand their results back through
 * runOnUiThread to another runnable.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.net.ConnectivityManager
import android.os.Build
import android.os.Trace
import android.provider.ContactsContract
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.l_2
import androidx.emoji2.text.MetadataListReader
import androidx.emoji2.text.q_2
import androidx.lifecycle.C_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import compat.ActivityRecreateHelper
import compat.RecreateLifecycleCallbacks
import app.adapter.TaggedAdapter
import emoji.EmojiMetadata
import endicon.ClearTextIconDelegate
import endicon.DropdownIconDelegate
import executor.TaskExecutor
import fileutil.BufferUtil
import java.util.ArrayDeque
import messaging.ServiceBindRequest
import models.ContactItem
import my.name.ringtone.maker.callernameringtonemaker.MoreActivity
import my.name.ringtone.maker.callernameringtonemaker.NewHomepage
import my.name.ringtone.maker.callernameringtonemaker.NewSetting
import my.name.ringtone.maker.callernameringtonemaker.agreeornot
import my.name.ringtone.maker.callernameringtonemaker.databases.AppDatabase
import my.name.ringtone.maker.callernameringtonemaker.setringtonecon
import pages.ConnectionStatusClickListener
import ringtone.ui2.CreateRingtoneFragment
import runnables.PairTaskRunnable
import services.ServiceLookup
import services.ServiceNames
import settling.SettleTracker
import support.PrefsQueue
import callbacks.PhraseListTask
import typeface.TypefaceHelper
import base.BaseActivity
import ringtone.ui.AgreementClickListener
import ringtone.ui.AgreementInflateListener
import ringtone.ui.OptionAdapter
import worker.WorkerRunnable
import worker.WorkerTask

/**
 * Both values are fixed at construction, so one instance always runs the same job on the same
 * object; the object can be posted or executed more than once.
 */
class TaskRunnable(val taskId: Int, val target: Any) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> LevelPlayNativeAd.c(target as LevelPlayNativeAd)
            // A finishing activity is left alone; from API 28 plain recreate() is used directly,
            // and older versions try the helper's reflective path before falling back to
            // recreate().
            1 -> (target as Activity).run {
                if (isFinishing) {
                    return@run
                }
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 28) {
                    recreate()
                    return@run
                }
                // Example: on API 27 with no relaunch method found, the first half of the test is
                // false and the code drops to the plain recreate() at the end; on API 25 only one
                // of the two stop methods is needed.
                val isOreo = sdkInt == 26 || sdkInt == 27
                val requestRelaunch = ActivityRecreateHelper.requestRelaunchActivityMethod
                if ((!isOreo || requestRelaunch != null) &&
                    (ActivityRecreateHelper.performStopActivity2ParamsMethod != null ||
                        ActivityRecreateHelper.performStopActivity3ParamsMethod != null)
                ) {
                    try {
                        // Both fields are read reflectively from this activity; if either is null
                        // the block is skipped and the fallback recreate() below runs.
                        val token = ActivityRecreateHelper.tokenField.get(this)
                        val activityThread = if (token != null) ActivityRecreateHelper.mainThreadField.get(this) else null
                        if (token != null && activityThread != null) {
                            val app = application
                            // The callbacks are registered before the relaunch and a task carrying
                            // the token is queued ahead of it on the main handler.
                            val callbacks = RecreateLifecycleCallbacks(this)
                            app.registerActivityLifecycleCallbacks(callbacks)
                            val handler = ActivityRecreateHelper.mainHandler
                            handler.post(PairTaskRunnable(callbacks, 1, token))
                            try {
                                if (isOreo) {
                                    // Relaunch through the activity thread on API 26/27
                                    requestRelaunch.invoke(
                                        activityThread, token, null,
                                        null, 0, false,
                                        null,
                                        null, false, false
                                    )
                                } else {
                                    recreate()
                                }
                            } finally {
                                // Posted in finally so it is queued after the relaunch attempt
                                // even when the invoke throws; it receives the application and the
                                // callbacks object.
                                handler.post(PairTaskRunnable(app, 2, callbacks))
                            }
                            return@run
                        }
                    } catch (_: Throwable) {
                    }
                }
                // Reached when reflection is unavailable, a field is null, or anything in the
                // reflective path threw.
                recreate()
            }
            // Passes the task to its executor, wrapped in a worker runnable with id 3 that carries
            // the task.
            2 -> (target as WorkerTask).run { (executor as TaskExecutor).execute(WorkerRunnable(3, this)) }
            3 -> (target as SettleTracker).run {
                // Cleared first so a new settle step can be posted for this tracker.
                posted = false
                val sheetBehavior = behavior as SideSheetBehavior<*>
                val dragHelper = sheetBehavior.i
                // While the drag helper still reports motion, another step is scheduled toward the
                // same target state; once it stops, r is called with that state only when h equals
                // 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    continueSettlingToState(targetState)
                } else if (sheetBehavior.h == 2) {
                    sheetBehavior.r(targetState)
                }
            }
            4 -> (target as ClearTextIconDelegate).animateIcon(true)
            5 -> (target as DropdownIconDelegate).run {
                // The end icon's checked state follows whether the dropdown popup is showing, and
                // the same value is stored for later comparison.
                val popupShowing = autoCompleteTextView.isPopupShowing
                setEndIconChecked(popupShowing)
                wasPopupShowing = popupShowing
            }
            6 -> (target as TextInputLayout).d.requestLayout()
            7 -> (target as BaseActivity).invalidateOptionsMenu()
            8 -> (target as androidx.activity.j_2).run {
                b?.run()
                b = null
            }
            9 -> l_2.b(target as l_2)
            10 -> (target as q_2).run {
                // Returns early when h is null, checked under the lock on d, so nothing is
                // fetched.
                synchronized(d) {
                    if (h == null) {
                        return
                    }
                }
                try {
                    val fontRequestResult = d()
                    val result = fontRequestResult.resultCode
                    if (result == 2) {
                        synchronized(d) {
                        }
                    }
                    // Any result code other than 0 is turned into an exception and goes to the
                    // catch block below.
                    if (result != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($result)")
                    }
                    val metadataRepo: EmojiMetadata
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        // The typeface and a mapped buffer of the same font file are both
                        // required; either being null aborts with an exception.
                        val typeface = TypefaceHelper.impl.createFromFonts(a, arrayOf(fontRequestResult), 0)
                        val buffer = BufferUtil.mapFile(
                            a,
                            fontRequestResult.uri
                        )
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            // The metadata is read from the mapped buffer and paired with the
                            // typeface; the trace sections are closed in finally even when reading
                            // throws.
                            metadataRepo = EmojiMetadata(typeface, MetadataListReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // h is read again under the lock before delivery; onLoaded is called only if
                    // it is still set.
                    synchronized(d) {
                        h?.onLoaded(metadataRepo)
                    }
                    b()
                } catch (t: Throwable) {
                    synchronized(d) { h?.onFailed(t) }
                    b()
                }
            }
            11 -> (target as C_2).run {
                // ON_PAUSE is dispatched and c set only when b is 0; ON_STOP then needs a to be 0
                // and c set, so when both counters are 0 the two events go out in order pause then
                // stop.
                if (b == 0) {
                    c = true
                    f.d(androidx.lifecycle.l_2.ON_PAUSE)
                }
                if (a == 0 && c) {
                    f.d(androidx.lifecycle.l_2.ON_STOP)
                    d = true
                }
            }
            12 -> (target as com.google.android.material.timepicker.e_2).m()
            13 -> (target as MoreActivity).run {
                val spinner1 = findViewById<Spinner>(2131362432)
                // Texts are queried for "english" when the language extra is 0 or missing, and for
                // "hindi" for any other value; the spinner and results go to PhraseListTask on the
                // UI thread.
                val query = (TaggedAdapter.getInstance(this).value as AppDatabase).textDao()
                    .getTexts(if (getIntent().getIntExtra("language", 0) == 0) "english" else "hindi")
                runOnUiThread(PhraseListTask(this, spinner1, query, 12))
            }
            14 -> (target as NewHomepage).run {
                // Finishing all activities in the task before starting a fresh homepage leaves
                // that new instance as the task's only screen.
                finishAffinity()
                startActivity(Intent(
                    this@run,
                    NewHomepage::class.java
                ))
            }
            15 -> (target as NewSetting).run {
                val recyclerView = findViewById<RecyclerView>(2131362290)
                recyclerView.layoutManager = LinearLayoutManager(1)
                // The seven labels are matched by position to the seven icon resources below, and
                // the adapter also gets the language stored under "language" in the "agree"
                // preferences, 0 when absent.
                arrayOf(
                    "Contact Permission", "Modify System Setting", getString(2131951672),
                    "Privacy policy", "Google fonts license",
                    getString(2131951704), "About"
                ).also { recyclerView.adapter = OptionAdapter(this, it, intArrayOf(2131231045, 2131231045, 2131231020,
                    2131230987, 2131230999, 2131230979, 2131230984) , getSharedPreferences("agree", 0).getInt("language", 0)) }
            }
            16 -> (target as agreeornot).run {
                // The stub has to sit in a parent before inflate() can run, so a new layout is
                // made to hold it; the inflate listener is set first so it sees the inflated view.
                val group: ViewGroup = LinearLayout(this)
                val stub = ViewStub(this)
                group.addView(stub)
                stub.layoutResource = 2131558429
                stub.setOnInflateListener(AgreementInflateListener(this))
                stub.inflate()
                val policyText = SpannableString("Privacy policy & Terms ")
                // The span runs 0 to 23, the full length of the text including its trailing space.
                policyText.setSpan(UnderlineSpan(), 0, 23, 0)
                val policyView = findViewById<TextView>(2131362274)
                policyView.text = policyText
                val learnMoreText = SpannableString("Learn more..")
                // "Learn more.." has 12 characters, so the whole text is underlined.
                learnMoreText.setSpan(UnderlineSpan(), 0, 12, 0)
                val learnMoreView = findViewById<TextView>(2131362117)
                learnMoreView.text = learnMoreText
                // The three click listeners share one type and are told apart by the index 0, 1 or
                // 2.
                policyView.setOnClickListener(AgreementClickListener(this, 0))
                learnMoreView.setOnClickListener(AgreementClickListener(this, 1))
                findViewById<View>(2131361885).setOnClickListener(AgreementClickListener(this, 2))
                window.statusBarColor = resources.getColor(2131100457)
            }
            17 -> (target as setringtonecon).run {
                val arr: MutableList<ContactItem> = ArrayList()
                // The list always starts with this entry under id 22222, so it is never empty even
                // when no contacts are read.
                arr.add(ContactItem(22222, getString(2131951650)))
                var cursor2: Cursor? = null
                try {
                    val resolver = contentResolver
                    cursor2 = resolver.query(
                        ContactsContract.Contacts.CONTENT_URI, null, null,
                        null, null
                    )
                    if ((cursor2?.count ?: 0) > 0) {
                        while (cursor2!!.moveToNext()) {
                            val id =
                                cursor2.getString(cursor2.getColumnIndex(ContactsContract.Contacts._ID))
                            val aid =
                                cursor2.getString(cursor2.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                            // Contacts without a phone number add nothing; the others are looked
                            // up by contact id among the phone rows.
                            if (cursor2.getInt(cursor2.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                                val cursor = resolver.query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                    arrayOf(id),
                                    null
                                )
                                var number = ""
                                // For a contact with several numbers, the last one read is kept.
                                // The phone cursor is closed also when a read throws.
                                try {
                                    while (cursor!!.moveToNext()) {
                                        number =
                                            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                    }
                                } finally {
                                    cursor?.close()
                                }
                                // Example: "98765 43-210" becomes "9876543210", which parses to
                                // 9876543210.
                                if (number.contains(" ")) {
                                    number = number.replace(" ", "")
                                }
                                if (number.contains("-")) {
                                    number = number.replace("-", "")
                                }
                                try {
                                    // Numbers that still do not parse, such as one with
                                    // parentheses or an empty one when no phone row was returned,
                                    // are skipped along with their contact.
                                    arr.add(
                                        ContactItem(
                                            number.toLong(),
                                            aid
                                        )
                                    )
                                } catch (_: NumberFormatException) {
                                }
                            }
                        }
                    }
                } catch (_: Exception) {
                } finally {
                    // The contacts cursor is closed also when a read above throws.
                    cursor2?.close()
                }
                // Runs even when the scan stopped on an exception, so the UI receives whatever
                // entries were collected up to that point.
                runOnUiThread(TaskRunner(this, 14, arr))
            }
            18 -> (target as CreateRingtoneFragment).run {
                val dialog = android.app.Dialog(activity)
                dialog.setContentView(2131558500)
                dialog.show()
                dialog.findViewById<View>(2131361933).setOnClickListener(ConnectionStatusClickListener(this, 0))
                // A null manager or no active network counts as disconnected.
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (connectivityManager != null && connectivityManager.activeNetworkInfo != null
                    && connectivityManager.activeNetworkInfo!!
                        .isConnected
                ) {
                    // With no fragment view, neither status text is set, though the dialog has
                    // already been shown.
                    mView?.run {
                        findViewById<TextView>(2131362038).setText(2131951726)
                    }
                } else {
                    mView?.run {
                        findViewById<TextView>(2131362038).setText(2131951727)
                    }
                }
            }
            19 -> (target as PrefsQueue).run {
                // The queue stays locked while the string is built and committed, so it cannot
                // change between reading it and saving it.
                synchronized(queue as ArrayDeque<*>) {
                    val editor = (preferences as SharedPreferences).edit()
                    val builder = StringBuilder()
                    // Each entry is followed by the separator, including the last one
                    @Suppress("UNCHECKED_CAST")
                    for (s in queue as ArrayDeque<String>) {
                        builder.append(s)
                        builder.append(separator as String)
                    }
                    // Example: entries "a" and "b" with separator "," store "a,b,"; an empty queue
                    // stores an empty string. commit() writes synchronously while the lock is
                    // held.
                    editor.putString(key as String, builder.toString()).commit()
                }
            }
            20 -> (target as ServiceBindRequest).run {
                Log.w("FirebaseMessaging", "Service took too long to process intent: ${intent.action} finishing.")
                // Completes the pending task with null; trySetResult does nothing if the task is
                // already complete.
                taskSource.trySetResult(null)
            }
            21 -> (target as CarouselLayoutManager).o0()
            else -> (target as View).run {
                val viewContext = context
                val sdkInt = Build.VERSION.SDK_INT
                // From API 23 the keyboard service comes from the lookup helper; below that its
                // name is taken from the names map and passed to getSystemService.
                val service: Any? = if (sdkInt >= 23) {
                    ServiceLookup.getService(viewContext, InputMethodManager::class.java)
                } else {
                    val name: String? = if (sdkInt >= 23) {
                        ServiceLookup.getServiceName(viewContext, InputMethodManager::class.java)
                    } else {
                        ServiceNames.names[InputMethodManager::class.java] as String?
                    }
                    if (name != null) viewContext.getSystemService(name) else null
                }
                (service as InputMethodManager).showSoftInput(this, 1)
            }
        }
    }
}
