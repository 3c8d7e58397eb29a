/*
 * Hides the button on the calling thread, then writes the barcode image on an IO thread.
 */
package app.generator

import android.view.View
import com.example.theapp.activities.ActivityBarCodeGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ActivityBarCodeGenerator.hideButtonAndSaveBarCode(){
    binding.button.visibility = View.GONE
    withContext(Dispatchers.IO){
        saveBarCodeImage()
    }
}
