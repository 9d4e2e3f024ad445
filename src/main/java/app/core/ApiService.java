package app.core;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The app server's API (the server's paths are not in the app; requests go to the base address). */
public interface ApiService {
    @GET(".")
    Observable<AdConfig> getEventDialogConfig();

    @GET(".")
    Observable<AdConfig> getTipCardConfig();

    @GET(".")
    Observable<AdConfig> getAdConfig();

    @POST(".")
    Observable<ApiResponse> reportAction(@Query("id") long id, @Query("type") int type,
                                         @Query("extType") String extType, @Query("messageId") String messageId);
}
