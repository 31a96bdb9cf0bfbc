/*
 * Stores a logged-in user's profile, company details, API key and base URL in one private
 * SharedPreferences file, and reads them back as a map. A login writes the user fields and sets
 * the login flag. getUserDetails returns whatever is currently stored. sessionOutSys clears the
 * flag and removes the user and company fields but keeps the API key and base URL.
 */
package com.rallerel.amiworldbd.assets;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SessionManager {


    // All Shared Preferences Keys
    public static final String KEY_USER_TYPE = "userType";
    /**
     * Each key names one stored value, and getUserDetails uses the same strings as the keys of the
     * map it returns, so callers look values up with these constants.
     */
    public static final String KEY_FULLNAME =  "userFullName";
    public static final String KEY_USERADDRESS =  "userAddress";
    public static final String KEY_USERNAME = "UserName";
    public static final String KEY_PASSWORD = "UserPass";
    public static final String KEY_PROFILEIMAGEURL = "profileImageURL";
    public static final String USER_CID = "userid";
    public static final String KEY_API_KEY = "apiKey";
    public static final String KEY_BASEURL = "baseURL";
    public static final String KEY_PHONENUMBER = "userPhoneNumber";
    public static final String KEY_COM_NAME = "companyName";
    public static final String KEY_COM_MOTTO = "company_email";
    public static final String KEY_COM_ADDRESS = "companyAddress";
    public static final String KEY_COM_MOBILE = "companyMobile";
    public static final String KEY_COM_EMAIL = "companyEmail";
    // Sharedpref file name
    private static final String PREF_NAME = "PREFOFBRIDGE";
    // All Shared Preferences Keys
    private static final String USER_IS_LOGIN = "IsLoggedIn";
    // Shared Preferences

    SharedPreferences sharedPreferences;
    /**
     * One editor is made in the constructor and shared by every store method; each calls commit,
     * which writes synchronously before returning.
     */
    SharedPreferences.Editor editor;
    Context _context;
    int PRIVATE_MODE = Context.MODE_PRIVATE;


    /**
     * Opens the preferences file in private mode and prepares the shared editor; nothing is read
     * here.
     */
    public SessionManager(Context context) {
        this._context = context;
        sharedPreferences = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = sharedPreferences.edit();
    }


    /**
     * Sets the login flag and all eight user fields in one commit, so isLoggedIn turns true
     * together with the data; SharedPreferences treats a null string argument as removal of that
     * key.
     */
    public void makeUserSession(String userID, String userName, String userPass, String userType, String userFullName,
                                String userAddress, String profileImage, String userPhoneNumber) {
        editor.putBoolean(USER_IS_LOGIN, true);
        editor.putString(USER_CID, userID);
        editor.putString(KEY_USERNAME, userName);
        editor.putString(KEY_PASSWORD, userPass);
        editor.putString(KEY_USER_TYPE, userType);
        editor.putString(KEY_FULLNAME, userFullName);
        editor.putString(KEY_USERADDRESS, userAddress);
        editor.putString(KEY_PROFILEIMAGEURL, profileImage);
        editor.putString(KEY_PHONENUMBER, userPhoneNumber);
        editor.commit();
    }

    /**
     * Kept apart from the login data, so sessionOutSys does not remove it.
     */
    public void storeApiKey(String apiKey) {
        editor.putString(KEY_API_KEY, apiKey);
        editor.commit();
    }
    /**
     * The base URL is also kept when sessionOutSys runs.
     */
    public void urlStore(String api) {
        editor.putString(KEY_BASEURL, api);
        editor.commit();
    }

    /**
     * Writes the five company fields in one commit; c_motto is the last argument and is stored
     * under KEY_COM_MOTTO.
     */
    public void storeCompanyDetails(String c_name, String c_address, String c_mobile, String c_email, String c_motto) {
        editor.putString(KEY_COM_NAME, c_name);
        editor.putString(KEY_COM_ADDRESS, c_address);
        editor.putString(KEY_COM_MOBILE, c_mobile);
        editor.putString(KEY_COM_EMAIL, c_email);
        editor.putString(KEY_COM_MOTTO, c_motto);
        editor.commit();
    }

    /**
     * Replaces only the image URL written by makeUserSession; the other fields and the login flag
     * are left as they are.
     */
    public void storeProfileImageUrl(String imageUrl) {
        editor.putString(KEY_PROFILEIMAGEURL, imageUrl);
        editor.commit();
    }

    /**
     * Builds a new map of fifteen entries on each call; every key is present, with value null for
     * anything never stored or already removed, so callers must check values for null rather than
     * use containsKey.
     */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        user.put(USER_CID, sharedPreferences.getString(USER_CID, null));
        user.put(KEY_USERNAME, sharedPreferences.getString(KEY_USERNAME, null));
        user.put(KEY_PASSWORD, sharedPreferences.getString(KEY_PASSWORD, null));
        user.put(KEY_USER_TYPE, sharedPreferences.getString(KEY_USER_TYPE, null));
        user.put(KEY_FULLNAME, sharedPreferences.getString(KEY_FULLNAME, null));
        user.put(KEY_USERADDRESS, sharedPreferences.getString(KEY_USERADDRESS, null));
        user.put(KEY_COM_NAME, sharedPreferences.getString(KEY_COM_NAME, null));
        user.put(KEY_BASEURL, sharedPreferences.getString(KEY_BASEURL, null));
        user.put(KEY_API_KEY, sharedPreferences.getString(KEY_API_KEY, null));
        user.put(KEY_PROFILEIMAGEURL, sharedPreferences.getString(KEY_PROFILEIMAGEURL, null));
        user.put(KEY_PHONENUMBER, sharedPreferences.getString(KEY_PHONENUMBER, null));
        user.put(KEY_COM_ADDRESS, sharedPreferences.getString(KEY_COM_ADDRESS, null));
        user.put(KEY_COM_MOBILE, sharedPreferences.getString(KEY_COM_MOBILE, null));
        user.put(KEY_COM_EMAIL, sharedPreferences.getString(KEY_COM_EMAIL, null));
        user.put(KEY_COM_MOTTO, sharedPreferences.getString(KEY_COM_MOTTO, null));
        return user;
    }

    /**
     * Each key is changed in its own asynchronous apply; KEY_API_KEY and KEY_BASEURL are not
     * touched, so they stay available after logout.
     */
    public void sessionOutSys() {
        sharedPreferences = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);

        // The flag is written as false rather than removed; isLoggedIn reads false either way.
        sharedPreferences.edit().putBoolean(USER_IS_LOGIN, false).apply();
        sharedPreferences.edit().remove(USER_CID).apply();
        sharedPreferences.edit().remove(KEY_USERNAME).apply();
        sharedPreferences.edit().remove(KEY_PASSWORD).apply();
        sharedPreferences.edit().remove(KEY_USER_TYPE).apply();
        sharedPreferences.edit().remove(KEY_FULLNAME).apply();
        sharedPreferences.edit().remove(KEY_USERADDRESS).apply();
        sharedPreferences.edit().remove(KEY_COM_NAME).apply();
        sharedPreferences.edit().remove(KEY_PROFILEIMAGEURL).apply();
        sharedPreferences.edit().remove(KEY_PHONENUMBER).apply();
        sharedPreferences.edit().remove(KEY_COM_ADDRESS).apply();
        sharedPreferences.edit().remove(KEY_COM_MOBILE).apply();
        sharedPreferences.edit().remove(KEY_COM_EMAIL).apply();
        sharedPreferences.edit().remove(KEY_COM_MOTTO).apply();
    }


    /**
     * Returns false when the flag was never written, for example on first launch.
     */
    public boolean isLoggedIn() {
        return sharedPreferences.getBoolean(USER_IS_LOGIN, false);
    }


}
