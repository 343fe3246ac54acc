/*
 * Runs an embedded NanoHTTPD server on a local port and streams files to a client. Request paths
 * that contain the app's package name are read from disk, and paths that contain android_asset are
 * read from the bundled assets. The constructor starts the server at once. serve normalises the
 * path, checks that disk reads stay inside the app's private files directory, and either streams
 * the file as it is or decrypts it through Encryptor, based on the directory and the shared flag
 * from the view model. Decrypted audio and video go through getPartialResponseFile, which writes a
 * plain cached copy so that byte-range requests can seek into it.
 */
package com.telvodex.commonlibrary.nano_server;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.util.IOUtils;
import com.telvodex.commonlibrary.cryptography.Encryptor;
import com.telvodex.commonlibrary.database.entity.UnzipPathMaster;
import com.telvodex.commonlibrary.utils.Constants;
import com.telvodex.commonlibrary.view_models.DownloadFIleInfoViewModel;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Map;

public class HTTPServer extends NanoHTTPD {

    private static final String TAG = HTTPServer.class.getSimpleName();

    public static final String
            HTM = "",
            JS = "js",
            woff2 = "woff2",
            JSON = "json",
            HTML = "",
            VIDEO = "",
            JPG = "jpg",
            JPEG = "jpeg",
            PNG = "png";

    /**
     * Path fragments that mark the project and EPUB trees; unshared files under them are decrypted
     * before serving.
     */
    private final String RCF_DIRECTORY = "cdn/projects";
    private final String EPUB_DIRECTORY = "macmillanXHotspotMapping";

    /**
     * Used both to look up a path's shared flag and to fetch the user info that the decryption key
     * is built from.
     */
    private final DownloadFIleInfoViewModel downloadFIleInfoViewModel;

    /**
     * Starts listening with a 5000 ms socket read timeout on a non-daemon thread; a failed start
     * is only logged, so the caller still gets an instance.
     */
    public HTTPServer(Activity activity, DownloadFIleInfoViewModel fileInfoViewModel, int port) {
        super(port);
        this.activity = activity;
        this.downloadFIleInfoViewModel = fileInfoViewModel;
        try {
            start(5000, false);
            Log.e(TAG, "Running! Point your browsers to http://localhost:" + port + "/");
        } catch (IOException ioe) {
            ioe.printStackTrace();
            Log.e(TAG, "Cannot start server");
        }
    }

    /**
     * Returns the port the socket actually bound, which matters when 0 was requested.
     */
    public int getPortNumber() {
        return getListeningPort();
    }

    private Activity activity;

