/*
 * Static file helpers built on java.io. copyFile and unzipWithPAthList report failure through
 * their return values instead of throwing, and both move bytes through the same 8 KB copy loop.
 * deleteDir removes a tree bottom-up and ignores whether each delete succeeds.
 */
package com.telvodex.filedownloader;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * File helpers of the download library.
 */
public class FileUtils {

    public static boolean copyFile(File source, File target) {
        // Both streams are closed even when the copy fails; an existing target is truncated and
        // overwritten.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean isFileExists(String path) {
        return new File(path).exists();
    }

    /**
     * Free space of the internal data folder in MB, as a plain number.
     */
    public static String getAvailableInternalMemorySize(boolean format) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Integer division rounds down: 5,368,709,120 free bytes / 1,048,576 gives "5120". The
        // format flag plays no part in the result.
        return String.valueOf(stat.getAvailableBytes() / (1024 * 1024));
    }

    /**
     * Extracts zip into targetDir, with the paths of the files it wrote.
     */
    public static UnzipFileMetadata unzipWithPAthList(File zip, File targetDir) {
        List<String> files = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            // getNextEntry positions the stream at that entry's data, so copy, which reads until
            // -1, stops at the end of the current entry rather than the end of the zip.
            while ((entry = in.getNextEntry()) != null) {
                File file = new File(targetDir, entry.getName());
                if (entry.isDirectory()) {
                    // Directory entries only create folders and are never added to the returned
                    // list.
                    file.mkdirs();
                    continue;
                }
                // A file's folder may come before its own directory entry, or have none, so the
                // parents are created here.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    copy(in, out);
                }
                // A path is added only after its file is fully written, so a file that fails
                // midway is left out of the list.
                files.add(file.getAbsolutePath());
            }
            return new UnzipFileMetadata(true, files);
        } catch (IOException e) {
            // On failure, the paths written so far are returned together with false.
            return new UnzipFileMetadata(false, files);
        }
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory; for a plain
     * file, listFiles returns null and the file is simply deleted.
     */
    public static void deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        dir.delete();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        // read may return fewer bytes than the buffer holds, so only that count is written.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
