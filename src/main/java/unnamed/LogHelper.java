package unnamed;

import java.util.List;

/**
 * Fills the accent popup's lists: each call adds one letter form to the list. bottomEdge is the
 * keyboard view's sum for the bottom of a key's shaded bar.
 */
public class LogHelper {
    public static void a(String letter, List<VietKeyItem> items) {
        items.add(new VietKeyItem(letter));
    }

    public static void b(String letter, List<ETextItem> items) {
        items.add(new ETextItem(letter));
    }

    public static void c(String letter, List<ITextItem> items) {
        items.add(new ITextItem(letter));
    }

    public static void d(String letter, List<OVowelItem> items) {
        items.add(new OVowelItem(letter));
    }

    public static void e(String letter, List<UVowelItem> items) {
        items.add(new UVowelItem(letter));
    }

    public static void f(String letter, List<YVowelItem> items) {
        items.add(new YVowelItem(letter));
    }

    /**
     * top + height - dividend / divisor: DrawKeyboardView passes (key height, 4, key height, key
     * y), a quarter of the key above its bottom.
     */
    public static int bottomEdge(int dividend, int divisor, int height, int top) {
        return height - dividend / divisor + top;
    }
}