    @Override
    public Response serve(IHTTPSession session) {
        Response response = null;
        try {
            String uri;
            // For TOC paths, only the part after /downloaded_files/toc/ is URL-encoded, with +
            // turned into %20; e.g. /a/downloaded_files/toc/My File.html becomes
            // /a/downloaded_files/toc/My%20File.html.
            if(session.getUri().contains("downloaded_files/toc")) {
                String[] split = session.getUri().split("/downloaded_files/toc/");
                String toc = split[0] + File.separator + "downloaded_files/toc";
                uri = toc + File.separator + URLEncoder.encode(split[1], "UTF-8").replace("+", "%20");
            } else {
                // The whole path is encoded, then URI.getPath decodes it again, so slashes survive
                // and only spaces and plus signs end up as %20; e.g. /d/x y.mp4 goes to
                // %2Fd%2Fx+y.mp4, back to /d/x+y.mp4, then /d/x%20y.mp4.
                uri = new URI(URLEncoder.encode(session.getUri(), "UTF-8")).getPath().replace("+", "%20");
            }

            // The MIME type comes from the file extension and later decides between range-capable
            // and chunked delivery.
            String mimeType = NanoHTTPD.getMimeTypeForFile(uri);
            if (uri.contains(activity.getPackageName())) {
                // The check below compares canonical paths, which resolve .. segments, and appends
                // a separator so that a sibling directory whose name merely starts with the same
                // text does not pass.
                File file = new File(uri);
                // Only files under the app's files folder are served
                if (!file.getCanonicalPath().startsWith(activity.getDir("files", Context.MODE_PRIVATE).getCanonicalPath() + File.separator)) {
                    return newFixedLengthResponse(Response.Status.FORBIDDEN, NanoHTTPD.MIME_PLAINTEXT, "");
                }
                // May be null when no record matches; then project and EPUB files are streamed as
                // plain files unless the path is EPUB glossary data.
                UnzipPathMaster unzipPathMaster = downloadFIleInfoViewModel.getSingleSharedAssets(uri);
                // An existing directory skips this block and reaches the final return; a missing
                // path gets a 404 chunked response.
                if (!file.isDirectory() || !file.exists()) {
                    if (file.exists()) {
                        // Unshared project/EPUB assets and glossary data are stored encrypted
                        if ((file.getAbsolutePath().contains(RCF_DIRECTORY) && (unzipPathMaster != null && unzipPathMaster.getIsShared() == 0)) ||
                                (file.getAbsolutePath().contains(EPUB_DIRECTORY) && (unzipPathMaster != null && unzipPathMaster.getIsShared() == 0)) ||
                                (file.getAbsolutePath().contains(EPUB_DIRECTORY) && file.getAbsolutePath().contains("glossarydata")))
                        {
                            InputStream inputStream = Encryptor.getInstance(downloadFIleInfoViewModel
                                    .getUserInfo(Constants.meeUserIDValue)).initiateKeys().decryptFile(file, false);
                            // Media goes through the cached copy because players seek by range;
                            // other types are sent chunked, since the decrypted length is not
                            // known here.
                            if(mimeType.contains("audio") || mimeType.contains("video")) {
                                response = getPartialResponseFile(session, mimeType, inputStream, file);
                            } else {
                                response = newChunkedResponse(Response.Status.OK, mimeType, inputStream);
                            }

                        } else {
                            // Plain files have a known length, so they are sent fixed-length and
                            // advertise byte ranges.
                            FileInputStream inputStream = new FileInputStream(file);
                            response = newFixedLengthResponse(Response.Status.OK, mimeType, inputStream, file.length());
                            response.addHeader("Accept-Ranges", "bytes");
                        }
                    } else {
                        response = newChunkedResponse(Response.Status.NOT_FOUND, mimeType, null);
                    }
                    response.addHeader("Content-type", mimeType);

                    return response;
                }
            } else if (uri.contains("android_asset")) {
                // Strips the prefix to get an asset-relative name; e.g.
                // /android_asset/web/index.html becomes web/index.html.
                uri = uri.replace("/android_asset/", "");
                InputStream stream = activity.getAssets().open(uri);
                return newFixedLengthResponse(Response.Status.OK, mimeType, stream, -1);
            }
        } catch (FileNotFoundException fileNot) {
            fileNot.printStackTrace();
            return newFixedLengthResponse(Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "");
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for paths that match neither prefix, for existing directories, and after any
        // non-404 error.
        return null;
    }

    // Serves decrypted media from a cached copy, honouring HTTP range requests
    private Response getPartialResponseFile(IHTTPSession session, String mimeType, InputStream inputStream, File file) {
        Response response = null;
        try {
            // Named by the file's path and time, so other files and newer versions get their own copy
            File cacheFile = new File(activity.getCacheDir(), Integer.toHexString((file.getAbsolutePath() + file.lastModified()).hashCode()) + file.getName());

            // Decrypt file to cache path; parallel requests wait until the copy is whole
            synchronized (HTTPServer.class) {
                // Writing to a .part file and then renaming it means the cache file never appears
                // half-written; when the copy already exists, the freshly decrypted stream is not
                // needed and is closed. The lock is on the class, so all server instances share
                // it.
                if (!cacheFile.exists()) {
                    File part = new File(cacheFile.getPath() + ".part");
                    IOUtils.copyStream(inputStream, new FileOutputStream(part), true);
                    part.renameTo(cacheFile);
                } else {
                    inputStream.close();
                }
            }

            // Wait briefly after writing the cache file
            Thread.sleep(50);

            // Create new input stream
            FileInputStream fileInputStream = new FileInputStream(cacheFile);

            Map<String, String> headers = session.getHeaders();
            // The ETag hashes the cache path, modification time and length, so it changes whenever
            // the cached copy is rewritten.
            String eTag = Integer.toHexString((cacheFile.getAbsolutePath() +
                    cacheFile.lastModified() + cacheFile.length()).hashCode());

            long dataLen;
            long start = 0;
            long end = -1;

            // Looked up in lower case, because NanoHTTPD stores header names that way.
            String range = headers.get("range");
            if(range != null) {
                if (range.startsWith("bytes=")) {
                    range = range.substring("bytes=".length());
                    // Examples: bytes=100-199 gives start 100 and end 199; bytes=100- sets start
                    // 100, then the empty end fails to parse and end stays -1; bytes=-500 on a
                    // 2000-byte file gives start 1500.
                    int minus = range.indexOf('-');
                    try {
                        if (minus > 0) {
                            start = Long.parseLong(range.substring(0, minus));
                            end = Long.parseLong(range.substring(minus + 1));
                        } else if (minus == 0) {
                            start = Math.max(0, cacheFile.length() - Long.parseLong(range.substring(1)));
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
            }

            long fileLen = cacheFile.length();
            if (range != null && start >= 0) {
                // A start at or past the end of the file gets a 416 instead of a body.
                if (start >= fileLen) {
                    response = createResponse(Response.Status.RANGE_NOT_SATISFIABLE, "text/plain", fileInputStream);
                    response.addHeader("Content-Range", "bytes 0-0/" + fileLen);
                    response.addHeader("ETag", eTag);
                } else {
                    // An open-ended range runs to the last byte; e.g. start 1500 in a 2000-byte
                    // file gives end 1999.
                    if (end < 0) {
                        end = fileLen - 1;
                    }

                    // Example: bytes 100 to 199 give 100 bytes; an end below the start is clamped
                    // to zero length.
                    dataLen = end - start + 1;
                    if (dataLen < 0) {
                        dataLen = 0;
                    }
                    Log.e(TAG, "Start " + start + " end " + end + " rangeHeader " + range + " session length " + session.getInputStream().available()
                            + " data length " + dataLen + " file length " + fileLen);
                    // Skipping to start and fixing the length at dataLen limits the body to the
                    // requested slice.
                    fileInputStream.skip(start);

                    response = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mimeType, fileInputStream, dataLen);
                    response.addHeader("Content-Length", dataLen + "");
                    response.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + fileLen);
                    response.addHeader("ETag", eTag);
                    response.addHeader("Accept-Ranges", "bytes");
                }
            } else {
                // Without a range, a matching If-None-Match gets a 304 with no body; otherwise the
                // whole file is sent with a 200.
                if (eTag.equals(headers.get("if-none-match"))) {
                    fileInputStream.close();
                    response = createResponse(Response.Status.NOT_MODIFIED, mimeType, null);
                } else {
                    response = createResponse(Response.Status.OK, mimeType, fileInputStream);
                    response.addHeader("Content-Length", "" + fileLen);
                    response.addHeader("Content-Range", "bytes " + start + "-" + (fileLen - 1) + "/" + fileLen);
                    response.addHeader("Accept-Ranges", "bytes");
                    response.addHeader("ETag", eTag);
                }
            }
        } catch (IOException ioe) {
            // Any I/O failure while caching or reading the copy is reported as 403.
            response = createResponse(Response.Status.FORBIDDEN, mimeType, null);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Wraps a chunked response and always advertises byte-range support.
     */
    private Response createResponse(Response.Status status, String mimeType, InputStream inputStream) {
        Response response = newChunkedResponse(status, mimeType, inputStream);
        response.addHeader("Accept-Ranges", "bytes");
        return response;
    }


}
