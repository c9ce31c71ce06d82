package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Realm's OsObjectSchemaInfo: the columns of one model class, in order. This
 * stand-in keeps no primary keys or indexes.
 */
public class OsObjectSchemaInfo {
    public final String className;
    public final List<String> names = new ArrayList<String>();
    public final List<RealmFieldType> types = new ArrayList<RealmFieldType>();
    public final List<Boolean> nullable = new ArrayList<Boolean>();

    OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    /**
     * The builder: one call of addPersistedProperty per column, then build() for the schema.
     */
    public static class Builder {
        private final OsObjectSchemaInfo info;

        public Builder(String className) {
            this.info = new OsObjectSchemaInfo(className);
        }

        /**
         * Adds a column; a column that is not required may hold null.
         */
        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            info.names.add(name);
            info.types.add(type);
            info.nullable.add(!isRequired);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }
}
