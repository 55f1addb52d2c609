/*
 * Room data-access interface for event_table, with insert, delete, update, load-all and lookup by
 * primary key. Every method is a plain non-suspend call that returns its result directly.
 */
package com.talrevio.hysgjy.Room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface EventDao{
    //增删改查
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEvent(event : EventEntity)

    @Delete
    fun deleteEvent(event: EventEntity)

    @Update
    fun updateEvent(newEvent : EventEntity)

    @Query("select * from event_table")
    fun loadAllEvent(): MutableList<EventEntity>

    /**
     * 通过id获取
     * @param id 主键id，获取数据库里唯一的一条信息
     * @return 1条事件
     */
    @Query("select * from event_table where eventId = :id")
    fun loadEventById(id : Long):EventEntity
}
