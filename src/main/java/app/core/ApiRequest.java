package app.core;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public abstract class ApiRequest<T extends ApiResponse> {
    private static final String SIGN_PARAM = "sign";
    private static final String APP_KEY_PARAM = "appKey";
    private static final String EMPTY_STRING = "";
    private JSONObject params;
    private String appKey;
    private String appToken;
    public final String url;
    public final long timestamp;
    public Context context;

    public ApiRequest(String url) {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url can't be null");
        } else {
            this.url = url;
            this.timestamp = System.currentTimeMillis();
        }
    }

    public abstract HttpRequest2 buildRequest();

    public abstract T parseBody(String body);

    public final ApiResult<T> execute(Context ctx, String appKey, String appToken) {
        return this.executeWithParams(ctx, appKey, appToken, null);
    }

    public final ApiResult<T> executeWithParams(Context ctx, String appKey, String appToken, JSONObject initParams) {
        this.params = initParams;
        return this.performRequest(new DefaultHttpClient(), ctx, appKey, appToken);
    }

    public void onResponse(HttpResponse3 response, long startTime) {
    }
    
    public final ApiResult<T> performRequest (HttpClient4 client, Context ctx, String appKey, String appToken) {
        try {
            this.context = ctx; 
            this.appKey = appKey;
            this.appToken = appToken;
            HttpRequest2 request = this.attachNonce(this.buildRequest());
            this.signRequest(request);
            AppLog.debug(this.getLogTag(), "HttpRequest: " + request.toString());
            long startTime = System.currentTimeMillis();
            HttpResponse3 response = client.execute(request);
            onResponse(response, startTime);
            ApiResult<T> result = this.parseResponse(response);
            return result;
        } catch (Exception e) {
            AppLog.error(this.getLogTag(), "request exception", e);
            return ApiResult.<T>failure(ResultCode.EXCEPTION);
        }
    }

    public final JSONObject getParams() {
        return this.params;
    }

    public final String getLogTag() {
        return String.valueOf(this.getTag() + "");
    }

    private HttpRequest2 attachNonce(HttpRequest2 request) {
        if (request == null) {
            return null;
        } else {
            request.put("nonce", this.createNonce());
            return request;
        }
    }

    private String readBody(HttpResponse3 resp) {
        if (resp != null && resp.getStream() != null) {
            byte[] data = StreamUtils.readAll(resp.getStream());
            if (data != null) {
                String result = new String(data);
                AppLog.debug(this.getLogTag(), String.format("HttpResponse: %s", result));
                return result;
            }
        }

        return null;
    }

    private ApiResult<T> parseResponse(HttpResponse3 resp) {
        String body = this.readBody(resp);
        if (TextUtils.isEmpty(body)) {
            AppLog.warn(this.getLogTag(), "response null");
            return ApiResult.failure(ResultCode.NULL_RESPONSE);
        } else {
            T r = this.parseBody(body);
            if (r == null) {
                AppLog.warn(this.getLogTag(), "response invalid");
                return ApiResult.failure(ResultCode.INVALID_RESPONSE);
            } else if (!r.isOk()) {
                AppLog.warn(this.getLogTag(), "response error, message: " + r.getMessage());
                return ApiResult.failure(r, ResultCode.SERVER);
            } else if (!r.hasContent()) {
                AppLog.warn(this.getLogTag(), "response no content");
                return ApiResult.failure(r, ResultCode.NO_CONTENT);
            } else {
                return ApiResult.success(r);
            }
        }
    }

    private void signRequest(HttpRequest2 request) {
        if (request != null) {
            if (!TextUtils.isEmpty(this.appKey) && !TextUtils.isEmpty(this.appToken)) {
                request.put("appKey", this.appKey);
                String sign = SignUtils.sign(request.getUrl(), request.getQuery(), request.getBody(), this.appToken);
                request.put("sign", sign);
            } else {
                AppLog.warn(this.getLogTag(), "No appKey or appToken, maybe need one");
            }
        } else {
            AppLog.warn(this.getLogTag(), "HttpRequest is null, skip sign");
        }
    }

    private String createNonce() {
        return NonceGenerator.generate();
    }

    public abstract String getTag();
}
