package com.zenvaro.gtatv.async;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * Requests one URL over HTTP and returns the body as text; a failed request or a status other
 * than 200 throws, so AsyncExecutor reports it as an error.
 */
public class ChannelRequestParams implements Callable<String> {
    private final String url;

    public ChannelRequestParams(String url) {
        this.url = url;
    }

    @Override
    public String call() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
        try {
            int status = connection.getResponseCode();
            // Only 200 is accepted; other 2xx codes such as 204 throw too.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " for " + this.url);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream input = connection.getInputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream; only count bytes are copied because a read may
            // fill part of the buffer.
            for (int count = input.read(buffer); count != -1; count = input.read(buffer)) {
                body.write(buffer, 0, count);
            }
            input.close();
            // The body is decoded as UTF-8 whatever charset the response declares.
            return body.toString("UTF-8");
        } finally {
            // Runs on every path, including the status throw and read errors.
            connection.disconnect();
        }
    }
}
