package com.dormelin.weeye.view.activity.user;

/**
 * The phone album of a hunting camera reached over its own Wi-Fi: the files saved for that
 * device ("deviceID").
 */
public class ScreenShotsHuntActivity extends ScreenShotsActivity {
}
