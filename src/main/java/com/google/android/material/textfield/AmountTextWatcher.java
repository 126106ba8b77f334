/*
 * Reacts to edits of the amount field on the set-drink screen; only afterTextChanged does work,
 * and it does so for any index. A text that parses as an int becomes the amount: the five preset
 * chips are drawn unselected, the edit chip selected, and then the activity stores the amount and
 * redraws.
 */
package com.google.android.material.textfield;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import calvoto.SetDrinkBinding;
import com.velmerex.pro.hydration.page.SetDrinkActivity;
import com.waterdrink.time.reminder.dailyu.R;

// The app's text watcher on set drink's amount field: #1 takes a typed whole number as the amount
// and marks the field chosen; other text is ignored.
public final class AmountTextWatcher implements TextWatcher {
    public final SetDrinkActivity activity;
    public final int index;

    public AmountTextWatcher(SetDrinkActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (index) {
            default:
                int amount;
                try {
                    amount = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    // Empty text, a sign alone, a decimal or a number beyond int range throws
                    // here, leaving the chips and the amount as they were.
                    return;
                }
                SetDrinkBinding b = activity.getBinding();
                for (View chip : new View[] {b.chip1, b.chip2, b.chip3, b.chip4, b.chip5}) {
                    chip.setBackgroundResource(R.drawable.shape_unselect_bg);
                }
                b.chipEdit.setBackgroundResource(R.drawable.shape_type_select_bg);
                // The amount is set before updateView so that the redraw shows it.
                activity.setAmount(amount);
                activity.updateView();
        }
    }
}
