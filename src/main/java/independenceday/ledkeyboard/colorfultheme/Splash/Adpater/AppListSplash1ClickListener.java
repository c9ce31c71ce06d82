/*
 * Opens the link stored at one row of the adapter's appLinks list when that row is tapped, by
 * starting an ACTION_VIEW intent through the adapter's context. Each listener keeps the adapter
 * and the row index it was built with.
 */
package independenceday.ledkeyboard.colorfultheme.Splash.Adpater;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import unnamed.AppListSplash1Adapter;

//register onclick event for every item
public class AppListSplash1ClickListener implements View.OnClickListener {
    public final AppListSplash1Adapter adapter;
    public final int position;

    public AppListSplash1ClickListener(AppListSplash1Adapter appList, int i) {
        this.adapter = appList;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.adapter.appLinks.get(this.position)));
        try {
            this.adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // If no installed app can handle the link, startActivity throws, and a long toast is
            // shown in place of a crash.
            Toast.makeText(this.adapter.context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
