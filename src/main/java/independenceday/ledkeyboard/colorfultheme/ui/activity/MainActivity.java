/*
 * Walks the user through turning this app's keyboard on before the menu opens. onCreate binds the
 * two setup buttons, makes the shared AppContainer if none exists and asks once for the
 * microphone. Each onResume then picks a step from two DimenUtils checks: with isKeyboardEnabled
 * false only the enable button shows, and it opens the system input method settings with request
 * code 0, which onActivityResult answers; with it true but isKeyboardSelected false the select
 * button shows the input method picker and CheckKeyboardRunnable is posted; with both true the
 * menu opens. onStop removes any pending runnable.
 */
package independenceday.ledkeyboard.colorfultheme.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import independenceday.ledkeyboard.colorfultheme.R;

import unnamed.AppContainer;
import unnamed.CheckKeyboardRunnable;
import unnamed.DimenUtils;

public class MainActivity extends AppCompatActivity
        implements View.OnClickListener
{
    public RelativeLayout enableKeyboardLayout;
    public RelativeLayout enableKeyboardButton;
    public RelativeLayout selectKeyboardButton;
    public ImageView backgroundImage;

    /**
     * Made in onCreate; it only ever carries checkKeyboardRunnable, posted in onResume and removed
     * in onStop.
     */
    public Handler handler;
    /**
     * Built with this activity at construction, before onCreate, so it must not be posted until
     * the views are bound.
     */
    public Runnable checkKeyboardRunnable = new CheckKeyboardRunnable(this);

    /**
     * Set to true when the RECORD_AUDIO request is made and never set back, so for the life of
     * this instance onResume treats the question as answered.
     */
    public boolean permissionRequested;

    /**
     * Static entry to startMenuActivity for code that holds only a MainActivity.
     */
    public static void startMenuActivityOf(MainActivity activity)
    {
        activity.startMenuActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        enableKeyboardLayout = findViewById(R.id.layoutEnableKeyboard);
        enableKeyboardButton = findViewById(R.id.enableKeyboard);
        selectKeyboardButton = findViewById(R.id.selectKeyboard);
        backgroundImage = findViewById(R.id.bg_layout);

        // Both buttons share this activity as their listener; onClick tells them apart by
        // reference, not by id.
        enableKeyboardButton.setOnClickListener(this);
        selectKeyboardButton.setOnClickListener(this);

        handler = new Handler();

        // The container is held in a static field, so it is made only when no earlier screen made
        // it, and from the Application, which outlives this activity.
        if (AppContainer.instance == null)
        {
            AppContainer.instance = new AppContainer(getApplication());
        }

        // The answer is not used here: this first call makes the one request, so the onResume that
        // follows sees permissionRequested true and shows the setup steps while the dialog is
        // still open.
        checkRecordAudioPermission();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The microphone is asked for once; granted or not, the setup steps are shown, since only
        // voice input needs it.
        if (checkRecordAudioPermission() || permissionRequested)
        {
            // Enable step: only the enable button is shown and usable, and the select button is
            // hidden and disabled.
            if (!DimenUtils.isKeyboardEnabled(this))
            {
                enableKeyboardLayout.setVisibility(View.VISIBLE);
                enableKeyboardButton.setVisibility(View.VISIBLE);
                backgroundImage.setImageResource(R.drawable.bg_first);
                enableKeyboardButton.setEnabled(true);

                selectKeyboardButton.setVisibility(View.GONE);
                selectKeyboardButton.setEnabled(false);
            }
            else
            {
                // Enable step passed, so the choice is between the select step and leaving for the
                // menu.
                boolean isKeyboardSelected = DimenUtils.isKeyboardSelected(this);

                if (isKeyboardSelected)
                {
                    enableKeyboardLayout.setVisibility(View.GONE);
                    // This activity is not finished, so it stays below the menu in the back stack.
                    startMenuActivity();
                }
                else
                {
                    enableKeyboardLayout.setVisibility(View.VISIBLE);
                    // Posted 100 ms after this resume, and posted again on each later resume that
                    // reaches this branch; onStop removes it.
                    handler.postDelayed(checkKeyboardRunnable, 100);

                    enableKeyboardButton.setVisibility(View.GONE);
                    enableKeyboardButton.setEnabled(false);
                    selectKeyboardButton.setVisibility(View.VISIBLE);
                    backgroundImage.setImageResource(R.drawable.doulekill);
                    selectKeyboardButton.setEnabled(true);
                }
            }
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        if (handler != null)
        {
            // Drops a check that has not run yet, so it does not fire while the screen is stopped.
            handler.removeCallbacks(checkKeyboardRunnable);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults)
    {
        if (requestCode == 233 && grantResults.length >0)
        {
            int res = grantResults[0];
        }
    }

    /**
     * Receive result of enable keyboard request
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 0 is the settings launch from onClick. If the keyboard is still off, nothing
        // changes here and the following onResume shows the enable step again.
        if (requestCode == 0 && DimenUtils.isKeyboardEnabled(this))
        {
            enableKeyboardButton.setVisibility(View.GONE);
            enableKeyboardButton.setEnabled(false);
            selectKeyboardButton.setVisibility(View.VISIBLE);
            backgroundImage.setImageResource(R.drawable.doulekill);
            selectKeyboardButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view)
    {
        if (view == enableKeyboardButton)
        {
            // Launched for a result so onActivityResult can move straight to the select step.
            startActivityForResult(
                    new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0
            );
        }
        else if (view == selectKeyboardButton)
        {
            // The picker is shown over this screen; the choice made there is read by the
            // isKeyboardSelected check on a later resume.
            InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            imeManager.showInputMethodPicker();
        }
    }

    /**
     * Starts the MenuActivity
     */
    public final void startMenuActivity()
    {
        // Opens the menu on top of this screen without closing it.
        startActivity(new Intent(this, Menu_Activity.class));
    }

    /**
     * Checks whether the RECORD_AUDIO permission is granted on Lollipop and later.
     * If not, the method asks for that permission, once for this screen.
     * @return true if permission is already granted
     */
    public final boolean checkRecordAudioPermission()
    {
        // Below Lollipop the method answers true without looking at the permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }

        Context baseContext = this.getBaseContext();
        int res = ContextCompat.checkSelfPermission(baseContext, Manifest.permission.RECORD_AUDIO);

        if (res == PackageManager.PERMISSION_GRANTED)
        {
        }
        else
        {
            // VIBRATE is asked in the same request; code 233 is the one onRequestPermissionsResult
            // compares against.
            String[] permissions = {
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.VIBRATE
            };

            int requestCode = 233;

            // Asked once for this screen, so a refusal does not bring the request back on each
            // resume.
            if (!permissionRequested) {
                permissionRequested = true;
                ActivityCompat.requestPermissions(this, permissions, requestCode);
            }
            // Answers false while the permission is missing, whether or not the request was made
            // on this call.
            return false;
        }

        return true;
    }
}
