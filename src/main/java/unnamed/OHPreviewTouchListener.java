package unnamed;

import android.view.MotionEvent;
import android.view.View;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.OHVietKeyAdapter;

/**
 * Touch listener of a cell of the "o" accent popup while shifted: a touch released on the letter
 * hands its item to the adapter's listener.
 */
public class OHPreviewTouchListener implements View.OnTouchListener {
    public final OHVietKeyAdapter.PreviewHolder holder;
    public final OHVietKeyAdapter adapter;

    public OHPreviewTouchListener(OHVietKeyAdapter.PreviewHolder holder, OHVietKeyAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int position = this.holder.getAdapterPosition();
            this.adapter.listener.onClickItemO(this.adapter.items.get(position));
        }
        return true;
    }
}
