/*
 * Builds the exit screen from the start screen's static app lists as they stand. Exit closes the
 * whole task, and Stay reopens the start screen and closes this one.
 */
package independenceday.ledkeyboard.colorfultheme.Splash.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import independenceday.ledkeyboard.colorfultheme.R;

import unnamed.AppListSplash1Adapter;

/**
 * Exit screen opened by Back on the start screen: the publisher's apps again, a button that leaves
 * the app and one that goes back to the start screen.
 */
public class BackActivity extends AppCompatActivity {
    public RecyclerView appList;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);
        appList = (RecyclerView) findViewById(R.id.rcv_back_apps);
        // Span 1, orientation 0 (horizontal), not reversed: the apps sit in one horizontal row.
        appList.setLayoutManager(new GridLayoutManager(this, 1, 0, false));
        appList.setAdapter(new AppListSplash1Adapter(this, Second_Start_Activity.appLinks,
                Second_Start_Activity.imageUrls, Second_Start_Activity.appNames));
        findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Closes this activity and every activity below it in the same task.
                finishAffinity();
            }
        });
        findViewById(R.id.stay_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(BackActivity.this, Second_Start_Activity.class));
                // Finishing after the start keeps this exit screen off the back stack.
                finish();
            }
        });
    }
}
