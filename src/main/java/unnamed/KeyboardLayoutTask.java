/*
 * Fills the keyboard's preview list with the text items offered for the key whose code is in
 * previewedCode, and makes clicks on them type that text. run turns on the keyboard's
 * alternate-letter flag and maps the previewed code to one of seven letter codes. For that letter
 * it picks the shifted or unshifted adapter, by isShifted, from the fourteen the keyboard owns.
 * The adapter is shown in a vertical grid of at most five columns, and its listener commits the
 * clicked text (upper-cased when shifted), then closes the emoji preview popup if it is open. All
 * state read and replaced lives in the keyboard.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.AHVietKeyApdapter;
import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.AVietKeyApdapter;
import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.DHVietKeyAdapter;
import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.DVietKeyAdapter;
import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.EHVietKeyAdapter;
import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.EVietKeyAdapter;
import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.IHVietKeyAdapter;
import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.IVietKeyAdapter;
import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.OHVietKeyAdapter;
import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.OVietKeyAdapter;
import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.UHVietKeyAdapter;
import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.UVietKeyAdapter;
import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.YHVietKeyAdapter;
import independenceday.ledkeyboard.colorfultheme.adapter.showvietkeyapdapter.YVietKeyAdapter;
import independenceday.ledkeyboard.colorfultheme.view.MyKeyBoard;

/**
 * Carries only a reference to the keyboard, so running the same instance again rebuilds the
 * preview from the keyboard's shift state and previewed code at that moment; because it changes
 * views, run must execute on the thread that owns previewRecycler.
 */
public class KeyboardLayoutTask implements Runnable {
    /**
     * Source of every field run reads: the previewed code, shift flag, adapters, popup and input
     * connection; it is also the Context handed to each GridLayoutManager built below.
     */
    public final MyKeyBoard keyboard;

