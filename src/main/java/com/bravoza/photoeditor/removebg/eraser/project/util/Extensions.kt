/*
 * Context helpers for opening store pages and links, sharing files through the app's FileProvider,
 * and copying content from a URI into a local file.
 */
package com.bravoza.photoeditor.removebg.eraser.project.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.bravoza.photoeditor.removebg.eraser.project.BuildConfig
import java.io.File
import java.io.FileOutputStream

fun Context.openAppInGooglePlay() {
    try {
        // A device without a market app throws ActivityNotFoundException here, and the web store
        // page is opened instead.
        openUrl("market://details?id=${BuildConfig.APPLICATION_ID}&showAllReviews=true")
    } catch (ex: ActivityNotFoundException) {
        openUrl("https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}&showAllReviews=true")
    }
}

fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
}

fun Context.getFileProviderUri(file: File): Uri{
    return FileProvider.getUriForFile(
        this,
        "${BuildConfig.APPLICATION_ID}.provider",
        file
    )
}

suspend fun Context.uriToFile(fromUri: Uri, toFile: File){
    // toFile is overwritten; if the resolver returns a null stream, the !! below throws
    // NullPointerException.
    contentResolver.openInputStream(fromUri).use { source ->
        FileOutputStream(toFile).use { out ->
            source!!.copyTo(out)
        }
    }
}
