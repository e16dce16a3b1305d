/*
 * Copies everything a URL serves into the given file in 8 KB chunks, and reports the outcome as
 * true or false instead of throwing.
 */
package cgg.org.m_gad.activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves what a URL serves into a file; called off the main thread. Tells whether it was saved.
 */
public class FileDownloader {
    private static final int BUFFER_SIZE = 8192;

    public static boolean downloadFile(String fileUrl, File file) {
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(fileUrl).openConnection();
            InputStream inputStream = urlConnection.getInputStream();
            OutputStream outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            // With a non-empty buffer, read blocks until data arrives and returns -1 only at the
            // end of the stream, so this loop stops at the end of the body.
            while ((read = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            inputStream.close();
            urlConnection.disconnect();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
