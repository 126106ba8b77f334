package ui.reminder.adapter;

import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;

import databinding.DayItemBinding;

import text.TextJoiner;

public final class DayViewHolder extends RecyclerView.ViewHolder {

    public final DayItemBinding binding;

    public DayViewHolder(DayItemBinding binding) {
        super(binding.root);
        TextJoiner.join(Checks.decodePart(""), Checks.decodePart(""));
        this.binding = binding;
    }
}
