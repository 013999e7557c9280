package `in`.raltevik.payment.sdk

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Returns the Uri of the new image, or null when the MediaStore insert fails or no resolver is
 * available; the Uri may be returned even if no stream could be opened.
 */
fun saveMediaToStorage(context: Context, bitmap: Bitmap): Uri? {
    //Output stream
    var fos: OutputStream? = null
    var uri: Uri? = null

    // Millisecond timestamp names the file, so two saves in the same millisecond share a name.
    val fileName = "${System.currentTimeMillis()}.jpg"
    //For devices running android >= Q
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        //getting the contentResolver
        context.contentResolver?.also { resolver ->

            //Content resolver will process the contentValues
            val contentValues = ContentValues().apply {

                //putting file information in content values
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                // RELATIVE_PATH only exists from Q onward, which is why this branch is
                // version-gated.
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }

            //Inserting the contentValues to contentResolver and getting the Uri
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            //Opening an outputstream with the Uri that we got
            fos = uri?.let { resolver.openOutputStream(it) }
        }
    } else {
        //These for devices running on android < Q
        val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val image = File(imagesDir, fileName)
        // Pre-Q path writes straight to the public Pictures directory, which needs storage write
        // permission on those versions.
        fos = FileOutputStream(image)

        uri = Uri.fromFile(image)
    }

    // use closes the stream after compress, also when compress throws.
    fos?.use {
        //Finally writing the bitmap to the output stream that we opened
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it )
    }

    return uri
}
