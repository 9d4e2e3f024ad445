package app.core;

public class RxHelper {

    public static <T> StreamTransformer<ApiResponse<T>, T> mapResponse() {
        return upstream -> upstream.onErrorResumeNext(new ErrorMapper<T>())
                .flatMap(new ResponseMapper<T>());
    }

    public static class ErrorMapper<T> implements ThrowingFunction2<Throwable, OnSubscribe2<? extends ApiResponse<T>>> {
        private ErrorMapper() {
        }

        @Override public OnSubscribe2<? extends ApiResponse<T>> apply(Throwable throwable)
                throws Exception {
            return RxStream.error(ExceptionConverter.convert(throwable));
        }
    }

    public static class ResponseMapper<T> implements ThrowingFunction2<ApiResponse<T>, OnSubscribe2<T>> {
        private ResponseMapper() {
        }

        @Override public OnSubscribe2<T> apply(ApiResponse<T> response) throws Exception {
            int code = response.code();
            String message = response.message();
            return code == 200 ? RxStream.just(response.body())
                    : RxStream.error(new ApiException(code, message));
        }
    }
}
