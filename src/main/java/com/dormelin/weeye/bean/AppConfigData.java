package com.dormelin.weeye.bean;

import java.io.Serializable;

/**
 * The app's configuration for the user's region: the pages of the user agreement and the privacy policy.
 */
public class AppConfigData implements Serializable {
    public String userAgreement;
    public String privacyPolicy;
}
