/*
 * Draws the category tab strip with one tab per folder in EmojiCategories.folders, each showing a
 * thumbnail from the assets. selectedIndex marks the tab whose indicator is visible, starting at
 * 0. TabEmojiClickListener updates it, calls listener and redraws all tabs.
 */
package independenceday.ledkeyboard.colorfultheme.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import independenceday.ledkeyboard.colorfultheme.R;

import unnamed.EmojiCategories;

public class TabEmojiAdapter extends RecyclerView.Adapter {
    public Context context;
    public onClickTab listener;
    public int selectedIndex = 0;

    public interface onClickTab {
        void onClickTab(int i);
    }

    public TabEmojiAdapter(Context context, onClickTab listener) {
        this.context = context;
        this.listener = listener;
        this.selectedIndex = 0;
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgSelected;
        public ImageView tabImage;

        public TabViewHolder(View itemView) {
            super(itemView);
            this.tabImage = (ImageView) itemView.findViewById(R.id.itemTab);
            this.imgSelected = (ImageView) itemView.findViewById(R.id.imgSelected);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TabViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_tab, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vVar, final int i) {
        TabViewHolder tabViewHolder = (TabViewHolder) vVar;
        // Only the selected tab shows its marker. The others use INVISIBLE rather than GONE, so
        // every tab keeps the same size.
        if (i == this.selectedIndex) {
            tabViewHolder.imgSelected.setVisibility(View.VISIBLE);
        } else {
            tabViewHolder.imgSelected.setVisibility(View.INVISIBLE);
        }
        Picasso.with(this.context).load(Uri.parse(new StringBuilder("file:///android_asset/emoji/thumb/").append(EmojiCategories.folders[i]).append(".png").toString())).into(tabViewHolder.tabImage);
        tabViewHolder.itemView.setOnClickListener(new TabEmojiClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        // Must match the page count of EmojiPagerAdapter so each tab index names a page.
        return EmojiCategories.folders.length;
    }
}
