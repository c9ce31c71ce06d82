/*
 * Rows come from three parallel lists read at the same position: links, icon URLs and names.
 * getItemCount uses appLinks alone, so the other two must be at least as long. Picasso fetches
 * each icon into its row as the row is bound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import independenceday.ledkeyboard.colorfultheme.R;
import independenceday.ledkeyboard.colorfultheme.Splash.Adpater.AppListSplash2ClickListener;

/**
 * Adapter of the start screen's list of the publisher's apps: each row shows an app's icon and name and
 * opens its link.
 */
public class AppListSplash2Adapter extends RecyclerView.Adapter<AppListSplash2Adapter.ViewHolder> {
    public Context context;
    public ArrayList<String> appLinks;
    public ArrayList<String> imageUrls;
    public ArrayList<String> appNames;

    public AppListSplash2Adapter(Context context, ArrayList<String> appLinks, ArrayList<String> imageUrls, ArrayList<String> appNames) {
        this.context = context;
        this.appLinks = appLinks;
        this.imageUrls = imageUrls;
        this.appNames = appNames;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Picasso loads in the background; because the row's ImageView is the target, a recycled
        // row drops the earlier request made for it.
        Picasso.with(context).load(imageUrls.get(position)).into(holder.icon);
        holder.name.setText(appNames.get(position));
        // A new listener is made on every bind with the current position; AppListSplash1Adapter
        // replaces it after calling this method.
        holder.itemView.setOnClickListener(new AppListSplash2ClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return appLinks.size();
    }

    /** A row: the app's icon and name. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            name = itemView.findViewById(R.id.app_name);
        }
    }
}
