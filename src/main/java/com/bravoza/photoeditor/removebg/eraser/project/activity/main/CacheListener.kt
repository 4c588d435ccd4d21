/*
 * Callback that receives the Uri of an image once it has been copied into a cache file.
 */
package com.bravoza.photoeditor.removebg.eraser.project.activity.main

import android.net.Uri

interface CacheListener {
    fun onCached(cachedUri: Uri)
}
