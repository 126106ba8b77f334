/*
 * Data access for drink records through a Room database: insert writes one record inside a
 * transaction using the mode-0 adapter built in the constructor. Two static helpers sit alongside
 * it: one turns a stored type name back into a DrinkType, and the other computes the first and
 * last millisecond of the local calendar day that contains a timestamp.
 */
package gartador;

import com.velmerex.pro.hydration.bean.DrinkType;

import iry.MessageBuilder;

import java.util.Calendar;
import java.util.Date;

import niyo.Checks;

import androidx.room.RoomDatabase;

import kotlin.Pair;

import model.DrinkRecord;

public final class DrinkRecordRepository {
    public final RoomDatabase database;
    public final DrinkRecordAdapter recordAdapter;

    public static DrinkType drinkTypeFromName(String string) {
        int n = -1;
        // The hash switch only narrows the candidates; the equals check inside each case confirms
        // the exact name, so a different string that shares a hash leaves n at -1 and reaches the
        // exception. Matching is case-sensitive, e.g. "water" throws.
        switch (string.hashCode()) {
            case 64866919: {
                if (!string.equals(DrinkType.Caffe.name())) break;
                n = 3;
                break;
            }
            case 2398267: {
                if (!string.equals(DrinkType.Milk.name())) break;
                n = 1;
                break;
            }
            case 83350775: {
                if (!string.equals(DrinkType.Water.name())) break;
                n = 0;
                break;
            }
            case 1979931807: {
                if (!string.equals(DrinkType.Beverage.name())) break;
                n = 2;
                break;
            }
            default: {
                n = -1;
            }
        }
        switch (n) {
            default: {
                throw new IllegalArgumentException(MessageBuilder.build(Checks.decryptString(""), Checks.decryptString("")) + string);
            }
            case 0: {
                return DrinkType.Water;
            }
            case 1: {
                return DrinkType.Milk;
            }
            case 2: {
                return DrinkType.Beverage;
            }
            case 3: 
        }
        return DrinkType.Caffe;
    }

    public static Pair<Calendar, Calendar> dayRange(long time) {
        // Both ends use the default time zone; e.g. a timestamp at 14:30 local time yields
        // 00:00:00.000 and 23:59:59.999 of that same date.
        Calendar dayStart = Calendar.getInstance();
        dayStart.setTime(new Date(time));
        dayStart.set(Calendar.HOUR_OF_DAY, 0);
        dayStart.set(Calendar.MINUTE, 0);
        dayStart.set(Calendar.SECOND, 0);
        dayStart.set(Calendar.MILLISECOND, 0);
        Calendar dayEnd = Calendar.getInstance();
        dayEnd.setTime(new Date(time));
        dayEnd.set(Calendar.HOUR_OF_DAY, 23);
        dayEnd.set(Calendar.MINUTE, 59);
        dayEnd.set(Calendar.SECOND, 59);
        dayEnd.set(Calendar.MILLISECOND, 999);
        return new Pair<>(dayStart, dayEnd);
    }

    public DrinkRecordRepository(RoomDatabase database) {
        this.database = database;
        this.recordAdapter = new DrinkRecordAdapter(this, database, 0);
        new DrinkRecordAdapter(this, database, 1);
    }

    public void insert(DrinkRecord drinkRecord) {
        database.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped, so endTransaction in the
        // finally block rolls the insert back.
        database.beginTransaction();
        try {
            recordAdapter.insert(drinkRecord);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
