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
    public final RoomDatabase driver;
    public final DrinkRecordAdapter recordAdapter;

    public static DrinkType drinkTypeFromName(String string) {
        int n = -1;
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
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date(time));
        calendar2.set(11, 23);
        calendar2.set(12, 59);
        calendar2.set(13, 59);
        calendar2.set(14, 999);
        return new Pair<>(calendar, calendar2);
    }

    public DrinkRecordRepository(RoomDatabase sqlDriver) {
        this.driver = sqlDriver;
        this.recordAdapter = new DrinkRecordAdapter(this, sqlDriver, 0);
        new DrinkRecordAdapter(this, sqlDriver, 1);
    }

    public void insert(DrinkRecord drinkRecord) {
        driver.assertNotSuspendingTransaction();
        driver.beginTransaction();
        try {
            recordAdapter.insert(drinkRecord);
            driver.setTransactionSuccessful();
        } finally {
            driver.endTransaction();
        }
    }
}
