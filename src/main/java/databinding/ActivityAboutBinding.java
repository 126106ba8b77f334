/*
 * View binding for the activity_about layout, whose root must be a FrameLayout or the cast in
 * inflate fails. inflate passes no parent and does not attach, so the caller has to set the
 * returned root as content itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import binding.LayoutBinding;
import com.waterdrink.time.reminder.dailyu.R;

// Binding of activity_about (ActivityViewInflater #2; no screen uses it).
public final class ActivityAboutBinding implements LayoutBinding {
  @NonNull
  public final FrameLayout root;

  private ActivityAboutBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityAboutBinding((FrameLayout) inflater.inflate(R.layout.activity_about, null, false));
  }
}
