/*
 * Keeps one process-wide profile of the offerwall user, mixing values cached in memory with values
 * saved through PreferenceStore. Getters for sex, user id, country code and age read the field
 * first and fall back to the stored preference when it is unset. The matching setters write the
 * field and the preference together. App code comes from AppInfoReader, while segment, nickname,
 * session token, timestamp and tags live only in memory.
 */
package kr.mibemex.offerwall_sdk.profile;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import kr.mibemex.offerwall_sdk.IveOfferwall;
import kr.mibemex.offerwall_sdk.util.AppInfoReader;
import kr.mibemex.offerwall_sdk.util.PreferenceStore;

public class UserProfile {

    private static UserProfile instance;
    private String appCode;
    private String userId;
    private String sex;
    private String countryCode;
    private String segment;
    private String nickname;
    private String sessionToken;
    /**
     * -1 marks an age not yet loaded; getAge() reads the preference again while the value is
     * negative.
     */
    private int age = -1;
    private long timestamp;
    private List<String> tags = new ArrayList<>();

    private UserProfile() {
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static UserProfile getInstance() {
        if (instance == null) {
            instance = new UserProfile();
        }
        return instance;
    }

    public String getSex(Context context) {
        // Null and empty both count as unset, so an empty saved value causes a preference read on
        // every call; getUserId and getCountryCode follow the same rule.
        if (TextUtils.isEmpty(sex)) {
            sex = PreferenceStore.getString(context, "pref_key_sex");
        }
        return sex;
    }

    public String getAppCode(Context context) {
        if (TextUtils.isEmpty(appCode)) {
            // Read from AppInfoReader, not preferences, and there is no setter, so the value only
            // changes while the field is empty.
            appCode = AppInfoReader.getString(context, "ive_sdk_appcode");
        }

        return appCode;
    }

    public String getUserId(Context context) {
        if (TextUtils.isEmpty(userId)) {
            userId = PreferenceStore.getString(context, "pref_key_userid");
        }
        return userId;
    }
    public String getCountryCode(Context context){
        if(TextUtils.isEmpty(countryCode)){
            countryCode = PreferenceStore.getString(context, "pref_key_country_code");
        }
        return countryCode;
    }

    public void setSex(Context context, String sex) {
        this.sex = sex;
        PreferenceStore.putString(context, "pref_key_sex", this.sex);
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returns the live list, so changes made by the caller change the profile's tags.
     */
    public List<String> getTags() {
        return tags;
    }
    public void setTags(String tagFormatted) {
        this.tags = splitCsv(tagFormatted);
    }
    /**
     * Splits on commas without trimming: "a, b" becomes ["a", " b"], and an empty string gives an
     * empty list.
     */
    private List<String> splitCsv(String text){
        List<String> returns = new ArrayList<>();
        String[] textSplit = TextUtils.split(text,",");
        for(int i = 0 ; i<textSplit.length; i++){
            returns.add(textSplit[i]);
        }

        return returns;
    }

    public void setUserId(Context context, String userId) {
        this.userId = userId;
        PreferenceStore.putString(context, "pref_key_userid", this.userId);
    }

    public void setAge(Context context, int age) {
        this.age = age;
        PreferenceStore.putInt(context, "pref_key_age", this.age);
    }

    public int getAge(Context context) {
        if (age < 0) {
            age = PreferenceStore.getInt(context, "pref_key_age");
        }
        return age;
    }

    public void setCountryCode(Context context, String countryCode){
        // Null is stored as an empty string and other values in upper case, so "kr" is saved as
        // "KR".
        this.countryCode = countryCode == null ? "" : countryCode.toUpperCase();
        PreferenceStore.putString(context, "pref_key_country_code", this.countryCode);
    }

    public void setTimestamp(long timestamp){
        this.timestamp = timestamp;
    }
    public long getTimestamp(){return timestamp; }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void applyUserData(Context context, IveOfferwall.UserData userData) {
        setUserId(context, userData.getUserId());
        setAge(context, userData.getAge());

        // MALE maps to "M" and FEMALE to "F"; any other value leaves the empty string, which is
        // still saved.
        String sexStr = "";
        switch (userData.getSex()) {
            case MALE:
                sexStr = "M";
                break;
            case FEMALE:
                sexStr = "F";
                break;
        }
        setSex(context, sexStr);
    }


    public String getSegment(){
        return this.segment;
    }

    /**
     * Appends to the current list; setTags replaces the whole list.
     */
    public void addTag(String string) {
        tags.add(string);
    }
}
