/*
 * Copies a local video file into the system gallery, choosing the method by Android version, and
 * reports success as a boolean.
 */
package com.cydeto.yyjapanese.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 视频存入系统相册
 */
public class VideoUtils {

    /**
     * Android 10 起经 MediaStore 复制到 DCIM；更早的系统文件已在公共目录，通知媒体库扫描即可。
     *
     * @return 是否保存成功
     */
    public static boolean saveVideoToSystemAlbum(String videoPath, Context context) {
        File file = new File(videoPath);
        // A missing path or a directory returns false before anything is touched.
        if (!file.isFile()) return false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"video/mp4"}, null);
            // scanFile runs asynchronously and no callback is given, so true means only that a
            // scan was requested.
            return true;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        // The MIME type is always video/mp4, whatever the file's extension.
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // No gallery entry could be created, so nothing is copied.
        if (uri == null) return false;
        // try-with-resources closes both streams however the block ends.
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) throw new IOException("no output stream");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            // If the copy fails, the inserted entry is deleted so no empty or partial video is
            // left in the gallery.
            resolver.delete(uri, null, null);
            return false;
        }
    }
}
