/*
 * Lists a single day's DrinkRecord entries. Each row shows an icon for the drink type, the amount
 * put into the ml_format string resource, and the time of day formatted from timeMillis.
 * DateAdapter sets the items before it attaches this adapter, so the default list only appears
 * when the adapter is used on its own.
 */
package ui.reminder.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;

import com.waterdrink.time.reminder.dailyu.R;

import data.DefaultDrinks;

import calvoto.HomeRecordItemBinding;

import model.DrinkRecord;

import strings.Strings;

import text.TextJoiner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ReminderAdapter extends RecyclerView.Adapter {

    /**
     * The list holds DrinkRecord objects, and onBindViewHolder casts each element to that type.
     */
    public List items = DefaultDrinks.drinks;

    /**
     * One formatter is shared by all rows of this adapter. SimpleDateFormat is not thread-safe, so
     * it should only be used on the binding thread.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat(Strings.decode("", ""), Locale.getDefault());

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ReminderViewHolder viewHolder = (ReminderViewHolder) vh;
        Checks.checkParameter(viewHolder, Strings.decode("", ""));
        // The argument array has exactly one slot, so ml_format may use only one placeholder. A
        // second specifier makes String.format throw MissingFormatArgumentException.
        Object[] objArr = new Object[1];
        DrinkRecord record = (DrinkRecord) items.get(position);
        HomeRecordItemBinding binding = viewHolder.binding;
        // The icon is applied as a background resource, so the drink type's getIconId must return
        // a drawable resource id.
        binding.typeIcon.setBackgroundResource(record.drinkType.getIconId());

        String format = binding.root.getContext().getString(R.string.ml_format);
        Checks.checkValue(format, Strings.decode("", ""));
        objArr[0] = record.amount;
        // String.format uses the default locale. For example, an amount of 250 replaces the single
        // placeholder with 250 and keeps the rest of the resource text.
        String value = String.format(format, Arrays.copyOf(objArr, objArr.length));
        Checks.checkValue(value, Strings.decode("", ""));
        binding.valueText.setText(value);
        // timeMillis is read as epoch milliseconds and shown in the device's default time zone.
        String timeString = timeFormat.format(new Date(record.timeMillis));
        binding.timeText.setText(timeString);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameter(parent, TextJoiner.join(Checks.decodePart(""), Checks.decodePart("")));
        HomeRecordItemBinding binding = HomeRecordItemBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent);
        Strings.decode("", "");
        return new ReminderViewHolder(binding);
    }
}
