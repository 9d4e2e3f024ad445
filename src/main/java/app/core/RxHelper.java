package app.core;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class RxHelper {

    public static <T> ObservableTransformer<ApiResponse<T>, T> mapResponse() {
        return upstream -> upstream.onErrorResumeNext(new ErrorMapper<T>())
                .flatMap(new ResponseMapper<T>());
    }

    public static class ErrorMapper<T> implements Function<Throwable, ObservableSource<? extends ApiResponse<T>>> {
        private ErrorMapper() {
        }

        @Override public ObservableSource<? extends ApiResponse<T>> apply(Throwable throwable)
                throws Exception {
            return Observable.error(ExceptionConverter.convert(throwable));
        }
    }

    public static class ResponseMapper<T> implements Function<ApiResponse<T>, ObservableSource<T>> {
        private ResponseMapper() {
        }

        @Override public ObservableSource<T> apply(ApiResponse<T> response) throws Exception {
            int code = response.code();
            String message = response.message();
            return code == 200 ? Observable.just(response.body())
                    : Observable.error(new ApiException(code, message));
        }
    }
}
