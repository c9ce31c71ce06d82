package unnamed;

/**
 * Each thread lazily gets its own holder Data, created with null contents.
 */
public class ProxyStateThreadLocal extends ThreadLocal {
        public ProxyStateThreadLocal(ProxyStateHolder holder) {}

        @Override
        public Object initialValue() { return new ProxyStateHolder.Data<>(null); }
}
