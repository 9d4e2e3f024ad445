package app.core;

import android.content.Context;
import android.util.Pair;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

public class NetworkUtils2 {
    public static final String SERVER_URL = StringDecoder.decode("");

    private final static boolean DEBUG = false;
    private final static String LOG_TAG = StringDecoder.decode("");

    // 构建不带参数的网址
    public static String fetch(Context aContext, String aUrl, String aSecret) {
        return buildUrl(aContext, aUrl, null, true);
    }

    // 构建网址
    public static String buildUrl(Context aContext, String aUrl, String aParams, boolean aState) {
        // 构建请求地址
        StringBuilder url = new StringBuilder();
        url.append(aUrl);

        if (!aUrl.contains(StringDecoder.decode(""))) {
            url.append('?');
        } else if (!aUrl.endsWith(StringDecoder.decode(""))) {
            url.append(StringDecoder.decode(""));
        }

        // append the parameters
        if (aParams != null) {
            if (aState) {
                url.append(StringDecoder.decode(""));
            }
            url.append(aParams);
        }
        return url.toString();
    }

    public static String fetchWithParams(Context aContext, String aUrl, String aParams)
            throws IOException {
        String requestUrl = aUrl +
                StringDecoder.decode("") +
                aParams;
        return execute(aContext, requestUrl, SERVER_URL);
    }

    public static String requestWithHeaders(Context aContext, String aUrl, String aParams, HashMap<String, String> aHeaders,
                                            List<String> aModeString, HashMap<String, String> aExtra, boolean aState)
            throws IOException {
        String url = buildUrl(aContext, aUrl, aParams, aState);

        final HttpClient3 client = HttpClient3.create();
        return client.requestString(
                aContext,
                url,
                SERVER_URL,
                aHeaders,
                aModeString,
                aExtra);
    }

    /**
     * Execute a given request and return the response.
     *
     * @param aContext
     * @param aUrl
     * @param aHeader request header value
     * @return response from the server, or null on failure
     * @throws IOException
     */
    private static String execute(Context aContext, String aUrl, String aHeader) throws IOException {
        HttpURLConnection conn = openConnection(aContext, aUrl, false, aHeader);
        String response = null;
        try {
            conn.connect();
            response = readResponse(conn);
        } catch (Exception e) {

        } finally {
            conn.disconnect();
        }
        return response;
    }

    public static Pair<Integer, String> requestWithCode(Context aContext, String aUrl, String aParams,
                                                        String aHeader, String aModeString) throws IOException {
        HttpClient3 client = HttpClient3.create();
        String result = client.postString(aContext, fetch(aContext, aUrl, aHeader), aParams, aModeString);
        return new Pair<Integer, String>(client.getResponseCode(), result);
    }

    private static HttpURLConnection openConnection(Context aContext, String aUrl, boolean aChunked, String aHeader)
            throws IOException {
        HttpURLConnection conn = NetUtils.openConnectionWithProxy(aContext, aUrl);

        conn.setConnectTimeout(20000); // in milliseconds
        conn.setReadTimeout(20000);    // in milliseconds
        conn.setDoInput(true);
        conn.setUseCaches(false); // No caching

        final String encName = StringDecoder.decode("");
        conn.setRequestProperty(StringDecoder.decode(""), encName);
        final String acptHeaderName = StringDecoder.decode("");
        conn.setRequestProperty(acptHeaderName, aHeader);

        String requestMethod = StringDecoder.decode("");
        if (aChunked) {
            conn.setDoOutput(true); // if you want to post something
            requestMethod = StringDecoder.decode("");
        }
        conn.setRequestMethod(requestMethod);

        return conn;
    }

    private static String readResponse(HttpURLConnection aReq) throws IOException {
        InputStream is = null;
        String contentEncoding = aReq.getContentEncoding();
        if (contentEncoding != null && contentEncoding.contains(StringDecoder.decode(""))) {
            is = new GZIPInputStream(aReq.getInputStream());
        } else if (contentEncoding != null && contentEncoding.contains(StringDecoder.decode(""))) {
            is = new InflaterInputStream(aReq.getInputStream());
        } else {
            is = aReq.getInputStream();
        }

        if (null == is) {
            return "";
        }
        try {
            byte[] temp = StreamUtils.readBytes(is);
            return new String(temp);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }
    }
}
