/*
 * Runs lesson screen four: the picture button plays one raw sound clip, and image buttons go to
 * MainActivity, ActivityThree or ActivityFive. onCreate inflates the layout, finds the four views,
 * creates the sound player and wires the listeners around it. Each way out stops and releases that
 * player, finishes this activity and applies the slide animation.
 */
package com.telrovo.Kids_Education;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityFour extends AppCompatActivity {

    /**
     * Looked up in onCreate; if the layout lacks one of these IDs the lookup gives null and
     * setting its listener throws.
     */
    ImageView home_btn, previous_btn, next_btn;
    ImageButton imageBtn;

    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four);

        home_btn = findViewById(R.id.home_btn);
        previous_btn = findViewById(R.id.previous_btn);
        next_btn = findViewById(R.id.next_btn);
        imageBtn = findViewById(R.id.imageBtn);

        mediaPlayer = new MediaPlayer();
        // The click listeners capture this local player made from the raw sound, so it is the one
        // started, stopped and released below.
        final MediaPlayer mediaPlayer = MediaPlayer.create(ActivityFour.this, R.raw.soundfour);

        imageBtn.setOnClickListener(v -> {
            mediaPlayer.start();

        });

        home_btn.setOnClickListener(v -> {
            Intent homeAct = new Intent(ActivityFour.this, MainActivity.class);
            startActivity(homeAct);
            // stop before release halts any playing clip; after release the player cannot be
            // restarted, and finish then closes the screen that still refers to it.
            mediaPlayer.stop();
            mediaPlayer.release();
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_left);
        });

        previous_btn.setOnClickListener(v -> {
            Intent previousAct = new Intent(ActivityFour.this, ActivityThree.class);
            startActivity(previousAct);
            mediaPlayer.stop();
            mediaPlayer.release();
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_left);
        });

        next_btn.setOnClickListener(v -> {
            Intent nextAct = new Intent(ActivityFour.this, ActivityFive.class);
            startActivity(nextAct);
            mediaPlayer.stop();
            mediaPlayer.release();
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_left);
        });

    }// end OnCreate

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the field's own player; the local sound player is freed in the navigation
        // listeners.
        mediaPlayer.release();
    }

    // to prevent pressed the backKey for closing the App
    @Override
    public void onBackPressed() {
        return;
    }
}
