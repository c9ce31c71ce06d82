/*
 * Runs a themed soft keyboard as an input method service: it inflates one layout holding a key
 * view, an emoji panel, a custom-emoji grid and a voice-record panel, and sends typed text to the
 * focused app through the current input connection. onCreateInputView builds the views and
 * adapters and applies the stored theme and feedback settings. onShowInputRequested applies them
 * again on each later show request. onPress and onRelease handle sound, vibration, preview popups
 * and the delete-repeat and long-press timers. onKey commits characters, switches among four key
 * layouts, starts speech recognition or opens the emoji panel. Emoji taps turn file names into
 * code points and record history in Realm, and custom-emoji taps share an image with the app bound
 * to the keyboard.
 */
package independenceday.ledkeyboard.colorfultheme.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import independenceday.ledkeyboard.colorfultheme.App;
import independenceday.ledkeyboard.colorfultheme.R;
import independenceday.ledkeyboard.colorfultheme.adapter.EmojiCustomAdapter;
import independenceday.ledkeyboard.colorfultheme.adapter.EmojiPagerAdapter;
import independenceday.ledkeyboard.colorfultheme.adapter.TabEmojiAdapter;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import unnamed.AppPreferences;
import unnamed.EmojiPagerSizeTask;
import unnamed.RecordPanelSizeTask;
import unnamed.DimenUtils;
import unnamed.BackgroundSizeTask;
import unnamed.EmojiTabResetTask;
import unnamed.SpeechResultListener;
import unnamed.DeleteRepeatTask;
import unnamed.KeyboardLayoutTask;
import unnamed.IdleTask;
import unnamed.TextPopupDismissTask;
import unnamed.LongPressTask;
import unnamed.DeleteTouchListener;
import unnamed.EmojiItem;
import io.realm.Realm;
import unnamed.ThemeItem;
import unnamed.AppContainer;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * The service is its own listener for key actions, emoji tab clicks, pager page changes, emoji
 * taps and custom-emoji taps, so all of those callbacks arrive at the methods of this class.
 */
public class MyKeyBoard extends InputMethodService implements KeyboardView.OnKeyboardActionListener , TabEmojiAdapter.onClickTab, ViewPager.OnPageChangeListener, EmojiPagerAdapter.clickEmoji, EmojiCustomAdapter.onClickEmojiCustom {
    /**
     * The layout now on screen. Each show*Keyboard method replaces it with a newly built Keyboard,
     * and onPress scans its keys to find the pressed one for the preview popup.
     */
    public Keyboard keyboard;
    public DrawKeyboardView keyboardView;
    /**
     * Letter shift state. It is set at the start of text or after ". ", and releaseShiftAfterKey
     * clears it after a single letter, which gives a one-shot capital.
     */
    public boolean isShifted;
    /**
     * True while a symbol layout is shown. While it is true, the shift key flips shiftedSymbols
     * instead of isShifted, and onRelease skips the auto-capital check.
     */
    public boolean symbolMode;
    public boolean shiftedSymbols;
    /**
     * While true, the delete code in onKey removes nothing. onRelease always sets it back to
     * false.
     */
    public boolean deleteSuppressed;
    /**
     * Passed to mapVowelWithToneByCode on every character commit. onRelease resets it to false.
     */
    public boolean altLetterMode;
    /**
     * When set, the next press of a, e, y, u, i, o or d commits nothing and only clears this flag.
     * Other letters are not affected.
     */
    public boolean skipNextLetter;
    public boolean pendingFlag;
    /**
     * Stored by onPress for ordinary keys just before the long-press task is scheduled 500 ms
     * later.
     */
    public int lastPressedCode;
    public AppPreferences settings;
    public RelativeLayout rootView;
    public DVietKeyAdapter adapterD;
    public AVietKeyApdapter adapterA;
    public EVietKeyAdapter adapterE;
    public IVietKeyAdapter adapterI;
    public OVietKeyAdapter adapterO;
    public UVietKeyAdapter adapterU;
    public YVietKeyAdapter adapterY;
    public AHVietKeyApdapter adapterAh;
    public EHVietKeyAdapter adapterEh;
    public IHVietKeyAdapter adapterIh;
    public OHVietKeyAdapter adapterOh;
    public UHVietKeyAdapter adapterUh;
    public YHVietKeyAdapter adapterYh;
    public DHVietKeyAdapter adapterDh;
    public EmojiCustomAdapter customEmojiAdapter;
    public RecyclerView customEmojiRecycler , previewRecycler;
    /**
     * Paths for the custom-emoji grid. They are loaded by DimenUtils.getCustomEmojiPaths when the
     * view is built and again on each show request.
     */
    public ArrayList<String> customEmojiList;
    /**
     * Each delayed task below is posted to and removed from its own handler, and onRelease cancels
     * them by handler.
     */
    public Handler deleteHandler = new Handler();
    public Handler popupHandler = new Handler();
    public Handler idleHandler = new Handler();
    public Handler textPopupHandler = new Handler();
    public Handler longPressHandler = new Handler();
    public Runnable deleteRepeatTask = new DeleteRepeatTask(this);
    /**
     * Both flags load from the same "is_show_popup" preference. onPress checks only
     * popupPreviewAtKey before it shows the letter popup.
     */
    public boolean popupPreviewOn;
    public boolean popupPreviewAtKey;
    public RecyclerView tabRecycler;
    public ViewPager emojiPager;
    public EmojiPagerAdapter emojiPagerAdapter;
    public TabEmojiAdapter tabAdapter;
    public LinearLayout emojiLayout , keyboardLayout;
    public ImageView settingButton , hideButton , deleteButton , emojiButton , customEmojiButton;
    public TextView backButton;
    /**
     * Index into themes, read from "current_theme" with 0 as the default.
     */
    public int currentTheme;
    public RealmResults<ThemeItem> themes;
    /**
     * Code of the letter last shown in the text preview popup, set in onPress.
     */
    public int previewedCode;
    public LinearLayout.LayoutParams viewPagerParams;
    public LinearLayout viewPagerLayout;
    public RelativeLayout recordLayout;
    public RelativeLayout.LayoutParams backgroundParams , recordParams;
    public ImageView backgroundImage;
    public boolean pressSoundOn , pressMusicOn, vibrateOn;
    /**
     * Volumes for the click sound (soundVolume, passed to DimenUtils.playKeySound) and the key
     * music (musicVolume, passed to MediaPlayer.setVolume for both channels). Each defaults to 0
     * when unset.
     */
    public float soundVolume , musicVolume;
    public long vibrateMs;
    /**
     * Holds the MediaPlayer most recently created by onKey. Each player releases itself in its
     * completion listener.
     */
    public MediaPlayer player;
    public LayoutInflater layoutInflater;
    public View popupView , popupTextView;
    public TextView previewLabel;
    /**
     * Two popups: one built on the emoji preview layout and one on the single-letter layout that
     * appears over a pressed key.
     */
    public PopupWindow emojiPreviewPopup, textPreviewPopup;
    /**
     * Each task is built with this service so that it can work on the fields above when its
     * handler runs it.
     */
    public Runnable longPressRepeatTask = new LongPressTask(this);
    public Runnable popupPreviewTask = new KeyboardLayoutTask(this);
    public Runnable idleCallback = new IdleTask(this);
    public Runnable textPopupTask = new TextPopupDismissTask(this);
    /**
     * Main initialization of the input method component.  Be sure to call
     * to super class.
     */
    @Override public void onCreate() {
        super.onCreate();
    }

