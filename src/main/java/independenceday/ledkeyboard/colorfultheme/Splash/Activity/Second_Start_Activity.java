/*
 * Runs the second start screen. On create it shows either a native ad area or a banner area
 * depending on connectivity, wires the Start, more apps, share, privacy and rate buttons, and
 * decides whether to show the cached list of promoted apps or fetch it again. loadSplashData fills
 * static lists from a JSON string kept in Preferences, and an adapter shows them in a one-row
 * grid. BackgroundLoader runs on its own thread when a reload is needed, and the public static
 * accessors let the separate listener and loader classes reach this activity's fields and methods.
 * Each resume loads a fresh interstitial and posts advanceRunnable after three seconds.
 */
package independenceday.ledkeyboard.colorfultheme.Splash.Activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import independenceday.ledkeyboard.colorfultheme.R;
import independenceday.ledkeyboard.colorfultheme.ui.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConstants;
import unnamed.AppListSplash2Adapter;
import unnamed.AppListUpdater;
import unnamed.BackgroundLoader;
import unnamed.DelayedStartRunnable;
import unnamed.InterstitialAdListener;
import unnamed.NativeAdListener;
import unnamed.Preferences;

public class Second_Start_Activity extends AppCompatActivity {
    /**
     * Static, so these lists outlive any single activity instance. appNames, appLinks and
     * imageUrls are filled together, one entry per feed item at the same index, and are passed by
     * reference to the adapter.
     */
    public static ArrayList<String> splashItems;
    /**
     * Set by the Start button and not reset anywhere in this class.
     */
    public static boolean startClicked = false;
    public static ArrayList<String> appNames;
    public static ArrayList<String> appLinks;
    public static ArrayList<String> imageUrls;
    public ImageView Privacy_btn;
    public NativeAd nativeAd;
    public RecyclerView moreAppsGrid;
    public LinearLayout nativeAdContainer;
    /**
     * Whole hours between the saved fetch time and now, truncated by integer division in
     * checkElapsedTime.
     */
    public int hoursElapsed;
    public InterstitialAd interstitialAd;
    /**
     * Set from outside through setFallbackLoaded. While true, loadSplashData does not start
     * another reload after an empty data array or a JSON error.
     */
    public boolean fallbackLoaded = false;
    /**
     * Raw millisecond difference behind hoursElapsed; it keeps its previous value when the dates
     * fail to parse.
     */
    public long elapsedMillis = 0;
    /**
     * Created while the activity is constructed, so posted runnables run on that thread's looper.
     */
    public Handler handler = new Handler();
    public Runnable advanceRunnable = new DelayedStartRunnable(this);
    public ImageView moreAppsBtn;
    public ImageView startBtn;
    public Preferences preferences;
    public ImageView rateUsBtn;
    public ImageView share_part;
    public LinearLayout bannerLayout;

    static {

        imageUrls = new ArrayList<>();
        appNames = new ArrayList<>();
        appLinks = new ArrayList<>();
        splashItems = new ArrayList<>();
    }

    // Accessors used by the listener and loader classes.
    public static boolean setFallbackLoaded(Second_Start_Activity activity, boolean fallbackLoaded) {
        activity.fallbackLoaded = fallbackLoaded;
        return fallbackLoaded;
    }

    public static void invokeOpenAppLink(Second_Start_Activity activity) {
        activity.openAppLink();
    }

    public static void invokeShareImage(Second_Start_Activity activity) {
        activity.shareImage();
    }

    public static NativeAd getNativeAd(Second_Start_Activity activity) {
        return activity.nativeAd;
    }

    public static RecyclerView getMoreAppsGrid(Second_Start_Activity activity) {
        return activity.moreAppsGrid;
    }

    public static Preferences getPreferences(Second_Start_Activity activity) {
        return activity.preferences;
    }

    public static void invokeCheckElapsedTime(Second_Start_Activity activity) {
        activity.checkElapsedTime();
    }

    public static InterstitialAd getInterstitialAd(Second_Start_Activity activity) {
        return activity.interstitialAd;
    }

    /**
     * Each call starts a new thread, with no check for a load already running.
     */
    public final void startBackgroundLoad() {
        Thread thread = new Thread(new BackgroundLoader(this));
        thread.start();
    }

