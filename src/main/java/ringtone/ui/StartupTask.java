/*
 * Runs the home screen's startup work in three modes picked by mode. Mode 0 sends users who have
 * not agreed, or have not seen the language screen, to those activities; otherwise it shows a
 * waiting layout, starts mode 1 on a new thread, queues a ConsentRequest, starts ads when the
 * consent holder allows requests, then swaps in the home layout with a grid of eight entries. Mode
 * 1 loads the ad policy and the rated flag, and the default mode initializes the Mobile Ads SDK,
 * whose completion MobileAdsInitListener reports.
 */
package ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import listeners.MixProgressListener;

import java.util.ArrayList;

import ads.FirstRunSetup;
import callbacks.ConsentCallback;
import callbacks.ResultHandler;
import consent.ConfigHolder;
import consent.ConsentComponent;
import consent.ConsentExecutor;
import dispatch.ConsentRequest;
import model.HomeItem;
import my.name.ringtone.maker.callernameringtonemaker.LanguageActivity;
import my.name.ringtone.maker.callernameringtonemaker.NewHomepage;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.agreeornot;
import request.RequestParameters;
import settings.DebugSettings;
import setup.SetupBuilder;
import ads.AdPolicy;
import config.AppState;

// Multi-purpose task runnable that drives the application-start sequence, preference loading, and AdMob initialization.
public final class StartupTask implements Runnable {
    public final int mode;
    public final NewHomepage activity;

    public StartupTask(NewHomepage newHomepage, int i) {
        this.mode = i;
        this.activity = newHomepage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                NewHomepage newHomepage = this.activity;
                // Checks run in order: a missing agree flag goes to agreeornot first, then a
                // missing language_shown flag goes to LanguageActivity; finish is called first so
                // the home screen does not stay on the back stack.
                if (!newHomepage.getSharedPreferences("agree", 0).getBoolean("agree", false)) {
                    newHomepage.finish();
                    newHomepage.startActivity(new Intent(newHomepage, agreeornot.class));
                    return;
                } else if (!newHomepage.getSharedPreferences("agree", 0).getBoolean("language_shown", false)) {
                    newHomepage.finish();
                    newHomepage.startActivity(new Intent(newHomepage, LanguageActivity.class));
                    return;
                } else {
                    Log.w("NewHomepageLog", "waiting screen");
                    newHomepage.setContentView(R.layout.activity_waiting);
                    newHomepage.getWindow().setBackgroundDrawable(new ColorDrawable(newHomepage.getResources().getColor(R.color.white)));
                    // Mode 1 runs on its own thread, so the preference and policy reads happen
                    // alongside the layout work below.
                    new Thread(new StartupTask(newHomepage, 1)).start();
                    SharedPreferences sharedPreferences = newHomepage.getSharedPreferences("agree", 0);
                    sharedPreferences.getBoolean("can_load_int", true);
                    // appOpenCount is read here, before the home layout is set, and written back
                    // increased by one further down.
                    newHomepage.appOpenCount = sharedPreferences.getInt("app_open", 0);
                    sharedPreferences.getBoolean("create_clicked", false);
                    sharedPreferences.getBoolean("music_new_shown", false);
                    newHomepage.pageVisited = sharedPreferences.getBoolean("page_visited", false);
                    AdCallbackHandler handler = AdCallbackHandler.getInstance(newHomepage.getApplicationContext());
                    ConsentCallback consentCallback = new ConsentCallback(9, newHomepage);
                    handler.getClass();
                    DebugSettings debugSettings = new MixProgressListener(newHomepage, 10).debugSettings();
                    SetupBuilder setupBuilder = new SetupBuilder(6, false);
                    setupBuilder.settings = debugSettings;
                    RequestParameters parameters = new RequestParameters(setupBuilder);
                    ConfigHolder configHolder = (ConfigHolder) handler.target;
                    // The result handler and the kind 11 failure callback are both built around
                    // the same consentCallback created for this activity.
                    ResultHandler resultHandler = new ResultHandler(newHomepage, 5, consentCallback);
                    ConsentCallback failureCallback = new ConsentCallback(11, consentCallback);
                    synchronized (configHolder.lock) {
                        configHolder.requested = true;
                    }
                    configHolder.parameters = parameters;
                    ConsentComponent loader = configHolder.component;
                    ConsentRequest requestTask = new ConsentRequest(loader, newHomepage, parameters, resultHandler, failureCallback, 1, false);
                    ((ConsentExecutor) loader.executor).execute(requestTask);
                    // canRequest is checked right after queuing, so initAds runs at once only when
                    // the holder already allows requests at this point.
                    if (((ConfigHolder) AdCallbackHandler.getInstance(newHomepage.getApplicationContext()).target).canRequest()) {
                        newHomepage.initAds();
                    }
                    Log.w("NewHomepageLog", "find views");
                    // Replacing the waiting layout here means the views found below come from
                    // activity_new_homepage.
                    newHomepage.setContentView(R.layout.activity_new_homepage);
                    newHomepage.scrollView = (NestedScrollView) newHomepage.findViewById(R.id.scr_home);
                    new FirstRunSetup(0).start(newHomepage.getApplicationContext());
                    // For example, a stored app_open of 3 is written back as 4; apply saves it
                    // asynchronously.
                    newHomepage.getSharedPreferences("agree", 0).edit().putInt("app_open", newHomepage.appOpenCount + 1).apply();
                    RecyclerView recyclerView = (RecyclerView) newHomepage.findViewById(R.id.mainlayout);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager();
                    // GridSpanLookup mode 0 gives position 0 a span size of 2 and every other
                    // position 1, so the first entry takes two spans and the other seven take one
                    // each.
                    gridLayoutManager.K = new GridSpanLookup(0);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(new HomeItem(newHomepage.getString(R.string.create_ringtone), R.drawable.music, R.drawable.micro));
                    arrayList.add(new HomeItem(newHomepage.getString(R.string.make_text_to_speech), R.drawable.musicspeaker, R.drawable.musicspeaker));
                    arrayList.add(new HomeItem(newHomepage.getString(R.string.manage_audio), R.drawable.folderaud, R.drawable.folderaudi));
                    arrayList.add(new HomeItem(newHomepage.getString(R.string.title_trim), R.drawable.scis, R.drawable.hightcross));
                    arrayList.add(new HomeItem(newHomepage.getString(R.string.title_recording), R.drawable.mic_one, R.drawable.rec));
                    arrayList.add(new HomeItem(newHomepage.getString(R.string.title_add_music), R.drawable.qr, R.drawable.add_tracks));
                    arrayList.add(new HomeItem(newHomepage.getString(R.string.mymusic), R.drawable.wifih, R.drawable.mymusic));
                    arrayList.add(new HomeItem(newHomepage.getString(R.string.url_to_speech), R.drawable.tspp, R.drawable.tspp_two));
                    recyclerView.setAdapter(new MultiModeAdapter(newHomepage, 2, arrayList));
                    return;
                }
            case 1:
                Context context = this.activity;
                AdPolicy.load(context.getApplicationContext());
                // rated defaults to false when the rating preferences hold no value for it.
                AppState.rated = context.getSharedPreferences("rating", 0).getBoolean("rated", false);
                return;
            default:
                Activity activity = this.activity;
                // A finishing activity skips SDK initialization, so no MobileAdsInitListener is
                // created and mobileAdsReady is left unchanged.
                if (!activity.isFinishing()) {
                    MobileAds.initialize(activity, new MobileAdsInitListener(this));
                    return;
                }
                return;
        }
    }

}
