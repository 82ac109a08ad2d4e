// Stand-in for Realm Java (native library, can't run here): a list field of a stored model.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
