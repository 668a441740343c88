/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit generates the
 * implementation, and each method turns its arguments into one request against the base URL
 * configured elsewhere. Arguments travel in one of three ways: @Query adds URL parameters, @Path
 * fills a {placeholder} in the relative URL, and @Part adds a field to a multipart body, which
 * only methods marked @Multipart may use. Every method returns an RxJava Observable that emits the
 * parsed response body, so nothing is sent until something subscribes. The interface holds no
 * state and the code imposes no call order.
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

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface APIService {
    /**
     * Sends the phone number as a URL query parameter even though the method is POST, so the
     * request has no body.
     */
    @POST("sendotp?")
    Observable<Check_Model> verifyPhone(
            @Query("phone") String phone
    );


    /**
     * This overload sends four Strings as query parameters on a GET. The five-String book further
     * down posts a multipart form to a different endpoint, so the argument count decides which one
     * is called.
     */
    @GET("addReservation?")
    Observable<Check_Model> book(
            @Query("client_id") String client_id,
            @Query("entity_id") String entity_id,
            @Query("date") String date,
            @Query("period") String period

    );

    /**
     * Takes the language as a query parameter, not as a path segment as getCities does.
     */
    @GET("entity/getReservations?")
    Observable<AvailabilityResponse> getTimes(
            @Query("lang") String lang,
            @Query("entity_id") String entity_id

    );

    /**
     * The lang value becomes a path segment and is URL-encoded, so a value such as "ar" gives
     * "ar/home/GetAllCities".
     */
    @GET("{lang}/home/GetAllCities")
    Observable<CitiesResponse> getCities(
            @Path("lang") String lang
    );

    /**
     * Mixes both styles: the language goes in the path, while the city id and the date string go
     * as multipart fields named item_city_id and booking_date.
     */
    @Multipart
    @POST("{lang}/items/Search")
    Observable<OffersResponse> homeSearch(
            @Path("lang") String lang,
            @Part("item_city_id") String city_id,
            @Part("booking_date") String dates
    );

    /**
     * Sends mobile, password and type as multipart form fields in the POST body rather than in the
     * URL.
     */
    @Multipart
    @POST("auth/login.php")
    Observable<RegisterResponse> login(
            @Part("mobile") String mobile,
            @Part("password") String password,
            @Part("type") String type
    );

    @GET("regions?")
    Observable<RegionsResponse> getRegions(
            @Query("lang") String lang
    );

    /**
     * Registers with the same part names as login plus email and name, and returns the same
     * RegisterResponse type.
     */
    @Multipart
    @POST("auth/register.php")
    Observable<RegisterResponse> signUp(
            @Part("mobile") String mobile,
            @Part("password") String password,
            @Part("email") String email,
            @Part("name") String name
    );

    /**
     * Has the same four fields as signUp plus client_id, which selects the profile to change; a
     * null field is left out of the form.
     */
    @Multipart
    @POST("auth/edit-profile.php")
    Observable<RegisterResponse> editProfile(
            @Part("mobile") String mobile,
            @Part("password") String password,
            @Part("email") String email,
            @Part("name") String name,
            @Part("client_id") String client_id
    );

    /**
     * Sends only the mobile number and returns a CheckResponse instead of the RegisterResponse
     * used by the other auth endpoints.
     */
    @Multipart
    @POST("auth/mobile-exist.php")
    Observable<CheckResponse> checkPhone(
            @Part("mobile") String mobile
    );

    /**
     * Posts the mobile number together with the new password as two form fields.
     */
    @Multipart
    @POST("auth/reset-password.php")
    Observable<RegisterResponse> resetPassword(
            @Part("mobile") String mobile,
            @Part("password") String password
    );

    /**
     * Sends the entity, date and period as query parameters on a GET, so the three values appear
     * in the request URL.
     */
    @GET("entity/price.php")
    Observable<PriceResponse> getPrice(
            @Query("entity_id") String entity_id,
            @Query("date") String date,
            @Query("period") String period
    );

    /**
     * The Java parameter entity_id is sent under the part name item_id. The access token goes as a
     * form field, not as a header.
     */
    @Multipart
    @POST("{lang}/Items/BookNow")
    Observable<ReviewsResponse> book(
            @Path("lang") String lang,
            @Part("item_id") String entity_id,
            @Part("start_date") String start_date,
            @Part("end_date") String end_date,
            @Part("AccessToken") String accessToken
    );

    /**
     * Sends the access token as a multipart field, so this read still uses POST.
     */
    @Multipart
    @POST("{lang}/dashboard/MyReservation")
    Observable<ReservationsResponse> getReservations(
            @Path("lang") String lang,
            @Part("AccessToken") String accessToken
    );


    /**
     * Like getArrangeTypes below, takes only the language as a query parameter.
     */
    @GET("entity/filter_types.php")
    Observable<FilterTypeResponse> getFilterTypes(
            @Query("lang") String lang
    );

    @GET("categories/search-types.php")
    Observable<ArrangeResponse> getArrangeTypes(
            @Query("lang") String lang
    );

    /**
     * Posts five fields that pick one period of one entity on one date. openPeriod uses the same
     * fields plus an id.
     */
    @Multipart
    @POST("user/close-period.php")
    Observable<MyPoolsResponse> closePeriod(
            @Part("entity_id") String entity_id,
            @Part("user_id") String user_id,
            @Part("period") String period,
            @Part("date") String date,
            @Part("type") String type
    );

    /**
     * Sends fifteen form fields in the order declared. Amounts such as price, paid and remain are
     * Strings, so any number formatting happens before this call.
     */
    @Multipart
    @POST("user/add-reservation.php")
    Observable<ReviewsResponse> addReservation(
            @Part("entity_id") String entity_id,
            @Part("user_id") String user_id,
            @Part("period") String period,
            @Part("date") String date,
            @Part("price") String price,
            @Part("paid") String paid,
            @Part("remain") String remain,
            @Part("client_name") String client_name,
            @Part("client_mobile") String client_mobile,
            @Part("email") String email,
            @Part("user_name") String user_name,
            @Part("notes") String notes,
            @Part("type") String type,
            @Part("enterprise_name") String enterprise_name,
            @Part("insurance") String insurance
    );


    /**
     * Has the same fields as addReservation plus the part "id", which the Java parameter
     * reservation_id fills to select the record.
     */
    @Multipart
    @POST("user/edit-reservation.php")
    Observable<ReviewsResponse> editReservation(
            @Part("entity_id") String entity_id,
            @Part("user_id") String user_id,
            @Part("period") String period,
            @Part("date") String date,
            @Part("price") String price,
            @Part("paid") String paid,
            @Part("remain") String remain,
            @Part("client_name") String client_name,
            @Part("client_mobile") String client_mobile,
            @Part("email") String email,
            @Part("user_name") String user_name,
            @Part("notes") String notes,
            @Part("type") String type,
            @Part("enterprise_name") String enterprise_name,
            @Part("insurance") String insurance,
            @Part("id") String reservation_id
    );

    /**
     * Sends the access token in the body and the language in the path.
     */
    @Multipart
    @POST("{lang}/dashboard/Logout")
    Observable<SuccessResponse> logout(
            @Path("lang") String lang,
            @Part("AccessToken") String accessToken
    );


    /**
     * Sends entity, period, date, type, the new price and user_id as form fields; none go in the
     * URL.
     */
    @Multipart
    @POST("user/change-period-price.php")
    Observable<ReviewsResponse> changePeriodPrice(
            @Part("entity_id") String entity_id,
            @Part("period") String period,
            @Part("date") String date,
            @Part("type") String type,
            @Part("price") String price,
            @Part("user_id") String user_id
    );


    /**
     * Takes the five fields of closePeriod plus an "id" part, filled from reservation_id.
     */
    @Multipart
    @POST("user/open-period.php")
    Observable<MyPoolsResponse> openPeriod(
            @Part("entity_id") String entity_id,
            @Part("user_id") String user_id,
            @Part("period") String period,
            @Part("date") String date,
            @Part("type") String type,
            @Part("id") String reservation_id
    );

    /**
     * getPreviousReservations below takes the same three query parameters and returns the same
     * response type; only the endpoint path differs.
     */
    @GET("user/next-reservations.php")
    Observable<ReservationResponse> getNextReservations(
            @Query("lang") String lang,
            @Query("user_id") String user_id,
            @Query("entity_id") String entity_id
    );

    @GET("user/previous-reservations.php")
    Observable<ReservationResponse> getPreviousReservations(
            @Query("lang") String lang,
            @Query("user_id") String user_id,
            @Query("entity_id") String entity_id
    );

    /**
     * The id sent here is read together with type, which is also passed as a query parameter.
     */
    @GET("user/reservation-info.php")
    Observable<ReservationDetailsResponse> getReservation(
            @Query("lang") String lang,
            @Query("type") String type,
            @Query("id") String id
    );

    /**
     * Here "lang" goes in the body rather than the URL.
     */
    @Multipart
    @POST("user/delete-reservation.php")
    Observable<ReviewsResponse> deleteReservation(
            @Part("user_id") String user_id,
            @Part("type") String type,
            @Part("reservation_id") String reservation_id,
            @Part("lang") String lang
    );

    /**
     * The type and entity_id query parameters select which entity's dates are returned.
     */
    @GET("entity/reservation-dates.php")
    Observable<PoolDatesResponse> getDates(
            @Query("type") String type,
            @Query("entity_id") String entity_id
    );

    /**
     * Posts a free-text comment about an entity together with the client id.
     */
    @Multipart
    @POST("entity/add-report.php")
    Observable<ReviewsResponse> addReport(
            @Part("entity_id") String entity_id,
            @Part("comment") String comment,
            @Part("client_id") String client_id
    );

    /**
     * Reads with the user id as a query parameter and returns the same MyPoolsResponse type that
     * closePeriod and openPeriod return.
     */
    @GET("user/index.php")
    Observable<MyPoolsResponse> getPools(
            @Query("lang") String lang,
            @Query("user_id") String user_id
    );


    /**
     * Sends the language, search text and client id all as multipart fields, unlike search1, which
     * sends its search text as a query parameter.
     */
    @Multipart
    @POST("entity/search.php")
    Observable<OffersResponse> search(
            @Part("lang") String lang,
            @Part("search") String search,
            @Part("client_id") String client_id
    );

    /**
     * Sends all five filters as query parameters; a null filter is left out of the URL.
     */
    @GET("entity/available.php")
    Observable<OffersResponse> searchByDate(
            @Query("lang") String lang,
            @Query("type") String type,
            @Query("date") String date,
            @Query("period") String period,
            @Query("client_id") String client_id
    );

    @GET("entity/offers.php")
    Observable<OffersResponse> getOffers(
            @Query("lang") String lang,
            @Query("client_id") String client_id
    );

    /**
     * Takes client_id before lang, the reverse of most methods here, so arguments must be passed
     * in that order.
     */
    @GET("entity/my-favorite.php")
    Observable<OffersResponse> getFav(
        @Query("client_id") String client_id,
        @Query("lang") String lang
    );

    /**
     * The page argument is a primitive int, so it is always present in the query, for example
     * page=1, and cannot be left out the way a null String is.
     */
    @GET("properties?")
    Observable<PropertiesResponse> search1(
        @Query("lang") String lang,
        @Query("search") String search,
        @Query("page") int page
    );

    /**
     * Here the language goes in the URL as a query parameter while the eleven filters go in the
     * multipart body. A null filter is not sent, so for example a search with only minPrice and
     * maxPrice sends two parts.
     */
    @Multipart
    @POST("entity/filter.php")
    Observable<OffersResponse> filter(
            @Query("lang") String lang,
            @Part("region")String region,
            @Part("type")String type,
            @Part("minPrice")String minPrice,
            @Part("maxPrice")String maxPrice,
            @Part("capacitance")String capacitance,
            @Part("pool")String pool,
            @Part("amenities")String amenities,
            @Part("kitchenAmenities")String kitchenAmenities,
            @Part("bedroom")String bedroom,
            @Part("countBedrooms")String countBedrooms,
            @Part("name")String name
    );

    /**
     * The relative URL "entity" has no placeholder, so all three values are sent as query
     * parameters.
     */
    @GET("entity")
    Observable<ItemDetailsResponse> getItemDetails(
            @Query("lang") String lang,
            @Query("entity_id")String entity_id,
            @Query("client_id")String client_id
    );

    /**
     * Exchanges a verification code for an AccessTokenResponse, with the language as a path
     * segment.
     */
    @Multipart
    @POST("{lang}/users/CreateAccessToken")
    Observable<AccessTokenResponse> getToken(
            @Path("lang") String lang,
            @Part("verification_code") String verification_code
    );

    /**
     * The rate is sent as a String form field alongside the comment, the client id and the entity
     * id.
     */
    @Multipart
    @POST("entity/add-review.php")
    Observable<ReviewsResponse> addReview(
        @Part("entity_id") String entity_id,
        @Part("rate") String rate,
        @Part("comment") String comment,
        @Part("client_id") String client_id
    );

    /**
     * Reads reviews for one entity through a single query parameter.
     */
    @GET("entity/reviews.php?")
    Observable<RatingResponse> getReviews(
            @Query("entity_id") String entity_id
    );

    /**
     * Identifies the review by review_id and also sends client_id.
     */
    @Multipart
    @POST("entity/delete-review.php")
    Observable<ReviewsResponse> deleteReview(
            @Part("review_id") String review_id,
            @Part("client_id") String client_id
    );

    /**
     * Has the same fields as addReview plus review_id, which selects the review to change.
     */
    @Multipart
    @POST("entity/edit-review.php")
    Observable<ReviewsResponse> editReview(
            @Part("entity_id") String entity_id,
            @Part("rate") String rate,
            @Part("comment") String comment,
            @Part("client_id") String client_id,
            @Part("review_id") String review_id
    );

    /**
     * Posts entity_id and client_id as form fields; removal of property favourites uses the
     * separate endpoints below.
     */
    @Multipart
    @POST("entity/favorite.php")
    Observable<ReviewsResponse> addFav(
            @Part("entity_id") String entity_id,
            @Part("client_id") String client_id
    );




    /**
     * Each settings request from here to getPrivacy takes only the language as a query parameter;
     * they differ in path and response type.
     */
    @GET("settings/support.php")
    Observable<SupportResponse> getSupport(
            @Query("lang") String lang
    );


    @GET("settings/contact.php")
    Observable<ContactUsResponse> getContactUs(
            @Query("lang") String lang
    );

    @GET("settings/about.php")
    Observable<AboutResponse> getAbout(
            @Query("lang") String lang
    );

    @GET("settings/terms.php")
    Observable<AboutResponse> getTerms(
            @Query("lang") String lang
    );

    @GET("settings/pravicy.php")
    Observable<TermsResponse> getPrivacy(
            @Query("lang") String lang
    );

    /**
     * "properties_categories" is fetched whole here, while getSubcategories appends an id segment
     * to the same path.
     */
    @GET("properties_categories?")
    Observable<CategoriesResponse> getHome(
            @Query("lang") String lang
    );

    /**
     * The id is substituted into the path, for example "properties_categories/5", and the language
     * is added as a query parameter.
     */
    @GET("properties_categories/{id}?")
    Observable<SubCategoriesResponse> getSubcategories(
            @Path("id") String id,
            @Query("lang") String lang
    );

    /**
     * Returns favourites in a PropertiesFavouriesResponse, separate from getFav, which returns an
     * OffersResponse.
     */
    @GET("user_properties_favorite?")
    Observable<PropertiesFavouriesResponse> getFavProperties(
            @Query("client_id") String client_id,
            @Query("lang") String lang
    );



    /**
     * Fills the property id into the path and sends the language and client id as query
     * parameters.
     */
    @GET("properties/{id}")
    Observable<PeopertyDetailsResponse> getPropertyDetails(
            @Path("id") String id,
            @Query("lang") String lang,
            @Query("client_id") String client_id
    );

    /**
     * addFavProperty below posts the same two parts and differs only in endpoint.
     */
    @Multipart
    @POST("delete_properties_favorite")
    Observable<ReviewsResponse> removeFavProperty(
            @Part("property_id") String property_id,
            @Part("client_id") String client_id
    );

    @Multipart
    @POST("store_properties_favorite")
    Observable<ReviewsResponse> addFavProperty(
            @Part("property_id") String property_id,
            @Part("client_id") String client_id
    );

    /**
     * Shares the "properties" path with search1 but filters by category, sub-category, region,
     * sort and method. A null String filter is dropped from the URL, while page is always sent.
     */
    @GET("properties?")
    Observable<PropertiesResponse> getProperties(
            @Query("lang") String lang,
            @Query("sub_category_id") String sub_category_id,
            @Query("category_id") String category_id,
            @Query("sort") String sort,
            @Query("method") String method,
            @Query("region_id") String region_id,
            @Query("client_id") String client_id,
            @Query("page") int page

    );

    /**
     * Sends the language as the only query parameter.
     */
    @GET("notifications")
    Observable<NotificationsResponse> getNotifications(
            @Query("lang") String lang
    );

    /**
     * Reads its content with the language as the only query parameter and returns an
     * AboutResponse.
     */
    @GET("settings/real_estates.php?")
    Observable<AboutResponse> getRealEstate(
            @Query("lang") String lang
    );

    /**
     * page is a primitive int, so every request carries it, for example page=2 for the second
     * page.
     */
    @GET("categories/entities.php")
    Observable<OffersResponse> getItemsBySection(
            @Query("lang") String lang,
            @Query("id") String id,
            @Query("client_id") String client_id,
            @Query("page") int page
    );

    /**
     * Filters one category's items by a date that is passed through as a String.
     */
    @GET("categories/filter-date.php")
    Observable<OffersResponse> getItemsFilter(
            @Query("lang") String lang,
            @Query("category_id") String category_id,
            @Query("client_id") String client_id,
            @Query("date") String date
    );

    /**
     * The Java parameter longg is sent under the query name "long"; lat and long are Strings, so
     * coordinates must be formatted before this call.
     */
    @GET("categories/filter.php")
    Observable<OffersResponse> getItemsArranged(
            @Query("lang") String lang,
            @Query("category_id") String category_id,
            @Query("filter_id") String filter_id,
            @Query("client_id") String client_id,
            @Query("lat") String lat,
            @Query("long") String longg
    );

    /**
     * "categories" alone lists the sections, while the endpoints above add a file path under it.
     */
    @GET("categories")
    Observable<SectionsResponse> getSections(
            @Query("lang") String lang
    );


    /**
     * Requests with the language as the only query parameter and returns a PoolDatesResponse.
     */
    @GET("settings/insurance-note.php")
    Observable<PoolDatesResponse> getNote(
            @Query("lang") String lang
    );


}
