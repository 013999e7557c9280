/*
 * Builds a multipart/form-data body by hand on one HttpURLConnection. Each addFormField or
 * addFilePart writes a boundary line, the part headers and the content straight into the open
 * request stream, and finish writes the closing boundary and reads the reply. Text goes through
 * the PrintWriter while file bytes go to the raw OutputStream beneath it, so the writer is flushed
 * before every switch. Parts can be added in any order after construction, then finish is called
 * once; nothing can be added after it.
 */
package com.dranono.pay1.lib.network;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Posts form fields and files as one multipart/form-data request over HttpURLConnection. The
 * connection opens in the constructor; finish() ends the body and returns the reply text.
 */
public class MultipartUtility {

    /**
     * Receives the share of the current file sent so far, in percent.
     */
    public interface OnProgressListener {
        void onProgress(int progress);
    }

    /**
     * Multipart headers and boundaries need CRLF, whatever the platform's line separator.
     */
    private static final String LINE_FEED = "\r\n";

    private final String boundary;
    private final String charset;
    private final OnProgressListener listener;
    private final HttpURLConnection connection;
    private final OutputStream outputStream;
    private final PrintWriter writer;

    /**
     * The listener may be null.
     */
    public MultipartUtility(String requestURL, String charset, OnProgressListener listener) throws IOException {
        this.charset = charset;
        this.listener = listener;
        // Millisecond time makes the boundary differ per request; it must not occur inside any
        // part's content.
        boundary = "===" + System.currentTimeMillis() + "===";
        connection = (HttpURLConnection) new URL(requestURL).openConnection();
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        // Streamed in chunks, so the progress follows what is actually sent.
        connection.setChunkedStreamingMode(8192);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        outputStream = connection.getOutputStream();
        // Auto-flush only acts on println, printf and format, not append, hence the explicit
        // flushes below.
        writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
    }

    public void addFormField(String name, String value) {
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(name).append("\"").append(LINE_FEED);
        writer.append("Content-Type: text/plain; charset=").append(charset).append(LINE_FEED);
        writer.append(LINE_FEED);
        writer.append(value).append(LINE_FEED);
        writer.flush();
    }

    public void addFilePart(String fieldName, File uploadFile) throws IOException {
        String fileName = uploadFile.getName();
        String contentType = URLConnection.guessContentTypeFromName(fileName);
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(fieldName)
                .append("\"; filename=\"").append(fileName).append("\"").append(LINE_FEED);
        writer.append("Content-Type: ").append(contentType == null ? "application/octet-stream" : contentType)
                .append(LINE_FEED);
        writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
        writer.append(LINE_FEED);
        // Without this flush the headers could sit in the writer's buffer and reach the stream
        // after the file bytes.
        writer.flush();

        long total = uploadFile.length();
        long sent = 0;
        try (InputStream inputStream = new FileInputStream(uploadFile)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
                sent += read;
                // total > 0 avoids dividing by zero for an empty file; long arithmetic keeps sent
                // * 100 from overflowing, e.g. 2048 of 8192 bytes reports 25.
                if (listener != null && total > 0) {
                    listener.onProgress((int) (sent * 100 / total));
                }
            }
        }
        outputStream.flush();
        // Ends the part's content so the next boundary starts on its own line.
        writer.append(LINE_FEED);
        writer.flush();
    }

    /**
     * Closes the body and returns the reply; a status other than 200 throws.
     */
    public String finish() throws IOException {
        writer.append("--").append(boundary).append("--").append(LINE_FEED);
        // Closing also closes the request stream, which must happen before getResponseCode reads
        // the reply.
        writer.close();
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Server returned non-OK status: " + status);
            }
            StringBuilder response = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), charset))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line breaks, so a reply over several lines comes back joined
                    // into one string.
                    response.append(line);
                }
            }
            return response.toString();
        } finally {
            // Runs on the error path too, releasing the connection after a non-OK status or a read
            // failure.
            connection.disconnect();
        }
    }

    /**
     * Drops the connection; a write or finish() still running then fails with an IOException.
     */
    public void cancel() {
        connection.disconnect();
    }
}
