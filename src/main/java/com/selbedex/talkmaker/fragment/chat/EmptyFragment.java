/*
 * Shows the static fragment_empty layout with no state or behavior. The Intrinsics checks throw if
 * the inflater is null or inflate returns null; Companion has no members.
 */
package com.selbedex.talkmaker.fragment.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selbedex.talkmaker.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyFragment extends Fragment {

    public static final Companion Companion=new Companion((DefaultConstructorMarker)null);

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater,"inflater");
        View view=inflater.inflate(R.layout.fragment_empty, container, false);
        Intrinsics.checkNotNullExpressionValue(view,"inflater.inflate(R.layou…_empty, container, false)");
        return view;
    }


    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; the marker value is ignored.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
