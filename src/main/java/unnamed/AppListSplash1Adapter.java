package unnamed;

import android.content.Context;

import java.util.ArrayList;

import independenceday.ledkeyboard.colorfultheme.Splash.Adpater.AppListSplash1ClickListener;

/**
 * Adapter of the exit screen's list of the publisher's apps: the start screen's rows, each with
 * the exit screen's click listener.
 */
public class AppListSplash1Adapter extends AppListSplash2Adapter {
    public AppListSplash1Adapter(Context context, ArrayList<String> appLinks, ArrayList<String> imageUrls, ArrayList<String> appNames) {
        super(context, appLinks, imageUrls, appNames);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Replaces the listener that the super call has just set, so it must come after that call.
        holder.itemView.setOnClickListener(new AppListSplash1ClickListener(this, position));
    }
}
