/*
 * Draws a keyboard whose keys are painted with moving color gradients, replacing the standard key
 * rendering of KeyboardView. onDraw calls drawStyle, which picks a palette by typeKey, builds new
 * gradients, sets them on the paints, shifts one gradient by a running offset and paints every key
 * through drawKeys. It then posts another invalidate, so each frame schedules the next and the
 * colors keep scrolling. Setters store drawable resource ids for key roles and label colors, and
 * drawKeys looks these up by key code on every frame. Touch events record the last x and whether a
 * finger has lifted, which style 2 uses to choose scroll direction, and each event schedules a
 * RedrawRunnable one second later. A local broadcast receiver for "setup_popup" is registered at
 * construction and removed on detach.
 */
package independenceday.ledkeyboard.colorfultheme.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import independenceday.ledkeyboard.colorfultheme.R;

import unnamed.DimenUtils;
import unnamed.RedrawRunnable;
import unnamed.SetupPopupReceiver;

/**
 * All fields are public and shared by the setters, the touch handler and the drawing loop, which
 * reads them again on every frame. Because onDraw never calls super.onDraw, only what drawKeys
 * paints appears on screen.
 */
public class DrawKeyboardView extends KeyboardView {

    public int bgMode = 0;
    /**
     * Built with a reference to this view and registered by both constructors with
     * LocalBroadcastManager for the "setup_popup" action; onDetachedFromWindow removes it.
     */
    public BroadcastReceiver receiver;
    /**
     * Drawable resource ids for key roles, where -1 means unset and selects the fallback branch in
     * drawKeys. ContextCompat.getDrawable is called with the id of whichever branch runs, and it
     * throws Resources.NotFoundException for an id with no resource, so the fallback ids must be
     * set as well.
     */
    public int shiftBgId = -1, modeBgId = -1, periodBgId = -1, backspaceBgId = -1, bigBgId = -1,
            spaceBgId = -1, enterBgId = -1;
    public int colorType = 0;
    /**
     * Overwritten by each onDraw with 10 dp in pixels, rounded: at density 2.0, 10 * 2 + 0.5 =
     * 20.5, which the int cast makes 20.
     */
    public int textSize;
    /**
     * When 1, 2 or 6, labels on the space and period keys take damColor; any other value,
     * including the -1 start value, gives them textColor.
     */
    public int iconDamId = -1;
    /**
     * Selects the drawStyle palette. Values 1 to 12 have their own cases, and anything else,
     * including the -1 start value, takes the default case.
     */
    public int typeKey = -1;
    public int styleIndex = 1;
    public float scale = 1;
    public Paint borderPaint;
    public Paint labelPaint;
    /**
     * textPaint, labelPaint, strokePaint, hintPaint and iconPaint all get gradientA on every
     * frame, so their colors move together. fillPaint alone gets gradientB.
     */
    public Paint textPaint, fillPaint, hintPaint, strokePaint, iconPaint;
    /**
     * Replaced by every drawStyle branch. LinearGradient is given null positions, so the stops are
     * spaced evenly: three colors sit at 0, 0.5 and 1 of the gradient width.
     */
    public int[] colorsA;
    public int[] colorsB;
    /**
     * Label color for the space and period keys when iconDamId is 1, 2 or 6; set only through
     * setColorIconDamID.
     */
    public int damColor;
    public int backgroundIconId;
    /**
     * Label color for the space and period keys when iconDamId is not 1, 2 or 6.
     */
    public int textColor;
    /**
     * Gradient length in pixels, taken from styled attribute index 0. widthA and widthB read the
     * same index with the same default, so they always hold the same value.
     */
    public float widthA;
    public float widthB;
    public Typeface typeface;
    public Context context;
    /**
     * Pixels that the gradient offset moves on each frame, from styled attribute index 1; spacingB
     * reads the same index.
     */
    public float spacingA;
    public float spacingB;
    public LinearGradient gradientA;
    public LinearGradient gradientB;
    /**
     * Reused across frames. setTranslate replaces the matrix contents rather than adding to them,
     * so the running total is kept in offsetX and offsetY.
     */
    public Matrix shaderMatrix;
    public Matrix shaderMatrix2;

    /**
     * Running translations in pixels for gradientA and gradientB. Each frame moves them by one
     * spacing, and nothing in this class resets them, so a style change continues from the current
     * offset.
     */
    public float offsetX, offsetY;
    /**
     * Last x of any touch event in view coordinates. Style 2 compares it with half the screen
     * width.
     */
    public float touchX;
    /**
     * Becomes true on the first ACTION_UP. Nothing in this class sets it back to false, so after
     * the first lift style 2 stays in its touch-direction mode.
     */
    public boolean touchUp = false;

    /**
     * Styled attributes of the RainbowTextView styleable. Index 0 feeds the widths, index 1 the
     * spacings and index 2 scale.
     */
    public TypedArray typedArray;
    /**
     * Pixels per dp. Field initializers run after super(), so getContext() is already available
     * here.
     */
    public final float density = getContext().getResources().getDisplayMetrics().density;
    public int defaultBgId = -1;

    /**
     * Used when inflating from XML. Unlike the three-argument form, this constructor also builds
     * starting gradients and borderPaint. The first onDraw replaces the shaders on every paint
     * except borderPaint.
     */
    public DrawKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        receiver = new SetupPopupReceiver(this);

