/*
 * Has no setters, so DataSnapshot.getValue fills the private fields by matching each child key to
 * a field name, which also needs the empty constructor.
 */
package com.dallera.beautytipshindi.activity;

/**
 * One child under "AdmobID" in the database: the SDK, banner and fullscreen ad IDs.
 */
public class Model {

    private String sdkID, bannerID, fullscreenID;

    public Model() {
    }

    public String getsdkID() {
        return sdkID;
    }

    public String getbannerID() {
        return bannerID;
    }

    public String getfullscreenID() {
        return fullscreenID;
    }
}
