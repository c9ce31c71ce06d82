/*
 * Opens the link at one row of the adapter's appLinks list when the row is tapped, using an
 * ACTION_VIEW intent started from the adapter's context.
 */
package independenceday.ledkeyboard.colorfultheme.Splash.Adpater;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import unnamed.AppListSplash2Adapter;

public class AppListSplash2ClickListener implements View.OnClickListener {
    public final AppListSplash2Adapter adapter;
    public final int position;

    public AppListSplash2ClickListener(AppListSplash2Adapter appList, int i) {
        this.adapter = appList;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The row index must lie within appLinks. The parsed link becomes the intent's data.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.adapter.appLinks.get(this.position)));
        try {
            this.adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // When no app can open the link, a long toast is shown instead of the exception
            // reaching the caller.
            Toast.makeText(this.adapter.context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
