/*
 * Inflates fragment_wake_up, requires two seek bars and two text views, and stores all four with
 * the root. inflate passes a null parent to inflateWithParent, which performs the lookups and
 * throws a NullPointerException naming the first view that is absent.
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
import strings.StringDecoder;
import textutil.TextCombiner;
import viewutil.ViewFinder;

public final class WakeUpFragmentBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatSeekBar hourSeekBar;

  @NonNull
  public final AppCompatSeekBar minuteSeekBar;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The parameters hourSeek and minuteSeek map to the fields hourSeekBar and minuteSeekBar; all
   * arguments are stored without checks.
   */
  public WakeUpFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar hourSeek, @NonNull AppCompatSeekBar minuteSeek,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView title) {
    this.root = rootView;
    this.hourSeekBar = hourSeek;
    this.minuteSeekBar = minuteSeek;
    this.timeText = timeText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WakeUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from any container.
    return inflateWithParent(inflater, null);
  }

  public static WakeUpFragmentBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false even when a parent is given, so the caller still attaches the returned
    // root.
    View rootView = inflater.inflate(R.layout.fragment_wake_up, parent, false);
    int id;
    // The order is hour_seek, minute_seek, time_text, title; if only title is missing, the first
    // three succeed and id is R.id.title when the break happens.
    missingId: {
      id = R.id.hour_seek;
      AppCompatSeekBar hourSeek = (AppCompatSeekBar) ViewFinder.findChildView(R.id.hour_seek, rootView);
      if (hourSeek == null) {
        break missingId;
      }

      id = R.id.minute_seek;
      AppCompatSeekBar minuteSeek = (AppCompatSeekBar) ViewFinder.findChildView(R.id.minute_seek, rootView);
      if (minuteSeek == null) {
        break missingId;
      }

      id = R.id.time_text;
      AppCompatTextView timeText = (AppCompatTextView) ViewFinder.findChildView(R.id.time_text, rootView);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewFinder.findChildView(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new WakeUpFragmentBinding((ConstraintLayout) rootView, hourSeek, minuteSeek, timeText,
          title);
    }
    // The message is the decoded prefix followed by the resource name of the view that failed.
    String missingId = TextCombiner.combine(StringDecoder.decode(""), StringDecoder.decode(""))
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
