/*
 * Uploads an image from a content Uri to a remote background-removal endpoint and returns the
 * result through a Listener. The Uri is copied into a cache temp file and sent as a multipart form
 * field. On success, the response bytes overwrite that same file. Callbacks run on a
 * Default-dispatcher thread: onStart, then onEnd, then onResultFileCreated only on success.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.process

import android.content.Context
import android.net.Uri
import com.bravoza.photoeditor.removebg.eraser.project.R
import com.bravoza.photoeditor.removebg.eraser.project.util.uriToFile
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun makeClipApiRequest(context: Context , uri: Uri , resultListener: Listener): Job {
    // The Job comes from a new scope, so this returns at once and only cancelling the Job stops
    // the work.
    return CoroutineScope(Dispatchers.Default).launch {
        // Exceptions here or in the copy occur before onStart and outside the try, so no callback
        // fires.
        val tempFile = File.createTempFile("Temporary" , ".jpg" , context.cacheDir)
        context.uriToFile(uri , tempFile)

        val client = OkHttpClient.Builder()
            .connectTimeout(120 , TimeUnit.SECONDS)
            .readTimeout(120 , TimeUnit.SECONDS)
            .writeTimeout(120 , TimeUnit.SECONDS)
            .build()

        val requestBody: RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "image_file",
                tempFile.name,
                tempFile.asRequestBody("image/jpeg".toMediaType())
            )
            .build()

        val apiKey = context.getString(R.string.KEY_CLIP_DROP)
        val request: Request = Request.Builder()
            .header("x-api-key", apiKey)
            .url(System.getProperty("clip.api.url", "https://apis.clipdrop.co/remove-background/v1"))
            .post(requestBody)
            .build()


        resultListener.onStart()
        try {
            // execute blocks this worker thread, and use closes the response on every path.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    resultListener.onEnd(true)
                    println("ERROR: $response")
                } else {
                    // Read the body of the response into the temporary file
                    tempFile.writeBytes(response.body!!.bytes())
                    // onEnd(false) fires before the file is delivered.
                    resultListener.onEnd(false)
                    resultListener.onResultFileCreated(tempFile)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            resultListener.onEnd(true)
        }
    }

}
