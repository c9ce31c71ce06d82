/*
 * Binds each stored theme to a cell. The owner must set themes and currentThemeIndex, because the
 * constructor sets neither. A tap on a cell goes to a ThemeClickListener made with this adapter
 * and the cell's position, and a tap on Delete goes to the listener's showDeleteThemeDialog.
 */
package independenceday.ledkeyboard.colorfultheme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import independenceday.ledkeyboard.colorfultheme.R;

import unnamed.DimenUtils;
import unnamed.ThemeItem;
import io.realm.RealmResults;

/**
 * Grid of the stored themes: each cell shows the theme's background and name, marks the current
 * theme, picks a theme on tap and offers to delete it.
 */
public class ThemeAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Stays null until it is set, and until then getItemCount reports no cells.
     */
    public RealmResults<ThemeItem> themes;
    /**
     * Position whose cell shows the selected mark; it is 0 until changed.
     */
    public int currentThemeIndex = 0;
    public ThemeActionListener listener;

    public interface ThemeActionListener {
        void saveSelectedTheme(int index);

        void showDeleteThemeDialog(int index);
    }

    public ThemeAdapter(Context context, ThemeActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        public ImageView previewView;
        public ImageView selectedView;
        public TextView nameView;
        public TextView deleteView;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            this.previewView = (ImageView) itemView.findViewById(R.id.imv_preview);
            this.selectedView = (ImageView) itemView.findViewById(R.id.imv_selected);
            this.nameView = (TextView) itemView.findViewById(R.id.tv_name);
            this.deleteView = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ThemeViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_theme, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vVar, final int i) {
        ThemeViewHolder holder = (ThemeViewHolder) vVar;
        ThemeItem theme = this.themes.get(i);
        // A resource id of 0 means the theme has no drawable, so the preview is decoded from its
        // asset image instead. If that image can't be read, loadBitmap gives null and the preview
        // is left empty.
        if (theme.getResourceId() != 0) {
            holder.previewView.setImageResource(theme.getResourceId());
        } else {
            holder.previewView.setImageBitmap(DimenUtils.loadBitmap(this.context, theme.getImageName()));
        }
        holder.nameView.setText(theme.getName());
        // Set both ways on every bind, so a recycled cell never keeps an old mark; INVISIBLE keeps
        // the mark's space.
        holder.selectedView.setVisibility(i == this.currentThemeIndex ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new ThemeClickListener(this, i));
        // Hands the position bound here to the listener, which shows the delete dialog for it.
        holder.deleteView.setOnClickListener(view -> this.listener.showDeleteThemeDialog(i));
    }

    @Override
    public int getItemCount() {
        return this.themes != null ? this.themes.size() : 0;
    }
}
