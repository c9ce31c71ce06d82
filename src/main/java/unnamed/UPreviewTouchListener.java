package unnamed;

import android.view.MotionEvent;
import android.view.View;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.UVietKeyAdapter;

/**
 * Touch listener of a cell of the "u" accent popup: a touch released on the letter hands its
 * item to the adapter's listener.
 */
public class UPreviewTouchListener implements View.OnTouchListener {
    public final UVietKeyAdapter.PreviewHolder holder;
    public final UVietKeyAdapter adapter;

    public UPreviewTouchListener(UVietKeyAdapter.PreviewHolder holder, UVietKeyAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int position = this.holder.getAdapterPosition();
            this.adapter.listener.onClickItemU(this.adapter.items.get(position));
        }
        return true;
    }
}
