/*
 * Holds the image being edited and a processing state that observers can watch. When the
 * background-removal request reports back, the state moves to PROCESSING, then to COMPLETED or
 * FILE_CREATED, or back to BEFORE_START, and finally to FILE_SAVED when the image is copied to
 * shared storage. save copies whatever imageUri holds, so after a result file is created it writes
 * that file rather than the source image. On Android 10 and later save inserts through MediaStore;
 * before that it writes a file under the public Pictures folder.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.process

import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.annotation.RequiresApi
import androidx.core.net.toUri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bravoza.photoeditor.removebg.eraser.project.util.Constants
import com.bravoza.photoeditor.removebg.eraser.project.util.Preferences
import com.bravoza.photoeditor.removebg.eraser.project.util.Preferences.Key
import com.bravoza.photoeditor.removebg.eraser.project.util.ProcessState

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

import kotlinx.coroutines.launch

class ProcessViewModel(app: Application) : AndroidViewModel(app) {


    /**
     * Starts as null and holds the source image until a result file is created; then it holds that
     * file's Uri, or null if the callback got no file.
     */
    var imageUri: MutableLiveData<Uri?> = MutableLiveData(null)
    var processState: MutableLiveData<ProcessState> = MutableLiveData(ProcessState.BEFORE_START)
    

    fun removeBackground() {
        // With no image set the call does nothing and the state stays unchanged.
        val uri = imageUri.value ?: return

        viewModelScope.launch {
            makeClipApiRequest(getApplication(), uri, object : Listener {
                override fun onStart() {
                    // postValue works from any thread, so these callbacks can update observers
                    // wherever the request invokes them.
                    processState.postValue(ProcessState.PROCESSING)
                }

                override fun onEnd(isError: Boolean) {
                    if (!isError) {
                        processState.postValue(ProcessState.COMPLETED)
                    } else {
                        // A failed request returns the state to BEFORE_START rather than setting
                        // any error state.
                        processState.postValue(ProcessState.BEFORE_START)
                    }

                }

                override fun onResultFileCreated(file: File?) {
                    processState.postValue(ProcessState.FILE_CREATED)
                    imageUri.postValue(file?.toUri())
                    // Each created result file adds one to the stored erase count.
                    updateEraseCount()

                }
            })
        }
    }

    /**
     * The name is the current epoch milliseconds plus .png, e.g. 1700000000000.png. imageUri must
     * be non-null when this is called.
     */
    fun save(saveListener: SaveListener) {
        val currentTimeMillis = System.currentTimeMillis()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageUsingMediaStore(imageUri.value!!, "$currentTimeMillis.png",saveListener)
        } else {
            saveImage(imageUri.value!!, "$currentTimeMillis.png", saveListener)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveImageUsingMediaStore(uri: Uri, fileName: String, saveListener: SaveListener) {
        // RELATIVE_PATH places the file under Constants.IMAGES_LOCATION in shared storage, the
        // same value onSaved later reports.
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Constants.IMAGES_LOCATION
            )
        }

        val contentResolver = getApplication<Application>().contentResolver
        val externalUri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )

        // If insert returns null, nothing is copied and neither onSaved nor FILE_SAVED happens.
        externalUri?.let {
            contentResolver.openInputStream(uri).use { inputStream ->
                contentResolver.openOutputStream(it).use { outputStream ->
                    inputStream!!.copyTo(outputStream!!)
                    saveListener.onSaved(Constants.IMAGES_LOCATION)
                    processState.postValue(ProcessState.FILE_SAVED)
                }
            }
        }
    }


    /**
     * Used below Android 10: writes directly to a file in the Constants.IMAGES_DIRECTORY subfolder
     * of the public Pictures directory.
     */
    private fun saveImage(uri: Uri, fileName: String, saveListener: SaveListener) {
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            Constants.IMAGES_DIRECTORY
        )

        if (!folder.exists()) {
            folder.mkdirs()
        }


        // Millisecond names keep saves apart unless two start in the same millisecond.
        val destinationFile = File(folder, fileName)

        val contentResolver = getApplication<Application>().contentResolver
        val inputStream = contentResolver.openInputStream(uri)

        inputStream.use { input ->
            try {
                FileOutputStream(destinationFile).use { output ->
                    input!!.copyTo(output)
                    // Reports IMAGES_LOCATION rather than the file path, so both save paths give
                    // the listener the same string.
                    saveListener.onSaved(Constants.IMAGES_LOCATION)
                    processState.postValue(ProcessState.FILE_SAVED)
                }
            } catch (e: FileNotFoundException) {
                // The target file could not be opened for writing, treated as missing storage permission
                saveListener.onPermissionDenied()
            }
        }

    }



    fun isShowRateNeeded(): Boolean {
        // True until REVIEW_COMPLETED is stored as true; a missing key counts as false.
        return !Preferences.getBoolean(getApplication(), Key.REVIEW_COMPLETED.name, false)
    }

    private fun updateEraseCount() {
        // A missing key starts from 0, so the first erase stores 1.
        val currentCount = Preferences.getInt(getApplication(), Key.ERASE_COUNT.name, 0)

        Preferences.putInt(getApplication(), Key.ERASE_COUNT.name, currentCount + 1)
    }
}
