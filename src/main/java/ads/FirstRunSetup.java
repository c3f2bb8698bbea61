/*
 * Gathers several unrelated callbacks in one class. Its only state is the constructor's kind,
 * which only mixBuffers and scaleSize read; both switch on it in the same way, so the reported
 * size matches what is written. start needs a context and does not depend on kind, and the
 * profile-installer callbacks only write to the log.
 */
package ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.File;
import java.io.Serializable;
import java.nio.ShortBuffer;
import java.util.concurrent.Executors;

import audio.AudioProcessor;
import buffers.InstallResultCallback;
import rewards.RewardSource;
import executors.ExecutorWrapper;
import app.dispatch.TaskRunner;
import cards.CardHolder;

import my.name.ringtone.maker.callernameringtonemaker.R;

/**
 * First-run setup of the app: start creates the ringtone folder and fills the phrase table in the
 * background. The other members serve library callers: as an audio processor, kind 6 mixes sample
 * pairs into one sample and halves sizes, other kinds duplicate each sample and double sizes; it also
 * logs profile-installer results, pads cards and supplies executors.
 */
public final class FirstRunSetup implements AudioProcessor, InstallResultCallback, RewardItem, RewardSource {
  public final int kind;

  public FirstRunSetup(int kind) {
    this.kind = kind;
  }

  private void noOp(Object o) {
  }

  @Override
  public void mixBuffers(ShortBuffer input, int inputChannels, ShortBuffer output, int outputChannels) {
    switch (kind) {
      case 6:
        // Mix pairs of samples into one
        int min = Math.min(input.remaining() / 2, output.remaining());
        // Each output sample uses two input samples, so the count is capped by half the input and
        // by the output room; with 10 input and 3 output, 3 are written and 6 are read.
        for (int k = 0; k < min; k++) {
          // Adding 32768 shifts signed samples into the range 0 to 65535, so the mixing formula
          // works on unsigned values.
          int left = input.get() + 32768;
          int right = input.get() + 32768;
          int mixed;
          // If either value is in the lower half the product formula is used, otherwise the upper
          // one; two silent samples become 32768 each, take the upper branch and give 131072 −
          // 32768 − 65536 = 32768, which shifts back to 0.
          if (left < 32768 || right < 32768) {
            mixed = (left * right) / 32768;
          } else {
            mixed = ((left + right) * 2) - ((left * right) / 32768) - 65536;
          }
          // Values above 65535 are clamped to it so the shifted value fits a short (32767).
          output.put((short) ((mixed > 65535 ? 65535 : mixed) - 32768));
        }
        return;
      default:
        // Duplicate each sample
        int min2 = Math.min(input.remaining(), output.remaining() / 2);
        // Each input sample needs two output slots; with 5 input and 8 output, 4 samples are read
        // and 8 are written.
        for (int k = 0; k < min2; k++) {
          short sample = input.get();
          output.put(sample);
          output.put(sample);
        }
        return;
    }
  }

  @Override
  public void onResult(int i, Serializable data) {
    String str;
    switch (i) {
      case 1:
        str = "RESULT_INSTALL_SUCCESS";
        break;
      case 2:
        str = "RESULT_ALREADY_INSTALLED";
        break;
      case 3:
        str = "RESULT_UNSUPPORTED_ART_VERSION";
        break;
      case 4:
        str = "RESULT_NOT_WRITABLE";
        break;
      case 5:
        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        break;
      case 6:
        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        break;
      case 7:
        str = "RESULT_IO_EXCEPTION";
        break;
      case 8:
        str = "RESULT_PARSE_EXCEPTION";
        break;
      case 10:
        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        break;
      case 11:
        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        break;
      default:
        str = "";
        break;
    }
    // Only codes 6 to 8 are logged as errors, and for them data is cast to Throwable; codes not
    // listed, such as 9, log an empty message at debug level.
    if (i == 6 || i == 7 || i == 8) {
      Log.e("ProfileInstaller", str, (Throwable) data);
    } else {
      Log.d("ProfileInstaller", str);
    }
  }

  public void start(Context context) {
    // The folder is named by a string resource and placed under the app's external files
    // directory; mkdirs also creates any missing parents.
    File file = new File(context.getExternalFilesDir(null), context.getString(R.string.txt));
    if (!(file.exists())) {
      file.mkdirs();
    }
    new Thread(new TaskRunner(this, 19, context)).start();
  }

  @Override
  public int scaleSize(int amount, int amount2, int remainingBytes) {
    // Only amount is used; for example, 1001 becomes 500 for kind 6 and 2002 for other kinds.
    switch (kind) {
      case 6:
        return amount / 2;
      default:
        return amount * 2;
    }
  }

  @Override
  public void onDiagnostic() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  public void applyCardPadding(CardHolder cardHolder, float f) {
    p.a_2 drawable = (p.a_2) ((Drawable) cardHolder.background);
    CardView cardView = (CardView) cardHolder.cardView;
    boolean useCompatPadding = cardView.getUseCompatPadding();
    boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
    // The drawable is updated and redrawn only when the value or either card flag has changed.
    if (f != drawable.e || drawable.f != useCompatPadding || drawable.g != preventCornerOverlap) {
      drawable.e = f;
      drawable.f = useCompatPadding;
      drawable.g = preventCornerOverlap;
      drawable.b(null);
      drawable.invalidateSelf();
    }
    if (!cardView.getUseCompatPadding()) {
      cardHolder.setPadding(0, 0, 0, 0);
      return;
    }
    p.a_2 drawable2 = ((p.a_2) ((Drawable) cardHolder.background));
    float f3 = drawable2.e;
    float f4 = drawable2.a;
    boolean preventCornerOverlap2 = cardView.getPreventCornerOverlap();
    // The drawable is read again after the update; both results are rounded up, with the first
    // used for left and right and the second for top and bottom.
    int ceil = (int) Math.ceil(p.b_2.a(f3, f4, preventCornerOverlap2));
    int ceil2 = (int) Math.ceil(p.b_2.b(f3, f4, cardView.getPreventCornerOverlap()));
    cardHolder.setPadding(ceil, ceil2, ceil, ceil2);
  }

  @Override
  public int getAmount() {
    return 1;
  }

  @Override
  public Object get() {
    return new ExecutorWrapper(4, Executors.newSingleThreadExecutor());
  }

  @Override
  public String getType() {
    return "";
  }
}
