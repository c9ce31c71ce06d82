package unnamed;

/**
 * Each thread lazily gets its own ObjectContextData, created with null contents.
 */
public class ProxyStateThreadLocal extends ThreadLocal {
        public ProxyStateThreadLocal(ObjectContext holder) {}

        @Override
        public Object initialValue() { return new ObjectContext.ObjectContextData(); }
}
