package unnamed;

import android.view.MotionEvent;
import android.view.View;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.DHVietKeyAdapter;

/**
 * Touch listener of a cell of the "d" accent popup while shifted: a touch released on the letter
 * hands its item to the adapter's listener.
 */
public class DHTouchListener implements View.OnTouchListener {
    public final DHVietKeyAdapter.DHVietKeyViewHolder holder;
    public final DHVietKeyAdapter adapter;

    public DHTouchListener(DHVietKeyAdapter.DHVietKeyViewHolder holder, DHVietKeyAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int position = this.holder.getAdapterPosition();
            this.adapter.listener.onClickItemDText(this.adapter.items.get(position));
        }
        return true;
    }
}
