/*
 * Copies the body of an HTTP response into a local file, reading it in one-megabyte chunks until
 * the stream ends. downloadFile sends a plain request to the given URL. downloadFileDirect first
 * posts a fixed JSON body with fixed header values and then saves the reply. Both methods block
 * the calling thread, so on Android they cannot run on the main thread. They print any failure
 * instead of throwing, so a caller cannot tell from the return whether the file was written.
 */
package com.dranono.pay1.lib.UIComponent.digital_onbording;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class Downloader {

    /**
     * Read buffer size: 1024 × 1024 = 1,048,576 bytes per read call.
     */
    private static final int MEGABYTE = 1024 * 1024;

    public static void downloadFile(String fileUrl, File directory) {
        try {

            URL url = new URL(fileUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();


            InputStream inputStream = urlConnection.getInputStream();
            // The File argument is the target file itself, not a folder; FileOutputStream creates
            // it or truncates an existing one.
            FileOutputStream fileOutputStream = new FileOutputStream(directory);
            int totalSize = urlConnection.getContentLength();

            byte[] buffer = new byte[MEGABYTE];
            int bufferLength = 0;
            // read returns -1 at end of stream, which ends the loop. Each chunk is written with
            // its actual length, so a short final read does not copy stale buffer bytes.
            while ((bufferLength = inputStream.read(buffer)) > 0 ) {
                fileOutputStream.write(buffer, 0, bufferLength);
            }
            fileOutputStream.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public static void downloadFileDirect(String fileUrl, File directory) {
        try {
            URL url = new URL(fileUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");

            urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            urlConnection.setRequestProperty("user-id","27");
            urlConnection.setRequestProperty("token","YOUR_TOKEN_HERE");


            DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());

            try {
                JSONObject postBodyJSON = new JSONObject();
                postBodyJSON.put("dd_id", "9415");
                postBodyJSON.put("download", "1");
                postBodyJSON.put("version", "2");

                wr.writeBytes(postBodyJSON.toString());
                wr.flush();
                wr.close();
            } catch (JSONException jE) {
                jE.printStackTrace();
            }
            urlConnection.connect();

            InputStream inputStream = urlConnection.getInputStream();
            FileOutputStream fileOutputStream = new FileOutputStream(directory);
            int totalSize = urlConnection.getContentLength();

            byte[] buffer = new byte[MEGABYTE];
            int bufferLength = 0;
            while ((bufferLength = inputStream.read(buffer)) > 0 ) {
                fileOutputStream.write(buffer, 0, bufferLength);
            }
            fileOutputStream.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
