/*
 * Runs QR generation on an IO thread and suspends the caller until it and its hand-off finish.
 */
package app.generator

import com.example.theapp.activities.ActivityQrGenerator
import com.example.theapp.database.MyAppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ActivityQrGenerator.launchQrCodeGeneration(database: MyAppDatabase){
    withContext(Dispatchers.IO){
        generateQrCodeTask(database)
    }
}
