/*
 * Shows the stored keyboard themes in a two-column grid and lets the user pick one or delete one.
 * onCreate takes the live Realm results from AppContainer, reads the chosen index from
 * "current_theme", hands both to ThemeAdapter and registers ThemeListListener on the results. The
 * adapter reports taps through saveSelectedTheme, which stores the index and redraws, and
 * showDeleteThemeDialog, which refuses for the default theme and for the chosen one and otherwise
 * asks before deleting the item in a Realm transaction. Back raises the static shouldRefreshTheme
 * flag, as the settings and song screens also do on back.
 */
package independenceday.ledkeyboard.colorfultheme.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import independenceday.ledkeyboard.colorfultheme.R;
import independenceday.ledkeyboard.colorfultheme.adapter.ThemeAdapter;

import unnamed.AppContainer;
import unnamed.AppPreferences;
import io.realm.RealmObject;
import unnamed.ThemeItem;
import io.realm.RealmResults;
import unnamed.ThemeListListener;

public class Theme_Activity extends AppCompatActivity implements ThemeAdapter.ThemeActionListener
{
    public RecyclerView themeRecyclerView;
    public ThemeAdapter themeAdapter;
    /**
     * Live Realm results from AppContainer; indexes from the adapter are positions in this list.
     */
    public RealmResults<ThemeItem> themeList;
    public AppPreferences preferences;
    /**
     * Position of the chosen theme in themeList; read once in onCreate, after which the adapter's
     * copy is the one kept up to date.
     */
    public int currentThemeIndex = 0;

    /**
     * Static flag set to true on back from this screen, SettingActivity and Song_Activity; nothing
     * shown here sets it to false.
     */
    public static boolean shouldRefreshTheme = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        themeList = AppContainer.getInstance(this).getThemes();
        preferences = new AppPreferences(this);
        // Missing key gives 0, the first theme in the list.
        currentThemeIndex = preferences.sharedPreferences.getInt("current_theme", 0);

        themeRecyclerView = (RecyclerView) findViewById(R.id.rcvTheme);
        // Two columns.
        themeRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        themeAdapter = new ThemeAdapter(this, this);
        themeRecyclerView.setAdapter(themeAdapter);

        // The adapter's list and index are set after setAdapter, so the notify call is what draws
        // them.
        themeAdapter.themes = themeList;
        themeAdapter.currentThemeIndex = currentThemeIndex;
        themeAdapter.notifyDataSetChanged();

        // Built with this activity; onDestroy removes it with every other listener on the list.
        themeList.addChangeListener(new ThemeListListener(this));
    }

    @Override
    public void saveSelectedTheme(int index)
    {
        // prepareKey is called on the key before the write below.
        preferences.prepareKey("current_theme");
        preferences.sharedPreferences.edit().putInt("current_theme", index).apply();
        // The adapter's copy is kept equal to the stored index so the grid redraws with the new
        // choice.
        themeAdapter.currentThemeIndex = index;
        themeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteThemeDialog(int index)
    {
        // Read by position, so the index must be in range for themeList as it stands now.
        ThemeItem themeItem = themeList.get(index);

        // The default check comes first, so a default theme that is also the chosen one gets the
        // default message; the chosen-theme check compares with the adapter's index, the one saved
        // last.
        if (themeItem.isDefaultTheme())
        {
            String message = getString(R.string.mess_default);
            showMessageDialog(message);
        }
        else if (index == themeAdapter.currentThemeIndex)
        {
            String message = getString(R.string.mess_delete_current);
            showMessageDialog(message);
        }
        else
        {
            String message = getString(R.string.mess_delete);

            AlertDialog.Builder builder;

            // From API 21 the dialog uses the Material light dialog style; earlier versions use
            // the default style.
            if (Build.VERSION.SDK_INT >= 21)
            {
                builder = new AlertDialog.Builder(this,
                        android.R.style.Theme_Material_Light_Dialog_NoActionBar_MinWidth);
            }
            else
            {
                builder = new AlertDialog.Builder(this);
            }

            builder.setMessage(message);

            final DialogInterface.OnClickListener cancelListener =
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i1)
                {

                }
            };

            // The positive button carries the cancel label, and its listener only lets the dialog
            // close.
            builder.setPositiveButton(R.string.cancel, cancelListener);

            final DialogInterface.OnClickListener confirmListener =
                    new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int i)
                {
                    // Uses the container's static instance, which getInstance in onCreate already
                    // made.
                    AppContainer ctn = AppContainer.instance;
                    RealmObject ele = themeItem;
                    // The delete must run inside a write transaction; once committed, the live
                    // results change and their change listeners run.
                    ctn.realm.beginTransaction(false);
                    ele.deleteFromRealm();
                    ctn.realm.commitTransaction();
                }
            };

            // The negative button carries the confirm label and does the delete.
            builder.setNegativeButton(R.string.confirm, confirmListener);

            builder.create().show();
        }
    }

    @SuppressLint("ResourceType")
    public final void showMessageDialog(String message)
    {
        AlertDialog.Builder builder;

        // Same style choice by API level as in the delete dialog.
        if (Build.VERSION.SDK_INT >= 21)
        {
            builder = new AlertDialog.Builder(this,
                    android.R.style.Theme_Material_Light_Dialog_NoActionBar_MinWidth);
        }
        else
        {
            builder = new AlertDialog.Builder(this);
        }

        builder.setMessage(message);

        final DialogInterface.OnClickListener emptyListener =
                new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {

            }
        };

        // A single close button whose listener only lets the dialog close.
        builder.setPositiveButton(R.string.close, emptyListener);

        builder.create().show();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Set after the normal back handling has finished this screen.
        shouldRefreshTheme = true;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The store keeps the live list while it has listeners; this screen's goes with it.
        themeList.removeAllChangeListeners();
    }
}
