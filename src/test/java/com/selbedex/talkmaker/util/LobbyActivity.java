package com.selbedex.talkmaker.util;

import android.app.Activity;
import android.os.Bundle;

import com.therouter.TheRouter;
import com.therouter.router.Autowired;

/** A routed page that injects its extras in onCreate, as GameSubLobbyActivity does. */
public class LobbyActivity extends Activity {
    @Autowired
    public String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TheRouter.OooOO0O(this);
    }
}
