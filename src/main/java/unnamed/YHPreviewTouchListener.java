package unnamed;

import android.view.MotionEvent;
import android.view.View;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.YHVietKeyAdapter;

/**
 * Touch listener of a cell of the "y" accent popup while shifted: a touch released on the letter
 * hands its item to the adapter's listener.
 */
public class YHPreviewTouchListener implements View.OnTouchListener {
    public final YHVietKeyAdapter.PreviewHolder holder;
    public final YHVietKeyAdapter adapter;

    public YHPreviewTouchListener(YHVietKeyAdapter.PreviewHolder holder, YHVietKeyAdapter adapter) {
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
