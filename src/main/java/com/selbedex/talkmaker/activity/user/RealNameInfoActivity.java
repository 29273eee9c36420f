package com.selbedex.talkmaker.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.databinding.ActivityRealNameInfoBinding;

/**
 * Shows the name and ID number the server holds for a verified account.
 */
public class RealNameInfoActivity extends BaseActivity {
    public ActivityRealNameInfoBinding binding;

    public static void start(Context context, String idCard, String name) {
        Intent intent = new Intent(context, RealNameInfoActivity.class);
        intent.putExtra("id_card", idCard);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRealNameInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.commonTitle.menuTitle.setText(R.string.real_name_title);
        binding.commonTitle.rightText.setVisibility(View.GONE);
        binding.commonTitle.menuBack.setOnClickListener(v -> finish());
        binding.tvName.setText(getIntent().getStringExtra("name"));
        binding.tvCard.setText(getIntent().getStringExtra("id_card"));
    }
}
