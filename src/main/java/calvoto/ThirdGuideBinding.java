/*
 * Inflates activity_third_guide with no parent, looks up seven child views in a fixed order, and
 * stores all of them with the root. Some field names differ from the ids: back_btn is stored as
 * prevButton, fragment_container as container and progress_text as pageIndicator. The missing-view
 * message here is built by Messages.build instead of the decoder and combiner used in the other
 * bindings.
 */
package calvoto;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;
import com.velmerex.pro.hydration.view.GuideProgressView;
import com.waterdrink.time.reminder.dailyu.R;
import viewutil.ViewFinder;

import messages.Messages;

public final class ThirdGuideBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView prevButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final GuideProgressView progressBar;

  @NonNull
  public final AppCompatTextView pageIndicator;

  @NonNull
  public final AppCompatTextView skipButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameter names follow the layout ids while the fields use other names, so backButton lands in
   * prevButton, fragmentContainer in container and progressText in pageIndicator; keep this
   * mapping when adding views.
   */
  public ThirdGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatButton nextButton, @NonNull GuideProgressView progressBar,
      @NonNull AppCompatTextView progressText, @NonNull AppCompatTextView skipButton,
      @NonNull AppCompatTextView title) {
    this.root = rootView;
    this.prevButton = backButton;
    this.container = fragmentContainer;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.pageIndicator = progressText;
    this.skipButton = skipButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ThirdGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached; no overload here accepts a parent.
    View rootView = inflater.inflate(R.layout.activity_third_guide, null, false);
    int id;
    // id is set before each lookup, so a break leaves it on the first view that was not found.
    missingId: {
      id = R.id.back_btn;
      AppCompatImageView backBtn = (AppCompatImageView) ViewFinder.findChildView(R.id.back_btn, rootView);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildView(R.id.fragment_container, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatButton nextBtn = (AppCompatButton) ViewFinder.findChildView(R.id.next_btn, rootView);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // progress_bar must be a GuideProgressView; a standard ProgressBar at that id fails the
      // cast.
      GuideProgressView progressBar = (GuideProgressView) ViewFinder.findChildView(R.id.progress_bar, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      AppCompatTextView progressText = (AppCompatTextView) ViewFinder.findChildView(R.id.progress_text, rootView);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      AppCompatTextView skipBtn = (AppCompatTextView) ViewFinder.findChildView(R.id.skip_btn, rootView);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewFinder.findChildView(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // The argument order must match the constructor: back_btn, fragment_container, next_btn,
      // progress_bar, progress_text, skip_btn, title.
      return new ThirdGuideBinding((ConstraintLayout) rootView, backBtn, fragmentContainer,
          nextBtn, progressBar, progressText, skipBtn, title);
    }
    // Messages.build produces a prefix from its two arguments, and the failing view's resource
    // name is appended to it.
    String missingId = Messages.build("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