    /**
     * Builds the whole input view the framework shows: it creates the adapters, finds and wires
     * every panel, chooses the first key layout from the text before the cursor, applies the theme
     * and reads the feedback settings. The returned rootView is the keyboard's window content. The
     * show*Keyboard calls here also set the keyboard field that onPress and onShowInputRequested
     * rely on.
     */
    @SuppressLint({"InflateParams", "ClickableViewAccessibility", "WrongConstant"})
    @Override public View onCreateInputView() {
        // init adapter
        adapterA = new AVietKeyApdapter(this);
        adapterD = new DVietKeyAdapter(this);
        adapterE = new EVietKeyAdapter(this);
        adapterI = new IVietKeyAdapter(this);
        adapterO = new OVietKeyAdapter(this);
        adapterU = new UVietKeyAdapter(this);
        adapterY = new YVietKeyAdapter(this);
        adapterAh = new AHVietKeyApdapter(this);
        adapterDh = new DHVietKeyAdapter(this);
        adapterEh = new EHVietKeyAdapter(this);
        adapterIh = new IHVietKeyAdapter(this);
        adapterOh = new OHVietKeyAdapter(this);
        adapterUh = new UHVietKeyAdapter(this);
        adapterYh = new YHVietKeyAdapter(this);
        customEmojiList = new ArrayList<>();
        // Settings wrapper used in this method for theme and feedback preferences.
        // onShowInputRequested reads default shared preferences instead.
        settings = new AppPreferences(getApplicationContext());
        // init view
        rootView = (RelativeLayout) getLayoutInflater().inflate(R.layout.keyboard, null);
        keyboardView =   rootView.findViewById(R.id.keyboard);
        keyboardLayout = rootView.findViewById(R.id.layoutKeyBoard);
        settingButton = rootView.findViewById(R.id.imgSetting);
        hideButton = rootView.findViewById(R.id.imgHide);
        backgroundImage = rootView.findViewById(R.id.imgBackground);
        backgroundParams = (RelativeLayout.LayoutParams) backgroundImage.getLayoutParams();
        RelativeLayout getBitMap = rootView.findViewById(R.id.layoutGetBitMap);
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        popupView = layoutInflater.inflate(R.layout.popup_window, null);
        popupTextView = layoutInflater.inflate(R.layout.popup_window_one_text, null);
        // Both popups take their size from their content through WRAP_CONTENT, so the letter popup
        // fits one character.
        emojiPreviewPopup = new PopupWindow(popupView);
        textPreviewPopup = new PopupWindow(popupTextView);
        emojiPreviewPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        emojiPreviewPopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        textPreviewPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        textPreviewPopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        previewLabel = popupTextView.findViewById(R.id.textPreView_one);
        previewRecycler = popupView.findViewById(R.id.rl_preview);
        emojiLayout = rootView.findViewById(R.id.layoutEmoji);
        viewPagerLayout = rootView.findViewById(R.id.layoutViewPager);
        viewPagerParams = (LinearLayout.LayoutParams) viewPagerLayout.getLayoutParams();
        backButton = rootView.findViewById(R.id.tvBack);
        tabRecycler = rootView.findViewById(R.id.rcvTab);
        // A horizontal strip of emoji category tabs. Clicking a tab calls onClickTab, which moves
        // the pager.
        tabRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        tabAdapter = new TabEmojiAdapter(getApplicationContext(), this);
        tabRecycler.setAdapter(tabAdapter);
        emojiPager = rootView.findViewById(R.id.viewPagerEmoji);
        emojiPagerAdapter = new EmojiPagerAdapter(getApplicationContext());
        emojiPager.setAdapter(emojiPagerAdapter);
        // The service follows page changes so that the highlighted tab tracks swipes, and it
        // receives taps on emoji in the pager.
        emojiPager.addOnPageChangeListener(this);
        emojiPagerAdapter.setOnClickEmojiListener(this);
        deleteButton = rootView.findViewById(R.id.imgDelete);
        emojiButton = rootView.findViewById(R.id.imgEmoji);
        customEmojiButton = rootView.findViewById(R.id.imgCustomEmoji);
        customEmojiRecycler = rootView.findViewById(R.id.rcvCustomEmoji);
        customEmojiAdapter = new EmojiCustomAdapter(getApplicationContext(), this);
        // Custom emoji are laid out five per row.
        customEmojiRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 5));
        customEmojiRecycler.setAdapter(customEmojiAdapter);
        // The adapter starts with the empty list. The real paths are loaded and set further down,
        // after the panels are set up.
        customEmojiAdapter.setPaths(customEmojiList);
        // Back leaves the emoji panel and shows the key panel again.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emojiLayout.setVisibility(View.GONE);
                keyboardLayout.setVisibility(View.VISIBLE);
            }
        });

        // With a selection, committing an empty string replaces the selected text. Without one, a
        // single character before the cursor is removed. Flag 1 on getSelectedText asks for the
        // text with its styles, and only a null result counts as no selection. The key preview is
        // switched off before deleting.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                InputConnection ic = getCurrentInputConnection();
                if (ic.getSelectedText(1) != null) {
                    ic.commitText("", 1);
                } else {
                    keyboardView.setPreviewEnabled(false);
                    ic.deleteSurroundingText(1, 0);
                }
            }
        });
        // Touch events on the delete button go to DeleteTouchListener, in addition to the single
        // delete done on click.
        deleteButton.setOnTouchListener(new DeleteTouchListener(this));
        settingButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant") @Override
            public void onClick(View v) {
                // Opens this app's launcher activity. FLAG_ACTIVITY_NEW_TASK is required because
                // the activity is started from a service, which has no task of its own.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(App.instance.getPackageName());
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launchIntent);
            }
        });
        // hideWindow hides the window at once, and requestHideSelf with flags 0 asks the system to
        // close the input method.
        hideButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                hideWindow();
                requestHideSelf(0);
            }
        });
        // The emoji and custom-emoji buttons switch between the category pager with its tab strip
        // and the custom grid, and the background colour marks the active choice.
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant") @Override public void onClick(View v) {
                emojiButton.setBackgroundColor(getResources().getColor(R.color.color_background_emoji_customemoji));
                customEmojiButton.setBackgroundColor(Color.TRANSPARENT);
                emojiPager.setVisibility(View.VISIBLE);
                tabRecycler.setVisibility(View.VISIBLE);
                customEmojiRecycler.setVisibility(View.GONE);
            }
        });
        customEmojiButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant") @Override
            public void onClick(View v) {
                emojiButton.setBackgroundColor(Color.TRANSPARENT);
                customEmojiButton.setBackgroundColor(getResources().getColor(R.color.color_background_emoji_customemoji));
                emojiPager.setVisibility(View.GONE);
                tabRecycler.setVisibility(View.GONE);
                customEmojiRecycler.setVisibility(View.VISIBLE);
            }
        });
        recordLayout = rootView.findViewById(R.id.layoutRecord);
        RelativeLayout iconRecord = rootView.findViewById(R.id.layoutIconRecord);
        ImageView recordAnimation = rootView.findViewById(R.id.animationRecord);
        recordParams = (RelativeLayout.LayoutParams) recordLayout.getLayoutParams();
        // end init view

        emojiLayout.setVisibility(View.GONE);
        // Starting state: keys visible, emoji panel hidden, and inside it the standard emoji pager
        // selected rather than the custom grid.
        keyboardLayout.setVisibility(View.VISIBLE);
        emojiButton.setBackgroundColor(getResources().getColor(R.color.color_background_emoji_customemoji));
        customEmojiButton.setBackgroundColor(Color.TRANSPARENT);
        emojiPager.setVisibility(View.VISIBLE);
        tabRecycler.setVisibility(View.VISIBLE);
        customEmojiRecycler.setVisibility(View.GONE);

        customEmojiList = DimenUtils.getCustomEmojiPaths(getApplicationContext());
        customEmojiAdapter.setPaths(customEmojiList);

        // These size adjustments run 100 ms later from the views' message queues, not during
        // inflation.
        keyboardLayout.postDelayed(new EmojiPagerSizeTask(this), 100);
        keyboardView.postDelayed(new RecordPanelSizeTask(this), 100);
        keyboardLayout.postDelayed(new BackgroundSizeTask(this), 100);

        // Chooses the first layout. With no connection, it shows the shifted layout. Otherwise it
        // reads up to two characters before the cursor: an empty result or ". " gives the shifted
        // layout, and anything else gives lowercase. For example, after "Hi. " the text is ". ",
        // so the layout is shifted. If the connection returns null for that text, this method sets
        // no layout and no key listener.
        symbolMode = false;
        InputConnection ic2 = getCurrentInputConnection();
        if (ic2 == null) {
            isShifted = true;
            showShiftedKeyboard();
            keyboardView.setOnKeyboardActionListener(this);
        } else if (ic2.getTextBeforeCursor(2, 1) != null ) {
            String initial = ic2.getTextBeforeCursor(2, 1).toString();
            if (initial.equals("") || initial.equals(". ")) {
                isShifted = true;
                showShiftedKeyboard();
                keyboardView.setOnKeyboardActionListener(this);
            } else {
                isShifted = false;
                showLetterKeyboard();
                keyboardView.setOnKeyboardActionListener(this);
            }
        }
        // The theme index selects an item from the container's theme list.
        currentTheme = settings.sharedPreferences.getInt("current_theme" , 0);
        themes = AppContainer.getInstance(getApplicationContext()).getThemes();
        ThemeItem themeItem = themes.get(currentTheme);
        // The old bitmap is cleared first. The background then comes from one of three sources: a
        // drawable resource when the resource id is non-zero, an asset bitmap, or a file named by
        // the theme inside the external cache dir plus the nameFolder string.
        backgroundImage.setImageBitmap(null);
        if (themeItem.getResourceId() != 0) {
            backgroundImage.setBackgroundResource(themeItem.getBackgroundResource());
        } else if (themeItem.isFromAssets()) {
            Bitmap bitmap = DimenUtils.loadBitmap(getApplicationContext(), themeItem.getImageName());
            backgroundImage.setImageBitmap(bitmap);
        } else {
            String nameTheme = themeItem.getImageName();
            String path = getExternalCacheDir().getAbsolutePath();
            String nameFolder = getResources().getString(R.string.nameFolder);
            backgroundImage.setImageBitmap(BitmapFactory.decodeFile(path + nameFolder + "/" + nameTheme));
        }
        // The settings and hide icons are decoded and tinted with the theme's text colour so they
        // match the key labels.
        settingButton.setImageBitmap(DimenUtils.tintBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_setting), themeItem.getTextColor()));
        hideButton.setImageBitmap(DimenUtils.tintBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_hide), themeItem.getTextColor()));
        // A gradient type of -1 uses the two-argument key background with no border or gradient.
        // Any other type passes the border colour, the gradient start and end colours and the
        // angle.
        if (themeItem.getGradientType() == -1) {
            keyboardView.setBackgroundKey(themeItem.getKeyBackground(), themeItem.getKeyBackground());
        } else
        keyboardView.setBackgroundKey(themeItem.getKeyBackground(), themeItem.getKeyBackground(), themeItem.getKeyBorderColor(), themeItem.getGradientType(), themeItem.getGradientStartColor(), themeItem.getGradientEndColor(), themeItem.getGradientAngle());
        keyboardView.setTextColor(themeItem.getTextColor());
        keyboardView.setColorIcon(themeItem.getTextColor());
        keyboardView.setColorBgButton(themeItem.getButtonBackgroundColor());
        keyboardView.setTypeKey(themeItem.getKeyType());
        // Key feedback settings. Each is false or 0 when the preference is missing, so sound,
        // music and vibration are off until set.
        popupPreviewOn = settings.sharedPreferences.getBoolean("is_show_popup" , false);
        popupPreviewAtKey = settings.sharedPreferences.getBoolean("is_show_popup" , false);
        pressSoundOn = settings.sharedPreferences.getBoolean("is_press_sound" , false);
        pressMusicOn = settings.sharedPreferences.getBoolean("is_press_sound_music" , false);
        vibrateOn = settings.sharedPreferences.getBoolean("is_press_vibrate" ,false);
        soundVolume = settings.sharedPreferences.getFloat("volume_sound" , 0);
        musicVolume = settings.sharedPreferences.getFloat("volume_sound_music" , 0);
        vibrateMs = settings.sharedPreferences.getLong("vibrate_ms" , 0);
        return rootView;
    }
    /**
     * Called for each key the view reports as typed. After the optional key music, it dispatches
     * on the code: -111 starts voice input, -10 opens the emoji panel, and the switch handles
     * delete, shift, newline, mode change and every other code as a character to commit.
     */
    @SuppressLint("WrongConstant") @Override public void onKey(int primaryCode, int[] keyCodes) {
        // The stored int is passed directly to MediaPlayer.create as a raw resource id, and 0
        // means no key music is chosen. A new player is created for each key press and releases
        // itself when it has played.
        int isKeySound = getSharedPreferences("nammusic" , Context.MODE_PRIVATE).getInt("name" , 0);
        if (pressMusicOn && isKeySound != 0) {
            player = MediaPlayer.create(this, isKeySound);
            player.setVolume(musicVolume, musicVolume);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.start();
        }
        InputConnection ic = getCurrentInputConnection();
        if (primaryCode == -111) {
                Intent i  = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
                i.putExtra(RecognizerIntent.EXTRA_PROMPT, android.R.id.message);
                i.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);
                i.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getPackageName());
                // A new recognizer is created on every press, and its results go to
                // SpeechResultListener, which destroys it after its result or error. The keyboard
                // is swapped for the record panel while listening.
                final SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(this);
                SpeechResultListener listener = new SpeechResultListener(this, recognizer);
                recognizer.setRecognitionListener(listener);
                recognizer.startListening(i);
                recordLayout.setVisibility(View.VISIBLE);
                keyboardLayout.setVisibility(View.GONE);
        } else if (primaryCode == -10) {
            keyboardLayout.setVisibility(View.GONE);
            emojiLayout.setVisibility(View.VISIBLE);
        } else {
            switch (primaryCode) {
                // Does the same as the delete button, unless deleteSuppressed is set.
                case Keyboard.KEYCODE_DELETE:
                    if (!deleteSuppressed) {
                        if (ic.getSelectedText(1) != null) {
                            ic.commitText("", 1);
                        } else {
                            keyboardView.setPreviewEnabled(false);
                            ic.deleteSurroundingText(1, 0);
                        }
                    }
                    break;
                // Shift toggles within the current family: symbols flip between the two symbol
                // pages, and letters flip between lowercase and shifted.
                case Keyboard.KEYCODE_SHIFT:
                    if (symbolMode) {
                        shiftedSymbols = !shiftedSymbols;
                        if (shiftedSymbols) showSymbolShiftKeyboard();
                        else showSymbolKeyboard();
                    } else {
                        isShifted = !isShifted;
                        if (isShifted) showShiftedKeyboard();
                        else showLetterKeyboard();
                    }
                    break;
                // Code 10 is sent as an ENTER key down and up rather than committed as text, so
                // the app receives it as a key event.
                case 10:
                    sendKeyPressAndRelease(KeyEvent.KEYCODE_ENTER);
                    break;
                // Each mode change resets shiftedSymbols, so the symbols always open on their
                // first page. Going back to letters restores the layout that matches isShifted.
                case Keyboard.KEYCODE_MODE_CHANGE:
                    symbolMode = !symbolMode;
                    shiftedSymbols = false;
                    if (symbolMode) showSymbolKeyboard();
                    else if (isShifted) showShiftedKeyboard();
                    else showLetterKeyboard();
                    break;
                default:
                    // For these seven letters, a pending skipNextLetter takes the press and
                    // commits nothing.
                    if (primaryCode == 'a' || primaryCode == 'e' || primaryCode == 'y' ||
                            primaryCode == 'u' || primaryCode == 'i' || primaryCode == 'o' ||
                            primaryCode == 'd') {
                        if (!skipNextLetter) {
                            char base = (char) mapVowelWithToneByCode(primaryCode, altLetterMode);
                            // Only letters are uppercased. For example, shifted 'a' (97) commits
                            // "A", while a shifted digit or punctuation code commits itself.
                            if (Character.isLetter(base) && isShifted) base = Character.toUpperCase(base);
                            ic.commitText(String.valueOf(base), 1);
                            // After a letter, releaseShiftAfterKey drops a one-shot shift back to
                            // lowercase.
                            releaseShiftAfterKey(primaryCode);
                        } else {
                            skipNextLetter = false;
                        }
                    } else {
                        // All other codes follow the same map, case and commit steps, with no skip
                        // check.
                        char base = (char) mapVowelWithToneByCode(primaryCode, altLetterMode);
                        if (Character.isLetter(base) && isShifted) base = Character.toUpperCase(base);
                        ic.commitText(String.valueOf(base), 1);
                        releaseShiftAfterKey(primaryCode);
                    }
                    break;
            }
        }
    }

    /**
     * Runs when a key goes down, before onKey. It closes any emoji preview, plays the click sound
     * and vibration if enabled, then either starts delete repeat, only disables the built-in
     * preview for special keys, or arms the long-press timer and shows the letter popup.
     */
    @Override public void onPress(int primaryCode) {
        if (emojiPreviewPopup.isShowing()) {
            emojiPreviewPopup.dismiss();
        }
        if (pressSoundOn) {
            DimenUtils.playKeySound(getApplicationContext(), soundVolume);
        }
        if (vibrateOn) {
            DimenUtils.vibrate(getApplicationContext(), vibrateMs);
        }
        // For delete (-5), the repeat task is posted with no delay. onRelease removes it.
        if (primaryCode == -5) {
            deleteHandler.postDelayed(deleteRepeatTask, 0);
        } else if (primaryCode==-1 || primaryCode==-111 || primaryCode==10 || primaryCode==-10 || primaryCode==32 || primaryCode==-2) {
            keyboardView.setPreviewEnabled(false);
        } else {
            // The long-press task is posted 500 ms ahead. If the key is released sooner, onRelease
            // cancels it.
            lastPressedCode = primaryCode;
            keyboardView.setPreviewEnabled(false);
            longPressHandler.postDelayed(longPressRepeatTask, 500);
            // Every key whose first code equals the pressed code is handled, so a code that
            // appears on several keys positions the popup once for each.
            for (Keyboard.Key key : keyboard.getKeys()) {
                if (key.codes[0] == primaryCode) {
                    // A popup still open from an earlier key is closed, and its pending dismiss is
                    // cancelled so it cannot close the popup about to be shown.
                    if (textPreviewPopup.isShowing()) {
                        textPreviewPopup.dismiss();
                        textPopupHandler.removeCallbacks(textPopupTask);
                    }
                    if (popupPreviewAtKey) {
                        // The popup is centered over the key, taking its width as 45 dp. For
                        // example, a key at x=100 with width 80 and 45 dp converting to 90 px
                        // gives 100+40-45 = 95. NO_GRAVITY places it relative to the view's window.
                        textPreviewPopup.showAtLocation(keyboardView, Gravity.NO_GRAVITY, key.x+key.width/2-DimenUtils.dpToPx(getApplicationContext(), 45)/2, key.y);
                    }
                    // The popup label shows the code as a single char, and previewedCode records
                    // which code it shows.
                    previewLabel.setText(Character.toString((char) primaryCode));
                    previewedCode = primaryCode;
                }
            }
        }
    }

    /**
     * Runs when a key goes up. It closes the letter popup through an immediate dismiss task and
     * cancels the long-press, delete-repeat and emoji-preview tasks. It clears deleteSuppressed
     * and altLetterMode, then re-checks automatic capitals.
     */
    @Override public void onRelease(int primaryCode) {
        if (emojiPreviewPopup.isShowing()) {
            popupHandler.removeCallbacks(popupPreviewTask);
            deleteHandler.removeCallbacks(deleteRepeatTask);
            longPressHandler.removeCallbacks(longPressRepeatTask);
        }
        if (textPreviewPopup.isShowing()) {
            textPopupHandler.postDelayed(textPopupTask, 0);
            popupHandler.removeCallbacks(popupPreviewTask);
            deleteHandler.removeCallbacks(deleteRepeatTask);
            longPressHandler.removeCallbacks(longPressRepeatTask);
        }
        InputConnection ic = getCurrentInputConnection();
        if (longPressHandler != null) longPressHandler.removeCallbacks(longPressRepeatTask);
        if (deleteHandler != null) {
            deleteHandler.removeCallbacks(deleteRepeatTask);
            // deleteSuppressed lasts only until the key is released.
            deleteSuppressed = false;
        }
        if (popupHandler != null) {
            altLetterMode = false;
            popupHandler.removeCallbacks(popupPreviewTask);
            deleteHandler.removeCallbacks(deleteRepeatTask);
        }
        // Automatic capital: unless the key was shift, mode change or enter, or a symbol layout is
        // shown, the two characters before the cursor decide. For example, after typing the space
        // in "end. " the text is ". ", so the shifted layout appears. An empty result, as at the
        // start of a field, also turns shift on.
        if (ic.getTextBeforeCursor(2, 1) != null) {
            if (primaryCode == Keyboard.KEYCODE_SHIFT || primaryCode == Keyboard.KEYCODE_MODE_CHANGE || symbolMode || primaryCode == 10) {
            } else {
                String initial2 = ic.getTextBeforeCursor(2, 1).toString();
                if (initial2.equals(". ") || initial2.equals("")) {
                    isShifted = true;
                    showShiftedKeyboard();
                }
            }
        }
    }

    /**
     * These listener callbacks are required by the interface, and this keyboard does nothing for
     * them.
     */
    @Override public void onText(CharSequence text) {}
    @Override public void swipeLeft() {}
    @Override public void swipeRight() {}
    @Override public void swipeDown() {}
    @Override public void swipeUp() {}

    /**
     * Called before the window is shown. Once a layout exists (keyboard not null), it repeats the
     * start-up work from onCreateInputView with default shared preferences: it chooses a lowercase
     * or shifted layout from the text before the cursor, applies the theme, reloads the custom
     * emoji and returns to the key panel. The feedback settings are reloaded on every call, so
     * changes made in the app apply the next time the keyboard opens.
     */
    @SuppressLint("WrongConstant") @Override
    public boolean onShowInputRequested(int flags, boolean configChange) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        if (keyboard != null) {
            symbolMode = false;
            InputConnection ic2 = getCurrentInputConnection();
            if (ic2 == null) {
                //nếu chưa vào một edittext thì cho hiện ra bàn phím chữ
                isShifted = true;
                showShiftedKeyboard();
                keyboardView.setOnKeyboardActionListener(this);
            }else {
                //nếu vào editext của một ứng dụng khác rồi thì kiểm tra ký tự trước đó là gì
                if (ic2.getTextBeforeCursor(2, 1) != null) {
                    String handleStringforIC2 = ic2.getTextBeforeCursor(2, 1).toString();
                    // nếu ký tự trước đó là dấu cách (viết sau dấu chấm) hoặc bắt đầu ứng dụng thì chuyển thành Shift keyboard
                    if (handleStringforIC2.equals("") || handleStringforIC2.equals(". ")) {
                        isShifted = true;
                        showShiftedKeyboard();
                        keyboardView.setOnKeyboardActionListener(this);
                    } else {
                        isShifted = false;
                        showLetterKeyboard();
                        keyboardView.setOnKeyboardActionListener(this);
                    }
                }
            }
            // The theme is read again on each show, so a theme chosen in the app since the last
            // show takes effect.
            currentTheme = sharedPreferences.getInt("current_theme" , 0);
            themes = AppContainer.getInstance(getApplicationContext()).getThemes();
            ThemeItem themeItem = themes.get(currentTheme);
            backgroundImage.setImageBitmap(null);
            if (themeItem.getResourceId() != 0) {
                backgroundImage.setBackgroundResource(themeItem.getBackgroundResource());
            } else if (themeItem.isFromAssets()) {
                Bitmap bitmap = DimenUtils.loadBitmap(getApplicationContext(), themeItem.getImageName());
                backgroundImage.setImageBitmap(bitmap);
            } else {
                String nameTheme = themeItem.getImageName();
                String path = getExternalCacheDir().getAbsolutePath();
                String nameFolder = getResources().getString(R.string.nameFolder);
                backgroundImage.setImageBitmap(BitmapFactory.decodeFile(path + nameFolder + "/" + nameTheme));
            }
            settingButton.setImageBitmap(DimenUtils.tintBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_setting), themeItem.getTextColor()));
            hideButton.setImageBitmap(DimenUtils.tintBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_hide), themeItem.getTextColor()));
            if (themeItem.getGradientType() == -1) {
                keyboardView.setBackgroundKey(themeItem.getKeyBackground(), themeItem.getKeyBackground());
            }else
            keyboardView.setBackgroundKey(themeItem.getKeyBackground(), themeItem.getKeyBackground(), themeItem.getKeyBorderColor(), themeItem.getGradientType(), themeItem.getGradientStartColor(), themeItem.getGradientEndColor(), themeItem.getGradientAngle());
            keyboardView.setTextColor(themeItem.getTextColor());
            keyboardView.setColorIcon(themeItem.getTextColor());
            keyboardView.setColorBgButton(themeItem.getButtonBackgroundColor());
            keyboardView.setTypeKey(themeItem.getKeyType());

            // Custom emoji paths are reloaded so that images added since the last show appear in
            // the grid.
            customEmojiList = DimenUtils.getCustomEmojiPaths(getApplicationContext());
            customEmojiAdapter.setPaths(customEmojiList);

            // Each show starts on the key panel, with the emoji and record panels hidden,
            // whichever panel was open before.
            keyboardLayout.setVisibility(View.VISIBLE);
            emojiLayout.setVisibility(View.GONE);
            recordLayout.setVisibility(View.GONE);
        }
        popupPreviewOn = sharedPreferences.getBoolean("is_show_popup" , false);
        popupPreviewAtKey = sharedPreferences.getBoolean("is_show_popup" , false);
        pressSoundOn = sharedPreferences.getBoolean("is_press_sound" , false);
        pressMusicOn = sharedPreferences.getBoolean("is_press_sound_music" , false);
        vibrateOn = sharedPreferences.getBoolean("is_press_vibrate" ,false);
        soundVolume = sharedPreferences.getFloat("volume_sound" , 0);
        musicVolume = sharedPreferences.getFloat("volume_sound_music" , 0);
        vibrateMs = sharedPreferences.getLong("vibrate_ms" , 0);
        return super.onShowInputRequested(flags, configChange);
    }

    @Override
    public void onWindowShown() {
        super.onWindowShown();
    }

    /**
     * Builds a new lowercase layout from the qwerty resource, stores it in keyboard and attaches
     * it to the view. It sets the images for the shift, delete, emoji, microphone and enter keys,
     * with the outline shift image, and redraws every key.
     */
    public void showLetterKeyboard() {
        keyboard = new Keyboard(this, R.xml.qwerty);
        keyboardView.setKeyboard(keyboard);
        keyboard.setShifted(isShifted);
        keyboardView.setImageButton(R.drawable.shift_white_default, R.drawable.delete_white, R.drawable.emoji_white, R.drawable.microphone_white, R.drawable.enter_white);
        keyboardView.invalidateAllKeys();
    }
    /**
     * Same as showLetterKeyboard, but with the qwerty_up layout and the filled shift image.
     */
    public void showShiftedKeyboard() {
        keyboard = new Keyboard(this, R.xml.qwerty_up);
        keyboardView.setKeyboard(keyboard);
        keyboard.setShifted(isShifted);
        keyboardView.setImageButton(R.drawable.shift_white, R.drawable.delete_white, R.drawable.emoji_white, R.drawable.microphone_white, R.drawable.enter_white);
        keyboardView.invalidateAllKeys();
    }
    /**
     * The symbol layouts do not call setShifted. The first image argument changes from the shift
     * icon to a page marker, symbol1 or symbol2.
     */
    public void showSymbolKeyboard() {
        keyboard = new Keyboard(this, R.xml.symbols);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setImageButton(R.drawable.symbol1, R.drawable.delete_white, R.drawable.emoji_white, R.drawable.microphone_white, R.drawable.enter_white);
        keyboardView.invalidateAllKeys();
    }
    public void showSymbolShiftKeyboard() {
        keyboard = new Keyboard(this, R.xml.symbols_shift);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setImageButton(R.drawable.symbol2, R.drawable.delete_white, R.drawable.emoji_white, R.drawable.microphone_white, R.drawable.enter_white);
        keyboardView.invalidateAllKeys();
    }
 /**
  * One-shot shift: after one key in the letter layout while shifted, the layout falls back to
  * lowercase. In symbol mode nothing changes, and the shift code itself never clears the shift.
  */
 public void releaseShiftAfterKey(int primaryCode) {
        if (isShifted && !symbolMode && primaryCode != Keyboard.KEYCODE_SHIFT) {
            isShifted = false;
            showLetterKeyboard();
        }
        }

 // Every listed code maps to itself, so the code always comes back unchanged.
 public int mapVowelWithToneByCode(int code, boolean altMode) {
        if (!altMode)
            return code;
        switch (code) {
            case 65:
                return 65;
            case 97:
                return 97;
            case 105:
                return 105;
            case 111:
                return 111;
            case 117:
                return 117;
            case 121:
                return 121;
            case 100:
                return 100;
            case 101:
                return 101;
            default:
                return code;
        }
    }

    /**
     * A down event followed by an up event forms one full press, delivered to the app as a key
     * event rather than as committed text.
     */
    public final void sendKeyPressAndRelease(int keyEventCode) {
        InputConnection ic = getCurrentInputConnection();
        ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
    }
    /**
     * Character.toChars gives one char for code points up to 0xFFFF and a surrogate pair above
     * that, so a code point such as 0x1F600 becomes a two-char string.
     */
    public final String codePointToString(int iconCode) {
        return new String(Character.toChars(iconCode));
    }
    /**
     * Shares the image with the app bound to the keyboard. When no intent can be built or no
     * activity accepts it, a centred toast is shown and the file path is committed as text
     * instead.
     */
    public void shareImageFile(final String path) {
        final Intent intent = buildShareIntent(getApplicationContext(), getCurrentInputBinding(), path);
        if (intent != null) {
            try {
                getApplicationContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast toast = Toast.makeText(getApplicationContext(),getResources().getString(R.string.share_image_fail),Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 10);
                getCurrentInputConnection().commitText(path, 1);
                toast.show();
                e.printStackTrace();
            }
        }else{
            Toast toast = Toast.makeText(getApplicationContext(),getResources().getString(R.string.share_image_fail),Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 10);
            getCurrentInputConnection().commitText(path, 1);
            toast.show();
        }
    }

    /**
     * Keeps the tab strip in step with swipes: it marks the tab of the selected page, redraws the
     * tabs and scrolls the strip to that tab. Selecting page 0 also posts EmojiTabResetTask 500 ms
     * later on a new Handler.
     */
    @Override public void onPageSelected(int position) {
        tabAdapter.selectedIndex = position;
        tabAdapter.notifyDataSetChanged();
        tabRecycler.scrollToPosition(position);
        if (position == 0) {
            (new Handler()).postDelayed(new EmojiTabResetTask(this), 500);
        }
    }

    @Override public void onPageScrollStateChanged(int state) {}
    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
    // A tab shows the pager page of the same index.
    @Override public void onClickTab(int position) {
        emojiPager.setCurrentItem(position);
    }
    /**
     * Commits the emoji encoded in the image file name. For example, "x_1f600.png" gives "1f600",
     * one code point, and "x_1f1fb_1f1f3.png" gives "1f1fb_1f1f3", two code points committed one
     * after the other. A path with no "_" makes indexOf return -1, so the text starts at index 0.
     * Integer.decode with "0x" reads hex, and text that is not hex throws NumberFormatException.
     */
    @Override public void onClickEmoji(int type, String stringPath, String speech) {
        // The file name holds one or two hex code points after the first "_"
        String strCheck = stringPath.substring(stringPath.indexOf("_")+1, stringPath.indexOf(".png"));
        InputConnection inputConnection = getCurrentInputConnection();
        if (strCheck.contains("_")) {
            String strFirst = strCheck.substring(0, strCheck.indexOf("_"));
            String strSecond = strCheck.substring(strCheck.indexOf("_")+1, strCheck.length());
            inputConnection.commitText(codePointToString(Integer.decode("0x" + strFirst)), 1);
            inputConnection.commitText(codePointToString(Integer.decode("0x" + strSecond)), 1);
        }else{
            inputConnection.commitText(codePointToString(Integer.decode("0x" + strCheck)), 1);
        }

        // Only type 1 taps are recorded in the emoji history.
        if (type == 1) {
            // Drop older history entries for this emoji, then store it again as the newest one
            RealmResults<EmojiItem> recordList = AppContainer.getInstance(getApplicationContext()).getEmojiHistory();
            for (int i=0; i<recordList.size(); i++) {
                if (recordList.get(i).getPath().equals(stringPath)) {
                    AppContainer container = AppContainer.instance;
                    RealmObject record = recordList.get(i);
                    // Each matching entry is deleted in its own write transaction.
                    container.realm.beginTransaction(false);
                    record.deleteFromRealm();
                    container.realm.commitTransaction();
                }
            }
            AppContainer container = AppContainer.instance;
            // The new entry carries the current time in milliseconds, the file path and the speech
            // text.
            EmojiItem item = new EmojiItem(Calendar.getInstance().getTimeInMillis(), stringPath, speech);
            container.realm.beginTransaction(false);
            Realm store = container.realm;
            store.checkNotNull(item);
            store.copyOrUpdate(item, false, new HashMap());
            container.realm.commitTransaction();
            // The pager adapter gets the history again so the history page shows the emoji just
            // used.
            emojiPagerAdapter.setHistoryItems(AppContainer.getInstance(getApplicationContext()).getEmojiHistory());
        }
    }

    /**
     * Position 0 of the custom grid does nothing here. Any other position shares the image at its
     * path.
     */
    @Override
    public void onClickItemEmojiCustom(int position , String path) {
        if (position != 0) {
            shareImageFile(path);
        }
    }

    /**
     * Builds an ACTION_SEND image intent aimed at the app bound to this keyboard, found by the
     * binding's uid. It returns null when the uid has no packages. The first package for the uid
     * is used. NEW_TASK is needed because the caller starts the intent from the application
     * context, and CLEAR_TASK clears the target's existing task first.
     */
    @SuppressLint("WrongConstant") public Intent buildShareIntent(Context context, InputBinding binding, String path) {
        int uid = binding.getUid();
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        if (packages == null) return null;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setType("image/*");
        String packageName = packages[0];
        intent.setPackage(packageName);
        // A content URI from the app's file provider, which that app is let read; a file URI may
        // not leave the app.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority is this package name plus ".fileprovider", and FileProvider rejects a file
        // outside the paths configured for that authority by throwing IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        return intent;
    }
}
