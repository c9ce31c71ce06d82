/*
 * Shows a fixed list of 21 sound entries as item_music rows. Each entry carries a title, a time
 * label, a raw resource id, an icon and a check drawable. onCreateViewHolder inflates a row into
 * AudioViewHolder, which finds the child views and sends taps on the whole row to
 * layoutClickListener. onBindViewHolder fills each row. It sets the check mark by comparing the
 * row's position with the stored "musicno" value, and sets the play/pause image from the item's
 * playing flag. A tap on the play button moves the playing flag from the entry in musicNo to the
 * tapped entry, redraws every row and then calls itemClickListener.
 */
package independenceday.ledkeyboard.colorfultheme.adapter.audioadapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import independenceday.ledkeyboard.colorfultheme.R;

import java.util.ArrayList;

import unnamed.AudioItem;

/**
 * Adapter for the list of bundled sounds. Items are fixed at construction; the row marked as
 * chosen comes from the "mymusic" preferences, while the play/pause icon comes from each item's
 * playing flag.
 */
public class AudioAdapter extends RecyclerView.Adapter {
    /**
     * Called with the tapped item and the holder's current adapter position when the row layout is
     * tapped.
     */
    public OnClickLayoutMusicFunnyListner layoutClickListener;
    /**
     * Called from the play button click after the playing flags and musicNo are updated, with the
     * item and the position captured at bind time.
     */
    public OnClickItemMusicFunnyListner itemClickListener;
    public Context context;
    /**
     * Built once in the constructor. Its index order is the position that musicNo and the stored
     * "musicno" value refer to.
     */
    public ArrayList<AudioItem> items;
    /**
     * Reassigned from the context on every bind rather than read once, so it always points at the
     * "mymusic" file.
     */
    public SharedPreferences preferences;
    // index of the item last started with its play button, -1 if none
    public int musicNo;


    public interface OnClickItemMusicFunnyListner {
        void onClickItem(AudioItem audioItem, int i);
    }

    public interface OnClickLayoutMusicFunnyListner {
        void onClickItem(AudioItem audioItem, int i);
    }

    /**
     * musicNo starts at -1 so the first play click has no earlier entry to clear. Every entry gets
     * the same "00:01" time label and the same unselected check drawable. Index 0 ("Laughing") is
     * the entry that shows as chosen when no "musicno" is stored.
     */
    public AudioAdapter(Context ctx) {
        this.musicNo = -1;
        this.context = ctx;
        this.items = new ArrayList();
        this.items.add(new AudioItem("Laughing", "00:01", R.raw.ak47, R.drawable.a1, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Angry Message", "00:01", R.raw.ancientstonecrane, R.drawable.a2, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Answer Me", "00:01", R.raw.aug, R.drawable.a3, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Baby Laugh", "00:01", R.raw.bom, R.drawable.a4, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Baby Remix DJ", "00:01", R.raw.desert, R.drawable.a5, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Funny Boy", "00:01", R.raw.die, R.drawable.a6, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Cartoon Sound", "00:01", R.raw.done, R.drawable.a7, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Cat Dog Song", "00:01", R.raw.elephant, R.drawable.a8, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Cell Phone Rap", "00:01", R.raw.farm, R.drawable.a9, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Funny Chicken", "00:01", R.raw.fast, R.drawable.a10, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Cock Song ", "00:01", R.raw.headshot, R.drawable.a11, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Toy Disco", "00:01", R.raw.no, R.drawable.a12, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Baby Crying", "00:01", R.raw.nomal, R.drawable.a13, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Dogs Singing", "00:01", R.raw.owl, R.drawable.a14, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Door Bell", "00:01", R.raw.pl_shell2, R.drawable.a15, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Error Occurred", "00:01", R.raw.pl_shell3, R.drawable.a16, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Snoring", "00:01", R.raw.seigewrk, R.drawable.a17, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Your Mother", "00:01", R.raw.temple, R.drawable.a18, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Cartoon Fail", "00:01", R.raw.tower, R.drawable.a19, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Funny Ending", "00:01", R.raw.yes, R.drawable.a20, R.drawable.ic_check_circle_black));
        this.items.add(new AudioItem("Sms", "00:01", R.raw.sms, R.drawable.a21, R.drawable.ic_check_circle_black));
    }

    @Override
    public int getItemCount() {
        // items is assigned in the constructor, so this returns 21 unless the public field is
        // replaced.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes layout params from the parent while RecyclerView
        // does the attaching itself.
        return new AudioViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_music, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final AudioViewHolder mAudioViewHolder = (AudioViewHolder) holder;
        // The preferences are read again on every bind, so a changed "musicno" shows up on rows as
        // they rebind.
        this.preferences = this.context.getSharedPreferences("mymusic", Context.MODE_PRIVATE);
        // A missing key yields 0, so a fresh install shows the first row as chosen.
        int pos_music = this.preferences.getInt("musicno", 0);
        // Both branches set an image so a recycled holder never keeps the mark from another row.
        // For example, a stored 3 gives row 3 ("Baby Laugh") the _24dp drawable and every other
        // row the plain one.
        if (position == pos_music) {
            mAudioViewHolder.getCheckView(mAudioViewHolder).setImageResource(R.drawable.ic_check_circle_black_24dp);
        } else {
            mAudioViewHolder.getCheckView(mAudioViewHolder).setImageResource(R.drawable.ic_check_circle_black);
        }
        mAudioViewHolder.getTimeView(mAudioViewHolder).setText(this.items.get(position).time);
        mAudioViewHolder.getTitleView(mAudioViewHolder).setText(this.items.get(position).title);
        mAudioViewHolder.getIconView(mAudioViewHolder).setImageResource(this.items.get(position).iconRes);
        // As with the check mark, both branches assign an image so reused rows drop a stale pause
        // icon.
        if (this.items.get(position).playing) {
            mAudioViewHolder.getStartView(mAudioViewHolder).setImageResource(R.drawable.pause);
        } else {
            mAudioViewHolder.getStartView(mAudioViewHolder).setImageResource(R.drawable.playbutton);
        }
        // A new listener replaces the old one on each bind, and it uses the bind-time position,
        // unlike the row tap, which reads getAdapterPosition.
        mAudioViewHolder.getStartView(mAudioViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with musicNo 2, tapping row 5 sets item 2 to not playing and item 5 to
                // playing. notifyDataSetChanged then rebinds, so row 2 shows play and row 5 shows
                // pause, and musicNo becomes 5. Tapping row 5 again leaves it playing.
                if (AudioAdapter.this.musicNo != -1) {
                    AudioAdapter.this.items.get(AudioAdapter.this.musicNo).playing = false;
                }
                AudioAdapter.this.items.get(position).playing = true;
                AudioAdapter.this.notifyDataSetChanged();
                AudioAdapter.this.musicNo = position;
                // Runs last, so the listener sees the flags and musicNo already updated.
                AudioAdapter.this.itemClickListener.onClickItem(AudioAdapter.this.items.get(position), position);
            }
        });
    }

