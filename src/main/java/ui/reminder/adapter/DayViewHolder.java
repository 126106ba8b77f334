/*
 * Holds the ItemHistoryBinding for one day row, so DateAdapter can reach the date text and the
 * nested record list without looking up views again.
 */
package ui.reminder.adapter;

import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;

import calvoto.ItemHistoryBinding;

import text.TextJoiner;

public final class DayViewHolder extends RecyclerView.ViewHolder {

    public final ItemHistoryBinding binding;

    public DayViewHolder(ItemHistoryBinding binding) {
        // RecyclerView manages the binding's root view as the item view.
        super(binding.root);
        TextJoiner.join(Checks.decodePart(""), Checks.decodePart(""));
        this.binding = binding;
    }
}
