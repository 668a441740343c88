/*
 * Gives the app one shared entry point for its HTTP API. The first getInstance call builds an
 * OkHttp client and a Retrofit instance against baseURL plus "/admin/api/", then turns the
 * APIService interface into a generated proxy. Every APIService method here passes its arguments,
 * in the same order, to that proxy and returns its Observable unchanged. No request is sent when a
 * method returns; with the RxJava2 call adapter the HTTP call runs when the Observable is
 * subscribed, and again on each new subscription. Failures arrive through onError rather than as
 * thrown exceptions.
 */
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
 * Implements APIService itself so callers can use this singleton wherever the interface is
 * expected. All of the behaviour is set up in buildService, and every override is a one-line
 * delegation.
 */
public class APIServiceHelper implements APIService {

    public static String baseURL = System.getProperty("alhafeez.server", "https://rentals.example");



    /**
     * Created on the first getInstance call and reused afterwards, so the client, converters and
     * timeouts are configured once for the life of the process.
     */
    private static APIServiceHelper instance;


    /**
     * The Retrofit-generated implementation that performs the real requests. Each override below
     * forwards to it, so it must already exist before any of them run, which the constructor
     * ensures.
     */
    private APIService apiService;

    /**
     * Kept as a field but only used inside buildService, to create apiService.
     */
    private Retrofit retrofit;


    /**
     * Lazy initialisation: the first call runs the constructor, and with it buildService. Every
     * later call returns the same object and its single configured client.
     */
    public static APIServiceHelper getInstance() {
        if (instance == null)
            instance = new APIServiceHelper();

        return instance;
    }

    /**
     * Private, so the only way to get an instance is through getInstance.
     */
    private APIServiceHelper() {
        buildService();
    }



    /**
     * Builds in dependency order: the interceptor and Gson first, then the OkHttp client that uses
     * the interceptor, then Retrofit, which needs both the client and Gson, and last the proxy
     * created from Retrofit.
     */
    private void buildService() {


        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // request and response bodies carry passwords and tokens, so only the request line is logged
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);


        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names
        // or single-quoted strings, so slightly malformed server replies still map to the response
        // classes.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Connecting may take up to 60 seconds, and each read or write may wait up to 120 seconds
        // without data before the call fails with a timeout error delivered to the subscriber.
        OkHttpClient client=new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();



        // Retrofit asks converter factories in the order they are added. The scalars converter
        // comes first so that String and primitive-wrapper bodies are handled as plain text. Gson
        // accepts any type, so it has to be last, or it would take those types as well.
        retrofit=new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .baseUrl(baseURL + "/admin/api/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();




        // Reads the annotations on APIService to produce the proxy. Each forwarding method below
        // relies on this proxy's matching signature.
        apiService = retrofit.create(APIService.class);
    }

    /**
     * Starts the request for the home data in the given language; the request is sent only when
     * the returned Observable is subscribed.
     */
    @Override
    public Observable<CategoriesResponse> getHome(String lang) {
        return apiService.getHome(lang);
    }

    @Override
    public Observable<Check_Model> verifyPhone(String phone) {
        return apiService.verifyPhone(phone);
    }

    /**
     * This four-argument book returns a Check_Model. A separate five-argument overload further
     * down returns a ReviewsResponse, so callers choose the endpoint by the number of arguments.
     */
    @Override
    public Observable<Check_Model> book(String client_id, String entity_id, String date, String period) {
        return apiService.book(client_id,entity_id,date,period);
    }

    @Override
    public Observable<SubCategoriesResponse> getSubcategories(String id, String lang) {
        return apiService.getSubcategories(id,lang);
    }

    @Override
    public Observable<SectionsResponse> getSections(String lang) {
        return apiService.getSections(lang);
    }

    @Override
    public Observable<CitiesResponse> getCities(String lang) {
        return apiService.getCities(lang);
    }

