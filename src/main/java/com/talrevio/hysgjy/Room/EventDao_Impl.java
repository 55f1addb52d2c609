/*
 * Implements EventDao over event_table with Room. The constructor builds three statement adapters
 * for insert, delete and update, all bound to the same database. Each write method runs its
 * adapter inside its own transaction, which is committed only if the adapter returns without
 * throwing. The two reads acquire a pooled RoomSQLiteQuery and run it through DBUtil.query. They
 * map rows into EventEntity objects by column name, and in finally they close the cursor and
 * release the query.
 */
package com.talrevio.hysgjy.Room;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of EventDao over the table event_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
    // Database that supplies the connection and the transactions; every adapter and query in this
    // class runs against it.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

    private final EntityDeletionOrUpdateAdapter<EventEntity> __deletionAdapterOfEventEntity;

    private final EntityDeletionOrUpdateAdapter<EventEntity> __updateAdapterOfEventEntity;

    public EventDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // nullif(?, 0) binds an eventId of 0 as NULL instead of 0, so an entity built with
                // id 0 is not stored under id 0. OR REPLACE means a row that clashes on a unique
                // key is replaced rather than making the insert fail.
                return "INSERT OR REPLACE INTO `event_table` (`eventId`,`title`,`time`,`content`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final EventEntity entity) {
                // Bind indexes are 1-based and must follow the column order in the SQL above.
                statement.bindLong(1, entity.getEventId());
                statement.bindString(2, entity.getTitle());
                statement.bindString(3, entity.getTime());
                statement.bindString(4, entity.getContent());
            }
        };
        this.__deletionAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Rows are matched on eventId alone, so the other fields of the passed entity play
                // no part. An id with no row deletes nothing.
                return "DELETE FROM `event_table` WHERE `eventId` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final EventEntity entity) {
                statement.bindLong(1, entity.getEventId());
            }
        };
        this.__updateAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The row is found by the entity's own eventId and eventId is set to that same
                // value, so an update never moves a note to another id. A constraint clash aborts
                // this statement.
                return "UPDATE OR ABORT `event_table` SET `eventId` = ?,`title` = ?,`time` = ?,`content` = ? WHERE `eventId` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final EventEntity entity) {
                statement.bindLong(1, entity.getEventId());
                statement.bindString(2, entity.getTitle());
                statement.bindString(3, entity.getTime());
                statement.bindString(4, entity.getContent());
                // Parameter 5 is the WHERE key and reuses the eventId bound as parameter 1.
                statement.bindLong(5, entity.getEventId());
            }
        };
    }

    @Override
    public void insertEvent(final EventEntity event) {
        // Room's guard against running this blocking call inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEventEntity.insert(event);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran. If insert threw, the
            // work is rolled back and the exception still propagates to the caller.
            __db.endTransaction();
        }
    }

    @Override
    public void deleteEvent(final EventEntity event) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the DELETE for this one entity; when no row matches, nothing changes and
            // no error is raised.
            __deletionAdapterOfEventEntity.handle(event);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateEvent(final EventEntity newEvent) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // When no row has newEvent's eventId, the update changes nothing and does not insert.
            __updateAdapterOfEventEntity.handle(newEvent);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<EventEntity> loadAllEvent() {
        final String _sql = "select * from event_table";
        // A pooled query with 0 arguments. It is released in finally and must not be used after
        // this method returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false flag asks DBUtil not to copy the cursor into memory, so rows are read from the
        // live cursor, which must be closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws IllegalArgumentException.
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            // Sized from the row count; an empty table gives an empty list, never null.
            final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EventEntity _item;
                final long _tmpEventId;
                _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                // The query has no ORDER BY, so rows come back in whatever order SQLite returns
                // them.
                _item = new EventEntity(_tmpEventId, _tmpTitle, _tmpTime, _tmpContent);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public EventEntity loadEventById(final long id) {
        final String _sql = "select * from event_table where eventId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound as the only parameter, at index 1.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final EventEntity _result;
            // Only the first row is read. With no matching row the method returns null, so callers
            // must handle a missing event.
            if (_cursor.moveToFirst()) {
                final long _tmpEventId;
                _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _result = new EventEntity(_tmpEventId, _tmpTitle, _tmpTime, _tmpContent);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed, because every column is read directly as a long or a String.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
