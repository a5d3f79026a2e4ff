// Stand-in for Realm's io.realm.RealmConfiguration (Realm is not served): names the store a Realm opens.
package io.realm

class RealmConfiguration private constructor(val realmFileName: String) {

    class Builder {
        // The stand-in keeps one schema for the life of the process, so no migration ever arises.
        fun deleteRealmIfMigrationNeeded() = this

        fun build() = RealmConfiguration("default.realm")
    }
}
