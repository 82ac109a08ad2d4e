// Stand-in for Realm Java (native library, can't run here): marks a class Realm can store.
package io.realm;

public interface RealmModel {
}
