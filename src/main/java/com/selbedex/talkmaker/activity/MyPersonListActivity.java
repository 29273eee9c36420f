package com.selbedex.talkmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.person.PersonCreateActivity;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.databinding.ActivityMyPersonListBinding;
import com.selbedex.talkmaker.fragment.PersonListFragment;

/**
 * The user's own characters: the characters list of tab 2; the add button creates one.
 */
public class MyPersonListActivity extends BaseActivity {
    public ActivityMyPersonListBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyPersonListActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyPersonListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> finish());
        binding.addButton.setOnClickListener(v -> PersonCreateActivity.startCreate(this));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fcv, PersonListFragment.newInstance(2)).commit();
        }
    }
}
