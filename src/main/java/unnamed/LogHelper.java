package unnamed;

import java.util.List;

/**
 * Fills the accent popup's lists: each call adds one letter form to the list.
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
}
