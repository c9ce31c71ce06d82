package unnamed;

import io.realm.BaseRealm;

/**
 * Each thread lazily gets its own RealmObjectContext, created with null contents.
 */
public class ProxyStateThreadLocal extends ThreadLocal {
        public ProxyStateThreadLocal(BaseRealm holder) {}

        @Override
        public Object initialValue() { return new BaseRealm.RealmObjectContext(); }
}
