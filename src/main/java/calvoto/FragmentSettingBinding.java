/*
 * Binds the settings fragment layout. Each of bed time, gender, goal, wake up and weight has a
 * ConstraintLayout row paired with a text view for its value, and there is also a privacy row.
 * inflateWithParent checks twelve child views in a fixed order and throws at the first absent one,
 * naming it. inflate calls it with a null parent.
 */
package calvoto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

import com.waterdrink.time.reminder.dailyu.R;

import checks.Checks;
import text.MessageBuilder;
import util.ViewFinder;

public final class FragmentSettingBinding implements LayoutBinding {
  public final ConstraintLayout root;

  /**
   * Each Edit field is typed as ConstraintLayout and each Value field as AppCompatTextView. The
   * casts in inflateWithParent must match the layout, or they throw ClassCastException.
   */
  public final ConstraintLayout bedTimeEdit;

  public final AppCompatTextView bedTimeValue;

  public final ConstraintLayout genderEdit;

  public final AppCompatTextView genderValue;

  public final ConstraintLayout goalEdit;

  public final AppCompatTextView goalValue;

  public final ConstraintLayout privacyBtn;

  public final ConstraintLayout wakeUpEdit;

  public final AppCompatTextView wakeUpValue;

  public final ConstraintLayout weightEdit;

  public final AppCompatTextView weightValue;

  /**
   * Parameters come in lookup order, as edit and value pairs. Because all the value parameters
   * share one type, swapping two would still compile and bind the wrong view.
   */
  public FragmentSettingBinding(ConstraintLayout rootView,
      ConstraintLayout bedTimeEdit, AppCompatTextView bedTimeValue,
      ConstraintLayout genderEdit, AppCompatTextView genderValue,
      ConstraintLayout goalEdit, AppCompatTextView goalValue,
      ConstraintLayout privacyBtn, ConstraintLayout wakeUpEdit,
      AppCompatTextView wakeUpValue, ConstraintLayout weightEdit,
      AppCompatTextView weightValue) {
    this.root = rootView;
    this.bedTimeEdit = bedTimeEdit;
    this.bedTimeValue = bedTimeValue;
    this.genderEdit = genderEdit;
    this.genderValue = genderValue;
    this.goalEdit = goalEdit;
    this.goalValue = goalValue;
    this.privacyBtn = privacyBtn;
    this.wakeUpEdit = wakeUpEdit;
    this.wakeUpValue = wakeUpValue;
    this.weightEdit = weightEdit;
    this.weightValue = weightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null);
  }

  public static FragmentSettingBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so a non-null parent only gives the root its layout params, and the
    // caller attaches it.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);

    // id holds the id being looked up, so after a break it names the absent view. If only
    // goal_value is missing, the five lookups before it succeed and the message names goal_value.
    int id;
    missingId: {
      id = R.id.bed_time_edit;
      ConstraintLayout bedTimeEdit = (ConstraintLayout) ViewFinder.findChildViewById(R.id.bed_time_edit, root);
      if (bedTimeEdit == null) {
        break missingId;
      }

      id = R.id.bed_time_value;
      AppCompatTextView bedTimeValue = (AppCompatTextView) ViewFinder.findChildViewById(R.id.bed_time_value, root);
      if (bedTimeValue == null) {
        break missingId;
      }

      id = R.id.gender_edit;
      ConstraintLayout genderEdit = (ConstraintLayout) ViewFinder.findChildViewById(R.id.gender_edit, root);
      if (genderEdit == null) {
        break missingId;
      }

      id = R.id.gender_value;
      AppCompatTextView genderValue = (AppCompatTextView) ViewFinder.findChildViewById(R.id.gender_value, root);
      if (genderValue == null) {
        break missingId;
      }

      id = R.id.goal_edit;
      ConstraintLayout goalEdit = (ConstraintLayout) ViewFinder.findChildViewById(R.id.goal_edit, root);
      if (goalEdit == null) {
        break missingId;
      }

      id = R.id.goal_value;
      AppCompatTextView goalValue = (AppCompatTextView) ViewFinder.findChildViewById(R.id.goal_value, root);
      if (goalValue == null) {
        break missingId;
      }

      id = R.id.privacy_btn;
      ConstraintLayout privacyBtn = (ConstraintLayout) ViewFinder.findChildViewById(R.id.privacy_btn, root);
      if (privacyBtn == null) {
        break missingId;
      }

      // title is looked up as an AppCompatImageView, while the reminder layout uses the same id
      // for a text view. Ids are shared across layouts, so the type depends on which layout was
      // inflated.
      id = R.id.title;
      AppCompatImageView title = (AppCompatImageView) ViewFinder.findChildViewById(R.id.title, root);
      if (title == null) {
        break missingId;
      }

      id = R.id.wake_up_edit;
      ConstraintLayout wakeUpEdit = (ConstraintLayout) ViewFinder.findChildViewById(R.id.wake_up_edit, root);
      if (wakeUpEdit == null) {
        break missingId;
      }

      id = R.id.wake_up_value;
      AppCompatTextView wakeUpValue = (AppCompatTextView) ViewFinder.findChildViewById(R.id.wake_up_value, root);
      if (wakeUpValue == null) {
        break missingId;
      }

      id = R.id.weight_edit;
      ConstraintLayout weightEdit = (ConstraintLayout) ViewFinder.findChildViewById(R.id.weight_edit, root);
      if (weightEdit == null) {
        break missingId;
      }

      id = R.id.weight_value;
      AppCompatTextView weightValue = (AppCompatTextView) ViewFinder.findChildViewById(R.id.weight_value, root);
      if (weightValue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view, so every field of the binding is
      // non-null.
      return new FragmentSettingBinding((ConstraintLayout) root, bedTimeEdit, bedTimeValue, genderEdit,
          genderValue, goalEdit, goalValue, privacyBtn, wakeUpEdit, wakeUpValue, weightEdit,
          weightValue);
    }

    // getResourceName turns the numeric id into its package:type/entry name, which ends the
    // exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(MessageBuilder.join(Checks.text(""),
                Checks.text("")).concat(missingId));
  }
}
