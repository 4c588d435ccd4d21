/*
 * Feeds six recent Uris into the activity's MainViewModel. The dropdown must show only the five
 * newest file names. Choosing a row must open Process with that Uri and move it to the front. A
 * fresh MainViewModel must read the same set back from storage.
 */
package com.bravoza.photoeditor.removebg.eraser.project

import android.net.Uri
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bravoza.photoeditor.removebg.eraser.project.activity.main.MainViewModel
import com.bravoza.photoeditor.removebg.eraser.project.databinding.ItemDropdownBinding
import com.bravoza.photoeditor.removebg.eraser.project.fragment.process.ProcessFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecentTest {
    @Test
    fun dropdownListsFiveNewestByNameAndChoosingOneMovesItFirstAndOpensIt() {
        val activity = launchOnSelect()
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        var updates = 0
        viewModel.toolbarRecent.observe(activity) { updates++ }
        for (n in 1..6) viewModel.addRecent(Uri.parse("file:///data/cache/Library$n.jpg"))
        idle()
        // Two updates for six additions means the additions reach observers together, not one by
        // one.
        assertEquals("the dropdown binding hears of the additions", 2, updates)

        val recent = activity.findViewById<AutoCompleteTextView>(R.id.recent)!!
        // Each row is built through the adapter and read from its data binding, as the dropdown
        // would show it.
        val titles = (0 until recent.adapter.count).map { position ->
            val row = recent.adapter.getView(position, null, recent.parent as ViewGroup)
            DataBindingUtil.getBinding<ItemDropdownBinding>(row)!!.title
        }
        assertEquals(listOf("Library6.jpg", "Library5.jpg", "Library4.jpg", "Library3.jpg", "Library2.jpg"), titles)

        // The dropdown's tap on its third row.
        recent.onItemClickListener.onItemClick(null, null, 2, 2)
        idle()

        assertEquals(R.id.ProcessFragment, activity.destination)
        val opened = ProcessFragmentArgs.fromBundle(activity.fragment.requireArguments()).imageUri
        assertEquals("Library4.jpg", opened.lastPathSegment)
        val order = viewModel.toolbarRecent.value!!.list.map { it.lastPathSegment }
        // Library4 moves to the front, the others keep their order, and Library1 stays dropped.
        assertEquals(listOf("Library4.jpg", "Library6.jpg", "Library5.jpg", "Library3.jpg", "Library2.jpg"), order)

        // As after a restart: a new view model reads the stored list back.
        val restored = MainViewModel(RuntimeEnvironment.getApplication()).toolbarRecent.value!!.list
        // Compared as sets, because the restored order is not checked.
        assertEquals(order.toSet(), restored.map { it.lastPathSegment }.toSet())
    }
}