    @Override
    public Observable<ContactUsResponse> getContactUs(String lang) {
        return apiService.getContactUs(lang);
    }

    @Override
    public Observable<AboutResponse> getAbout(String lang) {
        return apiService.getAbout(lang);
    }

    @Override
    public Observable<AboutResponse> getRealEstate(String lang) {
        return apiService.getRealEstate(lang);
    }

    @Override
    public Observable<NotificationsResponse> getNotifications(String lang) {
        return apiService.getNotifications(lang);
    }

    /**
     * Privacy maps to TermsResponse, while getTerms maps to AboutResponse. Each result type is
     * fixed by the interface declaration, not chosen here.
     */
    @Override
    public Observable<TermsResponse> getPrivacy(String lang) {
        return apiService.getPrivacy(lang);
    }

    @Override
    public Observable<AboutResponse> getTerms(String lang) {
        return apiService.getTerms(lang);
    }

    @Override
    public Observable<SupportResponse> getSupport(String lang) {
        return apiService.getSupport(lang);
    }

    @Override
    public Observable<FilterTypeResponse> getFilterTypes(String lang) {
        return apiService.getFilterTypes(lang);
    }

    /**
     * The twelve filter values are passed positionally; their order here must stay the same as in
     * APIService, because swapping two String parameters would still compile but send the wrong
     * values.
     */
    @Override
    public Observable<OffersResponse> filter(String lang, String region, String type, String minPrice, String maxPrice
            , String capacitance, String pool, String amenities, String kitchenAmenities, String bedroom, String countBedrooms, String name) {
        return apiService.filter(lang,region,type,minPrice,maxPrice,capacitance,pool,amenities,kitchenAmenities,bedroom,countBedrooms,name);
    }

    @Override
    public Observable<OffersResponse> getItemsBySection(String lang, String id, String client_id, int page) {
        // Paged: page is the only int argument and goes to the proxy unchanged, so callers advance
        // it themselves to fetch later pages.
        return apiService.getItemsBySection(lang,id,client_id,page);
    }

    @Override
    public Observable<PropertiesResponse> getProperties(String lang, String sub_category_id, String category_id, String sort, String method, String region_id,String client_id, int page) {
        // Eight arguments in a fixed order ending with client_id and page. Keep this order in step
        // with the interface, because every argument except page is a String.
        return apiService.getProperties(lang,sub_category_id,category_id,sort,method,region_id,client_id,page);
    }

    @Override
    public Observable<RegionsResponse> getRegions(String lang) {
        return apiService.getRegions(lang);
    }

    @Override
    public Observable<PropertiesResponse> search1(String lang, String search, int page) {
        // Paged text search for properties, unlike search below, which takes a client_id instead
        // of a page and returns offers.
        return apiService.search1(lang,search,page);
    }

    @Override
    public Observable<PeopertyDetailsResponse> getPropertyDetails(String id, String lang, String client_id) {
        return apiService.getPropertyDetails(id,lang,client_id);
    }

    @Override
    public Observable<OffersResponse> getItemsArranged(String lang, String category_id, String filter_id, String client_id, String lat, String longg) {
        // Coordinates travel as Strings named lat and longg and are passed through without parsing
        // or checking.
        return apiService.getItemsArranged (lang,category_id,filter_id,client_id,lat,longg);
    }

    @Override
    public Observable<ArrangeResponse> getArrangeTypes(String lang) {
        return apiService.getArrangeTypes(lang);
    }

    @Override
    public Observable<OffersResponse> getOffers(String lang, String client_id) {
        return apiService.getOffers(lang,client_id);
    }

    @Override
    public Observable<OffersResponse> getItemsFilter(String lang, String category_id, String client_id, String date) {
        return apiService.getItemsFilter(lang,category_id,client_id,date);
    }

    @Override
    public Observable<OffersResponse> search(String lang, String search, String client_id) {
        return apiService.search(lang,search,client_id);
    }

