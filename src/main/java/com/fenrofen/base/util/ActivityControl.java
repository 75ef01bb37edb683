/*
 * Holds one shared, ordered list of activities so that a flow's final step can finish every one
 * still open and then empty the list.
 */
package com.fenrofen.base.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities of a multi-step flow, so its last step can close them all.
 */
public class ActivityControl {

    private static final ActivityControl instance = new ActivityControl();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityControl getInstance() {
        return instance;
    }

    public void add(Activity activity) {
        // Adding the same activity twice keeps only one entry.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    public void closeAll() {
        // Walks a copy, so the list may change inside the loop; activities that are already
        // finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
