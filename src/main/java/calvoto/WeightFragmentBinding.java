/*
 * Inflates fragment_weight, requires a seek bar and a weight text view, and stores both with the
 * root. The two inflate overloads share one body, and the one-argument form passes a null parent.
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

public final class WeightFragmentBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView weightText;

  /**
   * Unlike the other bindings, the root comes last here; inflate passes seekBar, weightText, then
   * the root cast to ConstraintLayout.
   */
  public WeightFragmentBinding(@NonNull AppCompatSeekBar seekBar,
      @NonNull AppCompatTextView weightText, @NonNull ConstraintLayout rootView) {
    this.root = rootView;
    this.seekBar = seekBar;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WeightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls the two-argument overload rather than itself, because it passes two arguments.
    return inflate(inflater, null);
  }

  public static WeightFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_weight, parent, false);
    int id;
    // seek_bar is checked before weight_text, so when both are missing the message names seek_bar.
    missingId: {
      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewFinder.findChildView(R.id.seek_bar, rootView);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.weight_text;
      AppCompatTextView weightText = (AppCompatTextView) ViewFinder.findChildView(R.id.weight_text, rootView);
      if (weightText == null) {
        break missingId;
      }

      return new WeightFragmentBinding(seekBar, weightText, (ConstraintLayout) rootView);
    }
    // The missing view's resource name is appended to the decoded prefix before the exception is
    // thrown.
    String missingId = TextCombiner.combine(StringDecoder.decode(""), StringDecoder.decode(""))
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
