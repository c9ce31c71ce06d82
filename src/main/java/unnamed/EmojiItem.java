package unnamed;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * One emoji in the keyboard's history: id is the time it was tapped, path its file name and name
 * its asset path. The store's EmojiHistoryRealmProxy reads and writes these through its row.
 */
public class EmojiItem extends RealmObject {
    private long id;
    private String name;
    private String path;

    /**
     * A no-argument constructor for the store; a proxy instance binds to its row before use.
     */
    public EmojiItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The arguments run id, path, name, not in field order; swapping path and name breaks
     * getAssetPath.
     */
    public EmojiItem(long id, String path, String name) {
        this.id = id;
        this.path = path;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The emoji's image under assets/. */
    public String getAssetPath() {
        // The asset path is held in name, not in path.
        return getName();
    }
}
