/*
 * Runs barcode generation on an IO thread and suspends the caller until generation and its
 * main-thread hand-off finish.
 */
package app.generator

import com.example.theapp.activities.ActivityBarCodeGenerator
import com.example.theapp.database.MyAppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ActivityBarCodeGenerator.launchBarCodeGeneration(database:MyAppDatabase){
    withContext(Dispatchers.IO){
        generateBarCodeTask(database)
    }
}