    /**
     * Stores the keyboard without checking it; a null keyboard only fails once run first
     * dereferences it.
     */
    public KeyboardLayoutTask(MyKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    /**
     * Called when the runnable is executed.
     */
    @Override
    public void run() {
        // Holds the grid built by whichever branch matches; typed as LinearLayoutManager because
        // GridLayoutManager extends it, and it is only assigned inside the matching branch.
        LinearLayoutManager linearLayoutManager;

        // Set before the mapping call, which is passed this flag, so the mapping always sees true;
        // the flag stays true after run returns, even when no letter matches.
        this.keyboard.altLetterMode = true;

        // Each run installs a fresh DefaultItemAnimator, replacing any earlier one; this happens
        // before the letter test, so it applies even when the code shows no items.
        this.keyboard.previewRecycler.setItemAnimator(new DefaultItemAnimator());

        // Only the mapped value picks a branch; previewedCode itself is not read again, so two
        // previewed codes that map to the same letter show the same adapter.
        int normalizeVowelCode = this.keyboard.mapVowelWithToneByCode(this.keyboard.previewedCode, this.keyboard.altLetterMode);
        // Character codes of the letters a, i, o, u, y, then d and e
        if (normalizeVowelCode != 97) {
            // Each failed test drops one level deeper; a code reaching the inner d and e tests has
            // already failed the a, i, o, u and y tests.
            if (normalizeVowelCode != 105) {
                if (normalizeVowelCode != 111) {
                    if (normalizeVowelCode != 117) {
                        if (normalizeVowelCode != 121) {
                            // Code 100 takes the d lists; anything else at this depth is checked
                            // once more for e, and every other value ends run with nothing shown.
                            if (normalizeVowelCode == 100) {
                                // Shift picks adapterDh, whose listener upper-cases the committed
                                // text, while the unshifted adapterD's listener commits text as
                                // stored.
                                if (this.keyboard.isShifted) {
                                    // Columns are the item count capped at five: 8 items give 5
                                    // columns over two rows, 3 items give 3 columns in one row.
                                    if (this.keyboard.adapterDh.items.size() >= 5) {
                                        linearLayoutManager = new GridLayoutManager(this.keyboard, 5);
                                    } else {
                                        MyKeyBoard myKeyBoard = this.keyboard;
                                        // Below five, the column count equals the item count so
                                        // all items share one row; GridLayoutManager rejects a
                                        // span count under one, so adapterDh must not be empty
                                        // here.
                                        linearLayoutManager = new GridLayoutManager(myKeyBoard, myKeyBoard.adapterDh.items.size());
                                    }
                                    // 1 is the vertical orientation: spans fill across, then rows
                                    // stack downward.
                                    linearLayoutManager.setOrientation(1);
                                    // Replacing the layout manager drops any grid from an earlier
                                    // run, whose column count may differ.
                                    this.keyboard.previewRecycler.setLayoutManager(linearLayoutManager);
                                    MyKeyBoard myKeyBoard2 = this.keyboard;
                                    // The adapter object stays owned by the keyboard and is reused
                                    // between runs; only its listener and the recycler's binding
                                    // change here.
                                    myKeyBoard2.previewRecycler.setAdapter(myKeyBoard2.adapterDh);
                                    // Overwrites any earlier listener on adapterDh, so repeated
                                    // runs leave exactly one click handler on it.
                                    this.keyboard.adapterDh.listener = new DHVietKeyAdapter.OnClickItemDTextPreViewListner() {
                                                @Override
                                                public void onClickItemDText(DTextItem DTextItem) {
                                                    // toUpperCase uses the default locale; the cursor
                                                    // position argument 1 puts the cursor right after
                                                    // the inserted text.
                                                    KeyboardLayoutTask.this.
                                                            keyboard.getCurrentInputConnection().commitText
                                                            (DTextItem.text.toUpperCase().toString(), 1);
                                                    // Dismissal is guarded so a click made when the
                                                    // popup is already closed only commits text.
                                                    if (KeyboardLayoutTask.this.
                                                            keyboard.emojiPreviewPopup.isShowing()) {
                                                        KeyboardLayoutTask.this.
                                                                keyboard.emojiPreviewPopup.dismiss();
                                                    }
                                                }
                                            };
                                    // Ends run before the unshifted d setup below is reached.
                                    return;
                                }
                                // Unshifted d path: same five-column cap, measured on adapterD
                                // instead.
                                if (this.keyboard.adapterD.items.size() >= 5) {
                                    linearLayoutManager = new GridLayoutManager(this.keyboard, 5);
                                } else {
                                    MyKeyBoard myKeyBoard3 = this.keyboard;
                                    // With 4 items in adapterD this gives a 4-column grid of one
                                    // row; an empty adapterD would be rejected as a span count of
                                    // zero.
                                    linearLayoutManager = new GridLayoutManager(myKeyBoard3, myKeyBoard3.adapterD.items.size());
                                }
                                linearLayoutManager.setOrientation(1);
                                this.keyboard.previewRecycler.setLayoutManager(linearLayoutManager);
                                MyKeyBoard myKeyBoard4 = this.keyboard;
                                // adapterD now feeds the preview list, replacing whichever adapter
                                // an earlier run left bound.
                                myKeyBoard4.previewRecycler.setAdapter(myKeyBoard4.adapterD);
                                this.keyboard.adapterD.listener = new DVietKeyAdapter.OnClickItemDTextPreViewListner() {
                                            @Override
                                            public void onClickItemDText(DTextItem DTextItem) {
                                                // Commits the item text with its stored case, unlike
                                                // the shifted listener above.
                                                KeyboardLayoutTask.this.
                                                        keyboard.getCurrentInputConnection().commitText(DTextItem.text.toString(), 1);
                                                if (KeyboardLayoutTask.this.
                                                        keyboard.emojiPreviewPopup.isShowing()) {
                                                    KeyboardLayoutTask.this.
                                                            keyboard.emojiPreviewPopup.dismiss();
                                                }
                                            }
                                        };
                                // Stops after the unshifted d setup so the e test below never runs
                                // for a d code.
                                return;
                            } else if (normalizeVowelCode != 101) {
                                // No letter matched: layout manager, adapter and listeners keep
                                // their previous state; only the flag and animator set above have
                                // changed.
                                return;
                            } else {
                                // Code 101 reaches here; the shifted e adapter is chosen the same
                                // way as for d.
                                if (this.keyboard.isShifted) {
                                    // With 12 shifted e items the grid gets 5 columns and three
                                    // rows of 5, 5 and 2 items.
                                    if (this.keyboard.adapterEh.items.size() >= 5) {
                                        linearLayoutManager = new GridLayoutManager(this.keyboard, 5);
                                    } else {
                                        MyKeyBoard myKeyBoard5 = this.keyboard;
                                        // Fewer than five items give one full row; adapterEh needs
                                        // at least one item for a valid span count.
                                        linearLayoutManager = new GridLayoutManager(myKeyBoard5, myKeyBoard5.adapterEh.items.size());
                                    }
                                    linearLayoutManager.setOrientation(1);
                                    this.keyboard.previewRecycler.setLayoutManager(linearLayoutManager);
                                    MyKeyBoard myKeyBoard6 = this.keyboard;
                                    // Binds adapterEh, replacing any adapter from an earlier run.
                                    myKeyBoard6.previewRecycler.setAdapter(myKeyBoard6.adapterEh);
                                    // Overwrites adapterEh's earlier listener; the new one types
                                    // the upper-cased item text.
                                    this.keyboard.adapterEh.listener = new EHVietKeyAdapter.OnClickItemETextPreViewListner() {
                                                @Override
                                                public void onClickItemE(ETextItem ETextItem) {
                                                    // Upper-cases with the default locale and leaves the
                                                    // cursor after the committed text.
                                                    KeyboardLayoutTask.this.
                                                            keyboard.getCurrentInputConnection().commitText
                                                            (ETextItem.text.toUpperCase().toString(), 1);
                                                    if (KeyboardLayoutTask.this.
                                                            keyboard.emojiPreviewPopup.isShowing()) {
                                                        KeyboardLayoutTask.this.
                                                                keyboard.emojiPreviewPopup.dismiss();
                                                    }
                                                }
                                            };
                                    // Ends run so the unshifted e setup below is skipped.
                                    return;
                                }
                                // Unshifted e: item count of adapterE capped at five, so 5 items
                                // give exactly one full row of 5.
                                if (this.keyboard.adapterE.items.size() >= 5) {
                                    linearLayoutManager = new GridLayoutManager(this.keyboard, 5);
                                } else {
                                    MyKeyBoard myKeyBoard7 = this.keyboard;
                                    linearLayoutManager = new GridLayoutManager(myKeyBoard7, myKeyBoard7.adapterE.items.size());
                                }
                                linearLayoutManager.setOrientation(1);
                                this.keyboard.previewRecycler.setLayoutManager(linearLayoutManager);
                                MyKeyBoard myKeyBoard8 = this.keyboard;
                                // adapterE's items now fill the grid built above.
                                myKeyBoard8.previewRecycler.setAdapter(myKeyBoard8.adapterE);
                                this.keyboard.adapterE.listener = new EVietKeyAdapter.OnClickItemETextPreViewListner() {
                                            @Override
                                            public void onClickItemE(ETextItem ETextItem) {
                                                // Commits the clicked e item as stored, then closes
                                                // the popup if it is showing.
                                                KeyboardLayoutTask.this.
                                                        keyboard.getCurrentInputConnection().commitText(ETextItem.text.toString(), 1);
                                                if (KeyboardLayoutTask.this.
                                                        keyboard.emojiPreviewPopup.isShowing()) {
                                                    KeyboardLayoutTask.this.
                                                            keyboard.emojiPreviewPopup.dismiss();
                                                }
                                            }
                                        };
                                // Ends the e case; since every matched case returns, no call ever
                                // sets up two letters.
                                return;
                            }
                        } else if (this.keyboard.isShifted) {
                            // Code 121 with shift on: adapterYh's size picks the column count, 6
                            // items giving 5 columns and a second row holding one.
                            if (this.keyboard.adapterYh.items.size() >= 5) {
                                linearLayoutManager = new GridLayoutManager(this.keyboard, 5);
                            } else {
                                MyKeyBoard myKeyBoard9 = this.keyboard;
                                // adapterYh must hold at least one item, since a span count of
                                // zero is rejected.
                                linearLayoutManager = new GridLayoutManager(myKeyBoard9, myKeyBoard9.adapterYh.items.size());
                            }
                            linearLayoutManager.setOrientation(1);
                            this.keyboard.previewRecycler.setLayoutManager(linearLayoutManager);
                            MyKeyBoard myKeyBoard10 = this.keyboard;
                            // Binds adapterYh in place of any adapter left by an earlier run.
                            myKeyBoard10.previewRecycler.setAdapter(myKeyBoard10.adapterYh);
                            // Replaces adapterYh's listener; clicks type the upper-cased text.
                            this.keyboard.adapterYh.listener = new YHVietKeyAdapter.OnClickItemYTextPreViewListner() {
                                        @Override
                                        public void onClickItemY(YVowelItem VowelItem) {
                                            KeyboardLayoutTask.this.
                                                    keyboard.getCurrentInputConnection().commitText(VowelItem.text.toUpperCase().toString(), 1);
                                            if (KeyboardLayoutTask.this.
                                                    keyboard.emojiPreviewPopup.isShowing()) {
                                                KeyboardLayoutTask.this.
                                                        keyboard.emojiPreviewPopup.dismiss();
                                            }
                                        }
                                    };
                            // Ends run before the unshifted y path.
                            return;
                        } else {
                            // Unshifted y: same capped column count, measured on adapterY.
                            if (this.keyboard.adapterY.items.size() >= 5) {
                                linearLayoutManager = new GridLayoutManager(this.keyboard, 5);
                            } else {
                                MyKeyBoard myKeyBoard11 = this.keyboard;
                                linearLayoutManager = new GridLayoutManager(myKeyBoard11, myKeyBoard11.adapterY.items.size());
                            }
                            linearLayoutManager.setOrientation(1);
                            this.keyboard.previewRecycler.setLayoutManager(linearLayoutManager);
                            MyKeyBoard myKeyBoard12 = this.keyboard;
                            // adapterY replaces whatever adapter the list held, including a
                            // shifted one bound by a previous run.
                            myKeyBoard12.previewRecycler.setAdapter(myKeyBoard12.adapterY);
                            this.keyboard.adapterY.listener = new YVietKeyAdapter.OnClickItemYTextPreViewListner() {
                                        @Override
                                        public void onClickItemY(YVowelItem VowelItem) {
                                            // Commits adapterY's text as stored; only the shifted
                                            // listeners change case.
                                            KeyboardLayoutTask.this.
                                                    keyboard.getCurrentInputConnection().commitText(VowelItem.text.toString(), 1);
                                            if (KeyboardLayoutTask.this.
                                                    keyboard.emojiPreviewPopup.isShowing()) {
                                                KeyboardLayoutTask.this.
                                                        keyboard.emojiPreviewPopup.dismiss();
                                            }
                                        }
                                    };
                            return;
                        }
                    } else if (this.keyboard.isShifted) {
                        // Code 117 with shift on: adapterUh's item count, capped at five, sets the
                        // columns; 10 items make two full rows.
                        if (this.keyboard.adapterUh.items.size() >= 5) {
                            linearLayoutManager = new GridLayoutManager(this.keyboard, 5);
                        } else {
                            MyKeyBoard myKeyBoard13 = this.keyboard;
                            // adapterUh needs at least one item for a valid span count.
                            linearLayoutManager = new GridLayoutManager(myKeyBoard13, myKeyBoard13.adapterUh.items.size());
                        }
                        linearLayoutManager.setOrientation(1);
                        this.keyboard.previewRecycler.setLayoutManager(linearLayoutManager);
                        MyKeyBoard myKeyBoard14 = this.keyboard;
                        // Binds adapterUh in place of any earlier adapter.
                        myKeyBoard14.previewRecycler.setAdapter(myKeyBoard14.adapterUh);
                        // Replaces adapterUh's listener; clicks commit upper-cased text and close
                        // the popup if open.
                        this.keyboard.adapterUh.listener = new UHVietKeyAdapter.OnClickItemUTextPreView() {
                                    @Override
                                    public void onClickItemU(UVowelItem UVowelItem) {
                                        KeyboardLayoutTask.this.
                                                keyboard.getCurrentInputConnection().commitText(UVowelItem.text.toUpperCase().toString(), 1);
                                        if (KeyboardLayoutTask.this.
                                                keyboard.emojiPreviewPopup.isShowing()) {
                                            KeyboardLayoutTask.this.
                                                    keyboard.emojiPreviewPopup.dismiss();
                                        }
                                    }
                                };
                        // Ends run before the unshifted u path.
                        return;
                    } else {
                        // Unshifted u: column count from adapterU, 2 items giving a 2-column
                        // single row.
                        if (this.keyboard.adapterU.items.size() >= 5) {
                            linearLayoutManager = new GridLayoutManager(this.keyboard, 5);
                        } else {
                            MyKeyBoard myKeyBoard15 = this.keyboard;
                            linearLayoutManager = new GridLayoutManager(myKeyBoard15, myKeyBoard15.adapterU.items.size());
                        }
                        // Vertical again, as in every case, so a larger item list grows by adding
                        // rows rather than columns.
                        linearLayoutManager.setOrientation(1);
                        this.keyboard.previewRecycler.setLayoutManager(linearLayoutManager);
                        MyKeyBoard myKeyBoard16 = this.keyboard;
                        myKeyBoard16.previewRecycler.setAdapter(myKeyBoard16.adapterU);
                        // Replaces adapterU's listener; text is committed unchanged.
                        this.keyboard.adapterU.listener = new UVietKeyAdapter.OnClickItemUTextPreView() {
                                    @Override
                                    public void onClickItemU(UVowelItem UVowelItem) {
                                        KeyboardLayoutTask.this.
                                                keyboard.getCurrentInputConnection().commitText(UVowelItem.text.toString(), 1);
                                        if (KeyboardLayoutTask.this.
                                                keyboard.emojiPreviewPopup.isShowing()) {
                                            KeyboardLayoutTask.this.
                                                    keyboard.emojiPreviewPopup.dismiss();
                                        }
                                    }
                                };
                        return;
                    }
                } else if (this.keyboard.isShifted) {
                    // Code 111 with shift on: adapterOh decides columns; 7 items give 5 columns
                    // and a second row of 2.
                    if (this.keyboard.adapterOh.items.size() >= 5) {
                        linearLayoutManager = new GridLayoutManager(this.keyboard, 5);
                    } else {
                        MyKeyBoard myKeyBoard17 = this.keyboard;
                        // adapterOh must not be empty, as a zero span count is rejected.
                        linearLayoutManager = new GridLayoutManager(myKeyBoard17, myKeyBoard17.adapterOh.items.size());
                    }
                    linearLayoutManager.setOrientation(1);
                    this.keyboard.previewRecycler.setLayoutManager(linearLayoutManager);
                    MyKeyBoard myKeyBoard18 = this.keyboard;
                    myKeyBoard18.previewRecycler.setAdapter(myKeyBoard18.adapterOh);
                    // Replaces adapterOh's listener with one committing upper-cased text.
                    this.keyboard.adapterOh.listener = new OHVietKeyAdapter.OnClickItemOTextPreViewListner() {
                                @Override
                                public void onClickItemO(OVowelItem VowelItem) {
                                    KeyboardLayoutTask.this.
                                            keyboard.getCurrentInputConnection().commitText(VowelItem.text.toUpperCase().toString(), 1);
                                    if (KeyboardLayoutTask.this.
                                            keyboard.emojiPreviewPopup.isShowing()) {
                                        KeyboardLayoutTask.this.
                                                keyboard.emojiPreviewPopup.dismiss();
                                    }
                                }
                            };
                    return;
                } else {
                    // Unshifted o: columns from adapterO's item count, capped at five.
                    if (this.keyboard.adapterO.items.size() >= 5) {
                        linearLayoutManager = new GridLayoutManager(this.keyboard, 5);
                    } else {
                        MyKeyBoard myKeyBoard19 = this.keyboard;
                        linearLayoutManager = new GridLayoutManager(myKeyBoard19, myKeyBoard19.adapterO.items.size());
                    }
                    linearLayoutManager.setOrientation(1);
                    this.keyboard.previewRecycler.setLayoutManager(linearLayoutManager);
                    MyKeyBoard myKeyBoard20 = this.keyboard;
                    myKeyBoard20.previewRecycler.setAdapter(myKeyBoard20.adapterO);
                    // Replaces adapterO's listener; text goes in with its stored case.
                    this.keyboard.adapterO.listener = new OVietKeyAdapter.OnClickItemOTextPreViewListner() {
                                @Override
                                public void onClickItemO(OVowelItem VowelItem) {
                                    KeyboardLayoutTask.this.
                                            keyboard.getCurrentInputConnection().commitText(VowelItem.text.toString(), 1);
                                    if (KeyboardLayoutTask.this.
                                            keyboard.emojiPreviewPopup.isShowing()) {
                                        KeyboardLayoutTask.this.
                                                keyboard.emojiPreviewPopup.dismiss();
                                    }
                                }
                            };
                    return;
                }
            } else if (this.keyboard.isShifted) {
                // Code 105 with shift on: adapterIh decides columns the same way.
                if (this.keyboard.adapterIh.items.size() >= 5) {
                    linearLayoutManager = new GridLayoutManager(this.keyboard, 5);
                } else {
                    MyKeyBoard myKeyBoard21 = this.keyboard;
                    // An adapterIh with 1 item yields a one-column, one-row grid; zero items would
                    // be rejected.
                    linearLayoutManager = new GridLayoutManager(myKeyBoard21, myKeyBoard21.adapterIh.items.size());
                }
                linearLayoutManager.setOrientation(1);
                this.keyboard.previewRecycler.setLayoutManager(linearLayoutManager);
                MyKeyBoard myKeyBoard22 = this.keyboard;
                myKeyBoard22.previewRecycler.setAdapter(myKeyBoard22.adapterIh);
                // Replaces adapterIh's listener; clicks commit upper-cased text.
                this.keyboard.adapterIh.listener = new IHVietKeyAdapter.OnClickItemITextPreViewListner() {
                            @Override
                            public void onClickItemI(ITextItem ITextItem) {
                                KeyboardLayoutTask.this.
                                        keyboard.getCurrentInputConnection().commitText(ITextItem.text.toUpperCase().toString(), 1);
                                if (KeyboardLayoutTask.this.
                                        keyboard.emojiPreviewPopup.isShowing()) {
                                    KeyboardLayoutTask.this.
                                            keyboard.emojiPreviewPopup.dismiss();
                                }
                            }
                        };
                return;
            } else {
                // Unshifted i: columns from adapterI's item count, capped at five.
                if (this.keyboard.adapterI.items.size() >= 5) {
                    linearLayoutManager = new GridLayoutManager(this.keyboard, 5);
                } else {
                    MyKeyBoard myKeyBoard23 = this.keyboard;
                    linearLayoutManager = new GridLayoutManager(myKeyBoard23, myKeyBoard23.adapterI.items.size());
                }
                linearLayoutManager.setOrientation(1);
                this.keyboard.previewRecycler.setLayoutManager(linearLayoutManager);
                MyKeyBoard myKeyBoard24 = this.keyboard;
                myKeyBoard24.previewRecycler.setAdapter(myKeyBoard24.adapterI);
                // Replaces adapterI's listener; text is committed unchanged.
                this.keyboard.adapterI.listener = new IVietKeyAdapter.OnClickItemITextPreViewListner() {
                            @Override
                            public void onClickItemI(ITextItem ITextItem) {
                                KeyboardLayoutTask.this.
                                        keyboard.getCurrentInputConnection().commitText(ITextItem.text.toString(), 1);
                                if (KeyboardLayoutTask.this.
                                        keyboard.emojiPreviewPopup.isShowing()) {
                                    KeyboardLayoutTask.this.
                                            keyboard.emojiPreviewPopup.dismiss();
                                }
                            }
                        };
                return;
            }
        } else if (this.keyboard.isShifted) {
            // Code 97 with shift on, the outermost case: adapterAh's item count, capped at five,
            // sets the columns.
            if (this.keyboard.adapterAh.items.size() >= 5) {
                linearLayoutManager = new GridLayoutManager(this.keyboard, 5);
            } else {
                MyKeyBoard myKeyBoard25 = this.keyboard;
                // adapterAh needs at least one item for a valid span count.
                linearLayoutManager = new GridLayoutManager(myKeyBoard25, myKeyBoard25.adapterAh.items.size());
            }
            linearLayoutManager.setOrientation(1);
            this.keyboard.previewRecycler.setLayoutManager(linearLayoutManager);
            MyKeyBoard myKeyBoard26 = this.keyboard;
            myKeyBoard26.previewRecycler.setAdapter(myKeyBoard26.adapterAh);
            // Replaces adapterAh's listener; the clicked item's text is committed upper-cased.
            this.keyboard.adapterAh.listener = new AHVietKeyApdapter.OnClickItemATextPreViewLisner() {
                        @Override
                        public void onClickItemAText(VietKeyItem vietkeyItem, int i) {
                            // The input connection is fetched when the item is clicked, not when
                            // run executed, so text goes to whichever field is current at click
                            // time.
                            KeyboardLayoutTask.this.
                                    keyboard.getCurrentInputConnection().commitText(vietkeyItem.text.toUpperCase().toString(), 1);
                            if (KeyboardLayoutTask.this.
                                    keyboard.emojiPreviewPopup.isShowing()) {
                                KeyboardLayoutTask.this.
                                        keyboard.emojiPreviewPopup.dismiss();
                            }
                        }
                    };
            return;
        } else {
            // Unshifted a: columns from adapterA's item count, capped at five.
            if (this.keyboard.adapterA.items.size() >= 5) {
                linearLayoutManager = new GridLayoutManager(this.keyboard, 5);
            } else {
                MyKeyBoard myKeyBoard27 = this.keyboard;
                linearLayoutManager = new GridLayoutManager(myKeyBoard27, myKeyBoard27.adapterA.items.size());
            }
            linearLayoutManager.setOrientation(1);
            this.keyboard.previewRecycler.setLayoutManager(linearLayoutManager);
            MyKeyBoard myKeyBoard28 = this.keyboard;
            myKeyBoard28.previewRecycler.setAdapter(myKeyBoard28.adapterA);
            // Replaces adapterA's listener; text is committed with its stored case.
            this.keyboard.adapterA.listener = new AVietKeyApdapter.OnClickItemATextPreViewLisner() {
                        @Override
                        public void onClickItemAText(VietKeyItem vietkeyItem, int i) {
                            KeyboardLayoutTask.this.
                                    keyboard.getCurrentInputConnection().commitText(vietkeyItem.text.toString(), 1);
                            // Like every listener here, it closes the emoji preview popup after
                            // typing, and only when the popup is showing.
                            if (KeyboardLayoutTask.this.
                                    keyboard.emojiPreviewPopup.isShowing()) {
                                KeyboardLayoutTask.this.
                                        keyboard.emojiPreviewPopup.dismiss();
                            }
                        }
                    };
            // Final return of the a case; every matched case ends this way, so no two letters'
            // setups run in one call.
            return;
        }
    }
}
