/*
 * Stand-in for Unity's player activity, a whole engine: shows a plain game view.
 */
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView game = new TextView(this);
        game.setText("Unity game view (stand-in)");
        game.setTextColor(Color.WHITE);
        game.setBackgroundColor(Color.rgb(20, 60, 30));
        setContentView(game);
    }
}
