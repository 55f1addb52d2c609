/*
 * Builds the storage behind EventDateBase. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops and validates event_table and writes the identity hash that the helper compares
 * when it opens. createInvalidationTracker registers event_table so that observers learn of
 * changes. clearAllTables empties the table, and itemDao lazily creates one shared EventDao_Impl.
 * The hash literal in createAllTables must equal the first hash passed to RoomOpenHelper, and the
 * validation description must match the CREATE statements exactly.
 */
package com.talrevio.hysgjy.Room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation for schema version 1, with the single table event_table.
 */
public final class EventDateBase_Impl extends EventDateBase {
    /**
     * volatile, so the unsynchronized first read in itemDao sees a fully constructed DAO published
     * by another thread.
     */
    private volatile EventDao _eventDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) gives the schema version. The two trailing hashes are the identity hash and
        // legacy hash that RoomOpenHelper checks against room_master_table, and a mismatch with no
        // migration stops the database from opening.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `event_table` (`eventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `time` TEXT NOT NULL, `content` TEXT NOT NULL)");
                // The primary key already makes eventId unique, but onValidateSchema expects this
                // index, so it must be created.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_event_entity_eventId` ON `event_table` (`eventId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row, so running creation again overwrites the
                // hash instead of duplicating it.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9abe5c4a4880ece80ad6e5dd4c7eca3')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the app table is dropped. room_master_table stays, and its row is
                // overwritten when createAllTables runs afterwards.
                _db.execSQL("DROP TABLE IF EXISTS `event_table`");
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker and the callbacks, so they see the open
                // database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsEventEntity = new HashMap<>(4);
                // Column arguments are name, type, not-null flag and primary-key position. eventId
                // has position 1 and the other columns 0, and all four are NOT NULL, matching the
                // CREATE TABLE.
                _columnsEventEntity.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
                _columnsEventEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsEventEntity.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                _columnsEventEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysEventEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesEventEntity = new HashSet<>(1);
                // Name, uniqueness and column must match the created index exactly, or the
                // comparison below fails.
                _indicesEventEntity.add(new TableInfo.Index("index_event_entity_eventId", true, Arrays.asList("eventId"), Arrays.asList("ASC")));
                TableInfo _infoEventEntity = new TableInfo("event_table", _columnsEventEntity, _foreignKeysEventEntity, _indicesEventEntity);
                TableInfo _existingEventEntity = TableInfo.read(_db, "event_table");
                // TableInfo.equals compares columns, foreign keys and indices. Any drift, such as
                // a renamed or nullable column, fails validation, and the message lists the
                // expected and found schemas.
                if (!_infoEventEntity.equals(_existingEventEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "event_table(com.talrevio.hysgjy.Room.EventEntity).\n Expected:\n" + _infoEventEntity + "\n Found:\n" + _existingEventEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b9abe5c4a4880ece80ad6e5dd4c7eca3", "1e91bb87c190f45734146661ef4392f7");
        // The file name comes from the configuration. A null name, as Room uses for in-memory
        // databases, creates no file.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Only event_table is observed. There are no FTS shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "event_table");
    }

    @Override
    public void clearAllTables() {
        // Fails on the main thread because the delete, checkpoint and VACUUM all run
        // synchronously.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Running the delete in a Room transaction lets the invalidation tracker notify
            // event_table observers when it ends.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `event_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, even if the delete failed. A FULL checkpoint copies WAL contents
            // into the main file so that VACUUM can reclaim the freed pages.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller still holds
            // an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Lets Room check that each converter the DAO needs was supplied to the builder.
        _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Version 1 has no auto-migrations, so this set and the list below are both empty.
        HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        List<Migration> _autoMigrations = Arrays.asList();
        return _autoMigrations;
    }

    @Override
    public EventDao itemDao() {
        // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
        // check inside synchronized ensures that only one EventDao_Impl is created per database
        // instance.
        if (this._eventDao != null) {
            return this._eventDao;
        }
        synchronized (this) {
            if (this._eventDao == null) {
                this._eventDao = new EventDao_Impl(this);
            }
            return this._eventDao;
        }
    }
}
