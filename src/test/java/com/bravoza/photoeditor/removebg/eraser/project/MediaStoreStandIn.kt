/*
 * Registered under MediaStore's authority. It keeps a copy of each inserted ContentValues and
 * answers with an id equal to the row count, so the first insert gets id 1. openFile maps an id to
 * a file of that name in a temporary folder.
 */
package com.bravoza.photoeditor.removebg.eraser.project

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * Plays Android's MediaStore for the tests: each insert is a row whose file lies in a temporary
 * folder.
 */
class MediaStoreStandIn : ContentProvider() {
    val rows = mutableListOf<ContentValues>()
    /**
     * createTempFile reserves a unique name; deleting the file and making a directory there turns
     * it into the folder.
     */
    private val folder by lazy { File.createTempFile("media", "").apply { delete(); mkdirs() } }

    fun file(uri: Uri) = File(folder, uri.lastPathSegment!!)

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        rows.add(ContentValues(values))
        return ContentUris.withAppendedId(uri, rows.size.toLong())
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
    override fun getType(uri: Uri) = "image/png"
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}
