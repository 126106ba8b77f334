package ui.reminder.adapter;

import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;

import databinding.RecordItemBinding;

import text.TextJoiner;

public final class ReminderViewHolder extends RecyclerView.ViewHolder {

    public final RecordItemBinding binding;

    public ReminderViewHolder(RecordItemBinding binding) {
        super(binding.root);
        TextJoiner.join(Checks.decodePart(""), Checks.decodePart(""));
        this.binding = binding;
    }
}
