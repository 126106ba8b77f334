/*
 * View binding for activity_main: inflate looks up both tabs and the pager by id and builds the
 * binding, or throws naming the first view it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import binding.LayoutBinding;
import com.waterdrink.time.reminder.dailyu.R;
import viewutil.ViewFinder;

// The main screen's layout (activity_main): the page pager and its two tabs.
public final class ActivityMainBinding implements LayoutBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView firstTab;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatTextView secondTab;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView firstTab,
      @NonNull ViewPager2 pager, @NonNull AppCompatTextView secondTab) {
    this.root = rootView;
    this.firstTab = firstTab;
    this.pager = pager;
    this.secondTab = secondTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the caller attaches the returned root.
    View rootView = inflater.inflate(R.layout.activity_main, null, false);
    // Each lookup stores its id here first, so the throw below names the view that failed.
    int id;
    missingId: {
      id = R.id.first_tab;
      AppCompatTextView firstTab = (AppCompatTextView) ViewFinder.findChildView(R.id.first_tab, rootView);
      if (firstTab == null) {
        // Breaking out of the labeled block skips the return and reaches the throw; if the pager
        // is missing, id holds R.id.pager and the message shows its resource name.
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewFinder.findChildView(R.id.pager, rootView);
      if (pager == null) {
        break missingId;
      }

      id = R.id.second_tab;
      AppCompatTextView secondTab = (AppCompatTextView) ViewFinder.findChildView(R.id.second_tab, rootView);
      if (secondTab == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast needs a LinearLayout at the layout's
      // root.
      return new ActivityMainBinding((LinearLayout) rootView, firstTab, pager, secondTab);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
