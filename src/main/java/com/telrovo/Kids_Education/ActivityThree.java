/*
 * Runs lesson screen three: the picture button plays one raw sound clip, and image buttons move to
 * MainActivity, ActivityTwo or ActivityFour. onCreate inflates the layout, finds the four views
 * and wires one sound player into every listener. Each navigation listener starts its target,
 * stops and releases the player and finishes this activity.
 */
package com.telrovo.Kids_Education;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityThree extends AppCompatActivity {

    ImageView home_btn, previous_btn, next_btn;
    ImageButton imageBtn;

    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three);


        home_btn = findViewById(R.id.home_btn);
        previous_btn = findViewById(R.id.previous_btn);
        next_btn = findViewById(R.id.next_btn);

        imageBtn = findViewById(R.id.imageBtn);

        mediaPlayer = new MediaPlayer();
        // This local shadows the field, so the click listeners capture this player created from
        // the raw sound.
        final MediaPlayer mediaPlayer = MediaPlayer.create(ActivityThree.this, R.raw.soundthree);

        imageBtn.setOnClickListener(v -> {
            mediaPlayer.start();

        });

        home_btn.setOnClickListener(v -> {
            Intent homeAct = new Intent(ActivityThree.this, MainActivity.class);
            startActivity(homeAct);
            // stop, then release: the clip halts and the player's resources are freed before
            // finish closes this screen.
            mediaPlayer.stop();
            mediaPlayer.release();
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_left);
        });

        previous_btn.setOnClickListener(v -> {
            Intent previousAct = new Intent(ActivityThree.this, ActivityTwo.class);
            startActivity(previousAct);
            mediaPlayer.stop();
            mediaPlayer.release();
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_left);
        });

        next_btn.setOnClickListener(v -> {
            Intent nextAct = new Intent(ActivityThree.this, ActivityFour.class);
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
        mediaPlayer.release();
    }

    @Override
    public void onBackPressed() {
        // With no call to super, the back key is ignored and leaving goes through the buttons.
        return;
    }
}
