/*
 * Shows each Uri in a dropdown as only its file name. It ignores convertView and inflates a fresh
 * item binding for both the closed view and the open list.
 */
package com.bravoza.photoeditor.removebg.eraser.project.activity.main

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.bravoza.photoeditor.removebg.eraser.project.databinding.ItemDropdownBinding
import java.io.File

class DropdownAdapter(context: Context, data: ArrayList<Uri>):
    ArrayAdapter<Uri>(context, 0, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        initView(position, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        initView(position, parent)

    private fun initView(position: Int, parent: ViewGroup): View {
        val item = getItem(position)
        val binding = ItemDropdownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Keeps the last path segment, e.g. path /cache/Library123.jpg gives Library123.jpg. A
        // null item or path makes the non-null assertion throw.
        binding.title = item?.path?.split(File.separator)!!.let { it[it.size - 1] }
        return binding.root
    }
}
