package com.velleren.alhafeez.network.service;

import com.velleren.alhafeez.network.models.PeopertyDetailsResponse;
import com.velleren.alhafeez.network.models.PropertiesResponse;
import com.velleren.alhafeez.network.models.SubCategoriesResponse;
import com.velleren.alhafeez.network.responses.AboutResponse;
import com.velleren.alhafeez.network.responses.AccessTokenResponse;
import com.velleren.alhafeez.network.responses.ArrangeResponse;
import com.velleren.alhafeez.network.responses.AvailabilityResponse;
import com.velleren.alhafeez.network.responses.CategoriesResponse;
import com.velleren.alhafeez.network.responses.CheckResponse;
import com.velleren.alhafeez.network.responses.Check_Model;
import com.velleren.alhafeez.network.responses.CitiesResponse;
import com.velleren.alhafeez.network.responses.ContactUsResponse;
import com.velleren.alhafeez.network.responses.FilterTypeResponse;
import com.velleren.alhafeez.network.responses.ItemDetailsResponse;
import com.velleren.alhafeez.network.responses.MyPoolsResponse;
import com.velleren.alhafeez.network.responses.NotificationsResponse;
import com.velleren.alhafeez.network.responses.OffersResponse;
import com.velleren.alhafeez.network.responses.PoolDatesResponse;
import com.velleren.alhafeez.network.responses.PriceResponse;
import com.velleren.alhafeez.network.responses.PropertiesFavouriesResponse;
import com.velleren.alhafeez.network.responses.RatingResponse;
import com.velleren.alhafeez.network.responses.RegionsResponse;
import com.velleren.alhafeez.network.responses.RegisterResponse;
import com.velleren.alhafeez.network.responses.ReservationDetailsResponse;
import com.velleren.alhafeez.network.responses.ReservationResponse;
import com.velleren.alhafeez.network.responses.ReservationsResponse;
import com.velleren.alhafeez.network.responses.ReviewsResponse;
import com.velleren.alhafeez.network.responses.SectionsResponse;
import com.velleren.alhafeez.network.responses.SuccessResponse;
import com.velleren.alhafeez.network.responses.SupportResponse;
import com.velleren.alhafeez.network.responses.TermsResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Singleton that implements APIService by forwarding each call to a Retrofit-generated instance of
 * the same interface. Callers get the configured client through getInstance() rather than building
 * Retrofit themselves.
 */
public class APIServiceHelper implements APIService {

    public static String baseURL = System.getProperty("alhafeez.server", "https://rentals.example");



    private static APIServiceHelper instance;


    private APIService apiService;

    private Retrofit retrofit;


    /**
     * The instance is built on the first call, and later calls return the same one. All requests
     * therefore share one OkHttp client and its connection pool.
     */
    public static APIServiceHelper getInstance() {
        if (instance == null)
            instance = new APIServiceHelper();

        return instance;
    }

    /**
     * The constructor is private so that getInstance() is the only way to obtain the helper. The
     * Retrofit proxy is built once, here.
     */
    private APIServiceHelper() {
        buildService();
    }



    private void buildService() {


        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // request and response bodies carry passwords and tokens, so only the request line is logged
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);


        // Lenient parsing accepts responses that strict JSON would reject, such as unquoted names
        // or single-quoted strings, instead of failing the call with a parse error.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // The read and write timeouts limit the gap between successive bytes, not the whole
        // exchange. A slow upload may run well past 120 seconds in total as long as data keeps
        // moving, while a connection that takes over 60 seconds to open fails the call.
        OkHttpClient client=new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();



        // Retrofit asks converter factories in the order they were added and uses the first one
        // that accepts a type. The scalars factory takes String and primitive bodies, and the Gson
        // factory built from the lenient instance accepts every other type. A new converter has to
        // be added before that Gson factory or it is never used.
        retrofit=new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(baseURL + "/admin/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();




        // Retrofit generates the implementation of APIService from the interface's annotations.
        // Every override below forwards to this proxy unchanged, so paths, parameters and HTTP
        // methods are defined only on the interface.
        apiService = retrofit.create(APIService.class);
    }

    /**
     * Returning the Observable sends nothing yet; the request goes out only when it is subscribed.
     * This holds for every forwarding method below.
     */
    @Override
    public Observable<CategoriesResponse> getHome(String token) {
        return apiService.getHome(token);
    }

    @Override
    public Observable<Check_Model> verifyPhone(String phone) {
        return apiService.verifyPhone(phone);
    }

    /**
     * This four-string overload takes a single booking date and returns Check_Model. The
     * five-string overload further down takes a start and an end date and returns ReviewsResponse,
     * so the number of arguments decides which request is sent.
     */
    @Override
    public Observable<Check_Model> book(String token, String itemId, String itemType, String bookDate) {
        return apiService.book(token,itemId,itemType,bookDate);
    }

