package unnamed;

import android.view.MotionEvent;
import android.view.View;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.YVietKeyAdapter;

/**
 * Touch listener of a cell of the "y" accent popup: a touch released on the letter hands its
 * item to the adapter's listener.
 */
public class YPreviewTouchListener implements View.OnTouchListener {
    public final YVietKeyAdapter.PreviewHolder holder;
    public final YVietKeyAdapter adapter;

    public YPreviewTouchListener(YVietKeyAdapter.PreviewHolder holder, YVietKeyAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int position = this.holder.getAdapterPosition();
            this.adapter.listener.onClickItemY(this.adapter.items.get(position));
        }
        return true;
    }
}
