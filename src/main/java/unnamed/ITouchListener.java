package unnamed;

import android.view.MotionEvent;
import android.view.View;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.IVietKeyAdapter;

/**
 * Touch listener of a cell of the "i" accent popup: a touch released on the letter hands its
 * item to the adapter's listener.
 */
public class ITouchListener implements View.OnTouchListener {
    public final IVietKeyAdapter.IVietKeyViewHolder holder;
    public final IVietKeyAdapter adapter;

    public ITouchListener(IVietKeyAdapter.IVietKeyViewHolder holder, IVietKeyAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int position = this.holder.getAdapterPosition();
            this.adapter.listener.onClickItemI(this.adapter.items.get(position));
        }
        return true;
    }
}