    @Override
    public Observable<OffersResponse> getFav(String client_id, String lang) {
        return apiService.getFav(client_id,lang);
    }
    @Override
    public Observable<PropertiesFavouriesResponse> getFavProperties(String client_id, String lang) {
        return apiService.getFavProperties(client_id,lang);
    }

    @Override
    public Observable<AvailabilityResponse> getTimes(String lang, String entity_id) {
        return apiService.getTimes(lang,entity_id);
    }

    @Override
    public Observable<OffersResponse> homeSearch(String lang, String city_id, String dates) {
        return apiService.homeSearch(lang,city_id,dates);
    }

    @Override
    public Observable<ItemDetailsResponse> getItemDetails(String lang, String entity_id, String client_id) {
        return apiService.getItemDetails(lang,entity_id,client_id);
    }

    @Override
    public Observable<RatingResponse> getReviews(String entity_id) {
        return apiService.getReviews(entity_id);
    }

    /**
     * Credentials are passed as plain arguments to the proxy. The logging level chosen in
     * buildService keeps them out of the log because bodies are not logged.
     */
    @Override
    public Observable<RegisterResponse> login(String mobile, String password, String type) {
        return apiService.login(mobile,password,type);
    }

    @Override
    public Observable<RegisterResponse> resetPassword(String mobile, String password) {
        return apiService.resetPassword(mobile,password);
    }


    @Override
    public Observable<CheckResponse> checkPhone(String mobile) {
        return apiService.checkPhone(mobile);
    }

    @Override
    public Observable<RegisterResponse> signUp(String mobile, String password, String email, String name) {
        return apiService.signUp(mobile,password,email,name);
    }

    @Override
    public Observable<RegisterResponse> editProfile(String mobile, String password, String email, String name, String client_id) {
        return apiService.editProfile(mobile,password,email,name,client_id);
    }


    @Override
    public Observable<AccessTokenResponse> getToken(String lang, String verification_code) {
        // Exchanges a verification code for an access token. That token is later passed as
        // accessToken to logout, the five-argument book and getReservations.
        return apiService.getToken(lang,verification_code);
    }


    @Override
    public Observable<SuccessResponse> logout(String lang, String accessToken) {
        return apiService.logout(lang,accessToken);
    }

    @Override
    public Observable<ReviewsResponse> addReview(String entity_id, String rate, String comment, String client_id) {
        return apiService.addReview(entity_id, rate, comment, client_id);
    }

    @Override
    public Observable<ReviewsResponse> editReview(String entity_id, String rate, String comment, String client_id, String review_id) {
        // Same arguments as addReview plus review_id, which is appended last to identify the
        // review being changed.
        return apiService.editReview(entity_id ,rate ,comment ,client_id , review_id);
    }

    @Override
    public Observable<ReviewsResponse> deleteReview(String review_id, String client_id) {
        return apiService.deleteReview(review_id,client_id);
    }

    @Override
    public Observable<ReviewsResponse> addFav(String entity_id, String client_id) {
        return apiService.addFav(entity_id,client_id);

    }
    @Override
    public Observable<ReviewsResponse> addFavProperty(String property_id, String client_id) {
        return apiService.addFavProperty(property_id,client_id);

    }

    @Override
    public Observable<ReviewsResponse> removeFavProperty(String property_id, String client_id) {
        return apiService.removeFavProperty(property_id,client_id);
    }

    @Override
    public Observable<ReviewsResponse> addReport(String entity_id, String comment, String client_id) {
        return apiService.addReport(entity_id,comment,client_id);
    }

    /**
     * Five-argument overload of book. It uses a start and end date plus an access token, where the
     * four-argument form uses a client id, a single date and a period.
     */
    @Override
    public Observable<ReviewsResponse> book(String lang, String entity_id, String start_date, String end_date, String accessToken) {
        return apiService.book(lang,entity_id,start_date,end_date,accessToken);
    }