    /**
     * An inner class, so the row listener can reach the adapter's fields through outerAdapter().
     */
    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkView;
        public ImageView iconView;
        public LinearLayout itemLayout;
        public ImageView startView;
        public TextView timeView;
        public TextView titleView;

        public AudioViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            this.timeView = (TextView) itemView.findViewById(R.id.time);
            this.iconView = (ImageView) itemView.findViewById(R.id.imv_icon_audio);
            this.itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_audio);
            this.checkView = (ImageView) itemView.findViewById(R.id.imv_check);
            // Set once when the holder is created, not on each bind, so it reads the position at
            // tap time.
            this.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the holder's live position getAdapterPosition() rather than a captured one.
                    // layoutClickListener must be set before rows are tapped.
                    AudioViewHolder.this.outerAdapter().layoutClickListener.onClickItem(AudioViewHolder.this.outerAdapter().items.get(AudioViewHolder.this.getAdapterPosition()), AudioViewHolder.this.getAdapterPosition());
                }
            });
            // Only looked up here; its click listener is replaced in onBindViewHolder because that
            // listener needs the bound position.
            this.startView = (ImageView) itemView.findViewById(R.id.imv_start);
        }

        /**
         * Each getter returns the field of the holder passed in, not of this; onBindViewHolder
         * always passes the same holder it calls them on.
         */
        public ImageView getCheckView(AudioViewHolder audioViewHolder) {
            return audioViewHolder.checkView;
        }

        public TextView getTimeView(AudioViewHolder audioViewHolder) {
            return audioViewHolder.timeView;
        }

        public TextView getTitleView(AudioViewHolder audioViewHolder) {
            return audioViewHolder.titleView;
        }

        public ImageView getIconView(AudioViewHolder audioViewHolder) {
            return audioViewHolder.iconView;
        }

        public ImageView getStartView(AudioViewHolder audioViewHolder) {
            return audioViewHolder.startView;
        }

        /**
         * Returns the enclosing adapter instance that created this holder.
         */
        final AudioAdapter outerAdapter() {
            return AudioAdapter.this;
        }
    }
}
