/*
 * Stand-in for the game's J8Util HTTP helper: posts form fields and returns the answer's body.
 */
package com.fkcq.common;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

public class J8Util {

    /** Returns "" when the request fails, which callers parse as no answer. */
    public static String submitPostData(String url, Map<String, String> params, String encode) {
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (form.length() > 0) form.append('&');
                form.append(URLEncoder.encode(entry.getKey(), encode)).append('=')
                        .append(URLEncoder.encode(entry.getValue(), encode));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + encode);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(encode));
            }
            try (Scanner in = new Scanner(connection.getInputStream(), encode)) {
                return in.useDelimiter("\\A").next();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
