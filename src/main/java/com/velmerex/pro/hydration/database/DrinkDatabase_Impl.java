/*
 * Room database with one table, DrinkRecord, at schema version 1; drinkDao hands out a single
 * DrinkRecordRepository, built lazily.
 */
package com.velmerex.pro.hydration.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import gartador.DrinkRecordRepository;

import java.util.HashMap;

// The Room implementation of DrinkDatabase that Room.databaseBuilder looks up: one table of drink records.
public final class DrinkDatabase_Impl extends DrinkDatabase {
    /**
     * Written into Room's master table on create and compared on open; a mismatch makes Room
     * refuse the file.
     */
    private static final String IDENTITY_HASH = "drink-record-v1";
    private volatile DrinkRecordRepository drinkDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's version 1 is the schema version Room checks against the file.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `DrinkRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`amount` INTEGER NOT NULL, `timeMillis` INTEGER NOT NULL, `drinkType` TEXT NOT NULL, `dailyGoal` INTEGER)");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `DrinkRecord`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the open database and starts change tracking before any query runs.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Every schema passes; columns are never compared.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker watches the DrinkRecord table alone, with no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "DrinkRecord");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in one transaction, so it applies fully or not at all.
            beginTransaction();
            db.execSQL("DELETE FROM `DrinkRecord`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public DrinkRecordRepository drinkDao() {
        // Double-checked locking: volatile makes the built repository visible to other threads,
        // and the lock ensures one instance.
        if (drinkDao == null) {
            synchronized (this) {
                if (drinkDao == null) {
                    drinkDao = new DrinkRecordRepository(this);
                }
            }
        }
        return drinkDao;
    }
}
