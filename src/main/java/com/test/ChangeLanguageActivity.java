package com.test;

import com.dormelin.weeye.view.activity.user.LanguageChangeActivity;

/**
 * The language switch as the Me tab opens it: the app's language screen.
 */
public class ChangeLanguageActivity extends LanguageChangeActivity {
}
