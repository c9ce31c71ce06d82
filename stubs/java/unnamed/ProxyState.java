package unnamed;

import java.util.List;

/**
 * Stands in for Realm's ProxyState: what a proxy is bound to (its store and row). While
 * constructing is true the proxy's setters write defaults only when acceptDefaultValue is set.
 */
public final class ProxyState<E> {
    public EmojiRecordStore realm;
    public Row row;
    public boolean constructing = true;
    public boolean acceptDefaultValue;
    public List<String> excludeFields;

    public ProxyState(E model) {
    }

    public void setExcludeFields(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }
}
