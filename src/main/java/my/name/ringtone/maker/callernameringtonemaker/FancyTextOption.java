/*
 * Shows one styled text with copy, WhatsApp and share buttons, plus five related texts read from
 * the launching intent. The three buttons all get a FancyOptionClickListener with the same text
 * and an action number 0, 1 or 2, while each related row gets a TextOptionsClickListener with its
 * index. The three ad loaders, all tagged "PgFnc", are fields so the later native banner and
 * banner loads reuse the same objects.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import config.AppState;

import ads.BannerAdHolder;
import ads.CustomNativeLoader;
import ads.NativeAdLoader;
import app.adapter.TaggedAdapter;
import app.version.info.MultiTypeHolder;
import app.webview.MultiTypeAdapter;
import base.BaseActivity;
import ringtone.ui.TextOptionsClickListener;
import ringtone.ui.FancyMenuItemClickListener;
import ringtone.ui.FancyOptionClickListener;

/**
 * One fancy text (extra "text") to copy or share, with five similar styles (extras "similar1" to
 * "similar5") that open a copy/share menu.
 */
public class FancyTextOption extends BaseActivity {
    public TextView copyButton;
    /**
     * Created with the activity; this one starts loading in onCreate, the other two only inside
     * loadFallbackAd and loadBanner.
     */
    public final NativeAdLoader nativeLargeAd = new NativeAdLoader("PgFnc", true);
    public final CustomNativeLoader nativeBannerAd = new CustomNativeLoader("PgFnc");
    public final BannerAdHolder bannerAd = new BannerAdHolder("PgFnc");

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(AppState.withLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fancy_text_option);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(getString(R.string.manage_audio));
        }
        // Null when the extra is absent; the same value feeds the label and all three buttons.
        String text = getIntent().getStringExtra("text");
        ((TextView) findViewById(R.id.text)).setText(text);
        copyButton = findViewById(R.id.copy_button);
        copyButton.setOnClickListener(new FancyOptionClickListener(this, text, 0));
        findViewById(R.id.whatsapp).setOnClickListener(new FancyOptionClickListener(this, text, 1));
        findViewById(R.id.share).setOnClickListener(new FancyOptionClickListener(this, text, 2));
        // Index i pairs the i-th view with extra "similar" + (i + 1), so i = 0 reads similar1 and
        // i = 4 reads similar5; the loop bound comes from this array alone.
        int[] similarIds = {R.id.similar1, R.id.similar2, R.id.similar3, R.id.similar4, R.id.similar5};
        for (int i = 0; i < similarIds.length; i++) {
            TextView similar = findViewById(similarIds[i]);
            similar.setText(getIntent().getStringExtra("similar" + (i + 1)));
            similar.setOnClickListener(new TextOptionsClickListener(this, similar, i));
        }
        nativeLargeAd.load(this, findViewById(R.id.native_large), new MultiTypeHolder(26, this));
    }

    /** Puts text on the clipboard; true when it was put there. */
    public static boolean copyText(FancyTextOption activity, String text) {
        // getSystemService can return null, in which case nothing is copied and the caller gets
        // false.
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        if (clipboard == null) {
            return false;
        }
        // Replaces whatever clip was there; "text" is only the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /** Sends text straight to WhatsApp. */
    public static void shareDirect(FancyTextOption activity, String text) {
        // setPackage limits the send to that one package, so no chooser appears; if it isn't
        // installed, startActivity throws ActivityNotFoundException, which becomes a short toast.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp")
                .putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.whatsapp_missing, Toast.LENGTH_SHORT).show();
        }
    }

    /** Sends text through the app the user picks. */
    public static void shareText(FancyTextOption activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // The chooser is shown even when a default app for text/plain exists.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    /** Copy / WhatsApp / share menu for one similar text. */
    public void showOptionsMenu(View anchor, String text) {
        // A new menu is built on every call, anchored to the tapped view, and its listener
        // receives text.
        PopupMenu menu = new PopupMenu(this, anchor);
        menu.getMenuInflater().inflate(R.menu.fancy_options_menu, menu.getMenu());
        menu.setOnMenuItemClickListener(new FancyMenuItemClickListener(this, text));
        menu.show();
    }

    /** The large native ad failed: try a native banner. */
    public void loadFallbackAd() {
        nativeBannerAd.load(this, findViewById(R.id.adflay), new MultiTypeAdapter(24, this));
    }

    /** The native banner failed too: try a banner. */
    public void loadBanner() {
        bannerAd.loadBanner(this, new TaggedAdapter(27, this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
