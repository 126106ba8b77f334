/*
 * Binds the item_history layout, which holds a date text and a nested RecyclerView. The
 * one-argument inflate forwards null to the two-argument form. That form looks up both views and
 * either returns the binding or throws naming the first one not found.
 */
package calvoto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;

import com.waterdrink.time.reminder.dailyu.R;

import checks.Checks;
import text.MessageBuilder;
import util.ViewFinder;

public final class ItemHistoryBinding implements LayoutBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView dateText;

  public final RecyclerView recordList;

  public ItemHistoryBinding(ConstraintLayout rootView, AppCompatTextView dateText,
      RecyclerView recordList) {
    this.root = rootView;
    this.dateText = dateText;
    this.recordList = recordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * A non-null parent supplies the root's layout params, and attachToRoot false leaves attaching
   * to the caller. The one-argument form passes null, so no params are built.
   */
  public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_history, parent, false);

    int id;
    missingId: {
      id = R.id.date_text;
      AppCompatTextView dateText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.date_text, root);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.record_list;
      RecyclerView recordList = (RecyclerView) ViewFinder.findChildViewById(R.id.record_list, root);
      if (recordList == null) {
        break missingId;
      }

      return new ItemHistoryBinding((ConstraintLayout) root, dateText, recordList);
    }

    // A break leaves id on the view that was absent; if record_list alone is missing, the message
    // ends with its resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(MessageBuilder.join(Checks.text(""),
                Checks.text("")).concat(missingId));
  }
}
