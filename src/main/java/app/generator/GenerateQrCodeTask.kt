/*
 * Encodes the text from the activity's edit field as a 512 by 512 QR code and turns the bit matrix
 * into a bitmap. The bitmap is stored in lastBitmap for saveQrCodeImage, then passed to
 * qrSaveCoroutine on the main thread. It runs on an IO thread through launchQrCodeGeneration, and
 * encoding exceptions are not caught here.
 */
package app.generator

import android.graphics.Bitmap
import android.graphics.Color
import com.example.theapp.activities.ActivityQrGenerator
import com.example.theapp.database.MyAppDatabase
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Hashtable

suspend fun ActivityQrGenerator.generateQrCodeTask(database: MyAppDatabase){
    val text = binding.editText.text.toString()
    val hashMap = Hashtable<EncodeHintType, String>()
    hashMap[EncodeHintType.CHARACTER_SET] = "utf-8"
    val result = MultiFormatWriter().encode(
        text, BarcodeFormat.QR_CODE,
        512, 512, hashMap
    )

    val width = result.width
    val height = result.height
    // Row-major with unset entries left at transparent 0; with width 512, x=3 and y=2 map to index
    // 1027.
    val pixels = IntArray(width * height)

    for (y in 0 until height) {
        for (x in 0 until width) {
            if (result.get(x, y)) {
                pixels[y * width + x] = Color.BLACK
            }
        }
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    this@generateQrCodeTask.lastBitmap = bitmap
    // The caller put this work on an IO thread, so this switches back to main for the hand-off.
    withContext(Dispatchers.Main){
        qrSaveCoroutine(database, bitmap)
    }
}