    @Override
    public Observable<SubCategoriesResponse> getSubcategories(String token, String id) {
        return apiService.getSubcategories(token,id);
    }

    @Override
    public Observable<SectionsResponse> getSections(String token) {
        return apiService.getSections(token);
    }

    @Override
    public Observable<CitiesResponse> getCities(String token) {
        return apiService.getCities(token);
    }

    @Override
    public Observable<ContactUsResponse> getContactUs(String token) {
        return apiService.getContactUs(token);
    }

    @Override
    public Observable<AboutResponse> getAbout(String token) {
        return apiService.getAbout(token);
    }

    @Override
    public Observable<AboutResponse> getRealEstate(String token) {
        return apiService.getRealEstate(token);
    }

    @Override
    public Observable<NotificationsResponse> getNotifications(String token) {
        return apiService.getNotifications(token);
    }

    @Override
    public Observable<TermsResponse> getPrivacy(String token) {
        return apiService.getPrivacy(token);
    }

    @Override
    public Observable<AboutResponse> getTerms(String token) {
        return apiService.getTerms(token);
    }

    @Override
    public Observable<SupportResponse> getSupport(String token) {
        return apiService.getSupport(token);
    }

    @Override
    public Observable<FilterTypeResponse> getFilterTypes(String token) {
        return apiService.getFilterTypes(token);
    }

    @Override
    public Observable<OffersResponse> filter(String token, String type, String category, String subCategory, String arrangeType
            , String minPrice, String maxPrice, String lat, String lng, String max, String min, String page) {
        return apiService.filter(token,type,category,subCategory,arrangeType,minPrice,maxPrice,lat,lng,max,min,page);
    }

    @Override
    public Observable<OffersResponse> getItemsBySection(String token, String type, String id, int page) {
        return apiService.getItemsBySection(token,type,id,page);
    }

    @Override
    public Observable<PropertiesResponse> getProperties(String token, String category, String subCategory, String region, String search, String price,String arrange, int page) {
        return apiService.getProperties(token,category,subCategory,region,search,price,arrange,page);
    }

    @Override
    public Observable<RegionsResponse> getRegions(String token) {
        return apiService.getRegions(token);
    }

    @Override
    public Observable<PropertiesResponse> search1(String token, String search, int page) {
        return apiService.search1(token,search,page);
    }

    @Override
    public Observable<PeopertyDetailsResponse> getPropertyDetails(String token, String id, String type) {
        return apiService.getPropertyDetails(token,id,type);
    }

    @Override
    public Observable<OffersResponse> getItemsArranged(String token, String id, String type, String arrangedType, String max, String min) {
        return apiService.getItemsArranged (token,id,type,arrangedType,max,min);
    }

    @Override
    public Observable<ArrangeResponse> getArrangeTypes(String token) {
        return apiService.getArrangeTypes(token);
    }

    @Override
    public Observable<OffersResponse> getOffers(String token, String type) {
        return apiService.getOffers(token,type);
    }

    @Override
    public Observable<OffersResponse> getItemsFilter(String token, String type, String id, String arrange) {
        return apiService.getItemsFilter(token,type,id,arrange);
    }

    @Override
    public Observable<OffersResponse> search(String token, String type, String search) {
        return apiService.search(token,type,search);
    }

    @Override
    public Observable<OffersResponse> getFav(String token, String uId) {
        return apiService.getFav(token,uId);
    }
    @Override
    public Observable<PropertiesFavouriesResponse> getFavProperties(String token, String uId) {
        return apiService.getFavProperties(token,uId);
    }

    @Override
    public Observable<AvailabilityResponse> getTimes(String token, String id) {
        return apiService.getTimes(token,id);
    }

    @Override
    public Observable<OffersResponse> homeSearch(String token, String type, String search) {
        return apiService.homeSearch(token,type,search);
    }

    @Override
    public Observable<ItemDetailsResponse> getItemDetails(String token, String id, String type) {
        return apiService.getItemDetails(token,id,type);
    }

    @Override
    public Observable<RatingResponse> getReviews(String token) {
        return apiService.getReviews(token);
    }

    @Override
    public Observable<RegisterResponse> login(String phone, String userPhoneCode, String userPhone) {
        return apiService.login(phone,userPhoneCode,userPhone);
    }

    @Override
    public Observable<RegisterResponse> resetPassword(String user_password_token, String user_password) {
        return apiService.resetPassword(user_password_token,user_password);
    }


    @Override
    public Observable<CheckResponse> checkPhone(String phone) {
        return apiService.checkPhone(phone);
    }

    @Override
    public Observable<RegisterResponse> signUp(String phone, String password, String firm, String email) {
        return apiService.signUp(phone,password,firm,email);
    }

    @Override
    public Observable<RegisterResponse> editProfile(String keyToken, String phone, String firm, String email, String token) {
        return apiService.editProfile(keyToken,phone,firm,email,token);
    }


