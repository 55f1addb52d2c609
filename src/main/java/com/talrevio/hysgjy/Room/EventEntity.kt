package com.talrevio.hysgjy.Room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 实体类，表示的是数据库中的一张表
 * 每条数据都表示一次事件
 */
@Entity(tableName = "event_table")
data class EventEntity(
    @PrimaryKey(autoGenerate = true)
    var eventId:Long = 0,
    var title:String = "",
    var time:String = "",
    var content:String = ""
)
