/*
 * Binds the goal fragment layout to its amount text and seek bar. inflate forwards to
 * inflateWithParent with a null parent. inflateWithParent looks up goal_text, then seek_bar, and
 * either builds the binding or throws naming the first view not found.
 */
package calvoto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

import com.waterdrink.time.reminder.dailyu.R;

import checks.Checks;
import text.MessageBuilder;
import util.ViewFinder;

public final class FragmentGoalBinding implements LayoutBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView amountText;

  public final AppCompatSeekBar goalSeekBar;

  /**
   * Arguments run seek bar, text, root, unlike the field order: seekBar is stored as goalSeekBar
   * and goalText as amountText.
   */
  public FragmentGoalBinding(AppCompatSeekBar seekBar, AppCompatTextView goalText,
      ConstraintLayout rootView) {
    this.root = rootView;
    this.amountText = goalText;
    this.goalSeekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null);
  }

  public static FragmentGoalBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot false the root is never added to parent; a non-null parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_goal, parent, false);

    int id;
    missingId: {
      id = R.id.goal_text;
      AppCompatTextView goalText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.goal_text, root);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewFinder.findChildViewById(R.id.seek_bar, root);
      if (seekBar == null) {
        break missingId;
      }

      return new FragmentGoalBinding(seekBar, goalText, (ConstraintLayout) root);
    }

    // Only a break gets here, with id left on the view that was missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(MessageBuilder.join(Checks.text(""),
                Checks.text("")).concat(missingId));
  }
}
