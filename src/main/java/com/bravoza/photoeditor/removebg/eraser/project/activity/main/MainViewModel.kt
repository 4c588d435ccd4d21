/*
 * Holds the toolbar state and the recent-images list for the main activity, and copies library
 * images into the cache. Both LiveData values are updated with postValue, so observers see changes
 * asynchronously. addRecent and onRecentClick change the list in place and then post the same
 * object.
 */
package com.bravoza.photoeditor.removebg.eraser.project.activity.main

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravoza.photoeditor.removebg.eraser.project.R
import com.bravoza.photoeditor.removebg.eraser.project.util.RecentList
import com.bravoza.photoeditor.removebg.eraser.project.util.ToolbarState
import com.bravoza.photoeditor.removebg.eraser.project.util.uriToFile
import kotlinx.coroutines.launch
import java.io.File

class MainViewModel(app: Application): AndroidViewModel(app) {
    var toolbarState = MutableLiveData(ToolbarState.SPLASH)
    var toolbarRecent = MutableLiveData(RecentList(getApplication<Application>(), 5).initList())

    fun processDestination(destinationId: Int) {
        // Unknown destination ids are ignored, so the toolbar state stays unchanged.
        when (destinationId) {
            R.id.OnBoardingFragment -> toolbarState.postValue(ToolbarState.ON_BOARDING)
            R.id.ProcessFragment -> toolbarState.postValue(ToolbarState.PROCESS)
            R.id.SelectFragment -> toolbarState.postValue(ToolbarState.SELECT)
            R.id.SettingsFragment -> toolbarState.postValue(ToolbarState.SETTINGS)
            R.id.SplashFragment -> toolbarState.postValue(ToolbarState.SPLASH)
        }
    }

    fun addRecent(uri: Uri) {
        toolbarRecent.value?.add(uri)
        toolbarRecent.postValue(toolbarRecent.value)
    }

    /**
     * Reads the Uri before calling swap, so it returns the item that was at the clicked position.
     * A null list or null item makes the assertion throw.
     */
    fun onRecentClick(position: Int): Uri {
        val uri = toolbarRecent.value?.get(position)!!
        toolbarRecent.value?.swap(position)
        toolbarRecent.postValue(toolbarRecent.value)
        return uri
    }

    /**
     * Copies the content into a new temp file in the cache dir, named with the prefix Library and
     * the suffix .jpg. It then reports the file Uri to the listener. The coroutine is cancelled if
     * the view model is cleared.
     */
    fun libraryToCache(uri: Uri, cacheListener: CacheListener) {
        val context = getApplication<Application>()
        viewModelScope.launch {
            val file = File.createTempFile("Library", ".jpg", context.cacheDir)
            context.uriToFile(uri, file)
            cacheListener.onCached(Uri.fromFile(file))
        }
    }
}
