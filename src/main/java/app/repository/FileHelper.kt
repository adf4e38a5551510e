/*
 * Derives app-specific external storage paths and formats millisecond durations as clock text. The
 * directory is chosen by the part of the given path before its first '/', which is passed to
 * getExternalFilesDir. buildImagePath adds an images subfolder and the name from toImageFileName,
 * and buildFilePath appends the file name directly. Of these methods, only createFolder creates
 * the directory.
 */
package app.repository

import android.content.Context
import app.util.toImageFileName
import java.io.File

class FileHelper {

    companion object PathHelper {

        fun buildImagePath(filePath: String, fileName:String, context: Context): String {
            var folderPath = getFolderPath(filePath, context)
            return "${folderPath}${File.separator}images${File.separator}${fileName.toImageFileName()}"
        }

        fun getFolderPath(filePath: String, context: Context): String {
            // For "audio/om.mp3" the folder name is "audio"; a path without '/' makes indexOf
            // return -1, and substring then throws.
            var folderName = filePath.substring(0, filePath.indexOf('/'))
            val folder = File(context.getExternalFilesDir(folderName)?.absolutePath)
            return folder.absolutePath
        }

        fun buildFilePath(dirPath: String, fileName: String, context: Context): String {
            var dirName = dirPath.substring(0, dirPath.indexOf('/'))
            val directory = File(context.getExternalFilesDir(dirName)?.absolutePath)
            return directory.absolutePath + File.separator + fileName;
        }

        fun formatTime(duration: Long): String {
            // Example: 3,725,000 ms gives hour 1, min 2, sec 5, so "01:02:05"; under an hour the
            // hour part is dropped, as in 65,000 ms giving "01:05".
            val min = (duration / (1000 * 60)) % 60
            val sec = duration % (1000 * 60) / 1000
            val hour  = duration / (1000 * 60 * 60)
            return (if (hour > 0) String.format("%02d", hour.toInt())+ ":" else "") + (String.format("%02d", min.toInt())+ ":" + String.format("%02d", sec.toInt()));

        }

        fun createFolder(filePath: String, context: Context): String {
            var folderName = filePath.substring(0, filePath.indexOf('/'))
          var folder = File(context.getExternalFilesDir(folderName)?.absolutePath)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            return folder.absolutePath
        }
    }

}
