/*
 * Base fragment that, in onAttach, stores the attaching context both as a Context and as a
 * FragmentActivity for subclasses. Before onAttach both fields are null.
 */
package com.selbedex.talkmaker.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragment extends androidx.fragment.app.Fragment{


    public FragmentActivity hostActivity;
    public Context context;

    public final void setHostActivity(FragmentActivity fragmentActivity){
        this.hostActivity=fragmentActivity;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.setContext(context);
        // The cast throws ClassCastException if the host context is not a FragmentActivity.
        this.setHostActivity((FragmentActivity) context);
    }
}
