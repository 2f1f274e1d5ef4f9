/*
 * Runs the start menu: one button opens ActivityOne with the slide animation, one closes the app,
 * and two hand web pages to another app through ACTION_VIEW intents. onCreate looks up four image
 * views and gives each its own listener; no other state is kept.
 */
package com.telrovo.Kids_Education;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    ImageView start_btn, appCloseBtn;
    ImageView privacy_btn, more_apps_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        start_btn = findViewById(R.id.start_btn);
        appCloseBtn = findViewById(R.id.appCloseBtn);
        // The privacy and more-apps buttons are found under the previous_btn and next_btn IDs, so
        // the layout must give them those IDs.
        privacy_btn = findViewById(R.id.previous_btn);
        more_apps_btn = findViewById(R.id.next_btn);

        // Click to Go To next Activity
        start_btn.setOnClickListener(v -> {
            Intent startAct = new Intent(MainActivity.this, ActivityOne.class);
            startActivity(startAct);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_left);
        });

        // Click to close the app
        appCloseBtn.setOnClickListener(v -> {
            // finishAffinity finishes this activity and those below it in the task that share its
            // affinity.
            finishAffinity();
            finish();
        });

        privacy_btn.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps-developer.example/p/privacy-and-policy-for.html"));
            startActivity(intent);
        });

        more_apps_btn.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
            startActivity(intent);
        });

    }// end OnCreate

    // to prevent pressed the backKey for closing the App
    @Override
    public void onBackPressed() {
        return;
    }
}
