// Stand-in for the Mezzo Media ad SDK (an ad request's settings), whose ad server can't be had here. It keeps what
// the placeholder ad shows; the other settings would only go to the ad server.
package com.mmc.man.data;

public class AdData {
    private String id;
    private String type;
    private String section;
    private String apiModule;
    private int userAgeLevel;

    /** type: "1" banner, "3" end banner, "4" video. */
    public void major(String id, String type, String publisher, String media, String section, String storeUrl,
                      String packageName, String appName, int width, int height) {
        this.id = id;
        this.type = type;
        this.section = section;
    }

    public void minor(String first, String second, String userId, String fourth) {
    }

    public void isPermission(String first, String second) {
    }

    /** apiModule "1": the app draws the ad itself from the JSON it gets, and no view is added. */
    public void setApiModule(String apiModule, String second) {
        this.apiModule = apiModule;
    }

    public String getApiModule() {
        return apiModule;
    }

    public void movie(String... settings) {
    }

    public void setIsCloseShow(String isCloseShow) {
    }

    public int getUserAgeLevel() {
        return userAgeLevel;
    }

    public void setUserAgeLevel(int userAgeLevel) {
        this.userAgeLevel = userAgeLevel;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getSection() {
        return section;
    }
}
