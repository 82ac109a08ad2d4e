/*
 * Shows a two-level expandable list in a RecyclerView backed by one flat list, where parent rows
 * and inserted child rows are both ParentData values told apart by their type. The caller supplies
 * parent rows; tapping a parent's title inserts one CHILD row per sub item right after it, or
 * removes that many rows when it is expanded, then rebinds every row. getItemViewType reads each
 * row's type, which decides the holder that is inflated and how the row is bound.
 */
package com.dortalia.android.ui.amenityioi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dortalia.android.R

class AccessInfoAdapter(
    var context: Context,
    val list: MutableList<ParentData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    class ChildData (
        val childTitle: String,

        )
    /**
     * With type CHILD this also serves as a child row, whose subList then holds only the one
     * ChildData it shows; isExpanded matters only on parent rows.
     */
    class ParentData(
        val parentTitle: String? = null,
        var type : Int = Constants.PARENT,
        var subList : MutableList<ChildData> = ArrayList(),
        var isExpanded: Boolean = false

    )

    /**
     * PARENT gets the group layout and every other type gets the child layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == Constants.PARENT){
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_access_info_parent, parent, false)
            holder = GroupViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_access_info_child, parent, false)
            holder = ChildViewHolder(view)
        }
        return holder
    }

    class GroupViewHolder(row: View): RecyclerView.ViewHolder(row){
        val parentTV = row.findViewById<TextView>(R.id.parent_Title)


    }
    class ChildViewHolder(row: View) : RecyclerView.ViewHolder(row) {
        val childTV = row.findViewById<TextView>(R.id.child_Title)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The click listener captures the position at bind time, which stays current because each
     * expand or collapse calls notifyDataSetChanged and so rebinds all rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data : ParentData = list[position]
        if(data.type == Constants.PARENT){
            (holder as GroupViewHolder).parentTV?.text = data.parentTitle
            holder.parentTV?.setOnClickListener{
                expandOrCollapseParentItem(data, position)
            }
            if (data.isExpanded){
                holder.parentTV?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down, 0)
            } else{
                holder.parentTV?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron, 0)
            }
        } else {
            // A child row's single value sits first in its subList, as expandParentRow builds it.
            val childData: ChildData = data.subList.first()
            (holder as ChildViewHolder).childTV?.text = childData.childTitle
        }


    }

    private fun expandOrCollapseParentItem(
        parentData: ParentData,
        position: Int
    ) {
        if(parentData.isExpanded){
            collapseParentRow(position)
        } else {
            expandParentRow(position)
        }
    }

    /**
     * For a parent at index 2 with three sub items, the pre-increment inserts the child rows at 3,
     * 4 and 5 in subList order.
     */
    private fun expandParentRow(position: Int) {
        var currentPosition = position
        var parentModel = list[currentPosition]
        val subItems = parentModel.subList
        parentModel.isExpanded = true
        if(parentModel.type == Constants.PARENT){
            // Insert one child row per sub item right below the parent
            for(subItem in subItems){
                val childRow = ParentData()
                childRow.type = Constants.CHILD
                val childList = ArrayList<ChildData>()
                childList.add(subItem)
                childRow.subList = childList
                list.add(++currentPosition, childRow)
            }
            notifyDataSetChanged()
        }
    }
    /**
     * For a parent at 2 with three sub items, index 3 is removed three times as later rows shift
     * up, so this relies on the children still sitting directly below the parent.
     */
    private fun collapseParentRow(position: Int){
        val subItems = list[position].subList
        list[position].isExpanded = false
        val parentModel = list[position]
        if(parentModel.type == Constants.PARENT) {
            for (subItem in subItems){
                list.removeAt(position +1)
            }
            notifyDataSetChanged()
        }
    }

    object Constants{
        const val PARENT = 0
        const val CHILD = 1
    }
    override fun getItemViewType(position: Int): Int {
            return list[position].type
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }



}
