// Stand-in for Realm's class schema (io.realm.RealmObjectSchema): records the fields and the
// primary key.
package io.realm;

import java.util.HashSet;
import java.util.Set;

public class RealmObjectSchema {
    private final Set<String> fields = new HashSet<>();
    private String primaryKey;

    /**
     * Ignores type and attributes; Realm also throws if the field exists.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        fields.add(fieldName);
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        primaryKey = fieldName;
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.contains(fieldName);
    }

    public String getPrimaryKey() {
        return primaryKey;
    }
}
