/*
 * View binding for the activity_intro layout; its root must be a FrameLayout, or inflate's cast
 * throws. No parent is given and nothing is attached, so whoever inflates it must add the returned
 * root to the screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import binding.LayoutBinding;
import com.waterdrink.time.reminder.dailyu.R;

// Binding of activity_intro (ActivityViewInflater #1; no screen uses it).
public final class ActivityIntroBinding implements LayoutBinding {
  @NonNull
  public final FrameLayout root;

  private ActivityIntroBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityIntroBinding((FrameLayout) inflater.inflate(R.layout.activity_intro, null, false));
  }
}
