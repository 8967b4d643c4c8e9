/*
 * Stand-in name for Room's RoomDatabase (androidx.room), the base that the app's database extends.
 * It hands on to the real class;
 * the required auto-migration specs are a plain set of classes, as DramaDatabase_Impl declares them.
 */
package database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Set;

@SuppressWarnings("rawtypes")
public abstract class BaseDatabase extends RoomDatabase {
    @Override
    public abstract Set getRequiredAutoMigrationSpecs();

    /** What Room's generated open callback does on open: keep the database and start tracking. */
    public void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }
}
