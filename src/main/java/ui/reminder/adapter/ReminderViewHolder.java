/*
 * Holds the HomeRecordItemBinding for one drink record row, so ReminderAdapter can set the icon,
 * amount and time directly on the bound views.
 */
package ui.reminder.adapter;

import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;

import calvoto.HomeRecordItemBinding;

import text.TextJoiner;

public final class ReminderViewHolder extends RecyclerView.ViewHolder {

    public final HomeRecordItemBinding binding;

    public ReminderViewHolder(HomeRecordItemBinding binding) {
        // RecyclerView manages the binding's root view as the item view.
        super(binding.root);
        TextJoiner.join(Checks.decodePart(""), Checks.decodePart(""));
        this.binding = binding;
    }
}
