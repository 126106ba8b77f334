/*
 * Inflates activity_set_drink with no parent, checks sixteen child views in a fixed order, and
 * exposes twelve of them with the root as public final fields. The only entry point is
 * inflate(LayoutInflater); no overload takes a parent, so the root is always inflated detached and
 * without parent LayoutParams. A missing view ends the lookups with a NullPointerException naming
 * it, while a view of the wrong type fails its cast with ClassCastException.
 */
package calvoto;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.waterdrink.time.reminder.dailyu.R;
import strings.StringDecoder;
import textutil.TextCombiner;
import viewutil.ViewFinder;

public final class SetDrinkBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView beverageIcon;

  @NonNull
  public final AppCompatImageView caffeIcon;

  @NonNull
  public final AppCompatTextView chip1;

  @NonNull
  public final AppCompatTextView chip2;

  @NonNull
  public final AppCompatTextView chip3;

  @NonNull
  public final AppCompatTextView chip4;

  @NonNull
  public final AppCompatTextView chip5;

  @NonNull
  public final AppCompatEditText chipEdit;

  @NonNull
  public final AppCompatImageView milkIcon;

  @NonNull
  public final MaterialButton peerDisplay;

  @NonNull
  public final AppCompatImageView waterIcon;

  /**
   * Arguments follow the field declaration order and are copied without checks; chip1 to chip5
   * share one type, so swapping two of them still compiles and silently binds the wrong views.
   */
  public SetDrinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView beverageIcon,
      @NonNull AppCompatImageView caffeIcon, @NonNull AppCompatTextView chip1,
      @NonNull AppCompatTextView chip2, @NonNull AppCompatTextView chip3,
      @NonNull AppCompatTextView chip4, @NonNull AppCompatTextView chip5,
      @NonNull AppCompatEditText chipEdit, @NonNull AppCompatImageView milkIcon,
      @NonNull MaterialButton peerDisplay, @NonNull AppCompatImageView waterIcon) {
    this.root = rootView;
    this.backButton = backButton;
    this.beverageIcon = beverageIcon;
    this.caffeIcon = caffeIcon;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.chip5 = chip5;
    this.chipEdit = chipEdit;
    this.milkIcon = milkIcon;
    this.peerDisplay = peerDisplay;
    this.waterIcon = waterIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SetDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated top view itself is returned.
    View rootView = inflater.inflate(R.layout.activity_set_drink, null, false);
    int id;
    // A break jumps past the return to the throw; id is assigned before every lookup, so the
    // message always names the view that was missing.
    missingId: {
      id = R.id.amount_title;
      AppCompatTextView amountTitle = (AppCompatTextView) ViewFinder.findChildView(R.id.amount_title, rootView);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.amount_type;
      // amount_type and type_card are cast to CardView, so in the layout they must be CardView or
      // a subclass of it.
      CardView amountType = (CardView) ViewFinder.findChildView(R.id.amount_type, rootView);
      if (amountType == null) {
        break missingId;
      }

      id = R.id.back_btn;
      AppCompatImageView backBtn = (AppCompatImageView) ViewFinder.findChildView(R.id.back_btn, rootView);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.beverage_icon;
      AppCompatImageView beverageIcon = (AppCompatImageView) ViewFinder.findChildView(R.id.beverage_icon, rootView);
      if (beverageIcon == null) {
        break missingId;
      }

      id = R.id.caffe_icon;
      AppCompatImageView caffeIcon = (AppCompatImageView) ViewFinder.findChildView(R.id.caffe_icon, rootView);
      if (caffeIcon == null) {
        break missingId;
      }

      id = R.id.chip1;
      // Each chip is looked up and checked separately and must be an AppCompatTextView; chip_edit
      // below must instead be an AppCompatEditText.
      AppCompatTextView chip1 = (AppCompatTextView) ViewFinder.findChildView(R.id.chip1, rootView);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.chip2;
      AppCompatTextView chip2 = (AppCompatTextView) ViewFinder.findChildView(R.id.chip2, rootView);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.chip3;
      AppCompatTextView chip3 = (AppCompatTextView) ViewFinder.findChildView(R.id.chip3, rootView);
      if (chip3 == null) {
        break missingId;
      }

      id = R.id.chip4;
      AppCompatTextView chip4 = (AppCompatTextView) ViewFinder.findChildView(R.id.chip4, rootView);
      if (chip4 == null) {
        break missingId;
      }

      id = R.id.chip5;
      AppCompatTextView chip5 = (AppCompatTextView) ViewFinder.findChildView(R.id.chip5, rootView);
      if (chip5 == null) {
        break missingId;
      }

      id = R.id.chip_edit;
      AppCompatEditText chipEdit = (AppCompatEditText) ViewFinder.findChildView(R.id.chip_edit, rootView);
      if (chipEdit == null) {
        break missingId;
      }

      id = R.id.milk_icon;
      AppCompatImageView milkIcon = (AppCompatImageView) ViewFinder.findChildView(R.id.milk_icon, rootView);
      if (milkIcon == null) {
        break missingId;
      }

      id = R.id.peer_display;
      // peer_display must be a MaterialButton; a plain button there breaks this cast.
      MaterialButton peerDisplay = (MaterialButton) ViewFinder.findChildView(R.id.peer_display, rootView);
      if (peerDisplay == null) {
        break missingId;
      }

      id = R.id.style_title;
      AppCompatTextView styleTitle = (AppCompatTextView) ViewFinder.findChildView(R.id.style_title, rootView);
      if (styleTitle == null) {
        break missingId;
      }

      id = R.id.type_card;
      CardView typeCard = (CardView) ViewFinder.findChildView(R.id.type_card, rootView);
      if (typeCard == null) {
        break missingId;
      }

      id = R.id.water_icon;
      AppCompatImageView waterIcon = (AppCompatImageView) ViewFinder.findChildView(R.id.water_icon, rootView);
      if (waterIcon == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the positional arguments must line up with
      // the constructor's parameter list.
      return new SetDrinkBinding((ConstraintLayout) rootView, backBtn, beverageIcon, caffeIcon,
          chip1, chip2, chip3, chip4, chip5, chipEdit, milkIcon, peerDisplay, waterIcon);
    }
    // Trace: if chip3 is absent, chip1 and chip2 succeed, id becomes R.id.chip3, the null result
    // breaks out, and the message ends with chip3's resource name.
    String missingId = TextCombiner.combine(StringDecoder.decode(""), StringDecoder.decode(""))
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
