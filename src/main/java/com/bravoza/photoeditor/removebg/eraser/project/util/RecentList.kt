/*
 * Keeps up to size recently used image URIs, newest first, and mirrors them into preferences as a
 * string set after each change; initList reloads them through add.
 */
package com.bravoza.photoeditor.removebg.eraser.project.util

import android.content.Context
import android.net.Uri
import java.util.Collections

class RecentList(private val context: Context, private val size: Int = 5){
    val list = mutableListOf<Uri>()

    fun add(item: Uri) {
        // Duplicates are ignored and stay where they are; a new URI goes to the front, and the
        // oldest is dropped once the list grows past size.
        if (!list.contains(item)) {
            list.add(0, item)
            if (list.size > size) {
                list.removeLast()
            }
            save()
        }
    }

    // Moves the item at index to the front, keeping the order of the others.
    fun swap(index:Int){
        // Example, index 2 on [a,b,c,d]: the list becomes [b,a,c,d], then [c,a,b,d].
        for (i in 0..index){
            Collections.swap(list, 0, i)
        }
        save()
    }

    fun initList():RecentList{
        Preferences.getStringSet(context, Preferences.Key.RECENT.name, emptySet<String>())
            ?.forEach { add(Uri.parse(it)) }
        return this
    }

    private fun save(){
        val uriStrings = mutableSetOf<String>()
        list.forEach {
            uriStrings.add(it.toString())
        }
        Preferences.putStringSet(context, Preferences.Key.RECENT.name, uriStrings)
    }

    fun get(position:Int):Uri{
        return list[position]
    }

}
