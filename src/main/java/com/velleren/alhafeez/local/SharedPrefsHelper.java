/*
 * Persists session and settings values as key/value pairs in one private SharedPreferences file,
 * reached through a lazily created singleton. Each getter and setter takes a Context, opens the
 * same named file and reads or writes a single key. Writes use apply, so a later read in the same
 * process sees the new value at once while the disk write finishes in the background. Lists are
 * flattened into one joined string and split back on read. clearSharedPreferences wipes the whole
 * file, after which each getter returns its default.
 */
package com.velleren.alhafeez.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class SharedPrefsHelper {

    /**
     * Created on the first getInstance call and kept for the process; it holds no state of its
     * own, since every method reopens the preferences file from the Context it is given.
     */
    private static SharedPrefsHelper instance;
    private  final static String USER_NAME = "USER_NAME";
    private  final static String USER_IMAGE= "USER_IMAGE";
    private  final static String USER_PASSWORD= "USER_PASSWORD";
    private  final static String USER_EMAIL= "USER_EMAIL";
    private  final static String USER_PHONE= "USER_PHONE";
    private  final static String CART_COUNT= "CART_COUNT";
    private  final static String USER_ID= "USER_ID";
    private  final static String TYPE= "TYPE";
    private  final static String POS= "POSITION";
    private  final static String ROLE= "ROLE";
    private  final static String ENTITY_ID= "ENTITY_ID";
    private  final static String IS_LOGGED_IN= "IS_LOGGED_IN";
    private  final static String FAV_LIST= "FAV_LIST";
    private  final static String CLIENT_AVAILABLE= "CLIENT_AVAILABLE";
    private  final static String LANG= "LANG";

    private static final String APP_THEME = "APP_THEME";
    /**
     * The single file that every key below lives in; renaming it would leave previously saved
     * values unread in the old file.
     */
    private static final String PREFS_NAME = "layalina.MY_FILE";

    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private static final String USER_TOKEN = "USER_TOKEN";


    /**
     * synchronized so that two threads calling at once cannot each create an instance; once set,
     * the same object is returned on every call.
     */
    public static synchronized SharedPrefsHelper getInstance() {
        if (instance == null) {
            instance = new SharedPrefsHelper();
        }

        return instance;
    }



    public  void setEntityId(Context context,String value) {
        // MODE_PRIVATE limits the file to this app. apply updates the in-memory map immediately
        // and writes to disk asynchronously, so a getEntityId called right after returns the new
        // value.
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putString(ENTITY_ID, value);
        edit.apply();

    }

    public   String getEntityId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        // Returns null, not an empty string, when nothing was saved; getRole and getType do the
        // same, unlike the login getters, which default to "".
        return prefs.getString(ENTITY_ID, null);
    }


    public  void setRole(Context context,String value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putString(ROLE, value);
        edit.apply();

    }

    public   String getRole(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return prefs.getString(ROLE, null);
    }

    public void setPos(Context context,int value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(POS, value);
        edit.apply();

    }

    public  int getPos(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        // Defaults to 0 when unset, so an unsaved position reads the same as a saved 0.
        return prefs.getInt(POS, 0);
    }
    public void setType(Context context,String value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putString(TYPE, value);
        edit.apply();

    }

    public   String getType(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return prefs.getString(TYPE, null);
    }

    public void setLatti(Context context,String value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = prefs.edit();
        // Uses a literal key rather than a constant, so setLatti and getLatti must spell it
        // identically; the same holds for the "longi" pair below.
        edit.putString("latti", value);
        edit.apply();

    }

    public   String getLatti(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        // null when no value has been saved.
        return prefs.getString("latti", null);
    }

    public void setLongi(Context context,String value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putString("longi", value);
        edit.apply();

    }

    public   String getLongi(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return prefs.getString("longi", null);
    }
    /**
     * Private, so the only way to get an instance is through getInstance.
     */
    private SharedPrefsHelper() {

    }

    //Saved values   Start
    public  String getLoginUserName(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        // Each login getter defaults to an empty string, so when no user is stored, callers get ""
        // rather than null.
        return prefs.getString(USER_NAME, "");
    }

    public  String getLoginUserPassword(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return prefs.getString(USER_PASSWORD, "");
    }
    public  String getLoginUserEmail(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return prefs.getString(USER_EMAIL, "");
    }

    public  String getLoginUserPhone(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return prefs.getString(USER_PHONE, "");
    }

    public  String getLoginUserImage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return prefs.getString(USER_IMAGE, "");
    }

    public  String getLoginUserId(Context context){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return prefs.getString(USER_ID, "");
    }
    public void setLoginUserPassword(Context context,String value){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        prefs.edit().putString(USER_PASSWORD, value).apply();
    }
    public void setLoginUserName(Context context,String value){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        prefs.edit().putString(USER_NAME, value).apply();
    }

    public void setLoginUserEmail(Context context,String value){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        prefs.edit().putString(USER_EMAIL, value).apply();
    }
    public void setLoginUserId(Context context,String value){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        prefs.edit().putString(USER_ID, value).apply();
    }
    /**
     * Writes the same USER_PASSWORD key as setLoginUserPassword, and getUserPassword reads the
     * same key as getLoginUserPassword, so each pair sees the other's writes.
     */
    public void setPassword(Context context,String value){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        prefs.edit().putString(USER_PASSWORD, value).apply();
    }
    public  String getUserPassword(Context context){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return prefs.getString(USER_PASSWORD, "");
    }
    /**
     * The count is kept as a string, and getCartCount returns "" when unset, so numeric parsing of
     * the unset value receives an empty string.
     */
    public void setCartCount(Context context,String value){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        prefs.edit().putString(CART_COUNT, value).apply();
    }

    public  String getCartCount(Context context){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return prefs.getString(CART_COUNT, "");
    }
    public void setLoginUserPhone(Context context,String value){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        prefs.edit().putString(USER_PHONE, value).apply();
    }

    public boolean getLoggedIn(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns false when never set, so a fresh install or a cleared file reads as logged out.
        return prefs.getBoolean(IS_LOGGED_IN, false);
    }

    public void setLoggedIn(Context context, boolean loggedIn) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putBoolean(IS_LOGGED_IN, loggedIn).apply();
    }
    public void setLoginUserImage(Context context,String value){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        prefs.edit().putString(USER_IMAGE, value).apply();
    }

    /**
     * A null key or null list leaves any stored value unchanged. The elements are joined with the
     * separator string, so [a, b] is stored as a, then the separator, then b. An element that
     * itself contains the separator would come back as extra items when the string is split.
     */
    public  void saveList(String key, ArrayList<String> list, Context context) {
        if (key == null) { return; }
        if (list == null) { return; }
        String[] myStringList=list.toArray(new String[list.size()]);
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, TextUtils.join("‚‗‚", myStringList)).apply();
    }

    /**
     * Uses the same encoding as saveList, always under FAV_LIST, which getFavListString splits
     * back apart.
     */
    public  void putFavListString(ArrayList<String> list, Context context) {
        if (list == null) { return; }
        String[] myStringList = list.toArray(new String[list.size()]);
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(FAV_LIST, TextUtils.join("‚‗‚", myStringList)).apply();
    }


    public  ArrayList<String> getFavListString(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // TextUtils.split returns an empty array for an empty string, so an unset or empty saved
        // list yields an empty list. Wrapping the result in a new ArrayList lets callers add or
        // remove items.
        return new ArrayList<>(Arrays.asList(TextUtils.split(prefs.getString(FAV_LIST, ""), "‚‗‚")));
    }


    public void putLanguage(Context context,String language) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(LANG, language).apply();
    }

    public  String getLanguage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Defaults to "ar" when no language is saved, including after clearSharedPreferences.
        return prefs.getString(LANG, "ar");
    }

    public void addAccessToken(Context context, String accessToken){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ACCESS_TOKEN , accessToken).apply();
    }




    public String getAccessToken(Context context){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        // Returns "" when no token is stored, which is also the result after the file is cleared;
        // getUserToken behaves the same way.
        return prefs.getString(ACCESS_TOKEN, "");
    }

    public void setUserToken(Context context, String userToken){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(USER_TOKEN , userToken).apply();
    }

    public String getUserToken(Context context){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return prefs.getString(USER_TOKEN, "");
    }


    public void setAppTheme(Context context,String theme) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(APP_THEME, theme).apply();
    }

    public  String getAppTheme(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // Returns "def" when no theme has been saved.
        return prefs.getString(APP_THEME, "def");
    }


    /**
     * Removes every key in the file, including login state, tokens, language and theme, so each
     * getter falls back to its default.
     */
    public  void  clearSharedPreferences(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.clear();
        // Unlike the apply calls elsewhere, commit writes synchronously and blocks the calling
        // thread until the file is written; its boolean result is ignored.
        edit.commit();
    }
}
