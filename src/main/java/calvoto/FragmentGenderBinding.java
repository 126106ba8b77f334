/*
 * Binds the gender fragment layout to its two icons. The one-argument inflate forwards a null
 * parent to the two-argument form. That form inflates the layout, looks up the female and male
 * icons, and either returns the binding or throws naming the first icon not found.
 */
package calvoto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

import com.waterdrink.time.reminder.dailyu.R;

import checks.Checks;
import text.MessageBuilder;
import util.ViewFinder;

public final class FragmentGenderBinding implements LayoutBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView femaleIcon;

  public final AppCompatImageView maleIcon;

  public FragmentGenderBinding(ConstraintLayout rootView, AppCompatImageView femaleIcon,
      AppCompatImageView maleIcon) {
    this.root = rootView;
    this.femaleIcon = femaleIcon;
    this.maleIcon = maleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * parent only lets the inflater build layout params for the root. With attachToRoot false the
   * view is never added to it, and a null parent, as passed by the one-argument form, gives no
   * params.
   */
  public static FragmentGenderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_gender, parent, false);

    int id;
    missingId: {
      id = R.id.female_icon;
      AppCompatImageView femaleIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.female_icon, root);
      if (femaleIcon == null) {
        break missingId;
      }

      id = R.id.male_icon;
      AppCompatImageView maleIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.male_icon, root);
      if (maleIcon == null) {
        break missingId;
      }

      return new FragmentGenderBinding((ConstraintLayout) root, femaleIcon, maleIcon);
    }

    // Reached only through a break, so id holds the icon that was absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(MessageBuilder.join(Checks.text(""),
                Checks.text("")).concat(missingId));
  }
}
