/*
 * Runs lesson screen eleven, which has no next screen: tapping the picture plays one raw sound
 * clip, home and end both open MainActivity, and previous opens ActivityTen. onCreate builds the
 * views, one sound player and the listeners that share it. Each navigation path stops and releases
 * that player and finishes this activity.
 */
package com.telrovo.Kids_Education;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityEleven extends AppCompatActivity {

    ImageView home_btn, previous_btn, end_btn;
    ImageButton imageBtn;

    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eleven);

        home_btn = findViewById(R.id.home_btn);
        previous_btn = findViewById(R.id.previous_btn);
        end_btn = findViewById(R.id.end_btn);
        imageBtn = findViewById(R.id.imageBtn);

        mediaPlayer = new MediaPlayer();
        // This local shadows the field, so the lambdas capture this prepared player made from the
        // raw sound, not the field's player.
        final MediaPlayer mediaPlayer = MediaPlayer.create(ActivityEleven.this, R.raw.soundeleven);

        imageBtn.setOnClickListener(v -> {
            mediaPlayer.start();

        });

        home_btn.setOnClickListener(v -> {
            Intent homeAct = new Intent(ActivityEleven.this, MainActivity.class);
            startActivity(homeAct);
            mediaPlayer.stop();
            mediaPlayer.release();
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_left);
        });

        previous_btn.setOnClickListener(v -> {
            Intent previousAct = new Intent(ActivityEleven.this, ActivityTen.class);
            startActivity(previousAct);
            mediaPlayer.stop();
            mediaPlayer.release();
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_left);
        });

        end_btn.setOnClickListener(v -> {
            Intent endAct = new Intent(ActivityEleven.this, MainActivity.class);
            startActivity(endAct);
            mediaPlayer.stop();
            mediaPlayer.release();
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_left);
        });

    }// end OnCreate

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the field's player made by the no-argument constructor; the sound player is
        // released by the navigation listeners.
        mediaPlayer.release();
    }

    @Override
    public void onBackPressed() {
        // Not calling super leaves the back key with no effect, so leaving takes one of the
        // buttons, which also free the sound player.
        return;
    }
}
