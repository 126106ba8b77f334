/*
 * View binding for activity_re_edit: inflate builds it from the layout's root and finds four
 * children by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

import com.waterdrink.time.reminder.dailyu.R;

// The binding of activity_re_edit: the page container, title, back and next.
public final class ActivityReEditBinding implements LayoutBinding {
  public final ConstraintLayout root;

  public final FrameLayout container;

  public final AppCompatTextView title;

  public final AppCompatImageView back;

  public final AppCompatButton next;

  private ActivityReEditBinding(View root) {
    // Fails with ClassCastException unless the layout's root is a ConstraintLayout.
    this.root = (ConstraintLayout) root;
    // findViewById results are not checked, so a view absent from the layout leaves its field
    // null.
    this.container = root.findViewById(R.id.container);
    this.title = root.findViewById(R.id.title);
    this.back = root.findViewById(R.id.back);
    this.next = root.findViewById(R.id.next);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent; the caller attaches the root.
    return new ActivityReEditBinding(inflater.inflate(R.layout.activity_re_edit, null, false));
  }
}
