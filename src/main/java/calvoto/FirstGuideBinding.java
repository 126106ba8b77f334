/*
 * Inflates the activity_first_guide layout with no parent, checks that two views are present
 * inside it, and wraps the root as a ConstraintLayout; the binding gives access to that root and
 * nothing else.
 */
package calvoto;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;
import com.waterdrink.time.reminder.dailyu.R;
import strings.StringDecoder;
import textutil.TextCombiner;
import viewutil.ViewFinder;

public final class FirstGuideBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  public FirstGuideBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FirstGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflater returns the layout's own top view,
    // unattached and without LayoutParams from any parent.
    View rootView = inflater.inflate(R.layout.activity_first_guide, null, false);
    int id;
    // A break from this labelled block skips the return and goes straight to the exception below;
    // id is set before each lookup, so it names the lookup that failed.
    missingId: {
      id = R.id.app_name;
      AppCompatTextView appName = (AppCompatTextView) ViewFinder.findChildView(R.id.app_name, rootView);
      if (appName == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = (ProgressBar) ViewFinder.findChildView(R.id.progress_circular, rootView);
      if (progressCircular == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast requires the layout's top
      // element to be a ConstraintLayout.
      return new FirstGuideBinding((ConstraintLayout) rootView);
    }
    String missingId = TextCombiner.combine(StringDecoder.decode(""), StringDecoder.decode(""))
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
