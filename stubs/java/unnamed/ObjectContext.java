package unnamed;

import java.util.List;

/**
 * Stands in for Realm's object context: what the store hands a proxy under construction, which
 * the proxy's initProxyState reads from contextHolder on the same thread.
 */
public class ObjectContext {
    public static final ProxyStateThreadLocal contextHolder = new ProxyStateThreadLocal(null);

    public static final class ObjectContextData {
        public EmojiRecordStore realm;
        public Row row;
        public ColumnInfoBase columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;
    }
}
