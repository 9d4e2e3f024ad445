/*
 * Adapts Retrofit Response streams for RxJava: mapResponse passes any upstream error through
 * ExceptionConverter, then unwraps each response, emitting its body only for HTTP 200 and an
 * ApiException carrying the code and message otherwise.
 */
package app.core;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class RxHelper {

    public static <T> ObservableTransformer<Response<T>, T> mapResponse() {
        // Errors are mapped before flatMap, so an ApiException raised by ResponseMapper reaches
        // subscribers as it is, without going through ExceptionConverter.
        return upstream -> upstream.onErrorResumeNext(new ErrorMapper<T>())
                .flatMap(new ResponseMapper<T>());
    }

    public static class ErrorMapper<T> implements Function<Throwable, ObservableSource<? extends Response<T>>> {
        private ErrorMapper() {
        }

        @Override public ObservableSource<? extends Response<T>> apply(Throwable throwable)
                throws Exception {
            return Observable.error(ExceptionConverter.convert(throwable));
        }
    }

    public static class ResponseMapper<T> implements Function<Response<T>, ObservableSource<T>> {
        private ResponseMapper() {
        }

        @Override public ObservableSource<T> apply(Response<T> response) throws Exception {
            int code = response.code();
            String message = response.message();
            // Only exactly 200 passes: a 204 or 201 also becomes an ApiException.
            return code == 200 ? Observable.just(response.body())
                    : Observable.error(new ApiException(code, message));
        }
    }
}
