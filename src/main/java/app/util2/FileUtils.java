/*
 * Helpers for image and cache files. copyFile clears a destination path with deleteRecursively and
 * then copies an image into it. Before Android 10 it reads from a plain file path; from Android 10
 * on it reads from the MediaStore images collection by row id. The other helpers build random
 * cache-file Uris, cut an extension off a path and resolve a content Uri to a filesystem path.
 */
package app.util2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import app.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class FileUtils {

    /**
     * Returns true only when the stream copy finishes; every guard failure and every caught error
     * returns false. Below API 29 only sourceImageSaveDirectory is read and imageId is ignored,
     * and from API 29 on it is the reverse. For example, imageId 123 is appended as the last path
     * segment of the external images content Uri.
     */
    public static boolean copyFile(@NonNull Context context, @NonNull String sourceImageSaveDirectory, long imageId, String destinationImageSaveDirectory) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File sourceFile = new File(sourceImageSaveDirectory);
            if (!sourceFile.exists()) {
                return false;
            }
            File destinationFile = new File(destinationImageSaveDirectory);
            // The destination is wiped before the copy, whether it is a file or a directory tree,
            // so a failure after this point still loses what was there.
            deleteRecursively(destinationFile);
            File destinationParent = destinationFile.getParentFile();
            // A bare relative name such as "out.jpg" has no parent, so it returns false.
            if (destinationParent == null) {
                return false;
            }
            if (!destinationParent.exists()) {
                // mkdirs creates every missing ancestor, so false here means the directory chain
                // could not be made.
                if (!destinationParent.mkdirs()) {
                    return false;
                }
            }
            FileInputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                inputStream = new FileInputStream(sourceFile);
                outputStream = new FileOutputStream(destinationFile);
                AppUtils.copyStream(inputStream, outputStream);
                return true;
            } catch (Throwable e) {
                String message = "file copy Throwable : "+e;
            } finally {
                // Each stream is closed in its own try, so a failing close on one still lets the
                // other close.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable ignore) {}
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable ignore) {}
                }
            }
        }
        else {
            ContentResolver resolver = context.getContentResolver();
            Uri copyUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(imageId));
            if (copyUri == null) {
                return false;
            }
            try {
                ParcelFileDescriptor pfd = resolver.openFileDescriptor(copyUri, "r");
                // openFileDescriptor throws FileNotFoundException, which is an IOException, when
                // the row cannot be opened, and the outer catch turns that into false.
                if (pfd == null) {
                    return false;
                }
                File destinationFile = new File(destinationImageSaveDirectory);
                deleteRecursively(destinationFile);
                File destinationParent = destinationFile.getParentFile();
                if (destinationParent == null) {
                    return false;
                }
                if (!destinationParent.exists()) {
                    if (!destinationParent.mkdirs()) {
                        return false;
                    }
                }
                FileInputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    inputStream = new FileInputStream(pfd.getFileDescriptor());
                    outputStream = new FileOutputStream(destinationFile);
                    AppUtils.copyStream(inputStream, outputStream);
                    return true;
                } catch (Throwable e) {
                    String message = "file copy Throwable : "+e;
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable ignore) {}
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Throwable ignore) {}
                    }
                }
            } catch (IOException e) {
                String message = "file copy IOException : "+e;
            }
        }
        return false;
    }

    /**
     * Deletes depth-first, children before their directory, because File.delete removes only empty
     * directories. A missing target is a no-op. Delete results are not checked, so an entry that
     * cannot be removed stays in place without notice. When listFiles returns null, the directory
     * still gets one delete attempt.
     */
    public static void deleteRecursively(@NonNull File target) {
        if (target.exists()) {
            if (target.isFile()) {
                target.delete();
            }
            else if (target.isDirectory()) {
                File[] targetFiles = target.listFiles();
                if (targetFiles != null && targetFiles.length != 0) {
                    for (File targetFile : targetFiles) {
                        deleteRecursively(targetFile);
                    }
                    target.delete();
                }
                else {
                    target.delete();
                }
            }
        }
    }

    public static Uri createImageUri(@NonNull Context context) {
        // Only a path is built and no file is created; the random UUID gives each call a distinct
        // ".jpg" name in the cache directory.
        File imageFile = new File(context.getCacheDir(), UUID.randomUUID() + ".jpg");
        return Uri.fromFile(imageFile);
    }

    public static Uri createCacheUri(@NonNull Context context, @NonNull String fileExtension) {
        // The extension is appended as given, so it must carry its own dot: ".png" yields
        // "<uuid>.png", while "png" yields "<uuid>png".
        File cacheFile = new File(context.getCacheDir(), UUID.randomUUID() + fileExtension);
        return Uri.fromFile(cacheFile);
    }

    public static String getFileExtension(@NonNull String path) {
        // Returns everything from the last dot to the end, so "a/b.tar.gz" gives ".gz". With no
        // dot, lastIndexOf returns -1 and substring throws StringIndexOutOfBoundsException.
        return path.substring(path.lastIndexOf("."));
    }

    public static String getFilePath(@NonNull Context context, @NonNull Uri uri) {
        // Reads the "_data" column of the first row. uri.getPath() is used when the query
        // returns no cursor, no row or no "_data" column.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                int index = cursor.getColumnIndex("_data");
                // moveToNext steps from before the first row onto the first, so only that row is
                // read, and the finally block closes the cursor even on this return.
                if (index >= 0 && cursor.moveToNext()) {
                    return cursor.getString(index);
                }
            } finally {
                cursor.close();
            }
        }
        return uri.getPath();
    }

}
