/*
 * Zero-argument function whose work is chosen by type, with each branch casting arg to its own
 * class. Depending on type it deregisters a file, runs a pending task, compiles a SQL statement,
 * builds an SQLiteOpenHelper, resolves a ViewModelStoreOwner, validates a preferences file or
 * posts a view runnable. An arg of the wrong class for the type throws ClassCastException. Types
 * 0, 1, 4, 5 and 6 return a value, and the rest return Unit.
 */
package app.banner

import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.ViewModelStoreOwner
import datastore.FileStoreRegistry
import java.io.File
import kotlin.jvm.internal.Lambda
import paths.PathConverter
import sqlite.DatabaseHolder
import sqlite.DatabaseOpenHelper
import sqlite.OpenHelperConfig
import storage.Database
import storage.SharedStatement
import tasks.PendingTask
import widgets.StateView
import widgets.ViewRunnable

class StoreFactory(val type: Int, val arg: Any) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (type){
            2 -> {
                val file = arg as File
                // The removal runs under activeFilesLock so it does not race other code that
                // changes activeFiles under the same lock.
                synchronized(FileStoreRegistry.activeFilesLock) {
                    FileStoreRegistry.activeFiles.remove(file.absolutePath)
                }
                Unit
            }
            3->{
                (arg as PendingTask).execute()
                Unit
            }
            4-> {
                val statement = arg as SharedStatement
                val query = statement.createQuery()

                val database = statement.database as Database
                // Both checks run before the writable database is opened, and the compiled
                // statement becomes the result.
                database.checkThread()
                database.checkTransaction()
                database.getOpenHelper().getWritableDatabase().compileStatement(query)
            }
            6 -> {

                val config = arg as OpenHelperConfig
                val callback = config.callback
                val context = config.context

                val name = config.name
                val helper: SQLiteOpenHelper
                // Only a named database with the flag on is moved into noBackupFilesDir; a null
                // name or the flag off passes name through unchanged.
                if (name != null && config.useNoBackupDirectory) {
                    val noBackupFilesDir = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    val holder = DatabaseHolder()
                    helper = DatabaseOpenHelper(context, absolutePath, holder, callback)
                } else {

                    val holder = DatabaseHolder()
                    helper = DatabaseOpenHelper(context, name, holder, callback)
                }

                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)


                helper

            }

            0-> arg as MovieBannerFragment

            // Invokes a nested StoreFactory and casts its result, which MovieBannerFragment uses
            // to turn type 0's fragment into its view-model owner.
            1-> (arg as StoreFactory).invoke() as ViewModelStoreOwner

            5->{

                val file = (arg as ViewModelFactoryProvider).invoke() as File

                val fileName: String = file.name
                var extension = ""
                // The extension is the text after the last dot: "user.preferences_pb" gives
                // "preferences_pb" and passes, while a name with no dot gives "" and throws.
                var dotIndex = fileName.lastIndexOf('.')
                if (dotIndex != -1) {
                    dotIndex++
                    extension = fileName.substring(dotIndex, fileName.length)
                }
                if (extension != "preferences_pb") {
                    throw IllegalStateException(
                        "File extension for file: " + file +
                            " does not match required extension for Preferences file: preferences_pb"
                    )
                }
                PathConverter.fromFile(file.absoluteFile)
            }

            else -> {
                // Every unlisted type, including negatives and 7 or above, treats arg as a
                // StateView and posts a ViewRunnable to run later on the view's UI thread.
                val view = arg as StateView
                view.post(ViewRunnable(view, 3))
                Unit
            }
        }

    }
}
