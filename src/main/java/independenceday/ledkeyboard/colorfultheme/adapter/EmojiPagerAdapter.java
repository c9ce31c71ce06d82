/*
 * Builds the pages of the emoji picker, one for each category folder in EmojiCategories.folders.
 * Page 0 shows the history from AppContainer in a HistoryEmojiAdapter, with a message when the
 * history is empty. Every other page lists its asset folder's files in a seven-column EmojiAdapter
 * grid. Taps from both grids come back here and go to clickListener with a source flag: 0 for
 * history, 1 for a category. setOnClickEmojiListener must be called before the first tap.
 */
package independenceday.ledkeyboard.colorfultheme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import independenceday.ledkeyboard.colorfultheme.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AppContainer;
import unnamed.EmojiCategories;
import unnamed.EmojiItem;
import io.realm.RealmResults;

public class EmojiPagerAdapter extends PagerAdapter implements EmojiAdapter.onClickEmoji, HistoryEmojiAdapter.onClickEmojiHistory {
    public Context context;
    public clickEmoji clickListener;
    /**
     * Replaced on every page build, so it points at the adapter of the page built last.
     */
    public EmojiAdapter emojiAdapter;
    /**
     * Also replaced on every build, so it holds the file list of the last page built.
     */
    public ArrayList<String> emojiFiles = new ArrayList<>();
    public HistoryEmojiAdapter historyAdapter;
    public RealmResults<EmojiItem> historyItems;
    public LayoutInflater inflaterLP;
    public TextView mess;
    public RecyclerView rcvEmoji;

    public interface clickEmoji {
        void onClickEmoji(int i, String str, String str2);
    }

    public EmojiPagerAdapter(Context context) {
        this.context = context;
    }

    public void setOnClickEmojiListener(clickEmoji listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClickEmoji(int pos, String namePath, String path) {
        // The row position is dropped, and 1 marks the tap as coming from a category page.
        this.clickListener.onClickEmoji(1, namePath, path);
    }

    @Override
    public void onClickEmojiHistory(int pos, String namePath, String path) {
        // A flag of 0 marks a tap from the history page.
        this.clickListener.onClickEmoji(0, namePath, path);
    }

    /**
     * Only valid after instantiateItem has run for page 0, because historyAdapter is created there.
     */
    public void setHistoryItems(RealmResults<EmojiItem> items) {
        this.historyItems = items;
        this.historyAdapter.historyItems = items;
        this.historyAdapter.notifyDataSetChanged();
        // The message is shown only when the new history list is empty.
        this.mess.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The service is looked up by its string name, which is the value of
        // Context.LAYOUT_INFLATER_SERVICE.
        this.inflaterLP = (LayoutInflater) this.context.getSystemService("layout_inflater");
        View v = this.inflaterLP.inflate(R.layout.layout_viewpager, container, false);
        this.rcvEmoji = (RecyclerView) v.findViewById(R.id.rcvEmoji);
        this.rcvEmoji.setLayoutManager(new GridLayoutManager(this.context, 7));
        // The emoji adapter is rebuilt for each page. The history adapter and the message belong
        // to page 0 alone, so setHistoryItems reaches the history page that is built.
        this.emojiAdapter = new EmojiAdapter(this.context, this);
        if (position == 0) {
            this.mess = (TextView) v.findViewById(R.id.tvMess);
            this.historyAdapter = new HistoryEmojiAdapter(this.context, this);
        }
        // list the emoji files of this page's asset folder
        String folder = new StringBuilder("emoji/").append(EmojiCategories.folders[position]).toString();
        ArrayList<String> files = new ArrayList<>();
        // Starting with an empty array means a failed asset listing leaves the page with no emoji
        // rather than a null list.
        String[] names = new String[0];
        try {
            names = this.context.getAssets().list(folder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Copies every listed file name into files.
        for (int n = 0; n < Arrays.asList(names).size(); n++) {
            files.add(Arrays.asList(names).get(n));
        }
        this.emojiFiles = files;
        // The history is fetched for every page, though only page 0 uses it.
        this.historyItems = AppContainer.getInstance(this.context).getEmojiHistory();
        if (position == 0) {
            this.rcvEmoji.setAdapter(this.historyAdapter);
            this.historyAdapter.historyItems = this.historyItems;
            this.historyAdapter.notifyDataSetChanged();
            if (this.historyItems.size() == 0) {
                this.mess.setVisibility(View.VISIBLE);
            } else {
                this.mess.setVisibility(View.GONE);
            }
        } else {
            this.rcvEmoji.setAdapter(this.emojiAdapter);
            // The list and the category are set before notifyDataSetChanged so that bound cells
            // use this page's folder.
            this.emojiAdapter.emojiNames = this.emojiFiles;
            this.emojiAdapter.categoryIndex = position;
            this.emojiAdapter.notifyDataSetChanged();
        }
        container.addView(v);
        return v;
    }

    @Override
    public int getCount() {
        // One page per category folder, the same count TabEmojiAdapter uses for its tabs.
        return EmojiCategories.folders.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page is keyed by its root view, the object that instantiateItem returns.
        return view == o;
    }

    @Override
    public int getItemPosition(Object item) {
        // -2 is PagerAdapter.POSITION_NONE, so on notifyDataSetChanged the pager destroys and
        // rebuilds every page.
        return -2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
