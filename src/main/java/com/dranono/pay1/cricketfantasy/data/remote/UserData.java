/*
 * Carries the retailer's id, name, city and image URL as fixed values set once in the constructor.
 * Gson writes the fields under the snake_case keys shown, and the class offers no getters.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import com.google.gson.annotations.SerializedName;

/** The retailer's profile sent to the fantasy server before onboarding. */
public class UserData {

    @SerializedName("user_id")
    private final String userId;
    @SerializedName("user_name")
    private final String userName;
    @SerializedName("user_city")
    private final String userCity;
    @SerializedName("user_img")
    private final String userImage;

    public UserData(String userId, String userName, String userCity, String userImage) {
        this.userId = userId;
        this.userName = userName;
        this.userCity = userCity;
        this.userImage = userImage;
    }
}
