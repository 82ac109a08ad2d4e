// Stand-in for Realm Java (native library, can't run here): filters the stored objects of one class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        Field field = Realm.field(clazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                    + clazz.getSimpleName() + "'.");
        }
        fields.add(field);
        values.add(value);
        return this;
    }

    /** The first stored object whose fields equal every given value, or null. */
    public E findFirst() {
        for (RealmModel object : realm.objects(clazz)) {
            if (matches(object)) {
                // Returns the stored instance itself, so edits change the store even outside a
                // transaction; Realm's managed objects throw on such edits.
                return clazz.cast(object);
            }
        }
        return null;
    }

    private boolean matches(RealmModel object) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                Object actual = fields.get(i).get(object);
                Object wanted = values.get(i);
                boolean sameNumber = actual instanceof Number && wanted instanceof Number
                        && ((Number) actual).longValue() == ((Number) wanted).longValue();
                if (!sameNumber && !Objects.equals(actual, wanted)) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
