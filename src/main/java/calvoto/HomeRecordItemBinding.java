/*
 * Inflates item_home_record, requires three child views, and holds them with the ConstraintLayout
 * root in final fields. inflate and inflateWithParent share one lookup path, which throws a
 * NullPointerException naming the first view it cannot find.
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
import strings.StringDecoder;
import textutil.TextCombiner;
import viewutil.ViewFinder;

public final class HomeRecordItemBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatImageView typeIcon;

  @NonNull
  public final AppCompatTextView valueText;

  public HomeRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatImageView typeIcon,
      @NonNull AppCompatTextView valueText) {
    this.root = rootView;
    this.timeText = timeText;
    this.typeIcon = typeIcon;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent LayoutParams are applied to the root.
    return inflateWithParent(inflater, null);
  }

  public static HomeRecordItemBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent) {
    // Supplying the parent with attachToRoot false lets the root's layout_width and layout_height
    // be resolved against that parent without the view being added to it.
    View rootView = inflater.inflate(R.layout.item_home_record, parent, false);
    int id;
    // Lookups go time_text, type_icon, value_text; id changes before each, so a break reports the
    // first one that came back null.
    missingId: {
      id = R.id.time_text;
      AppCompatTextView timeText = (AppCompatTextView) ViewFinder.findChildView(R.id.time_text, rootView);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.type_icon;
      AppCompatImageView typeIcon = (AppCompatImageView) ViewFinder.findChildView(R.id.type_icon, rootView);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.value_text;
      AppCompatTextView valueText = (AppCompatTextView) ViewFinder.findChildView(R.id.value_text, rootView);
      if (valueText == null) {
        break missingId;
      }

      // All three views were found; the root cast requires the layout's top element to be a
      // ConstraintLayout.
      return new HomeRecordItemBinding((ConstraintLayout) rootView, timeText, typeIcon, valueText);
    }
    // For example, when type_icon is absent, id is R.id.type_icon at the break, so the message
    // ends with that id's resource name after the decoded prefix.
    String missingId = TextCombiner.combine(StringDecoder.decode(""), StringDecoder.decode(""))
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
