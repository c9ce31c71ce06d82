package unnamed;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * A keyboard theme: its background (typeBackground 0 a drawable, drawableBackground; 1 an image in
 * assets/, 2 an image file in the external cache folder, named by pathBackground), the key
 * drawables, the key style and the colours. The store's ThemeCustomRealmProxy reads and writes
 * these through its row; the other getters read them under the names the keyboard uses.
 */
public class ThemeItem extends RealmObject {
    /**
     * Field names are the store's column names; renaming one changes the schema the proxy reads.
     */
    private int bgAbc;
    private int bgEmoji;
    private int bgMicro;
    private int bgShift;
    private int bgSpace;
    private int colorBgButton;
    private int drawableBackground;
    private int id;
    private boolean isDefault;
    private String name;
    private String pathBackground;
    private String preview;
    private int textColor;
    private int transBgButton;
    private int typeBackground;
    private int typeBgButton;

    /**
     * A no-argument constructor for the store; a proxy instance binds to its row before use.
     */
    public ThemeItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getBgAbc() {
        return bgAbc;
    }

    public void setBgAbc(int bgAbc) {
        this.bgAbc = bgAbc;
    }

    public int getBgEmoji() {
        return bgEmoji;
    }

    public void setBgEmoji(int bgEmoji) {
        this.bgEmoji = bgEmoji;
    }

    public int getBgMicro() {
        return bgMicro;
    }

    public void setBgMicro(int bgMicro) {
        this.bgMicro = bgMicro;
    }

    public int getBgShift() {
        return bgShift;
    }

    public void setBgShift(int bgShift) {
        this.bgShift = bgShift;
    }

    public int getBgSpace() {
        return bgSpace;
    }

    public void setBgSpace(int bgSpace) {
        this.bgSpace = bgSpace;
    }

    public int getColorBgButton() {
        return colorBgButton;
    }

    public void setColorBgButton(int colorBgButton) {
        this.colorBgButton = colorBgButton;
    }

    public int getDrawableBackground() {
        return drawableBackground;
    }

    public void setDrawableBackground(int drawableBackground) {
        this.drawableBackground = drawableBackground;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPathBackground() {
        return pathBackground;
    }

    public void setPathBackground(String pathBackground) {
        this.pathBackground = pathBackground;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTransBgButton() {
        return transBgButton;
    }

    public void setTransBgButton(int transBgButton) {
        this.transBgButton = transBgButton;
    }

    public int getTypeBackground() {
        return typeBackground;
    }

    public void setTypeBackground(int typeBackground) {
        this.typeBackground = typeBackground;
    }

    public int getTypeBgButton() {
        return typeBgButton;
    }

    public void setTypeBgButton(int typeBgButton) {
        this.typeBgButton = typeBgButton;
    }

    public boolean isDefaultTheme() {
        // Same value as getIsDefault.
        return getIsDefault();
    }

    /** The background drawable; 0 for an image theme. */
    public int getResourceId() {
        // Same value as getBackgroundResource.
        return getDrawableBackground();
    }

    public int getBackgroundResource() {
        return getDrawableBackground();
    }

    public boolean isFromAssets() {
        // Only type 1 returns true; types 0 and 2 both give false, so false does not mean a
        // drawable background.
        return getTypeBackground() == 1;
    }

    public String getImageName() {
        // A file name under assets/ or in the external cache folder, depending on typeBackground.
        return getPathBackground();
    }

    public int getButtonBackgroundColor() {
        return getColorBgButton();
    }

    /** DrawKeyboardView's key style, 1 to 12. */
    public int getKeyType() {
        // Stored as typeBgButton; values outside 1 to 12 are not checked here.
        return getTypeBgButton();
    }

    /** The key background (bgABC), every key's when getGradientType is -1. */
    public int getKeyBackground() {
        return getBgAbc();
    }

    /**
     * This and the four getters below: the key drawables MyKeyBoard hands to
     * DrawKeyboardView.setBackgroundKey after the key background (bgEmoji, bgMicro, bgSpace,
     * bgShift, bgABC).
     */
    public int getKeyBorderColor() {
        // Returns the bgEmoji drawable, not a colour.
        return getBgEmoji();
    }

    /** -1: one background for every key. */
    public int getGradientType() {
        // Only -1 means one background for every key; any other value gives per-key drawables.
        return getBgMicro();
    }

    public int getGradientStartColor() {
        // Returns bgSpace, the third drawable in that order.
        return getBgSpace();
    }

    public int getGradientEndColor() {
        // Returns bgShift, the fourth drawable in that order.
        return getBgShift();
    }

    public int getGradientAngle() {
        // Same field as getKeyBackground, so the two always change together.
        return getBgAbc();
    }
}
