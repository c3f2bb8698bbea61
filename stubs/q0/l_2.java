// Stand-in for androidx.recyclerview.widget.FastScroller (obfuscated q0.l_2); plain.
package q0;

import android.animation.ValueAnimator;

public class l_2 {
    public int A; // mAnimationState
    public final ValueAnimator z = ValueAnimator.ofFloat(0f, 1f); // mShowHideAnimator
}
