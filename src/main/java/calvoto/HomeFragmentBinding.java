/*
 * Inflates fragment_home, checks that thirteen child views exist, and stores nine of them plus the
 * root in public final fields. inflate hands a null parent to inflateWithParent, so both entry
 * points run the same lookups. The lookups run in a fixed order, and the first one that returns
 * null ends them with a NullPointerException naming that view's resource. A view whose type
 * differs from its cast fails with ClassCastException instead.
 */
package calvoto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.velmerex.pro.hydration.view.GoalFloatView;
import com.waterdrink.time.reminder.dailyu.R;
import strings.StringDecoder;
import textutil.TextCombiner;
import viewutil.ViewFinder;

public final class HomeFragmentBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton drinkButton;

  @NonNull
  public final GoalFloatView floatView;

  @NonNull
  public final AppCompatTextView goalText;

  @NonNull
  public final ConstraintLayout historyTitle;

  @NonNull
  public final AppCompatTextView peerText;

  @NonNull
  public final AppCompatTextView percentText;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final AppCompatImageView setPeerButton;

  @NonNull
  public final AppCompatTextView valueText;

  public HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton drinkButton, @NonNull GoalFloatView floatView,
      @NonNull AppCompatTextView goalText, @NonNull ConstraintLayout historyTitle,
      @NonNull AppCompatTextView peerText, @NonNull AppCompatTextView percentText,
      @NonNull RecyclerView recordList, @NonNull AppCompatImageView setPeerButton,
      @NonNull AppCompatTextView valueText) {
    this.root = rootView;
    this.drinkButton = drinkButton;
    this.floatView = floatView;
    this.goalText = goalText;
    this.historyTitle = historyTitle;
    this.peerText = peerText;
    this.percentText = percentText;
    this.recordList = recordList;
    this.setPeerButton = setPeerButton;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams built from a parent; inflateWithParent is
    // the path to use when the container is known.
    return inflateWithParent(inflater, null);
  }

  /**
   * Passing the container as parent while keeping attachToRoot false lets the inflater build the
   * root's LayoutParams for that parent type without adding the view to it; attaching is left to
   * the caller.
   */
  public static HomeFragmentBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_home, parent, false);
    int id;
    // Each step assigns id before its lookup, so on a break id is exactly the missing view; checks
    // stop at the first absence, e.g. with goal_text and record_list both missing, only goal_text
    // is reported.
    missingId: {
      id = R.id.alert_icon;
      AppCompatImageView alertIcon = (AppCompatImageView) ViewFinder.findChildView(R.id.alert_icon, rootView);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alert_next_icon;
      AppCompatImageView alertNextIcon = (AppCompatImageView) ViewFinder.findChildView(R.id.alert_next_icon, rootView);
      if (alertNextIcon == null) {
        break missingId;
      }

      id = R.id.alert_text;
      AppCompatTextView alertText = (AppCompatTextView) ViewFinder.findChildView(R.id.alert_text, rootView);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.drink_btn;
      MaterialButton drinkButton = (MaterialButton) ViewFinder.findChildView(R.id.drink_btn, rootView);
      if (drinkButton == null) {
        break missingId;
      }

      id = R.id.float_view;
      // float_view must be a GoalFloatView in the layout; any other element type fails this cast
      // with ClassCastException rather than the missing-view exception.
      GoalFloatView floatView = (GoalFloatView) ViewFinder.findChildView(R.id.float_view, rootView);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.goal_text;
      AppCompatTextView goalText = (AppCompatTextView) ViewFinder.findChildView(R.id.goal_text, rootView);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.history_title;
      ConstraintLayout historyTitle = (ConstraintLayout) ViewFinder.findChildView(R.id.history_title, rootView);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.latest_record_text;
      AppCompatTextView latestRecordText = (AppCompatTextView) ViewFinder.findChildView(R.id.latest_record_text, rootView);
      if (latestRecordText == null) {
        break missingId;
      }

      id = R.id.peer_text;
      AppCompatTextView peerText = (AppCompatTextView) ViewFinder.findChildView(R.id.peer_text, rootView);
      if (peerText == null) {
        break missingId;
      }

      id = R.id.percent_text;
      AppCompatTextView percentText = (AppCompatTextView) ViewFinder.findChildView(R.id.percent_text, rootView);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.record_list;
      RecyclerView recordList = (RecyclerView) ViewFinder.findChildView(R.id.record_list, rootView);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.set_peer_btn;
      AppCompatImageView setPeerBtn = (AppCompatImageView) ViewFinder.findChildView(R.id.set_peer_btn, rootView);
      if (setPeerBtn == null) {
        break missingId;
      }

      id = R.id.value_text;
      AppCompatTextView valueText = (AppCompatTextView) ViewFinder.findChildView(R.id.value_text, rootView);
      if (valueText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the argument order must match the
      // constructor, and the root cast requires fragment_home's top element to be a
      // ConstraintLayout.
      return new HomeFragmentBinding((ConstraintLayout) rootView, drinkButton, floatView, goalText,
          historyTitle, peerText, percentText, recordList, setPeerBtn, valueText);
    }
    // The message is a prefix built from two decoded strings followed by the resource name from
    // getResourceName, which takes the package:type/entry form.
    String missingId = TextCombiner.combine(StringDecoder.decode(""), StringDecoder.decode(""))
        .concat(rootView.getResources().getResourceName(id));
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException(missingId);
  }
}
