package gartador;

import anaid.StatementBinder;

import com.velmerex.pro.hydration.bean.DrinkType;

import iry.MessageBuilder;

import niyo.Checks;

import nnidoda.DrinkRecordBase;

import rdyatoo.SqlDriver;

import tiyoothrn.DrinkRecord;

public final class DrinkRecordAdapter extends DrinkRecordBase {
    public final int mode;
    public final DrinkRecordRepository owner;

    @Override
    public final String buildQuery() {
        switch (this.mode) {
            default: {
                return MessageBuilder.build(Checks.decryptString(""), Checks.decryptString(""));
            }
            case 0: 
        }
        return MessageBuilder.build(Checks.decryptString(""), Checks.decryptString(""));
    }

    public final void bindRecord(StatementBinder statementBinder, DrinkRecord drinkRecord) {
        statementBinder.bindLong(1, drinkRecord.time);
        statementBinder.bindLong(2, drinkRecord.amount);
        this.owner.getClass();
        DrinkType drinkType = drinkRecord.drinkType;
        String string2 = switch (drinkType) {
            default -> throw new IllegalArgumentException(MessageBuilder.build(Checks.decryptString(""), Checks.decryptString("")) + drinkType);
            case Water -> MessageBuilder.build(Checks.decryptString(""), Checks.decryptString(""));
            case Milk -> MessageBuilder.build(Checks.decryptString(""), Checks.decryptString(""));
            case Beverage -> MessageBuilder.build(Checks.decryptString(""), Checks.decryptString(""));
            case Caffe -> MessageBuilder.build(Checks.decryptString(""), Checks.decryptString(""));
        };
        statementBinder.bindString(3, string2);
        Integer n = drinkRecord.note;
        if (n == null) {
            statementBinder.bindNull(4);
        } else {
            statementBinder.bindLong(4, n);
        }
    }

    public DrinkRecordAdapter(DrinkRecordRepository drinkRecordRepository, SqlDriver sqlDriver, int n) {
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