    @Override
    public Observable<AccessTokenResponse> getToken(String uId, String type) {
        return apiService.getToken(uId,type);
    }


    @Override
    public Observable<SuccessResponse> logout(String keyToken, String uId) {
        return apiService.logout(keyToken,uId);
    }

    @Override
    public Observable<ReviewsResponse> addReview(String token, String name, String rate, String review) {
        return apiService.addReview(token, name, rate, review);
    }

    @Override
    public Observable<ReviewsResponse> editReview(String token, String id, String text, String rate, String star) {
        return apiService.editReview(token ,id ,text ,rate , star);
    }

    @Override
    public Observable<ReviewsResponse> deleteReview(String token, String id) {
        return apiService.deleteReview(token,id);
    }

    @Override
    public Observable<ReviewsResponse> addFav(String token, String sectionId) {
        return apiService.addFav(token,sectionId);

    }
    @Override
    public Observable<ReviewsResponse> addFavProperty(String token, String itemId) {
        return apiService.addFavProperty(token,itemId);

    }

    @Override
    public Observable<ReviewsResponse> removeFavProperty(String token, String itemId) {
        return apiService.removeFavProperty(token,itemId);
    }

    @Override
    public Observable<ReviewsResponse> addReport(String token, String idItem, String diaChoice) {
        return apiService.addReport(token,idItem,diaChoice);
    }

    /**
     * This is the date-range booking. It is distinct from the single-date overload above only by
     * its extra endDate argument.
     */
    @Override
    public Observable<ReviewsResponse> book(String token, String itemId, String itemType, String startDate, String endDate) {
        return apiService.book(token,itemId,itemType,startDate,endDate);
    }

    @Override
    public Observable<ReservationsResponse> getReservations(String token, String keyToken) {
        return apiService.getReservations(token,keyToken);
    }

    @Override
    public Observable<MyPoolsResponse> getPools(String token, String itemId) {
        return apiService.getPools(token,itemId);
    }

    @Override
    public Observable<ReservationResponse> getNextReservations(String token, String keyToken, String itemType) {
        return apiService.getNextReservations(token,keyToken,itemType);
    }

    @Override
    public Observable<ReservationResponse> getPreviousReservations(String token, String keyToken, String itemType) {
        return apiService.getPreviousReservations(token,keyToken,itemType);
    }

    @Override
    public Observable<MyPoolsResponse> closePeriod(String token, String
            startDate, String endDate, String itemId, String key) {
        return apiService.closePeriod(token,startDate,endDate,itemId,key);
    }

    @Override
    public Observable<ReviewsResponse> addReservation(String token, String name, String phone, String startDate, String endDate, String price,
                                                      String totalPaid, String remaining, String moneyType, String technicianName,String techPhone, String al7ap, String note,
                                                      String advertisingAgent, String agentPhone) {
        return apiService.addReservation(token,name,phone,startDate,endDate,price,totalPaid,remaining,moneyType,technicianName,techPhone,al7ap,note,advertisingAgent,agentPhone);
    }

    @Override
    public Observable<ReviewsResponse> editReservation(String token, String id,String clientName,String clientPhone,  String from, String to, String price, String paid,
                                                       String remaining, String paidType, String technicianName,String technicianPhone, String account,String note, String marketingName, String marketingPhone) {
        return apiService.editReservation(token,id,clientName,clientPhone,from,to,price,paid,remaining
                , paidType , technicianName ,technicianPhone , account,note,marketingName,marketingPhone);
    }

    @Override
    public Observable<ReservationDetailsResponse> getReservation(String token, String itemId, String detailsId) {
        return apiService.getReservation(token,itemId,detailsId);
    }

    @Override
    public Observable<ReviewsResponse> deleteReservation(String token, String id, String fromDate, String toTime) {
        return apiService.deleteReservation(token,id,fromDate,toTime);
    }

    @Override
    public Observable<MyPoolsResponse> openPeriod(String token, String propertyId, String startDate, String endDate, String startTime,String endTime) {
        return apiService.openPeriod(token,propertyId,startDate,endDate,startTime,endTime);
    }

    @Override
    public Observable<ReviewsResponse> changePeriodPrice(String token, String propertyId, String startDate, String endDate, String startTime,String price) {
        return apiService.changePeriodPrice(token,propertyId,startDate,endDate,startTime,price);
    }

    @Override
    public Observable<PriceResponse> getPrice(String token, String propertyId , String date1) {
        return apiService.getPrice(token,propertyId,date1);
    }

    @Override
    public Observable<OffersResponse> searchByDate(String token, String id, String type, String startDate, String endDate) {
        return apiService.searchByDate(token,id,type,startDate,endDate);
    }

   @Override
   public Observable<PoolDatesResponse> getDates(String token, String itemId) {
        return apiService.getDates(token,itemId);
    }

    @Override
    public Observable<PoolDatesResponse> getNote(String token) {
        return apiService.getNote(token);
    }
}
