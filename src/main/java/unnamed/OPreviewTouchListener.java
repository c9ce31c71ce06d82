package unnamed;

import android.view.MotionEvent;
import android.view.View;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.OVietKeyAdapter;

/**
 * Touch listener of a cell of the "o" accent popup: a touch released on the letter hands its
 * item to the adapter's listener.
 */
public class OPreviewTouchListener implements View.OnTouchListener {
    public final OVietKeyAdapter.PreviewHolder holder;
    public final OVietKeyAdapter adapter;

    public OPreviewTouchListener(OVietKeyAdapter.PreviewHolder holder, OVietKeyAdapter adapter) {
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
