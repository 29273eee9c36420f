/*
 * Lets the user pick an AI role and returns it to the caller as an activity result. The caller
 * passes a position through createIntent. initViews reads it back, defaulting to -1, and the
 * result echoes it unchanged. The role list is an AddRoleFragment placed in flAdd, and the search
 * button stacks an AIRoleSearchFragment over the whole screen. onPersonClick, the AddRoleFragment
 * listener callback, returns RESULT_OK. The back button returns RESULT_CANCELED.
 */
package com.selbedex.talkmaker.activity.airole;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.databinding.ActivityChooseAiroleBinding;
import com.selbedex.talkmaker.fragment.AddRoleFragment;
import com.selbedex.talkmaker.fragment.airole.AIRoleSearchFragment;

public class ChooseAIRoleActivity extends BaseActivity implements AddRoleFragment.OnPersonClickListener {


    public ActivityChooseAiroleBinding binding;

    /**
     * Value of the position extra from the launching intent, or -1 when the intent lacks it.
     */
    public int position = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityChooseAiroleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), ChooseAIRoleActivity::applyInsets);

        initViews();
    }

    private static WindowInsetsCompat applyInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
        );
        return insets;
    }

    private void initViews() {

        binding.commonTitleBar.menuTitle.setText(R.string.ai_role_free_choose_role_title);
        binding.commonTitleBar.menuBack.setOnClickListener(this::onCancel);
        binding.commonTitleBar.menuSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search fragment is added over the root instead of replacing content. It also
                // goes on the back stack, so back pops the search and keeps the chooser open.
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.main, new AIRoleSearchFragment())
                        .addToBackStack(AIRoleSearchFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            this.position = intent.getIntExtra("position", -1);
        }

        // replace is used, so after recreation any restored fragment in flAdd is swapped for a
        // fresh one instead of being stacked under it.
        AddRoleFragment addRoleFragment = AddRoleFragment.newInstance(1);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flAdd, addRoleFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Callers should launch with this intent so the position extra is present to be echoed back.
     */
    public static Intent createIntent(Context context, int position) {
        Intent intent = new Intent(context, ChooseAIRoleActivity.class);
        intent.putExtra("position", position);
        return intent;
    }

    private void onCancel(View v) {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onPersonClick(int tag, HttpPersonListBean personInfo) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("aiRoleInfo", personInfo);
        setResult(RESULT_OK, intent);
        finish();
    }
}
