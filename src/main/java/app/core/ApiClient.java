package app.core;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ApiClient {

    private static final String BASE_URL = StringDecoder.decode("");
    private static ApiClient instance;
    private static SQ0 retrofit;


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
                apiService = retrofit.g(ApiService.class);
            }
        }
        return apiService;
    }
    public void initRetrofit(){
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new ParamInterceptor())
                .build();
         retrofit =
                new SQ0.b_2()
                        .h(client)
                        .c(BASE_URL)
                        .a(cR0.f(pv0.d()))
                        .b(eR0.f())
                        .e();
    }
}
