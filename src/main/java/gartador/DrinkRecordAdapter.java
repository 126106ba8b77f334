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
        String string2 = switch (drinkType) {
            default -> throw new IllegalArgumentException(MessageBuilder.build(Checks.decryptString(""), Checks.decryptString("")) + drinkType);
            case Water -> DrinkType.Water.name();
            case Milk -> DrinkType.Milk.name();
            case Beverage -> DrinkType.Beverage.name();
            case Caffe -> DrinkType.Caffe.name();
        };
        statementBinder.bindString(3, string2);
        Integer n = drinkRecord.dailyGoal;
        if (n == null) {
            statementBinder.bindNull(4);
        } else {
            statementBinder.bindLong(4, n);
        }
    }

    public DrinkRecordAdapter(DrinkRecordRepository drinkRecordRepository, RoomDatabase sqlDriver, int n) {
        super(sqlDriver);
        this.mode = n;
        switch (n) {
            default: {
                this.owner = drinkRecordRepository;
                Checks.requireNonNull(sqlDriver, "database");
                break;
            }
            case 0: {
                this.owner = drinkRecordRepository;
                Checks.requireNonNull(sqlDriver, "database");
            }
        }
    }
}
