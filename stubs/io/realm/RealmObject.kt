// Stand-in for Realm's io.realm.RealmObject (Realm is not served): base class of stored entities.
package io.realm

abstract class RealmObject