    public void openMarketPage() {
        Uri uri = Uri.parse(AppConstants.appStoreUrl);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK with CLEAR_TASK opens the store page in a fresh task rather than on top of this
        // one.
        launchBrowser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(launchBrowser);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline.
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public final void openAppLink() {
        Uri uri = Uri.parse(AppConstants.moreAppsUrl);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(launchBrowser);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * super.onBackPressed already finishes this activity; BackActivity is then started in its
     * place.
     */
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(Second_Start_Activity.this, BackActivity.class);
        startActivity(intent);
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second__start_);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // splashItems is static, so it is emptied on every create to drop entries from an earlier
        // instance.
        splashItems.clear();
        preferences = Preferences.getInstance(this);
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        bannerLayout = (LinearLayout) findViewById(R.id.banner_layout);

        // When offline, nativeAd stays null, which is why onDestroy checks it before destroying.
        if (isNetworkAvailable()) {
            bannerLayout.setVisibility(View.INVISIBLE);
            nativeAdContainer.setVisibility(View.VISIBLE);
            String nativeFbID = getResources().getString(R.string.native_fb);
            nativeAd = new NativeAd(this, nativeFbID);
            nativeAd.setAdListener(new NativeAdListener(this));
            nativeAd.loadAd();
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            nativeAdContainer.setVisibility(View.GONE);
        }
        moreAppsGrid = (RecyclerView) findViewById(R.id.grid_More_Apps);
        // One span, horizontal, so the apps form a single scrolling row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);
        moreAppsGrid.setLayoutManager(layoutManager);


        startBtn = (ImageView) findViewById(R.id.Start_btn);
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startClicked = true;
                // This is the same runnable onResume posts, so several posts can be pending;
                // removeCallbacks in onDestroy drops all of them.
                handler.postDelayed(advanceRunnable, 3000);
                startActivity(new Intent(Second_Start_Activity.this, MainActivity.class));
            }
        });
        moreAppsBtn = (ImageView) findViewById(R.id.more_btn);
        moreAppsBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    openAppLink();
                } else {
                    Toast.makeText(Second_Start_Activity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
            }
        });
        share_part = (ImageView) findViewById(R.id.share_btn);
        this.share_part.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int i = Build.VERSION.SDK_INT;
                if (i >= 23) {
                    // The share writes the banner into the media store, which takes the write
                    // permission.
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        shareImage();
                    } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // Request code 100 identifies this request in any permission result
                        // callback.
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                    }
                } else
                    shareImage();
            }

        });
        Privacy_btn = (ImageView) findViewById(R.id.privacy_btn);
        Privacy_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    startActivity(new Intent(getApplicationContext(), WebActivity.class));
                } else {
                    Toast.makeText(Second_Start_Activity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rateUsBtn = (ImageView) findViewById(R.id.rate_btn);
        rateUsBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openMarketPage();
            }
        });

        // Runs last so preferences is already set when the saved time is read.
        checkElapsedTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new interstitial is created and loaded on every resume; the previous one is destroyed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        String bannerId = getResources().getString(R.string.fb_interstitial1);
        interstitialAd = new InterstitialAd(this, bannerId);
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        interstitialAd.loadAd();
        // Posted on every resume, not only after the first create.
        handler.postDelayed(advanceRunnable, 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The step posted by Start runs after this screen is left, so it is removed only here.
        handler.removeCallbacks(advanceRunnable);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    // Uses the cached app list while it is less than six hours old, otherwise reloads it when online.
    public final void checkElapsedTime() {
        // Example: a time saved at 08:00:00 and a current time of 13:59:00 on the same day give
        // 21,540,000 ms, and 21,540,000 / 3,600,000 = 5 hours, so the cache is used. At 14:00:00
        // the result is 6 hours, and the list is reloaded if online.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String nowTime = df.format(c.getTime());
        String lastTime = preferences.getString("time_of_get_app_splash");
        try {
            Date current = df.parse(nowTime);
            Date last = df.parse(lastTime);
            elapsedMillis = current.getTime() - last.getTime();
            hoursElapsed = (int) (elapsedMillis / (1000 * 60 * 60));
        } catch (Exception e) {
            e.printStackTrace();
            // An unreadable or missing stored time counts as zero hours, so the cached path is
            // taken.
            hoursElapsed = 0;
        }

        // A negative value, with the device clock behind the saved time, falls through to the
        // reload branch like six or more hours.
        if (hoursElapsed >= 0 && hoursElapsed < 6) {
            loadSplashData();
        } else if (isNetworkAvailable()) {
            startBackgroundLoad();
        } else {
            loadSplashData();
        }
    }

    /**
     * Writes with the same key and pattern that checkElapsedTime parses. Changing one without the
     * other makes every parse fail and forces the zero-hour path.
     */
    public void saveSplashTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String now = df.format(c.getTime());
        preferences.putString("time_of_get_app_splash", now);
    }

    public final void shareImage() {

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        // The text extra is sent with or without the image.
        String shareLink = AppConstants.shareMessage + " Created By :" + AppConstants.appStoreUrl;
        share.putExtra(Intent.EXTRA_TEXT, shareLink);

        // Each share inserts the banner image into the shared media store again. The returned path
        // is the image URI attached to the share; it is null when the insert fails, and the share
        // then carries the text alone.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(),
                BitmapFactory.decodeResource(getResources(), R.drawable.banner),
                null, null);
        if (path != null) {
            Uri imageUri = Uri.parse(path);
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
        }
        startActivity(Intent.createChooser(share, "share Image using"));
    }

    public final void loadSplashData() {
        String splash1 = preferences.getString("splash1_json");
        // An empty cache always starts a load, without checking fallbackLoaded.
        if (!TextUtils.isEmpty(splash1)) {
            try {
                JSONObject json1 = new JSONObject(splash1);
                // optString returns an empty string for a missing key, so only non-empty links
                // replace the current AppConstants values.
                if (json1.optString("ac_link") != null && !TextUtils.isEmpty(json1.optString("ac_link")))
                    AppConstants.moreAppsUrl = json1.optString("ac_link");
                if (json1.optString("privacy_link") != null && !TextUtils.isEmpty(json1.optString("privacy_link")))
                    AppConstants.privacyPolicyUrl = json1.optString("privacy_link");
                // getJSONArray and the getString calls below throw JSONException when a key is
                // missing; the catch handles it.
                JSONArray dataArray = json1.getJSONArray("data");
                // The lists are cleared only when the new array has entries, so an empty array
                // leaves the previously loaded apps in place.
                if (dataArray.length() != 0) {
                    imageUrls.clear();
                    appNames.clear();
                    appLinks.clear();
                    // Example of icon resolution: a feed at ".../apps/feed.json" and an icon
                    // "a.png" resolve to ".../apps/images/a.png", because resolve replaces the
                    // last path segment.
                    for (int i1 = 0; i1 < dataArray.length(); i1++) {
                        String photo_icon;
                        JSONObject oneObject = dataArray.getJSONObject(i1);
                        String photo_name = oneObject.getString("application_name");
                        String photo_link = oneObject.getString("application_link");
                        photo_icon = oneObject.getString("icon");
                        System.out.println("photo_name -" + photo_name);
                        System.out.println("photo_link -" + photo_link);
                        System.out.println("photo_icon -" + photo_icon);
                        // Icons are stored by file name, under images/ beside the feed.
                        imageUrls.add(java.net.URI.create(AppConstants.feedUrl).resolve("images/" + photo_icon).toString());
                        appNames.add(photo_name);
                        appLinks.add(photo_link);
                    }

                    // The adapter holds the static lists themselves. The update is handed to the
                    // UI thread with runOnUiThread, which runs it at once if already on that
                    // thread.
                    AppListSplash2Adapter appListSplash2Adapter = new AppListSplash2Adapter(this, appLinks, imageUrls, appNames);
                    runOnUiThread(new AppListUpdater(this, appListSplash2Adapter));
                } else if (!fallbackLoaded) {
                    startBackgroundLoad();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A cache missing the array or a field is read again from the feed, once.
                if (!fallbackLoaded) {
                    startBackgroundLoad();
                }
            }
        } else {
            startBackgroundLoad();
        }
    }

    /**
     * Does nothing unless the ad exists and has finished loading.
     */
    public static void showInterstitialAd(Second_Start_Activity activity) {
        InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        }
    }
}
