/*
 * Binds the reminder fragment layout, made of text views with chip ids, a do_not_need view and a
 * title. inflateWithParent looks up eight views in a fixed order, stops at the first one that is
 * absent and throws with its resource name. Otherwise it passes seven of them, with the root, to
 * the constructor. inflate does the same with a null parent.
 */
package calvoto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

import com.waterdrink.time.reminder.dailyu.R;

import checks.Checks;
import text.MessageBuilder;
import util.ViewFinder;

public final class FragmentRemindBinding implements LayoutBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView chip60;

  public final AppCompatTextView chip90;

  public final AppCompatTextView chip2;

  public final AppCompatTextView chip25;

  public final AppCompatTextView chip0;

  public final AppCompatTextView chip30;

  public final AppCompatTextView doNotNeed;

  /**
   * Three chips are stored under fields whose names differ from their parameters: chip1 goes into
   * chip60, chip15 into chip90 and chip3 into chip0. Code that wants the view with id chip1 must
   * therefore read chip60.
   */
  public FragmentRemindBinding(ConstraintLayout rootView, AppCompatTextView chip1,
      AppCompatTextView chip15, AppCompatTextView chip2,
      AppCompatTextView chip25, AppCompatTextView chip3,
      AppCompatTextView chip30, AppCompatTextView doNotNeed) {
    this.root = rootView;
    this.chip60 = chip1;
    this.chip90 = chip15;
    this.chip2 = chip2;
    this.chip25 = chip25;
    this.chip0 = chip3;
    this.chip30 = chip30;
    this.doNotNeed = doNotNeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null);
  }

  public static FragmentRemindBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent) {
    // No views are attached to parent; when non-null it only provides layout params for the root.
    View root = inflater.inflate(R.layout.fragment_remind, parent, false);

    int id;
    // The lookup order decides which id the message names when several are absent. If chip2 and
    // title are both missing, the search stops at chip2.
    missingId: {
      id = R.id.chip1;
      AppCompatTextView chip1 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.chip1, root);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.chip15;
      AppCompatTextView chip15 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.chip15, root);
      if (chip15 == null) {
        break missingId;
      }

      id = R.id.chip2;
      AppCompatTextView chip2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.chip2, root);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.chip25;
      AppCompatTextView chip25 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.chip25, root);
      if (chip25 == null) {
        break missingId;
      }

      id = R.id.chip3;
      AppCompatTextView chip3 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.chip3, root);
      if (chip3 == null) {
        break missingId;
      }

      id = R.id.chip30;
      AppCompatTextView chip30 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.chip30, root);
      if (chip30 == null) {
        break missingId;
      }

      id = R.id.do_not_need;
      AppCompatTextView doNotNeed = (AppCompatTextView) ViewFinder.findChildViewById(R.id.do_not_need, root);
      if (doNotNeed == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewFinder.findChildViewById(R.id.title, root);
      if (title == null) {
        break missingId;
      }

      // The argument order follows the lookup order, which matches the constructor's chip1,
      // chip15, chip2, chip25, chip3, chip30 parameters.
      return new FragmentRemindBinding((ConstraintLayout) root, chip1, chip15, chip2, chip25,
          chip3, chip30, doNotNeed);
    }

    // The id left by the failed lookup is turned into its resource name, which ends the
    // NullPointerException message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(MessageBuilder.join(Checks.text(""),
                Checks.text("")).concat(missingId));
  }
}
