package app.core;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static final String BASE_URL = StringDecoder.decode("");
    private static ApiClient instance;
    private static Retrofit retrofit;
    /** The server address; empty in the app, so requests go to this machine and fail there. A setting. */
    public static String baseUrl = BASE_URL;


    private static volatile ApiService apiService = null;
    public ApiClient() {
        initRetrofit();
    }


    public static String primaryValue = StringDecoder.decode("");
    public static String secondaryValue = StringDecoder.decode("");

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }
    public  ApiService getApiService() {
        if (apiService == null) {
            synchronized ( ApiService.class){
                apiService = retrofit.create(ApiService.class);
            }
        }
        return apiService;
    }
    public void initRetrofit(){
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new ParamInterceptor())
                .build();
        HttpUrl base = HttpUrl.parse(baseUrl);
        retrofit =
                new Retrofit.Builder()
                        .client(client)
                        .baseUrl(base != null ? base : HttpUrl.get("http://localhost/"))
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
    }
}
