package unnamed;

/**
 * One form of the letter "a" in the accent popup.
 */
public class VietKeyItem {
    /**
     * Public and mutable; nothing here checks it for null or empty.
     */
    public String text;

    /**
     * Keeps the string exactly as given, with no check.
     */
    public VietKeyItem(String text) {
        this.text = text;
    }
}
