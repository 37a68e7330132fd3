/*
 * Provides a single Room database per process, built from the application context with queries
 * allowed on the main thread. When Room first creates the database file, its onCreate callback
 * loads every row of a bundled JSON asset before any DAO reads. Room implements the three DAO
 * getters.
 */
package com.prilania.tunerlite.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilania.tunerlite.entitys.ChordEntity;
import com.prilania.tunerlite.entitys.CourseEntity;
import com.prilania.tunerlite.entitys.MusicChordEntity;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Map;

/**
 * The app's database, one per process. It is filled from assets/seed.json when first created:
 * each key of that file is a table, each object a row.
 */
@Database(entities = {ChordEntity.class, MusicChordEntity.class, CourseEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static volatile DatabaseManager instance;

    // Double-checked locking: the volatile field lets the unlocked first check skip the lock once
    // the database is built, and the second check stops two threads that both saw null from
    // building it twice.
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // Keeps the application context, not whichever context the caller passed in,
                    // because the singleton outlives it.
                    Context app = context.getApplicationContext();
                    instance = Room.databaseBuilder(app, DatabaseManager.class, "tunerlite.db")
                            .allowMainThreadQueries()
                            .addCallback(new Callback() {
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    // onCreate runs only for a new database file, so seeding
                                    // happens once per file, not on each open.
                                    seed(app, db);
                                }
                            })
                            .build();
                }
            }
        }
        return instance;
    }

    private static void seed(Context context, SupportSQLiteDatabase db) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("seed.json"), "UTF-8")) {
            JsonObject tables = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : tables.entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    ContentValues values = new ContentValues();
                    for (Map.Entry<String, JsonElement> field : row.getAsJsonObject().entrySet()) {
                        JsonElement value = field.getValue();
                        // Primitives are stored as text, so 3 becomes "3" and the column affinity
                        // converts it. JSON null stays null, and arrays or objects are stored as
                        // their JSON text, so [1,2] becomes "[1,2]".
                        values.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString()
                                : value.isJsonNull() ? null : value.toString());
                    }
                    // With CONFLICT_REPLACE, a later seed row with the same key replaces the
                    // earlier one instead of failing the insert.
                    db.insert(table.getKey(), SQLiteDatabase.CONFLICT_REPLACE, values);
                }
            }
        } catch (java.io.IOException e) {
            // A missing or unreadable asset is rethrown unchecked, so creating the database fails.
            throw new IllegalStateException("seed data", e);
        }
    }

    public abstract ChordEntityDao getChordEntityDao();

    public abstract MusicChordEntityDao getMusicChordEntityDao();

    public abstract CourseDao getCourseDao();
}
