/*
 * Binds the privacy web page screen. inflate builds the layout, finds the back button and the
 * WebView, and returns a binding that holds them with the root. The first view not found makes it
 * throw with that view's resource name.
 */
package calvoto;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

import com.waterdrink.time.reminder.dailyu.R;

import messages.Messages;
import util.ViewFinder;

public final class ActivityWebPrivacyBinding implements LayoutBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView backBtn;

  public final WebView webView;

  public ActivityWebPrivacyBinding(ConstraintLayout rootView, AppCompatImageView backBtn,
      WebView webView) {
    this.root = rootView;
    this.backBtn = backBtn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_web_privacy, null, false);

    int id;
    // id is set before every lookup so that, on break, it still names the view that was not found.
    // If web_view alone is absent, the message ends with its name.
    missingId: {
      id = R.id.back_btn;
      AppCompatImageView backBtn = (AppCompatImageView) ViewFinder.findChildViewById(R.id.back_btn, root);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewFinder.findChildViewById(R.id.web_view, root);
      if (webView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so the fields are never null when built here.
      return new ActivityWebPrivacyBinding((ConstraintLayout) root, backBtn, webView);
    }

    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(Messages.join("", "")
                .concat(missingId));
  }
}
