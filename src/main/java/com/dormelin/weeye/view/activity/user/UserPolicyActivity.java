package com.dormelin.weeye.view.activity.user;

import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityUserPolicyBinding;

/**
 * The user agreement as plain text, the in-app screen used for the "zh" language.
 */
public class UserPolicyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserPolicyBinding binding = ActivityUserPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.user_policy));
        binding.tvPolicy.setText(R.string.user_policy_content);
    }
}
