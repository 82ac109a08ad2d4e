// Stand-in for Realm Java (native library, can't run here): base class of the stored models.
package io.realm;

public abstract class RealmObject implements RealmModel {
    public RealmObject() {
    }
}