    @Override
    public Observable<ReservationsResponse> getReservations(String lang, String accessToken) {
        return apiService.getReservations(lang,accessToken);
    }

    @Override
    public Observable<MyPoolsResponse> getPools(String lang, String user_id) {
        return apiService.getPools(lang,user_id);
    }

    @Override
    public Observable<ReservationResponse> getNextReservations(String lang, String user_id, String entity_id) {
        return apiService.getNextReservations(lang,user_id,entity_id);
    }

    @Override
    public Observable<ReservationResponse> getPreviousReservations(String lang, String user_id, String entity_id) {
        return apiService.getPreviousReservations(lang,user_id,entity_id);
    }

    @Override
    public Observable<MyPoolsResponse> closePeriod(String entity_id, String
            user_id, String period, String date, String type) {
        // Closes one period on a date. The matching openPeriod takes the same values plus a
        // reservation_id, in the same leading order.
        return apiService.closePeriod(entity_id,user_id,period,date,type);
    }

    @Override
    public Observable<ReviewsResponse> addReservation(String entity_id, String user_id, String period, String date, String price, String paid,
                                                      String remain, String client_name, String client_mobile, String email,String user_name, String notes, String type,
                                                      String enterprise_name, String insurance) {
        // Fifteen String values forwarded positionally. editReservation uses the same first
        // fifteen in the same order and appends reservation_id, so any change to one list should
        // be mirrored in the other.
        return apiService.addReservation(entity_id,user_id,period,date,price,paid,remain,client_name,client_mobile,email,user_name,notes,type,enterprise_name,insurance);
    }

    @Override
    public Observable<ReviewsResponse> editReservation(String entity_id, String user_id,String period,String date,  String price, String paid, String remain, String client_name,
                                                       String client_mobile, String email, String user_name,String notes, String type,String enterprise_name, String insurance, String reservation_id) {
        return apiService.editReservation(entity_id,user_id,period,date,price,paid,remain,client_name,client_mobile
                , email , user_name ,notes , type,enterprise_name,insurance,reservation_id);
    }

    @Override
    public Observable<ReservationDetailsResponse> getReservation(String lang, String type, String id) {
        return apiService.getReservation(lang,type,id);
    }

    @Override
    public Observable<ReviewsResponse> deleteReservation(String user_id, String type, String reservation_id, String lang) {
        // Takes lang last, unlike most methods here where lang comes first, so argument order has
        // to be checked per method.
        return apiService.deleteReservation(user_id,type,reservation_id,lang);
    }

    @Override
    public Observable<MyPoolsResponse> openPeriod(String entity_id, String user_id, String period, String date, String type,String reservation_id) {
        return apiService.openPeriod(entity_id,user_id,period,date,type,reservation_id);
    }

    @Override
    public Observable<ReviewsResponse> changePeriodPrice(String entity_id, String period, String date, String type, String price,String user_id) {
        // Here user_id comes last, after price, while closePeriod and openPeriod take it second.
        // The order mirrors APIService.
        return apiService.changePeriodPrice(entity_id,period,date,type,price,user_id);
    }

    @Override
    public Observable<PriceResponse> getPrice(String entity_id, String date , String period) {
        return apiService.getPrice(entity_id,date,period);
    }

    @Override
    public Observable<OffersResponse> searchByDate(String lang, String type, String date, String period, String client_id) {
        return apiService.searchByDate(lang,type,date,period,client_id);
    }

   @Override
   public Observable<PoolDatesResponse> getDates(String type, String entity_id) {
        // Indentation differs from the rest of the file, but the behaviour is the same: a plain
        // delegation returning PoolDatesResponse.
        return apiService.getDates(type,entity_id);
    }

    @Override
    public Observable<PoolDatesResponse> getNote(String lang) {
        // Returns the same response type as getDates, as declared in APIService; like every method
        // here it adds no mapping or error handling of its own.
        return apiService.getNote(lang);
    }
}
