/*
 * One class whose single store field holds a different kind of object depending on the
 * constructor. Each method casts store to the kind it needs: SharedPreferences for clearing, a
 * LinkedHashMap for grouping migrations, a Me for the menu callback, a TextList for the banner and
 * a ProfileInstallReceiver for result codes. An instance should therefore only be used through the
 * methods that match how it was built, because any other cast throws ClassCastException. The
 * context constructor also clears the preferences once when the marker file is newly created and
 * the preferences are not empty.
 */
package ringtone.ui

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.profileinstaller.ProfileInstallReceiver

import ads.BannerReadyListener

import com.google.android.gms.internal.ads.Me

import app.util.MenuModel

import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TreeMap

import listeners.MenuCallback

import my.name.ringtone.maker.callernameringtonemaker.R
import my.name.ringtone.maker.callernameringtonemaker.TextList

import o0.d_2

class PreferenceStore : BannerReadyListener, app.util.MenuCallback, d_2 {
    val store: Any

    // Clears the stored state when the no-backup marker file is missing, i.e. the app data was restored.
    constructor(context: Context) {
        this.store = context.getSharedPreferences("com.google.android.gms.appid", 0)
        val noBackupDir = D.a_2.c(context)
        val noBackupFile = File(noBackupDir, "com.google.android.gms.appid-no-backup")
        try {
            // Conditions run left to right. The marker is created only when it is absent, and the
            // preferences are cleared only if creating it succeeded and they already held entries.
            // Once the file exists, later constructions skip clearing altogether.
            if (!noBackupFile.exists() && noBackupFile.createNewFile() && !synchronized(this) { (store as SharedPreferences).all.isEmpty() }) {
                Log.i("FirebaseMessaging", "App restored, clearing state")
                clearPreferences()
            }
        } catch (e: IOException) {
            // 3 is Log.DEBUG, so the failure is reported only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
            }
        }
    }

    /**
     * Only kind 4 yields the LinkedHashMap that addMigrations casts to. Every other value gives an
     * ArrayList.
     */
    constructor(kind: Int) {
        when (kind) {
            4 -> {
                this.store = LinkedHashMap<Any, Any>()
            }
            else -> {
                this.store = ArrayList<Any>()
            }
        }
    }

    constructor(jobStore: Any) {
        store = jobStore
    }

    /**
     * Groups migrations by start a, then by end b in a TreeMap, so the ends for one start stay
     * sorted. For example, (1,3) and (1,2) give {1: {2, 3}}. A second migration with the same
     * start and end replaces the first and logs a warning.
     */
    fun addMigrations(vararg migrations: s0.a_2) {
        for (migration in migrations) {
            val start = migration.a
            val targetMap = store as LinkedHashMap<Int, TreeMap<Int, s0.a_2>>
                var destinationMap = targetMap.get(start)
                if (destinationMap == null) {
                    destinationMap = TreeMap<Int, s0.a_2>()
                    targetMap.put(start, destinationMap)
                }
            val mapTarget = destinationMap
            val end = migration.b

                if (mapTarget.containsKey(end)) {
                    Log.w("ROOM", "Overriding migration " + mapTarget.get(end).toString() + " with " + migration)
                }
            mapTarget.put(end, migration)
        }
    }

    /**
     * Synchronized on the instance, the same monitor the constructor locks while checking whether
     * the preferences are empty. commit writes synchronously.
     */
    @Synchronized
    fun clearPreferences() {
        (store as SharedPreferences).edit().clear().commit()
    }

    override fun onMenuModeChange(menu: MenuModel) {
    }

    /**
     * Ids eng and hin pick a language on the owning TextList. Every path, including a null
     * callback and an unknown id, returns false.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val callback = (store as Me).e as MenuCallback?
        if (callback != null) {
            val textList = callback.owner as TextList
            val itemId = item.itemId
            when (itemId) {
                R.id.eng -> {
                    textList.selectLanguage("english")
                }
                R.id.hin -> {
                    textList.selectLanguage("hindi")
                }
                else -> {
                    return false
                }
            }
        }
        return false
    }

    /**
     * Removes all children from the banner's current parent so the view can be re-added. It then
     * shows the container (0 is View.VISIBLE) and makes the banner its only child.
     */
    override fun onBannerReady(view: View) {
        val frameLayout = (store as TextList).findViewById<LinearLayout>(R.id.bannner_ad)
        if (frameLayout != null) {
            if (view.parent != null) {
                (view.parent as ViewGroup).removeAllViews()
            }
            frameLayout.visibility = 0
            frameLayout.removeAllViews()
            frameLayout.addView(view)
        }
    }

    override fun e() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Example: code 7 maps to "RESULT_IO_EXCEPTION" and, like 6 and 8, is logged at error level
     * with data cast to Throwable. Codes such as 9 get an empty label. resultCode is stored
     * whatever the code.
     */
    override fun b(code: Int, data: Serializable?) {
        var str = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (!(code == 6 || code == 7 || code == 8)) {
            Log.d("ProfileInstaller", str)
        }
        else {
            Log.e("ProfileInstaller", str, data as Throwable?)
        }
        (store as ProfileInstallReceiver).resultCode = code
    }
}
