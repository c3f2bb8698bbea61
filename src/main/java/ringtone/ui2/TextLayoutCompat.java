/*
 * Groups static helpers that each forward their arguments to one platform call on
 * StaticLayout.Builder, LayerDrawable or the notification service. The builder helpers change the
 * builder that is passed in and return nothing.
 */
package ringtone.ui2;

import android.app.NotificationManager;
import android.graphics.drawable.LayerDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class TextLayoutCompat {
   public static StaticLayout.Builder obtainBuilder(CharSequence text, int end, TextPaint paint, int width) {
      // The builder covers the text from index 0 up to end.
      return StaticLayout.Builder.obtain(text, 0, end, paint, width);
   }

   public static Object getNotificationManager(FirebaseMessagingService service) {
      // Looks the service up by class and returns it as a plain Object, which callers must cast.
      Object systemService = service.getSystemService(NotificationManager.class);
      return systemService;
   }

   public static void setLayerGravity(LayerDrawable drawable) {
      // Acts only on the layer at index 1, so the drawable needs at least two layers.
      drawable.setLayerGravity(1, 17);
   }

   public static void setLayerSize(LayerDrawable drawable, int width,
       int height) {
      drawable.setLayerSize(1, width, height);
   }

   public static void setLineSpacing(StaticLayout.Builder builder, float spacingMultiplier) {
      // Extra spacing is fixed at 0, so only the multiplier changes the line height.
      builder.setLineSpacing(0.0F, spacingMultiplier);
   }

   public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
      builder.setMaxLines(maxLines);
   }

   public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment align) {
      builder.setAlignment(align);
   }

   public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
      builder.setEllipsize(ellipsize);
   }

   public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
      builder.setIncludePad(includePad);
   }

   public static void setHyphenationFrequency(StaticLayout.Builder builder, int hyphenationFrequency) {
      builder.setHyphenationFrequency(hyphenationFrequency);
   }
}
