/*
 * Room database whose only table holds EventEntity rows. getInstance hands out one shared
 * instance, and itemDao on that instance gives the EventDao.
 */
package com.talrevio.hysgjy.Room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [EventEntity::class], version = 1, exportSchema = false)

abstract class EventDateBase: RoomDatabase() {
    abstract fun itemDao():EventDao

    companion object{
        //写操作立刻交出所更改的值，而读操作能立刻获得最新的修改
        @Volatile
        private var INSTANCE: EventDateBase? = null
        fun getInstance(context:Context):EventDateBase{
            return INSTANCE?: synchronized(this){
                // Building from applicationContext keeps the shared database from holding on to
                // whichever Activity was passed in.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    EventDateBase::class.java,
                    "event_database"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
