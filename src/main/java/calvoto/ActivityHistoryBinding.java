/*
 * Turns the history screen layout into typed view references. inflate builds the tree, looks up
 * the back button and the history list, and returns a binding only when both exist. Callers show
 * getRoot and reach the children through the public fields.
 */
package calvoto;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;

import com.waterdrink.time.reminder.dailyu.R;

import messages.Messages;
import util.ViewFinder;

public final class ActivityHistoryBinding implements LayoutBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView backBtn;

  public final RecyclerView historyList;

  public ActivityHistoryBinding(ConstraintLayout rootView, AppCompatImageView backBtn,
      RecyclerView historyList) {
    this.root = rootView;
    this.backBtn = backBtn;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_history, null, false);

    int id;
    // Each lookup records its id before searching, so a break leaves id on the view that was
    // absent. With back_btn found and history_list absent, id is R.id.history_list.
    missingId: {
      id = R.id.back_btn;
      AppCompatImageView backBtn = (AppCompatImageView) ViewFinder.findChildViewById(R.id.back_btn, root);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = (RecyclerView) ViewFinder.findChildViewById(R.id.history_list, root);
      if (historyList == null) {
        break missingId;
      }

      return new ActivityHistoryBinding((ConstraintLayout) root, backBtn, historyList);
    }

    // The exception message ends with the resource name of that id, in Android's
    // package:type/entry form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(Messages.join("", "")
                .concat(missingId));
  }
}
