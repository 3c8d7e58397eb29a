/*
 * Writes lastBitmap as a JPEG named LastQr.jpg in the first external media directory, replacing
 * any earlier file, then shares it from the main thread. It needs lastBitmap to have been set by
 * generation first. Any exception is printed and swallowed, and then nothing is shared.
 */
package app.generator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.example.theapp.activities.ActivityBarCodeGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

suspend fun ActivityBarCodeGenerator.saveBarCodeImage(){
    try {
        val dir = externalMediaDirs[0]
        val inputFileName = "LastQr.jpg"
        val inputFile = File(dir, inputFileName)
        if (inputFile.exists()) {
            inputFile.delete()
        }
        val fos = FileOutputStream(inputFile)
        val width = lastBitmap.width
        val bitmap = Bitmap.createBitmap(width, lastBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        // JPEG has no transparency, so the code is drawn onto a white background
        val paint = Paint()
        val canvas = Canvas(bitmap)
        paint.color = Color.WHITE
        canvas.drawPaint(paint)
        canvas.drawBitmap(lastBitmap, 0f, 0f, null)
        // Quality 80 on the 0 to 100 JPEG scale.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
        // Only the white-backed copy is recycled, so lastBitmap stays usable for another save.
        bitmap.recycle()
        fos.close()
        withContext(Dispatchers.Main){
            // Sharing runs on the main thread, after the stream is closed so the file is complete.
            shareImageCoroutine(inputFile)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
