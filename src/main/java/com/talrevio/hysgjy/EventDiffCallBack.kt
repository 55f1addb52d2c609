package com.talrevio.hysgjy

import androidx.recyclerview.widget.DiffUtil
import com.talrevio.hysgjy.Room.EventEntity

/**
 * Compares the adapter's rows with a new list: a row is the same item when its eventId matches,
 * and unchanged when all its fields match.
 */
class EventDiffCallBack(
    private val oldList: List<EventEntity>,
    private val newList: List<EventEntity>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].eventId == newList[newItemPosition].eventId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
