/*
 * Shows events in a RecyclerView, one row each with title, time, content and a delete icon.
 * `eventList` is the adapter's own copy: updateData swaps it out with DiffUtil-computed
 * notifications, addData appends one item, and deleteData drops one item from the list right away
 * while it deletes the row on a worker thread. Tapping a row opens ChangeEventActivity with that
 * event's id.
 */
package com.talrevio.hysgjy

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.hysgjy.Room.EventDao
import com.talrevio.hysgjy.Room.EventDateBase
import com.talrevio.hysgjy.Room.EventEntity
import kotlin.concurrent.thread

class EventAdapter(val context: Context) : RecyclerView.Adapter<EventAdapter.EventViewHolder>() {



    private val eventDao: EventDao by lazy {
        EventDateBase.getInstance(context).itemDao()
    }

    /**
     * Each change to this list is paired with a notify call, so getItemCount and the rows on
     * screen stay in step.
     */
    private val eventList = mutableListOf<EventEntity>()

    inner class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The `!!` makes a missing view id in R.layout.item fail when the holder is created.
        val title = view.findViewById<TextView>(R.id.title)!!
        val time = view.findViewById<TextView>(R.id.time)!!
        val content = view.findViewById<TextView>(R.id.content)!!
        val delete = view.findViewById<ImageView>(R.id.delete)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item, parent, false)
        return EventViewHolder(view)
    }

    override fun getItemCount(): Int {
        return eventList.size
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.title.text = eventList[position].title
        holder.time.text = eventList[position].time
        holder.content.text = eventList[position].content
        holder.delete.setOnClickListener {
            // The position is read when the tap is handled rather than captured at bind time,
            // since rows shift after inserts and removals without rebinding; NO_POSITION, for a
            // row already being removed, ignores the tap.
            holder.delete.post {
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION){
                    deleteData(eventList[position])
                }
            }
        }
        holder.itemView.setOnClickListener {
            holder.itemView.post {
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val intent =
                        Intent(context, ChangeEventActivity::class.java)
                    // ChangeEventActivity reads this as a Long with -1 as its default.
                    intent.putExtra("eventId", eventList[position].eventId)
                    context.startActivity(intent)
                }
            }
        }
    }


    fun updateData(newList: List<EventEntity>) {
        // 使用DiffUtil计算差异
        val diffResult = DiffUtil.calculateDiff(EventDiffCallBack(eventList, newList), false)
        eventList.clear()
        eventList.addAll(newList)
        // 分发更新事件
        diffResult.dispatchUpdatesTo(this)
    }

    fun addData(event: EventEntity) {
        // The size before adding is the new index: with 3 items, the new one lands at position 3.
        val newPosition = eventList.size
        eventList.add(event)
        notifyItemInserted(newPosition)
    }

    private fun deleteData(event: EventEntity) {

        // The database delete runs in the background, and the list update below does not wait for
        // it.
        thread {
            eventDao.deleteEvent(event)
        }

        // 查找要删除的事件在 eventList 中的位置
        val position = eventList.indexOfFirst { it.eventId == event.eventId }

        if (position != -1) {
            // 通知适配器删除了一个元素
            notifyItemRemoved(position)
            // 从 eventList 中移除该事件
            eventList.removeAt(position)
        }
    }
}
