package unnamed;

import android.view.MotionEvent;
import android.view.View;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.DVietKeyAdapter;

/**
 * Touch listener of a cell of the "d" accent popup: a touch released on the letter hands its
 * item to the adapter's listener.
 */
public class DTouchListener implements View.OnTouchListener {
    public final DVietKeyAdapter.DVietKeyViewHolder holder;
    public final DVietKeyAdapter adapter;

    public DTouchListener(DVietKeyAdapter.DVietKeyViewHolder holder, DVietKeyAdapter adapter) {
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
