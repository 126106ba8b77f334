/*
 * Room insertion adapter that writes DrinkRecord rows: createQuery supplies the SQL text and bind
 * fills its four placeholders from one record, in column order. The mode chosen at construction
 * only changes which query text createQuery returns; binding works the same way for every mode.
 */
package gartador;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velmerex.pro.hydration.bean.DrinkType;

import iry.MessageBuilder;

import niyo.Checks;

import model.DrinkRecord;

public final class DrinkRecordAdapter extends EntityInsertionAdapter<DrinkRecord> {
    public final int mode;
    public final DrinkRecordRepository owner;

    @Override
    public final String createQuery() {
        // Mode 0 falls through to the INSERT OR ABORT statement below; any other mode gets a query
        // built by MessageBuilder instead.
        switch (this.mode) {
            default: {
                return MessageBuilder.build(Checks.decryptString(""), Checks.decryptString(""));
            }
            case 0: 
        }
        return "INSERT OR ABORT INTO `DrinkRecord` (`timeMillis`,`amount`,`drinkType`,`dailyGoal`) VALUES (?,?,?,?)";
    }

    public final void bind(SupportSQLiteStatement statementBinder, DrinkRecord drinkRecord) {
        statementBinder.bindLong(1, drinkRecord.timeMillis);
        statementBinder.bindLong(2, drinkRecord.amount);
        this.owner.getClass();
        DrinkType drinkType = drinkRecord.drinkType;
        // The drink type is stored as its enum constant name, e.g. Milk binds the text "Milk"; a
        // constant outside the four listed throws IllegalArgumentException.
        String typeName = switch (drinkType) {
            default -> throw new IllegalArgumentException(MessageBuilder.build(Checks.decryptString(""), Checks.decryptString("")) + drinkType);
            case Water -> DrinkType.Water.name();
            case Milk -> DrinkType.Milk.name();
            case Beverage -> DrinkType.Beverage.name();
            case Caffe -> DrinkType.Caffe.name();
        };
        statementBinder.bindString(3, typeName);
        Integer dailyGoal = drinkRecord.dailyGoal;
        // A missing daily goal is written as SQL NULL rather than as a number.
        if (dailyGoal == null) {
            statementBinder.bindNull(4);
        } else {
            statementBinder.bindLong(4, dailyGoal);
        }
    }

    public DrinkRecordAdapter(DrinkRecordRepository drinkRecordRepository, RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
        switch (mode) {
            default: {
                this.owner = drinkRecordRepository;
                Checks.requireNonNull(database, "database");
                break;
            }
            case 0: {
                this.owner = drinkRecordRepository;
                Checks.requireNonNull(database, "database");
            }
        }
    }
}
