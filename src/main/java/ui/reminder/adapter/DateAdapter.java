/*
 * Shows one row per day in a RecyclerView. Each row formats the day's Calendar with dateFormat and
 * fills a nested ReminderAdapter with that day's records from the matching index in groups.
 */
package ui.reminder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;

import data.DefaultDrinks;

import calvoto.ItemHistoryBinding;

import strings.Strings;

import text.TextJoiner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class DateAdapter extends RecyclerView.Adapter {

    public List dates;

    /**
     * This chained assignment starts both dates and groups as the same DefaultDrinks.drinks list.
     * Callers replace them with a list of Calendar days and a parallel list of record lists.
     */
    public List groups = dates = DefaultDrinks.drinks;

    public final SimpleDateFormat dateFormat = new SimpleDateFormat(Strings.decode("", ""), Locale.getDefault());

    @Override
    public final int getItemCount() {
        // The count comes only from dates, so groups must hold at least as many entries. Otherwise
        // groups.get(position) in onBindViewHolder goes out of bounds.
        return dates.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        DayViewHolder viewHolder = (DayViewHolder) vh;
        Checks.checkParameter(viewHolder, TextJoiner.join(Checks.decodePart(""), Checks.decodePart("")));
        ItemHistoryBinding binding = viewHolder.binding;
        String dateString = dateFormat.format(((Calendar) dates.get(position)).getTime());
        binding.dateText.setText(dateString);
        // A new inner adapter is built on every bind. Its items are set and refreshed before it is
        // attached, so it never shows the default list.
        ReminderAdapter adapter = new ReminderAdapter();
        List records = (List) groups.get(position);
        Checks.checkParameter(records, Strings.decode("", ""));
        adapter.items = records;
        adapter.notifyDataSetChanged();
        binding.recordList.setAdapter(adapter);

        Context context = binding.root.getContext();
        // A new vertical LinearLayoutManager is also attached on every bind, using the row's own
        // context.
        binding.recordList.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameter(parent, TextJoiner.join(Checks.decodePart(""), Checks.decodePart("")));
        ItemHistoryBinding binding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        Strings.decode("", "");
        return new DayViewHolder(binding);
    }
}
