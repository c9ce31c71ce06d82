package unnamed;

import android.view.MotionEvent;
import android.view.View;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.UHVietKeyAdapter;

/**
 * Touch listener of a cell of the "u" accent popup while shifted: a touch released on the letter
 * hands its item to the adapter's listener.
 */
public class UHPreviewTouchListener implements View.OnTouchListener {
    public final UHVietKeyAdapter.PreviewHolder holder;
    public final UHVietKeyAdapter adapter;

    public UHPreviewTouchListener(UHVietKeyAdapter.PreviewHolder holder, UHVietKeyAdapter adapter) {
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