        // Pairs with the unregister in onDetachedFromWindow, which uses the same stored context.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver,
                new IntentFilter("setup_popup"));

        // createFromAsset throws a RuntimeException if the font asset cannot be found, which would
        // fail construction.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A 4 px stroke style. The round-rect outlines in drawKeys use it, and the stroke is
        // centred on the shape's edge.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(4);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1f);


        typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RainbowTextView);

        // getDimension returns pixels. When the attribute is absent, the dpToPx default is used.
        widthA = typedArray.getDimension(0, DimenUtils.dpToPx(150));
        spacingA = typedArray.getDimension(1, DimenUtils.dpToPx(5));

        // Same index and default as widthA.
        widthB = typedArray.getDimension(0, DimenUtils.dpToPx(150));
        spacingB = typedArray.getDimension(1, DimenUtils.dpToPx(5));

        // Index 2 of the styled attributes, falling back to the initial value of 1.
        scale = typedArray.getFloat(2, scale);
        // not recycled: drawStyle reads the attributes again on every draw

        shaderMatrix = new Matrix();
        shaderMatrix2 = new Matrix();

        // Starting palette only; drawStyle replaces both arrays on the first frame.
        colorsA = new int[]{0xD1FA04CD, 0x73F905D8, 0x73F905D8};
        colorsB = new int[]{0x73F905D8, 0x73F905D8, 0xD1FA04CD};

        // Spans the full screen width in pixels, while gradientB spans widthB.
        gradientA = new LinearGradient(0, 0, getResources().getDisplayMetrics().widthPixels, 0,
                colorsA, null, Shader.TileMode.MIRROR);
        gradientB = new LinearGradient(0, 0, widthB, 0,
                colorsB, null, Shader.TileMode.MIRROR);

        textPaint.setShader(gradientA);
        labelPaint.setShader(gradientA);
        strokePaint.setShader(gradientA);
        hintPaint.setShader(gradientA);
        iconPaint.setShader(gradientA);
        borderPaint.setShader(gradientA);

        fillPaint.setShader(gradientB);
        // Alpha 15 out of 255 leaves the fill at about 6% opacity, a faint tint over each key.
        fillPaint.setAlpha(15);
    }


    /**
     * Creates the paints, attributes and shader matrices that drawing reads; the gradients are
     * made by drawStyle on the first draw.
     */
    public DrawKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        receiver = new SetupPopupReceiver(this);

        LocalBroadcastManager.getInstance(context).registerReceiver(receiver,
                new IntentFilter("setup_popup"));

        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Alpha is set before any shader. setShader does not change alpha, so the value still
        // applies once drawStyle gives fillPaint gradientB.
        fillPaint.setAlpha(15);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(4);

        // Only read here. widthA, spacingA and the other sizes stay at zero until drawStyle reads
        // the attributes on the first frame.
        typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RainbowTextView);
        shaderMatrix = new Matrix();
        shaderMatrix2 = new Matrix();
    }


    /**
     * A detached view is done with, since MyKeyBoard builds a new one for each input view, so it
     * stops taking the popup-setup broadcasts.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Uses the context passed to the constructor, so this reaches the same
        // LocalBroadcastManager instance that registered the receiver.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    /**
     * textColor is read by drawKeys for the space and period labels when iconDamId is not 1, 2 or
     * 6.
     */
    public void setTextColor(int viewColor) {
        textColor = viewColor;
        invalidate();
    }

    public int getColorType() {
        return colorType;
    }

    public int getTypeKey() {
        return typeKey;
    }

    /**
     * Each call runs one animation frame. drawStyle paints the keys and posts the next invalidate,
     * so frames repeat for as long as onDraw keeps being called. KeyboardView's own key rendering
     * is skipped.
     */
    @SuppressLint("DrawAllocation")
    @TargetApi(21)
    @Override
    public void onDraw(Canvas canvas) {

        // drawStyle draws the keys before the sizes and typefaces below are applied. Each frame
        // therefore uses the values the previous onDraw left in the paints, and the very first
        // frame uses the paints' default text size.
        drawStyle(typeKey, canvas);

        textPaint.setTextAlign(Paint.Align.CENTER);
        // Rounds 10 dp to the nearest pixel; for example, density 2.75 gives 27.5 + 0.5 = 28.0,
        // cast to 28.
        textSize = (int) (10 * density + 0.5f);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);

        labelPaint.setTextAlign(Paint.Align.CENTER);
        // 19 dp rounded to pixels: at density 3.0, 57 + 0.5 = 57.5, which casts to 57.
        labelPaint.setTextSize((int) (19 * density + 0.5f));
        labelPaint.setTypeface(typeface);

        hintPaint.setTextAlign(Paint.Align.CENTER);
        hintPaint.setTextSize((int) (19 * density + 0.5f));
        hintPaint.setTypeface(typeface);

        strokePaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setTextSize((int) (19 * density + 0.5f));
        strokePaint.setTypeface(typeface);

        iconPaint.setTextAlign(Paint.Align.CENTER);
        iconPaint.setTextSize((int) (19 * density + 0.5f));
        iconPaint.setTypeface(typeface);

        // Both constructors create the matrices, so this finds them set.
        if (shaderMatrix == null) {
            shaderMatrix = new Matrix();
        }
        if (shaderMatrix2 == null) {
            shaderMatrix2 = new Matrix();
        }
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onLongPress(Keyboard.Key popupKey) {
        // -3 is Keyboard.KEYCODE_CANCEL. A long press on it sends code -100 with null key codes to
        // the action listener and returns true, so no popup keyboard opens. The listener must be
        // set, because its result is used directly.
        if (popupKey.codes[0] == -3) {
            this.getOnKeyboardActionListener().onKey(-100, null);
            return true;
        }
        // Other keys keep KeyboardView's behaviour, which opens the key's popup keyboard if it has
        // one.
        return super.onLongPress(popupKey);
    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {

        // 1 is MotionEvent.ACTION_UP. getAction includes pointer-index bits, so a secondary
        // pointer's ACTION_POINTER_UP does not match.
        if (1 == me.getAction()) {
            touchUp = true;
        }

        // Recorded for every action (down, move and up), so style 2 sees the x where the finger
        // last was.
        touchX = me.getX();

        // new Handler() binds to the calling thread's Looper, which is the UI thread for touch
        // events. Every event, including each move, posts its own runnable one second later, and
        // none of them are cancelled here.
        Handler handlerReset = new Handler();
        Runnable runnableReset = new RedrawRunnable(this, handlerReset);
        handlerReset.postDelayed(runnableReset, 1000L);

        // The base class still does key detection and calls the action listener.
        return super.onTouchEvent(me);

    }

    /**
     * Points the six role ids at one drawable. bigBgId, defaultBgId and backgroundIconId keep
     * their values, so the enter fallback, the shift key and ordinary keys are unaffected.
     */
    public void setBackgroundButton(int type) {
        modeBgId = type;
        backspaceBgId = type;
        spaceBgId = type;
        shiftBgId = type;
        enterBgId = type;
        periodBgId = type;
        invalidate();
    }

    /**
     * bigBgId is used for the enter key (code 10) only when enterBgId is -1.
     */
    public void setBackgroundButtonBig(int index, int id) {
        bigBgId = id;
        invalidate();
    }


    /**
     * Points every role id at one drawable, so all keys share a background. Apart from the
     * seven-argument overload, this is the only setter that assigns defaultBgId, which the shift
     * key looks up.
     */
    public void setBackgroundKey(int space, int nomal) {
        backgroundIconId = space;
        modeBgId = space;
        backspaceBgId = space;
        spaceBgId = space;
        shiftBgId = space;
        enterBgId = space;
        bigBgId = space;
        periodBgId = space;
        defaultBgId = space;
        invalidate();
    }

    public void setColorBgButton(int color) {

        invalidate();
    }

    public void setColorBgButtonDam(int color) {
        invalidate();
    }

    public void setColorIcon(int color) {
        invalidate();
    }

    public void setColorIconDam(int color) {

        invalidate();
    }

    /**
     * Sets damColor and iconDamId together and redraws. With iconDamId of 1, 2 or 6, the space and
     * period labels use damColor.
     */
    public void setColorIconDamID(int damColor, int id) {
        this.damColor = damColor;
        iconDamId = id;
        invalidate();
    }

    /**
     * No invalidate here. Once drawing has started, the running redraw loop picks up the new color
     * on the next frame.
     */
    public void setColorTextSpace(int color) {
        textColor = color;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public void setTransIcon(int icon) {
    }


    //set icon image button
    public void setImageButton(int capslockImage, int capslockUpImage, int enterImage, int spaceImage, int deleteImage) {

        BitmapFactory.decodeResource(getResources(), deleteImage);
        BitmapFactory.decodeResource(getResources(), capslockImage);
        BitmapFactory.decodeResource(getResources(), capslockUpImage);
        BitmapFactory.decodeResource(getResources(), enterImage);
        BitmapFactory.decodeResource(getResources(), spaceImage);
        invalidate();
    }

    public void setOnLongClick(LongClickListener onClick) {

    }

    /**
     * Takes effect on the next frame, because drawStyle's switch reads typeKey each time. offsetX
     * is not reset, so the new palette starts at the current offset.
     */
    public void setTypeKey(int typeKey) {
        this.typeKey = typeKey;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        invalidate();
    }


    /**
     * Every branch keeps the same order: read widths and spacings, build new gradients from fresh
     * color arrays, set them on the paints, move an offset and apply it as a gradient's local
     * matrix, then call drawKeys and postInvalidateDelayed(0). The matrix must be applied after
     * the gradient is built and before drawKeys, because each new LinearGradient starts with no
     * local matrix.
     */
    public void drawStyle(int type, Canvas canvas) {
        String am = "startType: " + type;
        switch (type) {
            // Style 1 moves gradientA forward by spacingA on each frame. gradientB gets no matrix,
            // so the fill stays in place while outlines and text scroll.
            case 1:
                widthA = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingA = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                widthB = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingB = typedArray.getDimension(1, DimenUtils.dpToPx(5));
                colorsA = new int[]{0xFF0099AA, 0xFFFFF200, 0xFFFF0000};

                colorsB = new int[]{0xFF0099AA, 0xFFFFF200, 0xFFFF0000};
                gradientA = new LinearGradient(0, 0, widthA, 0,
                        colorsA, null, Shader.TileMode.MIRROR);
                gradientB = new LinearGradient(0, 0, widthB, 0,
                        colorsB, null, Shader.TileMode.MIRROR);

                textPaint.setShader(gradientA);
                labelPaint.setShader(gradientA);
                strokePaint.setShader(gradientA);
                hintPaint.setShader(gradientA);
                iconPaint.setShader(gradientA);

                fillPaint.setShader(gradientB);
                fillPaint.setAlpha(15);

                // With spacingA of 10 px and widthA of 500 px, frame 1 shifts the colors by 10 px
                // and frame 50 by 500 px. MIRROR tiling repeats forward then reversed, a period of
                // 1000 px, so at an offset of 1000 the colors are back where they started.
                offsetX += spacingA;
                shaderMatrix.setTranslate(offsetX, 0);
                gradientA.setLocalMatrix(shaderMatrix);

                drawKeys(canvas);
                // A zero delay requests the next frame straight away. This keeps the animation
                // running, with each frame scheduling the one after it.
                postInvalidateDelayed(0);
                break;
            case 2:
                widthA = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingA = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                widthB = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingB = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                // Until the first finger lift the else branch runs, with a different palette and
                // only the fill scrolling. After that, the side of the last touch sets the
                // direction.
                if (touchUp) {
                    colorsA = new int[]{0xFF009FFF, 0xFF8300BF, 0xFFEC2F4B};
                    colorsB = new int[]{0xFF009FFF, 0xFF8300BF, 0xFFEC2F4B};
                    // Left of the screen centre, the gradient runs from 0 to widthA and offsetX
                    // grows, so the colors scroll right. On a 1080 px wide screen the centre is
                    // 540, so a touch at x = 300 takes this path.
                    if (touchX < getResources().getDisplayMetrics().widthPixels / 2f) {
                        // REPEAT tiling jumps from the last color back to the first at each widthA
                        // boundary, instead of reflecting as MIRROR does.
                        gradientA = new LinearGradient(0, 0, widthA, 0,
                                colorsA, null, Shader.TileMode.REPEAT);

                        gradientB = new LinearGradient(0, 0, widthA, 0,
                                colorsB, null, Shader.TileMode.REPEAT);

                        textPaint.setShader(gradientA);
                        labelPaint.setShader(gradientA);
                        strokePaint.setShader(gradientA);
                        hintPaint.setShader(gradientA);
                        iconPaint.setShader(gradientA);

                        fillPaint.setShader(gradientB);
                        fillPaint.setAlpha(15);

                        offsetX += spacingA;
                        shaderMatrix.setTranslate(offsetX, 0);
                        gradientA.setLocalMatrix(shaderMatrix);
                    } else if (touchX > getResources().getDisplayMetrics().widthPixels / 2f) {
                        gradientA = new LinearGradient(widthA, 0, 0, 0,
                                colorsA, null, Shader.TileMode.REPEAT);
                        gradientB = new LinearGradient(widthA, 0, 0, 0,
                                colorsB, null, Shader.TileMode.REPEAT);

                        textPaint.setShader(gradientA);
                        labelPaint.setShader(gradientA);
                        strokePaint.setShader(gradientA);
                        hintPaint.setShader(gradientA);
                        iconPaint.setShader(gradientA);
                        fillPaint.setShader(gradientB);
                        fillPaint.setAlpha(15);

                        offsetX -= spacingA;
                        shaderMatrix.setTranslate(offsetX, 0);
                        gradientA.setLocalMatrix(shaderMatrix);
                    }

                    // Runs for either side: gradientB always moves forward by spacingB, whichever
                    // way gradientA goes.
                    offsetY += spacingB;
                    shaderMatrix2.setTranslate(offsetY, 0);
                    gradientB.setLocalMatrix(shaderMatrix2);
                } else {

                    // Before any lift, gradientA is rebuilt with no matrix on each frame, so text
                    // and outlines show it at its origin, while gradientB scrolls.
                    colorsA = new int[]{0xFF009FFF, 0xFF09D400, 0xFFFFF200};
                    colorsB = new int[]{0xFF009FFF, 0xFF09D400, 0xFFFFF200};
                    gradientA = new LinearGradient(0, 0, widthA, 0,
                            colorsA, null, Shader.TileMode.MIRROR);
                    gradientB = new LinearGradient(0, 0, widthB, 0,
                            colorsB, null, Shader.TileMode.MIRROR);

                    textPaint.setShader(gradientA);
                    labelPaint.setShader(gradientA);
                    strokePaint.setShader(gradientA);
                    // Color.WHITE also makes strokePaint fully opaque. With a shader set, the
                    // shader still supplies the colors, and this alpha stays on strokePaint for
                    // every later style.
                    strokePaint.setColor(Color.WHITE);
                    hintPaint.setShader(gradientA);
                    iconPaint.setShader(gradientA);

                    fillPaint.setShader(gradientB);
                    fillPaint.setAlpha(15);

                    offsetY += spacingB;
                    shaderMatrix2.setTranslate(offsetY, 0);
                    gradientB.setLocalMatrix(shaderMatrix2);
                }
                drawKeys(canvas);
                postInvalidateDelayed(0);
                break;
            // Styles 3 to 12 differ only in their color stops. Each one moves gradientA forward by
            // spacingA per frame and leaves gradientB unmoved.
            case 3:
                widthA = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingA = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                widthB = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingB = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                colorsA = new int[]{0xFF009FFF, 0xFF09D400, 0xFFFFF200};
                colorsB = new int[]{0xFF009FFF, 0xFF09D400, 0xFFFFF200};
                gradientA = new LinearGradient(0, 0, widthA, 0,
                        colorsA, null, Shader.TileMode.MIRROR);
                gradientB = new LinearGradient(0, 0, widthB, 0,
                        colorsB, null, Shader.TileMode.MIRROR);

                textPaint.setShader(gradientA);
                labelPaint.setShader(gradientA);
                strokePaint.setShader(gradientA);
                hintPaint.setShader(gradientA);
                iconPaint.setShader(gradientA);
                // No alpha is set in styles 3 to 12. fillPaint keeps the alpha last given to it,
                // which is 15 after either constructor.
                fillPaint.setShader(gradientB);

                offsetX += spacingA;
                shaderMatrix.setTranslate(offsetX, 0);
                gradientA.setLocalMatrix(shaderMatrix);

                drawKeys(canvas);
                postInvalidateDelayed(0);
                break;
            case 4:
                widthA = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingA = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                widthB = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingB = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                // Same sequence as style 3 with this palette.
                colorsA = new int[]{0xFFD45E00, 0xFFFF00D5, 0xFFA100FF};
                colorsB = new int[]{0xFFD45E00, 0xFFFF00D5, 0xFFA100FF};
                gradientA = new LinearGradient(0, 0, widthA, 0,
                        colorsA, null, Shader.TileMode.MIRROR);
                gradientB = new LinearGradient(0, 0, widthB, 0,
                        colorsB, null, Shader.TileMode.MIRROR);

                textPaint.setShader(gradientA);
                labelPaint.setShader(gradientA);
                strokePaint.setShader(gradientA);
                hintPaint.setShader(gradientA);
                iconPaint.setShader(gradientA);
                fillPaint.setShader(gradientB);

                offsetX += spacingA;
                shaderMatrix.setTranslate(offsetX, 0);
                gradientA.setLocalMatrix(shaderMatrix);

                drawKeys(canvas);
                postInvalidateDelayed(0);
                break;
            case 5:
                widthA = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingA = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                widthB = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingB = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                // Same sequence as style 3 with this palette.
                colorsA = new int[]{0xFF009FFF, 0xFFCE2AFF, 0xFFFFF200};
                colorsB = new int[]{0xFF009FFF, 0xFFCE2AFF, 0xFFFFF200};
                gradientA = new LinearGradient(0, 0, widthA, 0,
                        colorsA, null, Shader.TileMode.MIRROR);
                gradientB = new LinearGradient(0, 0, widthB, 0,
                        colorsB, null, Shader.TileMode.MIRROR);

                textPaint.setShader(gradientA);
                labelPaint.setShader(gradientA);
                strokePaint.setShader(gradientA);
                hintPaint.setShader(gradientA);
                iconPaint.setShader(gradientA);
                fillPaint.setShader(gradientB);

                offsetX += spacingA;
                shaderMatrix.setTranslate(offsetX, 0);
                gradientA.setLocalMatrix(shaderMatrix);

                drawKeys(canvas);
                postInvalidateDelayed(0);
                break;

            case 6:
                widthA = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingA = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                widthB = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingB = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                // Same sequence as style 3 with this palette.
                colorsA = new int[]{0xFF00D401, 0xFFDBE900, 0xFF0065FF};
                colorsB = new int[]{0xFF00D401, 0xFFDBE900, 0xFF0065FF};
                gradientA = new LinearGradient(0, 0, widthA, 0,
                        colorsA, null, Shader.TileMode.MIRROR);
                gradientB = new LinearGradient(0, 0, widthB, 0,
                        colorsB, null, Shader.TileMode.MIRROR);

                textPaint.setShader(gradientA);
                labelPaint.setShader(gradientA);
                strokePaint.setShader(gradientA);
                hintPaint.setShader(gradientA);
                iconPaint.setShader(gradientA);
                fillPaint.setShader(gradientB);

                offsetX += spacingA;
                shaderMatrix.setTranslate(offsetX, 0);
                gradientA.setLocalMatrix(shaderMatrix);

                drawKeys(canvas);
                postInvalidateDelayed(0);
                break;

            case 7:
                widthA = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingA = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                widthB = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingB = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                // Same sequence as style 3 with this palette.
                colorsA = new int[]{0xFF0099AA, 0xFFFFF200, 0xFF870094};
                colorsB = new int[]{0xFF0099AA, 0xFFFFF200, 0xFF870094};

                gradientA = new LinearGradient(0, 0, widthA, 0,
                        colorsA, null, Shader.TileMode.MIRROR);
                gradientB = new LinearGradient(0, 0, widthB, 0,
                        colorsB, null, Shader.TileMode.MIRROR);

                textPaint.setShader(gradientA);
                labelPaint.setShader(gradientA);
                strokePaint.setShader(gradientA);
                hintPaint.setShader(gradientA);
                iconPaint.setShader(gradientA);
                fillPaint.setShader(gradientB);

                offsetX += spacingA;
                shaderMatrix.setTranslate(offsetX, 0);
                gradientA.setLocalMatrix(shaderMatrix);

                drawKeys(canvas);
                postInvalidateDelayed(0);
                break;

            case 8:
                widthA = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingA = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                widthB = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingB = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                // Same sequence as style 3 with this palette.
                colorsA = new int[]{0xFFE200E9, 0xFF28BF00, 0xFF00A6FF};
                colorsB = new int[]{0xFFE200E9, 0xFF28BF00, 0xFF00A6FF};
                gradientA = new LinearGradient(0, 0, widthA, 0,
                        colorsA, null, Shader.TileMode.MIRROR);
                gradientB = new LinearGradient(0, 0, widthB, 0,
                        colorsB, null, Shader.TileMode.MIRROR);

                textPaint.setShader(gradientA);
                labelPaint.setShader(gradientA);
                strokePaint.setShader(gradientA);
                hintPaint.setShader(gradientA);
                iconPaint.setShader(gradientA);
                fillPaint.setShader(gradientB);

                offsetX += spacingA;
                shaderMatrix.setTranslate(offsetX, 0);
                gradientA.setLocalMatrix(shaderMatrix);

                drawKeys(canvas);
                postInvalidateDelayed(0);
                break;
            case 9:
                widthA = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingA = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                widthB = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingB = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                // Same sequence as style 3 with this palette.
                colorsA = new int[]{0xFF8B00FF, 0xFFBBD400, 0xFF55D1FF};
                colorsB = new int[]{0xFF8B00FF, 0xFFBBD400, 0xFF55D1FF};
                gradientA = new LinearGradient(0, 0, widthA, 0,
                        colorsA, null, Shader.TileMode.MIRROR);
                gradientB = new LinearGradient(0, 0, widthB, 0,
                        colorsB, null, Shader.TileMode.MIRROR);

                textPaint.setShader(gradientA);
                labelPaint.setShader(gradientA);
                strokePaint.setShader(gradientA);
                hintPaint.setShader(gradientA);
                iconPaint.setShader(gradientA);
                fillPaint.setShader(gradientB);

                offsetX += spacingA;
                shaderMatrix.setTranslate(offsetX, 0);
                gradientA.setLocalMatrix(shaderMatrix);

                drawKeys(canvas);
                postInvalidateDelayed(0);
                break;
            case 10:
                widthA = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingA = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                widthB = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingB = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                // Same sequence as style 3 with this palette.
                colorsA = new int[]{0xFF3D00FF, 0xFFFF1500, 0xFFFFC700};
                colorsB = new int[]{0xFF3D00FF, 0xFFFF1500, 0xFFFFC700};

                gradientA = new LinearGradient(0, 0, widthA, 0,
                        colorsA, null, Shader.TileMode.MIRROR);
                gradientB = new LinearGradient(0, 0, widthB, 0,
                        colorsB, null, Shader.TileMode.MIRROR);

                textPaint.setShader(gradientA);
                labelPaint.setShader(gradientA);
                strokePaint.setShader(gradientA);
                hintPaint.setShader(gradientA);
                iconPaint.setShader(gradientA);
                fillPaint.setShader(gradientB);

                offsetX += spacingA;
                shaderMatrix.setTranslate(offsetX, 0);
                gradientA.setLocalMatrix(shaderMatrix);

                drawKeys(canvas);
                postInvalidateDelayed(0);
                break;
            case 11:
                widthA = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingA = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                widthB = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingB = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                // Four stops with null positions sit at 0, 1/3, 2/3 and 1 of widthA: at 300 px,
                // that is 0, 100, 200 and 300 px.
                colorsA = new int[]{0xFFF600FF, 0xFFDBE900, 0xFFEC38BC, 0xFF0AE900};
                colorsB = new int[]{0xFFF600FF, 0xFFDBE900, 0xFFEC38BC, 0xFF0AE900};

                gradientA = new LinearGradient(0, 0, widthA, 0,
                        colorsA, null, Shader.TileMode.MIRROR);
                gradientB = new LinearGradient(0, 0, widthB, 0,
                        colorsB, null, Shader.TileMode.MIRROR);

                textPaint.setShader(gradientA);
                labelPaint.setShader(gradientA);
                strokePaint.setShader(gradientA);
                hintPaint.setShader(gradientA);
                iconPaint.setShader(gradientA);
                fillPaint.setShader(gradientB);

                offsetX += spacingA;
                shaderMatrix.setTranslate(offsetX, 0);
                gradientA.setLocalMatrix(shaderMatrix);

                drawKeys(canvas);
                postInvalidateDelayed(0);
                break;
            case 12:
                widthA = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingA = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                widthB = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingB = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                // Same sequence as style 3 with this palette.
                colorsA = new int[]{0xFF00D407, 0xFFFF1500, 0xFF005DE9};
                colorsB = new int[]{0xFF00D407, 0xFFFF1500, 0xFF005DE9};

                gradientA = new LinearGradient(0, 0, widthA, 0,
                        colorsA, null, Shader.TileMode.MIRROR);
                gradientB = new LinearGradient(0, 0, widthB, 0,
                        colorsB, null, Shader.TileMode.MIRROR);

                textPaint.setShader(gradientA);
                labelPaint.setShader(gradientA);
                strokePaint.setShader(gradientA);
                hintPaint.setShader(gradientA);
                iconPaint.setShader(gradientA);
                fillPaint.setShader(gradientB);

                offsetX += spacingA;
                shaderMatrix.setTranslate(offsetX, 0);
                gradientA.setLocalMatrix(shaderMatrix);

                drawKeys(canvas);
                postInvalidateDelayed(0);
                break;
            // typeKey values other than 1 to 12 land here, including -1, the value before
            // setTypeKey is called. The colors and steps match style 1, alpha 15 included.
            default:
                widthA = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingA = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                widthB = typedArray.getDimension(0, DimenUtils.dpToPx(250));
                spacingB = typedArray.getDimension(1, DimenUtils.dpToPx(5));

                colorsA = new int[]{0xFF0099AA, 0xFFFFF200, 0xFFFF0000};
                colorsB = new int[]{0xFF0099AA, 0xFFFFF200, 0xFFFF0000};

                gradientA = new LinearGradient(0, 0, widthA, 0,
                        colorsA, null, Shader.TileMode.MIRROR);
                gradientB = new LinearGradient(0, 0, widthB, 0,
                        colorsB, null, Shader.TileMode.MIRROR);

                textPaint.setShader(gradientA);
                labelPaint.setShader(gradientA);
                strokePaint.setShader(gradientA);
                hintPaint.setShader(gradientA);
                iconPaint.setShader(gradientA);
                fillPaint.setShader(gradientB);
                fillPaint.setAlpha(15);

                offsetX += spacingA;
                shaderMatrix.setTranslate(offsetX, 0);
                gradientA.setLocalMatrix(shaderMatrix);

                drawKeys(canvas);
                postInvalidateDelayed(0);
                break;
        }

    }

    public interface LongClickListener {

    }

    /**
     * Maps its arguments to roles. mode feeds both modeBgId and shiftBgId, spaceBgId also serves
     * the period key, enterBgId also fills bigBgId, and space becomes backgroundIconId for
     * ordinary keys and the fallbacks. This overload sets every id that drawKeys can look up.
     */
    public void setBackgroundKey(int space, int nomal, int enterBgId, int backspaceBgId, int spaceBgId, int mode, int defaultBgId) {
        backgroundIconId = space;
        modeBgId = mode;
        this.backspaceBgId = backspaceBgId;
        this.spaceBgId = spaceBgId;
        shiftBgId = mode;
        this.enterBgId = enterBgId;
        periodBgId = spaceBgId;
        bigBgId = enterBgId;
        this.defaultBgId = defaultBgId;
        invalidate();
    }

    /**
     * Walks the current keyboard's keys once per frame and paints each one from scratch: a
     * strokePaint outline, a fillPaint rectangle, a background drawable looked up by role id, and
     * for some keys a label or a textPaint bar. Keys are split first by whether they have an icon,
     * then by their first key code. getKeyboard() must return a keyboard before the view draws,
     * since its keys are read directly.
     */
    public final void drawKeys(Canvas canvas) {
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            // Keys with a label and no icon take this branch. A key with neither an icon nor a
            // label draws nothing.
            if (key.icon == null) {
                if (key.label != null) {
                    // KEYCODE_MODE_CHANGE is -2.
                    if (key.codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {

                        // There is no -1 fallback here, so modeBgId must name a drawable whenever
                        // a labelled mode key is shown.
                        Drawable drawable = ContextCompat.getDrawable(context, modeBgId);

                        // A pressed key shrinks: a key at x 0, y 0, 100 by 80 is drawn at (5, 5,
                        // 90, 70), 5 px in at the top and left and 10 px in at the right and
                        // bottom. Unpressed, it fills (0, 0, 100, 80).
                        if (key.pressed) {
                            // Drawn in order outline, fill, drawable, so each later layer covers
                            // the earlier ones.
                            canvas.drawRoundRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, 14f, 14f, strokePaint);
                            canvas.drawRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, fillPaint);
                            // The drawable takes the key's rectangle, as the fill does.
                            drawable.setBounds(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10);
                            drawable.draw(canvas);
                        } else {
                            canvas.drawRoundRect(key.x, key.y, key.x + key.width, key.y + key.height, 14f, 14f, strokePaint);
                            canvas.drawRect(key.x, key.y, key.x + key.width, key.y + key.height, fillPaint);
                            drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                            drawable.draw(canvas);
                        }

                        String m = key.label.toString();  // mode change text

                        // strokePaint draws this text as an outline at the 4 px stroke rather than
                        // filled. The baseline sits height / 1.7 below the key top, 47.06 px for
                        // an 80 px key. key.width / 2 is integer division, so a 101 px key centres
                        // at 50.
                        canvas.drawText(m, (float) key.x + (key.width / 2), (float) key.y + ((key.height / 1.7f)), strokePaint);

                    } else if (key.codes[0] == 46 || key.codes[0] == 32) {
                        if (key.codes[0] == 32) {
                            // The space key uses enterBgId when it is set and backgroundIconId
                            // otherwise.
                            if (enterBgId != -1) {
                                Drawable drawable = ContextCompat.getDrawable(context, enterBgId);

                                if (key.pressed) {
                                    canvas.drawRoundRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, 14f, 14f, strokePaint);

                                    canvas.drawRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, fillPaint);
                                    drawable.setBounds(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10);
                                    drawable.draw(canvas);
                                } else {

                                    canvas.drawRoundRect(key.x, key.y, key.x + key.width, key.y + key.height, 14f, 14f, strokePaint);
                                    canvas.drawRect(key.x, key.y, key.x + key.width, key.y + key.height, fillPaint);
                                    drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                                    drawable.draw(canvas);
                                }
                                // labelPaint keeps whichever color is set here, and later keys
                                // that set none reuse it.
                                if (iconDamId == 2 || iconDamId == 6 || iconDamId == 1) {
                                    labelPaint.setColor(damColor);
                                    String newLabel = key.label.toString();
                                    // Text alignment is CENTER, so x is the label's centre. The
                                    // baseline is height / 1.5 below the top: 53.33 px for an 80
                                    // px key.
                                    canvas.drawText(newLabel, (float) key.x + (key.width / 2), (float) key.y + ((key.height / 1.5f)), labelPaint);

                                } else {
                                    labelPaint.setColor(textColor);
                                    String newLabel = key.label.toString();
                                    canvas.drawText(newLabel, (float) key.x + (key.width / 2), (float) key.y + ((key.height / 1.5f)), labelPaint);

                                }

                            } else {
                                // backgroundIconId must name a drawable when enterBgId is -1.
                                Drawable drawable = ContextCompat.getDrawable(context, backgroundIconId);

                                if (key.pressed) {
                                    canvas.drawRoundRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, 14f, 14f, strokePaint);
                                    canvas.drawRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, fillPaint);
                                    drawable.setBounds(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10);
                                    drawable.draw(canvas);
                                } else {
                                    canvas.drawRoundRect(key.x, key.y, key.x + key.width, key.y + key.height, 14f, 14f, strokePaint);
                                    canvas.drawRect(key.x, key.y, key.x + key.width, key.y + key.height, fillPaint);
                                    drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                                    drawable.draw(canvas);
                                }

                                if (iconDamId == 2 || iconDamId == 6 || iconDamId == 1) {
                                    labelPaint.setColor(damColor);
                                    String newLabel = key.label.toString();
                                    canvas.drawText(newLabel, (float) key.x + (key.width / 2), (float) key.y + ((key.height / 1.5f)), labelPaint);

                                } else {
                                    labelPaint.setColor(textColor);
                                    String newLabel = key.label.toString();
                                    canvas.drawText(newLabel, (float) key.x + (key.width / 2), (float) key.y + ((key.height / 1.5f)), labelPaint);

                                }

                            }
                        } else if (key.codes[0] == 46) {

                            // The period key uses periodBgId when it is set and backgroundIconId
                            // otherwise.
                            if (periodBgId != -1) {
                                Drawable drawable = ContextCompat.getDrawable(context, periodBgId);

                                if (key.pressed) {
                                    canvas.drawRoundRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, 14f, 14f, strokePaint);

                                    canvas.drawRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, fillPaint);
                                    drawable.setBounds(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10);
                                    drawable.draw(canvas);
                                } else {

                                    canvas.drawRoundRect(key.x, key.y, key.x + key.width, key.y + key.height, 14f, 14f, strokePaint);
                                    canvas.drawRect(key.x, key.y, key.x + key.width, key.y + key.height, fillPaint);
                                    drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                                    drawable.draw(canvas);
                                }
                                if (iconDamId == 2 || iconDamId == 6 || iconDamId == 1) {
                                    labelPaint.setColor(damColor);
                                    String newLabel = key.label.toString();
                                    canvas.drawText(newLabel, (float) key.x + (key.width / 2), (float) key.y + ((key.height / 1.5f)), labelPaint);

                                } else {
                                    labelPaint.setColor(textColor);
                                    String newLabel = key.label.toString();
                                    canvas.drawText(newLabel, (float) key.x + (key.width / 2), (float) key.y + ((key.height / 1.5f)), labelPaint);

                                }

                            } else {
                                Drawable drawable = ContextCompat.getDrawable(context, backgroundIconId);

                                if (key.pressed) {
                                    canvas.drawRoundRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, 14f, 14f, strokePaint);
                                    canvas.drawRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, fillPaint);
                                    drawable.setBounds(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10);
                                    drawable.draw(canvas);
                                } else {
                                    canvas.drawRoundRect(key.x, key.y, key.x + key.width, key.y + key.height, 14f, 14f, strokePaint);
                                    canvas.drawRect(key.x, key.y, key.x + key.width, key.y + key.height, fillPaint);
                                    drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                                    drawable.draw(canvas);
                                }

                                if (iconDamId == 2 || iconDamId == 6 || iconDamId == 1) {
                                    labelPaint.setColor(damColor);
                                    String newLabel = key.label.toString();
                                    canvas.drawText(newLabel, (float) key.x + (key.width / 2), (float) key.y + ((key.height / 1.5f)), labelPaint);

                                } else {
                                    labelPaint.setColor(textColor);

                                    String newLabel = key.label.toString();
                                    canvas.drawText(newLabel, (float) key.x + (key.width / 2), (float) key.y + ((key.height / 1.5f)), labelPaint);

                                }

                            }
                        }
                    } else {
                        // All other labelled keys, such as letters, use backgroundIconId. Their
                        // shapes start 5 px lower, or 10 px when pressed, while the bottom stays
                        // at the key bottom, or 10 px above it when pressed.
                        Drawable drawable = ContextCompat.getDrawable(context, backgroundIconId);

                        if (key.pressed) {
                            canvas.drawRoundRect(key.x + 5, key.y + 10, key.x + key.width - 10, key.y + key.height - 10, 14f, 14f, strokePaint);
                            canvas.drawRect(key.x + 5, key.y + 10, key.x + key.width - 10, key.y + key.height - 10, fillPaint);
                            drawable.setBounds(key.x + 5, key.y + 10, key.x + key.width - 10, key.y + key.height - 10);
                            drawable.draw(canvas);
                        } else {
                            canvas.drawRoundRect(key.x, key.y + 5, key.x + key.width, key.y + key.height, 14f, 14f, strokePaint);
                            canvas.drawRect(key.x, key.y + 5, key.x + key.width, key.y + key.height, fillPaint);
                            drawable.setBounds(key.x, key.y + 5, key.x + key.width, key.y + key.height);
                            drawable.draw(canvas);
                        }

                        String newLabel = key.label.toString();
                        // labelPaint's color is not set in this branch. These labels show the
                        // color left by the last space or period key drawn, in this frame or an
                        // earlier one.
                        canvas.drawText(newLabel, (float) key.x + (key.width / 2), (float) key.y + ((key.height / 1.5f)), labelPaint);
                    }
                }

            } else {
                // Icon keys branch on their first code; codes not listed here draw nothing.
                switch (key.codes[0]) {
                    // KEYCODE_SHIFT is -1.
                    case Keyboard.KEYCODE_SHIFT:
                        if (this.shiftBgId != -1) {
                            // The shift key's drawable comes from defaultBgId in both branches.
                            // defaultBgId starts at -1 and must name a drawable before a shift key
                            // is drawn.
                            Drawable drawable = ContextCompat.getDrawable(context, defaultBgId);


                            if (key.pressed) {
                                canvas.drawRoundRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, 14f, 14f, strokePaint);
                                // A textPaint-shaded bar under the icon. Its bottom edge comes
                                // from bottomEdge using the key height and y.
                                canvas.drawRect(key.x + 25, key.y + 15, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                // Bounds are set before drawing, so the drawable tracks the
                                // pressed inset.
                                drawable.setBounds(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10);  //set bound icon shift
                                drawable.draw(canvas);
                            } else {
                                canvas.drawRoundRect(key.x, key.y, key.x + key.width, key.y + key.height, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 25, key.y + 15, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                                drawable.draw(canvas);
                            }

                        } else {
                            Drawable drawable = ContextCompat.getDrawable(context, defaultBgId);

                            if (key.pressed) {
                                canvas.drawRoundRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 25, key.y + 15, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10);
                                drawable.draw(canvas);
                            } else {
                                canvas.drawRoundRect(key.x, key.y, key.x + key.width, key.y + key.height, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 25, key.y + 15, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                                drawable.draw(canvas);
                            }
                        }
                        break;
                    // KEYCODE_MODE_CHANGE with an icon uses modeBgId when set and backgroundIconId
                    // otherwise. Its bar starts at x + 20, y + 10 when pressed and at x + 15, y +
                    // 5 when not.
                    case Keyboard.KEYCODE_MODE_CHANGE:
                        if (this.modeBgId != -1) {
                            Drawable drawable = ContextCompat.getDrawable(context, modeBgId);
                            if (key.pressed) {
                                canvas.drawRoundRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, 14f, 14f, strokePaint);
                                // For a pressed 80 px key at y 100, the bar runs from y 110 down
                                // to bottomEdge = 80 - 20 + 100 = 160.
                                canvas.drawRect(key.x + 20, key.y + 10, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10);
                                drawable.draw(canvas);
                            } else {
                                canvas.drawRoundRect(key.x, key.y, key.x + key.width, key.y + key.height, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 15, key.y + 5, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                                drawable.draw(canvas);
                            }
                        } else {
                            Drawable drawable = ContextCompat.getDrawable(context, backgroundIconId);

                            if (key.pressed) {
                                canvas.drawRoundRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 20, key.y + 10, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10);
                                drawable.draw(canvas);
                            } else {
                                canvas.drawRoundRect(key.x, key.y, key.x + key.width, key.y + key.height, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 15, key.y + 5, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                                drawable.draw(canvas);
                            }
                        }
                        break;
                    // KEYCODE_DELETE is -5. It uses shiftBgId when that is set and modeBgId
                    // otherwise.
                    case Keyboard.KEYCODE_DELETE:
                        if (this.shiftBgId != -1) {
                            Drawable drawable = ContextCompat.getDrawable(context, shiftBgId);

                            if (key.pressed) {
                                canvas.drawRoundRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 25, key.y + 15, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10);
                                drawable.draw(canvas);
                            } else {
                                canvas.drawRoundRect(key.x, key.y, key.x + key.width, key.y + key.height, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 25, key.y + 15, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                                drawable.draw(canvas);
                            }

                        } else {
                            Drawable drawable = ContextCompat.getDrawable(context, modeBgId);

                            if (key.pressed) {
                                canvas.drawRoundRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 25, key.y + 15, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10);
                                drawable.draw(canvas);
                            } else {
                                canvas.drawRoundRect(key.x, key.y, key.x + key.width, key.y + key.height, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 25, key.y + 15, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                                drawable.draw(canvas);
                            }
                        }
                        break;

                    // Code 10 is the newline character sent by the enter key. It uses enterBgId
                    // when set and bigBgId otherwise.
                    case 10:
                        if (this.enterBgId != -1) {

                            Drawable drawable = ContextCompat.getDrawable(context, enterBgId);

                            if (key.pressed) {
                                canvas.drawRoundRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 20, key.y + 10, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10);
                                drawable.draw(canvas);
                            } else {
                                canvas.drawRoundRect(key.x, key.y, key.x + key.width, key.y + key.height, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 15, key.y + 5, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                                drawable.draw(canvas);
                            }
                        } else {
                            Drawable drawable = ContextCompat.getDrawable(context, bigBgId);
                            if (key.pressed) {
                                canvas.drawRoundRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 20, key.y + 10, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10);
                                drawable.draw(canvas);
                            } else {
                                canvas.drawRoundRect(key.x, key.y, key.x + key.width, key.y + key.height, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 15, key.y + 5, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                                drawable.draw(canvas);
                            }
                        }
                        break;

                    // Both branches draw from backspaceBgId, so it must name a drawable whenever
                    // this key appears.
                    case -10:
                        if (this.backspaceBgId != -1) {
                            Drawable drawable = ContextCompat.getDrawable(context, backspaceBgId);
                            if (key.pressed) {
                                canvas.drawRoundRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 25, key.y + 15, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10);
                                drawable.draw(canvas);
                            } else {
                                canvas.drawRoundRect(key.x, key.y, key.x + key.width, key.y + key.height, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 25, key.y + 15, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                                drawable.draw(canvas);
                            }
                        } else {
                            Drawable drawable = ContextCompat.getDrawable(context, backspaceBgId);
                            if (key.pressed) {
                                canvas.drawRoundRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 25, key.y + 15, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10);
                                drawable.draw(canvas);
                            } else {
                                canvas.drawRoundRect(key.x, key.y, key.x + key.width, key.y + key.height, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 25, key.y + 15, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                                drawable.draw(canvas);
                            }
                        }
                        break;

                    // Both branches draw from spaceBgId, so it must name a drawable whenever this
                    // key appears.
                    case -111:
                        if (this.backspaceBgId != -1) {
                            Drawable drawable = ContextCompat.getDrawable(context, spaceBgId);
                            if (key.pressed) {
                                canvas.drawRoundRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 25, key.y + 15, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10);
                                drawable.draw(canvas);
                            } else {
                                canvas.drawRoundRect(key.x, key.y, key.x + key.width, key.y + key.height, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 25, key.y + 15, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                                drawable.draw(canvas);
                            }
                        } else {
                            Drawable drawable = ContextCompat.getDrawable(context, spaceBgId);
                            if (key.pressed) {
                                canvas.drawRoundRect(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 25, key.y + 15, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x + 5, key.y + 5, key.x + key.width - 10, key.y + key.height - 10);
                                drawable.draw(canvas);
                            } else {
                                canvas.drawRoundRect(key.x, key.y, key.x + key.width, key.y + key.height, 14f, 14f, strokePaint);
                                canvas.drawRect(key.x + 25, key.y + 15, key.x + key.width - 15, bottomEdge(key.height, 4, key.height, key.y), textPaint);
                                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                                drawable.draw(canvas);
                            }
                        }
                        break;
                }
            }

        }
    }

    /**
     * top + height - dividend / divisor: drawKeys passes (key height, 4, key height, key y), a
     * quarter of the key above its bottom.
     */
    private static int bottomEdge(int dividend, int divisor, int height, int top) {
        // Integer division happens first. A key of height 81 at y 0 gives 81 - 20 + 0 = 61, so the
        // bar ends 20 px above the key bottom.
        return height - dividend / divisor + top;
    }
}
