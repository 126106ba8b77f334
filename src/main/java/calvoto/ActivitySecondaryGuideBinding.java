/*
 * Binds the secondary guide screen layout. inflate checks, in a fixed order, that four child views
 * exist, then wraps the root and the continue button in a binding. The first absent view stops the
 * search and becomes an exception that names it. Callers show getRoot and use continueBtn.
 */
package calvoto;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

import com.waterdrink.time.reminder.dailyu.R;

import checks.Checks;
import text.MessageBuilder;
import util.ViewFinder;

public final class ActivitySecondaryGuideBinding implements LayoutBinding {
  public final ConstraintLayout root;

  public final AppCompatButton continueBtn;

  public ActivitySecondaryGuideBinding(ConstraintLayout rootView, AppCompatButton continueBtn) {
    this.root = rootView;
    this.continueBtn = continueBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySecondaryGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the returned root stands alone until the
    // caller places it.
    View root = inflater.inflate(R.layout.activity_secondary_guide, null, false);

    int id;
    missingId: {
      // body, hello and middle_title must be present as well; if any of them is absent, id names
      // it and inflation throws.
      id = R.id.body;
      AppCompatTextView body = (AppCompatTextView) ViewFinder.findChildViewById(R.id.body, root);
      if (body == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      AppCompatButton continueBtn = (AppCompatButton) ViewFinder.findChildViewById(R.id.continue_btn, root);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.hello;
      AppCompatTextView hello = (AppCompatTextView) ViewFinder.findChildViewById(R.id.hello, root);
      if (hello == null) {
        break missingId;
      }

      id = R.id.middle_title;
      AppCompatTextView middleTitle = (AppCompatTextView) ViewFinder.findChildViewById(R.id.middle_title, root);
      if (middleTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another type fails
      // here with a ClassCastException.
      return new ActivitySecondaryGuideBinding((ConstraintLayout) root, continueBtn);
    }

    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(MessageBuilder.join(Checks.text(""),
                Checks.text("")).concat(missingId));
  }
}
