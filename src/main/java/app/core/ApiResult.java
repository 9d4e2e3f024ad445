package app.core;

/** The outcome of an {@link ApiRequest}: the parsed response (when there is one) and the result code. */
public class ApiResult<T extends ApiResponse> {
    public final T response;
    public final ResultCode code;

    private ApiResult(T response, ResultCode code) {
        this.response = response;
        this.code = code;
    }

    public static <T extends ApiResponse> ApiResult<T> success(T response) {
        return new ApiResult<>(response, ResultCode.SUCCESS);
    }

    public static <T extends ApiResponse> ApiResult<T> failure(ResultCode code) {
        return new ApiResult<>(null, code);
    }

    public static <T extends ApiResponse> ApiResult<T> failure(T response, ResultCode code) {
        return new ApiResult<>(response, code);
    }
}
